/*
 * Shows a paged list of charging orders and reacts to LiveData from LianLianViewModel.
 * Pull-to-refresh and load-more change pageNum and request a page, and the list observer uses
 * pageNum to decide whether to replace or append rows. Tapping an order waiting for payment or
 * still charging, or pressing its print button, records lastClickPosition. On resume, or once
 * printing finishes, that one order's detail is fetched again and its row is replaced. The
 * recharge button and charging rows both request the recharge URL, which then opens the web page
 * or a message dialog.
 */
package com.talnetra.qiangshengdriver.mvp.lianlian

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.talnetra.common.base.BaseVmActivity
import com.talnetra.common.common.statusview.BaseLoadingView
import com.talnetra.common.common.statusview.LoadingStatus
import com.talnetra.common.model.bean.LianLianOrderDetailBean
import com.talnetra.qiangshengdriver.R
import com.talnetra.qiangshengdriver.mvp.lianlian.adapter.LianLianListAdapter
import com.talnetra.qiangshengdriver.mvp.lianlian.dialog.LianLianDialog
import kotlinx.android.synthetic.main.activity_lianlian.*

class LianLianActivity : BaseVmActivity<LianLianViewModel>(),OnItemClickListener, OnRefreshLoadMoreListener, OnItemChildClickListener {

    private lateinit var adapter: LianLianListAdapter
    // Page last requested: 1 means the list is replaced, higher pages are appended, and an empty
    // load-more page steps it back by one.
    private var pageNum = 1
    private lateinit var loadingView: BaseLoadingView
    // Row whose detail is fetched again on return or after printing; -1 means none, and it is
    // reset to -1 once a detail result arrives.
    private var lastClickPosition = -1

    override fun layoutRes(): Int {
        return R.layout.activity_lianlian
    }

    override fun saveData(savedInstanceState: Bundle?) {
        initRecyclerView()
        toolbar.setLeftIconClickListener { finish() }
        toolbar.setRightIconClickListener {
            LianLianDialog.showCustomServePhoneDialog(this@LianLianActivity)
        }
        bt_recharge.setOnClickListener {
            mViewModel.getLianLianRechargeUrl()
        }
    }

    override fun observe() {
        super.observe()
        mViewModel.loadingStatus.observe(this, Observer {
            if (it){
                showProgressDialog(R.string.loading)
            }else{
                dismissProgressDialog()
            }
        })
        mViewModel.lianLianRechargeUrl.observe(this, Observer {
            // A message means the recharge page should not open, so the message is shown in a
            // dialog instead of launching the web page.
            if (it.hasMessage()){
                LianLianDialog.showOrderNotDoneDialog(this,it.message)
            }else{
                LianLianWebActivity.startActivity(this, it.url,it.session_id?:"")
            }

        })
        // The first page is requested before the list observer is attached; the observer still
        // gets the latest value once the activity is active.
        mViewModel.getLianLianOrderList(pageNum)
        mViewModel.lianLianOrderList.observe(this, Observer {
            // Branches on the page that was requested: page 1 ends the refresh and replaces all
            // rows with null entries dropped, while later pages end the load-more and append. For
            // example, if pageNum is 3 and the page comes back empty, pageNum drops to 2, so the
            // next load-more asks for page 3 again.
            when(pageNum){
                1 -> {
                    smartRefresh.finishRefresh()
                    adapter.setNewData(it?.filterNotNull()?.toMutableList())
                }
                else -> {
                    smartRefresh.finishLoadMore()
                    if (it.isNullOrEmpty()){
                        pageNum--
                    }else{
                        adapter.addData(it.filterNotNull())
                    }

                }
            }
            // A null or empty result on any page, page 1 included, marks that there is no more
            // data, which stops further load-more.
            if (it.isNullOrEmpty()){
                smartRefresh.setNoMoreData(true)
            }
            showEmptyView()
        })
        mViewModel.lianLianOrderDetail.observe(this, Observer {
            // A non-null detail overwrites the row at lastClickPosition in place; a null one
            // leaves the row as it was, but the pending position is cleared either way.
            it?.let {
                adapter.data[lastClickPosition] = it
                adapter.notifyItemChanged(lastClickPosition)
            }
            lastClickPosition = -1
        })
        mViewModel.printChargingOrderTicket.observe(this, Observer {
            // lastClickPosition was set by the print button, so refreshing here reloads the
            // printed order's row.
            LianLianDialog.showPrintBillDialog(this)
            refreshLastClickItem()
        })
    }

    private fun initRecyclerView(){
        smartRefresh.setOnRefreshLoadMoreListener(this)
        recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = LianLianListAdapter()
        recyclerView.adapter = adapter
        adapter.setOnItemClickListener(this)
        // Only the print button inside a row reports child clicks, and these go to
        // onItemChildClick.
        adapter.addChildClickViewIds(R.id.bt_print)
        adapter.setOnItemChildClickListener(this)

        // The loading view is fixed to its empty state and reused as the adapter's empty view,
        // with its image and text replaced.
        loadingView = BaseLoadingView(this)
        loadingView.status = LoadingStatus.EMPTY
        loadingView.emptyView?.let {
            it.findViewById<ImageView>(R.id.ivEmpty).setImageResource(R.drawable.ic_empty_view_no_order)
            it.findViewById<TextView>(R.id.tvConstEmpty).text = "暂无数据"
        }
    }

    private fun showEmptyView(){
        // Runs after every list result so the empty view shows only while no rows remain.
        if (adapter.data.size == 0){
            adapter.setEmptyView(loadingView)
        }else{
            adapter.removeEmptyView()
        }
    }

    override fun onResume() {
        super.onResume()
        // When returning from the pay page or the recharge page, the clicked order is fetched
        // again so its row shows the new state.
        refreshLastClickItem()
    }

    // Reloads the detail of the last clicked order so its row can be updated
    private fun refreshLastClickItem(){
        when(lastClickPosition != -1){
            true ->{
                val id = adapter.getItem(lastClickPosition).id
                // The result comes back through the lianLianOrderDetail observer, which writes it
                // into the same row.
                mViewModel.getLianLianOrderDetail(id ?: "", couponCode = "1")
            }
            else -> {}
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Going back to 1 makes the list observer replace the rows instead of appending.
        pageNum = 1
        mViewModel.getLianLianOrderList(pageNum)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Raised before the request; the list observer lowers it again if this page comes back
        // empty.
        pageNum++
        mViewModel.getLianLianOrderList(pageNum)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = (adapter.getItem(position) as LianLianOrderDetailBean)
        // An item may pass both checks, and each branch records the position, so the row is
        // refreshed on return in either case.
        when(item.isWaitPay){
            true -> {
                LianLianPayActivity.startActivity(this, item.id ?: "")
                lastClickPosition = position
            }
            else -> {}
        }
        when(item.isCharging){
            true -> {
                // Charging orders reopen the recharge web page through the same URL request that
                // the recharge button uses.
                mViewModel.getLianLianRechargeUrl()
                lastClickPosition = position
            }
            else -> {}
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when(view.id){
            R.id.bt_print -> {
                // The position is set before the request so the print result observer refreshes
                // this row.
                lastClickPosition = position
                val item = (adapter.getItem(position) as LianLianOrderDetailBean)
                mViewModel.printChargingOrderTicket(item.id?:"")
            }
        }
    }

    override fun viewModelClass() = LianLianViewModel::class.java
}
