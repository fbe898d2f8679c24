/*
 * Runs the cash-out entry screen: it loads the payout card, balance and fee, shows the net amount
 * as the user types, and moves a checked amount to ConfirmCashoutActivity. onResume asks the
 * presenter for card and fee data, and getcheckCardAndFeeSuccess fills in the labels and stores
 * balance and dcharge. showAmounts runs from the text watcher and again when the fee arrives, so
 * allAMt and realAmt always use the latest fee. The send button reads those fields, and a
 * RESULT_OK for request 100 closes this screen.
 */
package com.talnetra.qiangshengdriver.mvp.wallet.ui.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.talnetra.common.model.store.UserInfoStore;
import com.talnetra.lib_common.app.base.BaseActivity;
import com.talnetra.lib_common.app.utils.AmtUtils;
import com.talnetra.lib_common.app.utils.CardNumberUtils;
import com.talnetra.lib_common.wigets.AmtTextWatcher;
import com.talnetra.qiangshengdriver.R;
import com.talnetra.qiangshengdriver.mvp.wallet.bean.CardAndFeeBean;
import com.talnetra.qiangshengdriver.mvp.wallet.contract.SendCashoutContract;
import com.talnetra.qiangshengdriver.mvp.wallet.presenter.SendCashoutPresenter;

import java.util.HashMap;
import java.util.Map;

public class SendCashoutActivity extends BaseActivity<SendCashoutPresenter> implements SendCashoutContract.View {
    @BindView(com.baidu.ocr.ui.R.id.iv_basetitle_left)
    ImageView ivBasetitleLeft;
    @BindView(com.baidu.ocr.ui.R.id.tv_basetitle)
    TextView tvBasetitle;
    @BindView(R.id.tv_send_cashout1)
    TextView tvSendCashout1;
    @BindView(R.id.rl_cashout_account)
    RelativeLayout rlCashoutAccount;
    @BindView(R.id.tv_send_cashout_all)
    TextView tvSendCashoutAll;
    @BindView(R.id.tv_send_cashout2)
    TextView tvSendCashout2;
    @BindView(R.id.btn_send_cashout)
    Button btnSendCashout;
    @BindView(R.id.et_send_cashout)
    EditText etSendCashout;
    @BindView(R.id.tv_send_cashout3)
    TextView tvSendCashout3;

    /**
     * The fee subtracted from each entry; it stays 0.0 until the first fee response, so until then
     * the net amount equals the amount typed.
     */
    private double dcharge = 0.0;
    /**
     * The net amount: the typed amount minus dcharge. The send button reads it to check that the
     * amount is above the fee.
     */
    private double realAmt = 0.0;
    /**
     * The amount as typed, checked against balance and sent on as the gross amount.
     */
    private double allAMt = 0.0;
    /**
     * The balance string from the server. It is null until the first response, and the "all" link
     * sets it to "0.00" if it is empty.
     */
    private String balance;
    private String bankName;
    private String cardNo;

    @Override
    protected void initData() {
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvBasetitle.setText(getResources().getString(R.string.send_cashout8));
        tvSendCashoutAll.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        etSendCashout.addTextChangedListener(new AmtTextWatcher(etSendCashout, btnSendCashout, null));
        etSendCashout.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                showAmounts(s.toString());
            }
        });
    }

    /**
     * The fee used here is whatever dcharge holds now; a fee loaded later recomputes the net
     * amount when it arrives.
     */
    private void showAmounts(String amt) {
        // Any non-empty text must parse as a double, because Double.parseDouble throws
        // NumberFormatException otherwise. For example, 100 typed with a fee of 2 gives allAMt 100
        // and realAmt 100 − 2 = 98, each passed through AmtUtils.double2Point2D.
        if (amt.length() > 0) {
            allAMt = AmtUtils.double2Point2D(Double.parseDouble(amt));
            realAmt = AmtUtils.double2Point2D(Double.parseDouble(amt) - dcharge);
            tvSendCashout3.setText(String.format("，实际到账%s元", AmtUtils.double2Point2S(realAmt)));
        } else {
            tvSendCashout3.setText("");
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_send_cashout;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, so coming back from the confirm screen without RESULT_OK
        // reloads the card, balance and fee.
        Map<String, Object> map = new HashMap<>();
        map.put("serviceNo", UserInfoStore.INSTANCE.getServiceCardNo());
        mPresenter.checkCardAndFee(map);
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        mPresenter = new SendCashoutPresenter(this);
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return TransitionMode.RIGHT;
    }

    @Override
    public void getcheckCardAndFeeSuccess(CardAndFeeBean cardAndFee) {
        if (cardAndFee != null) {
            bankName = cardAndFee.getBank_name();
            cardNo = cardAndFee.getCard_no();
            etSendCashout.setHint(String.format("可提现%s", cardAndFee.getBalance()));
            tvSendCashout1.setText(String.format("%s %s %s", bankName, UserInfoStore.INSTANCE.getName(), CardNumberUtils.getCardNumberLast4(cardNo)));
            balance = cardAndFee.getBalance();
            // getCharge must be a numeric string; a null or non-numeric value makes parseDouble
            // throw.
            dcharge = Double.parseDouble(cardAndFee.getCharge());
            tvSendCashout2.setText(String.format("提现手续费%s元", cardAndFee.getCharge()));
            // Recomputes the net amount for text typed before the fee arrived, which used the old
            // dcharge.
            showAmounts(etSendCashout.getText().toString());
        }
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return true;
    }

    @OnClick({com.baidu.ocr.ui.R.id.iv_basetitle_left, R.id.tv_send_cashout_all, R.id.btn_send_cashout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.baidu.ocr.ui.R.id.iv_basetitle_left:
                finish();
                break;
            case R.id.tv_send_cashout_all: {
                if (TextUtils.isEmpty(balance)) {
                    balance = "0.00";
                }
                // Setting the text fires the text watcher, so allAMt and realAmt are recomputed
                // from the full balance.
                etSendCashout.setText(balance);
            }
            break;
            case R.id.btn_send_cashout:
                // The net amount must be above zero, meaning the entry exceeds the fee, before it
                // is checked against the balance. The balance check uses allAMt, the typed amount.
                if (realAmt<=0){
                    Toast.makeText(this,"可提现金额需大于手续费",Toast.LENGTH_SHORT).show();
                }else if (TextUtils.isEmpty(balance) || allAMt > Double.parseDouble(balance)) {
                    Toast.makeText(this,"不能大于可提现金额",Toast.LENGTH_SHORT).show();
                } else {
                    // The confirm screen gets all the values it needs in this bundle, so it does
                    // not recompute the fee.
                    Bundle bundle = new Bundle();
                    bundle.putDouble("dcharge", dcharge);
                    bundle.putDouble("realAmt", realAmt);
                    bundle.putDouble("allAMt", allAMt);
                    bundle.putString("bankName", bankName);
                    bundle.putString("cardNo", cardNo);
                    // The request code 100 must match the check in onActivityResult, or this
                    // screen stays open after a confirmed cash-out.
                    readyGoForResult(ConfirmCashoutActivity.class, 100, bundle);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The confirm screen finished the cash-out, so this screen closes too
        if (resultCode == RESULT_OK && requestCode == 100) {
            finish();
        }
    }
}
