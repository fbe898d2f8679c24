/*
 * Binds the item_exclusive_station layout: a ConstraintLayout root with three required text views.
 * inflate creates the tree and passes its root to bind. bind finds tvItemStation, tvItemStationAdd
 * and tvItemStationName in that order, then casts the root and builds the binding. A missing child
 * ends the search at once and is reported by resource name.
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

public final class ItemExclusiveStationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvItemStation;

    @NonNull
    public final TextView tvItemStationAdd;

    @NonNull
    public final TextView tvItemStationName;

    private ItemExclusiveStationBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvItemStation,
            @NonNull TextView tvItemStationAdd, @NonNull TextView tvItemStationName) {
        this.rootView = rootView;
        this.tvItemStation = tvItemStation;
        this.tvItemStationAdd = tvItemStationAdd;
        this.tvItemStationName = tvItemStationName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemExclusiveStationBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent, so no layout params from a container are applied to the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemExclusiveStationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false keeps the layout root as the inflate result; attachToParent true
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.item_exclusive_station, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemExclusiveStationBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        missingId: {
            // If tvItemStationAdd alone is missing, the first lookup succeeds, id stays at
            // R.id.tvItemStationAdd, and tvItemStationName is not searched.
            id = R.id.tvItemStation;
            TextView tvItemStation = rootView.findViewById(id);
            if (tvItemStation == null) {
                break missingId;
            }

            id = R.id.tvItemStationAdd;
            TextView tvItemStationAdd = rootView.findViewById(id);
            if (tvItemStationAdd == null) {
                break missingId;
            }

            id = R.id.tvItemStationName;
            TextView tvItemStationName = rootView.findViewById(id);
            if (tvItemStationName == null) {
                break missingId;
            }

            // The ConstraintLayout cast runs only after all three lookups succeed.
            return new ItemExclusiveStationBinding((ConstraintLayout) rootView, tvItemStation, tvItemStationAdd,
                    tvItemStationName);
        }
        // Resolves the failing id to package:id/name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
