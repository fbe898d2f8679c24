/*
 * Shows the driver's reservation order list and lets the driver filter it by area, pickup time
 * window, sort order, tab and a multi-booking toggle, then grab, cancel, call about or navigate to
 * an order. All filter state lives in the activity's fields. Every filter change stores the new
 * value and calls refreshData, which re-requests the tab counts and then either the group-order or
 * the regular-order refresh, chosen by queryType. Results return through the LiveData observers in
 * observe(), which tag items and hand them to the adapter or update the loading, refresh and
 * load-more widgets. A 15-minute Rx interval also calls refreshData until onDestroy disposes it.
 */
package com.talnetra.qiangshengdriver.mvp.reservationorders

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.talnetra.common.base.BaseVmActivity
import com.talnetra.common.common.core.ActivityHelper
import com.talnetra.common.common.dialog.MessageDialog
import com.talnetra.common.common.statusview.BaseLoadingView
import com.talnetra.common.common.statusview.LoadingStatus
import com.talnetra.common.model.bean.CancelOrderBeanTu
import com.talnetra.common.model.bean.ChoisedArea
import com.talnetra.common.model.bean.QueryOrderNumsBean
import com.talnetra.common.model.bean.QueryTimeRangBean
import com.talnetra.common.model.bean.ReservationBean
import com.talnetra.common.model.bean.ReservationOrdersBean
import com.talnetra.common.model.store.ArreaCodeInfoStore
import com.talnetra.common.model.store.SettingsStore
import com.talnetra.common.model.store.UserInfoStore
import com.talnetra.common.utils.showToast
import com.talnetra.qiangshengdriver.R
import com.talnetra.qiangshengdriver.common.widgets.CheckTabView
import com.talnetra.qiangshengdriver.common.widgets.ChoiseOrderedTypeDialog
import com.talnetra.qiangshengdriver.common.widgets.ChoiseReserTimeDialog
import com.talnetra.qiangshengdriver.common.widgets.chosiearea.ChoiseAreaDialog
import com.talnetra.qiangshengdriver.common.widgets.ordercancel.CancelDialogType
import com.talnetra.qiangshengdriver.common.widgets.ordercancel.OrderCancelDialog
import com.talnetra.qiangshengdriver.mvp.choisecar.ui.choise.ChoiseCarNoActivity
import com.talnetra.qiangshengdriver.mvp.groupreservation.GroupReservationOrderActivity
import com.talnetra.qiangshengdriver.mvp.main.ui.fragment.content.reservation.ReservationOrdersViewModel
import com.talnetra.qiangshengdriver.mvp.main.ui.fragment.content.reservation.ResservationAdapter
import com.talnetra.qiangshengdriver.mvp.multireseration.MultiReserationDetailsActivity
import com.talnetra.qiangshengdriver.mvp.navigation.AmapNavigationActivity
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_reservation_orders.*
import java.util.concurrent.TimeUnit

/**
 * Uses mViewModel of the type returned by viewModelClass(). The filter fields below are passed
 * unchanged to every query, refresh and load-more call, so they must stay in step with what the
 * filter labels show.
 */
class ReservationOrdersActivity : BaseVmActivity<ReservationOrdersViewModel>() {

    /**
     * Assigned only in initRecyclerView. Any observer or load-more callback that reaches it before
     * that assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var multiAdapter: ResservationAdapter

    /**
     * Holds the most recent area dialog; showAreaDialog replaces it with a new instance every time
     * it runs.
     */
    private var choiseAreaDialog: ChoiseAreaDialog? = null

    /**
     * 城市编码
     */
    private var areaCode = ""

    /**
     * 街道编码
     */
    private var streetCode = ""

    /**
     * Pickup window bounds from the time dialog. Both stay empty until a window is confirmed and
     * are sent to every query as they are.
     */
    private var startTime = ""
    private var endTime = ""

    /**
     * Selected tab index from clReservationOrdersTab, starting at 1. The value 3 routes queries,
     * refreshes and load-more to the group-order ViewModel methods; any other value uses the
     * regular ones.
     */
    private var queryType = 1

