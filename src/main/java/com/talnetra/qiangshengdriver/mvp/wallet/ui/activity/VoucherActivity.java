/*
 * Shows the driver's vouchers in a list. initViews sets the title and attaches a VoucherAdapter
 * built over mDatas, and initData asks the presenter for vouchers with an empty parameter map. The
 * presenter answers through getVoucherSuccess, which refills mDatas in place and notifies the
 * adapter, or shows the empty view when nothing comes back. That callback uses mAdapter, so
 * initViews must have run before the first result arrives.
 */
package com.talnetra.qiangshengdriver.mvp.wallet.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.ocr.ui.R;
import com.talnetra.lib_common.app.base.BaseActivity;
import com.talnetra.qiangshengdriver.mvp.wallet.adapter.VoucherAdapter;
import com.talnetra.qiangshengdriver.mvp.wallet.bean.VoucherBean;
import com.talnetra.qiangshengdriver.mvp.wallet.contract.VoucherContract;
import com.talnetra.qiangshengdriver.mvp.wallet.presenter.VoucherPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VoucherActivity extends BaseActivity<VoucherPresenter> implements VoucherContract.View{

    @BindView(R.id.iv_basetitle_left)
    ImageView ivBasetitleLeft;
    @BindView(R.id.tv_basetitle)
    TextView tvBasetitle;

    @BindView(com.talnetra.qiangshengdriver.R.id.rv_voucher)
    RecyclerView rvVoucher;
    @BindView(com.talnetra.qiangshengdriver.R.id.cl_emptyview)
    ConstraintLayout clEmptyview;
    /**
     * This list is cleared and refilled rather than replaced, so it stays the same object that was
     * handed to VoucherAdapter in initRv.
     */
    private List<VoucherBean> mDatas = new ArrayList<>();
    private VoucherAdapter mAdapter;

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return TransitionMode.RIGHT;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvBasetitle.setText(getString(com.talnetra.qiangshengdriver.R.string.voucher2));
        initRv();
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        // The presenter is created after the base setup and receives this activity as its view,
        // which is how getVoucherSuccess gets called.
        mPresenter = new VoucherPresenter(this);
    }

    private void initRv() {
        rvVoucher.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new VoucherAdapter(this, mDatas);
        rvVoucher.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        // The map is left empty, so the voucher request carries no extra parameters.
        HashMap<String, Object> map = new HashMap<>();
        mPresenter.getVoucher(map);
    }

    @Override
    protected int getLayoutResId() {
        return com.talnetra.qiangshengdriver.R.layout.activity_voucher;
    }

    @OnClick(R.id.iv_basetitle_left)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return true;
    }

    @Override
    public void getVoucherSuccess(List<VoucherBean> voucherBeans) {
        // For a null or empty result the current rows stay as they are and only the empty view is
        // made visible. A non-empty result replaces every row, and notifyDataSetChanged redraws
        // the whole list.
        if(voucherBeans != null && voucherBeans.size() > 0){
            mDatas.clear();
            mDatas.addAll(voucherBeans);
            mAdapter.notifyDataSetChanged();
        }else {
            clEmptyview.setVisibility(View.VISIBLE);
        }
    }
}
