/*
 * Loads history orders page by page from HistoryOrderRepository and publishes them through
 * LiveData for a screen to observe. An initial load or a refresh resets mPage to 1, replaces
 * historyOrders and sets the loading and load-more statuses. loadMoreHistoryOrders then fetches
 * the page held in mPage and appends it. mPage is the shared state: each successful fetch advances
 * it by one, so an initial load or refresh must run before load-more.
 */
package com.talnetra.qiangshengdriver.mvp.order.history

import androidx.lifecycle.MutableLiveData
import com.talnetra.common.base.BaseViewModel
import com.talnetra.common.common.loadmore.LoadMoreStatus
import com.talnetra.common.common.statusview.LoadingStatus
import com.talnetra.common.model.bean.HistoryOrderBean
import com.talnetra.common.model.bean.OrderFilterBean
import com.talnetra.common.model.requestbody.HistoryOrderRequestData
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.HttpException

class HistoryOrderViewModel : BaseViewModel() {


    private val historyOrderRepository by lazy { HistoryOrderRepository() }

    /**
     * Holds every order loaded so far: the first page replaces it and each load-more grows it.
     */
    val historyOrders = MutableLiveData<List<HistoryOrderBean>>()
    /**
     * Set only by getHistoryOrders, so it keeps the first page of the latest initial load; refresh
     * leaves it alone.
     */
    val fistGetData = MutableLiveData<List<HistoryOrderBean>>()

    val loadingViewStatus = MutableLiveData<LoadingStatus>()
    val loadMoreStatus = MutableLiveData<LoadMoreStatus>()
    val refreshStatus = MutableLiveData<Boolean>()
    val filtersBean = MutableLiveData<OrderFilterBean>()


    companion object {
        // Page size sent with every request; a shorter page marks the end, e.g. 15 orders gives
        // END while 20 gives COMPLETED.
        private const val LIMIT = 20
    }


    /**
     * Next page to request; starts at 1 and advances only after a successful fetch.
     */
    var mPage: Int = 1

    /**
     *  获取筛选器
     */
    fun getOrderFilter() {
        // The failure handler is empty, so a failed fetch leaves filtersBean unchanged.
        launch(
            { filtersBean.value = historyOrderRepository.getOrderFilter() }, {}
        )
    }


    fun getHistoryOrders(bean: HistoryOrderRequestData) {
        mPage = 1
        this.loadingViewStatus.value = LoadingStatus.LOADING
        launch(
            {
                // Writes paging into the caller's request object, so the same bean carries these
                // limit and page values afterwards.
                bean.limit = LIMIT
                bean.page = mPage
                val orders = historyOrderRepository.getOrderHistory(bean)
                historyOrders.value = orders
                fistGetData.value = orders
                this.loadingViewStatus.value =
                    if (orders.isNullOrEmpty()) LoadingStatus.EMPTY else LoadingStatus.COMPLETED
                loadMoreStatus.value =
                    if (orders!!.size < LIMIT) LoadMoreStatus.END else LoadMoreStatus.COMPLETED
                mPage++
            }, {
                // Timeouts, unknown hosts, HTTP errors and refused connections show the no-network
                // state; any other failure shows the generic error.
                this.loadingViewStatus.value =
                    if (it is SocketTimeoutException || it is UnknownHostException
                        || it is HttpException || it is ConnectException
                    ) LoadingStatus.NETLESS else LoadingStatus.ERROR
            }
        )
    }


    /**
     *   刷新
     */

    fun refreshHistoryOrders(bean: HistoryOrderRequestData) {
        mPage = 1
        refreshStatus.value = true
        launch(
            {
                bean.limit = LIMIT
                bean.page = mPage
                val orders = historyOrderRepository.getOrderHistory(bean)
                historyOrders.value = orders
                this.loadingViewStatus.value =
                    if (orders.isNullOrEmpty()) LoadingStatus.EMPTY else LoadingStatus.COMPLETED
                loadMoreStatus.value =
                    if (orders!!.size < LIMIT) LoadMoreStatus.END else LoadMoreStatus.COMPLETED

                mPage++
                refreshStatus.value = false
            }, {
                // Cleared here as well as on success, so the refresh indicator stops either way.
                refreshStatus.value = false
                this.loadingViewStatus.value =
                    if (it is SocketTimeoutException || it is UnknownHostException
                        || it is HttpException || it is ConnectException
                    ) LoadingStatus.NETLESS else LoadingStatus.ERROR
            }
        )
    }

    /**
     *    加载更多
     */
    fun loadMoreHistoryOrders(bean: HistoryOrderRequestData) {
        // On failure only loadMoreStatus changes and mPage stays put, so a retry asks for the same
        // page again.
        launch(
            {
                bean.limit = LIMIT
                bean.page = mPage
                val orders = historyOrderRepository.getOrderHistory(bean)
                // Copies the current list and appends the new page, so observers receive a new
                // list; with no earlier list the page alone becomes the list.
                historyOrders.value = (historyOrders.value?.toMutableList()
                        ?: mutableListOf()).apply { addAll(orders) }
                loadMoreStatus.value =
                    if (orders!!.size < LIMIT) LoadMoreStatus.END else LoadMoreStatus.COMPLETED
                mPage++

            }, { loadMoreStatus.value = LoadMoreStatus.ERROR }
        )
    }
}
