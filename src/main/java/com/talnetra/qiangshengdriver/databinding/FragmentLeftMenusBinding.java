/*
 * Holds typed references to the fourteen views of the fragment_left_menus layout under its
 * ConstraintLayout root: a checkbox, two images, six text views, a LinearLayout, two RecyclerViews
 * and two plain views. The layout is inflated detached by either inflate overload and is
 * optionally added to a parent afterwards. The root is then passed to bind, which searches it for
 * each view in a fixed order. bind constructs the holder only if every lookup succeeds, otherwise
 * it throws with the resource name of the first id not found.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talnetra.qiangshengdriver.R;

public final class FragmentLeftMenusBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the view given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbFmLeft;

  @NonNull
  public final ImageView ivDriverCode;

  @NonNull
  public final ImageView ivFmLeftHeader;

  @NonNull
  public final TextView ivFmLeftName;

  @NonNull
  public final TextView ivFmLeftPhone;

  @NonNull
  public final TextView ivFmLeftServiceNo;

  @NonNull
  public final LinearLayout llFmLeft;

  /**
   * Both RecyclerViews are only located here; adapters and layout managers must be set by whoever
   * uses this binding.
   */
  @NonNull
  public final RecyclerView rvFmLeft;

  @NonNull
  public final RecyclerView rvFmLeftTags;

  @NonNull
  public final TextView tvFmLeftChangePhone;

  @NonNull
  public final TextView tvFmLeftVersion;

  @NonNull
  public final TextView tvICP;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View vFmLeftLine1;

  @NonNull
  public final View vFmLeftLine2;

  private FragmentLeftMenusBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox cbFmLeft, @NonNull ImageView ivDriverCode,
      @NonNull ImageView ivFmLeftHeader, @NonNull TextView ivFmLeftName,
      @NonNull TextView ivFmLeftPhone, @NonNull TextView ivFmLeftServiceNo,
      @NonNull LinearLayout llFmLeft, @NonNull RecyclerView rvFmLeft,
      @NonNull RecyclerView rvFmLeftTags, @NonNull TextView tvFmLeftChangePhone,
      @NonNull TextView tvFmLeftVersion, @NonNull TextView tvICP, @NonNull View vFmLeftLine1,
      @NonNull View vFmLeftLine2) {
    this.rootView = rootView;
    this.cbFmLeft = cbFmLeft;
    this.ivDriverCode = ivDriverCode;
    this.ivFmLeftHeader = ivFmLeftHeader;
    this.ivFmLeftName = ivFmLeftName;
    this.ivFmLeftPhone = ivFmLeftPhone;
    this.ivFmLeftServiceNo = ivFmLeftServiceNo;
    this.llFmLeft = llFmLeft;
    this.rvFmLeft = rvFmLeft;
    this.rvFmLeftTags = rvFmLeftTags;
    this.tvFmLeftChangePhone = tvFmLeftChangePhone;
    this.tvFmLeftVersion = tvFmLeftVersion;
    this.tvICP = tvICP;
    this.vFmLeftLine1 = vFmLeftLine1;
    this.vFmLeftLine2 = vFmLeftLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeftMenusBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller receives a free-standing view
    // tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeftMenusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root itself rather than parent;
    // attaching, if asked for, happens in the next step.
    View root = inflater.inflate(R.layout.fragment_left_menus, parent, false);
    // parent must be non-null when this flag is true, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeftMenusBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first one missing, breaks out with its id.
    int id;
    // Lookups run in the same order as the fields. If several views are absent, only the first in
    // this order is reported; for example, missing both rvFmLeft and tvICP reports R.id.rvFmLeft.
    missingId: {
      id = R.id.cbFmLeft;
      AppCompatCheckBox cbFmLeft = rootView.findViewById(id);
      if (cbFmLeft == null) {
        break missingId;
      }

      id = R.id.ivDriverCode;
      ImageView ivDriverCode = rootView.findViewById(id);
      if (ivDriverCode == null) {
        break missingId;
      }

      id = R.id.ivFmLeftHeader;
      ImageView ivFmLeftHeader = rootView.findViewById(id);
      if (ivFmLeftHeader == null) {
        break missingId;
      }

      id = R.id.ivFmLeftName;
      TextView ivFmLeftName = rootView.findViewById(id);
      if (ivFmLeftName == null) {
        break missingId;
      }

      id = R.id.ivFmLeftPhone;
      TextView ivFmLeftPhone = rootView.findViewById(id);
      if (ivFmLeftPhone == null) {
        break missingId;
      }

      id = R.id.ivFmLeftServiceNo;
      TextView ivFmLeftServiceNo = rootView.findViewById(id);
      if (ivFmLeftServiceNo == null) {
        break missingId;
      }

      id = R.id.llFmLeft;
      LinearLayout llFmLeft = rootView.findViewById(id);
      if (llFmLeft == null) {
        break missingId;
      }

      id = R.id.rvFmLeft;
      RecyclerView rvFmLeft = rootView.findViewById(id);
      if (rvFmLeft == null) {
        break missingId;
      }

      id = R.id.rvFmLeftTags;
      RecyclerView rvFmLeftTags = rootView.findViewById(id);
      if (rvFmLeftTags == null) {
        break missingId;
      }

      id = R.id.tvFmLeftChangePhone;
      TextView tvFmLeftChangePhone = rootView.findViewById(id);
      if (tvFmLeftChangePhone == null) {
        break missingId;
      }

      id = R.id.tvFmLeftVersion;
      TextView tvFmLeftVersion = rootView.findViewById(id);
      if (tvFmLeftVersion == null) {
        break missingId;
      }

      id = R.id.tvICP;
      TextView tvICP = rootView.findViewById(id);
      if (tvICP == null) {
        break missingId;
      }

      // vFmLeftLine1 and vFmLeftLine2 are checked like the others, so even these plain views are
      // required for bind to succeed.
      id = R.id.vFmLeftLine1;
      View vFmLeftLine1 = rootView.findViewById(id);
      if (vFmLeftLine1 == null) {
        break missingId;
      }

      id = R.id.vFmLeftLine2;
      View vFmLeftLine2 = rootView.findViewById(id);
      if (vFmLeftLine2 == null) {
        break missingId;
      }

      // Runs only after all fourteen views were found. The cast throws ClassCastException if the
      // root passed in is not a ConstraintLayout.
      return new FragmentLeftMenusBinding((ConstraintLayout) rootView, cbFmLeft, ivDriverCode,
          ivFmLeftHeader, ivFmLeftName, ivFmLeftPhone, ivFmLeftServiceNo, llFmLeft, rvFmLeft,
          rvFmLeftTags, tvFmLeftChangePhone, tvFmLeftVersion, tvICP, vFmLeftLine1, vFmLeftLine2);
    }
    // id still holds the value set just before the break, so getResourceName turns the failed id
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
