/*
 * Shows the driver's reservation orders in a paged list, filtered by tab, area, street, time
 * range, a multi-reservation flag and a sort order. Each filter change lands in a fragment field
 * and then calls refreshData, which sends all the current filters to ReservationOrdersViewModel.
 * The tab 2 path first runs a car check, and its result triggers the real list load. Results come
 * back through LiveData observers that fill ResservationAdapter, show or remove a change-car
 * header, drive the loading, empty and refresh views, and open dialogs or other screens. While the
 * fragment is visible, a 15-minute RxJava timer repeats the refresh; it is disposed on pause, on
 * hide and on release.
 */
package com.talnetra.qiangshengdriver.mvp.main.ui.fragment.content.reservation

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.talnetra.common.base.BaseVMFragment
import com.talnetra.common.common.bus.Bus
import com.talnetra.common.common.dialog.MessageDialog
import com.talnetra.common.common.loadmore.LoadMoreStatus
import com.talnetra.common.common.statusview.BaseLoadingView
import com.talnetra.common.common.statusview.LoadingStatus
import com.talnetra.common.ext.noQuickClick
import com.talnetra.common.ext.starPhone
import com.talnetra.common.ext.uiThreadDelay
import com.talnetra.common.model.bean.CancelOrderBeanTu
import com.talnetra.common.model.bean.ChoisedArea
import com.talnetra.common.model.bean.QueryTimeRangBean
import com.talnetra.common.model.bean.ReservationBean
import com.talnetra.common.model.bean.ReservationOrdersBean
import com.talnetra.common.model.bean.RevChangeCarBean
import com.talnetra.common.model.store.ArreaCodeInfoStore
import com.talnetra.common.model.store.UserInfoStore
import com.talnetra.common.utils.LogUtils
import com.talnetra.common.utils.showToast
import com.talnetra.qiangshengdriver.R
import com.talnetra.qiangshengdriver.common.widgets.CheckTabView
import com.talnetra.qiangshengdriver.common.widgets.ChoiseOrderedTypeDialog
import com.talnetra.qiangshengdriver.common.widgets.ChoiseReserTimeDialog
import com.talnetra.qiangshengdriver.common.widgets.RevChangeCarDialog
import com.talnetra.qiangshengdriver.common.widgets.chosiearea.ChoiseAreaDialog
import com.talnetra.qiangshengdriver.common.widgets.ordercancel.CancelDialogType
import com.talnetra.qiangshengdriver.common.widgets.ordercancel.OrderCancelDialog
import com.talnetra.qiangshengdriver.mvp.choisecar.ui.choise.ChoiseCarNoActivity
import com.talnetra.qiangshengdriver.mvp.groupreservation.GroupReservationOrderActivity
import com.talnetra.qiangshengdriver.mvp.main.ui.activity.MainActivity
import com.talnetra.qiangshengdriver.mvp.multireseration.MultiReserationDetailsActivity
import com.talnetra.qiangshengdriver.mvp.navigation.AmapNavigationActivity
import com.talnetra.qiangshengdriver.mvp.navigation.NaviHelper
import com.talnetra.qiangshengdriver.mvp.navigation.NavigationActivity
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * Holds filter state in plain fields, not in the ViewModel, so each request is rebuilt from these
 * fields and they are lost when the fragment instance is recreated.
 */
class ReservationOrdersFragment : BaseVMFragment<ReservationOrdersViewModel>() {

    companion object {
        /**
         * Takes no arguments, so every new instance starts with the default filters: all tab, no
         * area or time, multi off and sort type 2.
         */
        fun getInstance() =
            ReservationOrdersFragment()
    }

    override fun layoutRes(): Int = R.layout.fragment_reservation_orders

    override fun viewModelClass(): Class<ReservationOrdersViewModel> =
        ReservationOrdersViewModel::class.java

    /**
     * Multi-reservation flag, toggled between 0 and 1 by changeIsMulti and sent with every list
     * query; while it is 0, incoming normal orders are flagged isNomal.
     */
    private var multi: Int = 0

    /**
     * Created in initRecyclerView, which initView calls; any observer that touches it before then
     * would throw UninitializedPropertyAccessException.
     */
    private lateinit var multiAdapter: ResservationAdapter

