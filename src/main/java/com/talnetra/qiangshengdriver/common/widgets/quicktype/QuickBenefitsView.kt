/*
 * Shows a member-benefits panel with a four-column grid of benefit icons, a points value and an
 * expiry text, all filled from one QuickMemberBenefitsData. initData wires the "more" link, and
 * setData builds the grid and texts. Taps open a web page through BaseAgentWebActivity, and the
 * member's isVip flag chooses the target.
 */
package com.talnetra.qiangshengdriver.common.widgets.quicktype

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet

import androidx.recyclerview.widget.GridLayoutManager

import com.talnetra.common.common.widgets.BaseLayout
import com.talnetra.common.model.bean.QuickMemberBenefitsData
import com.talnetra.common.model.net.Hosts
import com.talnetra.qiangshengdriver.R
import com.talnetra.qiangshengdriver.model.adapter.QuickBenefitsAdapter
import com.talnetra.qiangshengdriver.mvp.main.ui.fragment.left.CanClickHelper
import com.talnetra.qiangshengdriver.mvp.web.BaseAgentWebActivity
import kotlinx.android.synthetic.main.layout_quick_benefits_view.view.*

/**
 * QuickBenefitsView
 *
 */
class QuickBenefitsView(context: Context, attrs: AttributeSet?) : BaseLayout(context, attrs) {

    private var mAdapter:QuickBenefitsAdapter?=null

    override fun layoutId(): Int = R.layout.layout_quick_benefits_view
    override fun attrId(): IntArray? = null

    override fun initData(typedArray: TypedArray?) {
        tv_quick_charge_service_more.setOnClickListener {
            // The link opens the page from Hosts.getIntegralH5Host only when
            // CanClickHelper.isCanEnter allows it for this context.
            if(CanClickHelper.isCanEnter(context,2)){
                BaseAgentWebActivity.startActivity(Hosts.getIntegralH5Host())
            }
        }
    }

    // A null data leaves the view as it was. Each non-null call builds a fresh adapter and layout
    // manager, which replace the previous ones.
    fun setData(data: QuickMemberBenefitsData?){
        if(data != null){
            val adapter = QuickBenefitsAdapter()
            // VIP members open the tapped icon's redirectUrl, or an empty string if the list, item
            // or URL is null. Other members always get the Hosts.getIntegralH5Host page, so with
            // isVip false a tap on position 3 ignores that icon's URL.
            adapter.setOnItemClickListener { adapter, view, position ->
                BaseAgentWebActivity.startActivity(if(data.isVip) data.icon_infos?.get(position)?.redirectUrl ?: "" else Hosts.getIntegralH5Host())
            }
            mAdapter = adapter
            rv_quick_charge_view.let {
                // Four columns, so eight icons fill two rows.
                it.layoutManager = GridLayoutManager(it.context,4)
                it.adapter = mAdapter
            }
            mAdapter?.setNewData(data.icon_infos)
            tv_quick_charge_view_subtitle.text = data.points.toString()
            // A null vip_expire_time leaves the prefix with nothing after it.
            tv_quick_benefits_usetime.text = "有效期至 ${data.vip_expire_time ?: ""}"

        }
    }
}
