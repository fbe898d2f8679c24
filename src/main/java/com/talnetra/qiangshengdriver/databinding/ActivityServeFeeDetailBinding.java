/*
 * Binds the activity_serve_fee_detail layout, exposing its pay button, refresh container, toolbar
 * and eight text views as final references. The inflate overloads build the view tree and delegate
 * to bind, which looks up all eleven children in a fixed order. It either returns one instance
 * holding them or throws, naming the first one not found. Callers then read the fields directly,
 * and nothing is looked up again after construction.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talnetra.common.common.widgets.CustomToolBar;
import com.talnetra.qiangshengdriver.R;

public final class ActivityServeFeeDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btPay;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final CustomToolBar toolbar;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvFeeNo;

  @NonNull
  public final TextView tvIsSync;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPayFee;

  @NonNull
  public final TextView tvPayStatus;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Private, so every instance comes from bind, which has already checked that no argument is
   * null.
   */
  private ActivityServeFeeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btPay, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull CustomToolBar toolbar, @NonNull TextView tvEndTime, @NonNull TextView tvFeeNo,
      @NonNull TextView tvIsSync, @NonNull TextView tvName, @NonNull TextView tvPayFee,
      @NonNull TextView tvPayStatus, @NonNull TextView tvRemark, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.btPay = btPay;
    this.smartRefresh = smartRefresh;
    this.toolbar = toolbar;
    this.tvEndTime = tvEndTime;
    this.tvFeeNo = tvFeeNo;
    this.tvIsSync = tvIsSync;
    this.tvName = tvName;
    this.tvPayFee = tvPayFee;
    this.tvPayStatus = tvPayStatus;
    this.tvRemark = tvRemark;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServeFeeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached anywhere and gets no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServeFeeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here and parent only supplies layout params; the manual addView
    // below means attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_serve_fee_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing it still throws, but by then the root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityServeFeeDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checks run in this order, so if both bt_pay and tv_remark are missing, the error names
      // bt_pay.
      id = R.id.bt_pay;
      AppCompatButton btPay = rootView.findViewById(id);
      if (btPay == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_fee_no;
      TextView tvFeeNo = rootView.findViewById(id);
      if (tvFeeNo == null) {
        break missingId;
      }

      id = R.id.tv_is_sync;
      TextView tvIsSync = rootView.findViewById(id);
      if (tvIsSync == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pay_fee;
      TextView tvPayFee = rootView.findViewById(id);
      if (tvPayFee == null) {
        break missingId;
      }

      id = R.id.tv_pay_status;
      TextView tvPayStatus = rootView.findViewById(id);
      if (tvPayStatus == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout; any other root type fails here with a
      // ClassCastException rather than the missing-view error.
      return new ActivityServeFeeDetailBinding((ConstraintLayout) rootView, btPay, smartRefresh,
          toolbar, tvEndTime, tvFeeNo, tvIsSync, tvName, tvPayFee, tvPayStatus, tvRemark,
          tvStartTime);
    }
    // getResourceName turns the int id into its full resource name, so the message is readable,
    // for example ending in tv_pay_status when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
