/*
 * Binds the activity_refund_pay layout, rooted at a ConstraintLayout, to fourteen typed children:
 * a button, two nested ConstraintLayouts, two image views, six text views and three plain views.
 * Both inflate overloads build the tree and route it through bind, which can also wrap a root that
 * was inflated elsewhere. bind verifies each child in a fixed order and throws on the first
 * missing one. A returned binding therefore always has every field set.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talnetra.qiangshengdriver.R;

/**
 * Instances come only from bind, because the constructor is private; fields are final and never
 * reassigned.
 */
public final class ActivityRefundPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRefundPay;

  /**
   * Lookups in bind search the whole tree under rootView. Views placed inside clStatus1 or
   * clStatus2 are therefore found the same way as direct children of the root.
   */
  @NonNull
  public final ConstraintLayout clStatus1;

  @NonNull
  public final ConstraintLayout clStatus2;

  @NonNull
  public final ImageView ivPayWay;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvEndStatus;

  @NonNull
  public final TextView tvEndStatusTime;

  @NonNull
  public final TextView tvRefundPayAmt;

  @NonNull
  public final TextView tvRefundPayDate;

  @NonNull
  public final TextView tvStatus1;

  @NonNull
  public final TextView tvStatusMode;

  /**
   * vStatus, viewStatus1 and viewStatus1Line are typed as plain View. Only base View methods such
   * as visibility and background are available on them without a cast.
   */
  @NonNull
  public final View vStatus;

  @NonNull
  public final View viewStatus1;

  @NonNull
  public final View viewStatus1Line;

  /**
   * Stores references that bind has already verified; it performs no checks itself.
   */
  private ActivityRefundPayBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnRefundPay,
      @NonNull ConstraintLayout clStatus1, @NonNull ConstraintLayout clStatus2,
      @NonNull ImageView ivPayWay, @NonNull ImageView ivStatus, @NonNull TextView tvEndStatus,
      @NonNull TextView tvEndStatusTime, @NonNull TextView tvRefundPayAmt,
      @NonNull TextView tvRefundPayDate, @NonNull TextView tvStatus1,
      @NonNull TextView tvStatusMode, @NonNull View vStatus, @NonNull View viewStatus1,
      @NonNull View viewStatus1Line) {
    this.rootView = rootView;
    this.btnRefundPay = btnRefundPay;
    this.clStatus1 = clStatus1;
    this.clStatus2 = clStatus2;
    this.ivPayWay = ivPayWay;
    this.ivStatus = ivStatus;
    this.tvEndStatus = tvEndStatus;
    this.tvEndStatusTime = tvEndStatusTime;
    this.tvRefundPayAmt = tvRefundPayAmt;
    this.tvRefundPayDate = tvRefundPayDate;
    this.tvStatus1 = tvStatus1;
    this.tvStatusMode = tvStatusMode;
    this.vStatus = vStatus;
    this.viewStatus1 = viewStatus1;
    this.viewStatus1Line = viewStatus1Line;
  }

  /**
   * Returns the ConstraintLayout that bind was given.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefundPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, so the root has no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root rather than the parent; bind
    // must receive that root.
    View root = inflater.inflate(R.layout.activity_refund_pay, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of activity_refund_pay. The lookups succeed only if every ID exists somewhere
   * under rootView with a compatible view type.
   */
  @NonNull
  public static ActivityRefundPayBinding bind(@NonNull View rootView) {
    int id;
    // Any null result jumps to the end of this block, skipping the return and reaching the throw.
    missingId: {
      // Checks follow field order. If cl_status2 is absent, two lookups have succeeded, id is
      // R.id.cl_status2 at the break, and the eleven later IDs go unchecked.
      id = R.id.btn_refund_pay;
      Button btnRefundPay = rootView.findViewById(id);
      if (btnRefundPay == null) {
        break missingId;
      }

      id = R.id.cl_status1;
      ConstraintLayout clStatus1 = rootView.findViewById(id);
      if (clStatus1 == null) {
        break missingId;
      }

      id = R.id.cl_status2;
      ConstraintLayout clStatus2 = rootView.findViewById(id);
      if (clStatus2 == null) {
        break missingId;
      }

      id = R.id.iv_pay_way;
      ImageView ivPayWay = rootView.findViewById(id);
      if (ivPayWay == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_end_status;
      TextView tvEndStatus = rootView.findViewById(id);
      if (tvEndStatus == null) {
        break missingId;
      }

      id = R.id.tv_end_status_time;
      TextView tvEndStatusTime = rootView.findViewById(id);
      if (tvEndStatusTime == null) {
        break missingId;
      }

      id = R.id.tv_refund_pay_amt;
      TextView tvRefundPayAmt = rootView.findViewById(id);
      if (tvRefundPayAmt == null) {
        break missingId;
      }

      id = R.id.tv_refund_pay_date;
      TextView tvRefundPayDate = rootView.findViewById(id);
      if (tvRefundPayDate == null) {
        break missingId;
      }

      id = R.id.tv_status1;
      TextView tvStatus1 = rootView.findViewById(id);
      if (tvStatus1 == null) {
        break missingId;
      }

      id = R.id.tv_status_mode;
      TextView tvStatusMode = rootView.findViewById(id);
      if (tvStatusMode == null) {
        break missingId;
      }

      id = R.id.v_status;
      View vStatus = rootView.findViewById(id);
      if (vStatus == null) {
        break missingId;
      }

      id = R.id.view_status1;
      View viewStatus1 = rootView.findViewById(id);
      if (viewStatus1 == null) {
        break missingId;
      }

      id = R.id.view_status1_line;
      View viewStatus1Line = rootView.findViewById(id);
      if (viewStatus1Line == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. A root that is not a ConstraintLayout
      // fails this cast with ClassCastException.
      return new ActivityRefundPayBinding((ConstraintLayout) rootView, btnRefundPay, clStatus1,
          clStatus2, ivPayWay, ivStatus, tvEndStatus, tvEndStatusTime, tvRefundPayAmt,
          tvRefundPayDate, tvStatus1, tvStatusMode, vStatus, viewStatus1, viewStatus1Line);
    }
    // id names the first view that was not found; getResourceName gives its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as NullPointerException, the same type the other bind methods
    // use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
