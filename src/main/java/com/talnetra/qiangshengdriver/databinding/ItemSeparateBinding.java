/*
 * Binds the six text views of one item_separate layout, rooted in a ConstraintLayout, to non-null
 * fields. Both inflate overloads build the tree and hand its root to bind. bind finds each child
 * by its snake_case id and stores it in the matching camelCase field, so tv_item_separate21 goes
 * to tvItemSeparate21. If any child is missing, it throws and names the first missing id.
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

public final class ItemSeparateBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * After the root, every constructor parameter is a TextView, so the order 1, 11, 2, 21, 3, 4
     * in bind's constructor call must match this declaration order; a swap would still compile.
     */
    @NonNull
    public final TextView tvItemSeparate1;

    @NonNull
    public final TextView tvItemSeparate11;

    @NonNull
    public final TextView tvItemSeparate2;

    @NonNull
    public final TextView tvItemSeparate21;

    @NonNull
    public final TextView tvItemSeparate3;

    @NonNull
    public final TextView tvItemSeparate4;

    private ItemSeparateBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6) {
        this.rootView = constraintLayout;
        this.tvItemSeparate1 = textView;
        this.tvItemSeparate11 = textView2;
        this.tvItemSeparate2 = textView3;
        this.tvItemSeparate21 = textView4;
        this.tvItemSeparate3 = textView5;
        this.tvItemSeparate4 = textView6;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemSeparateBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Uses viewGroup only for LayoutParams and never lets the inflater attach. When z is true,
     * addView attaches the root afterwards, which requires viewGroup to be non-null.
     */
    @NonNull
    public static ItemSeparateBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_separate, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ItemSeparateBinding bind(@NonNull View view) {
        // Lookups run in the order 1, 11, 2, 21, 3, 4. i is updated before each one, so a missing
        // view is reported by its own id, and the first null ends the search.
        int i = R.id.tv_item_separate1;
        TextView textView = (TextView) view.findViewById(R.id.tv_item_separate1);
        if (textView != null) {
            i = R.id.tv_item_separate11;
            TextView textView2 = (TextView) view.findViewById(R.id.tv_item_separate11);
            if (textView2 != null) {
                i = R.id.tv_item_separate2;
                TextView textView3 = (TextView) view.findViewById(R.id.tv_item_separate2);
                if (textView3 != null) {
                    i = R.id.tv_item_separate21;
                    TextView textView4 = (TextView) view.findViewById(R.id.tv_item_separate21);
                    if (textView4 != null) {
                        i = R.id.tv_item_separate3;
                        TextView textView5 = (TextView) view.findViewById(R.id.tv_item_separate3);
                        if (textView5 != null) {
                            i = R.id.tv_item_separate4;
                            TextView textView6 = (TextView) view.findViewById(R.id.tv_item_separate4);
                            if (textView6 != null) {
                                // The root is cast to ConstraintLayout only after all six children
                                // are found; a root of another type throws ClassCastException
                                // here.
                                return new ItemSeparateBinding((ConstraintLayout) view, textView, textView2, textView3, textView4, textView5, textView6);
                            }
                        }
                    }
                }
            }
        }
        // For example, if tv_item_separate3 is missing, the first four lookups succeed, i holds
        // that id, and getResourceName puts its full name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
