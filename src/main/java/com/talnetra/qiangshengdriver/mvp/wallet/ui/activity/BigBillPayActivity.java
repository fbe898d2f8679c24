/*
 * Payment screen for a bill amount. initViews sets the title, underlines the pay-all text, and
 * attaches an AmtTextWatcher given the amount field, the pay button and null. Taps on the back
 * icon, pay-all text and pay button reach onViewClicked through the @OnClick binding.
 */
package com.talnetra.qiangshengdriver.mvp.wallet.ui.activity;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talnetra.lib_common.app.base.BaseActivity;
import com.talnetra.lib_common.wigets.AmtTextWatcher;
import com.talnetra.qiangshengdriver.R;

public class BigBillPayActivity extends BaseActivity {

    @BindView(R.id.tv_bigbill_pay_all)
    TextView tvBigbillPayAll;
    @BindView(R.id.btn_bigbill_pay)
    Button btnBigbillPay;
    @BindView(R.id.iv_basetitle_left)
    ImageView ivBasetitleLeft;
    @BindView(R.id.et_bigbill_pay)
    EditText etBigbillPay;
    @BindView(R.id.tv_basetitle)
    TextView tvBasetitle;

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
        return R.layout.activity_big_bill_pay;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvBasetitle.setText(getResources().getString(R.string.bigbill6));
        // setFlags replaces the whole flag set of the text's paint with the underline flag, rather
        // than adding the flag to the existing ones.
        tvBigbillPayAll.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        etBigbillPay.addTextChangedListener(new AmtTextWatcher(etBigbillPay, btnBigbillPay, null));
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.iv_basetitle_left, R.id.tv_bigbill_pay_all, R.id.btn_bigbill_pay})
    public void onViewClicked(View view) {
        // Only the back icon has an action here, finishing the screen; the other two ids leave the
        // switch without doing anything.
        switch (view.getId()) {
            case R.id.iv_basetitle_left:
                finish();
                break;
            case R.id.tv_bigbill_pay_all:
                break;
            case R.id.btn_bigbill_pay:
                break;
        }
    }
}
