/*
 * Shows the details of one cash-out request and refreshes them once. initData calls
 * getCashoutDetails(true), which reads the "withdrawalId" intent extra and the stored service card
 * number into a parameter map and hands it to the presenter. The result comes back through
 * getCashoutDetailsSuccess, which sets one of three visual states (success, failed, or any other
 * status) and fills in the amounts, times and card text. On the first result it posts a second
 * request 5 seconds later with false, and onDestroy removes that pending request.
 */
package com.talnetra.qiangshengdriver.mvp.wallet.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.talnetra.common.model.store.UserInfoStore;
import com.talnetra.lib_common.app.base.BaseActivity;
import com.talnetra.lib_common.app.utils.CardNumberUtils;
import com.talnetra.lib_common.app.utils.StringUtils;
import com.talnetra.qiangshengdriver.R;
import com.talnetra.qiangshengdriver.mvp.wallet.bean.CashoutDetailsBean;
import com.talnetra.qiangshengdriver.mvp.wallet.contract.CashoutDetialsContract;
import com.talnetra.qiangshengdriver.mvp.wallet.presenter.CashoutDetailsPresenter;

import java.util.HashMap;
import java.util.Map;

public class CashoutDetailsActivity extends BaseActivity<CashoutDetailsPresenter> implements CashoutDetialsContract.View {

