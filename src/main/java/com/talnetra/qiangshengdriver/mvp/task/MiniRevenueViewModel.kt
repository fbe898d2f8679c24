/*
 * Loads a minimum-guarantee summary and its paged logs through the repository, and publishes the
 * results and UI states through LiveData. getMiniRevenueData fetches the summary and the first log
 * page at the same time. refreshGuaranteeLogs reloads page 1 into listBean. loadMoreGuaranteeLogs
 * appends later pages to historyList. All three share pageNumber, and the first two reset it to 1.
 */
package com.talnetra.qiangshengdriver.mvp.task

import androidx.lifecycle.MutableLiveData

import com.talnetra.common.base.BaseViewModel
import com.talnetra.common.common.loadmore.LoadMoreStatus
import com.talnetra.common.common.statusview.LoadingStatus
import com.talnetra.common.model.bean.MiniRevenueBean
import com.talnetra.common.model.bean.MiniRevenueListBean
import com.talnetra.common.model.bean.RevenueListBean

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import retrofit2.HttpException

class MiniRevenueViewModel : BaseViewModel() {

    /** 数据 **/
    private val miniRevenueRepository by lazy { MiniRevenueRepository() }

    /** 收益列表 **/
    val listBean = MutableLiveData<MiniRevenueListBean>()

    /** 历史收益 **/
    val historyList = MutableLiveData<MutableList<RevenueListBean>>()

    /** 收益 **/
    val bean = MutableLiveData<MiniRevenueBean>()

    /** 显示状态 **/
    val baseLoadingViewStatus = MutableLiveData<LoadingStatus>()
    val loadingViewStatus = MutableLiveData<LoadingStatus>()
    val refreshStatus = MutableLiveData<Boolean>()
    val loadMoreStatus = MutableLiveData<LoadMoreStatus>()

    companion object {
        private const val LIMIT = 20
    }

    /**
     * Next page to request. It only advances after a successful load, so a failed call asks for
     * the same page again.
     */
    private var pageNumber = 1

    /** 并行加载保底收益与第一页日志 **/
    fun getMiniRevenueData() {
        pageNumber = 1
        baseLoadingViewStatus.value = LoadingStatus.LOADING
        launch({
            // Both requests start before either is awaited, so they run at the same time.
            val dataDeferred = async { miniRevenueRepository.minimumGuarantee() }
            val logsDeferred = async {  miniRevenueRepository.minimumGuaranteeLogs(pageNumber, LIMIT) }
            // bean is set only when both results are non-null.
            if (dataDeferred.await() != null && logsDeferred.await() != null) {
                bean.value = MiniRevenueBean(dataDeferred.await(),logsDeferred.await())
            }

            val loadList = logsDeferred.await().list
            loadingViewStatus.value = if (loadList.isNullOrEmpty()) LoadingStatus.EMPTY else LoadingStatus.COMPLETED
            baseLoadingViewStatus.value = LoadingStatus.COMPLETED
            // A full page means more may follow. For example, 20 items give COMPLETED and 7 give
            // END.
            loadMoreStatus.value = if ((loadList?.size ?: 0) >= LIMIT) LoadMoreStatus.COMPLETED else LoadMoreStatus.END
            pageNumber++
        }, {
            // Connection, timeout, unknown-host and HTTP errors show as NETLESS. Any other error
            // shows as ERROR, and no toast is shown.
            baseLoadingViewStatus.value = if (it is SocketTimeoutException || it is UnknownHostException || it is HttpException || it is ConnectException) LoadingStatus.NETLESS else LoadingStatus.ERROR
        }, showErrorToast = false)
    }

    /** 刷新收益日志 **/
    fun refreshGuaranteeLogs() {
        pageNumber = 1
        refreshStatus.value = true
        launch({
            val logsBean = miniRevenueRepository.minimumGuaranteeLogs(pageNumber, LIMIT)
            refreshStatus.value = false

            val loadList = logsBean.list
            // This clears the list in place without reassigning it, so observers of historyList
            // are not notified by this step.
            historyList.value?.clear()
            listBean.value = logsBean
            loadMoreStatus.value = if ((loadList?.size ?: 0) >= LIMIT) LoadMoreStatus.COMPLETED else LoadMoreStatus.END
            pageNumber++
        }, {
            refreshStatus.value = false
        })
    }

    /** 加载更多收益日志 **/
    fun loadMoreGuaranteeLogs() {
        launch({
            val historyBean = miniRevenueRepository.minimumGuaranteeLogs(pageNumber, LIMIT)
            // With no history yet, a new list is started. After the append, reassigning the value
            // notifies observers.
            val value = historyList.value ?: mutableListOf()

            val loadList = historyBean.list
            loadList?.run{
                value.addAll(this)
            }
            historyList.value = value
            loadMoreStatus.value = if ((loadList?.size ?: 0) >= LIMIT) LoadMoreStatus.COMPLETED else LoadMoreStatus.END
            pageNumber++
        }, {
            // pageNumber is unchanged here, so a retry requests the same page.
            loadMoreStatus.value = LoadMoreStatus.ERROR
        })
    }
}
