/*
 * Inflates the item_big_bill_history layout and binds its four text views to final fields of one
 * holder. The inflate overloads feed their root into bind, which can also wrap a view that was
 * inflated elsewhere. bind resolves each view by id beneath the root and checks each one in turn.
 * It fails with a NullPointerException naming the first absent id, so callers that get a binding
 * can use every field without checking for null.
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

public final class ItemBigBillHistoryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvItemBigBillHistoryAmt;

    @NonNull
    public final TextView tvItemBigBillHistoryChannel;

    @NonNull
    public final TextView tvItemBigBillHistoryStatus;

    @NonNull
    public final TextView tvItemBigBillHistoryTime;

    private ItemBigBillHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvItemBigBillHistoryAmt, @NonNull TextView tvItemBigBillHistoryChannel, @NonNull TextView tvItemBigBillHistoryStatus, @NonNull TextView tvItemBigBillHistoryTime) {
        this.rootView = rootView;
        this.tvItemBigBillHistoryAmt = tvItemBigBillHistoryAmt;
        this.tvItemBigBillHistoryChannel = tvItemBigBillHistoryChannel;
        this.tvItemBigBillHistoryStatus = tvItemBigBillHistoryStatus;
        this.tvItemBigBillHistoryTime = tvItemBigBillHistoryTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBigBillHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBigBillHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated with the parent only as a layout-params source and attach set to
        // false. It is then added manually when attachToParent is true, which requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_big_bill_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBigBillHistoryBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name.
        int id;
        // Each lookup searches the root and its descendants. The four views are checked in a fixed
        // order and the first missing one ends the block, so later ids are never looked up.
        missingId: {
            id = R.id.tv_item_big_bill_history_amt;
            // findViewById is generic, so a view with this id that is not a TextView fails with
            // ClassCastException at this assignment rather than reaching the null check.
            TextView tvItemBigBillHistoryAmt = rootView.findViewById(id);
            if (tvItemBigBillHistoryAmt == null) {
                break missingId;
            }

            id = R.id.tv_item_big_bill_history_channel;
            TextView tvItemBigBillHistoryChannel = rootView.findViewById(id);
            if (tvItemBigBillHistoryChannel == null) {
                break missingId;
            }

            id = R.id.tv_item_big_bill_history_status;
            TextView tvItemBigBillHistoryStatus = rootView.findViewById(id);
            if (tvItemBigBillHistoryStatus == null) {
                break missingId;
            }

            id = R.id.tv_item_big_bill_history_time;
            TextView tvItemBigBillHistoryTime = rootView.findViewById(id);
            if (tvItemBigBillHistoryTime == null) {
                break missingId;
            }

            // The root must itself be a ConstraintLayout; a different root type throws
            // ClassCastException at this cast.
            return new ItemBigBillHistoryBinding((ConstraintLayout) rootView, tvItemBigBillHistoryAmt,
                    tvItemBigBillHistoryChannel, tvItemBigBillHistoryStatus, tvItemBigBillHistoryTime);
        }
        // getResourceName turns the int id back into its package:type/name form so the message
        // shows a readable id rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
