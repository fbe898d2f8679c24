/*
 * Holds typed references to the fifteen views of the fragment_login_by_code layout under its
 * ConstraintLayout root, among them two EditTexts, a checkbox, a button, three nested
 * ConstraintLayouts, four ImageViews and four TextViews. The inflate overloads inflate the layout
 * detached, attach it to a parent only on request, and pass the root to bind. bind searches the
 * tree for each view in a fixed order. It returns a holder only when every lookup succeeds,
 * otherwise it throws an exception naming the first id not found.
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

public final class FragmentLoginByCodeBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the exact view handed to bind, after a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGetCode;

  @NonNull
  public final AppCompatCheckBox cbLoginbycodeAgreement;

  /**
   * This and the next two ConstraintLayouts are ordinary child views found by id; only the root is
   * obtained by casting rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout clGoPasswordlogin;

  @NonNull
  public final ConstraintLayout clLoginbycodeService;

  @NonNull
  public final ConstraintLayout clPhone;

  /**
   * Both EditText references are the live widgets, so text read from them reflects whatever the
   * user has typed at that moment.
   */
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
  public final TextView tvLoginbycodeCodenum;

  @NonNull
  public final TextView tvLoginbycodeTy;

  private FragmentLoginByCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnGetCode, @NonNull AppCompatCheckBox cbLoginbycodeAgreement,
      @NonNull ConstraintLayout clGoPasswordlogin, @NonNull ConstraintLayout clLoginbycodeService,
      @NonNull ConstraintLayout clPhone, @NonNull EditText etLoginbycodePhonenum,
      @NonNull EditText etLoginbycodeServicenum, @NonNull ImageView ivLogin1,
      @NonNull ImageView ivLogin2, @NonNull ImageView ivLoginbycodePhoneClean,
      @NonNull ImageView ivLoginbycodeServiceClear, @NonNull TextView tvLogin1,
      @NonNull TextView tvLoginbycodeAgreement, @NonNull TextView tvLoginbycodeCodenum,
      @NonNull TextView tvLoginbycodeTy) {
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
    this.tvLoginbycodeCodenum = tvLoginbycodeCodenum;
    this.tvLoginbycodeTy = tvLoginbycodeTy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginByCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container: the root's layout parameters are not resolved against a parent,
    // and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginByCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so the inflater returns the layout root instead of parent; bind needs
    // that root to find the fifteen views.
    View root = inflater.inflate(R.layout.fragment_login_by_code, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because parent is dereferenced
    // here with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginByCodeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first one missing, breaks out with its id.
    int id;
    // Each lookup overwrites id before searching, so when a break happens id names the view that
    // was not found.
    missingId: {
      // Ids in this layout are written in snake case, such as btn_get_code, while the fields use
      // camel case; each lookup pairs them one to one.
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

      // iv_login1 and iv_login2 are separate required images; swapping their ids would silently
      // bind each field to the other view.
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

      id = R.id.tv_loginbycode_codenum;
      TextView tvLoginbycodeCodenum = rootView.findViewById(id);
      if (tvLoginbycodeCodenum == null) {
        break missingId;
      }

      id = R.id.tv_loginbycode_ty;
      TextView tvLoginbycodeTy = rootView.findViewById(id);
      if (tvLoginbycodeTy == null) {
        break missingId;
      }

      // Reached only if all fifteen views exist. The cast adds a further requirement that the
      // passed root is a ConstraintLayout, otherwise ClassCastException is thrown.
      return new FragmentLoginByCodeBinding((ConstraintLayout) rootView, btnGetCode,
          cbLoginbycodeAgreement, clGoPasswordlogin, clLoginbycodeService, clPhone,
          etLoginbycodePhonenum, etLoginbycodeServicenum, ivLogin1, ivLogin2,
          ivLoginbycodePhoneClean, ivLoginbycodeServiceClear, tvLogin1, tvLoginbycodeAgreement,
          tvLoginbycodeCodenum, tvLoginbycodeTy);
    }
    // For example, if every view up to tv_login1 is found but tv_loginbycode_agreement is not, id
    // holds R.id.tv_loginbycode_agreement and its full name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means any binding that bind does return has every
    // public field set to a found view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
