/*
 * Wraps an inflated charge-card payment status layout, exposing its back button, status image and
 * text, button container, toolbar and a plain view as typed fields. The inflate overloads build
 * the view tree and hand it to bind, while bind can also take a root inflated elsewhere. bind
 * resolves all six children before calling the private constructor, so no instance ever holds a
 * null field. If any child is absent it throws a NullPointerException naming that child's
 * resource.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talnetra.common.common.widgets.CustomToolBar;
import com.talnetra.qiangshengdriver.R;

public final class ActivityPayChargeCardStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btPayStatusBack;

  @NonNull
  public final ImageView ivPayStatus;

  @NonNull
  public final RelativeLayout rlBtn;

  @NonNull
  public final CustomToolBar toolBarChargeCardPayStatus;

  @NonNull
  public final TextView tvPayStatus;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vCenter;

  private ActivityPayChargeCardStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btPayStatusBack, @NonNull ImageView ivPayStatus,
      @NonNull RelativeLayout rlBtn, @NonNull CustomToolBar toolBarChargeCardPayStatus,
      @NonNull TextView tvPayStatus, @NonNull View vCenter) {
    this.rootView = rootView;
    this.btPayStatusBack = btPayStatusBack;
    this.ivPayStatus = ivPayStatus;
    this.rlBtn = rlBtn;
    this.toolBarChargeCardPayStatus = toolBarChargeCardPayStatus;
    this.tvPayStatus = tvPayStatus;
    this.vCenter = vCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayChargeCardStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayChargeCardStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps parent-based LayoutParams on the root while
    // returning the inflated view itself, as bind expects.
    View root = inflater.inflate(R.layout.activity_pay_charge_card_status, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayChargeCardStatusBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that after a break it holds the first id that findViewById
    // could not find under rootView; for example, if only iv_pay_status were absent, the first
    // lookup succeeds, the second breaks and the message names iv_pay_status.
    missingId: {
      id = R.id.bt_pay_status_back;
      AppCompatButton btPayStatusBack = rootView.findViewById(id);
      if (btPayStatusBack == null) {
        break missingId;
      }

      id = R.id.iv_pay_status;
      ImageView ivPayStatus = rootView.findViewById(id);
      if (ivPayStatus == null) {
        break missingId;
      }

      id = R.id.rlBtn;
      RelativeLayout rlBtn = rootView.findViewById(id);
      if (rlBtn == null) {
        break missingId;
      }

      id = R.id.toolBar_ChargeCardPayStatus;
      CustomToolBar toolBarChargeCardPayStatus = rootView.findViewById(id);
      if (toolBarChargeCardPayStatus == null) {
        break missingId;
      }

      id = R.id.tv_pay_status;
      TextView tvPayStatus = rootView.findViewById(id);
      if (tvPayStatus == null) {
        break missingId;
      }

      id = R.id.v_center;
      View vCenter = rootView.findViewById(id);
      if (vCenter == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ActivityPayChargeCardStatusBinding((ConstraintLayout) rootView, btPayStatusBack,
          ivPayStatus, rlBtn, toolBarChargeCardPayStatus, tvPayStatus, vCenter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
