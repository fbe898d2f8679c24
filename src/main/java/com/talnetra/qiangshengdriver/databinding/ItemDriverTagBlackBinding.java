/*
 * Binds the item_driver_tag_black layout, a LinearLayout root with one ImageView and one TextView,
 * using the same ids as ItemDriverTagBinding. bind accepts any LinearLayout root that contains
 * views with those ids, so it would bind a view inflated from either layout. Only inflate ties
 * this class to item_driver_tag_black.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnetra.qiangshengdriver.R;

public final class ItemDriverTagBlackBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivItemDriverTag;

    @NonNull
    public final TextView tvItemDriverTag;

    private ItemDriverTagBlackBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivItemDriverTag, @NonNull TextView tvItemDriverTag) {
        this.rootView = rootView;
        this.ivItemDriverTag = ivItemDriverTag;
        this.tvItemDriverTag = tvItemDriverTag;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDriverTagBlackBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, layout params declared on the XML root are not generated, so size
        // attributes on the root may not take effect.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDriverTagBlackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout root for bind; with attachToParent true the parent
        // must not be null.
        View root = inflater.inflate(R.layout.item_driver_tag_black, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDriverTagBlackBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        missingId: {
            id = R.id.ivItemDriverTag;
            ImageView ivItemDriverTag = rootView.findViewById(id);
            if (ivItemDriverTag == null) {
                break missingId;
            }

            // Reached only when the image view was found; if the text view is missing, id is
            // R.id.tvItemDriverTag when the block is left.
            id = R.id.tvItemDriverTag;
            TextView tvItemDriverTag = rootView.findViewById(id);
            if (tvItemDriverTag == null) {
                break missingId;
            }

            // The LinearLayout cast runs last, after both lookups.
            return new ItemDriverTagBlackBinding((LinearLayout) rootView, ivItemDriverTag, tvItemDriverTag);
        }
        // Resolves the id to its package:id/name string.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
