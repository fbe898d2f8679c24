/*
 * Shows the driver's past orders in a paged list with a sticky month header, filtered by channel,
 * amount range, a filter string and either a month or a date range. The query state lives in this
 * activity's mutable fields. The initial load, pull-to-refresh and load-more each build a
 * HistoryOrderRequestData from those same fields, so the filter popup and date picker only change
 * fields and then call getHistoryOrders. Results come back through view-model LiveData handled in
 * observe(), which drives the adapter, header, loading view, refresh spinner and load-more state.
 * Tapping a row opens a screen chosen by the order's status.
 */
package com.talnetra.qiangshengdriver.mvp.order.history

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.talnetra.common.base.BaseVmActivity
import com.talnetra.common.common.core.ActivityHelper
import com.talnetra.common.common.loadmore.LoadMoreStatus
import com.talnetra.common.common.statusview.BaseLoadingView
import com.talnetra.common.common.statusview.LoadingStatus
import com.talnetra.common.common.widgets.CustomToolBar
import com.talnetra.common.model.bean.ChannelsBean
import com.talnetra.common.model.bean.FiltersBean
import com.talnetra.common.model.bean.HistoryOrderBean
import com.talnetra.common.model.requestbody.HistoryOrderRequestData
import com.talnetra.common.utils.DateUtils
import com.talnetra.qiangshengdriver.R
import com.talnetra.qiangshengdriver.mvp.navigation.NaviHelper
import com.talnetra.qiangshengdriver.mvp.navigation.NavigationActivity
import com.talnetra.qiangshengdriver.mvp.order.adapter.HistoryOrderAdapter
import com.talnetra.qiangshengdriver.mvp.order.details.OrderDetailsActivity
import com.talnetra.qiangshengdriver.mvp.order.ui.view.ScrernOrderPopupView
import com.talnetra.qiangshengdriver.mvp.paybill.ui.choisepaytype.ChoisePayTypeActivity
import com.talnetra.qiangshengdriver.mvp.paybill.ui.payresult.PayResultActivity
import com.talnetra.qiangshengdriver.mvp.wallet.ui.activity.ChoiseBillDateActivity

import java.util.ArrayList

class HistoryOrderActivity : BaseVmActivity<HistoryOrderViewModel>() {
    private lateinit var mAdapter: HistoryOrderAdapter
    private lateinit var mScrernOrderPopupView: ScrernOrderPopupView
    private var basePopupView: BasePopupView? = null
    /**
     * Adapter index of the first visible item, recorded after each scroll event; the sticky header
     * reads its month and totals from this index.
     */
    private var currentPosition = 0
    /**
     * 2 makes onActivityResult store the picked start date in start_date; any other value stores
     * it in query_month instead.
     */
    private var time_query_type = 1
    private var end_date: String = ""
    private var start_date: String = ""
    private var channels: Int = 0
    private var filters: String = ""
    private var max_amount: String = ""
    private var min_amount: String = ""
    /**
     * Starts at the current year-month and is also inserted into the empty-list message.
     */
    private var query_month = DateUtils.getCurrentYM()

    /**
     * Empty until filtersBean delivers options; a filter popup opened before then gets empty
     * lists.
     */
    private var filterChannels: List<ChannelsBean> = ArrayList()
    private var filterFilters: List<FiltersBean> = ArrayList()

    override fun viewModelClass(): Class<HistoryOrderViewModel> {
        return HistoryOrderViewModel::class.java
    }

    override fun layoutRes(): Int {
        return R.layout.activity_history_order
    }

    override fun saveData(savedInstanceState: Bundle?) {
    }

    override fun initData() {
        // Both requests are fired independently, and each result arrives through its own LiveData
        // in observe().
        getFilters()
        getHistoryOrders()
    }

    private fun getFilters() {
        mViewModel.getOrderFilter()
    }

    override fun initView() {
        initRecyclerView()
        initWidgets()
    }


