/*
 * Lists records month by month, starting with the current month and going back one month for each
 * tap on the list footer. getData stores the month it asks for in quaryMonth and calls the
 * presenter. getSeparateListSuccess accepts only a response whose month matches the calendar,
 * appends its rows, and moves the calendar back one month. Tapping a row's detail view opens
 * SeparateDaylilyActivity for that row's settle date.
 */
package com.talnetra.qiangshengdriver.mvp.wallet.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.ocr.ui.R;
import com.talnetra.lib_common.app.base.BaseActivity;
import com.talnetra.lib_common.app.utils.DateFormatUtils;
import com.talnetra.qiangshengdriver.mvp.wallet.adapter.SeparateAdapter;
import com.talnetra.qiangshengdriver.mvp.wallet.bean.SeparateBean;
import com.talnetra.qiangshengdriver.mvp.wallet.contract.SeparateContract;
import com.talnetra.qiangshengdriver.mvp.wallet.presenter.SeparatePresenter;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SeparateActivity extends BaseActivity<SeparatePresenter> implements SeparateContract.View {
    @BindView(R.id.iv_basetitle_left)
    ImageView ivBasetitleLeft;
    @BindView(R.id.tv_basetitle)
    TextView tvBasetitle;
    @BindView(com.talnetra.qiangshengdriver.R.id.rv_separate)
    RecyclerView rvSeparate;
    private SeparateAdapter mAdapter;
    /**
     * The month to load next. It starts at the current month and moves back only after a matching
     * response, so calendar and quaryMonth agree between a request and its response.
     */
    private Calendar calendar = Calendar.getInstance();
    private TextView tvLastMonth;
    /**
     * The month last requested, as year, "-", and the month from DateFormatUtils.monthFormat.
     */
    private String quaryMonth;

    @Override
    protected void initData() {
        getData();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvBasetitle.setText(getResources().getString(com.talnetra.qiangshengdriver.R.string.separate2));
        initRv();
    }

    private void initRv() {
        rvSeparate.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SeparateAdapter();
        // Only taps on this child view open the daily screen; taps elsewhere on a row do nothing.
        mAdapter.addChildClickViewIds(com.talnetra.qiangshengdriver.R.id.tv_item_separate4);
        mAdapter.setOnItemChildClickListener((adapter, v, position) -> {
            SeparateBean item = (SeparateBean) adapter.getData().get(position);
            Bundle bundle = new Bundle();
            // A null item sends an empty check_day, and SeparateDaylilyActivity then makes no
            // request.
            bundle.putString("check_day", item != null ? item.getSettle_data() : "");
            readyGo(SeparateDaylilyActivity.class, bundle);
        });
        rvSeparate.setAdapter(mAdapter);
        addFooterView();
    }

    private void addFooterView() {
        View view = LayoutInflater.from(this).inflate(com.talnetra.qiangshengdriver.R.layout.layout_separate_foot_view, rvSeparate, false);
        // The whole footer acts as the "previous month" button; it asks for the month now held in
        // calendar.
        view.setOnClickListener(v -> getData());
        tvLastMonth = view.findViewById(com.talnetra.qiangshengdriver.R.id.tv_last_month);
        mAdapter.addFooterView(view);
    }

    @Override
    protected int getLayoutResId() {
        return com.talnetra.qiangshengdriver.R.layout.activity_separate;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new SeparatePresenter(this);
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
    public void getSeparateListSuccess(List<SeparateBean> separateListSuccess) {
        // A second response for a month already handled arrives after calendar has moved back.
        String month = calendar.get(Calendar.YEAR) + "-" + DateFormatUtils.monthFormat(calendar.get(Calendar.MONTH) + 1);
        if (!month.equals(quaryMonth)) {
            return;
        }
        // An empty month adds no rows but still moves back, so the user can keep going to earlier
        // months.
        if (separateListSuccess.size() > 0) {
            mAdapter.addData(separateListSuccess);
            mAdapter.notifyDataSetChanged();
        } else {
            Toast.makeText(this, String.format("%s年%s月,没有数据", calendar.get(Calendar.YEAR), DateFormatUtils.monthFormat(calendar.get(Calendar.MONTH) + 1)), Toast.LENGTH_SHORT).show();
        }
        // Step back one month so the footer loads the previous month next
        calendar.add(Calendar.MONTH, -1);
        tvLastMonth.setText(String.format("请按查看%s年%s月订单", calendar.get(Calendar.YEAR), DateFormatUtils.monthFormat(calendar.get(Calendar.MONTH) + 1)));
    }

    private void getData() {
        quaryMonth = calendar.get(Calendar.YEAR) + "-" + DateFormatUtils.monthFormat(calendar.get(Calendar.MONTH) + 1);
        Map<String, Object> map = new HashMap<>();
        map.put("query_month", quaryMonth);
        mPresenter.getSeparateList(map);
    }

    @OnClick(R.id.iv_basetitle_left)
    public void onViewClicked() {
        finish();
    }
}
