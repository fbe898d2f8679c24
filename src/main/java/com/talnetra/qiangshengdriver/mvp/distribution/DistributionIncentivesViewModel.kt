/*
 * Loads a paged list of distribution orders for a start and end date, plus a single QR content
 * fetch, and publishes the results and UI states through LiveData. getDistributionList and
 * refreshDistributionList reset page to 1 and replace the list. loadMoreDistributionList requests
 * the current page and appends to it. page advances only after a successful request, so load-more
 * depends on a successful first load or refresh. A page shorter than LIMIT marks the end of the
 * list.
 */
package com.talnetra.qiangshengdriver.mvp.distribution

import androidx.lifecycle.MutableLiveData
import com.talnetra.common.base.BaseViewModel
import com.talnetra.common.common.loadmore.LoadMoreStatus
import com.talnetra.common.common.statusview.LoadingStatus
import com.talnetra.common.model.bean.DisetrbutionIncentiveListBean
import com.talnetra.common.model.bean.DisetrbutionIncentivesCodeBean

class DistributionIncentivesViewModel : BaseViewModel() {

    private val distributionIncentivesRepository: DistributionIncentivesRepository by lazy {
        DistributionIncentivesRepository()
    }

    /*是否显示加载过程*/
    val loadingStatus: MutableLiveData<Boolean> = MutableLiveData()

    /*加载视图状态*/
    val loadingViewStatus: MutableLiveData<LoadingStatus> = MutableLiveData()

    /*加载状态*/
    val loadMoreStatus: MutableLiveData<LoadMoreStatus> = MutableLiveData()

    /*刷新状态*/
    val refreshStatus: MutableLiveData<Boolean> = MutableLiveData()

    val qrCodeData: MutableLiveData<DisetrbutionIncentivesCodeBean> = MutableLiveData()

    val distributionListBean: MutableLiveData<MutableList<DisetrbutionIncentiveListBean>> = MutableLiveData()

    /**
     * Next page number to request: 1 before any load, 2 after the first page succeeds.
     */
    private var page = 1

    fun queryDisQrContent() {
        loadingStatus.value = true
        launch({
            qrCodeData.value = distributionIncentivesRepository.queryDisQrContent()
            loadingStatus.value = false
        }, {
            loadingStatus.value = false
        })
    }

    /**
     * Drives the full-screen loading view, unlike refreshDistributionList, which drives the
     * pull-to-refresh indicator.
     */
    fun getDistributionList(endTime: String, startTime: String) {
        loadingViewStatus.value = LoadingStatus.LOADING
        page = 1
        launch({
            val distributionIncentiveListBean = distributionIncentivesRepository.queryDisOrder(page, LIMIT, endTime, startTime)
            loadingViewStatus.value = if (distributionIncentiveListBean.size == 0)
                LoadingStatus.EMPTY
            else
                LoadingStatus.COMPLETED

            // With LIMIT 20, a full page of 20 leaves load-more open and a page of 7 ends it. If
            // exactly 20 rows exist, the next load-more returns 0 and then reports END.
            loadMoreStatus.value =
                if (distributionIncentiveListBean.size < LIMIT)
                    LoadMoreStatus.END
                else
                    LoadMoreStatus.COMPLETED
            distributionListBean.value = distributionIncentiveListBean.toMutableList()
            // Not reached on failure, so a retry requests the same page again.
            page++
        }, {
            loadingViewStatus.value = LoadingStatus.ERROR
        })

    }

    fun loadMoreDistributionList(endTime: String, startTime: String) {
        launch({
            val distributionIncentiveListBean = distributionIncentivesRepository.queryDisOrder(page, LIMIT, endTime, startTime)
            // The new rows are appended to the list object the LiveData already holds, and that
            // same object is set back.
            val list: MutableList<DisetrbutionIncentiveListBean> =
                distributionListBean.value ?: mutableListOf()
            list.addAll(distributionIncentiveListBean)
            distributionListBean.value = list
            page++
            loadMoreStatus.value =
                if (distributionIncentiveListBean.size < LIMIT)
                    LoadMoreStatus.END
                else
                    LoadMoreStatus.COMPLETED
        }, {
            // page is unchanged here, so loading more again repeats the failed page.
            loadMoreStatus.value = LoadMoreStatus.ERROR
        })
    }

    fun refreshDistributionList(endTime: String, startTime: String) {
        refreshStatus.value = true
        page = 1
        launch({
            val distributionIncentiveListBean = distributionIncentivesRepository.queryDisOrder(page, LIMIT, endTime, startTime)
            distributionListBean.value = distributionIncentiveListBean.toMutableList()
            page++
            loadingViewStatus.value = if (distributionIncentiveListBean.size == 0)
                LoadingStatus.EMPTY
            else
                LoadingStatus.COMPLETED

            loadMoreStatus.value =
                if (distributionIncentiveListBean.size < LIMIT)
                    LoadMoreStatus.END
                else
                    LoadMoreStatus.COMPLETED
            refreshStatus.value = false
        }, {
            // The refresh indicator is cleared on failure as well as on success.
            refreshStatus.value = false
            loadingViewStatus.value = LoadingStatus.ERROR
        })
    }

    companion object {
        /**
         * Page size sent with each request and the threshold for END.
         */
        private const val LIMIT = 20
    }
}
