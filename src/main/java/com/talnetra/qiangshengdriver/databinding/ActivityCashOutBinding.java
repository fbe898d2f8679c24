/*
 * Binds a view tree from R.layout.activity_cash_out with a RelativeLayout root and keeps final
 * references to ten of its views, including a RecyclerView and a SmartRefreshLayout. inflate
 * builds the tree and passes it to bind, and bind can also be called on an existing tree. bind
 * resolves the ten IDs in order and returns a binding only when all are present, otherwise it
 * throws, naming the first missing one.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talnetra.qiangshengdriver.R;

public final class ActivityCashOutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnCashout;

    @NonNull
    public final ImageView ivCashoutInto;

    @NonNull
    public final LinearLayout llCashout;

    @NonNull
    public final LinearLayout llCashoutAmt;

    @NonNull
    public final RelativeLayout rlCashout;

    /**
     * Only the RecyclerView itself is bound. No adapter or layout manager is set here, so those
     * are left to the caller.
     */
    @NonNull
    public final RecyclerView rvCashout;

    /**
     * Typed as SmartRefreshLayout, so a view with this ID of any other class makes bind throw
     * ClassCastException.
     */
    @NonNull
    public final SmartRefreshLayout srlCashout;

    @NonNull
    public final TextView tvCashoutAmt1;

    @NonNull
    public final TextView tvCashoutAmt2;

    @NonNull
    public final TextView tvCashoutAmt3;

    private ActivityCashOutBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCashout,
            @NonNull ImageView ivCashoutInto, @NonNull LinearLayout llCashout,
            @NonNull LinearLayout llCashoutAmt, @NonNull RelativeLayout rlCashout,
            @NonNull RecyclerView rvCashout, @NonNull SmartRefreshLayout srlCashout,
            @NonNull TextView tvCashoutAmt1, @NonNull TextView tvCashoutAmt2,
            @NonNull TextView tvCashoutAmt3) {
        this.rootView = rootView;
        this.btnCashout = btnCashout;
        this.ivCashoutInto = ivCashoutInto;
        this.llCashout = llCashout;
        this.llCashoutAmt = llCashoutAmt;
        this.rlCashout = rlCashout;
        this.rvCashout = rvCashout;
        this.srlCashout = srlCashout;
        this.tvCashoutAmt1 = tvCashoutAmt1;
        this.tvCashoutAmt2 = tvCashoutAmt2;
        this.tvCashoutAmt3 = tvCashoutAmt3;
    }

    /**
     * Gives back the RelativeLayout passed to bind, typed narrowly so no cast is needed by
     * callers.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same as calling the three-argument form with a null parent and false, producing a tree
     * attached nowhere.
     */
    @NonNull
    public static ActivityCashOutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCashOutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is always the inflated root. Attaching, if
        // asked for, is done by the next lines instead.
        View root = inflater.inflate(R.layout.activity_cash_out, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, or addView throws
            // NullPointerException. The root is appended after any existing children.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById checks rootView and all its descendants, so each ID may sit at any depth of the
     * tree.
     */
    @NonNull
    public static ActivityCashOutBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one breaks out and is reported by ID.
        int id;
        missingId: {
            // Setting id before the lookup keeps it equal to the ID that failed when the block is
            // left by break.
            id = R.id.btn_cashout;
            Button btnCashout = rootView.findViewById(id);
            if (btnCashout == null) {
                break missingId;
            }

            id = R.id.iv_cashout_into;
            ImageView ivCashoutInto = rootView.findViewById(id);
            if (ivCashoutInto == null) {
                break missingId;
            }

            id = R.id.ll_cashout;
            LinearLayout llCashout = rootView.findViewById(id);
            if (llCashout == null) {
                break missingId;
            }

            id = R.id.ll_cashout_amt;
            LinearLayout llCashoutAmt = rootView.findViewById(id);
            if (llCashoutAmt == null) {
                break missingId;
            }

            id = R.id.rl_cashout;
            RelativeLayout rlCashout = rootView.findViewById(id);
            if (rlCashout == null) {
                break missingId;
            }

            id = R.id.rv_cashout;
            RecyclerView rvCashout = rootView.findViewById(id);
            if (rvCashout == null) {
                break missingId;
            }

            id = R.id.srl_cashout;
            SmartRefreshLayout srlCashout = rootView.findViewById(id);
            if (srlCashout == null) {
                break missingId;
            }

            id = R.id.tv_cashout_amt1;
            TextView tvCashoutAmt1 = rootView.findViewById(id);
            if (tvCashoutAmt1 == null) {
                break missingId;
            }

            id = R.id.tv_cashout_amt2;
            TextView tvCashoutAmt2 = rootView.findViewById(id);
            if (tvCashoutAmt2 == null) {
                break missingId;
            }

            id = R.id.tv_cashout_amt3;
            TextView tvCashoutAmt3 = rootView.findViewById(id);
            if (tvCashoutAmt3 == null) {
                break missingId;
            }

            // Reached only when all ten lookups returned non-null. rootView must be a
            // RelativeLayout, or this cast throws ClassCastException.
            return new ActivityCashOutBinding((RelativeLayout) rootView, btnCashout, ivCashoutInto,
                    llCashout, llCashoutAmt, rlCashout, rvCashout, srlCashout, tvCashoutAmt1,
                    tvCashoutAmt2, tvCashoutAmt3);
        }
        // Example: if the first five IDs resolve but rv_cashout does not, id holds R.id.rv_cashout
        // here and the message ends with its package:id/rv_cashout name.
        String missingId = rootView.getResources().getResourceName(id);
        // No binding is returned on failure. Callers must handle a NullPointerException to recover
        // from a missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
