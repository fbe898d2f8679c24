/*
 * Shows the driver's charging orders as a paged pull-to-refresh list backed by ChargeViewModel,
 * sending requests through mViewModel and handling each result in the LiveData observers set up in
 * observe(). Refresh, load-more and onResume set pageNum before requesting a page, and the list
 * observer reads pageNum to decide whether to replace or append rows. Row and print-button clicks
 * record lastClickPosition. The order-detail result that follows a print, or any other detail
 * result, then replaces the row at that position.
 */
package com.talnetra.qiangshengdriver.mvp.charge

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.talnetra.common.base.BaseVMFragment
import com.talnetra.common.common.statusview.BaseLoadingView
import com.talnetra.common.common.statusview.LoadingStatus
import com.talnetra.common.model.bean.LianLianOrderDetailBean
import com.talnetra.qiangshengdriver.R
import com.talnetra.qiangshengdriver.mvp.lianlian.LianLianPayActivity
import com.talnetra.qiangshengdriver.mvp.lianlian.LianLianWebActivity
import com.talnetra.qiangshengdriver.mvp.lianlian.adapter.LianLianListAdapter
import com.talnetra.qiangshengdriver.mvp.lianlian.dialog.LianLianDialog
import kotlinx.android.synthetic.main.fragment_charge_order_list.*

class ChargeOrderListFragment : BaseVMFragment<ChargeViewModel>(), OnItemClickListener,
    OnRefreshLoadMoreListener, OnItemChildClickListener {


    companion object {

        fun newInstance() = ChargeOrderListFragment()
    }

    private lateinit var adapter: LianLianListAdapter
    // Page most recently requested; 1 means the next result replaces the list, any higher value
    // means it is appended.
    private var pageNum = 1
    private lateinit var loadingView: BaseLoadingView
    // -1 means no row is waiting for an update; it is set by a row or print click and reset after
    // a detail result.
    private var lastClickPosition = -1
    // Stays true until the first list result arrives, so onResume does not reload before
    // lazyLoadData's first fetch.
    private var isFirstenter = true

    override fun layoutRes(): Int = R.layout.fragment_charge_order_list

    override fun viewModelClass(): Class<ChargeViewModel> = ChargeViewModel::class.java

    override fun initData() {

        initRecyclerView()
    }

    override fun onResume() {
        super.onResume()
        // After the first load, every resume reloads page 1, so rows show their current state
        // again when the user returns to this screen.
        if(!isFirstenter) {
            pageNum = 1
            mViewModel.getLianLianOrderList(pageNum)

        }
    }

    override fun lazyLoadData() {
        mViewModel.getLianLianOrderList(pageNum)

    }



    private fun initRecyclerView() {
        smartRefresh.setOnRefreshLoadMoreListener(this)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        adapter = LianLianListAdapter()
        recyclerView.adapter = adapter
        adapter.setOnItemClickListener(this)
        // Only the bt_print child view is routed to onItemChildClick.
        adapter.addChildClickViewIds(R.id.bt_print)
        adapter.setOnItemChildClickListener(this)

        // Built once and shown by showEmptyView whenever the adapter holds no rows.
        loadingView = BaseLoadingView(requireContext())
        loadingView.status = LoadingStatus.EMPTY
        loadingView.emptyView?.apply {
            findViewById<ImageView>(R.id.ivEmpty).setImageResource(R.drawable.ic_empty_view_no_order)
            findViewById<TextView>(R.id.tvConstEmpty).text = "暂无数据"
        }


    }

    override fun observe() {
        super.observe()

        mViewModel.loadingStatus.observe(this) {
            if (it) {
                showProgressDialog(R.string.loading)
            } else {
                dismissProgressDialog()
            }
        }

        // A message in the result shows a dialog instead of opening the web page; a null
        // session_id is passed as an empty string.
        mViewModel.lianLianRechargeUrl.observe(this) { data ->
            if (data.hasMessage()) {
                LianLianDialog.showOrderNotDoneDialog(requireContext(), data.message)
            } else {
                LianLianWebActivity.startActivity(
                    requireContext(),
                    data.url,
                    data.session_id ?: ""
                )

            }
        }

        mViewModel.lianLianOrderList.observe(this) { data ->
            isFirstenter = false
            // Page 1 replaces all rows; later pages are appended.
            if (pageNum == 1) {
                smartRefresh.finishRefresh()
                // onResume reloads page 1 without a pull, which leaves an earlier no-more-data flag set
                smartRefresh.setNoMoreData(false)
                adapter.setNewData(data?.toMutableList())
            } else {
                smartRefresh.finishLoadMore()
                if (data.isNullOrEmpty()) {
                    // Steps pageNum back so the next load-more asks for the same page again: if
                    // page 3 comes back empty, pageNum returns to 2 and the next pull requests 3
                    // again.
                    pageNum--
                } else {
                    adapter.addData(data)
                }
            }
            // A page with fewer than 20 rows counts as the last one, so 15 rows on page 2 stop
            // further load-more. The check on the left runs first, so `!!` only runs on non-null
            // data.
            if (data.isNullOrEmpty() || data!!.size < 20) {
                smartRefresh.setNoMoreData(true)
            }
            showEmptyView()
        }

        mViewModel.lianLianOrderDetail.observe(this) {
            if (it != null) {
                // Relies on lastClickPosition still pointing at the clicked row, so the refreshed
                // order replaces it in place.
                adapter.data[lastClickPosition] = it
                adapter.notifyItemChanged(lastClickPosition)
            }
            lastClickPosition = -1
        }

        mViewModel.printChargingOrderTicket.observe(this) {
            LianLianDialog.showPrintBillDialog(requireContext())
            // Requests fresh detail for the printed row; the result arrives through the
            // lianLianOrderDetail observer.
            refreshLastClickItem()
        }
    }


    private fun showEmptyView() {
        if (adapter.data.size == 0)
            adapter.setEmptyView(loadingView)
        else
            adapter.removeEmptyView()
    }


    /**
     * 刷新上一次点击的item
     */
    private fun refreshLastClickItem() {
        // Nothing to refresh when no row was clicked.
        if (lastClickPosition == -1)
            return
        adapter.getItem(lastClickPosition).apply {
            // A null id is sent as an empty string; couponCode is passed as given.
            mViewModel.getLianLianOrderDetail(this.id ?: "", couponCode = "1")
        }

    }



    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

        (adapter.getItem(position) as LianLianOrderDetailBean).apply {
            // isWaitPay and isCharging are checked separately, so if both are true, both actions
            // run.
            if (isWaitPay) {
                LianLianPayActivity.startActivity(requireContext(), this.id ?: "")
                lastClickPosition = position
            }
            if (isCharging) {
                mViewModel.getLianLianRechargeUrl_2()
                lastClickPosition = position
            }
        }


    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resets to the first page so the observer replaces the rows and clears the no-more-data
        // flag.
        pageNum = 1
        mViewModel.getLianLianOrderList(pageNum)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Increments before the request; the list observer steps it back if the page is empty.
        pageNum++
        mViewModel.getLianLianOrderList(pageNum)
    }


    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == R.id.bt_print) {
            // Recorded before the request so the refresh after printing targets this row.
            lastClickPosition = position
            (adapter.getItem(position) as LianLianOrderDetailBean).apply {
                mViewModel.printChargingOrderTicket(this.id ?: "")
            }
        }
    }
}
