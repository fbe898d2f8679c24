/*
 * Wallet screen that sets its title and right-hand title text from string resources and sends taps
 * on three views elsewhere. The left title icon closes the screen, the right title text opens
 * BigBillDetailsActivity, and the button opens BigBillPayActivity. Views arrive through
 * BigBillActivity_ViewBinding, whose three click listeners all call onViewClicked, so initViews
 * relies on that binding having run before it dereferences the title fields.
 */
package com.talnetra.qiangshengdriver.mvp.wallet.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talnetra.lib_common.app.base.BaseActivity;
import com.talnetra.qiangshengdriver.R;

public class BigBillActivity extends BaseActivity {

    @BindView(R.id.tv_basetitle_right)
    TextView tvBasetitleRight;
    @BindView(R.id.tv_basetitle)
    TextView tvBasetitle;
    @BindView(R.id.tv_bigbill_amt1)
    TextView tvBigbillAmt1;
    @BindView(R.id.tv_bigbill_amt2)
    TextView tvBigbillAmt2;
    @BindView(R.id.tv_bigbill_amt3)
    TextView tvBigbillAmt3;
    @BindView(R.id.btn_bigbill)
    Button btnBigbill;
    @BindView(R.id.iv_basetitle_left)
    ImageView ivBasetitleLeft;

    /**
     * RIGHT here, paired with true from toggleOverridePendingTransition, is the same pair every
     * wallet screen in this package returns.
     */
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
        return R.layout.activity_big_bill;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvBasetitle.setText(getResources().getString(R.string.bigbill1));
        tvBasetitleRight.setText(getResources().getString(R.string.bigbill5));
    }

    @Override
    protected void initData() {

    }


    @OnClick({R.id.iv_basetitle_left, R.id.tv_basetitle_right, R.id.btn_bigbill})
    public void onViewClicked(View view) {
        // Dispatches by view id; the three cases match the three ids in @OnClick, and any other id
        // leaves the switch with no action.
        switch (view.getId()) {
            case R.id.iv_basetitle_left:
                finish();
                break;
            case R.id.tv_basetitle_right:
                readyGo(BigBillDetailsActivity.class);
                break;
            case R.id.btn_bigbill:
                readyGo(BigBillPayActivity.class);
                break;
        }
    }
}
