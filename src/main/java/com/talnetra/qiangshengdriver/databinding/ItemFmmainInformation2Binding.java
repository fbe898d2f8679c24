/*
 * Binds the item_fmmain_information2 layout, a ConstraintLayout root with one image view and two
 * text views. inflate hands the root to bind, which looks up the image, the content text and the
 * title text by id. It casts the root only once all three are found. Unlike the information1
 * binding, the root is reachable only through getRoot.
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

public final class ItemFmmainInformation2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivItemFmmainTitle2;

    @NonNull
    public final TextView tvItemFmmainContent2;

    @NonNull
    public final TextView tvItemFmmainTitle2;

    private ItemFmmainInformation2Binding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivItemFmmainTitle2, @NonNull TextView tvItemFmmainContent2,
            @NonNull TextView tvItemFmmainTitle2) {
        this.rootView = rootView;
        this.ivItemFmmainTitle2 = ivItemFmmainTitle2;
        this.tvItemFmmainContent2 = tvItemFmmainContent2;
        this.tvItemFmmainTitle2 = tvItemFmmainTitle2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFmmainInformation2Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so layout params declared on the XML root are not generated.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFmmainInformation2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root; with attachToParent true a null
        // parent makes addView throw.
        View root = inflater.inflate(R.layout.item_fmmain_information2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFmmainInformation2Binding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        missingId: {
            // Each lookup sets id before searching, so when the block is left id names the first
            // missing view, for example R.id.tv_item_fmmain_title2 if only the title is absent.
            id = R.id.iv_item_fmmain_title2;
            ImageView ivItemFmmainTitle2 = rootView.findViewById(id);
            if (ivItemFmmainTitle2 == null) {
                break missingId;
            }

            id = R.id.tv_item_fmmain_content2;
            TextView tvItemFmmainContent2 = rootView.findViewById(id);
            if (tvItemFmmainContent2 == null) {
                break missingId;
            }

            id = R.id.tv_item_fmmain_title2;
            TextView tvItemFmmainTitle2 = rootView.findViewById(id);
            if (tvItemFmmainTitle2 == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails here with ClassCastException, after the
            // lookups.
            return new ItemFmmainInformation2Binding((ConstraintLayout) rootView, ivItemFmmainTitle2,
                    tvItemFmmainContent2, tvItemFmmainTitle2);
        }
        // Converts the failing id to its package:id/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
