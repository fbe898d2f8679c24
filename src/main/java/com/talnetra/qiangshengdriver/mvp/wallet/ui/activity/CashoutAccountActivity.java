/*
 * Lets the driver view or enter the bank card used for cash withdrawals. On start it reads whether
 * a card is already bound and where the screen was opened from. It locks the card, ID and phone
 * inputs when a card is bound, then asks the presenter for the saved card details, which come back
 * through getBindCardInfoSuccess. From the title bar the driver can unlock the inputs after a
 * confirm dialog, submit them through bindCard, or ask for the supported banks, and presenter
 * results return through the View callbacks. After a successful bind the screen either opens
 * SendCashoutActivity or hands result code 310 back to its caller.
 */
package com.talnetra.qiangshengdriver.mvp.wallet.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talnetra.common.model.store.UserInfoStore;
import com.talnetra.lib_common.app.base.BaseActivity;
import com.talnetra.lib_common.app.utils.KeybordUtils;
import com.talnetra.lib_common.app.utils.StringUtils;
import com.talnetra.lib_common.app.utils.TextInputHelper;
import com.talnetra.lib_common_dialog.CommonDialog;
import com.talnetra.lib_common_dialog.IDialog;
import com.talnetra.qiangshengdriver.R;
import com.talnetra.qiangshengdriver.mvp.wallet.bean.BindCardInfoBean;
import com.talnetra.qiangshengdriver.mvp.wallet.contract.CashoutAccountContract;
import com.talnetra.qiangshengdriver.mvp.wallet.presenter.CashoutAccountPresenter;
import com.talnetra.qiangshengdriver.mvp.widget.NumberSplitEditTextView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 提现账户
 */
public class CashoutAccountActivity extends BaseActivity<CashoutAccountPresenter> implements CashoutAccountContract.View {
    @BindView(com.baidu.ocr.ui.R.id.iv_basetitle_left)
    ImageView ivBasetitleLeft;
    @BindView(com.baidu.ocr.ui.R.id.tv_basetitle)
    TextView tvBasetitle;
    @BindView(com.baidu.ocr.ui.R.id.tv_basetitle_right)
    TextView tvBasetitleright;
    @BindView(R.id.iv_rl_cashout_account)
    ImageView ivRlCashoutAccount;
    @BindView(R.id.tv_cashout_account)
    TextView tvCashoutAccount;
    @BindView(R.id.rl_cashout_account)
    RelativeLayout rlCashoutAccount;
    @BindView(R.id.tv_cashout_account_name)
    TextView tvCashoutAccountName;
    @BindView(R.id.et_cashout_account_cardno)
    NumberSplitEditTextView etCashoutAccountCardno;
    @BindView(R.id.et_cashout_account_phone)
    EditText etCashoutAccountPhone;
    @BindView(R.id.et_cashout_account_idcardno)
    EditText etCashoutAccountIdcardno;
    @BindView(R.id.btn_cashout_account)
    Button btnCashoutAccount;
    @BindView(R.id.ll_cashout_account_confirm)
    LinearLayout llCashoutAccountConfirm;

    /**
     * Built over the submit button and the three inputs; its views are released again in
     * onDestroy.
     */
    private TextInputHelper mTextInputHelper;
    /**
     * Read from the "isBindCard" extra; true locks the inputs and shows the change-card action in
     * the title bar.
     */
    private boolean isBindCard;
    /**
     * Result code given to the caller when a bind succeeds and the screen was not opened from the
     * cashout flow.
     */
    public static final int BINDCARD_RESULT_CODE = 310;
    /**
     * Becomes true once the server returns a non-empty card number or bindCard succeeds; together
     * with cashout it decides whether leaving opens SendCashoutActivity.
     */
    private boolean isBindCardSucc = false;
    /**
     * Holds the "from" extra; only the exact value "cashout" sends the screen on to
     * SendCashoutActivity after a bind.
     */
    private String cashout;
    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return TransitionMode.RIGHT;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        isBindCard = getIntent().getBooleanExtra("isBindCard", false);
        cashout = getIntent().getStringExtra("from");
        tvBasetitle.setText(getResources().getString(R.string.cashout_account1));
        mTextInputHelper = new TextInputHelper(btnCashoutAccount);
        mTextInputHelper.addViews(etCashoutAccountCardno, etCashoutAccountIdcardno, etCashoutAccountPhone);
        tvCashoutAccountName.setText(UserInfoStore.INSTANCE.getName());

