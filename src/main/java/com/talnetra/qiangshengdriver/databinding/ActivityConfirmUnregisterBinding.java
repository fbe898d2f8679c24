/*
 * Gives typed access to thirteen child views of the activity_confirm_unregister layout, plus its
 * ConstraintLayout root, as public final fields. inflate builds the hierarchy and passes it to
 * bind, which finds every child by id in a fixed order. bind either returns an instance with all
 * fields set or throws, naming the first id it could not find. Since the fields are final and set
 * only in the private constructor, the views a caller sees never change after binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.talnetra.common.common.widgets.CustomToolBar;
import com.talnetra.lib_common.wigets.PhoneCode;
import com.talnetra.qiangshengdriver.R;

public final class ActivityConfirmUnregisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnConfirmUnregister;

  @NonNull
  public final MaterialButton btnUnregisterBackMain;

  @NonNull
  public final PhoneCode etUnregisterPhoneCode;

  /**
   * A ConstraintLayout Group applies its visibility and elevation to the views it references in
   * the layout, so changing this one field changes those views together. Which views they are is
   * set in the layout, not here.
   */
  @NonNull
  public final Group groupUnregisterConfirm;

  @NonNull
  public final ImageView ivUnregisterReGetcode;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llBtnBackMain;

  @NonNull
  public final LinearLayout llFail;

  @NonNull
  public final CustomToolBar toolConfirmUnregister;

  @NonNull
  public final TextView tvFailMessage;

  @NonNull
  public final TextView tvUnregisterCodeTitle;

  @NonNull
  public final TextView tvUnregisterPhone;

  @NonNull
  public final TextView tvUnregisterReGetcode;

  private ActivityConfirmUnregisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnConfirmUnregister, @NonNull MaterialButton btnUnregisterBackMain,
      @NonNull PhoneCode etUnregisterPhoneCode, @NonNull Group groupUnregisterConfirm,
      @NonNull ImageView ivUnregisterReGetcode, @NonNull LinearLayout llBtn,
      @NonNull LinearLayout llBtnBackMain, @NonNull LinearLayout llFail,
      @NonNull CustomToolBar toolConfirmUnregister, @NonNull TextView tvFailMessage,
      @NonNull TextView tvUnregisterCodeTitle, @NonNull TextView tvUnregisterPhone,
      @NonNull TextView tvUnregisterReGetcode) {
    this.rootView = rootView;
    this.btnConfirmUnregister = btnConfirmUnregister;
    this.btnUnregisterBackMain = btnUnregisterBackMain;
    this.etUnregisterPhoneCode = etUnregisterPhoneCode;
    this.groupUnregisterConfirm = groupUnregisterConfirm;
    this.ivUnregisterReGetcode = ivUnregisterReGetcode;
    this.llBtn = llBtn;
    this.llBtnBackMain = llBtnBackMain;
    this.llFail = llFail;
    this.toolConfirmUnregister = toolConfirmUnregister;
    this.tvFailMessage = tvFailMessage;
    this.tvUnregisterCodeTitle = tvUnregisterCodeTitle;
    this.tvUnregisterPhone = tvUnregisterPhone;
    this.tvUnregisterReGetcode = tvUnregisterReGetcode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmUnregisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the inflater then has no container to build layout
    // params from, so layout_ attributes on the layout's root element are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmUnregisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching happens afterwards through addView, so root
    // is always the layout's top view and never parent. parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_confirm_unregister, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmUnregisterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup so that, after a break, it still holds the id that came
    // back null, which the exception message then names.
    missingId: {
      id = R.id.btn_confirm_unregister;
      // findViewById returns the view cast to the declared type, so a view with this id but
      // another class throws ClassCastException instead of breaking out.
      MaterialButton btnConfirmUnregister = rootView.findViewById(id);
      if (btnConfirmUnregister == null) {
        break missingId;
      }

      id = R.id.btn_unregister_back_main;
      MaterialButton btnUnregisterBackMain = rootView.findViewById(id);
      if (btnUnregisterBackMain == null) {
        break missingId;
      }

      id = R.id.et_unregister_phone_code;
      PhoneCode etUnregisterPhoneCode = rootView.findViewById(id);
      if (etUnregisterPhoneCode == null) {
        break missingId;
      }

      id = R.id.group_unregister_confirm;
      Group groupUnregisterConfirm = rootView.findViewById(id);
      if (groupUnregisterConfirm == null) {
        break missingId;
      }

      id = R.id.iv_unregister_reGetcode;
      ImageView ivUnregisterReGetcode = rootView.findViewById(id);
      if (ivUnregisterReGetcode == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_btn_back_main;
      LinearLayout llBtnBackMain = rootView.findViewById(id);
      if (llBtnBackMain == null) {
        break missingId;
      }

      id = R.id.ll_fail;
      LinearLayout llFail = rootView.findViewById(id);
      if (llFail == null) {
        break missingId;
      }

      id = R.id.tool_confirm_unregister;
      CustomToolBar toolConfirmUnregister = rootView.findViewById(id);
      if (toolConfirmUnregister == null) {
        break missingId;
      }

      id = R.id.tv_fail_message;
      TextView tvFailMessage = rootView.findViewById(id);
      if (tvFailMessage == null) {
        break missingId;
      }

      id = R.id.tvUnregisterCodeTitle;
      TextView tvUnregisterCodeTitle = rootView.findViewById(id);
      if (tvUnregisterCodeTitle == null) {
        break missingId;
      }

      id = R.id.tv_unregister_phone;
      TextView tvUnregisterPhone = rootView.findViewById(id);
      if (tvUnregisterPhone == null) {
        break missingId;
      }

      id = R.id.tv_unregister_reGetcode;
      TextView tvUnregisterReGetcode = rootView.findViewById(id);
      if (tvUnregisterReGetcode == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view. The cast then requires the passed
      // view itself to be a ConstraintLayout, or ClassCastException is thrown.
      return new ActivityConfirmUnregisterBinding((ConstraintLayout) rootView, btnConfirmUnregister,
          btnUnregisterBackMain, etUnregisterPhoneCode, groupUnregisterConfirm,
          ivUnregisterReGetcode, llBtn, llBtnBackMain, llFail, toolConfirmUnregister, tvFailMessage,
          tvUnregisterCodeTitle, tvUnregisterPhone, tvUnregisterReGetcode);
    }
    // For example, with ll_fail missing, the seven lookups before it succeed and id is left at
    // that view's id. getResourceName then turns it into a package:type/entry string ending in
    // id/ll_fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
