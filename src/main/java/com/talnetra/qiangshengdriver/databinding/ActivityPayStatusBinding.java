/*
 * Gives typed access to the five views of the activity_pay_status layout. inflate builds the tree,
 * bind finds each required view by id, and the private constructor stores them in final fields,
 * which the caller reads alongside getRoot.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talnetra.common.common.widgets.CustomToolBar;
import com.talnetra.qiangshengdriver.R;

public final class ActivityPayStatusBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btPayStatusBack;

    @NonNull
    public final ImageView ivPayStatus;

    @NonNull
    public final CustomToolBar toolbar;

    @NonNull
    public final TextView tvPayStatus;

    @NonNull
    public final View vCenter;

    /**
     * Called only from bind once all five lookups returned non-null, so no field of an instance is
     * null.
     */
    private ActivityPayStatusBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btPayStatusBack, @NonNull ImageView ivPayStatus,
            @NonNull CustomToolBar toolbar, @NonNull TextView tvPayStatus, @NonNull View vCenter) {
        this.rootView = rootView;
        this.btPayStatusBack = btPayStatusBack;
        this.ivPayStatus = ivPayStatus;
        this.toolbar = toolbar;
        this.tvPayStatus = tvPayStatus;
        this.vCenter = vCenter;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPayStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPayStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached even when a parent is given; the parent only lends layout parameters,
        // and attachToParent set to true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_pay_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPayStatusBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order of the fields; the first null leaves id pointing at that view
        // and breaks to the error path, skipping the later lookups and the return. The ids use
        // underscores, such as bt_pay_status_back, while the fields use camel case.
        missingId: {
            id = R.id.bt_pay_status_back;
            AppCompatButton btPayStatusBack = rootView.findViewById(id);
            if (btPayStatusBack == null) {
                break missingId;
            }

            id = R.id.iv_pay_status;
            ImageView ivPayStatus = rootView.findViewById(id);
            if (ivPayStatus == null) {
                break missingId;
            }

            id = R.id.toolbar;
            CustomToolBar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_pay_status;
            TextView tvPayStatus = rootView.findViewById(id);
            if (tvPayStatus == null) {
                break missingId;
            }

            id = R.id.v_center;
            View vCenter = rootView.findViewById(id);
            if (vCenter == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws ClassCastException.
            return new ActivityPayStatusBinding((ConstraintLayout) rootView, btPayStatusBack,
                    ivPayStatus, toolbar, tvPayStatus, vCenter);
        }
        // Builds the error from the resource name of the failing id; for example, if iv_pay_status
        // is absent, the message ends with id/iv_pay_status.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
