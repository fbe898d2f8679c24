/*
 * Binds the item_distribution_list layout: a ConstraintLayout root holding four required text
 * views. inflate produces the root and passes it to bind. bind looks up the four text views by id
 * in declaration order and either builds the binding or throws an exception naming the first one
 * not found. The fields are final, so a binding refers to one inflated row for its whole life.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talnetra.qiangshengdriver.R;

public final class ItemDistributionListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvItemDisTributionAmt;

    @NonNull
    public final TextView tvItemDisTributionDis;

    @NonNull
    public final TextView tvItemDisTributionTime;

    @NonNull
    public final TextView tvItemDisTributionTitle;

    private ItemDistributionListBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvItemDisTributionAmt, @NonNull TextView tvItemDisTributionDis,
            @NonNull TextView tvItemDisTributionTime, @NonNull TextView tvItemDisTributionTitle) {
        this.rootView = rootView;
        this.tvItemDisTributionAmt = tvItemDisTributionAmt;
        this.tvItemDisTributionDis = tvItemDisTributionDis;
        this.tvItemDisTributionTime = tvItemDisTributionTime;
        this.tvItemDisTributionTitle = tvItemDisTributionTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDistributionListBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no container layout params are applied to the root; callers building
        // rows for a list should pass the list as parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDistributionListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout root, not the parent; parent must
        // be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_distribution_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDistributionListBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        missingId: {
            // If tv_item_disTribution_time alone is missing, the first two lookups succeed, id is
            // left at R.id.tv_item_disTribution_time, and the title view is never searched.
            id = R.id.tv_item_disTribution_amt;
            TextView tvItemDisTributionAmt = rootView.findViewById(id);
            if (tvItemDisTributionAmt == null) {
                break missingId;
            }

            id = R.id.tv_item_disTribution_dis;
            TextView tvItemDisTributionDis = rootView.findViewById(id);
            if (tvItemDisTributionDis == null) {
                break missingId;
            }

            id = R.id.tv_item_disTribution_time;
            TextView tvItemDisTributionTime = rootView.findViewById(id);
            if (tvItemDisTributionTime == null) {
                break missingId;
            }

            id = R.id.tv_item_disTribution_title;
            TextView tvItemDisTributionTitle = rootView.findViewById(id);
            if (tvItemDisTributionTitle == null) {
                break missingId;
            }

            // Unlike the coupon bindings, the root is cast only here, so a root that is not a
            // ConstraintLayout throws ClassCastException only after all four lookups succeed.
            return new ItemDistributionListBinding((ConstraintLayout) rootView, tvItemDisTributionAmt,
                    tvItemDisTributionDis, tvItemDisTributionTime, tvItemDisTributionTitle);
        }
        // Converts the failing int id to its package:id/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
