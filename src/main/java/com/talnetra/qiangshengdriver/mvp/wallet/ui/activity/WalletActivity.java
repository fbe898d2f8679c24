/*
 * Driver wallet screen. Every onResume asks the presenter for balances, any pending refund order
 * and the service-fee count, and the matching callbacks fill in the amounts, the bank-card row,
 * the in-progress withdrawal row, the refund row and the fee badge. Two fields carry state from
 * those callbacks into the shared click handler: isBindCard, which decides how cashout and card
 * rebinding behave, and id, the refund order passed on. Some clicks open screens directly. Others
 * only ask the presenter, whose answers come back through canGoNext or the token callbacks.
 * Rebinding the card is started for a result, so the amounts can be reloaded when it returns.
 */
package com.talnetra.qiangshengdriver.mvp.wallet.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talnetra.common.model.bean.T3TokenBean;
import com.talnetra.lib_common.app.base.BaseActivity;
import com.talnetra.lib_common.app.constant.CommonConstant;
import com.talnetra.lib_common.app.utils.CardNumberUtils;
import com.talnetra.qiangshengdriver.R;
import com.talnetra.qiangshengdriver.mvp.coupon.CouponActivity;
import com.talnetra.qiangshengdriver.mvp.main.ui.fragment.left.CanClickHelper;
import com.talnetra.qiangshengdriver.mvp.refundpay.bean.NeedRefundPayBean;
import com.talnetra.qiangshengdriver.mvp.refundpay.ui.RefundPayActivity;
import com.talnetra.qiangshengdriver.mvp.servefee.ServeFeeListActivity;
import com.talnetra.qiangshengdriver.mvp.wallet.bean.CanWithdrawalBean;
import com.talnetra.qiangshengdriver.mvp.wallet.bean.WalletAmtBean;
import com.talnetra.qiangshengdriver.mvp.wallet.contract.WalletContract;
import com.talnetra.qiangshengdriver.mvp.wallet.presenter.WalletPresenter;
import com.talnetra.qiangshengdriver.mvp.web.BaseAgentWebActivity;
import com.talnetra.qiangshengdriver.mvp.web.T3WalletWebActivity;

public class WalletActivity extends BaseActivity<WalletPresenter> implements WalletContract.View{
    /**
     * Request code for the card-binding screen; onActivityResult checks it before reloading the
     * amounts.
     */
    private static final int REQUESTCODE_BINDCARD = 0x12d;

    @BindView(R.id.tv_wallet_amt1)
    TextView tvWalletAmt1;
    @BindView(R.id.tv_wallet_amt2)
    TextView tvWalletAmt2;
    @BindView(R.id.tv_wallet_cardnum1)
    TextView tvWalletCardnum1;
    @BindView(R.id.tv_wallet_cardnum2)
    TextView tvWalletCardnum2;
    @BindView(R.id.iv_wallet_card)
    ImageView ivWalletCard;
    @BindView(R.id.iv_basetitle_left)
    ImageView ivBasetitleLeft;
    @BindView(R.id.tv_basetitle)
    TextView tvBasetitle;
    @BindView(R.id.tv_basetitle_right)
    TextView tvBasetitleRight;
    @BindView(R.id.btn_wallet_cashout)
    Button btnWalletCashout;
    @BindView(R.id.tv_wallet_on_the_way_detail)
    TextView tvWalletOnTheWayDetail;
    @BindView(R.id.tv_wallet_useful_detail)
    TextView tvWalletUsefulDetail;
    @BindView(R.id.rv_wallet_cashout_lists)
    RelativeLayout rvWalletCashoutLists;  //提现中条目（提款记录）
    @BindView(R.id.tv_wallet_cashingout)
    TextView tvWalletCashingout;
    @BindView(R.id.tv_wallet_cashout_lists)
    TextView tvWalletCashoutLists;
    @BindView(R.id.rl_refund_pay)
    RelativeLayout rlRefundPay;
    @BindView(R.id.tv_wallet_refundpay_amt)
    TextView tvWalletRefundpayAmt;
    @BindView(R.id.tv_wallet_cashout_rule)
    TextView tvWalletCashoutRule;
    @BindView(R.id.rl_wallet_separate)
    RelativeLayout rlWalletSeparate;
    @BindView(R.id.tv_serve_fee_count)
    TextView tvServeFeeCount;
    @BindView(R.id.rl_t3_wallet)
    RelativeLayout rlT3Wallet;
    @BindView(R.id.rl_wallet_voucher)
    RelativeLayout rlWalletVoucher;
    @BindView(R.id.rl_wallet_cardnum)
    RelativeLayout rlWalletCardnum;

