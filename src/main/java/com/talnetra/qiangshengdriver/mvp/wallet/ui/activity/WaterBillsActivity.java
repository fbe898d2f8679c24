/*
 * Shows a paged list of bill entries with income and expenditure totals, filtered either by one
 * month or by a start and end date picked in ChoiseBillDateActivity. Every load goes through
 * getWaterBillsData to the presenter, which answers through getWaterBillsSuccess,
 * getWaterBillsFailed and getWaterBillsComp. Those callbacks read refreashStatus to decide whether
 * to replace or append rows and which refresh indicator to close. pager is shared state: it is
 * reset to 1 before a fresh load and advanced after each non-null response, so load more asks for
 * the page after the last one received.
 */
package com.talnetra.qiangshengdriver.mvp.wallet.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.ocr.ui.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talnetra.common.model.store.UserInfoStore;
import com.talnetra.lib_common.app.base.BaseActivity;
import com.talnetra.qiangshengdriver.mvp.wallet.adapter.WaterBillsAdapter;
import com.talnetra.qiangshengdriver.mvp.wallet.bean.WaterBillsBean;
import com.talnetra.qiangshengdriver.mvp.wallet.contract.WaterBillsContract;
import com.talnetra.qiangshengdriver.mvp.wallet.presenter.WaterBillsPresenter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WaterBillsActivity extends BaseActivity<WaterBillsPresenter> implements
    WaterBillsContract.View{

  @BindView(R.id.iv_basetitle_left)
  ImageView ivBasetitleLeft;
  @BindView(R.id.tv_basetitle)
  TextView tvBasetitle;
  @BindView(com.talnetra.qiangshengdriver.R.id.tv_wallet_amt1)
  TextView tvWalletAmt1;
  @BindView(com.talnetra.qiangshengdriver.R.id.tv_wallet_amt2)
  TextView tvWalletAmt2;
  @BindView(com.talnetra.qiangshengdriver.R.id.tv_water_bill_date_start)
  TextView tvWaterBillDateStart;
  @BindView(com.talnetra.qiangshengdriver.R.id.tv_water_bill_dao)
  TextView tvWaterBillDao;
  @BindView(com.talnetra.qiangshengdriver.R.id.tv_water_bill_date_end)
  TextView tvWaterBillDateEnd;
  @BindView(com.talnetra.qiangshengdriver.R.id.rv_water_bill_date)
  RecyclerView rvWaterBillDate;
  @BindView(com.talnetra.qiangshengdriver.R.id.ll_water_bill_date)
  LinearLayout llWaterBillDate;
  @BindView(com.talnetra.qiangshengdriver.R.id.srl_water_bill_date)
  SmartRefreshLayout srlWaterBillDate;
  /**
   * Pairs the chooser launched in onViewClicked with its result handled in onActivityResult.
   */
  private final int CHOISE_DATE_REQUEST_CODE = 100;
  private WaterBillsAdapter waterBillsAdapter;
  private String mStartDate = "", mEndDate = "",mMonth = "";
  /**
   * limit is the page size; selectedStatus is sent as type, where 2 means a start and end range
   * and other values mean the single month in mMonth.
   */
  private int limit = 20,pager = 1,selectedStatus = 1;
  /**
   * The adapter is built over this same list, so rows change by clearing and adding to it and then
   * notifying the adapter, never by replacing the list.
   */
  private List<WaterBillsBean.ListBean> mDatas = new ArrayList<>();
  private final int REFREASH_STATUS_REFRESH = 1;
  private final int REFREASH_STATUS_MORE = 2;
  private int refreashStatus = REFREASH_STATUS_REFRESH;


  @Override
  protected TransitionMode getOverridePendingTransitionMode() {
    return TransitionMode.RIGHT;
  }

  @Override
  protected void initViews(Bundle savedInstanceState) {
    tvBasetitle.setText(getResources().getString(com.talnetra.qiangshengdriver.R.string.water_bills1));
    waterBillsAdapter = new WaterBillsAdapter(mContext,mDatas);
    LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
    rvWaterBillDate.setLayoutManager(mLayoutManager);
    rvWaterBillDate.setAdapter(waterBillsAdapter);
    // Big-bill rows do nothing; withdrawal rows open cash-out details by withdrawalId and the rest
    // open bill details by itemId, with a null or empty id passed as an empty string.
    waterBillsAdapter.setOnItemClickListener((view, position) -> {
      WaterBillsBean.ListBean listBean = mDatas.get(position);
      if (listBean.isBigBill()){
        return;
      }
      Bundle bundle = new Bundle();
      if (listBean.isWithDrawal()){
        bundle.putString("withdrawalId",TextUtils.isEmpty(mDatas.get(position).getWithdrawal_id()) ? "" : mDatas.get(position).getWithdrawal_id());
        readyGo(CashoutDetailsActivity.class,bundle);
      }else {
        bundle.putString("itemId",TextUtils.isEmpty(mDatas.get(position).getItem_id()) ? "" : mDatas.get(position).getItem_id());
        readyGo(BillDetailsActivity.class,bundle);
      }
    });
    // Pull to refresh restarts from page 1 and marks the load as a refresh so the success handler
    // clears old rows.
    srlWaterBillDate.setOnRefreshListener(refreshLayout -> {
      refreashStatus = REFREASH_STATUS_REFRESH;
      pager = 1;
      getWaterBillsData();
    });
    // Load more leaves pager unchanged, because the last success already advanced it past the page
    // received.
    srlWaterBillDate.setOnLoadMoreListener(refreshLayout -> {
      refreashStatus = REFREASH_STATUS_MORE;
      getWaterBillsData();
    });
  }

  @Override
  protected void initData() {
    Calendar instance = Calendar.getInstance();
    int year = instance.get(Calendar.YEAR);
    // Calendar.MONTH counts from 0, so 1 is added, and single-digit months get a leading zero:
    // month 3 gives the year followed by -03, while month 11 gives -11.
    int month = instance.get(Calendar.MONTH) + 1;
    if (month < 10){
      mMonth = year + "-0" + month;
    }else {
      mMonth = year + "-" + month;
    }
    tvWaterBillDateStart.setText(mMonth);
    getWaterBillsData();
  }

  /**
   * Builds the request from the current filter state and page; both dates and the month are always
   * included, with type carrying selectedStatus.
   */
  private void getWaterBillsData() {
    Map<String, Object> params = new HashMap<>();
    params.put("before_time", mStartDate);
    params.put("end_time", mEndDate);
    params.put("month", mMonth);
    params.put("type", selectedStatus);
    params.put("limit", limit);
    params.put("pager", pager);
    params.put("serviceNo", UserInfoStore.INSTANCE.getServiceCardNo());
    mPresenter.getWaterBills(params);
  }

  @OnClick({R.id.iv_basetitle_left, com.talnetra.qiangshengdriver.R.id.ll_water_bill_date})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_basetitle_left:
        finish();
        break;
      case com.talnetra.qiangshengdriver.R.id.ll_water_bill_date:
        readyGoForResult(ChoiseBillDateActivity.class,CHOISE_DATE_REQUEST_CODE);
        break;
      default:
        break;
    }
  }

  @Override
  protected boolean toggleOverridePendingTransition() {
    return true;
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only result code 110 with a non-null Intent triggers a reload; any other result leaves the
    // current filter and list as they were.
    if (requestCode == CHOISE_DATE_REQUEST_CODE && resultCode == 110){
      if (data != null){
        pager = 1;
        mEndDate = data.getStringExtra("endDate");
        // A missing selectedStatus extra falls back to 1, the single-month mode.
        selectedStatus = data.getIntExtra("selectedStatus",1);
        // In range mode the startDate extra fills mStartDate and the separator and end label are
        // shown; otherwise startDate is read as the month and both are hidden.
        if (selectedStatus == 2){
          mStartDate = data.getStringExtra("startDate");
          tvWaterBillDao.setVisibility(View.VISIBLE);
          tvWaterBillDateEnd.setVisibility(View.VISIBLE);
          tvWaterBillDateEnd.setText(mEndDate);
          tvWaterBillDateStart.setText(mStartDate);
        }else {
          mMonth = data.getStringExtra("startDate");
          tvWaterBillDao.setVisibility(View.GONE);
          tvWaterBillDateEnd.setVisibility(View.GONE);
          tvWaterBillDateStart.setText(mMonth);
        }
        // A new filter is always loaded as a refresh, so the old rows are cleared once the first
        // page arrives.
        refreashStatus = REFREASH_STATUS_REFRESH;
        getWaterBillsData();
      }
    }
  }

  @Override
  protected void initPresenter() {
    super.initPresenter();
    // getWaterBillsData calls through mPresenter, so the presenter built here is bound to this
    // activity as its view.
    mPresenter = new WaterBillsPresenter(this);
  }

  @Override
  public void getWaterBillsSuccess(WaterBillsBean waterBillsBean) {
    if (waterBillsBean != null) {
      // pager advances on any non-null response, empty or not: the first load sends 1 and leaves
      // 2, so the next load more sends 2.
      pager++;
      tvWalletAmt1.setText(TextUtils.isEmpty(waterBillsBean.getIncome()) ? "" : waterBillsBean.getIncome());
      tvWalletAmt2.setText(TextUtils.isEmpty(waterBillsBean.getExpenditure()) ? "" : waterBillsBean.getExpenditure());
      List<WaterBillsBean.ListBean> list = waterBillsBean.getList();
      if (list.size() > 0){
        if (refreashStatus == REFREASH_STATUS_REFRESH){
          mDatas.clear();
          srlWaterBillDate.finishRefresh(true);
          // A refresh that returns rows turns load more back on in case an earlier empty page had
          // turned it off.
          srlWaterBillDate.setNoMoreData(false);
        }else {
          srlWaterBillDate.finishLoadMore(true);
        }
        mDatas.addAll(list);
        waterBillsAdapter.notifyDataSetChanged();
      }else {
        if (refreashStatus == REFREASH_STATUS_REFRESH){
          mDatas.clear();
          waterBillsAdapter.notifyDataSetChanged();
          srlWaterBillDate.finishRefresh(true);
        }else {
          srlWaterBillDate.finishLoadMore(true);
        }
        srlWaterBillDate.setNoMoreData(true);
      }
    }
  }

  @Override
  public void getWaterBillsFailed() {
    // pager is not advanced on failure, so a retry asks for the same page again.
    if (refreashStatus == REFREASH_STATUS_REFRESH){
      srlWaterBillDate.finishRefresh(false);
    }else {
      srlWaterBillDate.finishLoadMore(false);
    }
  }

  @Override
  public void getWaterBillsComp() {
    // Closes whichever indicator matches the current mode without passing a success flag.
    if (refreashStatus == REFREASH_STATUS_REFRESH){
      srlWaterBillDate.finishRefresh();
    }else {
      srlWaterBillDate.finishLoadMore();
    }
  }

  @Override
  protected int getLayoutResId() {
    return com.talnetra.qiangshengdriver.R.layout.activity_water_bills;
  }
}
