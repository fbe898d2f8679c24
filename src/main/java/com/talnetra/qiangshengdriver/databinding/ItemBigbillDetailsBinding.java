/*
 * Inflates the item_bigbill_details layout, whose root is a RelativeLayout, and binds its amount,
 * status and time text views. inflate always ends in bind, which looks up the three ids beneath
 * the given root. bind returns a holder only when all three ids are found. Otherwise it throws a
 * NullPointerException naming the first missing id. The fields are final and set once in the
 * private constructor.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnetra.qiangshengdriver.R;

public final class ItemBigbillDetailsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvItemBigbillDetailsAmt;

    @NonNull
    public final TextView tvItemBigbillDetailsStatus;

    @NonNull
    public final TextView tvItemBigbillDetailsTime;

    private ItemBigbillDetailsBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvItemBigbillDetailsAmt, @NonNull TextView tvItemBigbillDetailsStatus, @NonNull TextView tvItemBigbillDetailsTime) {
        this.rootView = rootView;
        this.tvItemBigbillDetailsAmt = tvItemBigbillDetailsAmt;
        this.tvItemBigbillDetailsStatus = tvItemBigbillDetailsStatus;
        this.tvItemBigbillDetailsTime = tvItemBigbillDetailsTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBigbillDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBigbillDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false gives the root proper layout params from the parent
        // without attaching it. The explicit addView below attaches it only on request and needs
        // parent to be non-null.
        View root = inflater.inflate(R.layout.item_bigbill_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBigbillDetailsBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name.
        int id;
        // Three lookups run in order. For example, if both the status and time views are absent,
        // the status check breaks first and only tv_item_bigbill_details_status is reported.
        missingId: {
            id = R.id.tv_item_bigbill_details_amt;
            TextView tvItemBigbillDetailsAmt = rootView.findViewById(id);
            if (tvItemBigbillDetailsAmt == null) {
                break missingId;
            }

            id = R.id.tv_item_bigbill_details_status;
            TextView tvItemBigbillDetailsStatus = rootView.findViewById(id);
            if (tvItemBigbillDetailsStatus == null) {
                break missingId;
            }

            id = R.id.tv_item_bigbill_details_time;
            TextView tvItemBigbillDetailsTime = rootView.findViewById(id);
            if (tvItemBigbillDetailsTime == null) {
                break missingId;
            }

            // Unlike most of the other bindings here, this one requires a RelativeLayout root; any
            // other type throws ClassCastException.
            return new ItemBigbillDetailsBinding((RelativeLayout) rootView, tvItemBigbillDetailsAmt,
                    tvItemBigbillDetailsStatus, tvItemBigbillDetailsTime);
        }
        // id still holds the value set just before the failed check, and it is resolved to its
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
