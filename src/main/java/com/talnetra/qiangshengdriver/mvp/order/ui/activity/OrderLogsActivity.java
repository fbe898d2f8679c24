/*
 * Shows the status log of one order. initData reads the order id from the launching intent,
 * displays it and asks the presenter for the log. It then attaches a vertical list backed by
 * mData. The presenter answers through getOrderLogs, which refills mData and refreshes the
 * adapter. Tapping the back view closes the screen, and tapping tv_order_log2 copies the order id
 * to the clipboard.
 */
package com.talnetra.qiangshengdriver.mvp.order.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talnetra.lib_common.app.base.BaseActivity;
import com.talnetra.lib_common.app.utils.LogUtils;
import com.talnetra.qiangshengdriver.R;
import com.talnetra.qiangshengdriver.mvp.order.adapter.OrderLogsAdapter;
import com.talnetra.qiangshengdriver.mvp.order.bean.OrderLogsBean;
import com.talnetra.qiangshengdriver.mvp.order.contract.OrderLogsContract;
import com.talnetra.qiangshengdriver.mvp.order.presenter.OrderLogsPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderLogsActivity extends BaseActivity<OrderLogsPresenter> implements OrderLogsContract.View{
    @BindView(R.id.tv_basetitle)
    TextView tvBasetitle;
    @BindView(R.id.tv_order_log1)
    TextView tvOrderLog1;
    @BindView(R.id.tv_order_log2)
    TextView tvOrderLog2;
    @BindView(R.id.rv_order_log)
    RecyclerView rvOrderLog;
    @BindView(R.id.iv_basetitle_left)
    ImageView ivBasetitleLeft;

    /**
     * Shared with the adapter and changed only in place, so the adapter always sees the current
     * entries.
     */
    private List<OrderLogsBean.StatusLogBean> mData = new ArrayList<>();
    private OrderLogsAdapter logsAdapter;
    /**
     * Stays 0 when the intent has no "order_id" extra.
     */
    private long orderId;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_order_logs;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvBasetitle.setText("订单日志");
    }

    @Override
    protected void initData() {
        // A missing extra gives 0, and that 0 is still sent to the presenter as the order_id.
        orderId = getIntent().getLongExtra("order_id",0);
        tvOrderLog1.setText(String.format("订单号：%s",orderId));
        LogUtils.e("TAG", "initData:  orderId  >>>  " + orderId);
        Map<String, Object> map = new HashMap<>();
        map.put("order_id",orderId);
        mPresenter.orderStatusLog(map);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvOrderLog.setLayoutManager(linearLayoutManager);
        logsAdapter = new OrderLogsAdapter(this, mData);
        rvOrderLog.setAdapter(logsAdapter);
    }
    @Override
    protected void initPresenter() {
        super.initPresenter();
        // Created here so that mPresenter is available when initData sends its request.
        mPresenter = new OrderLogsPresenter(this);
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return TransitionMode.RIGHT;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return true;
    }

    @Override
    public void getOrderLogs(OrderLogsBean orderLogsBean) {
        if (orderLogsBean != null){
            List<OrderLogsBean.StatusLogBean> dataList = orderLogsBean.getStatus_log();
            if (dataList != null && dataList.size() > 0){
                mData.clear();
                mData.addAll(dataList);
                logsAdapter.notifyDataSetChanged();
            }
        }
    }

    @OnClick({R.id.iv_basetitle_left, R.id.tv_order_log2})
    public void onViewClicked(View view) {
        // Only the two ids in the @OnClick list reach here.
        switch (view.getId()) {
            case R.id.iv_basetitle_left:
                finish();
                break;
            case R.id.tv_order_log2:
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // An id of 0 is copied as an empty string; for example, 5021 is copied as "5021".
                ClipData mClipData = ClipData.newPlainText("Label", orderId == 0 ? "" : String.valueOf(orderId));
                cm.setPrimaryClip(mClipData);
                Toast.makeText(this, "已复制到剪切板", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