    /**
     * 排序类型，默认2（出发时间优先）
     */
    private var orderByType = 2

    /**
     * 是否多次预约 0 否 1 是
     */
    private var multi: Int = 0

    /**
     * Last index chosen in the sort dialog; -1 means none has been chosen. showOrderedTypeDialog
     * maps it to orderByType.
     */
    private var mCurrentIndex = -1

    override fun layoutRes(): Int = R.layout.activity_reservation_orders

    /**
     * Clears the cached area data so that the first tap on the address filter in this screen
     * fetches areas again rather than reusing an older cache.
     */
    override fun initView() {
        super.initView()
        ArreaCodeInfoStore.clearArreaCodeInfo()
        initRecyclerView()
        initWidgets()
    }


    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first, so the counts and the first page are reloaded
        // each time the activity comes back to the foreground.
        mViewModel.queryReserveOrderNumber(
            areaCode,
            streetCode,
            startTime,
            endTime,
            queryType
        )
        // Uses the query* ViewModel methods, whereas user actions and the timer go through
        // refreshData and the refresh* methods.
        queryOrder()
    }

    override fun initData() {
        super.initData()
        // Starts the periodic refresh. countDown disposes any earlier subscription, so a second
        // call restarts the timer rather than adding another one.
        countDown()
    }

    private fun queryOrder() {
        // queryType 3 selects the group-order request; every other tab value uses the regular
        // request with the same seven arguments.
        if(queryType == 3){
            mViewModel.queryGroupReserveOrders(
                areaCode,
                streetCode,
                startTime,
                endTime,
                queryType,
                multi,
                orderByType
            )
        }else{
            mViewModel.queryReserveOrders(
                areaCode,
                streetCode,
                startTime,
                endTime,
                queryType,
                multi,
                orderByType
            )
        }
    }

    override fun observe() {
        super.observe()
        with(mViewModel) {
            //查询是否可以进行取消订单
            penaltyInfoBean.observe(this@ReservationOrdersActivity) {
                // A penalty result opens the cancel dialog. Confirming that dialog cancels the
                // order whose id goCancel stored in changeDriverId.
                showChangeDriverDialog(CancelOrderBeanTu(false, null, it))
            }

            //预约取消接单
            cancelApplyOrder.observe(this@ReservationOrdersActivity) {
                refreshData()
            }

            //拨打电话
            phoneNo.observe(this@ReservationOrdersActivity) {
                // A blank or missing number shows a toast instead of opening the dialer.
                if (!it.phone.isNullOrBlank()) {
                    callPhone((it.phone))
                } else {
                    showToast(this@ReservationOrdersActivity, "拨打失败，请稍后重试")
                }
            }

            //订单数量
            queryOrderNumsBean.observe(this@ReservationOrdersActivity) {
                // The cast throws ClassCastException if the LiveData ever delivers another type.
                clReservationOrdersTab.setOrderCounts(it as QueryOrderNumsBean)
            }

            //dialog
            loadingStatus.observe(this@ReservationOrdersActivity) {
                // true shows the blocking progress dialog and false dismisses it.
                if (it) {
                    showProgressDialog(R.string.loading)
                } else {
                    dismissProgressDialog()
                }
            }

            //页面loadingview状态
            loadingViewStatus.observe(this@ReservationOrdersActivity) {
                // For an empty result, the empty view's icon and text are set before the status is
                // applied. The text is the group-order message if one is stored, otherwise the
                // default no-reservation string.
                if (it == LoadingStatus.EMPTY) {
                    blvReservationOrder.getEmptyView()?.run {
                        findViewById<ImageView>(R.id.ivEmpty).setImageResource(R.drawable.ic_empty_view_no_order)
                        findViewById<TextView>(R.id.tvConstEmpty).text = if(emptyViewTextMsg.isNullOrEmpty()) getString(R.string.zanwuyuyuedan) else emptyViewTextMsg
                    }
                }
                // Applied after the empty view is configured, so the EMPTY state appears with the
                // correct text already in place.
                blvReservationOrder.setStatus(it)

            }

            //区域数据返回
            areaListBean.observe(this@ReservationOrdersActivity) {
                //存入内存
                ArreaCodeInfoStore.setArreaCodeInfo(it as ReservationBean)
                //显示选择城市
                showAreaDialog(it)
            }

            queryTimeRangBean.observe(this@ReservationOrdersActivity) {
                // A null bean is ignored inside showDateDialog, so no dialog opens.
                showDateDialog(it)
            }

            //拼团单订单空
            groupReservationOrdersNullMsg.observe(this@ReservationOrdersActivity){
                // Only stored here. It is shown the next time an EMPTY loading status is observed.
                emptyViewTextMsg = it
            }

            //拼团单
            groupReservationOrders.observe(this@ReservationOrdersActivity) {
                // Each group item is flagged isGroupOrder before the list is handed to the
                // adapter.
                it?.forEach { item ->
                    item.isGroupOrder = true
                }
                multiAdapter.setNewData(it?.toMutableList())
            }

            //订单数据
            reservationOrders.observe(this@ReservationOrdersActivity) {
                // Clears any group-order message, so an empty regular list falls back to the
                // default empty text.
                emptyViewTextMsg = null
                // Items are flagged isNomal only when the multi-booking toggle is off (multi ==
                // 0); in multi mode they are passed through unchanged.
                if (multi == 0) {
                    it.forEach { item ->
                        item.isNomal = true
                    }
                }
                multiAdapter.setNewData(it.toMutableList())
            }

            //监听加载更多状态
            loadMoreStatus.observe(this@ReservationOrdersActivity) {
                // Forwards the ViewModel's load-more state to the adapter's load-more module; any
                // other status is ignored.
                when (it) {
                    com.talnetra.common.common.loadmore.LoadMoreStatus.COMPLETED ->
                        multiAdapter.loadMoreModule?.loadMoreComplete()
                    com.talnetra.common.common.loadmore.LoadMoreStatus.ERROR ->
                        multiAdapter.loadMoreModule?.loadMoreFail()
                    com.talnetra.common.common.loadmore.LoadMoreStatus.END ->
                        multiAdapter.loadMoreModule?.loadMoreEnd()
                    else -> {

                    }
                }
            }

            //监听刷新状态
            refreshStatus.observe(this@ReservationOrdersActivity) {
                // Keeps the swipe-refresh spinner in step with the ViewModel's refresh state.
                srlReservationOrders.isRefreshing = it
            }

            //预约接单
            confirmOrder.observe(this@ReservationOrdersActivity) {
                // Reloads only when the grab succeeded (true); false leaves the list as it is.
                if (it) refreshData()
            }

            //去接乘客
            pickUpPassenger.observe(this@ReservationOrdersActivity) {

            }

            // 取消订单
            cancelOrder.observe(this@ReservationOrdersActivity) {
                // As with grabbing, only a true result triggers a reload.
                if (it) {
                    refreshData()
                }
            }
        }
    }

    /**
     * Set by goCancel just before the penalty request and read when the cancel dialog is
     * confirmed. It therefore always refers to the last row whose cancel button was tapped.
     */
    private var changeDriverId = 0
    /**
     * Only the confirm button sends reserveCancel; the single and refuse buttons just dismiss the
     * dialog.
     */
    private fun showChangeDriverDialog(cancelOrderBeanTu: CancelOrderBeanTu?) {
        OrderCancelDialog.Builder(this@ReservationOrdersActivity)
            .setCommonData(cancelOrderBeanTu, CancelDialogType.TYPE_CHANGE_ORDER)
            .setSingleClickListener { dialog, position ->
                dialog.dismiss()
            }.setConfirmClickListener { dialog, position ->
                mViewModel.reserveCancel(changeDriverId)
                dialog.dismiss()
            }.setRefuseClickListener { dialog, position ->
                dialog.dismiss()
            }.show()
    }

    private var disposable: Disposable? = null
    /**
     * 开启定时刷新,每15分钟,刷新一次列表
     */
    private fun countDown() {
        // Disposing first prevents two timers from both calling refreshData.
        disposable?.dispose()
        // intervalRange(start 0, count 60*1000 = 60000, initial delay 15, period 15, minutes). The
        // first refresh fires 15 minutes after subscription, then one every 15 minutes, stopping
        // after 60000 emissions.
        disposable = Flowable.intervalRange(
                0,
                60 * 1000,
                15,
                15,
                TimeUnit.MINUTES
        ).observeOn(AndroidSchedulers.mainThread()).doOnNext {
            refreshData()
        }.subscribe()
    }

    private fun showDateDialog(it: QueryTimeRangBean?) {
        it?.let {
            // The dialog receives the bean's grab_time_max and curr_time.
            ChoiseReserTimeDialog.Builder(this@ReservationOrdersActivity,it.grab_time_max,it.curr_time)
                    .setOnConfirmClick(object : ChoiseReserTimeDialog.Builder.OnConfirmClick {
                        override fun confirmtime(startTime: String, endTime: String) {
                            // The label is highlighted only when both bounds are non-empty;
                            // otherwise it goes back to the common color.
                            tvReservationTime.setTextColor(ResourcesCompat.getColor(resources, if (startTime.isNotEmpty() &&
                                            endTime.isNotEmpty()) R.color.textColorButton else R.color.textColorCommon, null))
                            // With both bounds set, each is shown without its first five
                            // characters, joined by the zhi string. Otherwise the default
                            // pickup-time hint is shown.
                            tvReservationTime.text = if (startTime.isNotEmpty() &&
                                            endTime.isNotEmpty()) "${startTime.substring(5, startTime.length)} ${getText(R.string.zhi)} ${endTime.substring(5, endTime.length)}" else getText(R.string.shangcheshijian)

                            // The new bounds are stored before refreshData so that the reload uses
                            // them.
                            this@ReservationOrdersActivity.startTime = startTime
                            this@ReservationOrdersActivity.endTime = endTime
                            refreshData()
                        }
                    }).showDialog()
        }
    }

    private fun showAreaDialog(it: ReservationBean) {
        // A fresh dialog is built for every call, with the area data set before the commit
        // listener is attached.
        choiseAreaDialog = ChoiseAreaDialog().apply {
            setAreaData(it)
        }
        choiseAreaDialog?.setOnCommitClick(object : ChoiseAreaDialog.OnCommitClick {
            override fun onCommitClick(bean: ChoisedArea) {
                showArea(bean)
                // menuCode becomes the area filter and contentCode the street filter, both
                // assigned before the refresh.
                areaCode = bean.menuCode
                streetCode = bean.contentCode

                refreshData()
            }
        })
        choiseAreaDialog?.show(supportFragmentManager, ChoiseAreaDialog::class.java.simpleName)
    }

    private fun showArea(bean: ChoisedArea) {
        // An empty menuName resets the label to the default pickup-location hint in the common
        // color.
        if (!bean.menuName.isNullOrEmpty()) {
            tvReservationAddress.text = "${bean.menuName}  ${bean.contentName}"
            tvReservationAddress.setTextColor(ResourcesCompat.getColor(resources, R.color.textColorButton, null))
        } else {
            tvReservationAddress.text = getString(R.string.shangchedidian)
            tvReservationAddress.setTextColor(ResourcesCompat.getColor(resources, R.color.textColorCommon, null))
        }
    }

    /**
     * Set by the group-order empty message and cleared by regular results; read when the EMPTY
     * status arrives.
     */
    private var emptyViewTextMsg:String? = null

    private fun initRecyclerView() {
        multiAdapter = ResservationAdapter()
        multiAdapter.loadMoreModule?.run {
            // With this false, load-more does not trigger while the list is shorter than the
            // screen.
            isEnableLoadMoreIfNotFullPage = false
            // Load-more branches on queryType the same way queryOrder and refreshData do, so
            // paging continues the list that is currently shown.
            setOnLoadMoreListener {
                if (queryType == 3){
                    mViewModel.loadMoreGroupReserveOrders(
                        areaCode,
                        streetCode,
                        startTime,
                        endTime,
                        queryType,
                        multi,
                        orderByType
                    )
                }else{
                    mViewModel.loadMoreReserveOrders(
                        areaCode,
                        streetCode,
                        startTime,
                        endTime,
                        queryType,
                        multi,
                        orderByType
                    )
                }
            }
        }
        // Only child views registered here dispatch to the item-child click listener below; taps
        // on other child views are not delivered to it.
        multiAdapter.addChildClickViewIds(
            R.id.btnReservationCancel,
            R.id.btnReservationNavi,
            R.id.iv_call_passenger,
            R.id.contact_cus,
            R.id.btnReservationCatch,
            R.id.btnPathPlanning,
            R.id.btnReservationDetailsGo,
            R.id.btnReservationDetailsBack,
            R.id.btnReservationCatchTop,
            R.id.btnReservationGroup
        )

        multiAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                // The top multi-booking button and the outbound details button both open
                // multi-booking details with round type 0; the return button uses 1.
                R.id.btnReservationCatchTop,//多次预约头部
                R.id.btnReservationDetailsGo ->{

                    multiDetails(adapter, position, 0)
                }
                R.id.btnReservationDetailsBack -> {
                    multiDetails(adapter, position, 1)
                }
                //拼团单
                R.id.btnReservationGroup -> {
                    groupDetails(adapter, view, position)
                }
                //联系乘客
                R.id.iv_call_passenger, R.id.contact_cus -> {
                    callPhoneCheck(adapter, view, position)
                }
                //取消
                R.id.btnReservationCancel -> {
                    //可取消判断,可取消则取消接单,否则申请取消
                    (adapter.getItem(position) as ReservationOrdersBean).run {
                        // Cancelable orders first fetch penalty info, and the dialog that follows
                        // performs the cancel. Others send a cancel application instead.
                        if (cancelable) {
                            goCancel(adapter, view, position)
                        } else {
                            goSupplyCancel(adapter, view, position)
                        }
                    }
                }
                //去接乘客
                R.id.btnReservationNavi -> {
                    // This button only shows a toast; no navigation starts.
                    showToast(this,"请先上班")
                }
                //开始导航
                R.id.btnPathPlanning -> {
                    goNavi(adapter, view, position)

                }
                //抢单
                R.id.btnReservationCatch -> {
                    catchOrder(adapter, view, position)
                }

            }
        }
        val linerLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        rvReservationOrders.run {
            layoutManager = linerLayoutManager
            adapter = multiAdapter
        }
    }

    /**
     * 预约申请取消接单
     * @param adapter BaseQuickAdapter<*, *>
     * @param view View
     * @param position Int
     */
    private fun goSupplyCancel(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Only the item id is sent; the outcome arrives through the ViewModel's LiveData
        // observers.
        mViewModel.reserveApplyCancel((adapter.getItem(position) as ReservationOrdersBean).id)
    }

    /**
     * 拼团单详情
     * @param adapter BaseQuickAdapter<*, *>
     * @param view View
     * @param position Int
     */
    private fun groupDetails(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val reservationOrdersBean = adapter.getItem(position) as ReservationOrdersBean
        // Nothing opens when group_id is null.
        reservationOrdersBean.group_id?.run {
            GroupReservationOrderActivity.start(this)
        }
    }

    /**
     * 多次预约详情
     * @param adapter BaseQuickAdapter<*, *>
     * @param position Int
     */
    private fun multiDetails(adapter: BaseQuickAdapter<*, *>, position: Int, round_type: Int) {
        val reservationOrdersBean = adapter.getItem(position) as ReservationOrdersBean
        // Nothing opens when batch_id is null. The round type and SettingsStore.carOnline are
        // passed to the details screen.
        reservationOrdersBean.batch_id?.run {
            MultiReserationDetailsActivity.start(this,round_type,SettingsStore.carOnline, true)
        }

    }

    /**
     * 取消订单
     * @param adapter
     * @param view
     * @param position
     */
    private fun goCancel(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Stored before the request because the penalty observer's dialog reads it later, on
        // confirm.
        changeDriverId = (adapter.getItem(position) as ReservationOrdersBean).id

        mViewModel.cancelPenalty(changeDriverId)
    }

    /**
     * 拨打电话
     * @param phoneNum String?
     */
    private fun callPhone(phoneNum: String?) {
        phoneNum?.run {
            // ACTION_DIAL opens the dialer with the number filled in; the driver still has to
            // press call.
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:${phoneNum}")
            startActivity(intent)
        }
    }

    /**
     * 检查ID
     */
    private fun callPhoneCheck(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // A failed cast or lookup shows the order-number error toast instead of propagating.
        try {
            val data = adapter.getItem(position) as ReservationOrdersBean
            val orderNum = data.id.toString()
            // generate's result returns through the phoneNo observer, which opens the dialer.
            mViewModel.generate(orderNum)
        } catch (e: Exception) {
            showToast(this, "订单号错误，请联系客服")
            e.printStackTrace()
        }
    }

    /**
     * 导航到上车点
     */
    private fun goNavi(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position) as ReservationOrdersBean
        // A missing start latitude or longitude shows a toast and stops before any navigation.
        if (item.start_point_lat.isNullOrEmpty() || item.start_point_lng.isNullOrEmpty()) {
            showToast(this, "暂不支持导航")
            return
        }

        try {
            // The item's start latitude and longitude are the last two arguments.
            AmapNavigationActivity.start(
                0.0,
                0.0,
                item.start_point_lat!!.toDouble(),
                item.start_point_lng!!.toDouble()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * 去接乘客
     * @param position Int
     */
    private fun pickUpPassenger(position: Int) {
        MessageDialog.Builder(this)
                .setContent("确认后将开始订单任务，是否确认？")
                .setCancelText("取消")
                .setConfirmText("确认")
                .setBackground(com.baidu.ocr.ui.R.id.tv_confirm, R.drawable.shape_blue_bg_radius_5)
                .setCancelClickListener { dialog, view ->
                    dialog?.dismiss()
                }.setConfirmClickListener { dialog, view ->
                    dialog?.dismiss()
                }.show()

    }

    /**
     * 抢预约单
     * @param adapter BaseQuickAdapter<*, *>
     * @param view View
     * @param position Int
     */
    private fun catchOrder(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        try {
            // With a car number stored, the grab is sent for the item's id; otherwise the
            // car-number selection screen opens and nothing is grabbed.
            if (!UserInfoStore.carNo.isNullOrBlank()) mViewModel.reserveConfirm((adapter.getItem(
                    position
            ) as ReservationOrdersBean).id) else ChoiseCarNoActivity.start(true)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * 列表刷新
     */
    private fun refreshData() {
        // Counts are requested first, then the first page for the current tab, using the same
        // filter fields.
        mViewModel.queryReserveOrderNumber(
            areaCode,
            streetCode,
            startTime,
            endTime,
            queryType
        )
        // The same queryType 3 split as queryOrder, but through the refresh* methods.
        if (queryType == 3){
            mViewModel.refreshGroupReserveOrders(
                areaCode,
                streetCode,
                startTime,
                endTime,
                queryType,
                multi,
                orderByType
            )
        }else{
            mViewModel.refreshReserveOrders(
                areaCode,
                streetCode,
                startTime,
                endTime,
                queryType,
                multi,
                orderByType
            )
        }
    }

    /**
     * 初始化控件
     */
    private fun initWidgets() {
        toolbar.setLeftIconClickListener {
            finish()
        }
        tvReservationMultiy.setOnClickListener {
            changeIsMulti()
        }
        // The tab view's selected index becomes queryType directly, which picks the group or
        // regular branch on the next request.
        clReservationOrdersTab.setOnCheckChanged(object : CheckTabView.OnTabChangeLisenter {
            override fun onChanged(selectedtab: Int) {
                //设置type
                queryType = selectedtab
                refreshData()
            }
        })
        // The loading view's retry runs the same full refresh as the other triggers.
        blvReservationOrder.setOnReloadListener(object : BaseLoadingView.OnReloadClick {
            override fun onReload() {
                refreshData()
            }
        })
        srlReservationOrders.run {
            setColorSchemeResources(R.color.textColorPrimary)
            setProgressBackgroundColorSchemeResource(R.color.bgColorPrimary)
            // Pull-to-refresh goes through refreshData; the spinner is cleared by the
            // refreshStatus observer.
            setOnRefreshListener {
                refreshData()
            }
        }
        tvReservationAddress.setOnClickListener {
            // Reuses cached area data when present, otherwise fetches it.
            getAddress()
        }
        tvReservationTime.setOnClickListener {
            // The time config result reaches queryTimeRangBean, whose observer opens the time
            // dialog.
            mViewModel.queryTimeConfig()
        }
        tvReservationSort.setOnClickListener {
            showOrderedTypeDialog()
        }
    }

    /**
     * 弹出排序dialog
     */
    private fun showOrderedTypeDialog() {
        // The dialog receives the current index, which is -1 when nothing has been chosen yet.
        ChoiseOrderedTypeDialog.Builder(this,mCurrentIndex)
            .setOnConfirmClick(object : ChoiseOrderedTypeDialog.Builder.OnConfirmClick {
                override fun confirmtime(currentIndex: Int) {
                    mCurrentIndex = currentIndex
                    // Index to sort type: -1 → 2, 0 → 1, 1 → 2, 2 → 3.
                    orderByType = if(currentIndex == -1) 2 else (currentIndex+1)
                    changeOrderedByUI(currentIndex)
                    refreshData()
                }
            }).showDialog()

    }
    private fun changeOrderedByUI(currentIndex: Int) {
        // The label is highlighted for any chosen index and uses the common color for -1.
        tvReservationSort.setTextColor(ResourcesCompat.getColor(resources,if(currentIndex == -1) R.color.textColorCommon else R.color.textColorButton, null))
        // Indexes 0 and 1 have fixed labels and any other index uses the third label; -1 shows the
        // generic sort label.
        tvReservationSort.text = if(currentIndex != -1){
            when(currentIndex){
                0 ->{
                    "上车点距离优先"
                }
                1 ->{
                    "出发时间优先"
                }

                else ->{
                    "下单时间优先"
                }
            }
        }else "订单排序"
    }

    /**
     * 切换是否多次预约
     */
    private fun changeIsMulti() {
        // Toggles between 0 and 1; the label, color and reload all follow the new value.
        multi = if (multi == 0) 1 else 0
        tvReservationMultiy.text = "多次预约:${if (multi == 0) "否" else "是"}"
        tvReservationMultiy.setTextColor(ResourcesCompat.getColor(resources, if (multi == 0) R.color.textColorCommon else R.color.textColorButton, null))
        refreshData()
    }

    /**
     * 获取区域信息
     */
    private fun getAddress() {
        // On a cache hit the dialog opens immediately. Otherwise the areas are fetched, and the
        // areaListBean observer caches them and opens the dialog.
        ArreaCodeInfoStore.getArreaCodeInfo()?.run {
            showAreaDialog(this)
        } ?: mViewModel.queryAreaCodeConfig()
    }

    override fun onDestroy() {
        // Stops the 15-minute timer so it no longer calls refreshData after the activity is gone.
        disposable?.dispose()
        super.onDestroy()
    }

    override fun saveData(savedInstanceState: Bundle?) {

    }

    /**
     * Tells the base class which ViewModel type to supply as mViewModel.
     */
    override fun viewModelClass(): Class<ReservationOrdersViewModel> =
            ReservationOrdersViewModel::class.java

    companion object {
        fun start() {
            // Opens this screen through ActivityHelper without extras, so every filter starts at
            // its default.
            ActivityHelper.start(ReservationOrdersActivity::class.java)
        }
    }
}
