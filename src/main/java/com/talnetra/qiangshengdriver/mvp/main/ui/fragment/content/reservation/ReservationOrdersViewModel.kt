/*
 * Backs the driver's reservation-order screen. Each public method starts a request through one of
 * two repositories inside launch and publishes the result on MutableLiveData fields that the UI
 * observes. Single actions, such as confirming, cancelling or changing car, raise loadingStatus
 * before the request and lower it in both the success and onError lambdas. The ordinary list and
 * the group list follow the same paging cycle: a first query or refresh resets the shared page
 * counter, then load-more calls append results and advance it. loadMoreStatus tells the UI whether
 * another page may exist, judged by whether the last page came back full.
 */
package com.talnetra.qiangshengdriver.mvp.main.ui.fragment.content.reservation

import androidx.lifecycle.MutableLiveData
import com.talnetra.common.base.BaseViewModel
import com.talnetra.common.common.loadmore.LoadMoreStatus
import com.talnetra.common.common.statusview.LoadingStatus
import com.talnetra.common.ext.showToast
import com.talnetra.common.model.bean.PenaltyInfoBean
import com.talnetra.common.model.bean.PhoneNoBean
import com.talnetra.common.model.bean.QueryOrderNumsBean
import com.talnetra.common.model.bean.QueryTimeRangBean
import com.talnetra.common.model.bean.ReservationBean
import com.talnetra.common.model.bean.ReservationOrdersBean
import com.talnetra.common.model.bean.RevChangeCarBean
import com.talnetra.qiangshengdriver.mvp.choisecar.ui.choise.ChoiseCarNoRepository

class ReservationOrdersViewModel : BaseViewModel() {
    /**
     * Created on first use; serves the order, area, time-range, penalty, phone-number and count
     * requests.
     */
    private val reservRepository: ReservationOrdersRepository by lazy { ReservationOrdersRepository() }
    /**
     * Created on first use; only changeCar and reserveOrderCarCheck use it.
     */
    private val choiseCarNoRepository: ChoiseCarNoRepository by lazy { ChoiseCarNoRepository() }

    /**
     * Shared busy flag for the single-request actions. Each sets it true before launching and
     * false in both outcomes, so with two actions in flight the first to finish clears it.
     */
    val loadingStatus: MutableLiveData<Boolean> = MutableLiveData()
    val areaListBean: MutableLiveData<ReservationBean> = MutableLiveData()
    /**
     * Current ordinary list. The load-more path casts this value to MutableList and appends into
     * that same list object.
     */
    val reservationOrders: MutableLiveData<List<ReservationOrdersBean>> = MutableLiveData()
    /**
     * END when the last fetched page held fewer than PAGE_SIZE items, COMPLETED when it was full,
     * ERROR when a load-more request failed.
     */
    val loadMoreStatus: MutableLiveData<LoadMoreStatus> = MutableLiveData()
    /**
     * True while a refresh is running; both refresh methods set it false on success and on error.
     */
    val refreshStatus: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Set true only when a confirm returns resp_code 0 and false on request error; left unchanged
     * for any other code.
     */
    val confirmOrder: MutableLiveData<Boolean> = MutableLiveData()
    val pickUpPassenger: MutableLiveData<String> = MutableLiveData()
    val cancelOrder: MutableLiveData<Boolean> = MutableLiveData()
    val cancelApplyOrder: MutableLiveData<Boolean> = MutableLiveData()
    val queryTimeRangBean: MutableLiveData<QueryTimeRangBean> = MutableLiveData()
    /**
     * Page-level state for the list area: LOADING, then EMPTY, COMPLETED or ERROR after a first
     * query or refresh. Load-more never changes it.
     */
    val loadingViewStatus: MutableLiveData<LoadingStatus> = MutableLiveData()
    val phoneNo: MutableLiveData<PhoneNoBean> = MutableLiveData()
    val checkNeedChangeCar: MutableLiveData<RevChangeCarBean> = MutableLiveData()
    val changrCarResult: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Holds null when the response carries no group_list.
     */
    val groupReservationOrders: MutableLiveData<List<ReservationOrdersBean>?> = MutableLiveData()
    /**
     * Receives the response message only when group_list is present and empty.
     */
    val groupReservationOrdersNullMsg: MutableLiveData<String?> = MutableLiveData()
    val penaltyInfoBean: MutableLiveData<PenaltyInfoBean> = MutableLiveData()
    /**
     * Next page to request, shared by the ordinary and group lists. A first query or refresh of
     * either list therefore also resets the other list's load-more position.
     */
    private var page = INITIAL_PAGE
    /**
     * Order counts; set to QueryOrderNumsBean(0, 0) when the count request fails.
     */
    val queryOrderNumsBean = MutableLiveData<QueryOrderNumsBean>()

