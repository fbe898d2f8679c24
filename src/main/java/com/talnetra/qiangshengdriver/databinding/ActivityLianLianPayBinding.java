/*
 * Binds the views of the activity_lian_lian_pay layout to typed final fields, so an activity can
 * reach them without looking them up again. There are two ways in: inflate builds the layout and
 * passes its root to bind, and bind can also be called directly on a view tree that already
 * exists. bind looks up each required id under the root in a fixed order. It throws at the first
 * id it cannot find; if every id is found, it passes all the views to the private constructor.
 * Each field is set once, so an instance always reflects the one tree it was bound to.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talnetra.common.common.widgets.CustomToolBar;
import com.talnetra.qiangshengdriver.R;

/**
 * 连连支付
 */
public final class ActivityLianLianPayBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. bind casts whatever root it receives to
     * ConstraintLayout, so a root of another type fails with ClassCastException, but only after
     * every id lookup has succeeded.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found under R.id.bt_pay; it is the first lookup in bind, so a layout missing everything
     * reports this id.
     */
    @NonNull
    public final AppCompatButton btPay;

    @NonNull
    public final ConstraintLayout clPayProgress;

    @NonNull
    public final ImageView ivGoto;

    @NonNull
    public final ImageView ivPaySuccess;

    @NonNull
    public final LinearLayout llLeft;

    @NonNull
    public final LinearLayout llRight;

    @NonNull
    public final LinearLayout llState;

    @NonNull
    public final LinearLayout llTime;

    @NonNull
    public final RelativeLayout rlBottom;

    /**
     * Declared as a LinearLayout although its name carries the rl prefix, so code that casts it to
     * RelativeLayout would fail at runtime.
     */
    @NonNull
    public final LinearLayout rlSelectCoupon;

    @NonNull
    public final RelativeLayout rlTotalFee;

    /**
     * Comes from R.id.smartRefresh, one of the few camelCase ids here; any rename in the layout
     * must keep that exact spelling.
     */
    @NonNull
    public final SmartRefreshLayout smartRefresh;

    /**
     * The custom toolbar widget from the shared common module, found under R.id.toolbar.
     */
    @NonNull
    public final CustomToolBar toolbar;

    @NonNull
    public final TextView tvBottomRealityMoney;

    @NonNull
    public final TextView tvCardAmt;

    @NonNull
    public final TextView tvCardAmtV;

    @NonNull
    public final TextView tvCardPayAmt;

    @NonNull
    public final TextView tvCardPayAmtV;

    @NonNull
    public final TextView tvCouponCount;

    @NonNull
    public final TextView tvCouponMoney;

    @NonNull
    public final TextView tvCouponMoneyName;

    @NonNull
    public final TextView tvCouponSubsidies;

    @NonNull
    public final TextView tvCreateTime;

    @NonNull
    public final TextView tvEndTime;

    @NonNull
    public final TextView tvEnergyCharge;

    @NonNull
    public final TextView tvOrderNo;

    @NonNull
    public final TextView tvPaySuccess;

    @NonNull
    public final TextView tvPaySuccessTime;

    /**
     * Its id comes from com.baidu.ocr.ui.R and not from this app's R, yet it is still searched for
     * inside this root's own tree.
     */
    @NonNull
    public final TextView tvProgress;

    @NonNull
    public final TextView tvReality;

    @NonNull
    public final TextView tvRealityMoney;

    @NonNull
    public final TextView tvServeFee;

    @NonNull
    public final TextView tvStartTime;

    @NonNull
    public final TextView tvTopRealityMoney;

    @NonNull
    public final TextView tvTotalMoney;

    /**
     * These three are plain View instances, so callers get only the base View API for them, such
     * as visibility changes.
     */
    @NonNull
    public final View viewLine;

    @NonNull
    public final View viewLine1;

    @NonNull
    public final View viewLine2;

    /**
     * Only bind calls this constructor. Most parameters share the TextView type, so putting two of
     * them in the wrong order would still compile but would wire the wrong views to the fields.
     * The argument order in bind must follow this parameter list exactly.
     */
    private ActivityLianLianPayBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btPay, @NonNull ConstraintLayout clPayProgress,
            @NonNull ImageView ivGoto, @NonNull ImageView ivPaySuccess,
            @NonNull LinearLayout llLeft, @NonNull LinearLayout llRight,
            @NonNull LinearLayout llState, @NonNull LinearLayout llTime,
            @NonNull RelativeLayout rlBottom, @NonNull LinearLayout rlSelectCoupon,
            @NonNull RelativeLayout rlTotalFee, @NonNull SmartRefreshLayout smartRefresh,
            @NonNull CustomToolBar toolbar, @NonNull TextView tvBottomRealityMoney,
            @NonNull TextView tvCardAmt, @NonNull TextView tvCardAmtV,
            @NonNull TextView tvCardPayAmt, @NonNull TextView tvCardPayAmtV,
            @NonNull TextView tvCouponCount, @NonNull TextView tvCouponMoney,
            @NonNull TextView tvCouponMoneyName, @NonNull TextView tvCouponSubsidies,
            @NonNull TextView tvCreateTime, @NonNull TextView tvEndTime,
            @NonNull TextView tvEnergyCharge, @NonNull TextView tvOrderNo,
            @NonNull TextView tvPaySuccess, @NonNull TextView tvPaySuccessTime,
            @NonNull TextView tvProgress, @NonNull TextView tvReality,
            @NonNull TextView tvRealityMoney, @NonNull TextView tvServeFee,
            @NonNull TextView tvStartTime, @NonNull TextView tvTopRealityMoney,
            @NonNull TextView tvTotalMoney, @NonNull View viewLine, @NonNull View viewLine1,
            @NonNull View viewLine2) {
        // Each argument is stored under the field of the same name; no lookup or checking happens
        // here, because bind has already checked every reference for null.
        this.rootView = rootView;
        this.btPay = btPay;
        this.clPayProgress = clPayProgress;
        this.ivGoto = ivGoto;
        this.ivPaySuccess = ivPaySuccess;
        this.llLeft = llLeft;
        this.llRight = llRight;
        this.llState = llState;
        this.llTime = llTime;
        this.rlBottom = rlBottom;
        this.rlSelectCoupon = rlSelectCoupon;
        this.rlTotalFee = rlTotalFee;
        this.smartRefresh = smartRefresh;
        this.toolbar = toolbar;
        this.tvBottomRealityMoney = tvBottomRealityMoney;
        this.tvCardAmt = tvCardAmt;
        this.tvCardAmtV = tvCardAmtV;
        this.tvCardPayAmt = tvCardPayAmt;
        this.tvCardPayAmtV = tvCardPayAmtV;
        this.tvCouponCount = tvCouponCount;
        this.tvCouponMoney = tvCouponMoney;
        this.tvCouponMoneyName = tvCouponMoneyName;
        this.tvCouponSubsidies = tvCouponSubsidies;
        this.tvCreateTime = tvCreateTime;
        this.tvEndTime = tvEndTime;
        this.tvEnergyCharge = tvEnergyCharge;
        this.tvOrderNo = tvOrderNo;
        this.tvPaySuccess = tvPaySuccess;
        this.tvPaySuccessTime = tvPaySuccessTime;
        this.tvProgress = tvProgress;
        this.tvReality = tvReality;
        this.tvRealityMoney = tvRealityMoney;
        this.tvServeFee = tvServeFee;
        this.tvStartTime = tvStartTime;
        this.tvTopRealityMoney = tvTopRealityMoney;
        this.tvTotalMoney = tvTotalMoney;
        this.viewLine = viewLine;
        this.viewLine1 = viewLine1;
        this.viewLine2 = viewLine2;
    }

    /**
     * Returns the outermost ConstraintLayout of the bound tree, which is the view a caller hands
     * to setContentView or adds to a container.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and no attaching, so the XML root's layout parameters are not resolved
     * against any container and the caller must place the returned root itself.
     */
    @NonNull
    public static ActivityLianLianPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLianLianPayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so the inflater returns the new layout root
        // instead of the parent. The parent only supplies layout parameters, and attaching happens
        // below so that bind still gets the new root.
        View root = inflater.inflate(R.layout.activity_lian_lian_pay, parent, false);
        // If attachToParent is true, parent must be non-null, because addView is then called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs on the freshly inflated root, so a layout file that lacks any required id
        // fails here, at inflation time.
        return bind(root);
    }

    /**
     * Looks up every required id under rootView and returns a filled binding; it never returns
     * null and instead throws a NullPointerException that names the first id it could not find.
     */
    @NonNull
    public static ActivityLianLianPayBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Every successful lookup falls through to the next one; a break skips the return
        // statement, so only a failed lookup reaches the code after this block.
        missingId: {
            // The id is assigned before each lookup so that after a break it still holds the one
            // that failed. For example, if bt_pay is found but cl_pay_progress is not, the break
            // leaves id equal to R.id.cl_pay_progress.
            id = R.id.bt_pay;
            // findViewById checks rootView itself and all of its descendants. If the layout reuses
            // an id, only the first match found is bound.
            AppCompatButton btPay = rootView.findViewById(id);
            if (btPay == null) {
                break missingId;
            }

            id = R.id.cl_pay_progress;
            ConstraintLayout clPayProgress = rootView.findViewById(id);
            if (clPayProgress == null) {
                break missingId;
            }

            id = R.id.iv_goto;
            ImageView ivGoto = rootView.findViewById(id);
            if (ivGoto == null) {
                break missingId;
            }

            id = R.id.iv_pay_success;
            ImageView ivPaySuccess = rootView.findViewById(id);
            if (ivPaySuccess == null) {
                break missingId;
            }

            id = R.id.ll_left;
            LinearLayout llLeft = rootView.findViewById(id);
            if (llLeft == null) {
                break missingId;
            }

            id = R.id.ll_right;
            LinearLayout llRight = rootView.findViewById(id);
            if (llRight == null) {
                break missingId;
            }

            id = R.id.ll_state;
            LinearLayout llState = rootView.findViewById(id);
            if (llState == null) {
                break missingId;
            }

            id = R.id.ll_time;
            LinearLayout llTime = rootView.findViewById(id);
            if (llTime == null) {
                break missingId;
            }

            id = R.id.rl_bottom;
            RelativeLayout rlBottom = rootView.findViewById(id);
            if (rlBottom == null) {
                break missingId;
            }

            id = R.id.rl_select_coupon;
            // The local variable is typed LinearLayout to match the field, so the view in the
            // layout must be a LinearLayout or a subclass of it.
            LinearLayout rlSelectCoupon = rootView.findViewById(id);
            if (rlSelectCoupon == null) {
                break missingId;
            }

            id = R.id.rl_total_fee;
            RelativeLayout rlTotalFee = rootView.findViewById(id);
            if (rlTotalFee == null) {
                break missingId;
            }

            id = R.id.smartRefresh;
            SmartRefreshLayout smartRefresh = rootView.findViewById(id);
            if (smartRefresh == null) {
                break missingId;
            }

            id = R.id.toolbar;
            CustomToolBar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_bottom_reality_money;
            TextView tvBottomRealityMoney = rootView.findViewById(id);
            if (tvBottomRealityMoney == null) {
                break missingId;
            }

            id = R.id.tv_card_amt;
            TextView tvCardAmt = rootView.findViewById(id);
            if (tvCardAmt == null) {
                break missingId;
            }

            id = R.id.tv_card_amt_v;
            TextView tvCardAmtV = rootView.findViewById(id);
            if (tvCardAmtV == null) {
                break missingId;
            }

            id = R.id.tv_card_pay_amt;
            TextView tvCardPayAmt = rootView.findViewById(id);
            if (tvCardPayAmt == null) {
                break missingId;
            }

            id = R.id.tv_card_pay_amt_v;
            TextView tvCardPayAmtV = rootView.findViewById(id);
            if (tvCardPayAmtV == null) {
                break missingId;
            }

            id = R.id.tv_coupon_count;
            TextView tvCouponCount = rootView.findViewById(id);
            if (tvCouponCount == null) {
                break missingId;
            }

            id = R.id.tv_coupon_money;
            TextView tvCouponMoney = rootView.findViewById(id);
            if (tvCouponMoney == null) {
                break missingId;
            }

            id = R.id.tv_coupon_money_name;
            TextView tvCouponMoneyName = rootView.findViewById(id);
            if (tvCouponMoneyName == null) {
                break missingId;
            }

            id = R.id.tv_coupon_subsidies;
            TextView tvCouponSubsidies = rootView.findViewById(id);
            if (tvCouponSubsidies == null) {
                break missingId;
            }

            id = R.id.tv_create_time;
            TextView tvCreateTime = rootView.findViewById(id);
            if (tvCreateTime == null) {
                break missingId;
            }

            id = R.id.tv_end_time;
            TextView tvEndTime = rootView.findViewById(id);
            if (tvEndTime == null) {
                break missingId;
            }

            id = R.id.tv_energy_charge;
            TextView tvEnergyCharge = rootView.findViewById(id);
            if (tvEnergyCharge == null) {
                break missingId;
            }

            id = R.id.tv_order_no;
            TextView tvOrderNo = rootView.findViewById(id);
            if (tvOrderNo == null) {
                break missingId;
            }

            id = R.id.tv_pay_success;
            TextView tvPaySuccess = rootView.findViewById(id);
            if (tvPaySuccess == null) {
                break missingId;
            }

            id = R.id.tv_pay_success_time;
            TextView tvPaySuccessTime = rootView.findViewById(id);
            if (tvPaySuccessTime == null) {
                break missingId;
            }

            // The only lookup that uses an id from another package's R class; the null check and
            // the break work the same as for the others.
            id = com.baidu.ocr.ui.R.id.tv_progress;
            TextView tvProgress = rootView.findViewById(id);
            if (tvProgress == null) {
                break missingId;
            }

            id = R.id.tv_reality;
            TextView tvReality = rootView.findViewById(id);
            if (tvReality == null) {
                break missingId;
            }

            id = R.id.tv_reality_money;
            TextView tvRealityMoney = rootView.findViewById(id);
            if (tvRealityMoney == null) {
                break missingId;
            }

            id = R.id.tv_serve_fee;
            TextView tvServeFee = rootView.findViewById(id);
            if (tvServeFee == null) {
                break missingId;
            }

            id = R.id.tv_start_time;
            TextView tvStartTime = rootView.findViewById(id);
            if (tvStartTime == null) {
                break missingId;
            }

            id = R.id.tv_top_reality_money;
            TextView tvTopRealityMoney = rootView.findViewById(id);
            if (tvTopRealityMoney == null) {
                break missingId;
            }

            id = R.id.tv_total_money;
            TextView tvTotalMoney = rootView.findViewById(id);
            if (tvTotalMoney == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            id = R.id.view_line1;
            View viewLine1 = rootView.findViewById(id);
            if (viewLine1 == null) {
                break missingId;
            }

            // Last lookup; when it succeeds, all of the views have been found and the constructor
            // below receives no nulls.
            id = R.id.view_line2;
            View viewLine2 = rootView.findViewById(id);
            if (viewLine2 == null) {
                break missingId;
            }

            // Casts the root to ConstraintLayout and passes the views in the constructor's
            // parameter order; the locals are declared inside the block, which is why construction
            // happens here too.
            return new ActivityLianLianPayBinding((ConstraintLayout) rootView, btPay, clPayProgress,
                    ivGoto, ivPaySuccess, llLeft, llRight, llState, llTime, rlBottom,
                    rlSelectCoupon, rlTotalFee, smartRefresh, toolbar, tvBottomRealityMoney,
                    tvCardAmt, tvCardAmtV, tvCardPayAmt, tvCardPayAmtV, tvCouponCount,
                    tvCouponMoney, tvCouponMoneyName, tvCouponSubsidies, tvCreateTime, tvEndTime,
                    tvEnergyCharge, tvOrderNo, tvPaySuccess, tvPaySuccessTime, tvProgress,
                    tvReality, tvRealityMoney, tvServeFee, tvStartTime, tvTopRealityMoney,
                    tvTotalMoney, viewLine, viewLine1, viewLine2);
        }
        // getResourceName returns the full package:type/entry form of the failing id, so the
        // message reads like "Missing required view with ID: <package>:id/tv_order_no".
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception, so callers such as inflate need no try block; a missing view
        // stops setup at once instead of leaving a binding with null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
