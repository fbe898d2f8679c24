/*
 * Binds the view_charge_coupon_details layout: a ConstraintLayout root with a
 * HalfCircleProgressbar, four ImageViews and five TextViews, every one required. Both inflate
 * overloads delegate to bind. bind looks up the ten ids in order, stops at the first one that
 * returns null and throws with that id's name; otherwise it constructs the binding. Callers then
 * reach those views through the public final fields.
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

import com.talnetra.common.common.widgets.HalfCircleProgressbar;
import com.talnetra.qiangshengdriver.R;

public final class ViewChargeCouponDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind assigns the lookup result to this type, so the view under circlePbVCouponDetails must be
   * a HalfCircleProgressbar or a subclass, else ClassCastException.
   */
  @NonNull
  public final HalfCircleProgressbar circlePbVCouponDetails;

  @NonNull
  public final ImageView ivVChargeRefound;

  /**
   * Typed TextView despite its iv prefix, so TextView methods, not ImageView ones, apply to it.
   */
  @NonNull
  public final TextView ivVChargeStation;

  @NonNull
  public final ImageView ivVChargeVip;

  @NonNull
  public final ImageView ivVCouponDetails;

  @NonNull
  public final TextView tvVChargeCounts;

  @NonNull
  public final TextView tvVChargeCountsdu;

  /**
   * Typed ImageView despite its tv prefix. The declared type is what bind checks when it assigns
   * the lookup result.
   */
  @NonNull
  public final ImageView tvVChargeIcon;

  @NonNull
  public final TextView tvVChargeOvertime;

  @NonNull
  public final TextView tvVCouponDetails;

  /**
   * Private, so bind is the only path to an instance, and every argument here has already passed a
   * null check.
   */
  private ViewChargeCouponDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull HalfCircleProgressbar circlePbVCouponDetails, @NonNull ImageView ivVChargeRefound,
      @NonNull TextView ivVChargeStation, @NonNull ImageView ivVChargeVip,
      @NonNull ImageView ivVCouponDetails, @NonNull TextView tvVChargeCounts,
      @NonNull TextView tvVChargeCountsdu, @NonNull ImageView tvVChargeIcon,
      @NonNull TextView tvVChargeOvertime, @NonNull TextView tvVCouponDetails) {
    this.rootView = rootView;
    this.circlePbVCouponDetails = circlePbVCouponDetails;
    this.ivVChargeRefound = ivVChargeRefound;
    this.ivVChargeStation = ivVChargeStation;
    this.ivVChargeVip = ivVChargeVip;
    this.ivVCouponDetails = ivVCouponDetails;
    this.tvVChargeCounts = tvVChargeCounts;
    this.tvVChargeCountsdu = tvVChargeCountsdu;
    this.tvVChargeIcon = tvVChargeIcon;
    this.tvVChargeOvertime = tvVChargeOvertime;
    this.tvVCouponDetails = tvVCouponDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChargeCouponDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChargeCouponDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps root equal to the inflated ConstraintLayout even when parent is
    // given, and parent only lends layout params. addView below attaches it when asked.
    View root = inflater.inflate(R.layout.view_charge_coupon_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChargeCouponDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int missingId;
    missingId: {
      // The progress bar is checked first, so when it and any later view are both absent, the
      // message names circlePbVCouponDetails.
      HalfCircleProgressbar circlePbVCouponDetails =
          rootView.findViewById(R.id.circlePbVCouponDetails);
      if (circlePbVCouponDetails == null) {
        missingId = R.id.circlePbVCouponDetails;
        break missingId;
      }

      ImageView ivVChargeRefound = rootView.findViewById(R.id.ivVChargeRefound);
      if (ivVChargeRefound == null) {
        missingId = R.id.ivVChargeRefound;
        break missingId;
      }

      TextView ivVChargeStation = rootView.findViewById(R.id.ivVChargeStation);
      if (ivVChargeStation == null) {
        missingId = R.id.ivVChargeStation;
        break missingId;
      }

      ImageView ivVChargeVip = rootView.findViewById(R.id.ivVChargeVip);
      if (ivVChargeVip == null) {
        missingId = R.id.ivVChargeVip;
        break missingId;
      }

      ImageView ivVCouponDetails = rootView.findViewById(R.id.ivVCouponDetails);
      if (ivVCouponDetails == null) {
        missingId = R.id.ivVCouponDetails;
        break missingId;
      }

      TextView tvVChargeCounts = rootView.findViewById(R.id.tvVChargeCounts);
      if (tvVChargeCounts == null) {
        missingId = R.id.tvVChargeCounts;
        break missingId;
      }

      TextView tvVChargeCountsdu = rootView.findViewById(R.id.tvVChargeCountsdu);
      if (tvVChargeCountsdu == null) {
        missingId = R.id.tvVChargeCountsdu;
        break missingId;
      }

      ImageView tvVChargeIcon = rootView.findViewById(R.id.tvVChargeIcon);
      if (tvVChargeIcon == null) {
        missingId = R.id.tvVChargeIcon;
        break missingId;
      }

      TextView tvVChargeOvertime = rootView.findViewById(R.id.tvVChargeOvertime);
      if (tvVChargeOvertime == null) {
        missingId = R.id.tvVChargeOvertime;
        break missingId;
      }

      TextView tvVCouponDetails = rootView.findViewById(R.id.tvVCouponDetails);
      if (tvVCouponDetails == null) {
        missingId = R.id.tvVCouponDetails;
        break missingId;
      }

      // All ten lookups succeeded. Casting rootView to ConstraintLayout still throws
      // ClassCastException for any other root type, and bind does not catch it.
      return new ViewChargeCouponDetailsBinding((ConstraintLayout) rootView,
          circlePbVCouponDetails, ivVChargeRefound, ivVChargeStation, ivVChargeVip, ivVCouponDetails,
          tvVChargeCounts, tvVChargeCountsdu, tvVChargeIcon, tvVChargeOvertime, tvVCouponDetails);
    }
    // missingId is definitely assigned here because the only ways out of the labeled block are a
    // return or a break set just after it.
    String resourceName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