    /** 更换车辆 */
    fun changeCar(carNo: String) {
        loadingStatus.value = true
        // changrCarResult reports only success or failure, because the repository result is not
        // read.
        launch(block = {
            choiseCarNoRepository.changeCar(carNo)
            loadingStatus.value = false
            changrCarResult.value = true
        }, onError = {
            loadingStatus.value = false
            changrCarResult.value = false
        })
    }

    /** 车辆存在校验 */
    fun reserveOrderCarCheck(carNo: String) {
        loadingStatus.value = true
        // On failure checkNeedChangeCar is set to null instead of a RevChangeCarBean, so observers
        // must handle null.
        launch(block = {
            checkNeedChangeCar.value = choiseCarNoRepository.reserveOrderCarCheck(carNo)
            loadingStatus.value = false
        }, onError = {
            loadingStatus.value = false
            checkNeedChangeCar.value = null
        })

    }

    /** 预约接单 */
    fun reserveConfirm(id: Int){
        loadingStatus.value = true
        // The resp_msg toast is shown whenever a message is present, whether or not resp_code is
        // 0.
        launch(block = {
            val baseResult = reservRepository.reserveConfirm(id)
            loadingStatus.value = false
            if(baseResult.resp_code == 0){
                confirmOrder.value = true
            }
            baseResult.resp_msg?.run {
                // 弹窗提示
                context.showToast(this)
            }
        }, onError = {
            loadingStatus.value = false
            confirmOrder.value = false
        })
    }

    /** 接乘客上车*/
    fun pickUpPassenger(id: Int){
        loadingStatus.value = true
        // On failure pickUpPassenger is set to null, so observers of this String must accept null.
        launch(block = {
            pickUpPassenger.value = reservRepository.pickUpPassenger(id)
            loadingStatus.value = false
        }, onError = {
            loadingStatus.value = false
            pickUpPassenger.value = null
        })
    }

    /** 取消接单*/
    fun reserveCancel(id: Int){
        loadingStatus.value = true
        // Same shape as reserveConfirm: cancelOrder becomes true only for resp_code 0 and false
        // only on request error, and any message is toasted.
        launch(block = {
            val baseResult = reservRepository.reserveCancel(id)
            loadingStatus.value = false
            if(baseResult.resp_code == 0){
                cancelOrder.value = true
            }
            baseResult.resp_msg?.run {
                // 弹窗提示
                context.showToast(this)
            }
        }, onError = {
            loadingStatus.value = false
            cancelOrder.value = false
        })
    }
    
    /** 申请取消行程*/
    fun reserveApplyCancel(id: Int){
        loadingStatus.value = true
        // Unlike reserveConfirm and reserveCancel, this always sets cancelApplyOrder: true for
        // resp_code 0, false for any other code or on error.
        launch(block = {
            val baseResult = reservRepository.reserveApplyCancel(id)
            loadingStatus.value = false
            cancelApplyOrder.value = baseResult.resp_code == 0
            baseResult.resp_msg?.run {
                // 弹窗提示
                context.showToast(this)
            }
        }, onError = {
            loadingStatus.value = false
            cancelApplyOrder.value = false
        })
    }

    /** 取消费用及规则查询 */
    fun cancelPenalty(id: Int){
        loadingStatus.value = true
        // On error penaltyInfoBean keeps its previous value; only the busy flag is cleared.
        launch(block = {
            penaltyInfoBean.value = reservRepository.cancelPenalty(id)
            loadingStatus.value = false
        },onError = {
            loadingStatus.value = false
        })
    }

    /**
     * 查询查询时间范围
     */
    fun queryTimeConfig() {
        loadingStatus.value = true
        // queryTimeRangBean, like areaListBean below, is left unchanged on failure.
        launch(block = {
            queryTimeRangBean.value = reservRepository.getQueryTimeRange()
            loadingStatus.value = false
        }, onError = {
            loadingStatus.value = false
        })
    }

    /**
     * 查询区域/行政区划
     */
    fun queryAreaCodeConfig() {
        loadingStatus.value = true
        launch(block = {
            areaListBean.value = reservRepository.queryAreaCodeConfig()
            loadingStatus.value = false
        }, onError = {
            loadingStatus.value = false
        })
    }


