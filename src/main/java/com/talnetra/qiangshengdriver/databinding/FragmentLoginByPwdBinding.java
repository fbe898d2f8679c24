/*
 * Holds typed references to the views of the fragment_login_by_pwd layout, so callers do not have
 * to look views up again. Either inflate overload builds the view tree and hands its root to bind,
 * or a caller passes an already inflated root straight to bind. bind resolves each required child
 * by id in a fixed order and builds the immutable holder through the private constructor. A
 * missing child stops the lookups and raises a NullPointerException naming that id, so a returned
 * holder always has every field set.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talnetra.qiangshengdriver.R;

public final class FragmentLoginByPwdBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot. bind casts it to ConstraintLayout, so a layout with
   * another root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGetCode;

  @NonNull
  public final AppCompatCheckBox cbLoginbycodeAgreement;

  @NonNull
  public final ConstraintLayout clGoPasswordlogin;

  @NonNull
  public final ConstraintLayout clLoginbycodeService;

  @NonNull
  public final ConstraintLayout clPhone;

  @NonNull
  public final EditText etLoginbycodePhonenum;

  @NonNull
  public final EditText etLoginbycodeServicenum;

  @NonNull
  public final ImageView ivLogin1;

  @NonNull
  public final ImageView ivLogin2;

  @NonNull
  public final ImageView ivLoginbycodePhoneClean;

  @NonNull
  public final ImageView ivLoginbycodeServiceClear;

  @NonNull
  public final TextView tvLogin1;

  @NonNull
  public final TextView tvLoginbycodeAgreement;

  @NonNull
  public final TextView tvLoginbycodeTy;

  @NonNull
  public final TextView tvLoginbypwdCodenum;

  /**
   * Private, so an instance can only come from bind, which has already null-checked every
   * argument. The constructor just stores the references.
   */
  private FragmentLoginByPwdBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnGetCode,
      @NonNull AppCompatCheckBox cbLoginbycodeAgreement,
      @NonNull ConstraintLayout clGoPasswordlogin, @NonNull ConstraintLayout clLoginbycodeService,
      @NonNull ConstraintLayout clPhone, @NonNull EditText etLoginbycodePhonenum,
      @NonNull EditText etLoginbycodeServicenum, @NonNull ImageView ivLogin1,
      @NonNull ImageView ivLogin2, @NonNull ImageView ivLoginbycodePhoneClean,
      @NonNull ImageView ivLoginbycodeServiceClear, @NonNull TextView tvLogin1,
      @NonNull TextView tvLoginbycodeAgreement, @NonNull TextView tvLoginbycodeTy,
      @NonNull TextView tvLoginbypwdCodenum) {
    this.rootView = rootView;
    this.btnGetCode = btnGetCode;
    this.cbLoginbycodeAgreement = cbLoginbycodeAgreement;
    this.clGoPasswordlogin = clGoPasswordlogin;
    this.clLoginbycodeService = clLoginbycodeService;
    this.clPhone = clPhone;
    this.etLoginbycodePhonenum = etLoginbycodePhonenum;
    this.etLoginbycodeServicenum = etLoginbycodeServicenum;
    this.ivLogin1 = ivLogin1;
    this.ivLogin2 = ivLogin2;
    this.ivLoginbycodePhoneClean = ivLoginbycodePhoneClean;
    this.ivLoginbycodeServiceClear = ivLoginbycodeServiceClear;
    this.tvLogin1 = tvLogin1;
    this.tvLoginbycodeAgreement = tvLoginbycodeAgreement;
    this.tvLoginbycodeTy = tvLoginbycodeTy;
    this.tvLoginbypwdCodenum = tvLoginbypwdCodenum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginByPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the root's layout_ attributes are not resolved
    // against any container until the caller adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginByPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so this call returns the layout's own root rather than the
    // parent. A non-null parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_login_by_pwd, parent, false);
    // Attaching by hand keeps the layout root as the value given to bind. If the flag is true,
    // parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginByPwdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it still names the view that was not
      // found. Checks run in field order and only the first gap is reported: if btn_get_code and
      // tv_login1 are both absent, the message names btn_get_code.
      id = R.id.btn_get_code;
      Button btnGetCode = rootView.findViewById(id);
      if (btnGetCode == null) {
        break missingId;
      }

      id = R.id.cb_loginbycode_agreement;
      AppCompatCheckBox cbLoginbycodeAgreement = rootView.findViewById(id);
      if (cbLoginbycodeAgreement == null) {
        break missingId;
      }

      id = R.id.cl_go_passwordlogin;
      ConstraintLayout clGoPasswordlogin = rootView.findViewById(id);
      if (clGoPasswordlogin == null) {
        break missingId;
      }

      id = R.id.cl_loginbycode_service;
      ConstraintLayout clLoginbycodeService = rootView.findViewById(id);
      if (clLoginbycodeService == null) {
        break missingId;
      }

      id = R.id.cl_phone;
      ConstraintLayout clPhone = rootView.findViewById(id);
      if (clPhone == null) {
        break missingId;
      }

      id = R.id.et_loginbycode_phonenum;
      EditText etLoginbycodePhonenum = rootView.findViewById(id);
      if (etLoginbycodePhonenum == null) {
        break missingId;
      }

      id = R.id.et_loginbycode_servicenum;
      EditText etLoginbycodeServicenum = rootView.findViewById(id);
      if (etLoginbycodeServicenum == null) {
        break missingId;
      }

      id = R.id.iv_login1;
      ImageView ivLogin1 = rootView.findViewById(id);
      if (ivLogin1 == null) {
        break missingId;
      }

      id = R.id.iv_login2;
      ImageView ivLogin2 = rootView.findViewById(id);
      if (ivLogin2 == null) {
        break missingId;
      }

      id = R.id.iv_loginbycode_phone_clean;
      ImageView ivLoginbycodePhoneClean = rootView.findViewById(id);
      if (ivLoginbycodePhoneClean == null) {
        break missingId;
      }

      id = R.id.iv_loginbycode_service_clear;
      ImageView ivLoginbycodeServiceClear = rootView.findViewById(id);
      if (ivLoginbycodeServiceClear == null) {
        break missingId;
      }

      id = R.id.tv_login1;
      TextView tvLogin1 = rootView.findViewById(id);
      if (tvLogin1 == null) {
        break missingId;
      }

      id = R.id.tv_loginbycode_agreement;
      TextView tvLoginbycodeAgreement = rootView.findViewById(id);
      if (tvLoginbycodeAgreement == null) {
        break missingId;
      }

      id = R.id.tv_loginbycode_ty;
      TextView tvLoginbycodeTy = rootView.findViewById(id);
      if (tvLoginbycodeTy == null) {
        break missingId;
      }

      id = R.id.tv_loginbypwd_codenum;
      TextView tvLoginbypwdCodenum = rootView.findViewById(id);
      if (tvLoginbypwdCodenum == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The root cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new FragmentLoginByPwdBinding((ConstraintLayout) rootView, btnGetCode,
          cbLoginbycodeAgreement, clGoPasswordlogin, clLoginbycodeService, clPhone,
          etLoginbycodePhonenum, etLoginbycodeServicenum, ivLogin1, ivLogin2,
          ivLoginbycodePhoneClean, ivLoginbycodeServiceClear, tvLogin1, tvLoginbycodeAgreement,
          tvLoginbycodeTy, tvLoginbypwdCodenum);
    }
    // getResourceName turns the numeric id left by the break into its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No partly filled holder is ever returned; the exception goes back to whoever called bind or
    // inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
