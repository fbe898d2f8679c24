/*
 * Shows bill detail entries in a vertical RecyclerView backed by the list mDatas. initViews sets
 * the title and creates the adapter over mDatas. initData then appends five empty
 * BigBillDetailsBean items and calls notifyDataSetChanged. initViews must run first, since
 * initData uses the adapter field it assigns.
 */
package com.talnetra.qiangshengdriver.mvp.wallet.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talnetra.lib_common.app.base.BaseActivity;
import com.talnetra.qiangshengdriver.R;
import com.talnetra.qiangshengdriver.mvp.wallet.adapter.BigBillDetailsAdapter;
import com.talnetra.qiangshengdriver.mvp.wallet.bean.BigBillDetailsBean;

import java.util.ArrayList;
import java.util.List;

public class BigBillDetailsActivity extends BaseActivity {

    @BindView(R.id.tv_basetitle)
    TextView tvBasetitle;
    @BindView(R.id.rv_bigbill_details)
    RecyclerView rvBigbillDetails;
    @BindView(R.id.iv_basetitle_left)
    ImageView ivBasetitleLeft;
    @BindView(R.id.srl_bigbill_details)
    SmartRefreshLayout srlBigbillDetails;
    
    /**
     * Created with the activity, so it is never null when passed to the adapter; initData appends
     * to this same list.
     */
    private List<BigBillDetailsBean> mDatas = new ArrayList<>();
    private BigBillDetailsAdapter bigBillDetailsAdapter;
    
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
        return R.layout.activity_big_bill_details;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvBasetitle.setText(getResources().getString(R.string.bigbill_details1));
    
        bigBillDetailsAdapter = new BigBillDetailsAdapter(mContext, mDatas);
        // The false argument turns off reverse layout, so item 0 sits at the top.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        rvBigbillDetails.setLayoutManager(linearLayoutManager);
        rvBigbillDetails.setAdapter(bigBillDetailsAdapter);
    }

    @Override
    protected void initData() {
        mDatas.add(new BigBillDetailsBean());
        mDatas.add(new BigBillDetailsBean());
        mDatas.add(new BigBillDetailsBean());
        mDatas.add(new BigBillDetailsBean());
        mDatas.add(new BigBillDetailsBean());
        // RecyclerView does not redraw for items added after setAdapter until its adapter is
        // notified.
        bigBillDetailsAdapter.notifyDataSetChanged();
    }
}
