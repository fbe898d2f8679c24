/*
 * Shows the detail of one wallet bill entry, identified by the itemId intent extra, and can open
 * the cancellation penalty behind it. initData reads the id and asks the presenter for the bill
 * along with the user's service card number. getBillDetialsSuccess fills the views, choosing
 * labels, icon, colours and visibility by income type and status code. Tapping the penalty icon
 * sends the same id to getCancelPenalty, and getCancelPenaltySuccess shows the result in a
 * cancel-order dialog. The back image and the bottom button both just close the screen.
 */
package com.talnetra.qiangshengdriver.mvp.wallet.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.talnetra.common.common.dialog.BaseDialog;
import com.talnetra.common.model.bean.CancelOrderBeanTu;
import com.talnetra.common.model.bean.PenaltyInfoBean;
import com.talnetra.common.model.store.UserInfoStore;
import com.talnetra.lib_common.app.base.BaseActivity;
import com.talnetra.lib_common.app.utils.LogUtils;
import com.talnetra.qiangshengdriver.R;
import com.talnetra.qiangshengdriver.common.widgets.ordercancel.CancelDialogType;
import com.talnetra.qiangshengdriver.common.widgets.ordercancel.OrderCancelDialog;
import com.talnetra.qiangshengdriver.mvp.wallet.bean.BillDetailsBean;
import com.talnetra.qiangshengdriver.mvp.wallet.contract.BillDetialsContract;
import com.talnetra.qiangshengdriver.mvp.wallet.presenter.BillDetailsPresenter;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * 账单详情
 */
public class BillDetailsActivity extends BaseActivity<BillDetailsPresenter> implements BillDetialsContract.View {

    @BindView(R.id.iv_basetitle_left)
    ImageView ivBasetitleLeft;
    @BindView(R.id.tv_basetitle)
    TextView tvBasetitle;
    @BindView(R.id.iv_bill_details_status)
    ImageView ivBillDetailsStatus;
    @BindView(R.id.tv_bill_details_type)
    TextView tvBillDetailsType;
    @BindView(R.id.tv_bill_details_amt)
    TextView tvBillDetailsAmt;
    @BindView(R.id.tv_bill_details_status)
    TextView tvBillDetailsStatus;
    @BindView(R.id.tv_bill_details_time)
    TextView tvBillDetailsTime;
    @BindView(R.id.tv_bill_details_realamt)
    TextView tvBillDetailsRealamt;
    @BindView(R.id.tv_bill_details1)
    TextView tvBillDetails1;
    @BindView(R.id.tv_bill_details2)
    TextView tvBillDetails2;
    @BindView(R.id.tv_bill_details11)
    TextView tvBillDetails11;
    @BindView(R.id.tv_bill_details12)
    TextView tvBillDetails12;
    @BindView(R.id.tv_bill_details3)
    TextView tvBillDetails3;
    @BindView(R.id.v_bill_details)
    View vBillDetails;
    @BindView(R.id.tv_bill_details4)
    TextView tvBillDetails4;
    @BindView(R.id.rl_bill_details)
    RelativeLayout rlBillDetails;
    @BindView(R.id.btn_bill_details)
    Button btnBillDetails;
    //点击查看撤销订单的罚金详情
    @BindView(R.id.iv_bill_details_amt_details)
    ImageView ivBillDetailsAmtDetails;
    /**
     * Request id from the itemId extra; set in initData and reused as request_id when the penalty
     * icon is tapped, so it is null if the extra was not supplied.
     */
    private String itemId;

