/*
 * Turns a list of AdsBean into ad rows in a RecyclerView. setAdsNew maps each bean to a
 * HomeListBean wrapped as a TYPE_ADS item, builds a fresh WorkFmAdapter over the shared
 * mainListDatas list, and attaches it. A tap on an ad image is passed to AdsJumpHelper.
 */
package com.talnetra.qiangshengdriver.common.widgets.quicktype

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talnetra.common.common.widgets.BaseLayout
import com.talnetra.common.model.bean.AdsBean
import com.talnetra.common.utils.FastClickUtils
import com.talnetra.qiangshengdriver.R
import com.talnetra.qiangshengdriver.model.adapter.WorkFmAdapter
import com.talnetra.qiangshengdriver.model.bean.HomeListBean
import com.talnetra.qiangshengdriver.model.bean.WorkFmItemBean
import com.talnetra.qiangshengdriver.mvp.ads.AdsJumpHelper

class QuickAdsinfoView(context: Context, attrs: AttributeSet?) : BaseLayout(context, attrs) {
    private var workFmAdapter: WorkFmAdapter? = null
    private val mainListDatas = mutableListOf<WorkFmItemBean>()

    /**
     * Every call clears and rebuilds the list, so the view shows only the latest ads. A null list
     * leaves it empty.
     */
    fun setAdsNew(bean: List<AdsBean>?) {
        mainListDatas.clear()
        bean?.forEach {
            // Null text fields become "", so HomeListBean always receives non-null strings for
            // them.
            val homeListBean = HomeListBean(url = it.materialContent ?: "",
                    link = it.h5 ?: "",
                    type = it.miniAppType,
                    miniAppId = it.miniAppId ?: "",
                    miniAppUrl = it.miniAppUrl ?: "",
                    nativePage = it.nativePage)
            mainListDatas.add(WorkFmItemBean(WorkFmItemBean.TYPE_ADS, homeListBean))
        }
        // A new adapter replaces the previous one on each call, together with its click listener.
        workFmAdapter = WorkFmAdapter(mainListDatas)
        workFmAdapter?.addChildClickViewIds(R.id.ivItemNews)
        // Taps on ivItemNews are ignored while FastClickUtils reports a fast click. Otherwise the
        // tapped item's HomeListBean is handed to AdsJumpHelper.
        workFmAdapter?.setOnItemChildClickListener { adapter, _, position ->
            if (!FastClickUtils.isFastClick()) {
                (adapter.data[position] as WorkFmItemBean).run {
                    AdsJumpHelper.jumpNextHomeAd(context, homeListBean)
                }
            }
        }
        // If the RecyclerView id is not found, the adapter is never attached and nothing is shown.
        findViewById<RecyclerView>(R.id.rv_quick_charge_view)?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = workFmAdapter
        }
        // The adapter is passed the same mainListDatas list it was built with.
        workFmAdapter?.setNewData(mainListDatas)
    }

    override fun attrId(): IntArray? {
        return null
    }

    override fun initData(typedArray: TypedArray?) {
    }

    override fun layoutId(): Int {
        return R.layout.layout_quick_adinfo_view
    }
}