    private fun initWidgets() {
        // The empty view's button and the header date both open the same date picker.
        findViewById<BaseLoadingView>(R.id.blvHistoryOrder).emptyView?.findViewById<Button>(R.id.btnEmptyView)
            ?.setOnClickListener {
                showChoiseDate()
            }

        findViewById<View>(R.id.clHistoryOrderTitle).findViewById<TextView>(R.id.tvHistoryOrderTitleDate)
            .setOnClickListener { showChoiseDate() }

        findViewById<CustomToolBar>(R.id.toolBarHistoryOrder).apply {
            setLeftIconClickListener { finish() }
            setRightTextClickListener { showFilterPop() }
        }
        findViewById<SwipeRefreshLayout>(R.id.srlHistoryOrder).apply {
            setColorSchemeResources(R.color.textColorPrimary)
            setProgressBackgroundColorSchemeResource(R.color.bgColorPrimary)
            // Uses refreshOrders rather than getHistoryOrders, so the loading view is not switched
            // to LOADING; the spinner is driven by refreshStatus.
            setOnRefreshListener {
                refreshOrders()
            }
        }
        findViewById<BaseLoadingView>(R.id.blvHistoryOrder).setOnReloadListener(object :
            BaseLoadingView.OnReloadClick {
            override fun onReload() {
                // Retries with whatever query fields are current.
                getHistoryOrders()
            }
        })
    }

    private fun showFilterPop() {
        // A new popup is built on every open so it is seeded with the current selections. The
        // callback dismisses it, stores the four chosen values and reloads from the first page.
        // The lambda parameters shadow the fields, which is why channels and filters are written
        // through this.
        mScrernOrderPopupView = ScrernOrderPopupView(
            this,
            this.filterChannels,
            filterFilters,
            channels,
            min_amount,
            max_amount,
            filters
        ) { channels: Int, minAmount: String, maxAmount: String, filters: String ->
            basePopupView?.dismiss()
            this.channels = channels
            min_amount = minAmount
            max_amount = maxAmount
            this.filters = filters
            getHistoryOrders()
        }
        // The popup is anchored under the toolbar whose right text opened it.
        basePopupView = XPopup.Builder(this)
            .atView(findViewById<CustomToolBar>(R.id.toolBarHistoryOrder))
            .autoOpenSoftInput(true)
            .asCustom(mScrernOrderPopupView)
        basePopupView?.show()

        basePopupView?.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
            }

