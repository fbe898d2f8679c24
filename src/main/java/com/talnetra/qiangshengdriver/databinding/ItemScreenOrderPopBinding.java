/*
 * Wraps the item_screen_order_pop layout, whose root view is itself a single CheckBox, so bind
 * needs no child lookups and only casts the root.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnetra.qiangshengdriver.R;

public final class ItemScreenOrderPopBinding implements ViewBinding {
    @NonNull
    public final CheckBox cbItemScreenOrder;

    private ItemScreenOrderPopBinding(@NonNull CheckBox rootView, @NonNull CheckBox cbItemScreenOrder) {
        this.rootView = rootView;
        this.cbItemScreenOrder = cbItemScreenOrder;
    }

    @Override
    @NonNull
    public CheckBox getRoot() {
        return rootView;
    }

    @NonNull
    private final CheckBox rootView;

    @NonNull
    public static ItemScreenOrderPopBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemScreenOrderPopBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_screen_order_pop, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ItemScreenOrderPopBinding bind(@NonNull View view) {
        // The @NonNull annotation does not stop a null argument at runtime. Without this check,
        // the cast below would let null through and the binding would be built with null fields.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        CheckBox checkBox = (CheckBox) view;
        // The same CheckBox fills both rootView and cbItemScreenOrder, so getRoot and the field
        // return one object. A root of any other type throws ClassCastException here.
        return new ItemScreenOrderPopBinding(checkBox, checkBox);
    }
}
