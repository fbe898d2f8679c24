/*
 * Binds the activity_lian_lian_web layout: a DWebView, a ProgressBar and a CustomToolBar under a
 * ConstraintLayout root. inflate builds the layout and passes its root to bind. bind looks up each
 * of the three ids in turn, throws for the first one missing, and otherwise builds the instance
 * with all three views.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talnetra.common.common.widgets.CustomToolBar;
import com.talnetra.qiangshengdriver.R;
import com.talnetra.qiangshengdriver.mvp.dsbridge.DWebView;

public final class ActivityLianLianWebBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A DWebView from the app's dsbridge package, found under the camelCase id R.id.dWebView.
     */
    @NonNull
    public final DWebView dWebView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final CustomToolBar toolbar;

    private ActivityLianLianWebBinding(@NonNull ConstraintLayout rootView,
            @NonNull DWebView dWebView, @NonNull ProgressBar progressBar,
            @NonNull CustomToolBar toolbar) {
        this.rootView = rootView;
        this.dWebView = dWebView;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLianLianWebBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attaching, so the caller must place the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLianLianWebBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater returns the layout root because attachToRoot is false; attaching below
        // needs parent to be non-null.
        View root = inflater.inflate(R.layout.activity_lian_lian_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLianLianWebBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The id is assigned before each lookup, so if the web view is missing, the message
            // below names dWebView.
            id = R.id.dWebView;
            DWebView dWebView = rootView.findViewById(id);
            if (dWebView == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.toolbar;
            CustomToolBar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all three views are found.
            return new ActivityLianLianWebBinding((ConstraintLayout) rootView, dWebView,
                    progressBar, toolbar);
        }
        // Turns the failing id into its package:type/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
