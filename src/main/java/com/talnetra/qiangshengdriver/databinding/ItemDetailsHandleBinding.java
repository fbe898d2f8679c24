/*
 * Binds the item_details_handle layout, whose root is itself a MaterialButton, so getRoot and
 * btnOrderDetailsHandle give the same button. inflate creates the view and bind casts it. No child
 * lookups are made, so bind fails only on a null root or one that is not a button.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.talnetra.qiangshengdriver.R;

public final class ItemDetailsHandleBinding implements ViewBinding {
    @NonNull
    private final MaterialButton rootView;

    @NonNull
    public final MaterialButton btnOrderDetailsHandle;

    private ItemDetailsHandleBinding(@NonNull MaterialButton rootView,
            @NonNull MaterialButton btnOrderDetailsHandle) {
        this.rootView = rootView;
        this.btnOrderDetailsHandle = btnOrderDetailsHandle;
    }

    @Override
    @NonNull
    public MaterialButton getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDetailsHandleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDetailsHandleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the returned view is the button itself; a null parent with
        // attachToParent true makes addView throw.
        View root = inflater.inflate(R.layout.item_details_handle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDetailsHandleBinding bind(@NonNull View rootView) {
        // This explicit check stands in for the missing-id path of the other bindings, since there
        // are no ids to search.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        MaterialButton btnOrderDetailsHandle = (MaterialButton) rootView;

        return new ItemDetailsHandleBinding((MaterialButton) rootView, btnOrderDetailsHandle);
    }
}
