/*
 * Exposes the image and the two text views of one item_search_order layout as typed fields over a
 * ConstraintLayout root. Both inflate overloads create the tree and pass its root to bind. bind
 * looks up the three children by id and either builds the binding or throws, naming the missing
 * id.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talnetra.qiangshengdriver.R;

public final class ItemSearchOrderBinding implements ViewBinding {
    @NonNull
    public final ImageView ivItemSearchAddress;

    @NonNull
    public final TextView tvItemSearchAddress1;

    @NonNull
    public final TextView tvItemSearchAddress2;

    @NonNull
    private final ConstraintLayout rootView;

    private ItemSearchOrderBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = constraintLayout;
        this.ivItemSearchAddress = imageView;
        this.tvItemSearchAddress1 = textView;
        this.tvItemSearchAddress2 = textView2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemSearchOrderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates with attachToRoot false, so the layout root comes back rather than viewGroup;
     * viewGroup only supplies LayoutParams. When z is true, the root is then added to viewGroup
     * with addView, which needs viewGroup to be non-null.
     */
    @NonNull
    public static ItemSearchOrderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_search_order, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ItemSearchOrderBinding bind(@NonNull View view) {
        // i tracks the lookup in progress, so the exception below names the first missing child;
        // lookups after a failure are skipped.
        int i = R.id.ivItemSearchAddress;
        ImageView imageView = (ImageView) view.findViewById(R.id.ivItemSearchAddress);
        if (imageView != null) {
            i = R.id.tvItemSearchAddress1;
            TextView textView = (TextView) view.findViewById(R.id.tvItemSearchAddress1);
            if (textView != null) {
                i = R.id.tvItemSearchAddress2;
                TextView textView2 = (TextView) view.findViewById(R.id.tvItemSearchAddress2);
                if (textView2 != null) {
                    // The root is cast to ConstraintLayout only after all three children are
                    // found. It is stored as rootView alone, not as a separate public field.
                    return new ItemSearchOrderBinding((ConstraintLayout) view, imageView, textView, textView2);
                }
            }
        }
        // For example, a layout without tvItemSearchAddress2 leaves i at that id after the first
        // two lookups succeed, and the message ends with its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
