/*
 * Turns the activity_face_check layout into one holder of its root and eleven child views. inflate
 * builds the view tree, optionally adds it to a parent, and passes the root to bind. bind resolves
 * the views by ID in the same order the constructor takes them. If every one is present it returns
 * the filled holder; if any is missing it throws and no partial holder escapes. The fields are
 * final, so one instance always refers to one tree.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.talnetra.common.common.widgets.CustomToolBar;
import com.talnetra.qiangshengdriver.R;

public final class ActivityFaceCheckBinding implements ViewBinding {
  /**
   * The cast in bind requires the layout's root to be a ConstraintLayout, or binding fails with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnFaceCheck;

  @NonNull
  public final AppCompatCheckBox cbFaceCheck;

  @NonNull
  public final ImageView ivFaceCheckTitle;

  @NonNull
  public final RelativeLayout rlFaceCheck;

  @NonNull
  public final CustomToolBar toolbarFaceCheck;

  @NonNull
  public final TextView tvFaceCheck1;

  @NonNull
  public final TextView tvFaceCheck2;

  @NonNull
  public final TextView tvFaceCheck3;

  @NonNull
  public final TextView tvFaceCheckAgreement;

  @NonNull
  public final TextView tvFaceCheckDis;

  @NonNull
  public final TextView tvFaceCheckTitle;

  /**
   * The eleven views arrive in bind's lookup order: btn_face_check, cb_face_check,
   * iv_face_check_title, rl_face_check, toolbar_face_check, tv_face_check1 to tv_face_check3,
   * tv_face_check_agreement, tv_face_check_dis and tv_face_check_title. Only bind calls this,
   * after all eleven lookups succeed.
   */
  private ActivityFaceCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnFaceCheck, @NonNull AppCompatCheckBox cbFaceCheck,
      @NonNull ImageView ivFaceCheckTitle, @NonNull RelativeLayout rlFaceCheck,
      @NonNull CustomToolBar toolbarFaceCheck, @NonNull TextView tvFaceCheck1,
      @NonNull TextView tvFaceCheck2, @NonNull TextView tvFaceCheck3,
      @NonNull TextView tvFaceCheckAgreement, @NonNull TextView tvFaceCheckDis,
      @NonNull TextView tvFaceCheckTitle) {
    this.rootView = rootView;
    this.btnFaceCheck = btnFaceCheck;
    this.cbFaceCheck = cbFaceCheck;
    this.ivFaceCheckTitle = ivFaceCheckTitle;
    this.rlFaceCheck = rlFaceCheck;
    this.toolbarFaceCheck = toolbarFaceCheck;
    this.tvFaceCheck1 = tvFaceCheck1;
    this.tvFaceCheck2 = tvFaceCheck2;
    this.tvFaceCheck3 = tvFaceCheck3;
    this.tvFaceCheckAgreement = tvFaceCheckAgreement;
    this.tvFaceCheckDis = tvFaceCheckDis;
    this.tvFaceCheckTitle = tvFaceCheckTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. A non-null parent only shapes the root's layout
    // params, and the add happens on the next lines.
    View root = inflater.inflate(R.layout.activity_face_check, parent, false);
    if (attachToParent) {
      // If attachToParent is true but parent is null, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceCheckBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // Each lookup overwrites id before trying it. After a break, id therefore names the view
      // that was missing, not the last one found.
      id = R.id.btn_face_check;
      MaterialButton btnFaceCheck = rootView.findViewById(id);
      if (btnFaceCheck == null) {
        break missingId;
      }

      id = R.id.cb_face_check;
      AppCompatCheckBox cbFaceCheck = rootView.findViewById(id);
      if (cbFaceCheck == null) {
        break missingId;
      }

      id = R.id.iv_face_check_title;
      ImageView ivFaceCheckTitle = rootView.findViewById(id);
      if (ivFaceCheckTitle == null) {
        break missingId;
      }

      id = R.id.rl_face_check;
      RelativeLayout rlFaceCheck = rootView.findViewById(id);
      if (rlFaceCheck == null) {
        break missingId;
      }

      id = R.id.toolbar_face_check;
      CustomToolBar toolbarFaceCheck = rootView.findViewById(id);
      if (toolbarFaceCheck == null) {
        break missingId;
      }

      // The three numbered text views are checked in numeric order. If tv_face_check2 and
      // tv_face_check3 were both absent, only tv_face_check2 would be reported.
      id = R.id.tv_face_check1;
      TextView tvFaceCheck1 = rootView.findViewById(id);
      if (tvFaceCheck1 == null) {
        break missingId;
      }

      id = R.id.tv_face_check2;
      TextView tvFaceCheck2 = rootView.findViewById(id);
      if (tvFaceCheck2 == null) {
        break missingId;
      }

      id = R.id.tv_face_check3;
      TextView tvFaceCheck3 = rootView.findViewById(id);
      if (tvFaceCheck3 == null) {
        break missingId;
      }

      id = R.id.tv_face_check_agreement;
      TextView tvFaceCheckAgreement = rootView.findViewById(id);
      if (tvFaceCheckAgreement == null) {
        break missingId;
      }

      id = R.id.tv_face_check_dis;
      TextView tvFaceCheckDis = rootView.findViewById(id);
      if (tvFaceCheckDis == null) {
        break missingId;
      }

      id = R.id.tv_face_check_title;
      TextView tvFaceCheckTitle = rootView.findViewById(id);
      if (tvFaceCheckTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view. A root of a type other than
      // ConstraintLayout still fails on this cast.
      return new ActivityFaceCheckBinding((ConstraintLayout) rootView, btnFaceCheck, cbFaceCheck,
          ivFaceCheckTitle, rlFaceCheck, toolbarFaceCheck, tvFaceCheck1, tvFaceCheck2, tvFaceCheck3,
          tvFaceCheckAgreement, tvFaceCheckDis, tvFaceCheckTitle);
    }
    // getResourceName maps the stored ID to its full resource name, for example one ending in
    // id/tv_face_check_dis, which becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
