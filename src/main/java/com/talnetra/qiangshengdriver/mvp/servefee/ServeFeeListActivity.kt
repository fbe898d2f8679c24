/*
 * Shows a paged list of service-fee items with pull-to-refresh and load-more, filled from the view
 * model's list LiveData. The page number drives both the request and how each result is merged:
 * page 1 replaces the rows, while later pages append them or step the counter back when a page
 * comes back empty. Tapping an unpaid item opens its detail screen and records its position. On
 * resume that detail is fetched again, and the returned bean replaces the row with a "status"
 * payload so only its pay status is redrawn. When the adapter holds no rows, a loading view set to
 * its empty state is shown.
 */
package com.talnetra.qiangshengdriver.mvp.servefee

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.talnetra.common.base.BaseVmActivity
import com.talnetra.common.common.statusview.BaseLoadingView
import com.talnetra.common.common.statusview.LoadingStatus
import com.talnetra.qiangshengdriver.R
import kotlinx.android.synthetic.main.activity_serve_fee_list.*

class ServeFeeListActivity : BaseVmActivity<ServeFeeViewModel>(), OnRefreshLoadMoreListener {

    // -1 means no row is waiting for a status refresh; it is set only when an unpaid row is tapped
    // and cleared after every detail response.
    private var lastClickPosition = -1

    // One-based page index: onRefresh resets it to 1 and onLoadMore increments it before
    // requesting.
    private var pageNum = 1
    private lateinit var adapter: ServeFeeListAdapter
    private lateinit var loadingView: BaseLoadingView

    override fun layoutRes(): Int {
        return R.layout.activity_serve_fee_list
    }

    override fun viewModelClass() = ServeFeeViewModel::class.java

    override fun immersionBarView() = toolbar

    override fun saveData(savedInstanceState: Bundle?) {
        initRecyclerView()
        smartRefresh.setOnRefreshLoadMoreListener(this)
        toolbar.setLeftIconClickListener {
            finish()
        }
    }

    override fun observe() {
        super.observe()

        // Requests page 1 once, as observation starts.
        mViewModel.getServeFeeListData(pageNum)

        mViewModel.serveFeeListData.observe(this) { data ->
            if (pageNum == 1) {
                smartRefresh.finishRefresh()
                adapter.setNewData(data?.rows)
            } else {
                smartRefresh.finishLoadMore()
                if (data?.rows.isNullOrEmpty()) {
                    // Example: if page 3 returns no rows, pageNum falls back to 2, so the next
                    // load-more asks for page 3 again.
                    pageNum--
                } else {
                    adapter.addData(data?.rows!!)
                }
            }
            // Any non-null response with no rows, even on a refresh, marks the list as having no
            // more data.
            if (data != null && data.rows.isNullOrEmpty()) {
                smartRefresh.setNoMoreData(true)
            }
            showEmptyView()
        }

        mViewModel.serveFeeDetailBean.observe(this) {
            if (it != null && lastClickPosition != -1) {
                adapter.data[lastClickPosition] = it
                // The "status" payload makes the adapter redraw only the pay-status views of that
                // row.
                adapter.notifyItemChanged(lastClickPosition, "status")
            }
            lastClickPosition = -1
        }
    }

    private fun initRecyclerView() {
        recyclerView.layoutManager = LinearLayoutManager(this)

        adapter = ServeFeeListAdapter()
        recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            // Remember unpaid items so their status can be refreshed on return
            if (!item.isPaySuccess) {
                lastClickPosition = position
            }
            ServeFeeDetailActivity.startActivity(this, item.id)
        }

        loadingView = BaseLoadingView(this)
        // Built once here; showEmptyView attaches it only while the adapter has no rows.
        loadingView.setStatus(LoadingStatus.EMPTY)
        loadingView.emptyView?.run {
            findViewById<ImageView>(R.id.ivEmpty).setImageResource(R.drawable.ic_empty_view_no_order)
            findViewById<TextView>(R.id.tvConstEmpty).text = "暂无数据"
        }
    }

    override fun onResume() {
        super.onResume()
        // Reached on return from a detail screen opened for an unpaid row; the response is handled
        // by the serveFeeDetailBean observer.
        if (lastClickPosition != -1) {
            val item = adapter.getItem(lastClickPosition)
            mViewModel.getServeFeeOrderDetail(item.id.orEmpty())
        }
    }


    private fun showEmptyView() {
        if (adapter.data.size == 0) {
            adapter.setEmptyView(loadingView)
        } else {
            adapter.removeEmptyView()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNum = 1
        mViewModel.getServeFeeListData(pageNum)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        pageNum++
        mViewModel.getServeFeeListData(pageNum)
    }
}
