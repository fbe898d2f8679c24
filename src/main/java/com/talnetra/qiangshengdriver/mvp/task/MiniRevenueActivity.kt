/*
 * Shows progress toward a time target and an order-count target, plus a paged list of records
 * loaded through MiniRevenueViewModel. saveData builds the widgets and routes pull-to-refresh,
 * reload, load-more and toolbar taps to view model calls, and initData requests the first load.
 * observe pushes the view model's LiveData into the two loading views, the refresh spinner, the
 * adapter's load-more state and showData. Views only call the view model and redraw when an
 * observed value arrives.
 */
package com.talnetra.qiangshengdriver.mvp.task

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.talnetra.common.base.BaseVmActivity
import com.talnetra.common.common.core.ActivityHelper
import com.talnetra.common.common.loadmore.LoadMoreStatus
import com.talnetra.common.common.statusview.BaseLoadingView
import com.talnetra.common.model.bean.MiniRevenueBean
import com.talnetra.common.utils.SpanUtils
import com.talnetra.lib_common.app.constant.CommonConstant
import com.talnetra.qiangshengdriver.R
import com.talnetra.qiangshengdriver.model.adapter.MiniRevenueAdapter
import com.talnetra.qiangshengdriver.mvp.web.BaseAgentWebActivity
import kotlinx.android.synthetic.main.activity_mini_revenue.*

class MiniRevenueActivity : BaseVmActivity<MiniRevenueViewModel>() {
    // Assigned in initList. The loadMoreStatus and bean observers use it, so initList must run
    // before either delivers a value, or the lateinit access throws.
    private lateinit var mAdapter: MiniRevenueAdapter

    companion object {
        fun start() {
            ActivityHelper.start(MiniRevenueActivity::class.java)
        }
    }

    override fun layoutRes(): Int = R.layout.activity_mini_revenue

    override fun viewModelClass(): Class<MiniRevenueViewModel> = MiniRevenueViewModel::class.java

    // savedInstanceState is ignored: this only builds widgets, and nothing saved is restored.
    override fun saveData(savedInstanceState: Bundle?) {
        initWidgets()
    }

    override fun initData() {
        super.initData()
        // The same call is used as the full-screen reload action set in initWidgets.
        mViewModel.getMiniRevenueData()
    }


    private fun initWidgets() {

        initList()

        // Two loading views are used: blvMiniRevenueList covers the list and blvMiniRevenue the
        // whole screen. The list's empty view gets a transparent background, the no-data image and
        // its own text; if the empty view or any child is missing, that step is skipped.
        blvMiniRevenueList.getEmptyView()?.let {
            it.findViewById<ConstraintLayout>(R.id.clEmpty)
                ?.setBackgroundColor(ResourcesCompat.getColor(it.resources, R.color.transparent, null))
            it.findViewById<ImageView>(R.id.ivEmpty)
                ?.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        it.resources,
                        R.drawable.ic_status_empty_nodata,
                        null
                    )
                )
            it.findViewById<TextView>(R.id.tvConstEmpty)
                ?.text = getString(R.string.zanwuxianguanjilu)
        }

        srlMiniRevenue.setColorSchemeResources(R.color.textColorPrimary)
        srlMiniRevenue.setProgressBackgroundColorSchemeResource(R.color.bgColorPrimary)
        // Pull-to-refresh calls refreshGuaranteeLogs, while the reload below calls
        // getMiniRevenueData. The spinner is turned off through refreshStatus, not here.
        srlMiniRevenue.setOnRefreshListener {
            mViewModel.refreshGuaranteeLogs()
        }

        blvMiniRevenue.setOnReloadListener(object : BaseLoadingView.OnReloadClick {
            override fun onReload() {
                mViewModel.getMiniRevenueData()
            }
        })

        toolMiniRevenue.apply {
            setLeftIconClickListener { finish() }
            setRightTextClickListener {
                BaseAgentWebActivity.startActivity(
                    CommonConstant.H5_MINI_REVRNUE
                )
            }
        }
    }

    private fun initList() {
        mAdapter = MiniRevenueAdapter().apply {

            // Load-more does not fire while the list is shorter than a page, and its outcome is
            // shown only through the loadMoreStatus observer.
            loadMoreModule?.isEnableLoadMoreIfNotFullPage = false
            loadMoreModule?.setOnLoadMoreListener { mViewModel.loadMoreGuaranteeLogs() }
        }

        rvMiniRevenue.apply {
            val llm = LinearLayoutManager(this@MiniRevenueActivity)
            llm.orientation = LinearLayoutManager.VERTICAL

            layoutManager = llm
            adapter = mAdapter
        }
    }

    override fun observe() {
        super.observe()
        mViewModel.apply {
            loadMoreStatus.observe(this@MiniRevenueActivity) {
                // Only COMPLETED, END and ERROR change the adapter; any other status is ignored.
                when (it) {
                    LoadMoreStatus.COMPLETED -> mAdapter.loadMoreModule?.loadMoreComplete()
                    LoadMoreStatus.END -> mAdapter.loadMoreModule?.loadMoreEnd()
                    LoadMoreStatus.ERROR -> mAdapter.loadMoreModule?.loadMoreFail()
                    else -> {
                    }
                }
            }

            baseLoadingViewStatus.observe(this@MiniRevenueActivity) {
                blvMiniRevenue.setStatus(it)
            }

            loadingViewStatus.observe(this@MiniRevenueActivity) {
                blvMiniRevenueList.setStatus(it)
            }

            refreshStatus.observe(this@MiniRevenueActivity){
                srlMiniRevenue.isRefreshing = it
            }

            bean.observe(this@MiniRevenueActivity){
                showData(it)
            }
        }
    }

    private fun showData(data: MiniRevenueBean?) {
        // A null bean leaves the header unchanged and a null listBean leaves the list as it was,
        // so the two parts update independently.
        data?.bean?.let {
            tvMiniRevenueTimes.text = SpanUtils().append(it.time.toString())
                .setForegroundColor(ResourcesCompat.getColor(resources, R.color.driveLine1, null))
                .append("/")
                .append(it.tagetTime.toString())
                .append(" 分钟")
                .create()
            // Percent of target, capped at 100: time 30 of 60 gives 50, and 90 of 60 gives 150,
            // which shows as 100. With a target of 0, a positive time divides to Infinity and
            // shows 100, while 0 of 0 is NaN, which toInt turns into 0.
            pbMiniRevenueTimes.progress = if((it.time.toDouble() / it.tagetTime) * 100 > 100) 100 else ((it.time.toDouble() / it.tagetTime)*100).toInt()
            tvMiniRevenueCounts.text =  SpanUtils().append(it.count.toString())
                .setForegroundColor(ResourcesCompat.getColor(resources, R.color.driveLine1, null))
                .append("/")
                .append(it.tagetCount.toString())
                .append(" 单")
                .create()
            // The same capped percent is used for orders: 3 of 4 gives 75.
            pbMiniRevenueCounts.progress = if((it.count.toDouble()/it.tagetCount)*100 > 100) 100 else ((it.count.toDouble()/it.tagetCount)*100).toInt()
        }

        data?.listBean?.let {
            // setNewData replaces the whole list rather than appending to it.
            mAdapter.setNewData(it.list)
        }
    }
}
