/*
 * Wraps the activity_confirm_code layout in a typed holder that looks up its six child views once
 * by id and keeps them as public final fields. Both inflate overloads end in bind, which either
 * returns a fully populated instance or throws, so no field is ever null. bind can also be called
 * on a view inflated elsewhere, and the private constructor leaves bind as the only way to create
 * an instance.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talnetra.common.common.widgets.CustomToolBar;
import com.talnetra.lib_common.wigets.PhoneCode;
import com.talnetra.qiangshengdriver.R;

public final class ActivityConfirmCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PhoneCode etPhoneCode;

  @NonNull
  public final ImageView ivCodeTitle;

  @NonNull
  public final ImageView ivReGetcode;

  @NonNull
  public final CustomToolBar toolConfirmCode;

  @NonNull
  public final TextView tvConfirmCodeNumbers;

  @NonNull
  public final TextView tvReGetcode;

  private ActivityConfirmCodeBinding(@NonNull ConstraintLayout rootView, @NonNull PhoneCode etPhoneCode,
      @NonNull ImageView ivCodeTitle, @NonNull ImageView ivReGetcode,
      @NonNull CustomToolBar toolConfirmCode, @NonNull TextView tvConfirmCodeNumbers,
      @NonNull TextView tvReGetcode) {
    this.rootView = rootView;
    this.etPhoneCode = etPhoneCode;
    this.ivCodeTitle = ivCodeTitle;
    this.ivReGetcode = ivReGetcode;
    this.toolConfirmCode = toolConfirmCode;
    this.tvConfirmCodeNumbers = tvConfirmCodeNumbers;
    this.tvReGetcode = tvReGetcode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand, so the returned root is the
    // layout's own top view rather than parent. A non-null parent still supplies layout params,
    // and attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_confirm_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step sets id before its lookup, so a break leaves id naming the view that was missing.
    // Lookups run in field order, so only the first absent view is reported.
    missingId: {
      id = R.id.et_phone_code;
      PhoneCode etPhoneCode = rootView.findViewById(id);
      if (etPhoneCode == null) {
        break missingId;
      }

      id = R.id.ivCodeTitle;
      ImageView ivCodeTitle = rootView.findViewById(id);
      if (ivCodeTitle == null) {
        break missingId;
      }

      id = R.id.iv_reGetcode;
      ImageView ivReGetcode = rootView.findViewById(id);
      if (ivReGetcode == null) {
        break missingId;
      }

      id = R.id.tool_confirmCode;
      CustomToolBar toolConfirmCode = rootView.findViewById(id);
      if (toolConfirmCode == null) {
        break missingId;
      }

      id = R.id.tv_confirmCodeNumbers;
      TextView tvConfirmCodeNumbers = rootView.findViewById(id);
      if (tvConfirmCodeNumbers == null) {
        break missingId;
      }

      id = R.id.tv_reGetcode;
      TextView tvReGetcode = rootView.findViewById(id);
      if (tvReGetcode == null) {
        break missingId;
      }

      return new ActivityConfirmCodeBinding((ConstraintLayout) rootView, etPhoneCode, ivCodeTitle,
          ivReGetcode, toolConfirmCode, tvConfirmCodeNumbers, tvReGetcode);
    }
    // For example, if tv_reGetcode is absent, the first five lookups succeed, id stays at that
    // view's id, and the message ends with its name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
