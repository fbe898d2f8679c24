/*
 * Holds typed references to every view with an ID that R.layout.activity_change_phone declares, so
 * callers reach them as fields instead of calling findViewById themselves. An instance comes
 * either from inflate, which builds the layout and then hands its root to bind, or from bind on a
 * view tree that already exists. bind looks up the twenty-four child views in a fixed order and
 * constructs the object only when all of them are found; otherwise it throws, naming the first
 * missing ID. Every field is final and set once by the private constructor, so a binding keeps the
 * views that were present when bind ran.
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

/**
 * Implementing ViewBinding lets generic code call getRoot without knowing this concrete layout
 * type.
 */
public final class ActivityChangePhoneBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, whose return type narrows the ViewBinding
   * contract to ConstraintLayout.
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
   * Both Group fields are ConstraintLayout helpers; a visibility set on a Group applies to every
   * view it references, so one call shows or hides a whole set of views.
   */
  @NonNull
  public final Group changePhoneGroup1;

  @NonNull
  public final Group changePhoneGroup2;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl11;

  @NonNull
  public final EditText etChangePhone;

  @NonNull
  public final EditText etChangePhoneCode;

  @NonNull
  public final CustomToolBar toolChangePhone;

  @NonNull
  public final TextView tvChangPhone1;

  @NonNull
  public final TextView tvChangPhone2;

  @NonNull
  public final TextView tvChangePhoneDis;

  @NonNull
  public final TextView tvChangePhoneSuccess;

  @NonNull
  public final TextView tvVStep1;

  @NonNull
  public final TextView tvVStep11;

  @NonNull
  public final TextView tvVStep2;

  @NonNull
  public final TextView tvVStep21;

  @NonNull
  public final TextView tvVStep3;

  @NonNull
  public final TextView tvVStep31;

  @NonNull
  public final View vChangPhone1;

  @NonNull
  public final View vChangPhone11;

  @NonNull
  public final View vChangPhone2;

  @NonNull
  public final View vChangPhone21;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null; the constructor itself does no checking.
   */
  private ActivityChangePhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnChangePhoneCode, @NonNull MaterialButton btnChangePhoneConfirm,
      @NonNull MaterialButton btnChangePhoneSuccess, @NonNull Group changePhoneGroup1,
      @NonNull Group changePhoneGroup2, @NonNull ConstraintLayout cl1,
      @NonNull ConstraintLayout cl11, @NonNull EditText etChangePhone,
      @NonNull EditText etChangePhoneCode, @NonNull CustomToolBar toolChangePhone,
      @NonNull TextView tvChangPhone1, @NonNull TextView tvChangPhone2,
      @NonNull TextView tvChangePhoneDis, @NonNull TextView tvChangePhoneSuccess,
      @NonNull TextView tvVStep1, @NonNull TextView tvVStep11, @NonNull TextView tvVStep2,
      @NonNull TextView tvVStep21, @NonNull TextView tvVStep3, @NonNull TextView tvVStep31,
      @NonNull View vChangPhone1, @NonNull View vChangPhone11, @NonNull View vChangPhone2,
      @NonNull View vChangPhone21) {
    this.rootView = rootView;
    this.btnChangePhoneCode = btnChangePhoneCode;
    this.btnChangePhoneConfirm = btnChangePhoneConfirm;
    this.btnChangePhoneSuccess = btnChangePhoneSuccess;
    this.changePhoneGroup1 = changePhoneGroup1;
    this.changePhoneGroup2 = changePhoneGroup2;
    this.cl1 = cl1;
    this.cl11 = cl11;
    this.etChangePhone = etChangePhone;
    this.etChangePhoneCode = etChangePhoneCode;
    this.toolChangePhone = toolChangePhone;
    this.tvChangPhone1 = tvChangPhone1;
    this.tvChangPhone2 = tvChangPhone2;
    this.tvChangePhoneDis = tvChangePhoneDis;
    this.tvChangePhoneSuccess = tvChangePhoneSuccess;
    this.tvVStep1 = tvVStep1;
    this.tvVStep11 = tvVStep11;
    this.tvVStep2 = tvVStep2;
    this.tvVStep21 = tvVStep21;
    this.tvVStep3 = tvVStep3;
    this.tvVStep31 = tvVStep31;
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

  /**
   * Passes a null parent, so the root's layout_ attributes are not turned into LayoutParams during
   * inflation.
   */
  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and parent only supplies LayoutParams for the
    // root. Attaching here would make inflate return the parent instead of the layout root, and
    // bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_change_phone, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView, so callers
    // that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePhoneBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block and reassigned before each lookup, so after any
    // break it still holds the ID of the view that was not found.
    int id;
    // Any failed lookup breaks out of this block and skips the return, so control reaches the
    // return only when all twenty-four lookups succeed.
    missingId: {
      id = R.id.btn_change_phone_code;
      // findViewById searches rootView and its descendants, and the result is cast on assignment.
      // A view of another type at this ID fails with ClassCastException rather than reaching the
      // null check.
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

      id = R.id.change_phone_group_1;
      Group changePhoneGroup1 = rootView.findViewById(id);
      if (changePhoneGroup1 == null) {
        break missingId;
      }

      id = R.id.change_phone_group_2;
      Group changePhoneGroup2 = rootView.findViewById(id);
      if (changePhoneGroup2 == null) {
        break missingId;
      }

      id = R.id.cl1;
      ConstraintLayout cl1 = rootView.findViewById(id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.cl11;
      ConstraintLayout cl11 = rootView.findViewById(id);
      if (cl11 == null) {
        break missingId;
      }

      id = R.id.et_change_phone;
      EditText etChangePhone = rootView.findViewById(id);
      if (etChangePhone == null) {
        break missingId;
      }

      id = R.id.et_change_phone_code;
      EditText etChangePhoneCode = rootView.findViewById(id);
      if (etChangePhoneCode == null) {
        break missingId;
      }

      id = R.id.tool_change_phone;
      CustomToolBar toolChangePhone = rootView.findViewById(id);
      if (toolChangePhone == null) {
        break missingId;
      }

      id = R.id.tv_chang_phone_1;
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

      id = R.id.tv_v_step_1;
      TextView tvVStep1 = rootView.findViewById(id);
      if (tvVStep1 == null) {
        break missingId;
      }

      id = R.id.tv_v_step_1_1;
      TextView tvVStep11 = rootView.findViewById(id);
      if (tvVStep11 == null) {
        break missingId;
      }

      id = R.id.tv_v_step_2;
      TextView tvVStep2 = rootView.findViewById(id);
      if (tvVStep2 == null) {
        break missingId;
      }

      id = R.id.tv_v_step_2_1;
      TextView tvVStep21 = rootView.findViewById(id);
      if (tvVStep21 == null) {
        break missingId;
      }

      id = R.id.tv_v_step_3;
      TextView tvVStep3 = rootView.findViewById(id);
      if (tvVStep3 == null) {
        break missingId;
      }

      id = R.id.tv_v_step_3_1;
      TextView tvVStep31 = rootView.findViewById(id);
      if (tvVStep31 == null) {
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

      id = R.id.vChangPhone21;
      View vChangPhone21 = rootView.findViewById(id);
      if (vChangPhone21 == null) {
        break missingId;
      }

      // The cast requires the top-level view to be a ConstraintLayout; any other root type throws
      // ClassCastException even when every ID was found.
      return new ActivityChangePhoneBinding((ConstraintLayout) rootView, btnChangePhoneCode,
          btnChangePhoneConfirm, btnChangePhoneSuccess, changePhoneGroup1, changePhoneGroup2, cl1,
          cl11, etChangePhone, etChangePhoneCode, toolChangePhone, tvChangPhone1, tvChangPhone2,
          tvChangePhoneDis, tvChangePhoneSuccess, tvVStep1, tvVStep11, tvVStep2, tvVStep21,
          tvVStep3, tvVStep31, vChangPhone1, vChangPhone11, vChangPhone2, vChangPhone21);
    }
    // getResourceName turns the integer ID into its package:type/entry form. For example, if
    // btn_change_phone_code through cl11 are found but et_change_phone is not, the message ends in
    // id/et_change_phone.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null because its return type and every field are
    // declared non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
