/*
 * Gives typed access to the RecyclerView and toolbar of the activity_penalty_record layout.
 * inflate builds the tree detached, optionally adds it to the given parent, and hands the root to
 * bind. bind resolves both views before any instance exists.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talnetra.common.common.widgets.CustomToolBar;
import com.talnetra.qiangshengdriver.R;

public final class ActivityPenaltyRecordBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvPenaleyRecord;

    @NonNull
    public final CustomToolBar toolbar;

    private ActivityPenaltyRecordBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvPenaleyRecord, @NonNull CustomToolBar toolbar) {
        this.rootView = rootView;
        this.rvPenaleyRecord = rvPenaleyRecord;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPenaltyRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPenaltyRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_penalty_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPenaltyRecordBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The list is looked up first, so when both views are missing the error names
            // rv_penaley_record, not toolbar.
            id = R.id.rv_penaley_record;
            RecyclerView rvPenaleyRecord = rootView.findViewById(id);
            if (rvPenaleyRecord == null) {
                break missingId;
            }

            id = R.id.toolbar;
            CustomToolBar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // Reachable only when both lookups succeeded; the cast demands a ConstraintLayout
            // root.
            return new ActivityPenaltyRecordBinding((ConstraintLayout) rootView, rvPenaleyRecord,
                    toolbar);
        }
        // id still holds the failing lookup's value after the break, so its resource name shows
        // which of the two views was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