        if (isBindCard) {
            tvBasetitleright.setVisibility(View.VISIBLE);
            tvBasetitleright.setText(R.string.cashout15);
        } else {
            tvBasetitleright.setVisibility(View.GONE);
        }
        // The inputs are editable only when no card is bound, so a bound card can be changed only
        // through the title-bar dialog.
        changeInput(!isBindCard);
    }

    /**
     * True shows the confirm section and enables all three inputs; false hides it and disables
     * them.
     */
    private void changeInput(boolean status) {
        if (status) {
            llCashoutAccountConfirm.setVisibility(View.VISIBLE);
        } else {
            llCashoutAccountConfirm.setVisibility(View.GONE);
        }
        etCashoutAccountCardno.setEnabled(status);
        etCashoutAccountIdcardno.setEnabled(status);
        etCashoutAccountPhone.setEnabled(status);
    }

    @Override
    protected void initData() {
        // The request carries no parameters; its reply arrives in getBindCardInfoSuccess.
        HashMap<String, Object> map = new HashMap<>();
        mPresenter.getBindCardInfo(map);
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return true;
    }

    @OnClick({com.baidu.ocr.ui.R.id.iv_basetitle_left, com.baidu.ocr.ui.R.id.tv_basetitle_right, R.id.btn_cashout_account, R.id.tv_cashout_account_banks,R.id.rl_cashout_account})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.baidu.ocr.ui.R.id.iv_basetitle_left:
                // Leaving a bound account that was reached from the cashout flow goes on to
                // SendCashoutActivity; the screen finishes either way.
                if(isBindCardSucc&&!TextUtils.isEmpty(cashout)&&cashout.equals("cashout")){
                    readyGo(SendCashoutActivity.class);
                }
                finish();
                break;
            case com.baidu.ocr.ui.R.id.tv_basetitle_right:
                // If all three inputs are already enabled, editing is unlocked, so the dialog is
                // not shown again.
                if (etCashoutAccountIdcardno.isEnabled() && etCashoutAccountPhone.isEnabled() && etCashoutAccountCardno.isEnabled()) {
                    return;
                }
                changeCardNumDialog();
                break;
            case R.id.btn_cashout_account:
                goBindCard();
                break;
            case R.id.tv_cashout_account_banks:
                HashMap<String, Object> map = new HashMap<>();
                mPresenter.banks(map);
                break;
        }
    }

    private void goBindCard() {
        // The phone number is checked first; if it is invalid, a message is shown and nothing is
        // sent.
        if (!StringUtils.isMobileNO(etCashoutAccountPhone.getText().toString().trim())) {
            showMsg("手机号格式不正确");
        } else {
            Map<String, Object> map = new HashMap<>();
            map.put("acc_name", tvCashoutAccountName.getText().toString().trim());
            // The card field shows grouped digits, so spaces are stripped, e.g. "1234 5678" is
            // sent as "12345678"; the other fields are only trimmed.
            map.put("card_no", etCashoutAccountCardno.getText().toString().replace(" ", ""));
            map.put("identity_no", etCashoutAccountIdcardno.getText().toString().trim());
            map.put("phone", etCashoutAccountPhone.getText().toString().trim());
            // The outcome comes back through bindCardSuccess or bindCardFailed.
            mPresenter.bindCard(map);
        }
    }

    /**
     * Confirming unlocks the inputs through ChangeCardStatus; cancelling leaves them locked.
     */
    private void changeCardNumDialog() {
        new CommonDialog.Builder(this)
                .setTitle(getResources().getString(R.string.cashout15))
                .setContent(getResources().getString(R.string.cashout16))
                .setNegativeButton("取消", new IDialog.OnClickListener() {
                    @Override
                    public void onClick(IDialog dialog) {

                        dialog.dismiss();
                    }
                })
                .setPositiveButton("确认", new IDialog.OnClickListener() {
                    @Override
                    public void onClick(IDialog dialog) {
                        dialog.dismiss();
                        ChangeCardStatus();
                    }
                })
                .show();
    }

    //提示
    private void bindResultDialog(String title, String content) {
        new CommonDialog.Builder(this)
                .setTitle(title)
                .setContent(content)
                .setPositiveButton("知道了", new IDialog.OnClickListener() {
                    @Override
                    public void onClick(IDialog dialog) {
                        // The title doubles as the success marker: only the dialog opened by
                        // bindCardSuccess goes on to goBindcardSucc, so the two strings must stay
                        // identical.
                        if (title.equals("提交成功")) {
                            goBindcardSucc();
                        }
                        dialog.dismiss();
                    }
                })
                .show();
    }

    //绑定成功
    private void goBindcardSucc() {
        // Uses the same "cashout" check as the back button; otherwise the caller receives
        // BINDCARD_RESULT_CODE with an empty intent.
        if(!TextUtils.isEmpty(cashout)&&cashout.equals("cashout")){
            readyGo(SendCashoutActivity.class);
        }else{
            setResult(BINDCARD_RESULT_CODE, new Intent());
        }
        finish();
    }

    private void ChangeCardStatus() {
        changeInput(true);
        etCashoutAccountCardno.requestFocus();
        // Posted so the keyboard opens and the cursor moves to the end of the existing card number
        // only after the focus request has been handled.
        etCashoutAccountCardno.post(() -> {
            KeybordUtils.showInputManager(CashoutAccountActivity.this, etCashoutAccountCardno);
            etCashoutAccountCardno.setSelection(etCashoutAccountCardno.getText().toString().length());
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_cashout_account;
    }

    @Override
    protected void onDestroy() {
        // The keyboard is hidden and the helper detached before the base class tears down.
        KeybordUtils.hideSoftKeyBoard(this);
        mTextInputHelper.removeViews();
        super.onDestroy();
    }


    @Override
    protected void initPresenter() {
        super.initPresenter();
        mPresenter = new CashoutAccountPresenter(this);
    }

    /***
     * 获取绑定信息
     * @param bindCardInfoBean
     */
    @Override
    public void getBindCardInfoSuccess(BindCardInfoBean bindCardInfoBean) {
        // A null bean leaves the fields and isBindCardSucc unchanged.
        if (bindCardInfoBean != null) {
            // A non-empty card number counts as bound; empty or null fields are shown as blank
            // text.
            isBindCardSucc=!TextUtils.isEmpty(bindCardInfoBean.getCard_no());
            etCashoutAccountCardno.setText(TextUtils.isEmpty(bindCardInfoBean.getCard_no()) ? "" : bindCardInfoBean.getCard_no());
            etCashoutAccountPhone.setText(TextUtils.isEmpty(bindCardInfoBean.getPhone()) ? "" : bindCardInfoBean.getPhone());
            etCashoutAccountIdcardno.setText(!TextUtils.isEmpty(bindCardInfoBean.getIdentity_no()) ? bindCardInfoBean.getIdentity_no() : "");
        }
    }

    /***
     * 绑定成功
     */
    @Override
    public void bindCardSuccess() {
        // Set before the dialog shows, so a later back press also sees the bound state.
        isBindCardSucc=true;
        bindResultDialog("提交成功", "提交信息成功");
    }

    /***
     * 绑定失败
     */
    @Override
    public void bindCardFailed(String err) {
    }

    /***
     * 获取银行列表
     * @param list
     */
    @Override
    public void bankLists(List<String> list) {
        // The names are joined into one string before being shown in a dialog.
        showBankLists(getBankName(list));
    }
    /**
     * Joins the names with "、", e.g. ["A","B","C"] gives "A、B、C"; a null or empty list gives the
     * no-list message instead.
     */
    private String getBankName(List<String> list) {
        StringBuilder bankStr = new StringBuilder();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                bankStr.append(list.get(i));
                if (i != list.size() - 1) {
                    bankStr.append("、");
                }
            }
        } else {
            bankStr.append("暂无列表信息");
        }

        return bankStr.toString();
    }
    /**
     * Shows the text in a dialog with a single button that only dismisses it.
     */
    private void showBankLists(String content) {
        new CommonDialog.Builder(this)
                .setTitle("支持提现的银行")
                .setContent(content)
                .setPositiveButton("知道了", dialog -> dialog.dismiss())
                .show();
    }
}