    /**
     * 第一次查询预约列表
     */
    fun queryReserveOrders(
        areaCode: String,
        streetCode: String,
        startTime: String,
        endTime: String,
        queryType: Int,
        multi: Int,
        orderByType: Int,
    ) {
        // Resetting before launch makes the request ask for page 1, even if earlier load-more
        // calls advanced the counter.
        page = INITIAL_PAGE
        loadingViewStatus.value = LoadingStatus.LOADING
        // Example: 20 orders returned gives page 2 and COMPLETED, so load-more stays allowed; 13
        // orders gives END; 0 orders gives EMPTY and END. The list value is replaced, not
        // appended.
        launch(block = {
            val reservationOrders = reservRepository.queryReserveOrders(
                areaCode,
                streetCode,
                endTime,
                startTime,
                queryType,
                page,
                PAGE_SIZE,
                multi,
                orderByType
            )
            this@ReservationOrdersViewModel.reservationOrders.value = reservationOrders
            page++
            loadingViewStatus.value =
                if (reservationOrders.isEmpty()) LoadingStatus.EMPTY else LoadingStatus.COMPLETED
            loadMoreStatus.value =
                if (reservationOrders.size < PAGE_SIZE) LoadMoreStatus.END else LoadMoreStatus.COMPLETED
        }, onError = {
            loadingViewStatus.value = LoadingStatus.ERROR
        })
    }

    /**
     * 刷新查询预约列表
     */
    fun refreshReserveOrders(
        areaCode: String,
        streetCode: String,
        startTime: String,
        endTime: String,
        queryType: Int,
        multi: Int,
        orderByType: Int,
    ) {
        // Works like queryReserveOrders, but also brackets the request with refreshStatus.
        refreshStatus.value = true
        loadingViewStatus.value = LoadingStatus.LOADING
        page = INITIAL_PAGE
        // refreshStatus is cleared only after the list and both status values have been published.
        launch(block = {
            val reservationOrders = reservRepository.queryReserveOrders(
                areaCode,
                streetCode,
                endTime,
                startTime,
                queryType,
                page,
                PAGE_SIZE,
                multi,
                orderByType
            )
            this@ReservationOrdersViewModel.reservationOrders.value = reservationOrders
            page++
            loadingViewStatus.value =
                if (reservationOrders.isEmpty()) LoadingStatus.EMPTY else LoadingStatus.COMPLETED
            loadMoreStatus.value =
                if (reservationOrders.size < PAGE_SIZE) LoadMoreStatus.END else LoadMoreStatus.COMPLETED
            refreshStatus.value = false
        }, onError = {
            refreshStatus.value = false
            loadingViewStatus.value = LoadingStatus.ERROR
        })
    }

    /**
     * 加载数据加载
     */
    fun loadMoreReserveOrders(
        areaCode: String,
        streetCode: String,
        startTime: String,
        endTime: String,
        queryType: Int,
        multi: Int,
        orderByType: Int,
    ) {
        // Requests the current page without resetting it and advances it only on success, so a
        // failed load-more retries the same page. Example: after a first query the page is 2; a
        // full reply appends 20 items and makes it 3. If no list has been set yet, a new ArrayList
        // is started.
        launch(block = {
            val reservationOrders = reservRepository.queryReserveOrders(
                areaCode,
                streetCode,
                endTime,
                startTime,
                queryType,
                page,
                PAGE_SIZE,
                multi,
                orderByType
            )
            val currentList = (this@ReservationOrdersViewModel.reservationOrders.value
                    as MutableList<ReservationOrdersBean>?) ?: ArrayList()
            currentList.addAll(reservationOrders)
            this@ReservationOrdersViewModel.reservationOrders.value = currentList
            page++
            loadMoreStatus.value =
                if (reservationOrders.size < PAGE_SIZE) LoadMoreStatus.END else LoadMoreStatus.COMPLETED
        }, onError = {
            loadMoreStatus.value = LoadMoreStatus.ERROR
        })
    }

    /**
     * 查询预约拼单订单数量
     */
    fun queryReserveOrderNumber(
        areaCode: String,
        streetCode: String,
        startTime: String,
        endTime: String,
        queryType: Int,
    ) {
        // Always asks for the first page with PAGE_SIZE, and neither reads nor changes the shared
        // page counter.
        launch(block = {
            queryOrderNumsBean.value = reservRepository.queryReserveOrderNumber(
                areaCode,
                streetCode,
                endTime,
                startTime,
                queryType,
                INITIAL_PAGE,
                PAGE_SIZE
            )
        }, onError = {
            queryOrderNumsBean.value = QueryOrderNumsBean(0, 0)
        })
    }


    /**
     * 获取订单联系号码
     */
    fun generate(orderNo: String){
        loadingStatus.value = true
        // The first repository argument is fixed here. On failure a default-constructed
        // PhoneNoBean is published instead of leaving phoneNo unchanged.
        launch(block = {
            phoneNo.value = reservRepository.generate("", orderNo)
            loadingStatus.value = false
        }, onError = {
            phoneNo.value = PhoneNoBean()
            loadingStatus.value = false
        })
    }



