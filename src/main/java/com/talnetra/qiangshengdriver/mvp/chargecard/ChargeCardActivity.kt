/*
 * Shows a two-column grid of charge-card ad images and opens an ad's target when its cell is
 * tapped. initData asks ChargeCardViewModel to load the list, and observe watches loadingStatus to
 * show or hide the progress dialog and chargeCardList to refill the grid through bindData. Each
 * ChargeAdBean is turned into a HomeListBean, so one list feeds both ChargeCardAdapter and
 * AdsJumpHelper.jumpNextHomeAd.
 */
package com.talnetra.qiangshengdriver.mvp.chargecard

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talnetra.common.base.BaseVmActivity
import com.talnetra.common.common.core.ActivityHelper
import com.talnetra.common.common.statusview.BaseLoadingView
import com.talnetra.common.common.statusview.LoadingStatus
import com.talnetra.common.common.widgets.CustomToolBar
import com.talnetra.common.model.bean.ChargeAdBean
import com.talnetra.common.utils.FastClickUtils
import com.talnetra.common.utils.LogUtils
import com.talnetra.qiangshengdriver.R
import com.talnetra.qiangshengdriver.model.bean.HomeListBean
import com.talnetra.qiangshengdriver.mvp.ads.AdsJumpHelper

/**
 * 充电卡页面
 * 数据来自广告接口（pageCode='10aggregatecharge', spaceCode='aggregatead10'）
 */
class ChargeCardActivity : BaseVmActivity<ChargeCardViewModel>() {

    private var adapter: ChargeCardAdapter? = null
    /**
     * Backing list handed to ChargeCardAdapter and also read by the click handler; bindData clears
     * and refills this same instance rather than replacing it.
     */
    private val datas = arrayListOf<HomeListBean>()
    private var emptyView: BaseLoadingView? = null

    override fun saveData(savedInstanceState: Bundle?) {
        initWidgets()
    }

    override fun initData() {
        super.initData()
        mViewModel.loadChargeCards()
    }

    private fun initWidgets() {

        findViewById<CustomToolBar>(R.id.toolbar_charge_card).setLeftIconClickListener {
            ActivityHelper.finish(ChargeCardActivity::class.java)
        }

        adapter = ChargeCardAdapter(datas)

        // The handler looks up datas by adapter position, so datas must hold the rows in the order
        // shown; taps that FastClickUtils.isFastClick() flags are dropped before any jump.
        adapter?.setOnItemClickListener { _, _, position ->
            if (FastClickUtils.isFastClick()) return@setOnItemClickListener
            AdsJumpHelper.jumpNextHomeAd(this, datas[position])
        }

        findViewById<RecyclerView>(R.id.rv_charge_card).apply {
            layoutManager =
                GridLayoutManager(this@ChargeCardActivity, 2)
            adapter = this@ChargeCardActivity.adapter
        }

        // 初始化空布局
        emptyView = BaseLoadingView(this).apply {
            status = LoadingStatus.EMPTY
            emptyView?.let { v ->
                v.findViewById<ImageView?>(R.id.ivEmpty)?.setImageResource(R.drawable.ic_empty_view_no_order)
                v.findViewById<TextView?>(R.id.tvConstEmpty)?.text = "暂无数据"
            }
        }
    }

    override fun observe() {
        super.observe()
        mViewModel.apply {
            // true shows the progress dialog with the loading text and false dismisses it; the
            // ViewModel sets false after both success and failure.
            loadingStatus.observe(this@ChargeCardActivity) { isLoading ->
                if (isLoading) {
                    showProgressDialog(R.string.loading)
                } else {
                    dismissProgressDialog()
                }
            }
            chargeCardList.observe(this@ChargeCardActivity) { list ->
                bindData(list)
            }
        }
    }

    /**
     * A null list, which the ViewModel posts on a load error, is handled like an empty one: datas
     * is cleared and the empty view is set. Null fields fall back to defaults, e.g. a bean whose
     * h5 and miniAppType are null becomes link "" and type 0.
     */
    private fun bindData(list: List<ChargeAdBean>?) {
        LogUtils.e("ChargeCard", "bindData size=${list?.size}")
        datas.clear()
        list?.forEach { bean ->
            datas.add(
                HomeListBean(
                    url = bean.materialContent ?: "",
                    link = bean.h5 ?: "",
                    type = bean.miniAppType ?: 0,
                    miniAppId = bean.miniAppId ?: "",
                    miniAppUrl = bean.miniAppUrl ?: "",
                    nativePage = bean.nativePage ?: 0
                )
            )
        }
        // Notified once after the whole refill, so the grid redraws with the complete new
        // contents.
        adapter?.notifyDataSetChanged()

        if (datas.isEmpty()) {
            // 空布局
            emptyView?.let { adapter?.setEmptyView(it) }

        } else {
            adapter?.removeEmptyView()
        }


    }

    override fun viewModelClass(): Class<ChargeCardViewModel> = ChargeCardViewModel::class.java

    override fun layoutRes(): Int = R.layout.activity_charge_card

    companion object {
        fun start() {
            ActivityHelper.start(ChargeCardActivity::class.java)
        }
    }
}
