/*
 * Binds the activity_cashout_details layout, whose root is a RelativeLayout, to typed fields. One
 * of those fields is a nested LayoutCashoutDetailsBinding for an included sub-layout. inflate
 * inflates and optionally attaches the layout, then calls bind. bind looks up each id in a fixed
 * order and wraps the include in its own binding as soon as it is found. It then passes everything
 * to the private constructor. The first absent id ends the process with a NullPointerException
 * naming that id.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.talnetra.qiangshengdriver.R;

public final class ActivityCashoutDetailsBinding implements ViewBinding {
  /**
   * Outermost RelativeLayout, reachable only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCashoutDetails;

  @NonNull
  public final CardView cvCashoutAccount;

  @NonNull
  public final ImageView ivCashDetails1;

  /**
   * A binding object rather than a view, so the included layout's children are reached as
   * layoutDrawInfo plus that binding's own fields.
   */
  @NonNull
  public final LayoutCashoutDetailsBinding layoutDrawInfo;

  /**
   * Two RadioButtons looked up individually; nothing here groups them or reads their checked
   * state.
   */
  @NonNull
  public final RadioButton rbCashout1;

  @NonNull
  public final RadioButton rbCashout2;

  @NonNull
  public final TextView tvCashout11;

  @NonNull
  public final TextView tvCashout12;

  @NonNull
  public final TextView tvCashout21;

  @NonNull
  public final TextView tvCashout22;

  @NonNull
  public final TextView tvCashout31;

  @NonNull
  public final TextView tvCashout32;

  @NonNull
  public final TextView tvFailedCause;

  /**
   * Typed as plain View, so any view class under these ids passes the lookup; only presence is
   * checked.
   */
  @NonNull
  public final View vCashDetails1;

  @NonNull
  public final View vCashDetails2;

  /**
   * Private; bind is the only caller and supplies only non-null arguments.
   */
  private ActivityCashoutDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCashoutDetails, @NonNull CardView cvCashoutAccount,
      @NonNull ImageView ivCashDetails1, @NonNull LayoutCashoutDetailsBinding layoutDrawInfo,
      @NonNull RadioButton rbCashout1, @NonNull RadioButton rbCashout2,
      @NonNull TextView tvCashout11, @NonNull TextView tvCashout12, @NonNull TextView tvCashout21,
      @NonNull TextView tvCashout22, @NonNull TextView tvCashout31, @NonNull TextView tvCashout32,
      @NonNull TextView tvFailedCause, @NonNull View vCashDetails1, @NonNull View vCashDetails2) {
    this.rootView = rootView;
    this.btnCashoutDetails = btnCashoutDetails;
    this.cvCashoutAccount = cvCashoutAccount;
    this.ivCashDetails1 = ivCashDetails1;
    this.layoutDrawInfo = layoutDrawInfo;
    this.rbCashout1 = rbCashout1;
    this.rbCashout2 = rbCashout2;
    this.tvCashout11 = tvCashout11;
    this.tvCashout12 = tvCashout12;
    this.tvCashout21 = tvCashout21;
    this.tvCashout22 = tvCashout22;
    this.tvCashout31 = tvCashout31;
    this.tvCashout32 = tvCashout32;
    this.tvFailedCause = tvFailedCause;
    this.vCashDetails1 = vCashDetails1;
    this.vCashDetails2 = vCashDetails2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashoutDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashoutDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps control of attachment here; the parent only shapes
    // layout params.
    View root = inflater.inflate(R.layout.activity_cashout_details, parent, false);
    if (attachToParent) {
      // Requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashoutDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so after a break it identifies the view that was null.
    missingId: {
      id = R.id.btn_cashout_details;
      Button btnCashoutDetails = rootView.findViewById(id);
      if (btnCashoutDetails == null) {
        break missingId;
      }

      id = R.id.cv_cashout_account;
      CardView cvCashoutAccount = rootView.findViewById(id);
      if (cvCashoutAccount == null) {
        break missingId;
      }

      id = R.id.iv_cash_details1;
      ImageView ivCashDetails1 = rootView.findViewById(id);
      if (ivCashDetails1 == null) {
        break missingId;
      }

      id = R.id.layout_draw_info;
      // The include is first found as a plain View and null-checked like the other children.
      View layoutDrawInfo = rootView.findViewById(id);
      if (layoutDrawInfo == null) {
        break missingId;
      }
      // Wraps the include immediately after it is found, before the remaining lookups run, with
      // the include's view as the root of the nested binding.
      LayoutCashoutDetailsBinding binding_layoutDrawInfo = LayoutCashoutDetailsBinding.bind(layoutDrawInfo);

      id = R.id.rb_cashout1;
      RadioButton rbCashout1 = rootView.findViewById(id);
      if (rbCashout1 == null) {
        break missingId;
      }

      id = R.id.rb_cashout2;
      RadioButton rbCashout2 = rootView.findViewById(id);
      if (rbCashout2 == null) {
        break missingId;
      }

      // The six text views are checked in the order 11, 12, 21, 22, 31, 32. If several are absent,
      // the exception reports the earliest in that order.
      id = R.id.tv_cashout11;
      TextView tvCashout11 = rootView.findViewById(id);
      if (tvCashout11 == null) {
        break missingId;
      }

      id = R.id.tv_cashout12;
      TextView tvCashout12 = rootView.findViewById(id);
      if (tvCashout12 == null) {
        break missingId;
      }

      id = R.id.tv_cashout21;
      TextView tvCashout21 = rootView.findViewById(id);
      if (tvCashout21 == null) {
        break missingId;
      }

      id = R.id.tv_cashout22;
      TextView tvCashout22 = rootView.findViewById(id);
      if (tvCashout22 == null) {
        break missingId;
      }

      id = R.id.tv_cashout31;
      TextView tvCashout31 = rootView.findViewById(id);
      if (tvCashout31 == null) {
        break missingId;
      }

      id = R.id.tv_cashout32;
      TextView tvCashout32 = rootView.findViewById(id);
      if (tvCashout32 == null) {
        break missingId;
      }

      // tv_failed_cause is as required as the others; a layout without it cannot be bound.
      id = R.id.tv_failed_cause;
      TextView tvFailedCause = rootView.findViewById(id);
      if (tvFailedCause == null) {
        break missingId;
      }

      id = R.id.v_cash_details1;
      View vCashDetails1 = rootView.findViewById(id);
      if (vCashDetails1 == null) {
        break missingId;
      }

      id = R.id.v_cash_details2;
      View vCashDetails2 = rootView.findViewById(id);
      if (vCashDetails2 == null) {
        break missingId;
      }

      // The constructor receives the nested binding, not the raw include view. Casting rootView to
      // RelativeLayout happens only after every lookup passed.
      return new ActivityCashoutDetailsBinding((RelativeLayout) rootView, btnCashoutDetails,
          cvCashoutAccount, ivCashDetails1, binding_layoutDrawInfo, rbCashout1, rbCashout2,
          tvCashout11, tvCashout12, tvCashout21, tvCashout22, tvCashout31, tvCashout32,
          tvFailedCause, vCashDetails1, vCashDetails2);
    }
    // Turns the numeric id into its resource name. For example, a missing rb_cashout2 yields
    // "com.talnetra.qiangshengdriver:id/rb_cashout2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
