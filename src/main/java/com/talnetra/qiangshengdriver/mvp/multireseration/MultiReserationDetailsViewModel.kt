/*
 * Loads a batch's reservation orders page by page and publishes the orders, the batch details and
 * the paging and loading states through LiveData for a screen to observe. The first query and
 * pull-to-refresh both go back to page 1 and replace the list. Load-more requests the current page
 * and appends it. Every successful fetch moves the shared page counter forward, so load-more only
 * makes sense after a query or a refresh. A page shorter than LIMIT marks the end, and confirming
 * a reservation reports its outcome through confirmOrder.
 */
package com.talnetra.qiangshengdriver.mvp.multireseration

import androidx.lifecycle.MutableLiveData
import com.talnetra.common.base.BaseViewModel
import com.talnetra.common.common.loadmore.LoadMoreStatus
import com.talnetra.common.common.statusview.LoadingStatus
import com.talnetra.common.ext.showToast
import com.talnetra.common.model.bean.MultiReservationDetailsBean
import com.talnetra.common.model.bean.ReservationOrdersBean
import com.talnetra.qiangshengdriver.mvp.main.ui.fragment.content.reservation.ReservationOrdersRepository
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class MultiReserationDetailsViewModel : BaseViewModel() {

    companion object {
        /**
         * Load-more compares the counter with this value to decide whether to replace the list or
         * append to it.
         */
        const val INITIAL_PAGE = 1
        /**
         * This is the page size sent to the repository and also the threshold that detects the
         * last page.
         */
        private const val LIMIT = 20
    }

    val loadMoreStatus = MutableLiveData<LoadMoreStatus>()
    val loadingViewStatus = MutableLiveData<LoadingStatus>()
    val refreshStatus = MutableLiveData<Boolean>()
    val loadingStatus = MutableLiveData<Boolean>()
    val confirmOrder = MutableLiveData<Boolean>()
    /**
     * This is the next page to request; query and refresh reset it, and each successful fetch
     * increments it.
     */
    private var mPage: Int = INITIAL_PAGE

    private val reservRepository: ReservationOrdersRepository by lazy { ReservationOrdersRepository() }
    val reservationDetails = MutableLiveData<MultiReservationDetailsBean>()
    val reservationDetailsList = MutableLiveData<List<ReservationOrdersBean>>()

    /**
     * Success is reported only when resp_code is 0, while a server message, if present, is shown
     * as a toast whatever the code.
     */
    fun reserveConfirm(id: Int) {
        loadingStatus.value = true
        launch({
            val bean = reservRepository.reserveConfirm(id)
            loadingStatus.value = false
            if (bean.resp_code == 0) {
                this.confirmOrder.value = true
            }
            bean.resp_msg?.let {
                context.showToast(it)
            }
        }, {
            // A failed call sets confirmOrder to false, whereas a non-zero resp_code leaves
            // confirmOrder unchanged.
            loadingStatus.value = false
            this.confirmOrder.value = false
        })
    }

    fun loadmoreMultiReserveOrders(batch_id: String, round_type: Int) {
        launch({
            val bean = reservRepository.queryMultiReserveOrders(batch_id, round_type, mPage, LIMIT)
            // A null list leaves the state untouched, including mPage, so the next load-more asks
            // for the same page again.
            bean.multiReserveOrderList?.let {
                var preList: List<ReservationOrdersBean> =
                    reservationDetailsList.value ?: ArrayList()
                // The first page replaces the list, later pages are appended to it
                if (mPage == INITIAL_PAGE) {
                    preList = it
                } else {
                    (preList as MutableList<ReservationOrdersBean>).addAll(it)
                }
                reservationDetailsList.value = preList
                reservationDetails.value = bean
                // With LIMIT 20, a page of 13 items gives END, while exactly 20 gives COMPLETED,
                // so one more request follows even if nothing remains.
                loadMoreStatus.value = if (it.size < LIMIT) {
                    LoadMoreStatus.END
                } else {
                    LoadMoreStatus.COMPLETED
                }
                // The counter only moves after a page is applied, so a failed load-more retries
                // the same page.
                mPage++
            }
        }, {
            // Timeouts, unknown hosts, HTTP errors and failed connections count as no network, and
            // any other exception counts as a generic error.
            loadingViewStatus.value = when (it) {
                is SocketTimeoutException, is UnknownHostException, is HttpException, is ConnectException -> LoadingStatus.NETLESS
                else -> LoadingStatus.ERROR
            }
        })
    }

    /**
     * This makes the same request as queryMultiReserveOrders but signals progress through
     * refreshStatus instead of the full-screen loading state.
     */
    fun refreshMultiReserveOrders(batch_id: String, round_type: Int) {
        mPage = INITIAL_PAGE
        refreshStatus.value = true
        launch({
            val bean = reservRepository.queryMultiReserveOrders(batch_id, round_type, mPage, LIMIT)
            reservationDetails.value = bean
            reservationDetailsList.value = bean.multiReserveOrderList ?: ArrayList()
            // A null or empty list switches the screen to the empty view.
            loadingViewStatus.value =
                if (bean.multiReserveOrderList.isNullOrEmpty()) LoadingStatus.EMPTY else LoadingStatus.COMPLETED
            loadMoreStatus.value = if ((bean.multiReserveOrderList?.size ?: 0) < LIMIT) {
                LoadMoreStatus.END
            } else {
                LoadMoreStatus.COMPLETED
            }
            mPage++
            refreshStatus.value = false
        }, {
            // The refresh indicator is cleared on the failure path as well, so it does not keep
            // spinning.
            refreshStatus.value = false
            loadingViewStatus.value = when (it) {
                is SocketTimeoutException, is UnknownHostException, is HttpException, is ConnectException -> LoadingStatus.NETLESS
                else -> LoadingStatus.ERROR
            }
        })
    }

    /**
     * 查询批次对应的预约单列表
     */
    fun queryMultiReserveOrders(batch_id: String, round_type: Int) {
        // Resetting the counter first makes the result replace the list, and the counter then
        // moves on to 2 for load-more.
        mPage = INITIAL_PAGE
        loadingViewStatus.value = LoadingStatus.LOADING
        launch({
            val bean = reservRepository.queryMultiReserveOrders(batch_id, round_type, mPage, LIMIT)
            reservationDetails.value = bean
            reservationDetailsList.value = bean.multiReserveOrderList ?: ArrayList()
            loadingViewStatus.value =
                if (bean.multiReserveOrderList.isNullOrEmpty()) LoadingStatus.EMPTY else LoadingStatus.COMPLETED
            loadMoreStatus.value = if ((bean.multiReserveOrderList?.size ?: 0) < LIMIT) {
                LoadMoreStatus.END
            } else {
                LoadMoreStatus.COMPLETED
            }
            mPage++
        }, {
            loadingViewStatus.value = when (it) {
                is SocketTimeoutException, is UnknownHostException, is HttpException, is ConnectException -> LoadingStatus.NETLESS
                else -> LoadingStatus.ERROR
            }
        })
    }
}
