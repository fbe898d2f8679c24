/*
 * Turns the activity_face_recognition_result layout into one holder of its root and five child
 * views. inflate builds the tree and hands the root to bind. bind looks up btn_face_result_back,
 * btn_face_result_next, ll_btn_face_result, toolbar_face_check_result and tv_btn_face_result in
 * that order. It builds the immutable holder only when all five exist; otherwise it throws, naming
 * the first absent ID.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.talnetra.common.common.widgets.CustomToolBar;
import com.talnetra.qiangshengdriver.R;

public final class ActivityFaceRecognitionResultBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to this type, so the layout's top element must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnFaceResultBack;

  @NonNull
  public final MaterialButton btnFaceResultNext;

  @NonNull
  public final LinearLayout llBtnFaceResult;

  @NonNull
  public final CustomToolBar toolbarFaceCheckResult;

  @NonNull
  public final TextView tvBtnFaceResult;

  /**
   * The fields are final and set only here, from views that bind has already checked are non-null.
   */
  private ActivityFaceRecognitionResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnFaceResultBack, @NonNull MaterialButton btnFaceResultNext,
      @NonNull LinearLayout llBtnFaceResult, @NonNull CustomToolBar toolbarFaceCheckResult,
      @NonNull TextView tvBtnFaceResult) {
    this.rootView = rootView;
    this.btnFaceResultBack = btnFaceResultBack;
    this.btnFaceResultNext = btnFaceResultNext;
    this.llBtnFaceResult = llBtnFaceResult;
    this.toolbarFaceCheckResult = toolbarFaceCheckResult;
    this.tvBtnFaceResult = tvBtnFaceResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceRecognitionResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root comes back detached and without a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceRecognitionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. A given parent is used only to build layout params,
    // and the add is done explicitly below.
    View root = inflater.inflate(R.layout.activity_face_recognition_result, parent, false);
    if (attachToParent) {
      // This call throws a NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceRecognitionResultBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // The two buttons are checked before the container, toolbar and text view. If
      // btn_face_result_next and tv_btn_face_result were both missing, the error would name only
      // btn_face_result_next.
      id = R.id.btn_face_result_back;
      MaterialButton btnFaceResultBack = rootView.findViewById(id);
      if (btnFaceResultBack == null) {
        break missingId;
      }

      id = R.id.btn_face_result_next;
      MaterialButton btnFaceResultNext = rootView.findViewById(id);
      if (btnFaceResultNext == null) {
        break missingId;
      }

      id = R.id.ll_btn_face_result;
      LinearLayout llBtnFaceResult = rootView.findViewById(id);
      if (llBtnFaceResult == null) {
        break missingId;
      }

      id = R.id.toolbar_face_check_result;
      CustomToolBar toolbarFaceCheckResult = rootView.findViewById(id);
      if (toolbarFaceCheckResult == null) {
        break missingId;
      }

      id = R.id.tv_btn_face_result;
      TextView tvBtnFaceResult = rootView.findViewById(id);
      if (tvBtnFaceResult == null) {
        break missingId;
      }

      // Reached only when all five views were found. A root of a type other than ConstraintLayout
      // still throws a ClassCastException here.
      return new ActivityFaceRecognitionResultBinding((ConstraintLayout) rootView, btnFaceResultBack,
          btnFaceResultNext, llBtnFaceResult, toolbarFaceCheckResult, tvBtnFaceResult);
    }
    // id was left at the failed lookup, so getResourceName names exactly the missing view in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
