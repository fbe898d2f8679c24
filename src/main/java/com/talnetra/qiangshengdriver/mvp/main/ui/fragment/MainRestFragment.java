/*
 * Shows four text values and a list of news entries loaded through MainFragmentPresenter.
 * initPresenter creates the presenter, and initData marks the first entry as done and requests the
 * data. The result arrives in checkMiandataSuccess, which fills the text views and refills the
 * list that the adapter draws. When the fragment is shown again after being hidden, it requests
 * the data again, and tapping an entry with a non-empty link opens that link through H5JumpHelper.
 */
package com.talnetra.qiangshengdriver.mvp.main.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talnetra.lib_common.app.base.BaseFragment;
import com.talnetra.lib_common.app.base.BaseQuickAdapter;
import com.talnetra.qiangshengdriver.R;
import com.talnetra.qiangshengdriver.mvp.main.bean.MainDataBean;
import com.talnetra.qiangshengdriver.mvp.main.contract.MainFragmentContract;
import com.talnetra.qiangshengdriver.mvp.main.presenter.MainFragmentPresenter;
import com.talnetra.qiangshengdriver.mvp.main.ui.adapter.MainRestAdapter;
import com.talnetra.qiangshengdriver.mvp.order.bean.OrderDetailsBean;
import com.talnetra.qiangshengdriver.mvp.web.H5JumpHelper;

import java.util.ArrayList;
import java.util.List;

public class MainRestFragment extends BaseFragment<MainFragmentPresenter> implements MainFragmentContract.View {


    /**
     * These views are filled by MainRestFragment_ViewBinding and are null again after its unbind.
     */
    @BindView(R.id.tv_fmmain_rest1)
    TextView tvFmmainRest1;
    @BindView(R.id.tv_fmmain_rest2)
    TextView tvFmmainRest2;
    @BindView(R.id.tv_fmmain_rest3)
    TextView tvFmmainRest3;
    @BindView(R.id.tv_fmmain_rest4)
    TextView tvFmmainRest4;
    @BindView(R.id.rv_fmmain_rest)
    RecyclerView rvFmmainRest;

    private MainRestAdapter mainRestAdapter;
    /**
     * Handed to the adapter once and never reassigned; it is refilled in place with clear and
     * addAll, and the click handler reads entries from it by position.
     */
    private List<MainDataBean.NewsListBean> orderList= new ArrayList<>();
    /**
     * Follows onHiddenChanged: false while hidden, true once shown again.
     */
    private boolean isShowing = true;// 判断这个页面是否显示
    /**
     * Starts true and becomes false in initData, so a re-show that happens before initData has run
     * sends no request.
     */
    private boolean isFirstInter=true;//判断是否是第一次进来

    //隐藏显示 fragment
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {// 不在最前端界面显示
            isShowing=false;
        } else {// 重新显示到最前端
            isShowing=true;
            // Re-fetching waits until initData has made the first request, so the first show does
            // not cause a second call.
            if(!isFirstInter){
                mPresenter.checkMainData();
            }

        }
    }

    public static MainRestFragment newInstance() {
        return new MainRestFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_main_rest;
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvFmmainRest.setLayoutManager(linearLayoutManager);
        mainRestAdapter = new MainRestAdapter(mContext,orderList);
        mainRestAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Guards against a null entry and a null or empty link, since TextUtils.isEmpty
                // treats null as empty.
                if (orderList.get(position) !=null &&!TextUtils.isEmpty(orderList.get(position).getLink())){
                    H5JumpHelper.readyGo(mContext,orderList.get(position).getLink(),true,"");
                }
            }
        });
        rvFmmainRest.setAdapter(mainRestAdapter);
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        // The presenter receives this fragment as its view callback; initData and onHiddenChanged
        // call it, so it has to exist before either runs.
        mPresenter = new MainFragmentPresenter(this);
    }
    @Override
    protected void initData() {
        // The flag is cleared here so that every later onHiddenChanged(false) requests fresh data.
        isFirstInter=false;
        mPresenter.checkMainData();
    }

    @Override
    public void checkMiandataSuccess(MainDataBean mainDataBean) {
        // A null result leaves every view as it was.
        if (mainDataBean!=null){
            // Null or empty strings fall back to fixed texts, so an empty today amount shows
            // "0.00".
            tvFmmainRest1.setText(TextUtils.isEmpty(mainDataBean.getDriver_rank())?"未知":mainDataBean.getDriver_rank());
            tvFmmainRest2.setText(TextUtils.isEmpty(mainDataBean.getToday_amount())?"0.00":mainDataBean.getToday_amount());
            tvFmmainRest3.setText(String.valueOf(mainDataBean.getToday_confirm_order()));
            tvFmmainRest4.setText(String.valueOf(mainDataBean.getToday_cancel_order()));

            // A null or empty news list keeps the old entries on screen: a refresh with 0 news
            // after one with 5 still lists those 5.
            if (mainDataBean.getNews_list()!=null && mainDataBean.getNews_list().size()>0){
                orderList.clear();
                orderList.addAll(mainDataBean.getNews_list());
                // The whole list is redrawn, since old and new entries are not compared.
                mainRestAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void driverOffLineSucc() {

    }

    @Override
    public void orderDetails(OrderDetailsBean orderDetailsBean) {

    }

    @Override
    public void onDestroy() {
        // The presenter and adapter references are dropped before the base class teardown runs.
        if (mPresenter!=null){
            mPresenter=null;
        }

        if (mainRestAdapter!=null){
            mainRestAdapter=null;
        }

        super.onDestroy();
    }
}
