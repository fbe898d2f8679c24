/*
 * Wraps the item_elec_coupon layout, whose ConstraintLayout root holds a guideline and six
 * required text views. The inflate overloads create the tree and call bind. bind casts the root
 * first, then finds each child by id in a fixed order and either builds the binding or throws
 * naming the first absent child. It uses the same ids as ItemCouponBinding, so bind accepts a root
 * from either layout as long as all seven ids are present.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.talnetra.qiangshengdriver.R;

public final class ItemElecCouponBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Refers to the root view itself; getRoot and this field return the same ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout clItemCoupon;

    @NonNull
    public final Guideline glSplit;

    @NonNull
    public final TextView tvCouponType;

    @NonNull
    public final TextView tvItemCouponAmt;

    @NonNull
    public final TextView tvItemCouponAmtDis;

    @NonNull
    public final TextView tvItemCouponDis;

    @NonNull
    public final TextView tvItemCouponName;

    @NonNull
    public final TextView tvItemCouponTime;

    /**
     * Only bind calls this, after every lookup has returned non-null.
     */
    private ItemElecCouponBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clItemCoupon,
            @NonNull Guideline glSplit, @NonNull TextView tvCouponType, @NonNull TextView tvItemCouponAmt,
            @NonNull TextView tvItemCouponAmtDis, @NonNull TextView tvItemCouponDis,
            @NonNull TextView tvItemCouponName, @NonNull TextView tvItemCouponTime) {
        this.rootView = rootView;
        this.clItemCoupon = clItemCoupon;
        this.glSplit = glSplit;
        this.tvCouponType = tvCouponType;
        this.tvItemCouponAmt = tvItemCouponAmt;
        this.tvItemCouponAmtDis = tvItemCouponAmtDis;
        this.tvItemCouponDis = tvItemCouponDis;
        this.tvItemCouponName = tvItemCouponName;
        this.tvItemCouponTime = tvItemCouponTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemElecCouponBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, no container layout params are generated for the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemElecCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root itself. Attaching is then done
        // by addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_elec_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemElecCouponBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        missingId: {
            // The cast happens before any lookup, so a root that is not a ConstraintLayout fails
            // with ClassCastException rather than with a missing-view message.
            ConstraintLayout clItemCoupon = (ConstraintLayout) rootView;

            // Lookup order decides what is reported: if both gl_split and tvItemCouponName are
            // absent, only gl_split is named, since the block is left at the first null.
            id = R.id.gl_split;
            Guideline glSplit = rootView.findViewById(id);
            if (glSplit == null) {
                break missingId;
            }

            id = R.id.tv_coupon_type;
            TextView tvCouponType = rootView.findViewById(id);
            if (tvCouponType == null) {
                break missingId;
            }

            id = R.id.tvItemCouponAmt;
            TextView tvItemCouponAmt = rootView.findViewById(id);
            if (tvItemCouponAmt == null) {
                break missingId;
            }

            id = R.id.tvItemCouponAmtDis;
            TextView tvItemCouponAmtDis = rootView.findViewById(id);
            if (tvItemCouponAmtDis == null) {
                break missingId;
            }

            id = R.id.tvItemCouponDis;
            TextView tvItemCouponDis = rootView.findViewById(id);
            if (tvItemCouponDis == null) {
                break missingId;
            }

            id = R.id.tvItemCouponName;
            TextView tvItemCouponName = rootView.findViewById(id);
            if (tvItemCouponName == null) {
                break missingId;
            }

            id = R.id.tvItemCouponTime;
            TextView tvItemCouponTime = rootView.findViewById(id);
            if (tvItemCouponTime == null) {
                break missingId;
            }

            // rootView is cast again here; it is the same object already held as clItemCoupon.
            return new ItemElecCouponBinding((ConstraintLayout) rootView, clItemCoupon, glSplit, tvCouponType,
                    tvItemCouponAmt, tvItemCouponAmtDis, tvItemCouponDis, tvItemCouponName, tvItemCouponTime);
        }
        // getResourceName yields a package:id/name string, so in the example above the message
        // ends in ":id/gl_split".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