    /**
     * The four title-bar ids come from a different R class than the other bindings. The case
     * labels in onViewClicked use that same class, so both must stay in step for the back arrow to
     * match.
     */
    @BindView(com.baidu.ocr.ui.R.id.iv_basetitle_left)
    ImageView ivBasetitleLeft;
    @BindView(com.baidu.ocr.ui.R.id.tv_basetitle)
    TextView tvBasetitle;
    @BindView(com.baidu.ocr.ui.R.id.tv_basetitle_right)
    TextView tvBasetitleRight;
    @BindView(com.baidu.ocr.ui.R.id.iv_basetitle_right)
    ImageView ivBasetitleRight;
    @BindView(R.id.cl_basetitle)
    ConstraintLayout clBasetitle;
    @BindView(R.id.iv_cash_details1)
    ImageView ivCashDetails1;
    @BindView(R.id.rb_cashout1)
    RadioButton rbCashout1;
    @BindView(R.id.rb_cashout2)
    RadioButton rbCashout2;
    @BindView(R.id.tv_cashout11)
    TextView tvCashout11;
    @BindView(R.id.tv_cashout12)
    TextView tvCashout12;
    @BindView(R.id.tv_cashout21)
    TextView tvCashout21;
    @BindView(R.id.tv_cashout22)
    TextView tvCashout22;
    @BindView(R.id.tv_cashout31)
    TextView tvCashout31;
    @BindView(R.id.tv_cashout32)
    TextView tvCashout32;
    @BindView(R.id.layout_tv_confirm_cashout1)
    TextView layoutTvConfirmCashout1;
    @BindView(R.id.layout_tv_confirm_cashout2)
    TextView layoutTvConfirmCashout2;
    @BindView(R.id.layout_tv_confirm_cashout3)
    TextView layoutTvConfirmCashout3;
    @BindView(R.id.layout_tv_confirm_cashout4)
    TextView layoutTvConfirmCashout4;
    @BindView(R.id.btn_cashout_details)
    Button btnCashoutDetails;
    @BindView(R.id.v_cash_details1)
    View vCashDetails1;
    @BindView(R.id.v_cash_details2)
    View vCashDetails2;
    @BindView(R.id.tv_failed_cause)
    TextView tvFailedCause;
    @BindView(R.id.layout_draw_info)
    ViewGroup layoutDrawInfo;

    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity. The
     * delayed refresh therefore runs on that thread and may touch views.
     */
    private Handler mHandler = new Handler();

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return TransitionMode.RIGHT;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_cashout_details;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvBasetitle.setText(getResources().getString(R.string.cashout_details));
    }

    @Override
    protected void initData() {
        // The first load passes true, and only a true flag in getCashoutDetailsSuccess schedules
        // the delayed re-request.
        getCashoutDetails(true);
    }

    /**
     * The request id is read from the launching intent on every call. If the extra is absent,
     * getStringExtra returns null and HashMap stores that null under "request_id". The isBool flag
     * is passed to the presenter unchanged.
     */
    private void getCashoutDetails(boolean isBool) {
        String withdrawalId = getIntent().getStringExtra("withdrawalId");
        Map<String, Object> params = new HashMap<>();
        params.put("serviceNo",UserInfoStore.INSTANCE.getServiceCardNo());
        params.put("request_id", withdrawalId);
        mPresenter.getCashoutDetails(params, isBool);
    }

    /**
     * The back arrow and the bottom button both just close the screen. The generated binding class
     * attaches this method to both views.
     */
    @OnClick({com.baidu.ocr.ui.R.id.iv_basetitle_left, R.id.btn_cashout_details})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.baidu.ocr.ui.R.id.iv_basetitle_left:
            case R.id.btn_cashout_details:
                finish();
                break;
        }
    }


    @Override
    protected void initPresenter() {
        super.initPresenter();
        // The presenter is assigned after the super call, so this instance is the one
        // getCashoutDetails uses later.
        mPresenter = new CashoutDetailsPresenter(this);
    }

    @Override
    public void getCashoutDetailsSuccess(CashoutDetailsBean data, boolean isBool) {
        // On the first load, refresh the details once more after a delay
        if (isBool) {
            mHandler.postDelayed(() -> {
                getCashoutDetails(false);
            }, 5000);
        }
        if (data != null) {
            // The block is made visible first, and only the failed branch hides it again. A later
            // refresh that moves out of the failed state therefore shows it once more.
            layoutDrawInfo.setVisibility(View.VISIBLE);
            String waystr = "";
            String failedCause = null;
            // The branches are exclusive and success is tested first, so it wins if both flags are
            // true. For example, a success result unchecks the first radio, checks the second,
            // greys the dot and the first connector, and turns the second connector blue.
            if (data.isStatusSuccess()) {
                rbCashout1.setChecked(false);
                rbCashout2.setChecked(true);
                ivCashDetails1.setImageDrawable(getResources().getDrawable(R.drawable.shape_dot_gray));
                vCashDetails1.setBackgroundColor(getResources().getColor(R.color.color9BA4B4));
                vCashDetails2.setBackgroundColor(getResources().getColor(R.color.color507FFF));
                waystr = "提现成功";
            } else if (data.isStatusFailed()) {
                layoutDrawInfo.setVisibility(View.GONE);
                rbCashout1.setChecked(false);
                rbCashout2.setChecked(false);
                ivCashDetails1.setImageDrawable(getResources().getDrawable(R.drawable.shape_dot_gray));
                vCashDetails1.setBackgroundColor(getResources().getColor(R.color.color9BA4B4));
                vCashDetails2.setBackgroundColor(getResources().getColor(R.color.color9BA4B4));
                failedCause = data.getMessage();
                waystr = "提现失败";
            } else {
                rbCashout1.setChecked(true);
                rbCashout2.setChecked(false);
                ivCashDetails1.setImageDrawable(getResources().getDrawable(R.drawable.shape_dot_blue));
                vCashDetails1.setBackgroundColor(getResources().getColor(R.color.color507FFF));
                vCashDetails2.setBackgroundColor(getResources().getColor(R.color.color9BA4B4));
                waystr = "到账成功";
            }
            // The first %s gets an empty string, so the text always starts with a space. A name N
            // and card suffix S give " N S".
            layoutTvConfirmCashout1.setText(String.format("%s %s %s", "", UserInfoStore.INSTANCE.getName(),
                    CardNumberUtils.getCardNumberLast4(data.getCard_no())));
            tvCashout12.setText(TextUtils.isEmpty(data.getApply_time()) ? "" : data.getApply_time());
            tvCashout32.setText(TextUtils.isEmpty(data.getEnd_time()) ? "" : data.getEnd_time());
            // TextUtils.isEmpty treats both null and "" as empty, so a missing amount shows "0.00"
            // instead of a blank.
            layoutTvConfirmCashout2.setText(TextUtils.isEmpty(data.getWithdrawal()) ? "0.00" : data.getWithdrawal());
            layoutTvConfirmCashout3.setText(TextUtils.isEmpty(data.getAmount()) ? "0.00" : data.getAmount());
            // The fee is put into a fixed label pattern, and a missing fee gives the pattern with
            // "0.00".
            layoutTvConfirmCashout4.setText(String.format("提现手续费%s元", TextUtils.isEmpty(data.getCharge()) ? "0.00" : data.getCharge()));
            tvCashout31.setText(waystr);
            // Only the failed branch assigns failedCause and it stays null elsewhere, so the cause
            // row is hidden in every other state.
            if (StringUtils.isEmpty(failedCause)) {
                tvFailedCause.setVisibility(View.GONE);
            } else {
                tvFailedCause.setVisibility(View.VISIBLE);
                tvFailedCause.setText(failedCause);
            }
        }
    }


    @Override
    protected void onDestroy() {
        // This clears the pending delayed refresh before teardown, so the request cannot call the
        // presenter or update views after the activity is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
