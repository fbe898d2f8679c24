/*
 * Shows the orders of one reservation batch in a list that reloads on every resume, on
 * pull-to-refresh and on scrolling to the end, each through the view model with the batch id and
 * round type read from the launch intent. The view model publishes the list, the counts and the
 * loading, refresh and load-more states as observables, and observe() binds them to the list,
 * title, status view and swipe layout. Tapping an item's button confirms that order when the
 * driver is in work state, or opens the car-number choice screen otherwise. A confirmed order
 * triggers a refresh.
 */
package com.talnetra.qiangshengdriver.mvp.multireseration

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.talnetra.common.base.BaseVmActivity
import com.talnetra.common.common.core.ActivityHelper
import com.talnetra.common.common.loadmore.LoadMoreStatus
import com.talnetra.common.common.statusview.LoadingStatus
import com.talnetra.common.model.bean.ReservationOrdersBean
import com.talnetra.qiangshengdriver.R
import com.talnetra.qiangshengdriver.model.adapter.MultiRecDetailesAdapter
import com.talnetra.qiangshengdriver.mvp.choisecar.bean.ChoiseCarSuccessBean
import com.talnetra.qiangshengdriver.mvp.choisecar.ui.choise.ChoiseCarNoActivity
import kotlinx.android.synthetic.main.activity_multi_reseration_details.*

class MultiReserationDetailsActivity : BaseVmActivity<MultiReserationDetailsViewModel>() {

    private var mAdapter: MultiRecDetailesAdapter? = null
    private var batchId: String? = null
    private var rundType: Int? = null
    private var needAddTitle: Boolean = false
    private var isFromQuickMode = false
    private var isWorkState = false

    // initRv runs before the extras are read. This works because its listeners read batchId and
    // rundType only when they fire, which is later.
    override fun saveData(savedInstanceState: Bundle?) {
        initRv()
        isFromQuickMode = intent.getBooleanExtra(PARAM_IS_FROM_QUICK_MODE, false)
        batchId = intent.getStringExtra(PARAM_BATCH_ID)
        rundType = intent.getIntExtra(PARAM_RUND_TYPE, 0)
        isWorkState = intent.getBooleanExtra(PARAM_IS_WORK_STATE,false)
    }

    // Reloads the first page each time the screen returns to the foreground, so changes made on
    // other screens show up here.
    override fun onResume() {
        super.onResume()
        //刷新数据
        mViewModel.queryMultiReserveOrders(batchId ?: "", rundType ?: 0)
        needAddTitle = true
    }

    override fun initView() {
        super.initView()
        srlMultiRevOrder.setColorSchemeResources(R.color.textColorPrimary)
        srlMultiRevOrder.setProgressBackgroundColorSchemeResource(R.color.bgColorPrimary)
        srlMultiRevOrder.setOnRefreshListener { refreshOrders() }
        toolBarMultiRevOrder.setLeftIconClickListener {
            ActivityHelper.finish(MultiReserationDetailsActivity::class.java)
        }
    }

    private fun refreshOrders() {
        mViewModel.refreshMultiReserveOrders(batchId ?: "", rundType ?: 0)
        needAddTitle = false
    }
    private fun initRv() {
        mAdapter = MultiRecDetailesAdapter().apply {
            // Load-more stays off while the first page doesn't fill the list, so it fires only
            // when a full list is scrolled to its end.
            loadMoreModule?.isEnableLoadMoreIfNotFullPage = false
            loadMoreModule?.setOnLoadMoreListener {
                mViewModel.loadmoreMultiReserveOrders(batchId ?: "", rundType ?: 0)
                needAddTitle = false
            }
            addChildClickViewIds(R.id.btnItemMultiRevOrder)
            // Only the item button registered by addChildClickViewIds reaches this listener.
            setOnItemChildClickListener { adapter, view, position ->
                kotlin.run {
                    when (view.id) {
                        R.id.btnItemMultiRevOrder -> kotlin.run {
                            // Without a car number the driver is sent to choose one. A later
                            // "change_car_no" event sets isWorkState, so the next tap confirms the
                            // order.
                            if (isWorkState) catchOrder(adapter, view, position)
                            else ChoiseCarNoActivity.start(isFromQuickMode)
                        }
                    }
                }
            }
        }
        rvMultiRevOrder.apply {
            layoutManager = LinearLayoutManager(this@MultiReserationDetailsActivity)
            adapter = mAdapter
        }
    }

