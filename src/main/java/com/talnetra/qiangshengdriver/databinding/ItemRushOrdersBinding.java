/*
 * Holds the views of one item_rush_orders layout, whose root is a LinearLayout, as typed non-null
 * fields. Both inflate overloads build the tree and pass its root to bind. bind checks each
 * required child by id and either returns a binding or throws, naming the first id it could not
 * find. The root itself is exposed both through getRoot and as llRushorder.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnetra.qiangshengdriver.R;

public final class ItemRushOrdersBinding implements ViewBinding {

    @NonNull
    public final Button btnItemRushorder;

    /**
     * Found by id inside the root, unlike llRushorder, which is the root view itself.
     */
    @NonNull
    public final LinearLayout ll11;

    @NonNull
    public final LinearLayout llRushorder;

    @NonNull
    public final TextView tvItemRushorder1;

    @NonNull
    public final TextView tvItemRushorder2;

    @NonNull
    public final TextView tvItemRushorder3;

    @NonNull
    public final TextView tvItemRushorder4;

    @NonNull
    public final TextView tvItemRushorder5;

    @NonNull
    public final TextView tvItemRushorder6;

    @NonNull
    public final TextView tvItemRushorderCountdown;

    @NonNull
    private final LinearLayout rootView;

    /**
     * Only bind calls this, so all arguments have already been checked for null. The seven
     * TextView parameters share one type, so their order must match bind's call exactly or the
     * fields will hold the wrong views.
     */
    private ItemRushOrdersBinding(@NonNull LinearLayout rootView, @NonNull Button btnItemRushorder, @NonNull LinearLayout ll11, @NonNull LinearLayout llRushorder, @NonNull TextView tvItemRushorder1, @NonNull TextView tvItemRushorder2, @NonNull TextView tvItemRushorder3, @NonNull TextView tvItemRushorder4, @NonNull TextView tvItemRushorder5, @NonNull TextView tvItemRushorder6, @NonNull TextView tvItemRushorderCountdown) {
        this.rootView = rootView;
        this.btnItemRushorder = btnItemRushorder;
        this.ll11 = ll11;
        this.llRushorder = llRushorder;
        this.tvItemRushorder1 = tvItemRushorder1;
        this.tvItemRushorder2 = tvItemRushorder2;
        this.tvItemRushorder3 = tvItemRushorder3;
        this.tvItemRushorder4 = tvItemRushorder4;
        this.tvItemRushorder5 = tvItemRushorder5;
        this.tvItemRushorder6 = tvItemRushorder6;
        this.tvItemRushorderCountdown = tvItemRushorderCountdown;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemRushOrdersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so that the returned view is the item root, using parent
     * only to build LayoutParams. When attachToParent is true, the root is added with addView,
     * which needs a non-null parent.
     */
    @NonNull
    public static ItemRushOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_rush_orders, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRushOrdersBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so the exception below names the view whose lookup
        // returned null.
        int id = R.id.btn_item_rushorder;
        Button btnItemRushorder = (Button) rootView.findViewById(R.id.btn_item_rushorder);
        if (btnItemRushorder != null) {
            id = R.id.ll11;
            LinearLayout ll11 = (LinearLayout) rootView.findViewById(R.id.ll11);
            if (ll11 != null) {
                // The root is cast to LinearLayout with no lookup and no change to id, after
                // btn_item_rushorder and ll11 have been found. A root of another type fails here
                // with ClassCastException rather than the missing-view message.
                LinearLayout llRushorder = (LinearLayout) rootView;
                id = R.id.tv_item_rushorder1;
                TextView tvItemRushorder1 = (TextView) rootView.findViewById(R.id.tv_item_rushorder1);
                if (tvItemRushorder1 != null) {
                    id = R.id.tv_item_rushorder2;
                    TextView tvItemRushorder2 = (TextView) rootView.findViewById(R.id.tv_item_rushorder2);
                    if (tvItemRushorder2 != null) {
                        id = R.id.tv_item_rushorder3;
                        TextView tvItemRushorder3 = (TextView) rootView.findViewById(R.id.tv_item_rushorder3);
                        if (tvItemRushorder3 != null) {
                            id = R.id.tv_item_rushorder4;
                            TextView tvItemRushorder4 = (TextView) rootView.findViewById(R.id.tv_item_rushorder4);
                            if (tvItemRushorder4 != null) {
                                id = R.id.tv_item_rushorder5;
                                TextView tvItemRushorder5 = (TextView) rootView.findViewById(R.id.tv_item_rushorder5);
                                if (tvItemRushorder5 != null) {
                                    id = R.id.tv_item_rushorder6;
                                    TextView tvItemRushorder6 = (TextView) rootView.findViewById(R.id.tv_item_rushorder6);
                                    if (tvItemRushorder6 != null) {
                                        id = R.id.tv_item_rushorder_countdown;
                                        TextView tvItemRushorderCountdown = (TextView) rootView.findViewById(R.id.tv_item_rushorder_countdown);
                                        if (tvItemRushorderCountdown != null) {
                                            // llRushorder is passed twice, as rootView and as the
                                            // llRushorder field, so both refer to one object.
                                            return new ItemRushOrdersBinding(llRushorder, btnItemRushorder, ll11, llRushorder, tvItemRushorder1, tvItemRushorder2, tvItemRushorder3, tvItemRushorder4, tvItemRushorder5, tvItemRushorder6, tvItemRushorderCountdown);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup. For example, if every view except
        // tv_item_rushorder_countdown is found, id holds that id and getResourceName supplies its
        // full name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
