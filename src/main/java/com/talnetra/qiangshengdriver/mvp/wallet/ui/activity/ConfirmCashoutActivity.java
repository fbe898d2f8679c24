/*
 * Shows a withdrawal summary built from intent extras and, on confirm, runs a two-step request
 * through the presenter. initData reads the fee, net amount, total, card number and bank name,
 * then fills four text views. The confirm button calls requestCanWithdrawal, and its answer
 * arrives in canWithdrawal. If the flag is set, the card number and formatted total go to
 * withdrawal. withdrawalSucc then opens the details screen with the returned id and finishes with
 * RESULT_OK.
 */
package com.talnetra.qiangshengdriver.mvp.wallet.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.talnetra.common.model.store.UserInfoStore;
import com.talnetra.lib_common.app.base.BaseActivity;
import com.talnetra.lib_common.app.utils.AmtUtils;
import com.talnetra.lib_common.app.utils.CardNumberUtils;
import com.talnetra.qiangshengdriver.R;
import com.talnetra.qiangshengdriver.mvp.wallet.bean.CanWithdrawalBean;
import com.talnetra.qiangshengdriver.mvp.wallet.bean.CashoutBean;
import com.talnetra.qiangshengdriver.mvp.wallet.contract.ConfirmCashoutContract;
import com.talnetra.qiangshengdriver.mvp.wallet.presenter.ConfirmCashoutPresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * 确认提现页面
 */
public class ConfirmCashoutActivity extends BaseActivity<ConfirmCashoutPresenter> implements ConfirmCashoutContract.View {
    @BindView(R.id.cl_basetitle)
    ConstraintLayout clBasetitle;
    @BindView(R.id.layout_tv_confirm_cashout1)
    TextView layoutTvConfirmCashout1;
    @BindView(R.id.layout_tv_confirm_cashout2)
    TextView layoutTvConfirmCashout2;
    @BindView(R.id.layout_tv_confirm_cashout3)
    TextView layoutTvConfirmCashout3;
    @BindView(R.id.layout_tv_confirm_cashout4)
    TextView layoutTvConfirmCashout4;
    @BindView(R.id.btn_confirm_cashout)
    Button btnConfirmCashout;
    @BindView(R.id.iv_basetitle_left)
    ImageView ivBasetitleLeft;
    @BindView(R.id.tv_basetitle)
    TextView tvBasetitle;
    @BindView(R.id.tv_basetitle_right)
    TextView tvBasetitleRight;
    @BindView(R.id.iv_basetitle_right)
    ImageView ivBasetitleRight;

    //提现手续费
    private double dcharge = 0;
    //银行实际到账
    private double realAmt = 0;
    //提现总金额
    private double allAMt = 0;
    /**
     * Comes from the intent and is null if that extra is absent; it is both shown as its last four
     * digits and sent as card_no.
     */
    private String cardNo;
    private String bankName;

    /**
     * This transition is applied because toggleOverridePendingTransition below returns true.
     */
    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return TransitionMode.RIGHT;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvBasetitle.setText(getResources().getString(R.string.cashout_details1));
    }


    @Override
    protected void initData() {
        // Each amount defaults to 0 when its extra is missing, so the screen still renders without
        // them.
        dcharge = getIntent().getDoubleExtra("dcharge", 0);
        realAmt = getIntent().getDoubleExtra("realAmt", 0);
        allAMt = getIntent().getDoubleExtra("allAMt", 0);
        cardNo = getIntent().getStringExtra("cardNo");
        bankName = getIntent().getStringExtra("bankName");

        // Joins the bank name, the stored user name and the card's last four digits with single
        // spaces.
        layoutTvConfirmCashout1.setText(String.format("%s %s %s", bankName, UserInfoStore.INSTANCE.getName(), CardNumberUtils.getCardNumberLast4(cardNo)));
        layoutTvConfirmCashout2.setText(AmtUtils.double2Point2S(allAMt));
        layoutTvConfirmCashout3.setText(AmtUtils.double2Point2S(realAmt));
        // Only the fee is wrapped in a label; the total and net amounts are shown as bare
        // formatted numbers.
        layoutTvConfirmCashout4.setText(String.format("提现手续费%s元", AmtUtils.double2Point2S(dcharge)));

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_confirm_cashout;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return true;
    }


    @OnClick({R.id.btn_confirm_cashout, R.id.iv_basetitle_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_basetitle_left:
                // The back arrow also returns RESULT_OK, so the caller cannot tell going back from
                // a completed withdrawal by result code alone.
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.btn_confirm_cashout:
                // Only starts the eligibility check; the actual withdrawal is sent later from
                // canWithdrawal.
                mPresenter.requestCanWithdrawal();
                break;
            default:
                break;
        }
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        // Runs after super.initPresenter, and mPresenter must be set here because both click
        // handling and canWithdrawal use it.
        mPresenter = new ConfirmCashoutPresenter(this);
    }


    @Override
    public void withdrawalSucc(CashoutBean bean) {
        // A null result is ignored and the screen stays open.
        if (bean != null) {
            Bundle bundle = new Bundle();
            bundle.putString("withdrawalId", bean.getWithdrawal_id());
            // The details screen starts before this one finishes, so it replaces this screen in
            // the stack.
            readyGo(CashoutDetailsActivity.class, bundle);
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void canWithdrawal(CanWithdrawalBean bean) {
        if (bean.getFlag()) {
            Map<String, Object> params = new HashMap<>();
            params.put("card_no", cardNo);
            // Sends the total allAMt, formatted by the same helper used for display, not the net
            // realAmt.
            params.put("withdrawal", AmtUtils.double2Point2S(allAMt));
            mPresenter.withdrawal(params);
        } else {
            // When withdrawal is not allowed, the returned message is shown and the user stays on
            // this screen.
            showMsg(bean.getMessage());
        }
    }
}