    /*** 拼单数据 ***/

    /**
     * 第一次查询预约列表(拼单)
     */
    fun queryGroupReserveOrders(
        areaCode: String,
        streetCode: String,
        startTime: String,
        endTime: String,
        queryType: Int,
        multi: Int,
        orderByType: Int,
    ) {
        // Group version of queryReserveOrders; it resets the same page counter.
        page = INITIAL_PAGE
        loadingViewStatus.value = LoadingStatus.LOADING
        // If group_list is empty, the list and message are published with EMPTY and END. If
        // group_list is null, the list is set to null with no message, COMPLETED and END, because
        // the size falls back to 0 only for the paging test.
        launch(block = {
            val bean = reservRepository.queryGroupReserveOrders(
                areaCode,
                streetCode,
                endTime,
                startTime,
                queryType,
                page,
                PAGE_SIZE,
                multi,
                orderByType
            )
            groupReservationOrders.value = bean.group_list
            bean.group_list?.takeIf { it.size == 0 }?.let {
                groupReservationOrdersNullMsg.value = bean.message
            }
            page++
            loadingViewStatus.value =
                if (bean.group_list?.takeIf { it.size == 0 }?.size == 0) LoadingStatus.EMPTY else LoadingStatus.COMPLETED
            loadMoreStatus.value =
                if ((bean.group_list?.size?:0) < PAGE_SIZE) LoadMoreStatus.END else LoadMoreStatus.COMPLETED
        }, onError = {
            loadingViewStatus.value = LoadingStatus.ERROR
        })
    }
    /**
     * 刷新查询预约列表(拼单)
     */
    fun refreshGroupReserveOrders(
        areaCode: String,
        streetCode: String,
        startTime: String,
        endTime: String,
        queryType: Int,
        multi: Int,
        orderByType: Int,
    ) {
        // Refreshes the group list with the same outcome rules as queryGroupReserveOrders;
        // refreshStatus is cleared on success and on error.
        refreshStatus.value = true
        loadingViewStatus.value = LoadingStatus.LOADING
        page = INITIAL_PAGE
        launch(block = {
            val bean = reservRepository.queryGroupReserveOrders(
                areaCode,
                streetCode,
                endTime,
                startTime,
                queryType,
                page,
                PAGE_SIZE,
                multi,
                orderByType
            )
            groupReservationOrders.value = bean.group_list
            bean.group_list?.takeIf { it.size == 0 }?.let {
                groupReservationOrdersNullMsg.value = bean.message
            }
            page++
            loadingViewStatus.value =
                if (bean.group_list?.takeIf { it.size == 0 }?.size == 0) LoadingStatus.EMPTY else LoadingStatus.COMPLETED
            loadMoreStatus.value =
                if ((bean.group_list?.size?:0) < PAGE_SIZE) LoadMoreStatus.END else LoadMoreStatus.COMPLETED
            refreshStatus.value = false
        }, onError = {
            refreshStatus.value = false
            loadingViewStatus.value = LoadingStatus.ERROR
        })
    }

    /**
     * 加载数据加载(拼单)
     */
    fun loadMoreGroupReserveOrders(
        areaCode: String,
        streetCode: String,
        startTime: String,
        endTime: String,
        queryType: Int,
        multi: Int,
        orderByType: Int,
    ) {
        // Appends into the current group list, or into a new ArrayList when it is null. A null
        // group_list adds nothing but still advances page and sets END.
        launch(block = {
            val bean = reservRepository.queryGroupReserveOrders(
                areaCode,
                streetCode,
                endTime,
                startTime,
                queryType,
                page,
                PAGE_SIZE,
                multi,
                orderByType
            )
            val currentList = (groupReservationOrders.value
                    as MutableList<ReservationOrdersBean>?) ?: ArrayList()
            bean.group_list?.let {
                currentList.addAll(it)
            }
            groupReservationOrders.value = currentList
            page++
            loadMoreStatus.value =
                if ((bean.group_list?.size?:0) < PAGE_SIZE) LoadMoreStatus.END else LoadMoreStatus.COMPLETED
        }, onError = {
            loadMoreStatus.value = LoadMoreStatus.ERROR
        })
    }



    /**
     * PAGE_SIZE is both the requested page length and the threshold: a reply shorter than it marks
     * the end of the list.
     */
    companion object {
        const val INITIAL_PAGE = 1
        const val PAGE_SIZE = 20
    }
}
