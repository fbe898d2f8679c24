/*
 * Shows one day's records as a paged list with pull-to-refresh and load-more. The day comes from
 * the "check_day" extra and is sent as query_day with page and limit. A refresh resets page to 1,
 * and a load-more keeps the current page. isRefresh tells the result callbacks which gesture to
 * finish and whether to clear the old rows. page goes up only after a non-empty response, so the
 * next load-more asks for the following page.
 */
package com.talnetra.qiangshengdriver.mvp.wallet.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.ocr.ui.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.talnetra.lib_common.app.base.BaseActivity;
import com.talnetra.qiangshengdriver.mvp.wallet.adapter.SeparateDaylilyAdapter;
import com.talnetra.qiangshengdriver.mvp.wallet.bean.SeparateDaylilyBean;
import com.talnetra.qiangshengdriver.mvp.wallet.contract.SeparateDaylilyContract;
import com.talnetra.qiangshengdriver.mvp.wallet.presenter.SeparateDaylilyPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SeparateDaylilyActivity extends BaseActivity<SeparateDaylilyPresenter> implements SeparateDaylilyContract.View {
    @BindView(R.id.iv_basetitle_left)
    ImageView ivBasetitleLeft;
    @BindView(R.id.tv_basetitle)
    TextView tvBasetitle;
    @BindView(com.talnetra.qiangshengdriver.R.id.rv_separate_daylily)
    RecyclerView rvSeparateDaylily;
    @BindView(com.talnetra.qiangshengdriver.R.id.srl_separate_daylily)
    SmartRefreshLayout srlSeparateDaylily;
    /**
     * The list the adapter holds; it is changed in place and the adapter is notified, so it must
     * never be replaced.
     */
    private List<SeparateDaylilyBean> mData = new ArrayList<>();
    private SeparateDaylilyAdapter mAdapter;
    /**
     * The next page to request. For example, the first load asks for page 1 and leaves page at 2,
     * so the next load-more asks for page 2.
     */
    private int page = 1;
    private int limit = 10;
    /**
     * Set before each request so the callbacks finish the gesture that started it: true for the
     * first load and for refresh, false for load-more.
     */
    private boolean isRefresh = true;
    private String checkDay;

    @Override
    protected void initData() {
        checkDay = getIntent().getStringExtra("check_day");
        // With no day given, no request is made and the title stays unset.
        if (!TextUtils.isEmpty(checkDay)) {
            tvBasetitle.setText(checkDay);
            getDatas();
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        initRv();
        initSrl();
    }

    private void initSrl() {
        srlSeparateDaylily.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isRefresh = false;
                getDatas();
            }
        });
        srlSeparateDaylily.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                page = 1;
                getDatas();
            }
        });
    }

    private void initRv() {
        rvSeparateDaylily.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SeparateDaylilyAdapter(this, mData);
        rvSeparateDaylily.setAdapter(mAdapter);
    }

    @Override
    protected int getLayoutResId() {
        return com.talnetra.qiangshengdriver.R.layout.activity_separate_daylily;
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        mPresenter = new SeparateDaylilyPresenter(this);
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return TransitionMode.RIGHT;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return true;
    }

    @OnClick(R.id.iv_basetitle_left)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void getSeparateDaylilySuccess(List<SeparateDaylilyBean> list) {
        if (list.size() == 0) {
            // An empty page marks the end of the list, so load-more stops offering more pages.
            srlSeparateDaylily.setNoMoreData(true);
        } else {
            if (isRefresh) {
                srlSeparateDaylily.finishRefresh(true);
                // The old rows are cleared only once new data arrives, so they stay visible while
                // a refresh is loading.
                mData.clear();
            } else {
                srlSeparateDaylily.finishLoadMore(true);
            }
            page = page + 1;
            mData.addAll(list);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getSeparateDaylilyFailed() {
        // On failure the gesture is finished as unsuccessful and page is unchanged, so a retry
        // asks for the same page.
        if (isRefresh) {
            srlSeparateDaylily.finishRefresh(false);
        } else {
            srlSeparateDaylily.finishLoadMore(false);
        }
    }

    private void getDatas() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", limit);
        // The same day is sent with every page request.
        map.put("query_day", checkDay);
        mPresenter.getSeparateDaylilyList(map);
    }
}
