/*
 * Binds the item_fmmain_information1 layout, a ConstraintLayout root with one image view and two
 * text views. inflate hands the root to bind, which casts it first and keeps it both privately for
 * getRoot and publicly as clItemMainrest. bind then looks up the image, the content text and the
 * title text by id. The information2 binding differs in that its root has no public field.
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

public final class ItemFmmainInformation1Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView, since bind takes it from the root rather than from a child lookup.
     */
    @NonNull
    public final ConstraintLayout clItemMainrest;

    @NonNull
    public final ImageView ivItemFmmainTitle1;

    @NonNull
    public final TextView tvItemFmmainContent1;

    @NonNull
    public final TextView tvItemFmmainTitle1;

    private ItemFmmainInformation1Binding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clItemMainrest, @NonNull ImageView ivItemFmmainTitle1,
            @NonNull TextView tvItemFmmainContent1, @NonNull TextView tvItemFmmainTitle1) {
        this.rootView = rootView;
        this.clItemMainrest = clItemMainrest;
        this.ivItemFmmainTitle1 = ivItemFmmainTitle1;
        this.tvItemFmmainContent1 = tvItemFmmainContent1;
        this.tvItemFmmainTitle1 = tvItemFmmainTitle1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFmmainInformation1Binding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFmmainInformation1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout root itself; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_fmmain_information1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFmmainInformation1Binding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        missingId: {
            // The cast comes before any lookup, so a root of another type throws
            // ClassCastException before any missing-view check.
            ConstraintLayout clItemMainrest = (ConstraintLayout) rootView;

            // With the image present and tv_item_fmmain_content1 missing, id stays at
            // R.id.tv_item_fmmain_content1 and the title lookup is skipped.
            id = R.id.iv_item_fmmain_title1;
            ImageView ivItemFmmainTitle1 = rootView.findViewById(id);
            if (ivItemFmmainTitle1 == null) {
                break missingId;
            }

            id = R.id.tv_item_fmmain_content1;
            TextView tvItemFmmainContent1 = rootView.findViewById(id);
            if (tvItemFmmainContent1 == null) {
                break missingId;
            }

            id = R.id.tv_item_fmmain_title1;
            TextView tvItemFmmainTitle1 = rootView.findViewById(id);
            if (tvItemFmmainTitle1 == null) {
                break missingId;
            }

            return new ItemFmmainInformation1Binding((ConstraintLayout) rootView, clItemMainrest, ivItemFmmainTitle1,
                    tvItemFmmainContent1, tvItemFmmainTitle1);
        }
        // Converts the id to its package:id/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
