/*
 * Shows the driver's cash-out records as a pull-to-refresh list with no paging. initViews binds
 * the adapter to the fixed mDatas list and hooks refresh to getCashingoutList, and initData makes
 * the first request the same way. The request carries only the service card number from
 * UserInfoStore and goes through the presenter. The presenter answers through
 * getCashingoutlistSuccess or getCashingoutlistFailed, and both stop the refresh indicator. Only
 * success changes the rows, replacing the list contents in place and notifying the adapter.
 */
package com.talnetra.qiangshengdriver.mvp.wallet.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talnetra.common.model.store.UserInfoStore;
import com.talnetra.lib_common.app.base.BaseActivity;
import com.talnetra.qiangshengdriver.R;
import com.talnetra.qiangshengdriver.mvp.wallet.adapter.CashingoutAdapter;
import com.talnetra.qiangshengdriver.mvp.wallet.bean.CashingoutBean;
import com.talnetra.qiangshengdriver.mvp.wallet.contract.CashingoutContract;
import com.talnetra.qiangshengdriver.mvp.wallet.presenter.CashingoutPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 提现记录：钱包页「提现中」进入，下拉刷新。
 */
public class CashingoutListActivity extends BaseActivity<CashingoutPresenter> implements CashingoutContract.View {

    /**
     * Assigned in initViews and stopped in both presenter callbacks, so initViews must run before
     * any answer arrives.
     */
    private SmartRefreshLayout srlCashingoutList;
    /** 适配器持有这个列表，只能原地刷新 */
    private final List<CashingoutBean> mDatas = new ArrayList<>();
    private CashingoutAdapter mAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_cashingout_list;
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
    protected void initPresenter() {
        super.initPresenter();
        // The presenter is given this activity as its view, which is how results come back to the
        // two callback methods below.
        mPresenter = new CashingoutPresenter(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        TextView tvBasetitle = findViewById(R.id.tv_basetitle);
        // findViewById returns null when the layout has no such id, so the title bar text and back
        // button are set only when present.
        if (tvBasetitle != null) {
            tvBasetitle.setText("提现记录");
        }
        View ivBasetitleLeft = findViewById(R.id.iv_basetitle_left);
        if (ivBasetitleLeft != null) {
            ivBasetitleLeft.setOnClickListener(v -> finish());
        }
        RecyclerView rvCashingoutList = findViewById(R.id.rv_cashingout_list);
        rvCashingoutList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CashingoutAdapter(this, mDatas);
        rvCashingoutList.setAdapter(mAdapter);
        srlCashingoutList = findViewById(R.id.srl_cashingout_list);
        // The request has no page parameter, so load-more is off and every refresh fetches the
        // whole list again.
        srlCashingoutList.setEnableLoadMore(false);
        srlCashingoutList.setOnRefreshListener(refreshLayout -> getCashingoutList());
    }

    @Override
    protected void initData() {
        getCashingoutList();
    }

    private void getCashingoutList() {
        Map<String, Object> params = new HashMap<>();
        // The service card number is the only parameter; whatever UserInfoStore holds at call time
        // is sent.
        params.put("serviceNo", UserInfoStore.INSTANCE.getServiceCardNo());
        mPresenter.getCashingoutlist(params);
    }

    @Override
    public void getCashingoutlistSuccess(List<CashingoutBean> list) {
        srlCashingoutList.finishRefresh(true);
        // Clearing and refilling keeps the same list instance the adapter was built with; a null
        // answer leaves the list empty rather than keeping old rows.
        mDatas.clear();
        if (list != null) {
            mDatas.addAll(list);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void getCashingoutlistFailed() {
        // On failure the rows from the last successful load stay on screen; only the refresh
        // animation ends, marked as failed.
        srlCashingoutList.finishRefresh(false);
    }
}
