/*
 * Binds the activity_lianlian layout, which holds a recharge button, a RecyclerView inside a
 * SmartRefreshLayout, a bottom RelativeLayout and a CustomToolBar, all under a ConstraintLayout
 * root. The one-argument inflate passes a null parent without attaching, while the three-argument
 * version uses the parent for layout parameters and optionally attaches the root. Both then call
 * bind, which finds the five ids in order and either builds the instance or throws naming the
 * first missing id.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talnetra.common.common.widgets.CustomToolBar;
import com.talnetra.qiangshengdriver.R;

public final class ActivityLianlianBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btRecharge;

    /**
     * The list view; this binding sets no adapter or layout manager, so the caller must supply
     * both before any rows appear.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rlBottom;

    @NonNull
    public final SmartRefreshLayout smartRefresh;

    @NonNull
    public final CustomToolBar toolbar;

    private ActivityLianlianBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btRecharge, @NonNull RecyclerView recyclerView,
            @NonNull RelativeLayout rlBottom, @NonNull SmartRefreshLayout smartRefresh,
            @NonNull CustomToolBar toolbar) {
        this.rootView = rootView;
        this.btRecharge = btRecharge;
        this.recyclerView = recyclerView;
        this.rlBottom = rlBottom;
        this.smartRefresh = smartRefresh;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLianlianBinding inflate(@NonNull LayoutInflater inflater) {
        // The returned root has no parent, so the caller decides where it goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLianlianBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the inflater return the new root, which bind
        // then needs; when attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.activity_lianlian, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLianlianBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Assigning the id first means a break leaves it pointing at the view that was
            // missing. For example, a layout without bt_recharge reports that id before any other
            // check runs.
            id = R.id.bt_recharge;
            AppCompatButton btRecharge = rootView.findViewById(id);
            if (btRecharge == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rl_bottom;
            RelativeLayout rlBottom = rootView.findViewById(id);
            if (rlBottom == null) {
                break missingId;
            }

            // Same camelCase smartRefresh id as in the pay screen's layout, looked up here under
            // this layout's own root.
            id = R.id.smartRefresh;
            SmartRefreshLayout smartRefresh = rootView.findViewById(id);
            if (smartRefresh == null) {
                break missingId;
            }

            id = R.id.toolbar;
            CustomToolBar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // The constructor's parameter order matches this call; the cast to ConstraintLayout
            // throws if the layout's root is of another type.
            return new ActivityLianlianBinding((ConstraintLayout) rootView, btRecharge,
                    recyclerView, rlBottom, smartRefresh, toolbar);
        }
        // Builds the error message from the resource name of the failing id and throws it
        // unchecked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
