/*
 * Wraps one view tree inflated from R.layout.activity_big_bill_status and keeps direct references
 * to fifteen of its child views, plus its ConstraintLayout root. An instance comes either from
 * inflate, which builds the tree and then hands it to bind, or from calling bind on a tree that
 * already exists. bind resolves every child by ID in a fixed order and calls the private
 * constructor only once all fifteen are found. Otherwise it throws, naming the first ID that was
 * not found.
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

public final class ActivityBigBillStatusBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnStatus;

    @NonNull
    public final ConstraintLayout clStatus1;

    @NonNull
    public final ConstraintLayout clStatus2;

    @NonNull
    public final ImageView ivPayWay;

    @NonNull
    public final ImageView ivStatus;

    @NonNull
    public final TextView tvCreateDate;

    @NonNull
    public final TextView tvEndDate;

    @NonNull
    public final TextView tvEndStatus;

    @NonNull
    public final TextView tvStatus1;

    @NonNull
    public final TextView tvStatusAmt;

    @NonNull
    public final TextView tvStatusBill;

    @NonNull
    public final TextView tvStatusMode;

    @NonNull
    public final View vStatus;

    @NonNull
    public final View viewStatus1;

    @NonNull
    public final View viewStatus1Line;

    private ActivityBigBillStatusBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnStatus,
            @NonNull ConstraintLayout clStatus1, @NonNull ConstraintLayout clStatus2,
            @NonNull ImageView ivPayWay, @NonNull ImageView ivStatus, @NonNull TextView tvCreateDate,
            @NonNull TextView tvEndDate, @NonNull TextView tvEndStatus, @NonNull TextView tvStatus1,
            @NonNull TextView tvStatusAmt, @NonNull TextView tvStatusBill, @NonNull TextView tvStatusMode,
            @NonNull View vStatus, @NonNull View viewStatus1, @NonNull View viewStatus1Line) {
        this.rootView = rootView;
        this.btnStatus = btnStatus;
        this.clStatus1 = clStatus1;
        this.clStatus2 = clStatus2;
        this.ivPayWay = ivPayWay;
        this.ivStatus = ivStatus;
        this.tvCreateDate = tvCreateDate;
        this.tvEndDate = tvEndDate;
        this.tvEndStatus = tvEndStatus;
        this.tvStatus1 = tvStatus1;
        this.tvStatusAmt = tvStatusAmt;
        this.tvStatusBill = tvStatusBill;
        this.tvStatusMode = tvStatusMode;
        this.vStatus = vStatus;
        this.viewStatus1 = viewStatus1;
        this.viewStatus1Line = viewStatus1Line;
    }

    /**
     * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, so callers can use
     * layout-specific methods without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passing a null parent means the inflated root gets no layout params from a container and is
     * not attached to anything.
     */
    @NonNull
    public static ActivityBigBillStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBigBillStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. When parent is non-null it is still passed, so the
        // inflater can build the root's layout params from that parent.
        View root = inflater.inflate(R.layout.activity_big_bill_status, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, because with null this call throws
            // NullPointerException. addView appends the root as the parent's last child and keeps
            // the layout params made during inflation.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBigBillStatusBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one breaks out and is reported by ID.
        int id;
        // The label and the String local below share the name missingId without clashing, because
        // Java keeps labels and variables in separate namespaces. The block's last statement
        // returns, so only a break can reach the code after it.
        missingId: {
            // id is set before each lookup, so when a break leaves the block it holds exactly the
            // ID whose lookup returned null.
            id = R.id.btn_status;
            Button btnStatus = rootView.findViewById(id);
            if (btnStatus == null) {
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

            id = R.id.tv_create_date;
            TextView tvCreateDate = rootView.findViewById(id);
            if (tvCreateDate == null) {
                break missingId;
            }

            id = R.id.tv_end_date;
            TextView tvEndDate = rootView.findViewById(id);
            if (tvEndDate == null) {
                break missingId;
            }

            id = R.id.tv_end_status;
            TextView tvEndStatus = rootView.findViewById(id);
            if (tvEndStatus == null) {
                break missingId;
            }

            id = R.id.tv_status1;
            TextView tvStatus1 = rootView.findViewById(id);
            if (tvStatus1 == null) {
                break missingId;
            }

            id = R.id.tv_status_amt;
            TextView tvStatusAmt = rootView.findViewById(id);
            if (tvStatusAmt == null) {
                break missingId;
            }

            id = R.id.tv_status_bill;
            TextView tvStatusBill = rootView.findViewById(id);
            if (tvStatusBill == null) {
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

            return new ActivityBigBillStatusBinding((ConstraintLayout) rootView, btnStatus, clStatus1,
                    clStatus2, ivPayWay, ivStatus, tvCreateDate, tvEndDate, tvEndStatus, tvStatus1,
                    tvStatusAmt, tvStatusBill, tvStatusMode, vStatus, viewStatus1, viewStatus1Line);
        }
        // Example: every view up to tv_create_date exists but tv_end_date does not. id still holds
        // R.id.tv_end_date, and getResourceName turns it into the package:id/tv_end_date form used
        // in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
