/*
 * Binds the nine child views of the item_type_main_ordering_order layout, seven TextViews and two
 * plain Views, to public final fields under a ConstraintLayout root. Both inflate overloads
 * inflate the layout and pass the tree to bind. bind checks each id in turn and either builds the
 * binding through the private constructor or throws naming the first absent view. getRoot returns
 * the same tree the fields point into.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talnetra.qiangshengdriver.R;

public final class ItemTypeMainOrderingOrderBinding implements ViewBinding {
  /**
   * Private root behind getRoot; its type comes from the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvItemOrderingAddr;

  @NonNull
  public final TextView tvItemOrderingCall;

  @NonNull
  public final TextView tvItemOrderingChangeAddr;

  @NonNull
  public final TextView tvItemOrderingNavi;

  @NonNull
  public final TextView tvItemOrderingPassager;

  @NonNull
  public final TextView tvItemOrderingScan;

  @NonNull
  public final TextView tvItemOrderingStatus;

  @NonNull
  public final View vItemOrdering1;

  @NonNull
  public final View vItemOrdering2;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private ItemTypeMainOrderingOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvItemOrderingAddr, @NonNull TextView tvItemOrderingCall,
      @NonNull TextView tvItemOrderingChangeAddr, @NonNull TextView tvItemOrderingNavi,
      @NonNull TextView tvItemOrderingPassager, @NonNull TextView tvItemOrderingScan,
      @NonNull TextView tvItemOrderingStatus, @NonNull View vItemOrdering1,
      @NonNull View vItemOrdering2) {
    this.rootView = rootView;
    this.tvItemOrderingAddr = tvItemOrderingAddr;
    this.tvItemOrderingCall = tvItemOrderingCall;
    this.tvItemOrderingChangeAddr = tvItemOrderingChangeAddr;
    this.tvItemOrderingNavi = tvItemOrderingNavi;
    this.tvItemOrderingPassager = tvItemOrderingPassager;
    this.tvItemOrderingScan = tvItemOrderingScan;
    this.tvItemOrderingStatus = tvItemOrderingStatus;
    this.vItemOrdering1 = vItemOrdering1;
    this.vItemOrdering2 = vItemOrdering2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypeMainOrderingOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so nothing is attached and the root has no parent-derived LayoutParams until
    // a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypeMainOrderingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns the layout root itself, which bind needs,
    // and attaching is left to the check that follows.
    View root = inflater.inflate(R.layout.item_type_main_ordering_order, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypeMainOrderingOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order of lookups fixes which id is reported: if tvItemOrderingScan and vItemOrdering2
    // are both absent, id is R.id.tvItemOrderingScan at the break and vItemOrdering2 is never
    // looked up.
    missingId: {
      id = R.id.tvItemOrderingAddr;
      TextView tvItemOrderingAddr = rootView.findViewById(id);
      if (tvItemOrderingAddr == null) {
        break missingId;
      }

      id = R.id.tvItemOrderingCall;
      TextView tvItemOrderingCall = rootView.findViewById(id);
      if (tvItemOrderingCall == null) {
        break missingId;
      }

      id = R.id.tvItemOrderingChangeAddr;
      TextView tvItemOrderingChangeAddr = rootView.findViewById(id);
      if (tvItemOrderingChangeAddr == null) {
        break missingId;
      }

      id = R.id.tvItemOrderingNavi;
      TextView tvItemOrderingNavi = rootView.findViewById(id);
      if (tvItemOrderingNavi == null) {
        break missingId;
      }

      id = R.id.tvItemOrderingPassager;
      TextView tvItemOrderingPassager = rootView.findViewById(id);
      if (tvItemOrderingPassager == null) {
        break missingId;
      }

      id = R.id.tvItemOrderingScan;
      TextView tvItemOrderingScan = rootView.findViewById(id);
      if (tvItemOrderingScan == null) {
        break missingId;
      }

      id = R.id.tvItemOrderingStatus;
      TextView tvItemOrderingStatus = rootView.findViewById(id);
      if (tvItemOrderingStatus == null) {
        break missingId;
      }

      id = R.id.vItemOrdering1;
      View vItemOrdering1 = rootView.findViewById(id);
      if (vItemOrdering1 == null) {
        break missingId;
      }

      id = R.id.vItemOrdering2;
      View vItemOrdering2 = rootView.findViewById(id);
      if (vItemOrdering2 == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, even when every child was
      // found.
      return new ItemTypeMainOrderingOrderBinding((ConstraintLayout) rootView, tvItemOrderingAddr,
          tvItemOrderingCall, tvItemOrderingChangeAddr, tvItemOrderingNavi, tvItemOrderingPassager,
          tvItemOrderingScan, tvItemOrderingStatus, vItemOrdering1, vItemOrdering2);
    }
    // Converts the stored numeric id into its resource name so the exception names the view rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