    /**
     * Stays false until the first wallet response reports a non-empty card number. Until then,
     * cashout goes to the binding screen instead of the eligibility check.
     */
    private boolean isBindCard = false;
    /**
     * The pending refund order id, set only when the refund row is shown, and sent to
     * RefundPayActivity as "id".
     */
    private String id = null;

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return TransitionMode.RIGHT;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvBasetitle.setText(getResources().getString(R.string.wallet1));
        tvBasetitleRight.setText(getResources().getString(R.string.wallet10));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // These requests run in onResume rather than initData, so coming back from the cashout,
        // refund or binding screens reloads every figure.
        mPresenter.getWalletAmt();
        mPresenter.getNendRefundPay();
        mPresenter.getServeFeeCount();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_wallet;
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        mPresenter = new WalletPresenter(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void getWalletAmtSuccess(WalletAmtBean walletAmtBean) {
        if(walletAmtBean != null){
            // A null or empty value shows as an empty string, so the text never reads "null".
            tvWalletAmt1.setText(TextUtils.isEmpty(walletAmtBean.getIncome_in_transit()) ? "" : walletAmtBean.getIncome_in_transit());
            tvWalletAmt2.setText(TextUtils.isEmpty(walletAmtBean.getBalance()) ? "" : walletAmtBean.getBalance());
            // An empty card number means no card is bound. The row shows the prompt strings, the
            // card icon is hidden and isBindCard is cleared.
            if(TextUtils.isEmpty(walletAmtBean.getCard_no())){
                tvWalletCardnum1.setText(R.string.wallet5);
                tvWalletCardnum2.setText(R.string.wallet8);
                ivWalletCard.setVisibility(View.GONE);
                isBindCard = false;
            }else {
                tvWalletCardnum1.setText(R.string.wallet51);
                // The bank name is followed by a space and then by getCardNumberLast4's output for
                // the card number. Without a bank name, only that output is shown.
                tvWalletCardnum2.setText((TextUtils.isEmpty(walletAmtBean.getBank_name()) ? "" : walletAmtBean.getBank_name() + " ") + CardNumberUtils.getCardNumberLast4(walletAmtBean.getCard_no()));
                ivWalletCard.setVisibility(View.VISIBLE);
                isBindCard = true;
            }
            // With a count of 2 and an amount of "100.00", the row reads "提现中2笔100.00元". A count
            // of zero or less hides the row.
            if(walletAmtBean.getWithdrawal_times() > 0){
                //有提款记录
                rvWalletCashoutLists.setVisibility(View.VISIBLE);
                tvWalletCashingout.setText(String.format("提现中%s笔%s元", walletAmtBean.getWithdrawal_times(), walletAmtBean.getWithdrawal()));
            }else {
                rvWalletCashoutLists.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void getNeedRefunduccess(NeedRefundPayBean bean) {
        // The row is shown only for an order that has a non-null id and status 0. Any other
        // response resets the amount to "0.00" and hides the row.
        if(bean != null && bean.getOrder() != null && bean.getOrder().getId() != null && bean.getOrder().getStatus() == 0){
            id = bean.getOrder().getId();
            rlRefundPay.setVisibility(View.VISIBLE);
            // An empty amount on a shown order is displayed as "0.00".
            tvWalletRefundpayAmt.setText(!TextUtils.isEmpty(bean.getOrder().getAmount()) ? bean.getOrder().getAmount() : "0.00");
        }else {
            tvWalletRefundpayAmt.setText("0.00");
            rlRefundPay.setVisibility(View.GONE);
        }

    }

    @OnClick({R.id.iv_basetitle_left, R.id.btn_wallet_cashout, R.id.tv_basetitle_right, R.id.tv_wallet_on_the_way_detail,
            R.id.tv_wallet_useful_detail, R.id.rl_wallet_separate, R.id.rl_refund_pay, R.id.tv_wallet_cashout_lists,
            R.id.tv_wallet_cashout_rule, R.id.rl_serve_fee, R.id.rl_t3_wallet, R.id.rl_wallet_voucher, R.id.rl_wallet_cardnum,
            R.id.rl_caocao_wallet,R.id.rl_wallet_conpun,R.id.rl_big_bill})
    public void onViewClicked(View view) {
        // Left null for destinations that are opened without extras.
        Bundle bundle = null;
        switch (view.getId()) {
            case R.id.iv_basetitle_left:  //关闭
                finish();
                break;
            case R.id.btn_wallet_cashout: //去提现
                // With a card bound, the presenter first checks whether withdrawal is allowed and
                // answers through canGoNext. Without one, the account screen opens with isBindCard
                // false and from set to "cashout".
                if(isBindCard){
                    mPresenter.requestCanWithdrawal();
                }else {
                    bundle = new Bundle();
                    bundle.putBoolean("isBindCard", isBindCard);
                    bundle.putString("from", "cashout");
                    readyGo(CashoutAccountActivity.class, bundle);
                }
                break;
            case R.id.tv_basetitle_right:  //右上角，查看收支明细
                readyGo(WaterBillsActivity.class);
                break;
            case R.id.tv_wallet_on_the_way_detail: //在途收入/详情
                readyGo(WaterBillsActivity.class);
                break;
            case R.id.tv_wallet_useful_detail:    // 可用余额/提现明细
                readyGo(WaterBillsActivity.class);
                break;
            case R.id.rl_wallet_separate:  //分账
                readyGo(SeparateActivity.class);
                break;
            case R.id.rl_refund_pay: //待充值退款
                bundle = new Bundle();
                bundle.putString("id", id);
                readyGo(RefundPayActivity.class, bundle);
                break;
            case R.id.tv_wallet_cashout_lists: //提款记录
                readyGo(CashingoutListActivity.class);
                break;
            case R.id.tv_wallet_cashout_rule:  //提现规则
                //提现规则url
                BaseAgentWebActivity.Companion.startActivity(CommonConstant.H5_WALLET, false);
                break;
            case R.id.rl_serve_fee: //服务费
                readyGo(ServeFeeListActivity.class);
                break;
            case R.id.rl_t3_wallet: //t3钱包
                // Only requests a token here. getT3TokenSuccess opens the wallet web page with the
                // returned URL and token.
                mPresenter.getT3Token();
                break;
            case R.id.rl_wallet_voucher:  //优惠券
                readyGo(VoucherActivity.class);
                break;
            case R.id.rl_wallet_cardnum:  //改绑银行卡
                bundle = new Bundle();
                bundle.putBoolean("isBindCard", isBindCard);
                // Started for a result with REQUESTCODE_BINDCARD, so onActivityResult can reload
                // the card row after a rebind.
                readyGoForResult(CashoutAccountActivity.class, REQUESTCODE_BINDCARD, bundle);
                break;
            case R.id.rl_caocao_wallet:
                // Only asks the presenter for an auth code; nothing opens from this click
                // directly.
                mPresenter.getH5WalletAuthCode("1003");
                break;
            case R.id.rl_wallet_conpun:
                CouponActivity.Companion.start();
                break;
            case R.id.rl_big_bill:
                // The big-bill request is sent only when CanClickHelper allows entry. Otherwise
                // the click does nothing here.
                if(CanClickHelper.INSTANCE.isCanEnter(this, 4)){
                    mPresenter.requestCanPayBigBill();
                }
                break;
        }
    }

    @Override
    public void canGoNext(CanWithdrawalBean bean, Class<?> clazz) {
        // A null answer is ignored. A true flag opens the class chosen by the presenter, and a
        // false one shows the server's message.
        if(bean == null){
            return;
        }
        if(bean.getFlag()){
            //可以提现
            readyGo(clazz);
        }else {
            showMsg(bean.getMessage());

        }
    }

    @Override
    public void setServeFeeCount(int count) {
        // A count of zero or below hides the badge; a count of 3 shows "3".
        if(count <= 0){
            tvServeFeeCount.setVisibility(View.GONE);
        }else {
            tvServeFeeCount.setVisibility(View.VISIBLE);
            tvServeFeeCount.setText(count+"");
        }

    }

    @Override
    public void getT3TokenSuccess(T3TokenBean bean) {
        if(bean != null){
            // A null token result opens nothing.
            T3WalletWebActivity.Companion.startActivity(bean.getrequestUrl(), bean.gettoken());
        }
    }

    @Override
    public void getH5TokenSuccess(T3TokenBean bean) {
        if(bean != null){
            BaseAgentWebActivity.Companion.startActivity(bean.getrequestUrl(), false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the binding screen returns with this request code and result code 310.
        // Other results rely on the reload in onResume.
        if(requestCode == REQUESTCODE_BINDCARD && resultCode == 310){
            mPresenter.getWalletAmt();
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return true;
    }

}
