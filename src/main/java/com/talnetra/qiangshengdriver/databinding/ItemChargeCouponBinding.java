/*
 * Inflates the item_charge_coupon layout and binds nine views: a MaterialButton, two ImageViews
 * and six TextViews. inflate always passes its root to bind, which finds every view by id beneath
 * a ConstraintLayout root. bind returns a holder only when all nine are found. Any absent id makes
 * bind throw a NullPointerException carrying that id's resource name. The holder's fields are
 * final and set once by the private constructor.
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

public final class ItemChargeCouponBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This is the only button field, and the lookup in bind requires the view with this id to be a
     * MaterialButton or a subclass of it.
     */
    @NonNull
    public final MaterialButton btnItemChargePay;

    @NonNull
    public final ImageView ivItemChargeCoupon;

    /**
     * This field is declared as a TextView, so the lookup in bind requires the view with this id
     * to be a TextView, not an ImageView.
     */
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

    private ItemChargeCouponBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnItemChargePay, @NonNull ImageView ivItemChargeCoupon, @NonNull TextView ivItemChargeStation, @NonNull ImageView ivItemChargeVip, @NonNull TextView tvItemChargeAmt, @NonNull TextView tvItemChargeAmt1, @NonNull TextView tvItemChargeDis, @NonNull TextView tvItemChargeTitle, @NonNull TextView tvItemChargeUseTime) {
        this.rootView = rootView;
        this.btnItemChargePay = btnItemChargePay;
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
    public static ItemChargeCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChargeCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build layout params, with attach false. The root is attached
        // afterwards when attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_charge_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChargeCouponBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name.
        int id;
        // Nine lookups run in field order. For example, if btnItemChargePay is absent, the first
        // check breaks at once and id is still R.id.btnItemChargePay, so that is the name
        // reported.
        missingId: {
            // ItemChargeCouponQuick1Binding uses the same R.id constants. That causes no clash,
            // because each bind searches only beneath the root it is given.
            id = R.id.btnItemChargePay;
            // The generic findViewById casts to MaterialButton on assignment, so a view of another
            // type with this id throws ClassCastException before the null check.
            MaterialButton btnItemChargePay = rootView.findViewById(id);
            if (btnItemChargePay == null) {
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

            // The root must be a ConstraintLayout; any other root type throws ClassCastException
            // at this cast.
            return new ItemChargeCouponBinding((ConstraintLayout) rootView, btnItemChargePay,
                    ivItemChargeCoupon, ivItemChargeStation, ivItemChargeVip, tvItemChargeAmt,
                    tvItemChargeAmt1, tvItemChargeDis, tvItemChargeTitle, tvItemChargeUseTime);
        }
        // id holds the value set before the failing check, and it is resolved to its resource name
        // for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
