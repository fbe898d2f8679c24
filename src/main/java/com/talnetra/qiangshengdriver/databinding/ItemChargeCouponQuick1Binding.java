/*
 * Inflates the item_charge_coupon_quick1 layout and binds ten views beneath a ConstraintLayout
 * root. It binds the same nine ids as ItemChargeCouponBinding plus a nested ConstraintLayout,
 * clItemChargeBuy. inflate hands its root to bind, which looks up the ids one after another. bind
 * stops with a NullPointerException naming the first id not found. Only when all ten are present
 * does it build the holder, whose fields are final and set once in the private constructor.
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

import com.google.android.material.button.MaterialButton;
import com.talnetra.qiangshengdriver.R;

public final class ItemChargeCouponQuick1Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnItemChargePay;

    /**
     * This nested ConstraintLayout is a separate object from rootView. bind finds it by id rather
     * than taking it from the root.
     */
    @NonNull
    public final ConstraintLayout clItemChargeBuy;

    @NonNull
    public final ImageView ivItemChargeCoupon;

    @NonNull
    public final TextView ivItemChargeStation;

    @NonNull
    public final ImageView ivItemChargeVip;

    @NonNull
    public final TextView tvItemChargeAmt;

    @NonNull
    public final TextView tvItemChargeAmt1;

    @NonNull
    public final TextView tvItemChargeDis;

    @NonNull
    public final TextView tvItemChargeTitle;

    @NonNull
    public final TextView tvItemChargeUseTime;

    private ItemChargeCouponQuick1Binding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnItemChargePay, @NonNull ConstraintLayout clItemChargeBuy, @NonNull ImageView ivItemChargeCoupon, @NonNull TextView ivItemChargeStation, @NonNull ImageView ivItemChargeVip, @NonNull TextView tvItemChargeAmt, @NonNull TextView tvItemChargeAmt1, @NonNull TextView tvItemChargeDis, @NonNull TextView tvItemChargeTitle, @NonNull TextView tvItemChargeUseTime) {
        this.rootView = rootView;
        this.btnItemChargePay = btnItemChargePay;
        this.clItemChargeBuy = clItemChargeBuy;
        this.ivItemChargeCoupon = ivItemChargeCoupon;
        this.ivItemChargeStation = ivItemChargeStation;
        this.ivItemChargeVip = ivItemChargeVip;
        this.tvItemChargeAmt = tvItemChargeAmt;
        this.tvItemChargeAmt1 = tvItemChargeAmt1;
        this.tvItemChargeDis = tvItemChargeDis;
        this.tvItemChargeTitle = tvItemChargeTitle;
        this.tvItemChargeUseTime = tvItemChargeUseTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChargeCouponQuick1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChargeCouponQuick1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but attach false lets the root take its layout params from the
        // parent. The later addView attaches it only on request, and that path needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_charge_coupon_quick1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChargeCouponQuick1Binding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name.
        int id;
        // Ten lookups run in field order. For example, if tvItemChargeDis and tvItemChargeUseTime
        // are both absent, the eighth check breaks first and only tvItemChargeDis is reported.
        missingId: {
            id = R.id.btnItemChargePay;
            MaterialButton btnItemChargePay = rootView.findViewById(id);
            if (btnItemChargePay == null) {
                break missingId;
            }

            // This lookup is second in order. If it and any later view are both absent,
            // cl_item_charge_buy is the name in the exception.
            id = R.id.cl_item_charge_buy;
            // The generic findViewById casts to ConstraintLayout on assignment, so a view of
            // another type with this id throws ClassCastException instead of reaching the null
            // check.
            ConstraintLayout clItemChargeBuy = rootView.findViewById(id);
            if (clItemChargeBuy == null) {
                break missingId;
            }

            id = R.id.ivItemChargeCoupon;
            ImageView ivItemChargeCoupon = rootView.findViewById(id);
            if (ivItemChargeCoupon == null) {
                break missingId;
            }

            id = R.id.ivItemChargeStation;
            TextView ivItemChargeStation = rootView.findViewById(id);
            if (ivItemChargeStation == null) {
                break missingId;
            }

            id = R.id.ivItemChargeVip;
            ImageView ivItemChargeVip = rootView.findViewById(id);
            if (ivItemChargeVip == null) {
                break missingId;
            }

            id = R.id.tvItemChargeAmt;
            TextView tvItemChargeAmt = rootView.findViewById(id);
            if (tvItemChargeAmt == null) {
                break missingId;
            }

            id = R.id.tvItemChargeAmt1;
            TextView tvItemChargeAmt1 = rootView.findViewById(id);
            if (tvItemChargeAmt1 == null) {
                break missingId;
            }

            id = R.id.tvItemChargeDis;
            TextView tvItemChargeDis = rootView.findViewById(id);
            if (tvItemChargeDis == null) {
                break missingId;
            }

            id = R.id.tvItemChargeTitle;
            TextView tvItemChargeTitle = rootView.findViewById(id);
            if (tvItemChargeTitle == null) {
                break missingId;
            }

            id = R.id.tvItemChargeUseTime;
            TextView tvItemChargeUseTime = rootView.findViewById(id);
            if (tvItemChargeUseTime == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout here, and a root of another type throws
            // ClassCastException. clItemChargeBuy was matched separately by its own id.
            return new ItemChargeCouponQuick1Binding((ConstraintLayout) rootView, btnItemChargePay,
                    clItemChargeBuy, ivItemChargeCoupon, ivItemChargeStation, ivItemChargeVip,
                    tvItemChargeAmt, tvItemChargeAmt1, tvItemChargeDis, tvItemChargeTitle,
                    tvItemChargeUseTime);
        }
        // Only the break statements lead here, so id holds the first missing id, and
        // getResourceName turns it into readable text for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