    /**
     * Empty-view text from the group query; cleared whenever a normal list arrives, and a null or
     * empty value falls back to the R.string.zanwuyuyuedan text.
     */
    private var emptyViewTextMsg: String? = null

    /**
     * Both codes start empty and are set only by the area dialog's commit; they are sent unchanged
     * with every list and count request.
     */
    private var areaCode = ""              //区域编码
    private var streetCode = ""               //街道编码

    /**
     * Set only by the time dialog's confirm callback, which may pass empty strings to clear the
     * range.
     */
    private var startTime = ""                //预约开始时间
    private var endTime = ""                  //预约结束时间
    /*  1: 全部 2: 我的预约 3:派单 */
    private var queryType: Int = 1
    //1：弹单距离排序， 2：接客时间排序 3：下单时间排序
    private var orderByType: Int = 2

    /**
     * Id of the order whose cancel button was tapped last. It is kept between the cancelPenalty
     * request and the confirm in showChangeDriverDialog, so a second cancel tap before confirming
     * replaces it.
     */
    private var changeDriverId: Int = 0

    /**
     * Index of the chosen sort option, with -1 meaning none chosen; showOrderedTypeDialog turns it
     * into orderByType.
     */
    private var mCurrentIndex = -1


    /**
     * The periodic refresh subscription; countDown disposes the old one before creating a new one,
     * so at most one timer from this field runs.
     */
    private var disposable: Disposable? = null
    /**
     * The last car-check result whose change_car was true, otherwise null; the reservationOrders
     * observer reads it to decide on the header.
     */
    private var needChangeCarInfo: RevChangeCarBean? = null

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Showing the fragment again reloads the list and counts and restarts the timer; hiding it
        // only stops the timer.
        if (!hidden) {
            queryOrder()
            mViewModel.queryReserveOrderNumber(areaCode, streetCode, startTime, endTime, queryType)
            this.countDown()
        } else {
            disposable?.dispose()
        }
    }

    override fun onPause() {
        super.onPause()
        // Pairs with onResume: the timer stops here and restarts there only when the fragment is
        // not hidden.
        disposable?.dispose()
    }

    private fun queryOrder() {
        // Tab 2 does not load the list directly: the car check runs first, and the
        // checkNeedChangeCar observer then calls refreshDataMyOrdertab. A null car number is sent
        // as an empty string.
        if (queryType == 2) {
            val carNo = UserInfoStore.getCarNo()
            mViewModel.reserveOrderCarCheck(carNo ?: "")
        } else {
            refreshDataMyOrdertab()
        }
    }

    override fun initView() {
        super.initView()
        // Clears the cached area list so that the first tap on the address field fetches it again
        // through queryAreaCodeConfig.
        ArreaCodeInfoStore.clearArreaCodeInfo()
        initRecyclerView()
        initWidgets()
    }

    override fun onResume() {
        super.onResume()
        // A hidden fragment still gets onResume from its host, so the isHidden check keeps it from
        // refreshing or starting a timer while not on screen.
        if (!isHidden) {
            queryOrder()
            mViewModel.queryReserveOrderNumber(areaCode, streetCode, startTime, endTime, queryType)
            this.countDown()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun observe() {
        // Every observer below is bound to viewLifecycleOwner, so none of them fires once the view
        // is destroyed, and each is registered again with a new view.
        super.observe()
        mViewModel.run {
            penaltyInfoBean.observe(this@ReservationOrdersFragment.viewLifecycleOwner) {
                // Result of cancelPenalty from goCancel; the penalty data is wrapped as the third
                // argument of CancelOrderBeanTu and shown in the cancel dialog.
                showChangeDriverDialog(CancelOrderBeanTu(false, null, it))
            }
            changrCarResult.observe(this@ReservationOrdersFragment.viewLifecycleOwner) {
                // A successful car change re-runs refreshData, which on tab 2 repeats the car
                // check and so rebuilds the header state.
                if (it) {
                    refreshData()
                }
            }
            checkNeedChangeCar.observe(this@ReservationOrdersFragment.viewLifecycleOwner) {
                // Sends the list request before needChangeCarInfo is updated; the header decision
                // happens later in the reservationOrders observer, which reads the field when the
                // list arrives. When no change is needed, the header is removed at once.
                refreshDataMyOrdertab()
                if (it != null && it.change_car) {
                    needChangeCarInfo = it
                } else {
                    needChangeCarInfo = null
                    multiAdapter.removeAllHeaderView()
                }

            }
            cancelApplyOrder.observe(this@ReservationOrdersFragment.viewLifecycleOwner) {
                // Any value, success or not, triggers a refresh after a supply cancel.
                refreshData()
            }
            phoneNo.observe(this@ReservationOrdersFragment.viewLifecycleOwner) {
                // The number comes from the generate request in showCallDialog; a null or blank
                // number only shows a toast, and no dialer opens.
                if (it.phone.isNullOrBlank()) {
                    showToast("拨打失败，请稍后重试")
                    return@observe
                }
                callPhone(it.phone)
            }
            queryOrderNumsBean.observe(this@ReservationOrdersFragment.viewLifecycleOwner) {
                // Passes the count data to the tab view on every count response.
                requireView().findViewById<CheckTabView>(R.id.clReservationOrdersTab).setOrderCounts(it)
            }
            loadingStatus.observe(this@ReservationOrdersFragment.viewLifecycleOwner) {
                if (it) {
                    showProgressDialog(R.string.loading)
                } else {
                    dismissProgressDialog()
                }
            }
            loadingViewStatus.observe(this@ReservationOrdersFragment.viewLifecycleOwner) {
                // For EMPTY, the empty view's image and text are set before setStatus shows it. If
                // getEmptyView returns null, that step is skipped and only the status changes.
                if (it == LoadingStatus.EMPTY) {
                    val emptyView = requireView().findViewById<BaseLoadingView>(R.id.blvReservationOrder).getEmptyView()
                    if (emptyView != null) {
                        emptyView.findViewById<ImageView>(R.id.ivEmpty).setImageResource(R.drawable.ic_empty_view_no_order)
                        val view2 = emptyView.findViewById<TextView>(R.id.tvConstEmpty)
                        view2.text = if (emptyViewTextMsg.isNullOrEmpty()) {
                            getString(R.string.zanwuyuyuedan)
                        } else {
                            emptyViewTextMsg
                        }
                    }

                }
                requireView().findViewById<BaseLoadingView>(R.id.blvReservationOrder).setStatus(it)
            }
            //区域列表
            areaListBean.observe(this@ReservationOrdersFragment.viewLifecycleOwner) {
                // Caches the list in the store so later address taps open the dialog without a new
                // request (see getAddress).
                ArreaCodeInfoStore.setArreaCodeInfo(it)
                showAreaDialog(it)
            }
            //时间范围
            queryTimeRangBean.observe(this@ReservationOrdersFragment.viewLifecycleOwner) {
                showDateDialog(it)
            }
            groupReservationOrdersNullMsg.observe(this@ReservationOrdersFragment.viewLifecycleOwner) {
                // Stored only; it is shown the next time the loading view reports EMPTY.
                emptyViewTextMsg = it
            }
            groupReservationOrders.observe(this@ReservationOrdersFragment.viewLifecycleOwner) {
                // Every group order is flagged isGroupOrder for the adapter. A null list skips the
                // loop and passes null to setNewData. This path leaves the header and
                // emptyViewTextMsg as they are.
                for(item:ReservationOrdersBean in it.orEmpty()){
                    item.isGroupOrder = true
                }
                multiAdapter.setNewData(it?.toMutableList())
            }
            reservationOrders.observe(this@ReservationOrdersFragment.viewLifecycleOwner) {
                // A normal list replaces any group-query empty text, so an empty result shows the
                // default message.
                emptyViewTextMsg = null
                //非多次预约时标记为普通单
                if (multi == 0) {
                    for (item:ReservationOrdersBean in it){
                        item.isNomal=true
                    }
                }
                // Records whether this pass added the header, so the removal check below does not
                // remove it straight away.
                var isAdd=false
                //为我的预约tab时 GPS需要更换车辆添加头部
                if (queryType ==2 && !multiAdapter.hasHeaderLayout()) {
                    // The header is added only on tab 2, when none is present yet, change_car is
                    // true and MainActivity.isWorkState() is true; the cast assumes the host is
                    // MainActivity.
                    if (needChangeCarInfo != null && needChangeCarInfo!!.change_car) {
                        if ((requireActivity() as MainActivity).isWorkState()) {
                            val headerLayout: View = LayoutInflater.from(requireActivity()).inflate(R.layout.view_header_rev_change_car, null)
                            headerLayout.findViewById<View>(R.id.btn_rev_change_car_notice).noQuickClick {
                                    showChangeCarDialog()
                            }
                            multiAdapter.addHeaderView(headerLayout)
                            isAdd=true
                        }
                    }
                }
                // Removes the header unless this pass added it and unless all four keep-conditions
                // still hold. Example: on tab 2 with a header already shown, change_car still true
                // and still working, isAdd is false but the condition is false, so the header
                // stays; switching to tab 1 makes queryType!=2 true and the header is removed.
                if(!isAdd&&(queryType!=2 || needChangeCarInfo == null ||!needChangeCarInfo!!.change_car || !((requireActivity() as MainActivity).isWorkState()))){
                    multiAdapter.removeAllHeaderView()
                }
                // Replaces the whole adapter data with a mutable copy; appending load-more pages
                // is left to the ViewModel's own list.
                multiAdapter.setNewData(it.toMutableList())
            }
            loadMoreStatus.observe(this@ReservationOrdersFragment.viewLifecycleOwner) {
                // Maps ViewModel paging states onto the adapter's load-more footer; any other
                // status leaves the footer unchanged.
                when (it) {
                    LoadMoreStatus.COMPLETED -> {
                        multiAdapter.loadMoreModule?.loadMoreComplete()
                    }
                    LoadMoreStatus.ERROR -> {
                        multiAdapter.loadMoreModule?.loadMoreFail()
                    }
                    LoadMoreStatus.END -> {
                        multiAdapter.loadMoreModule?.loadMoreEnd()
                    }
                    else -> {
                    }
                }
            }
            //刷新完成
            refreshStatus.observe(this@ReservationOrdersFragment.viewLifecycleOwner) {
                // Drives the pull-to-refresh spinner from the ViewModel, including turning it off
                // after a request started from the swipe.
                requireView().findViewById<SwipeRefreshLayout>(R.id.srlReservationOrders).isRefreshing = it
            }
            confirmOrder.observe(this@ReservationOrdersFragment.viewLifecycleOwner) {
                // A successful grab from catchOrder reloads the list so the grabbed order's new
                // state shows.
                if (it) {
                    refreshData()
                }
            }

            pickUpPassenger.observe(this@ReservationOrdersFragment.viewLifecycleOwner){
                // Only a non-null result from the pickUpPassenger request opens in-trip navigation
                // with type NAVI_ORDERING and that value.
                it?.run {
                    LogUtils.e("navigation bug","2")
                    Log.e("navigation bug","2")
                    NavigationActivity.start(NaviHelper.NaviParams(NaviHelper.NaviType.NAVI_ORDERING,null,null,it,0))
                }
            }

            cancelOrder.observe(this@ReservationOrdersFragment.viewLifecycleOwner) {
                // Only a true result refreshes; false leaves the list as it was.
                if (it) {
                    refreshData()
                }
            }

            // Tied to the view lifecycle. After a 500 ms delay it
            // switches to tab 2 (my reservations).
            Bus.observe<Boolean>("change_view_to_resv_my",this@ReservationOrdersFragment.viewLifecycleOwner){
                if(it){
                    uiThreadDelay(500){
                        this@ReservationOrdersFragment.view?.findViewById<CheckTabView>(R.id.clReservationOrdersTab)?.changeCheckTab(2)
                    }
                }
            }
            // Same as the bus event above, but selects tab 1 (all orders); the safe call on view
            // skips the change if the view is gone when the delay ends.
            Bus.observe<Boolean>("change_show_rev_order_list",this@ReservationOrdersFragment.viewLifecycleOwner){
                if(it){
                    uiThreadDelay(500){
                        this@ReservationOrdersFragment.view?.findViewById<CheckTabView>(R.id.clReservationOrdersTab)?.changeCheckTab(1)
                    }
                }
            }

        }
    }

    private fun showChangeDriverDialog(data: CancelOrderBeanTu) {
        // Only the confirm button sends reserveCancel, using the id stored by goCancel; the single
        // and refuse buttons just dismiss.
        OrderCancelDialog.Builder(requireContext()).setCommonData(data, CancelDialogType.TYPE_CHANGE_ORDER).setSingleClickListener { dialog, view ->
            //单选
            dialog.dismiss()
        }.setConfirmClickListener { dialog, view ->
            //确定
            mViewModel.reserveCancel(changeDriverId)
            dialog.dismiss()
        }.setRefuseClickListener { dialog, view ->
            //拒绝
            dialog.dismiss()
        }.show()
    }

    fun showChangeCarDialog() {
        // Called from the change-car header button; with no stored change info it does nothing.
        if (needChangeCarInfo == null) {
            return
        }
        RevChangeCarDialog.Builder(requireActivity()).setData(needChangeCarInfo).setConfirmClickListener { dialog, view ->
            dialog.dismiss()
            // Sends the stored old car number, or an empty string if it is null; the result comes
            // back through changrCarResult.
            val s=needChangeCarInfo?.oldCarNo?:""
            mViewModel.changeCar(s)
        }.show()
    }


    private fun countDown() {
        disposable?.dispose()
        // intervalRange(0, 60000, 15, 15, MINUTES) first emits 15 minutes after subscribing and
        // then every 15 minutes, up to 60000 times, so each restart waits the full 15 minutes
        // again. The emitted number is ignored, and observeOn puts refreshData on the main thread.
        disposable = Flowable.intervalRange(0, 60000 ,15, 15, TimeUnit.MINUTES)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    refreshData()
                }
                .subscribe()
    }


    private fun showDateDialog(it: QueryTimeRangBean?) {
        // A null time config opens nothing; otherwise the dialog gets the server's grab_time_max
        // and curr_time values.
        if(null!=it){
            ChoiseReserTimeDialog.Builder(
                    requireContext(),
                    it.grab_time_max, it.curr_time)
                    .setOnConfirmClick(object : ChoiseReserTimeDialog.Builder.OnConfirmClick {
                        override fun confirmtime(startTime: String, endTime: String) {
                            // The label is highlighted only when both ends are non-empty; clearing
                            // either end brings back the common colour.
                            this@ReservationOrdersFragment.requireView().findViewById<TextView>(R.id.tvReservationTime)
                                    .setTextColor(ResourcesCompat.getColor(
                                            requireActivity().resources,
                                            if (startTime.isNotEmpty() && endTime.isNotEmpty())
                                                R.color.textColorButton
                                            else R.color.textColorCommon,
                                            null))
                            this@ReservationOrdersFragment.requireView().findViewById<TextView>(R.id.tvReservationTime).text =
                                    if (startTime.isNotEmpty() && endTime.isNotEmpty())
                                        // Drops the first five characters of each end before
                                        // joining them with the R.string.zhi text; a 16-character
                                        // value keeps its last 11 characters.
                                        startTime.substring(5, startTime.length) + " ${getText(R.string.zhi)} " + endTime.substring(5, endTime.length) else getText(
                                            R.string.shangcheshijian)
                            // The new range is stored before refreshData so the request carries
                            // it; empty strings clear the filter.
                            this@ReservationOrdersFragment.startTime = startTime
                            this@ReservationOrdersFragment.endTime = endTime
                            refreshData()
                        }

                    })
                    .showDialog()
        }
    }

    /**
     * A new dialog is built on every call; this field only holds the latest one.
     */
    private var choiseAreaDialog: ChoiseAreaDialog? = null
    private fun showAreaDialog(it: ReservationBean) {
        choiseAreaDialog = ChoiseAreaDialog()
        choiseAreaDialog?.setAreaData(it)
        choiseAreaDialog?.setOnCommitClick(object : ChoiseAreaDialog.OnCommitClick {
            // Updates the label first, then stores menuCode as the area and contentCode as the
            // street, then refreshes with the new filter.
            override fun onCommitClick(bean: ChoisedArea) {
                showArea(bean)
                this@ReservationOrdersFragment.areaCode = bean.menuCode
                this@ReservationOrdersFragment.streetCode = bean.contentCode
                refreshData()
            }

        })
        choiseAreaDialog?.show(childFragmentManager, ChoiseAreaDialog::class.java.simpleName)
    }

    private fun showArea(bean: ChoisedArea) {
        // An empty menuName means no area is chosen, so the placeholder text and common colour
        // come back.
        if (bean.menuName.isNotEmpty()) {
            this@ReservationOrdersFragment.requireView().findViewById<TextView>(R.id.tvReservationAddress).text =
                    bean.menuName + "  " + bean.contentName
            this@ReservationOrdersFragment.requireView().findViewById<TextView>(R.id.tvReservationAddress).setTextColor(
                    ResourcesCompat.getColor(
                            requireActivity().resources, R.color.textColorButton, null))
        } else {
            this@ReservationOrdersFragment.requireView().findViewById<TextView>(R.id.tvReservationAddress).text =
                    getString(R.string.shangchedidian)
            this@ReservationOrdersFragment.requireView().findViewById<TextView>(R.id.tvReservationAddress).setTextColor(
                    ResourcesCompat.getColor(
                            requireActivity().resources, R.color.textColorCommon, null))
        }
    }


    private fun initRecyclerView() {
        multiAdapter = ResservationAdapter()
        // Load-more is not triggered when the first page does not fill the screen.
        multiAdapter.loadMoreModule
                ?.isEnableLoadMoreIfNotFullPage = false
        multiAdapter.loadMoreModule?.setOnLoadMoreListener {
            // Tab 3 pages through group orders and the other tabs through normal orders, each with
            // the current filters.
            if(queryType==3){
                mViewModel.loadMoreGroupReserveOrders(areaCode, streetCode, startTime, endTime, queryType, multi, orderByType)
            }else{
                mViewModel.loadMoreReserveOrders(areaCode, streetCode, startTime, endTime, queryType, multi, orderByType)
            }

        }
        // Only these view ids reach the child click listener below; other clicks inside an item
        // are ignored.
        multiAdapter.addChildClickViewIds(R.id.btnReservationCancel,
                R.id.btnReservationNavi, R.id.iv_call_passenger,
                R.id.iv_call_passenger_bg,
                R.id.btnReservationCatch,
                R.id.btnPathPlanning,
                R.id.btnReservationDetailsGo,
                R.id.btnReservationDetailsBack,
                R.id.btnReservationCatchTop,
                R.id.btnReservationGroup
                )

        // Each branch casts the clicked item to ReservationOrdersBean; several handlers catch
        // exceptions, but groupDetails, multiDetails and the cancel branch do not.
        multiAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.btnReservationCancel -> {   //取消
                    // A cancelable order goes through the penalty dialog; any other order sends a
                    // direct supply-cancel request.
                    if((adapter.getItem(position) as ReservationOrdersBean).cancelable){
                        goCancel(adapter, view, position)
                    }else{
                        goSupplyCancel(adapter, view, position)
                    }
                }
                R.id.btnReservationNavi -> {  //接乘客
                    pickUpPassenger((adapter.getItem(position) as ReservationOrdersBean).id)
                }
                R.id.btnReservationCatch -> {   //抢单  全部
                    catchOrder(adapter, view, position)

                }
                R.id.btnPathPlanning -> {   //路径规划
                    goNavi(adapter, view, position)
                }
                // This button and DetailsGo open multi-reservation details with round_type 0;
                // DetailsBack uses 1.
                R.id.btnReservationCatchTop->{
                    showToast("")
                    multiDetails(adapter, position, 0)
                }
                R.id.btnReservationDetailsGo -> {
                    showToast("")
                    multiDetails(adapter, position, 0)
                }
                R.id.btnReservationDetailsBack -> {
                    multiDetails(adapter, position, 1)

                }
                R.id.iv_call_passenger, R.id.iv_call_passenger_bg -> {    //联系乘客
                    callPhoneCheck(adapter, view, position)
                }

                R.id.btnReservationGroup->{
                    groupDetails(adapter, view, position)
                }
            }
        }
        requireView().findViewById<RecyclerView>(R.id.rvReservationOrders).layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.rvReservationOrders).adapter = multiAdapter
    }

    private fun groupDetails(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        (adapter.getItem(position) as ReservationOrdersBean).group_id?.let {
            GroupReservationOrderActivity.start(
                    it
            )
        }
    }

    private fun multiDetails(adapter: BaseQuickAdapter<*, *>, position: Int, round_type: Int) {
        // A null batch_id opens nothing; the current work state is passed to the details screen.
        val batch_id = (adapter.getItem(position) as ReservationOrdersBean).batch_id
        batch_id?.let {
            MultiReserationDetailsActivity.start(
                    it,
                    round_type,
                    (requireActivity() as MainActivity).isWorkState()
            )
        }
    }

    private fun goSupplyCancel(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        //取消供单
        mViewModel.reserveApplyCancel((adapter.getItem(position) as ReservationOrdersBean).id)

    }

    private fun goCancel(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        //取消是弹窗提示
        changeDriverId = (adapter.getItem(position) as ReservationOrdersBean).id
        mViewModel.cancelPenalty(changeDriverId)
    }


    private fun callPhone(phoneNum: String?) {
        phoneNum?.apply {
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call,
            // so no CALL_PHONE permission is needed; a null number does nothing.
            val intent = Intent(Intent.ACTION_DIAL)
            val data: Uri = Uri.parse("tel:$phoneNum")
            intent.setData(data)
            requireActivity().startActivity(intent)
        }
    }

    private fun callPhoneCheck(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // A failed cast or lookup of the item shows an order-error toast instead of crashing.
        try {
            showCallDialog((adapter.getItem(position) as ReservationOrdersBean))
        } catch (e: Exception) {
            showToast("订单号错误，请联系客服")
            e.printStackTrace()
        }
    }

    private fun showCallDialog(reservationOrdersBean: ReservationOrdersBean) {
        // Warns that the call must be made from the driver's masked phone number; confirming asks
        // generate for a privacy number, and the phoneNo observer then dials it.
        MessageDialog.Builder(requireActivity())
                .setTitle("提示")
                .showSingleButton(true)
                .setSingleConfirmText("知道了")
                .setContent("即将使用隐私号拨打乘客，司机必须使用${starPhone(UserInfoStore.getPhone())}的号码来拨打电话，否则不能接通")
                .setSingleConfirmBg(R.drawable.shape_blue_bg_radius_5)
                .setSingleConfirmClickListener { dialog, view ->
                    dialog?.dismiss()
                    mViewModel.generate(reservationOrdersBean.id.toString())
                }.show()
    }


    private fun goNavi(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = (adapter.getItem(position) as ReservationOrdersBean)
        try {
            if (item.start_point_lat.isNullOrEmpty() || item.start_point_lng.isNullOrEmpty()) {
                showToast("暂不支持导航")
                return
            }
            // Only the pickup point is given as the destination; the start is passed as 0.0, 0.0.
            AmapNavigationActivity.start(startLat = 0.0,
                    startLog = 0.0, endLat = item.start_point_lat!!.toDouble(), endLog = item.start_point_lng!!.toDouble())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun pickUpPassenger(i:Int) {
        MessageDialog.Builder(requireActivity())
                .setContent("确认后将开始订单任务，是否确认？")
                .setCancelText("取消").setConfirmText("确认")
                .setBackground(R.id.tv_confirm, R.drawable.shape_blue_bg_radius_5)
                .setCancelClickListener { dialog, view ->
                    dialog?.dismiss()
                }
                .setConfirmClickListener { dialog, view ->
                    dialog?.dismiss()
                    // A driver who is not working is sent to car selection instead, and no request
                    // is made; the pickUpPassenger observer handles the result.
                    if((requireActivity() as MainActivity).isWorkState()){
                        mViewModel.pickUpPassenger(i)
                    }else{
                        ChoiseCarNoActivity.start()
                    }
                }.show()
    }

    private fun catchOrder(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

        try {
            // Same work-state gate as pick-up; a successful grab comes back through confirmOrder
            // and refreshes the list.
            if((requireActivity() as MainActivity).isWorkState()){
                mViewModel.reserveConfirm((adapter.getItem(position) as ReservationOrdersBean).id)
            }else{
                ChoiseCarNoActivity.start()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun refreshDataMyOrdertab() {
        // Counts are requested on every list refresh so the tab badges follow the filters.
        mViewModel.queryReserveOrderNumber(areaCode, streetCode, startTime, endTime, queryType)
        if(queryType==3){
            mViewModel.refreshGroupReserveOrders(areaCode, streetCode, startTime, endTime, queryType, multi, orderByType)
        }else{
            mViewModel.refreshReserveOrders(areaCode, streetCode
                    , startTime, endTime, queryType, multi, orderByType)
        }
    }

    //刷新数据
    private fun refreshData() {
        // Same routing as queryOrder: tab 2 goes through the car check, the other tabs load
        // directly.
        if (queryType == 2) {
            val carNo = UserInfoStore.getCarNo()
            mViewModel.reserveOrderCarCheck(carNo ?: "")
        } else {
            refreshDataMyOrdertab()
        }
    }

    private fun initWidgets() {
        requireView().findViewById<TextView>(R.id.tvReservationMultiy).setOnClickListener {
            changeIsMulti()
        }
        requireView().findViewById<CheckTabView>(R.id.clReservationOrdersTab)
                .setOnCheckChanged(object : CheckTabView.OnTabChangeLisenter {
                    override fun onChanged(tab: Int) {
                        // The tab number from CheckTabView is used directly as queryType (1, 2 or
                        // 3) before refreshing.
                        queryType = tab
                        refreshData()
                    }
                })

        requireView().findViewById<BaseLoadingView>(R.id.blvReservationOrder)
                .setOnReloadListener(object : BaseLoadingView.OnReloadClick {
                    override fun onReload() {
                        refreshData()
                    }
                })

        requireView().findViewById<SwipeRefreshLayout>(R.id.srlReservationOrders).apply {
            setColorSchemeResources(R.color.textColorPrimary)
            setProgressBackgroundColorSchemeResource(R.color.bgColorPrimary)
            setOnRefreshListener { refreshData() }
        }
        requireView().findViewById<TextView>(R.id.tvReservationAddress).setOnClickListener {
            getAddress()
        }
        requireView().findViewById<TextView>(R.id.tvReservationTime).setOnClickListener {
            // Fetches the time config on every tap; the dialog opens from the queryTimeRangBean
            // observer.
            mViewModel.queryTimeConfig()
        }

        requireView().findViewById<TextView>(R.id.tvReservationSort).setOnClickListener {
            showOrderedTypeDialog()
        }
    }

    /**
     * 选择订单排序方式
     * */
    private fun showOrderedTypeDialog() {
        // Passes the current index so the dialog can start from the last choice.
        ChoiseOrderedTypeDialog.Builder(requireContext(),mCurrentIndex)
            .setOnConfirmClick(object : ChoiseOrderedTypeDialog.Builder.OnConfirmClick {
                override fun confirmtime(currentIndex: Int) {
                    mCurrentIndex = currentIndex
                    // Index -1 (no choice) and index 1 both give orderByType 2, pickup time; index
                    // 0 gives 1 (distance) and index 2 gives 3 (order time).
                    orderByType = if (currentIndex == -1) {
                        2
                    }else{
                        currentIndex +1
                    }
                    changeOrderedByUI(currentIndex)
                    refreshData()
                }

            }).showDialog()
    }


    /*
    * 排序方式UI更改
    * */

    private fun changeOrderedByUI(currentIndex: Int) {
        // Highlighted whenever a sort is chosen; any index other than -1, 0 or 1 shows the
        // order-time label.
        requireView().findViewById<TextView>(R.id.tvReservationSort).setTextColor(
            ResourcesCompat.getColor(
                requireActivity().resources,
                if (currentIndex == -1) R.color.textColorCommon else R.color.textColorButton,
                null
            )
        )
        requireView().findViewById<TextView>(R.id.tvReservationSort).text = when (currentIndex) {
             -1 -> "订单排序"
             0 -> "上车点距离优先"
             1 -> "出发时间优先"
             else -> "下单时间优先"
        }
    }

    private fun changeIsMulti() {
        // Flips between 0 and 1, updates the label and colour, then reloads with the new flag.
        multi = if (multi == 0) 1 else 0
        requireView().findViewById<TextView>(R.id.tvReservationMultiy).text = "多次预约:${if (multi == 0) "否" else "是"}"
        requireView().findViewById<TextView>(R.id.tvReservationMultiy).setTextColor(
                ResourcesCompat.getColor(
                        requireActivity().resources, if (multi == 0) R.color.textColorCommon else R.color.textColorButton, null))
        refreshData()
    }

    private fun getAddress() {
        val arreaCodeInfo = ArreaCodeInfoStore.getArreaCodeInfo()
        // Without a cached list it fetches one, and the areaListBean observer caches it and opens
        // the dialog; otherwise the cached list is used.
        if (arreaCodeInfo == null) {
            mViewModel.queryAreaCodeConfig()
        } else {
            showAreaDialog(arreaCodeInfo)
        }

    }

    override fun release() {
        super.release()
        // Stops the periodic refresh when the base class releases the fragment.
        disposable?.dispose()

    }


}