    // Casts the tapped item to ReservationOrdersBean and sends its id. A failed cast or bad
    // position is caught and only printed, so the tap then does nothing.
    private fun catchOrder(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        try {
            mViewModel.reserveConfirm((adapter.getItem(position) as ReservationOrdersBean).id)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun observe() {
        // A successful confirm refreshes the list so the order states and the grabbed count
        // update; false leaves the list as it is.
        mViewModel.confirmOrder.observe(this) {
            if (it) refreshOrders()
        }
        mViewModel.reservationDetailsList.observe(this) {
            // setNewData replaces the whole list with a mutable copy of the published data.
            mAdapter?.setNewData(it.toMutableList())
        }
        mViewModel.reservationDetails.observe(this) {
            // For example, grabCount 3 and totalCount 10 give "已抢3单/10单". A null count shows as 0.
            tvItemTitleMuli.text = "已抢${it.grabCount ?: 0}单/${it.totalCount ?: 0}单"
        }
        mViewModel.loadingViewStatus.observe(this) {
            // On EMPTY the empty view is restyled before setStatus, so it appears with a
            // transparent background, the no-order image and the no-reservation text.
            if (it == LoadingStatus.EMPTY) blvMultiRevOrder.emptyView?.run {
                findViewById<ConstraintLayout>(R.id.clEmpty).setBackgroundColor(
                    ResourcesCompat.getColor(resources, R.color.transparent, null)
                )
                findViewById<ImageView>(R.id.ivEmpty).setImageResource(R.drawable.ic_empty_view_no_order)
                findViewById<TextView>(R.id.tvConstEmpty).text = getString(R.string.zanwuyuyuedan)
            }
            blvMultiRevOrder.setStatus(it)
        }
        mViewModel.refreshStatus.observe(this) {
            srlMultiRevOrder.isRefreshing = it
        }
        // Maps load-more states to the adapter footer. Any other state leaves the footer
        // untouched.
        mViewModel.loadMoreStatus.observe(this) {
            when (it) {
                LoadMoreStatus.COMPLETED -> {
                    mAdapter?.loadMoreModule?.loadMoreComplete()
                }
                LoadMoreStatus.ERROR -> mAdapter?.loadMoreModule?.loadMoreFail()
                LoadMoreStatus.END -> mAdapter?.loadMoreModule?.loadMoreEnd()
                else -> {}
            }
        }
        LiveEventBus.get("change_car_no", ChoiseCarSuccessBean::class.java).observe(this) {
            // A blank car number switches work state off, so button taps lead to car selection
            // again.
            isWorkState = it.carNo.isNotBlank()
        }
    }

    override fun layoutRes(): Int {
        return R.layout.activity_multi_reseration_details
    }

    override fun viewModelClass(): Class<MultiReserationDetailsViewModel> {
        return MultiReserationDetailsViewModel::class.java
    }

    companion object {
        private const val PARAM_BATCH_ID = "param_batch_id"
        private const val PARAM_RUND_TYPE = "param_rund_type"
        private const val PARAM_IS_WORK_STATE = "param_is_work_state"
        private const val PARAM_IS_FROM_QUICK_MODE = "param_is_from_quick_mode"
        /**
         * The extras are passed as a map keyed by the PARAM constants that saveData reads back.
         * isFromQuickMode defaults to false.
         */
        fun start(batchId: String, rundType: Int, isWorkState: Boolean, isFromQuickMode:Boolean = false) {
            val map = LinkedHashMap<String, Any>().apply {
                this[PARAM_BATCH_ID] = batchId
                this[PARAM_RUND_TYPE] = rundType
                this[PARAM_IS_WORK_STATE] = isWorkState
                this[PARAM_IS_FROM_QUICK_MODE] = isFromQuickMode
            }
            ActivityHelper.start(MultiReserationDetailsActivity::class.java, map)
        }
    }
}
