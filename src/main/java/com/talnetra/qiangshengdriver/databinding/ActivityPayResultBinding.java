/*
 * Gives typed access to the views of the activity_pay_result layout. The static inflate methods
 * build the view tree from that layout and pass its root to bind. bind looks up each required view
 * by its resource id and, only when all are found, hands them to the private constructor. A caller
 * keeps the returned object and reaches the views through its public final fields, with getRoot
 * supplying the top-level ConstraintLayout. If any id is absent from the tree, bind throws instead
 * of returning a partial binding.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.talnetra.common.common.widgets.CustomToolBar;
import com.talnetra.qiangshengdriver.R;
import com.talnetra.qiangshengdriver.common.widgets.OrderDetailsOrderInfoView;

/**
 * Every field is final and set once in the constructor, so the references keep pointing at the
 * views found when bind ran; re-inflating the layout needs a new binding object.
 */
public final class ActivityPayResultBinding implements ViewBinding {
    /**
     * Top of the bound tree, kept private and reached only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final com.google.android.material.button.MaterialButton btnPayResultBack2Main;

    @NonNull
    public final com.google.android.material.button.MaterialButton btnPayResultMsg;

    @NonNull
    public final com.google.android.material.button.MaterialButton btnPayResultRest;

    @NonNull
    public final com.google.android.material.button.MaterialButton btnPayResultWork;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clPayResult;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clPayResultMore;

    /**
     * A Group from the ConstraintLayout library, found and held like any other view; changing its
     * visibility applies to the views it references.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group groupPayResult;

    @NonNull
    public final ImageView ivPayResultIcon;

    @NonNull
    public final ImageView ivPayResultMore;

    @NonNull
    public final ImageView ivPayStatusIcon;

    @NonNull
    public final LinearLayout llPayResultMore;

    @NonNull
    public final LinearLayout llPayResultMoreChange;

    @NonNull
    public final NestedScrollView nsPayResult;

    /**
     * Bound to the view whose id is rl_back and typed as LinearLayout; the field name is the
     * camel-case form of that id.
     */
    @NonNull
    public final LinearLayout rlBack;

    @NonNull
    public final RecyclerView rvAddFee;

    @NonNull
    public final CustomToolBar toolBarPayResult;

    @NonNull
    public final TextView tvPayResultAmt;

    @NonNull
    public final TextView tvPayResultCash;

    @NonNull
    public final TextView tvPayResultCopy;

    @NonNull
    public final TextView tvPayResultDis;

    @NonNull
    public final TextView tvPayResultOrderId;

    @NonNull
    public final TextView tvPayResultShuziRmb;

    @NonNull
    public final TextView tvPayResultStatus;

    @NonNull
    public final View vPayResult;

    @NonNull
    public final OrderDetailsOrderInfoView vPayResultInfoView;

