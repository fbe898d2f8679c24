/*
 * Binds a view tree built from R.layout.activity_bill_details, whose root is a RelativeLayout, and
 * exposes sixteen of its descendants as final public fields. The inflate overloads create the tree
 * and always finish by calling bind. bind checks sixteen IDs one after another and either builds
 * the instance from all of them or throws for the first one absent. Because every reference is
 * gathered before construction, callers never see a partly filled binding.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnetra.qiangshengdriver.R;

public final class ActivityBillDetailsBinding implements ViewBinding {
    /**
     * Holds the object passed to bind, cast to RelativeLayout. rlBillDetails is looked up
     * separately by its own ID and is not derived from this field.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnBillDetails;

    @NonNull
    public final ImageView ivBillDetailsAmtDetails;

    @NonNull
    public final ImageView ivBillDetailsStatus;

    @NonNull
    public final RelativeLayout rlBillDetails;

    @NonNull
    public final TextView tvBillDetails1;

    @NonNull
    public final TextView tvBillDetails11;

    @NonNull
    public final TextView tvBillDetails12;

    @NonNull
    public final TextView tvBillDetails2;

    @NonNull
    public final TextView tvBillDetails3;

    @NonNull
    public final TextView tvBillDetails4;

    @NonNull
    public final TextView tvBillDetailsAmt;

    @NonNull
    public final TextView tvBillDetailsRealamt;

    @NonNull
    public final TextView tvBillDetailsStatus;

    @NonNull
    public final TextView tvBillDetailsTime;

    @NonNull
    public final TextView tvBillDetailsType;

    @NonNull
    public final View vBillDetails;

    /**
     * The parameter order here is the order bind passes its locals in, so adding or reordering a
     * view means changing both places together.
     */
    private ActivityBillDetailsBinding(@NonNull RelativeLayout rootView, @NonNull Button btnBillDetails,
            @NonNull ImageView ivBillDetailsAmtDetails, @NonNull ImageView ivBillDetailsStatus,
            @NonNull RelativeLayout rlBillDetails, @NonNull TextView tvBillDetails1,
            @NonNull TextView tvBillDetails11, @NonNull TextView tvBillDetails12,
            @NonNull TextView tvBillDetails2, @NonNull TextView tvBillDetails3,
            @NonNull TextView tvBillDetails4, @NonNull TextView tvBillDetailsAmt,
            @NonNull TextView tvBillDetailsRealamt, @NonNull TextView tvBillDetailsStatus,
            @NonNull TextView tvBillDetailsTime, @NonNull TextView tvBillDetailsType,
            @NonNull View vBillDetails) {
        this.rootView = rootView;
        this.btnBillDetails = btnBillDetails;
        this.ivBillDetailsAmtDetails = ivBillDetailsAmtDetails;
        this.ivBillDetailsStatus = ivBillDetailsStatus;
        this.rlBillDetails = rlBillDetails;
        this.tvBillDetails1 = tvBillDetails1;
        this.tvBillDetails11 = tvBillDetails11;
        this.tvBillDetails12 = tvBillDetails12;
        this.tvBillDetails2 = tvBillDetails2;
        this.tvBillDetails3 = tvBillDetails3;
        this.tvBillDetails4 = tvBillDetails4;
        this.tvBillDetailsAmt = tvBillDetailsAmt;
        this.tvBillDetailsRealamt = tvBillDetailsRealamt;
        this.tvBillDetailsStatus = tvBillDetailsStatus;
        this.tvBillDetailsTime = tvBillDetailsTime;
        this.tvBillDetailsType = tvBillDetailsType;
        this.vBillDetails = vBillDetails;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates to the three-argument form with no parent and no attaching, giving a standalone
     * tree that the caller must place, for example with setContentView.
     */
    @NonNull
    public static ActivityBillDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBillDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and attaching by hand afterwards makes the returned
        // root always the inflated layout's own root, never the parent.
        View root = inflater.inflate(R.layout.activity_bill_details, parent, false);
        if (attachToParent) {
            // Runs before bind, so if a required view is missing, the root is already in parent
            // when the exception is thrown.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById searches rootView and all its descendants, so each ID only has to exist
     * somewhere in the tree, not as a direct child.
     */
    @NonNull
    public static ActivityBillDetailsBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one breaks out and is reported by ID.
        int id;
        missingId: {
            // IDs are tried in this listed order, not in layout order. If both tv_bill_details2
            // and v_bill_details are missing, only tv_bill_details2 is reported.
            id = R.id.btn_bill_details;
            // findViewById takes its result type from the variable. A view with this ID that is
            // not a Button fails here with ClassCastException instead of a null result.
            Button btnBillDetails = rootView.findViewById(id);
            if (btnBillDetails == null) {
                break missingId;
            }

            id = R.id.iv_bill_details_amt_details;
            ImageView ivBillDetailsAmtDetails = rootView.findViewById(id);
            if (ivBillDetailsAmtDetails == null) {
                break missingId;
            }

            id = R.id.iv_bill_details_status;
            ImageView ivBillDetailsStatus = rootView.findViewById(id);
            if (ivBillDetailsStatus == null) {
                break missingId;
            }

            id = R.id.rl_bill_details;
            RelativeLayout rlBillDetails = rootView.findViewById(id);
            if (rlBillDetails == null) {
                break missingId;
            }

            id = R.id.tv_bill_details1;
            TextView tvBillDetails1 = rootView.findViewById(id);
            if (tvBillDetails1 == null) {
                break missingId;
            }

            id = R.id.tv_bill_details11;
            TextView tvBillDetails11 = rootView.findViewById(id);
            if (tvBillDetails11 == null) {
                break missingId;
            }

            id = R.id.tv_bill_details12;
            TextView tvBillDetails12 = rootView.findViewById(id);
            if (tvBillDetails12 == null) {
                break missingId;
            }

            id = R.id.tv_bill_details2;
            TextView tvBillDetails2 = rootView.findViewById(id);
            if (tvBillDetails2 == null) {
                break missingId;
            }

            id = R.id.tv_bill_details3;
            TextView tvBillDetails3 = rootView.findViewById(id);
            if (tvBillDetails3 == null) {
                break missingId;
            }

            id = R.id.tv_bill_details4;
            TextView tvBillDetails4 = rootView.findViewById(id);
            if (tvBillDetails4 == null) {
                break missingId;
            }

            id = R.id.tv_bill_details_amt;
            TextView tvBillDetailsAmt = rootView.findViewById(id);
            if (tvBillDetailsAmt == null) {
                break missingId;
            }

            id = R.id.tv_bill_details_realamt;
            TextView tvBillDetailsRealamt = rootView.findViewById(id);
            if (tvBillDetailsRealamt == null) {
                break missingId;
            }

            id = R.id.tv_bill_details_status;
            TextView tvBillDetailsStatus = rootView.findViewById(id);
            if (tvBillDetailsStatus == null) {
                break missingId;
            }

            id = R.id.tv_bill_details_time;
            TextView tvBillDetailsTime = rootView.findViewById(id);
            if (tvBillDetailsTime == null) {
                break missingId;
            }

            id = R.id.tv_bill_details_type;
            TextView tvBillDetailsType = rootView.findViewById(id);
            if (tvBillDetailsType == null) {
                break missingId;
            }

            id = R.id.v_bill_details;
            View vBillDetails = rootView.findViewById(id);
            if (vBillDetails == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups succeeded. The cast needs rootView to be a
            // RelativeLayout and throws ClassCastException if it is not, even though every child
            // was found.
            return new ActivityBillDetailsBinding((RelativeLayout) rootView, btnBillDetails,
                    ivBillDetailsAmtDetails, ivBillDetailsStatus, rlBillDetails, tvBillDetails1,
                    tvBillDetails11, tvBillDetails12, tvBillDetails2, tvBillDetails3, tvBillDetails4,
                    tvBillDetailsAmt, tvBillDetailsRealamt, tvBillDetailsStatus, tvBillDetailsTime,
                    tvBillDetailsType, vBillDetails);
        }
        // getResourceName throws Resources.NotFoundException if id is not a known resource, so the
        // message can only name IDs that exist in the app's resources.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is signalled as NullPointerException, so a caller that wants to handle a
        // missing view must catch that type. No binding is returned in that case.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
