/*
 * Shows a pull-to-refresh, paged list of exclusive stations for the card config id that the
 * launcher passes in. The activity reads the id from the intent and asks ChargeViewModel for the
 * first page. Refresh and load-more gestures go back to the view model with that same id. Results
 * come back through three LiveData observers: one replaces the list, one toggles the refresh
 * spinner, and one completes, fails or ends the adapter's load-more state.
 */
package com.talnetra.qiangshengdriver.mvp.charge

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.talnetra.common.base.BaseVmActivity
import com.talnetra.common.common.core.ActivityHelper
import com.talnetra.common.common.loadmore.LoadMoreStatus
import com.talnetra.common.common.widgets.CustomToolBar
import com.talnetra.qiangshengdriver.R
import com.talnetra.qiangshengdriver.model.adapter.ExclusiveStationAdapter

class ExclusiveStationActivity: BaseVmActivity<ChargeViewModel>() {

    companion object {
        const val PARAM_CARD_CONFIG_ID = "param_card_config_id"

        /**
         * Puts the id into the extras map under PARAM_CARD_CONFIG_ID, which saveData reads back
         * with getIntExtra.
         */
        fun start(cardConfigId: Int) {
            ActivityHelper.start(ExclusiveStationActivity::class.java, hashMapOf<String, Any>().apply {
                this[PARAM_CARD_CONFIG_ID] = cardConfigId
            })
        }
    }

    private var mAdapter: ExclusiveStationAdapter? = null
    /**
     * -1 is the fallback when the extra is absent, and it is passed to the view model unchanged.
     */
    private var cardConfigId = -1

    override fun saveData(savedInstanceState: Bundle?) {
        cardConfigId = intent.getIntExtra(PARAM_CARD_CONFIG_ID, -1)
        // Requests the first page before initWidgets creates the adapter.
        mViewModel.exclusiveStationList(cardConfigId)
        initWidgets()
    }

    private fun initWidgets() {
        findViewById<CustomToolBar>(R.id.toolBarExclusiveStation).apply {
            setLeftIconClickListener {
                ActivityHelper.finish(ExclusiveStationActivity::class.java)
            }
        }
        findViewById<SwipeRefreshLayout>(R.id.srlExclusiveStation).apply {
            setColorSchemeResources(R.color.textColorPrimary)
            setProgressBackgroundColorSchemeResource(R.color.bgColorPrimary)
            setOnRefreshListener {
                refreshOrders()
            }
        }
        mAdapter = ExclusiveStationAdapter().apply {
            loadMoreModule?.apply {
                // Keeps load-more from firing when the first page does not fill the screen.
                isEnableLoadMoreIfNotFullPage = false
            }
            loadMoreModule?.setOnLoadMoreListener {
                // Each scroll to the bottom asks for the next page of the same card config id.
                mViewModel.loadMoreExclusiveStationList(cardConfigId)
            }
        }
        findViewById<RecyclerView>(R.id.rvExclusiveStation).apply {
            layoutManager = LinearLayoutManager(this@ExclusiveStationActivity, RecyclerView.VERTICAL, false)
            adapter = mAdapter
        }
    }

    private fun refreshOrders() {
        mViewModel.refreshExclusiveStationList(cardConfigId)
    }

    override fun layoutRes(): Int {
        return R.layout.activity_exclusive_station
    }

    override fun viewModelClass(): Class<ChargeViewModel> {
        return ChargeViewModel::class.java
    }

    override fun observe() {
        super.observe()
        mViewModel.apply {
            refreshStatus.observe(this@ExclusiveStationActivity) {
                findViewById<SwipeRefreshLayout>(R.id.srlExclusiveStation).isRefreshing = it
            }
            exclusiveStationList.observe(this@ExclusiveStationActivity) {
                // Replaces the whole list with a mutable copy; a null value is passed on as null.
                mAdapter?.setNewData(it?.toMutableList())
            }
            loadMoreStatus.observe(this@ExclusiveStationActivity) {
                // Maps view model paging states to the adapter's load-more footer states; any
                // other status is ignored.
                when (it) {
                    LoadMoreStatus.COMPLETED -> {
                        mAdapter?.loadMoreModule?.loadMoreComplete()
                    }
                    LoadMoreStatus.ERROR -> {
                        mAdapter?.loadMoreModule?.loadMoreFail()
                    }
                    LoadMoreStatus.END -> {
                        mAdapter?.loadMoreModule?.loadMoreEnd()
                    }
                    else -> {}
                }
            }
        }
    }
}
