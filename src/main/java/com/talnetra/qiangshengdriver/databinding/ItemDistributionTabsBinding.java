/*
 * Binds the item_distribution_tabs layout, a RelativeLayout root with one required text view,
 * tvContent. inflate builds the view tree and bind finds tv_content, throwing with the id's
 * resource name when it is absent.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnetra.qiangshengdriver.R;

public final class ItemDistributionTabsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvContent;

    private ItemDistributionTabsBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDistributionTabsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the RelativeLayout gets no layout params from any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDistributionTabsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout root; attachToParent true needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.item_distribution_tabs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDistributionTabsBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        missingId: {
            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            // The root is cast only after tv_content is found, so a missing child is reported
            // before a wrong root type.
            return new ItemDistributionTabsBinding((RelativeLayout) rootView, tvContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
