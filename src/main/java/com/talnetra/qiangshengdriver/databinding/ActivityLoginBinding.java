/*
 * Wraps the views of the activity_login layout in one object, so callers reach each login widget
 * through a typed field instead of repeated lookups. A caller either inflates the layout through
 * one of the two inflate overloads, which both end in bind, or passes a root inflated elsewhere
 * straight to bind. bind looks up each required child by id and either builds the object or throws
 * a NullPointerException naming the first id it could not find. The root must be a
 * ConstraintLayout. It is held privately, returned by getRoot, and also stored in clLogin.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.talnetra.qiangshengdriver.R;

/**
 * Every public field is final and set once by the private constructor, so an instance stays tied
 * to the view tree it was bound to.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind stores the same object here and in clLogin.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final MaterialButton btnLoginPwd;

  @NonNull
  public final AppCompatCheckBox cbLogin;

  /**
   * Not found by id: bind assigns the root view itself here, so clLogin and getRoot() are the same
   * object.
   */
  @NonNull
  public final ConstraintLayout clLogin;

  @NonNull
  public final EditText etLoginPhoneNo;

  @NonNull
  public final EditText etLoginPwd;

  @NonNull
  public final EditText etLoginPwdServiceNo;

  @NonNull
  public final EditText etLoginServiceNo;

  /**
   * A ConstraintLayout Group applies its visibility to the widgets it references, so the views
   * behind groupLogin1 and groupLogin2 can be shown or hidden as a set.
   */
  @NonNull
  public final Group groupLogin1;

  @NonNull
  public final Group groupLogin2;

  @NonNull
  public final ImageView ivLoginPhoneNo;

  @NonNull
  public final ImageView ivLoginServiceNo;

  @NonNull
  public final TextView tvLoginAgreement;

  @NonNull
  public final TextView tvLoginDebug;

  @NonNull
  public final TextView tvLoginDisc;

  @NonNull
  public final TextView tvLoginDuanxinDisc;

  @NonNull
  public final TextView tvLoginPhoneNo;

  @NonNull
  public final TextView tvLoginPhoneUnuseful;

  @NonNull
  public final TextView tvLoginServiceNo;

  @NonNull
  public final TextView tvLoginTitle;

  @NonNull
  public final View vLoginPhoneNo;

  @NonNull
  public final View vLoginServiceNo;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnLogin,
      @NonNull MaterialButton btnLoginPwd, @NonNull AppCompatCheckBox cbLogin,
      @NonNull ConstraintLayout clLogin, @NonNull EditText etLoginPhoneNo,
      @NonNull EditText etLoginPwd, @NonNull EditText etLoginPwdServiceNo,
      @NonNull EditText etLoginServiceNo, @NonNull Group groupLogin1, @NonNull Group groupLogin2,
      @NonNull ImageView ivLoginPhoneNo, @NonNull ImageView ivLoginServiceNo,
      @NonNull TextView tvLoginAgreement, @NonNull TextView tvLoginDebug,
      @NonNull TextView tvLoginDisc, @NonNull TextView tvLoginDuanxinDisc,
      @NonNull TextView tvLoginPhoneNo, @NonNull TextView tvLoginPhoneUnuseful,
      @NonNull TextView tvLoginServiceNo, @NonNull TextView tvLoginTitle, @NonNull View vLoginPhoneNo,
      @NonNull View vLoginServiceNo) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnLoginPwd = btnLoginPwd;
    this.cbLogin = cbLogin;
    this.clLogin = clLogin;
    this.etLoginPhoneNo = etLoginPhoneNo;
    this.etLoginPwd = etLoginPwd;
    this.etLoginPwdServiceNo = etLoginPwdServiceNo;
    this.etLoginServiceNo = etLoginServiceNo;
    this.groupLogin1 = groupLogin1;
    this.groupLogin2 = groupLogin2;
    this.ivLoginPhoneNo = ivLoginPhoneNo;
    this.ivLoginServiceNo = ivLoginServiceNo;
    this.tvLoginAgreement = tvLoginAgreement;
    this.tvLoginDebug = tvLoginDebug;
    this.tvLoginDisc = tvLoginDisc;
    this.tvLoginDuanxinDisc = tvLoginDuanxinDisc;
    this.tvLoginPhoneNo = tvLoginPhoneNo;
    this.tvLoginPhoneUnuseful = tvLoginPhoneUnuseful;
    this.tvLoginServiceNo = tvLoginServiceNo;
    this.tvLoginTitle = tvLoginTitle;
    this.vLoginPhoneNo = vLoginPhoneNo;
    this.vLoginServiceNo = vLoginServiceNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller places getRoot() itself.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and parent only supplies layout params. If the
    // inflater attached, it would return the parent instead of the layout root, and bind would
    // then search the wrong view.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // Passing true with a null parent throws a NullPointerException here, so a parent is required
    // whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first stores its id in the shared local id, then calls findViewById, which also
   * checks rootView itself. The first null result breaks out of the labeled block with id still
   * set to that view's id, and the code after the block turns it into the exception. Lookups run
   * in a fixed order, so when several views are missing only the first in that order is reported.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_login;
      MaterialButton btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_login_pwd;
      MaterialButton btnLoginPwd = rootView.findViewById(id);
      if (btnLoginPwd == null) {
        break missingId;
      }

      id = R.id.cb_login;
      AppCompatCheckBox cbLogin = rootView.findViewById(id);
      if (cbLogin == null) {
        break missingId;
      }

      // The cast has no null check and does not update id. A root that is not a ConstraintLayout
      // throws ClassCastException here rather than the missing-view exception.
      ConstraintLayout clLogin = (ConstraintLayout) rootView;

      id = R.id.et_login_phoneNo;
      EditText etLoginPhoneNo = rootView.findViewById(id);
      if (etLoginPhoneNo == null) {
        break missingId;
      }

      id = R.id.et_login_pwd;
      EditText etLoginPwd = rootView.findViewById(id);
      if (etLoginPwd == null) {
        break missingId;
      }

      id = R.id.et_login_pwd_serviceNo;
      EditText etLoginPwdServiceNo = rootView.findViewById(id);
      if (etLoginPwdServiceNo == null) {
        break missingId;
      }

      id = R.id.et_login_serviceNo;
      EditText etLoginServiceNo = rootView.findViewById(id);
      if (etLoginServiceNo == null) {
        break missingId;
      }

      id = R.id.group_login_1;
      Group groupLogin1 = rootView.findViewById(id);
      if (groupLogin1 == null) {
        break missingId;
      }

      id = R.id.group_login_2;
      Group groupLogin2 = rootView.findViewById(id);
      if (groupLogin2 == null) {
        break missingId;
      }

      id = R.id.ivLoginPhoneNo;
      ImageView ivLoginPhoneNo = rootView.findViewById(id);
      if (ivLoginPhoneNo == null) {
        break missingId;
      }

      id = R.id.ivLoginServiceNo;
      ImageView ivLoginServiceNo = rootView.findViewById(id);
      if (ivLoginServiceNo == null) {
        break missingId;
      }

      id = R.id.tvLoginAgreement;
      TextView tvLoginAgreement = rootView.findViewById(id);
      if (tvLoginAgreement == null) {
        break missingId;
      }

      id = R.id.tvLoginDebug;
      TextView tvLoginDebug = rootView.findViewById(id);
      if (tvLoginDebug == null) {
        break missingId;
      }

      id = R.id.tvLoginDisc;
      TextView tvLoginDisc = rootView.findViewById(id);
      if (tvLoginDisc == null) {
        break missingId;
      }

      id = R.id.tvLoginDuanxinDisc;
      TextView tvLoginDuanxinDisc = rootView.findViewById(id);
      if (tvLoginDuanxinDisc == null) {
        break missingId;
      }

      id = R.id.tvLoginPhoneNo;
      TextView tvLoginPhoneNo = rootView.findViewById(id);
      if (tvLoginPhoneNo == null) {
        break missingId;
      }

      id = R.id.tvLoginPhoneUnuseful;
      TextView tvLoginPhoneUnuseful = rootView.findViewById(id);
      if (tvLoginPhoneUnuseful == null) {
        break missingId;
      }

      id = R.id.tvLoginServiceNo;
      TextView tvLoginServiceNo = rootView.findViewById(id);
      if (tvLoginServiceNo == null) {
        break missingId;
      }

      id = R.id.tvLoginTitle;
      TextView tvLoginTitle = rootView.findViewById(id);
      if (tvLoginTitle == null) {
        break missingId;
      }

      id = R.id.vLoginPhoneNo;
      View vLoginPhoneNo = rootView.findViewById(id);
      if (vLoginPhoneNo == null) {
        break missingId;
      }

      id = R.id.vLoginServiceNo;
      View vLoginServiceNo = rootView.findViewById(id);
      if (vLoginServiceNo == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The root is passed twice: once as
      // rootView and once as clLogin.
      return new ActivityLoginBinding((ConstraintLayout) rootView, btnLogin, btnLoginPwd, cbLogin,
          clLogin, etLoginPhoneNo, etLoginPwd, etLoginPwdServiceNo, etLoginServiceNo, groupLogin1,
          groupLogin2, ivLoginPhoneNo, ivLoginServiceNo, tvLoginAgreement, tvLoginDebug, tvLoginDisc,
          tvLoginDuanxinDisc, tvLoginPhoneNo, tvLoginPhoneUnuseful, tvLoginServiceNo, tvLoginTitle,
          vLoginPhoneNo, vLoginServiceNo);
    }
    // Example: if cb_login is absent, btn_login and btn_login_pwd are found, id stays at
    // R.id.cb_login, and getResourceName gives a name of the form package:id/cb_login. The message
    // then reads "Missing required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