    private ActivityPayResultBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnPayResultBack2Main, @NonNull MaterialButton btnPayResultMsg,
            @NonNull MaterialButton btnPayResultRest, @NonNull MaterialButton btnPayResultWork,
            @NonNull ConstraintLayout clPayResult, @NonNull ConstraintLayout clPayResultMore,
            @NonNull Group groupPayResult, @NonNull ImageView ivPayResultIcon,
            @NonNull ImageView ivPayResultMore, @NonNull ImageView ivPayStatusIcon,
            @NonNull LinearLayout llPayResultMore, @NonNull LinearLayout llPayResultMoreChange,
            @NonNull NestedScrollView nsPayResult, @NonNull LinearLayout rlBack,
            @NonNull RecyclerView rvAddFee, @NonNull CustomToolBar toolBarPayResult,
            @NonNull TextView tvPayResultAmt, @NonNull TextView tvPayResultCash,
            @NonNull TextView tvPayResultCopy, @NonNull TextView tvPayResultDis,
            @NonNull TextView tvPayResultOrderId, @NonNull TextView tvPayResultShuziRmb,
            @NonNull TextView tvPayResultStatus, @NonNull View vPayResult,
            @NonNull OrderDetailsOrderInfoView vPayResultInfoView) {
        this.rootView = rootView;
        this.btnPayResultBack2Main = btnPayResultBack2Main;
        this.btnPayResultMsg = btnPayResultMsg;
        this.btnPayResultRest = btnPayResultRest;
        this.btnPayResultWork = btnPayResultWork;
        this.clPayResult = clPayResult;
        this.clPayResultMore = clPayResultMore;
        this.groupPayResult = groupPayResult;
        this.ivPayResultIcon = ivPayResultIcon;
        this.ivPayResultMore = ivPayResultMore;
        this.ivPayStatusIcon = ivPayStatusIcon;
        this.llPayResultMore = llPayResultMore;
        this.llPayResultMoreChange = llPayResultMoreChange;
        this.nsPayResult = nsPayResult;
        this.rlBack = rlBack;
        this.rvAddFee = rvAddFee;
        this.toolBarPayResult = toolBarPayResult;
        this.tvPayResultAmt = tvPayResultAmt;
        this.tvPayResultCash = tvPayResultCash;
        this.tvPayResultCopy = tvPayResultCopy;
        this.tvPayResultDis = tvPayResultDis;
        this.tvPayResultOrderId = tvPayResultOrderId;
        this.tvPayResultShuziRmb = tvPayResultShuziRmb;
        this.tvPayResultStatus = tvPayResultStatus;
        this.vPayResult = vPayResult;
        this.vPayResultInfoView = vPayResultInfoView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root view that was passed to bind, already cast there to
        // ConstraintLayout.
        return rootView;
    }

    @NonNull
    public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a container and
        // stays detached until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so parent here only supplies layout
        // parameters for the root; attaching is done separately below.
        View root = inflater.inflate(R.layout.activity_pay_result, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it
        // directly; the view is added before bind runs, so if bind then throws for a missing id,
        // the tree is already in the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the required views in a fixed order and stops at the first one not found, leaving
     * the later ones unchecked; works on any tree that holds all the ids and has a
     * ConstraintLayout root, not only one made by inflate.
     */
    @NonNull
    public static ActivityPayResultBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; because it is set before each findViewById, it
        // still names the failing view when control breaks out of the block below.
        int id;
        // Labeled block used as a jump target: each failed lookup runs break missingId, which
        // skips the return at the end of the block and falls through to the error path after it.
        // The label and the String declared later share a name without conflict, since Java keeps
        // labels and variables in separate namespaces.
        missingId: {
            // findViewById searches rootView and its descendants and returns null when no view has
            // the id; the result is cast to the declared local type, so a view of another class
            // under this id throws ClassCastException rather than counting as missing.
            id = R.id.btnPayResultBack2Main;
            MaterialButton btnPayResultBack2Main = rootView.findViewById(id);
            if (btnPayResultBack2Main == null) {
                break missingId;
            }

            id = R.id.btnPayResultMsg;
            MaterialButton btnPayResultMsg = rootView.findViewById(id);
            if (btnPayResultMsg == null) {
                break missingId;
            }

            id = R.id.btnPayResultRest;
            MaterialButton btnPayResultRest = rootView.findViewById(id);
            if (btnPayResultRest == null) {
                break missingId;
            }

            id = R.id.btnPayResultWork;
            MaterialButton btnPayResultWork = rootView.findViewById(id);
            if (btnPayResultWork == null) {
                break missingId;
            }

            id = R.id.clPayResult;
            ConstraintLayout clPayResult = rootView.findViewById(id);
            if (clPayResult == null) {
                break missingId;
            }

            id = R.id.clPayResultMore;
            ConstraintLayout clPayResultMore = rootView.findViewById(id);
            if (clPayResultMore == null) {
                break missingId;
            }

            id = R.id.groupPayResult;
            Group groupPayResult = rootView.findViewById(id);
            if (groupPayResult == null) {
                break missingId;
            }

            id = R.id.ivPayResultIcon;
            ImageView ivPayResultIcon = rootView.findViewById(id);
            if (ivPayResultIcon == null) {
                break missingId;
            }

            id = R.id.ivPayResultMore;
            ImageView ivPayResultMore = rootView.findViewById(id);
            if (ivPayResultMore == null) {
                break missingId;
            }

            id = R.id.ivPayStatusIcon;
            ImageView ivPayStatusIcon = rootView.findViewById(id);
            if (ivPayStatusIcon == null) {
                break missingId;
            }

            id = R.id.llPayResultMore;
            LinearLayout llPayResultMore = rootView.findViewById(id);
            if (llPayResultMore == null) {
                break missingId;
            }

            id = R.id.llPayResultMoreChange;
            LinearLayout llPayResultMoreChange = rootView.findViewById(id);
            if (llPayResultMoreChange == null) {
                break missingId;
            }

            id = R.id.nsPayResult;
            NestedScrollView nsPayResult = rootView.findViewById(id);
            if (nsPayResult == null) {
                break missingId;
            }

            id = R.id.rl_back;
            LinearLayout rlBack = rootView.findViewById(id);
            if (rlBack == null) {
                break missingId;
            }

            id = R.id.rvAddFee;
            RecyclerView rvAddFee = rootView.findViewById(id);
            if (rvAddFee == null) {
                break missingId;
            }

            id = R.id.toolBarPayResult;
            CustomToolBar toolBarPayResult = rootView.findViewById(id);
            if (toolBarPayResult == null) {
                break missingId;
            }

            id = R.id.tvPayResultAmt;
            TextView tvPayResultAmt = rootView.findViewById(id);
            if (tvPayResultAmt == null) {
                break missingId;
            }

            id = R.id.tvPayResultCash;
            TextView tvPayResultCash = rootView.findViewById(id);
            if (tvPayResultCash == null) {
                break missingId;
            }

            id = R.id.tvPayResultCopy;
            TextView tvPayResultCopy = rootView.findViewById(id);
            if (tvPayResultCopy == null) {
                break missingId;
            }

            id = R.id.tvPayResultDis;
            TextView tvPayResultDis = rootView.findViewById(id);
            if (tvPayResultDis == null) {
                break missingId;
            }

            id = R.id.tvPayResultOrderId;
            TextView tvPayResultOrderId = rootView.findViewById(id);
            if (tvPayResultOrderId == null) {
                break missingId;
            }

            id = R.id.tvPayResultShuziRmb;
            TextView tvPayResultShuziRmb = rootView.findViewById(id);
            if (tvPayResultShuziRmb == null) {
                break missingId;
            }

            id = R.id.tvPayResultStatus;
            TextView tvPayResultStatus = rootView.findViewById(id);
            if (tvPayResultStatus == null) {
                break missingId;
            }

            id = R.id.vPayResult;
            View vPayResult = rootView.findViewById(id);
            if (vPayResult == null) {
                break missingId;
            }

            id = R.id.vPayResultInfoView;
            OrderDetailsOrderInfoView vPayResultInfoView = rootView.findViewById(id);
            if (vPayResultInfoView == null) {
                break missingId;
            }

            // Reached only when all lookups succeeded; the root must be a ConstraintLayout or the
            // cast throws ClassCastException here.
            return new ActivityPayResultBinding((ConstraintLayout) rootView, btnPayResultBack2Main,
                    btnPayResultMsg, btnPayResultRest, btnPayResultWork, clPayResult,
                    clPayResultMore, groupPayResult, ivPayResultIcon, ivPayResultMore,
                    ivPayStatusIcon, llPayResultMore, llPayResultMoreChange, nsPayResult, rlBack,
                    rvAddFee, toolBarPayResult, tvPayResultAmt, tvPayResultCash, tvPayResultCopy,
                    tvPayResultDis, tvPayResultOrderId, tvPayResultShuziRmb, tvPayResultStatus,
                    vPayResult, vPayResultInfoView);
        }
        // Only the failure path reaches this line. getResourceName turns the numeric id into its
        // full package:type/entry name; for example, a tree lacking tvPayResultCopy leaves id
        // equal to R.id.tvPayResultCopy, giving a name ending in id/tvPayResultCopy.
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the resolved name, so it points at the first missing view in lookup
        // order rather than at a bare number.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
