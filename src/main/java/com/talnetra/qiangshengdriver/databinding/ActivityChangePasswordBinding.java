/*
 * Binds the activity_change_password layout, whose root is a ConstraintLayout, to 29 typed
 * child-view fields. The children include buttons, two ConstraintLayout Groups, a nested
 * ConstraintLayout, several EditTexts, a CustomToolBar, text views and plain views. Both inflate
 * overloads call bind after inflating. bind checks each id in a fixed order, stops at the first
 * one that is absent, and throws a NullPointerException naming it. Otherwise it hands every view
 * to the private constructor. No instance exists with a missing view, so callers can use any field
 * without a null check.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.talnetra.common.common.widgets.CustomToolBar;
import com.talnetra.qiangshengdriver.R;

public final class ActivityChangePasswordBinding implements ViewBinding {
  /**
   * Outermost ConstraintLayout, exposed only through getRoot, distinct from the nested cl1.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnChangePhoneCode;

  @NonNull
  public final MaterialButton btnChangePhoneConfirm;

  @NonNull
  public final MaterialButton btnChangePhoneSuccess;

  /**
   * ConstraintLayout Group helpers. They draw nothing themselves and set visibility on the views
   * they reference. Here they are looked up and stored like any other view.
   */
  @NonNull
  public final Group changePhoneGroup1;

  @NonNull
  public final Group changePhoneGroup2;

  /**
   * A nested ConstraintLayout found by id; it is not the root.
   */
  @NonNull
  public final ConstraintLayout cl1;

  /**
   * Five EditTexts; their resource ids are camelCase, matching the field names exactly.
   */
  @NonNull
  public final EditText etChangePhone;

  @NonNull
  public final EditText etChangePhone02;

  @NonNull
  public final EditText etChangePhone03;

  @NonNull
  public final EditText etChangePhone04;

  @NonNull
  public final EditText etChangePhoneCode;

  /**
   * Declared as the CustomToolBar type. The lookup assignment casts, so a view of another class
   * under this id makes bind throw ClassCastException.
   */
  @NonNull
  public final CustomToolBar toolChangePhone;

  @NonNull
  public final TextView tvChangPhone012;

  @NonNull
  public final TextView tvChangPhone013;

  @NonNull
  public final TextView tvChangPhone014;

  @NonNull
  public final TextView tvChangPhone1;

  @NonNull
  public final TextView tvChangPhone2;

  @NonNull
  public final TextView tvChangePhoneDis;

  @NonNull
  public final TextView tvChangePhoneSuccess;

  /**
   * The remaining fields are typed as plain View, so any view class under these ids satisfies the
   * lookup.
   */
  @NonNull
  public final View vChangPhone0112;

  @NonNull
  public final View vChangPhone0113;

  @NonNull
  public final View vChangPhone0114;

  @NonNull
  public final View vChangPhone012;

  @NonNull
  public final View vChangPhone013;

  @NonNull
  public final View vChangPhone014;

  @NonNull
  public final View vChangPhone1;

  @NonNull
  public final View vChangPhone11;

  @NonNull
  public final View vChangPhone2;

  @NonNull
  public final View vChangPhone21;

  /**
   * Private; the 30 parameters arrive from bind already null-checked, in the same order as the
   * fields.
   */
  private ActivityChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnChangePhoneCode, @NonNull MaterialButton btnChangePhoneConfirm,
      @NonNull MaterialButton btnChangePhoneSuccess, @NonNull Group changePhoneGroup1,
      @NonNull Group changePhoneGroup2, @NonNull ConstraintLayout cl1,
      @NonNull EditText etChangePhone, @NonNull EditText etChangePhone02,
      @NonNull EditText etChangePhone03, @NonNull EditText etChangePhone04,
      @NonNull EditText etChangePhoneCode, @NonNull CustomToolBar toolChangePhone,
      @NonNull TextView tvChangPhone012, @NonNull TextView tvChangPhone013,
      @NonNull TextView tvChangPhone014, @NonNull TextView tvChangPhone1,
      @NonNull TextView tvChangPhone2, @NonNull TextView tvChangePhoneDis,
      @NonNull TextView tvChangePhoneSuccess, @NonNull View vChangPhone0112,
      @NonNull View vChangPhone0113, @NonNull View vChangPhone0114, @NonNull View vChangPhone012,
      @NonNull View vChangPhone013, @NonNull View vChangPhone014, @NonNull View vChangPhone1,
      @NonNull View vChangPhone11, @NonNull View vChangPhone2, @NonNull View vChangPhone21) {
    this.rootView = rootView;
    this.btnChangePhoneCode = btnChangePhoneCode;
    this.btnChangePhoneConfirm = btnChangePhoneConfirm;
    this.btnChangePhoneSuccess = btnChangePhoneSuccess;
    this.changePhoneGroup1 = changePhoneGroup1;
    this.changePhoneGroup2 = changePhoneGroup2;
    this.cl1 = cl1;
    this.etChangePhone = etChangePhone;
    this.etChangePhone02 = etChangePhone02;
    this.etChangePhone03 = etChangePhone03;
    this.etChangePhone04 = etChangePhone04;
    this.etChangePhoneCode = etChangePhoneCode;
    this.toolChangePhone = toolChangePhone;
    this.tvChangPhone012 = tvChangPhone012;
    this.tvChangPhone013 = tvChangPhone013;
    this.tvChangPhone014 = tvChangPhone014;
    this.tvChangPhone1 = tvChangPhone1;
    this.tvChangPhone2 = tvChangPhone2;
    this.tvChangePhoneDis = tvChangePhoneDis;
    this.tvChangePhoneSuccess = tvChangePhoneSuccess;
    this.vChangPhone0112 = vChangPhone0112;
    this.vChangPhone0113 = vChangPhone0113;
    this.vChangPhone0114 = vChangPhone0114;
    this.vChangPhone012 = vChangPhone012;
    this.vChangPhone013 = vChangPhone013;
    this.vChangPhone014 = vChangPhone014;
    this.vChangPhone1 = vChangPhone1;
    this.vChangPhone11 = vChangPhone11;
    this.vChangPhone2 = vChangPhone2;
    this.vChangPhone21 = vChangPhone21;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only uses parent for layout params. Attaching is left
    // to the next step.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block is left either by the return at its end or by a break. id is set before each
    // lookup, so after a break it holds the failing id.
    missingId: {
      // The three MaterialButtons come first. A layout missing btn_change_phone_code is reported
      // for that id even if later views are missing too.
      id = R.id.btn_change_phone_code;
      MaterialButton btnChangePhoneCode = rootView.findViewById(id);
      if (btnChangePhoneCode == null) {
        break missingId;
      }

      id = R.id.btn_change_phone_confirm;
      MaterialButton btnChangePhoneConfirm = rootView.findViewById(id);
      if (btnChangePhoneConfirm == null) {
        break missingId;
      }

      id = R.id.btn_change_phone_success;
      MaterialButton btnChangePhoneSuccess = rootView.findViewById(id);
      if (btnChangePhoneSuccess == null) {
        break missingId;
      }

      // The Group lookups work through findViewById on the same tree as ordinary views.
      id = R.id.change_phone_group1;
      Group changePhoneGroup1 = rootView.findViewById(id);
      if (changePhoneGroup1 == null) {
        break missingId;
      }

      id = R.id.change_phone_group2;
      Group changePhoneGroup2 = rootView.findViewById(id);
      if (changePhoneGroup2 == null) {
        break missingId;
      }

      // findViewById searches the root and all descendants. If an id occurs more than once, the
      // first match in the tree is returned.
      id = R.id.cl1;
      ConstraintLayout cl1 = rootView.findViewById(id);
      if (cl1 == null) {
        break missingId;
      }

      // From here on, resource ids are camelCase (R.id.etChangePhone) instead of the snake_case
      // used above.
      id = R.id.etChangePhone;
      EditText etChangePhone = rootView.findViewById(id);
      if (etChangePhone == null) {
        break missingId;
      }

      id = R.id.etChangePhone02;
      EditText etChangePhone02 = rootView.findViewById(id);
      if (etChangePhone02 == null) {
        break missingId;
      }

      id = R.id.etChangePhone03;
      EditText etChangePhone03 = rootView.findViewById(id);
      if (etChangePhone03 == null) {
        break missingId;
      }

      id = R.id.etChangePhone04;
      EditText etChangePhone04 = rootView.findViewById(id);
      if (etChangePhone04 == null) {
        break missingId;
      }

      id = R.id.etChangePhoneCode;
      EditText etChangePhoneCode = rootView.findViewById(id);
      if (etChangePhoneCode == null) {
        break missingId;
      }

      // The toolbar is checked after the five EditTexts and before the text views.
      id = R.id.tool_change_phone;
      CustomToolBar toolChangePhone = rootView.findViewById(id);
      if (toolChangePhone == null) {
        break missingId;
      }

      // The seven TextViews follow in the order 012, 013, 014, 1, 2, ChangePhoneDis,
      // ChangePhoneSuccess.
      id = R.id.tvChangPhone012;
      TextView tvChangPhone012 = rootView.findViewById(id);
      if (tvChangPhone012 == null) {
        break missingId;
      }

      id = R.id.tvChangPhone013;
      TextView tvChangPhone013 = rootView.findViewById(id);
      if (tvChangPhone013 == null) {
        break missingId;
      }

      id = R.id.tvChangPhone014;
      TextView tvChangPhone014 = rootView.findViewById(id);
      if (tvChangPhone014 == null) {
        break missingId;
      }

      id = R.id.tvChangPhone1;
      TextView tvChangPhone1 = rootView.findViewById(id);
      if (tvChangPhone1 == null) {
        break missingId;
      }

      id = R.id.tvChangPhone2;
      TextView tvChangPhone2 = rootView.findViewById(id);
      if (tvChangPhone2 == null) {
        break missingId;
      }

      id = R.id.tvChangePhoneDis;
      TextView tvChangePhoneDis = rootView.findViewById(id);
      if (tvChangePhoneDis == null) {
        break missingId;
      }

      id = R.id.tvChangePhoneSuccess;
      TextView tvChangePhoneSuccess = rootView.findViewById(id);
      if (tvChangePhoneSuccess == null) {
        break missingId;
      }

      // Ten plain views are checked last. The lookup order is 0112, 0113, 0114, 012, 013, 014, 1,
      // 11, 2, 21, which is not simple numeric order.
      id = R.id.vChangPhone0112;
      View vChangPhone0112 = rootView.findViewById(id);
      if (vChangPhone0112 == null) {
        break missingId;
      }

      id = R.id.vChangPhone0113;
      View vChangPhone0113 = rootView.findViewById(id);
      if (vChangPhone0113 == null) {
        break missingId;
      }

      id = R.id.vChangPhone0114;
      View vChangPhone0114 = rootView.findViewById(id);
      if (vChangPhone0114 == null) {
        break missingId;
      }

      id = R.id.vChangPhone012;
      View vChangPhone012 = rootView.findViewById(id);
      if (vChangPhone012 == null) {
        break missingId;
      }

      id = R.id.vChangPhone013;
      View vChangPhone013 = rootView.findViewById(id);
      if (vChangPhone013 == null) {
        break missingId;
      }

      id = R.id.vChangPhone014;
      View vChangPhone014 = rootView.findViewById(id);
      if (vChangPhone014 == null) {
        break missingId;
      }

      id = R.id.vChangPhone1;
      View vChangPhone1 = rootView.findViewById(id);
      if (vChangPhone1 == null) {
        break missingId;
      }

      id = R.id.vChangPhone11;
      View vChangPhone11 = rootView.findViewById(id);
      if (vChangPhone11 == null) {
        break missingId;
      }

      id = R.id.vChangPhone2;
      View vChangPhone2 = rootView.findViewById(id);
      if (vChangPhone2 == null) {
        break missingId;
      }

      // Final lookup; passing it means all 29 children are present.
      id = R.id.vChangPhone21;
      View vChangPhone21 = rootView.findViewById(id);
      if (vChangPhone21 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after every lookup succeeded. A root of another
      // type throws ClassCastException here, not the missing-view exception.
      return new ActivityChangePasswordBinding((ConstraintLayout) rootView, btnChangePhoneCode,
          btnChangePhoneConfirm, btnChangePhoneSuccess, changePhoneGroup1, changePhoneGroup2, cl1,
          etChangePhone, etChangePhone02, etChangePhone03, etChangePhone04, etChangePhoneCode,
          toolChangePhone, tvChangPhone012, tvChangPhone013, tvChangPhone014, tvChangPhone1,
          tvChangPhone2, tvChangePhoneDis, tvChangePhoneSuccess, vChangPhone0112, vChangPhone0113,
          vChangPhone0114, vChangPhone012, vChangPhone013, vChangPhone014, vChangPhone1,
          vChangPhone11, vChangPhone2, vChangPhone21);
    }
    // getResourceName turns the id into the package:type/entry form. For example, a missing
    // vChangPhone21 is reported as "com.talnetra.qiangshengdriver:id/vChangPhone21".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
