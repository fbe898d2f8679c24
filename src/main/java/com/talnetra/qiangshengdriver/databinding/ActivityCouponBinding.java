/*
 * Holds typed references to the seven child views of the activity_coupon layout and to its
 * ConstraintLayout root. inflate creates the hierarchy and hands it to bind, which looks up each
 * child by id and builds the instance only if all are present, otherwise throwing with the first
 * missing id. The binding only stores views and wires no listeners or adapters, which callers must
 * set up themselves.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.talnetra.common.common.widgets.CustomToolBar;
import com.talnetra.qiangshengdriver.R;

public final class ActivityCouponBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A second ConstraintLayout found inside the tree by id, separate from rootView, which is the
     * view passed to bind.
     */
    @NonNull
    public final ConstraintLayout clCoupon;

    @NonNull
    public final EditText etCoupon;

    @NonNull
    public final Group groupDuihuan;

    @NonNull
    public final TextView ivCouponExchange;

    /**
     * tlCoupon and vpCoupon are both stored here, but nothing in this class connects the
     * SlidingTabLayout to the ViewPager; any link between tabs and pages must be made by the
     * caller.
     */
    @NonNull
    public final SlidingTabLayout tlCoupon;

    @NonNull
    public final CustomToolBar toolCoupon;

    @NonNull
    public final ViewPager vpCoupon;

    private ActivityCouponBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clCoupon,
                                  @NonNull EditText etCoupon, @NonNull Group groupDuihuan, @NonNull TextView ivCouponExchange,
                                  @NonNull SlidingTabLayout tlCoupon, @NonNull CustomToolBar toolCoupon, @NonNull ViewPager vpCoupon) {
        this.rootView = rootView;
        this.clCoupon = clCoupon;
        this.etCoupon = etCoupon;
        this.groupDuihuan = groupDuihuan;
        this.ivCouponExchange = ivCouponExchange;
        this.tlCoupon = tlCoupon;
        this.toolCoupon = toolCoupon;
        this.vpCoupon = vpCoupon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the view is not attached anywhere, and
        // with no parent the root-level layout_ attributes of the layout are ignored.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // parent is passed only so the inflater can create fitting layout params; attaching is
        // done separately so root is always the layout's own top view. Calling with attachToParent
        // true and a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCouponBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run in field order and each one records its id first, so breaking out leaves id
        // pointing at the first child that is missing.
        missingId: {
            id = R.id.clCoupon;
            ConstraintLayout clCoupon = rootView.findViewById(id);
            if (clCoupon == null) {
                break missingId;
            }

            id = R.id.etCoupon;
            EditText etCoupon = rootView.findViewById(id);
            if (etCoupon == null) {
                break missingId;
            }

            id = R.id.groupDuihuan;
            Group groupDuihuan = rootView.findViewById(id);
            if (groupDuihuan == null) {
                break missingId;
            }

            id = R.id.ivCouponExchange;
            TextView ivCouponExchange = rootView.findViewById(id);
            if (ivCouponExchange == null) {
                break missingId;
            }

            id = R.id.tlCoupon;
            SlidingTabLayout tlCoupon = rootView.findViewById(id);
            if (tlCoupon == null) {
                break missingId;
            }

            id = R.id.toolCoupon;
            CustomToolBar toolCoupon = rootView.findViewById(id);
            if (toolCoupon == null) {
                break missingId;
            }

            id = R.id.vpCoupon;
            ViewPager vpCoupon = rootView.findViewById(id);
            if (vpCoupon == null) {
                break missingId;
            }

            // The root cast succeeds only when the passed view is itself a ConstraintLayout;
            // otherwise it throws ClassCastException, even though every child was found.
            return new ActivityCouponBinding((ConstraintLayout) rootView, clCoupon, etCoupon, groupDuihuan,
                    ivCouponExchange, tlCoupon, toolCoupon, vpCoupon);
        }
        // For example, if vpCoupon is absent, six lookups succeed and id holds its id. The message
        // then ends with the package:type/entry name that getResourceName returns, such as one
        // ending in id/vpCoupon.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