    @OnClick({R.id.btn_bill_details, R.id.iv_basetitle_left, R.id.iv_bill_details_amt_details})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The bottom button falls through to the back case, so both simply finish the
            // activity.
            case R.id.btn_bill_details:
            case R.id.iv_basetitle_left:
                finish();
                break;
            case R.id.iv_bill_details_amt_details:
                // Only request_id is sent for the penalty, unlike the bill request, which also
                // carries serviceNo.
                Map<String, Object> param = new HashMap<>();
                param.put("request_id", itemId);
                mPresenter.getCancelPenalty(param);
                break;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_bill_details;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return true;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return TransitionMode.RIGHT;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvBasetitle.setText(getResources().getString(R.string.bill_details1));
    }

    @Override
    protected void initData() {
        itemId = getIntent().getStringExtra("itemId");

        Map<String, Object> map = new HashMap<>();
        // Read from UserInfoStore's single instance at the moment the screen loads its data.
        map.put("serviceNo", UserInfoStore.INSTANCE.getServiceCardNo());
        map.put("request_id", itemId);
        mPresenter.getBillDetials(map);
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        // This activity is passed as the contract's View; the two success methods below are that
        // View's callbacks.
        mPresenter = new BillDetailsPresenter(this);
    }

    @Override
    public void getBillDetialsSuccess(BillDetailsBean billDetailsBean) {
        if (billDetailsBean != null) {
            // The penalty icon is hidden unless the bean flags a penalty config, so the penalty
            // request can only be triggered for such bills.
            ivBillDetailsAmtDetails.setVisibility(billDetailsBean.isShow_penalty_config() ? View.VISIBLE : View.GONE);
            // For the 进博会 income type the two left-hand labels name a reward type and reward item;
            // every other type, including an empty one, gets business type and fee item.
            if (!TextUtils.isEmpty(billDetailsBean.getIncome_type()) && billDetailsBean.getIncome_type().equals("进博会")) {
                tvBillDetails11.setText("奖励类型");
                tvBillDetails12.setText("奖励项目");
            } else {
                tvBillDetails11.setText("业务类型");
                tvBillDetails12.setText("费用项目");
            }

            // The row under rl_bill_details appears only for status code "10"; any other code, or
            // a null code, hides it.
            if (billDetailsBean.getStatus_code() != null && billDetailsBean.getStatus_code().equals("10")) {
                rlBillDetails.setVisibility(View.VISIBLE);
            } else {
                rlBillDetails.setVisibility(View.GONE);
            }
            // Status "50", or any code starting with "0", counts as pending. Pending shows the
            // in-progress icon, hides the separator view and shows the expected arrival time. For
            // example, "05" is pending, while "10", "20" or a null code take the settled branch,
            // which fills tvBillDetails4 with the account time.
            if (billDetailsBean.getStatus_code() != null && (billDetailsBean.getStatus_code().equals("50") || billDetailsBean.getStatus_code().startsWith("0"))) {
                ivBillDetailsStatus.setImageDrawable(getResources().getDrawable(R.drawable.ic_billdetails_ing));
                vBillDetails.setVisibility(View.GONE);
                tvBillDetailsTime.setText(String.format("预计到账时间 %s", TextUtils.isEmpty(billDetailsBean.getExpect_time()) ? "未知" : billDetailsBean.getExpect_time()));
                tvBillDetailsStatus.setTextColor(ResourcesCompat.getColor(getResources(), R.color.colorFA893E, null));
            } else {
                ivBillDetailsStatus.setImageDrawable(getResources().getDrawable(R.drawable.ic_billdetails_succ));
                vBillDetails.setVisibility(View.VISIBLE);
                tvBillDetails4.setText(TextUtils.isEmpty(billDetailsBean.getAcc_time()) ? "未知" : billDetailsBean.getAcc_time());
                tvBillDetailsStatus.setTextColor(ResourcesCompat.getColor(getResources(), R.color.color5C667F, null));
            }
            // Empty strings fall back to "0.00" for amounts and "未知" for text, so each of these
            // views is always given a value.
            tvBillDetailsRealamt.setText(String.format("(原价%s)", TextUtils.isEmpty(billDetailsBean.getAmount()) ? "0.00" : billDetailsBean.getAmount()));
            tvBillDetailsAmt.setText(TextUtils.isEmpty(billDetailsBean.getAcc_amount()) ? "0.00"
                    : billDetailsBean.getAcc_amount());
            tvBillDetailsStatus.setText(TextUtils.isEmpty(billDetailsBean.getStatus()) ? "未知" : billDetailsBean.getStatus());
            tvBillDetails2.setText(TextUtils.isEmpty(billDetailsBean.getIncome_type()) ? "未知" : billDetailsBean.getIncome_type());
            tvBillDetailsType.setText(TextUtils.isEmpty(billDetailsBean.getService_type()) ? "未知" : billDetailsBean.getService_type());
            // Only the first tab entry is shown. A null or empty tab list leaves the text as it
            // is.
            if (billDetailsBean.getTab() != null && !billDetailsBean.getTab().isEmpty())
                tvBillDetails1.setText(TextUtils.isEmpty(billDetailsBean.getTab().get(0)) ? "未知" : billDetailsBean.getTab().get(0));
            tvBillDetails3.setText(TextUtils.isEmpty(billDetailsBean.getOn_the_way_time()) ? "未知" : billDetailsBean.getOn_the_way_time());
            // Status "20" hides both the original-price line and the time line, even though the
            // branch above already filled the time text; Objects.equals makes a null code count as
            // not "20", so both stay visible.
            tvBillDetailsRealamt.setVisibility(Objects.equals(billDetailsBean.getStatus_code(), "20") ? View.GONE : View.VISIBLE);
            tvBillDetailsTime.setVisibility(Objects.equals(billDetailsBean.getStatus_code(), "20") ? View.GONE : View.VISIBLE);
        } else {
            // A null bean only logs, and the views keep whatever the layout gave them.
            LogUtils.e("11");
        }
    }

    @Override
    public void getCancelPenaltySuccess(PenaltyInfoBean penaltyInfoBean) {
        // Wraps the penalty info in a CancelOrderBeanTu, with its other two values set to false
        // and null, before showing it.
        showChangeDriverDialog(new CancelOrderBeanTu(false, null, penaltyInfoBean));
    }

    private void showChangeDriverDialog(CancelOrderBeanTu cancelOrderBeanTu) {
        // The dialog is built in wallet mode, and its single button only dismisses it, leaving the
        // activity open.
        new OrderCancelDialog.Builder(this)
                .setCommonData(cancelOrderBeanTu, CancelDialogType.TYPE_WALLET)
                .setSingleClickListener(new BaseDialog.OnClickListener<View>() {
                    @Override
                    public void onClick(BaseDialog dialog, View data) {
                        dialog.dismiss();
                    }
                }).show();
    }
}