            override fun onViewDetachedFromWindow(v: View) {
            }

        })
    }


    private fun initRecyclerView() {
        mAdapter = HistoryOrderAdapter(R.layout.item_history_order).apply {
            // Load-more is not triggered while the first page does not fill the screen.
            loadMoreModule?.isEnableLoadMoreIfNotFullPage = false
            loadMoreModule?.setOnLoadMoreListener {
                // Sends the same query fields as the initial load, so further pages follow the
                // active filters.
                mViewModel.loadMoreHistoryOrders(
                    HistoryOrderRequestData(
                        channels = channels,
                        time_query_type = time_query_type,
                        end_date = end_date,
                        start_date = start_date,
                        filters = filters,
                        max_amount = max_amount,
                        min_amount = min_amount,
                        query_month = query_month
                    )
                )
            }
            // Only these two child ids reach the click listener below; the row body opens a screen
            // and the in-list date title opens the date picker.
            this.addChildClickViewIds(R.id.clHistoryOrderItem, R.id.tvHistoryOrderTitleDateItem)

            this.setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.clHistoryOrderItem -> {
                        checkJump(
                            adapter as BaseQuickAdapter<Any?, BaseViewHolder>, position
                        )


                    }
                    R.id.tvHistoryOrderTitleDateItem -> showChoiseDate()
                }
            }

        }
        findViewById<RecyclerView>(R.id.rvHistoyOrder).apply {
            layoutManager = LinearLayoutManager(this@HistoryOrderActivity)
            adapter = mAdapter

            // Keeps the sticky header in sync with the list. Scrolling up refreshes its text from
            // the previously recorded first item before the index is updated, while scrolling down
            // refreshes it from the newly recorded index. In between, the header is pushed up by
            // the next row.
            setOnScrollChangeListener { _: View?, _: Int, scrollY: Int, _: Int, oldScrollY: Int ->
                    //向上滑动
                    if (scrollY < oldScrollY) {

                        this@HistoryOrderActivity.findViewById<View>(R.id.clHistoryOrderTitle)
                            .findViewById<TextView>(R.id.tvHistoryOrderTitleDate).text =
                            (mAdapter.data[currentPosition] as HistoryOrderBean).query_month

                        this@HistoryOrderActivity.findViewById<View>(R.id.clHistoryOrderTitle).findViewById<TextView>(
                            R.id.tvHistoryOrderTitleConst
                        ).text =
                            (mAdapter.data[currentPosition] as HistoryOrderBean).showAmtsAndCounts

                    }

                    // Looks at the row just after the first visible one. If it is a LinearLayout
                    // whose first child is visible and whose top is above the header's height, the
                    // header is shifted up by the difference. Otherwise it rests at 0.
                    val manager = this.layoutManager as LinearLayoutManager
                    val view = manager.findViewByPosition(currentPosition + 1)
                    if (view != null && view is LinearLayout) {
                        val childAt: View = view.getChildAt(0)
                        this@HistoryOrderActivity.findViewById<View>(R.id.clHistoryOrderTitle).y =
                            if (childAt.visibility == View.VISIBLE && view.top < this@HistoryOrderActivity.findViewById<View>(
                                    R.id.clHistoryOrderTitle
                                ).measuredHeight
                            ) {
                                (view.top - this@HistoryOrderActivity.findViewById<View>(R.id.clHistoryOrderTitle).measuredHeight).toFloat()
                            } else {
                                0f
                            }
                    }
                //记录当前第一个可见项的位置
                currentPosition = manager.findFirstVisibleItemPosition()
                //向下滑动
                if (scrollY > oldScrollY) {
                    // Text comes from the item at the index just recorded by
                    // findFirstVisibleItemPosition.
                    this@HistoryOrderActivity.findViewById<View>(R.id.clHistoryOrderTitle).findViewById<TextView>(R.id.tvHistoryOrderTitleDate).text =
                        (mAdapter.data[currentPosition] as HistoryOrderBean).query_month

                    this@HistoryOrderActivity.findViewById<View>(R.id.clHistoryOrderTitle).findViewById<TextView>(
                        R.id.tvHistoryOrderTitleConst
                    ).text =
                        (mAdapter.data[currentPosition] as HistoryOrderBean).showAmtsAndCounts
                }

            }
        }
    }

    //跳转页面
    private fun checkJump(
        holder: BaseQuickAdapter<Any?, BaseViewHolder>,
        position: Int
    ) {
        // Routes by the status string: "100", "110" and "200" open navigation in ordering mode,
        // "202" opens payment-type choice, "300" opens the pay result, and every other status
        // opens order details.
        val bean = holder.data[position] as HistoryOrderBean

        val statis = bean.status
        when (statis) {
            "100", "110", "200" -> {
                NavigationActivity.start(
                    NaviHelper.NaviParams(
                        NaviHelper.NaviType.NAVI_ORDERING,
                        orderNo = bean.order_id.toString()
                    )
                )
            }
            "202" -> {
                //去支付
                ChoisePayTypeActivity.startActivity(
                    bean.order_id,
                    bean.pay_amount,
                    isTaxi = bean.isTaxi,
                    isNewTaxi = bean.isNewTaxi
                )
            }
            "300" -> {
                //支付结果页面
                PayResultActivity.start(
                    bean.pay_amount ?: "0",
                    bean.order_id,
                    null,
                    isFromHistoryOrders = true
                )
            }
            else -> {
                //订单详情
                OrderDetailsActivity.start(bean.order_id.toString())
            }
        }
    }

    private fun showChoiseDate() {
        // Opens the bill-date picker with type 12 under request code 100; its answer is handled in
        // onActivityResult.
        ActivityHelper.startForResult(
            ChoiseBillDateActivity::class.java,
            CHOISE_DATE_REQUEST_CODE,
            mutableMapOf(
                "type" to 12
            )
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 110 with non-null data is accepted; any other result leaves the query
        // unchanged and triggers no reload.
        if (requestCode == CHOISE_DATE_REQUEST_CODE &&
            resultCode == 110 &&
            data != null
        ) {
            end_date = data.getStringExtra("endDate")
            time_query_type = data.getIntExtra("selectedStatus", 1)
            // The picked start date is written to exactly one field. Example: selectedStatus 2
            // with startDate X sets start_date to X, leaves query_month as it was, and sets
            // end_date. Any other status puts X into query_month and leaves start_date at its
            // previous value.
            if (time_query_type == 2) {
                start_date =
                    data.getStringExtra("startDate")
            } else {
                query_month = data.getStringExtra("startDate")
            }
            // Reloads with the new dates and the unchanged filter selections.
            getHistoryOrders()
        }

    }

    private fun refreshOrders() {
        // Same request as getHistoryOrders, but sent through the refresh path.
        mViewModel.refreshHistoryOrders(
            HistoryOrderRequestData(
                channels = channels,
                time_query_type = time_query_type,
                end_date = end_date,
                start_date = start_date,
                filters = filters,
                max_amount = max_amount,
                min_amount = min_amount,
                query_month = query_month
            )
        )
    }


    private fun getHistoryOrders() {
        // Shows the loading state before the request; loadingViewStatus then sets the final state.
        findViewById<BaseLoadingView>(R.id.blvHistoryOrder).setStatus(LoadingStatus.LOADING)
        mViewModel.getHistoryOrders(
            HistoryOrderRequestData(
                channels = channels,
                time_query_type = time_query_type,
                end_date = end_date,
                start_date = start_date,
                filters = filters,
                max_amount = max_amount,
                min_amount = min_amount,
                query_month = query_month
            )
        )
    }

    override fun immersionBarView(): View {
        return findViewById<CustomToolBar>(R.id.toolBar)
    }

    override fun observe() {
        super.observe()
        mViewModel.run {
            this.filtersBean.observe(
                this@HistoryOrderActivity
            ) {
                // Cached only for the next filter popup; a popup that is already open is not
                // updated.
                filterChannels = it.channels
                filterFilters = it.filters
            }
            // Seeds the header from the first item of a new result. An empty list leaves the
            // header text as it was.
            this.fistGetData.observe(this@HistoryOrderActivity) { data ->
                if (data.size > 0) {
                    findViewById<View>(R.id.clHistoryOrderTitle).findViewById<TextView>(R.id.tvHistoryOrderTitleDate).text =
                        data[0].query_month

                    findViewById<View>(R.id.clHistoryOrderTitle).findViewById<TextView>(
                        R.id.tvHistoryOrderTitleConst
                    ).text =
                        data[0].showAmtsAndCounts
                }
            }
            this.historyOrders.observe(this@HistoryOrderActivity) {
                // Replaces the whole list with a mutable copy of the result.
                mAdapter.setNewData(it.toMutableList())
            }
            this.loadingViewStatus.observe(this@HistoryOrderActivity) {
                // The empty message is built from query_month at the moment the status arrives.
                if (it == LoadingStatus.EMPTY) {
                    findViewById<BaseLoadingView>(R.id.blvHistoryOrder).emptyView?.findViewById<TextView>(
                        R.id.tvEmptyView
                    )
                        ?.text = "没有找到${query_month}的相关记录"
                }
                findViewById<BaseLoadingView>(R.id.blvHistoryOrder).setStatus(it)
            }
            this.refreshStatus.observe(this@HistoryOrderActivity) {
                findViewById<SwipeRefreshLayout>(R.id.srlHistoryOrder).apply {
                    // Stops or shows the swipe spinner to match the view model's refresh state.
                    isRefreshing = it
                }
            }
            this.loadMoreStatus.observe(this@HistoryOrderActivity) {
                // Maps view-model load-more results onto the adapter's footer; any other status
                // leaves the footer as it is.
                when (it) {
                    LoadMoreStatus.END -> {
                        mAdapter.loadMoreModule?.loadMoreEnd()
                    }
                    LoadMoreStatus.ERROR -> {
                        mAdapter.loadMoreModule?.loadMoreFail()
                    }
                    LoadMoreStatus.COMPLETED -> {
                        mAdapter.loadMoreModule?.loadMoreComplete()
                    }
                    else -> {
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Request code for the date picker, matched in onActivityResult.
         */
        const val CHOISE_DATE_REQUEST_CODE = 100

        fun start() {
            // Opens the screen with no extras; all query fields start from their defaults.
            ActivityHelper.start(HistoryOrderActivity::class.java)
        }

    }
}
