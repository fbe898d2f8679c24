/*
 * Shows the details of one nearby charging station in a bottom panel. setStationData fills title,
 * distance, name, price, fast and slow charger counts and the navigation button from a
 * QuickNearByStationInfoBean. It hands the tag list to setTags, which fills a TagFlowLayout whose
 * tags can open a web page. The view looks up its child views on every call instead of caching
 * them, so it only works after BaseLayout has inflated the layout that layoutId names. Nothing is
 * kept between calls except what is written into the views.
 */
package com.talnetra.qiangshengdriver.common.widgets.quicktype

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.talnetra.common.common.widgets.BaseLayout
import com.talnetra.common.ext.amt2
import com.talnetra.common.model.bean.QuickNearByStationInfoBean
import com.talnetra.common.model.bean.QuickNearByStationTag
import com.talnetra.common.utils.SpanUtils
import com.talnetra.qiangshengdriver.R
import com.talnetra.qiangshengdriver.common.widgets.DrawLineTextView
import com.talnetra.qiangshengdriver.mvp.navigation.NaviHelper
import com.talnetra.qiangshengdriver.mvp.navigation.NavigationActivity
import com.talnetra.qiangshengdriver.mvp.web.BaseAgentWebActivity
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

class ChargeMapBottomView(context: Context, attrs: AttributeSet?) : BaseLayout(context, attrs) {

    /**
     * A null bean leaves every view as it was. The same view can be refilled with another station,
     * and each call overwrites the previous values.
     */
    fun setStationData(data: QuickNearByStationInfoBean?) {
        data?.let {
            // The title is hidden when card_name is null, empty or blank, but its text is still
            // set.
            findViewById<TextView>(R.id.tv_charge_title).visibility = if (data.card_name.isNullOrBlank()) View.GONE else View.VISIBLE
            findViewById<TextView>(R.id.tv_charge_title).text = data.card_name
            // Tags are refreshed before the other fields, so the flow layout shows or hides with
            // each station.
            setTags(data.tag_list)
            findViewById<TextView>(R.id.tv_charge_mao_bottom_dis).text = it.remark//距离
            findViewById<TextView>(R.id.tv_charge_mao_bottom_name).text = it.station_name ?: ""
            // A price of exactly 0.0 hides both the amount and the DrawLineTextView beside it. Any
            // other value, including a negative one, is formatted by amt2 and shown.
            if (it.price != 0.0) {
                findViewById<TextView>(R.id.tv_charge_mao_bottom_amt).text = it.price.amt2()
                findViewById<TextView>(R.id.tv_charge_mao_bottom_amt).visibility = View.VISIBLE
                findViewById<DrawLineTextView>(R.id.tv_charge_mao_bottom_amtd).visibility = View.VISIBLE
            } else {
                findViewById<TextView>(R.id.tv_charge_mao_bottom_amt).visibility = View.GONE
                findViewById<DrawLineTextView>(R.id.tv_charge_mao_bottom_amtd).visibility = View.GONE
            }
            // The single flag isSlowStatinContsShow toggles all four charger-count views together.
            // The quick and slow icons and texts are therefore always shown or hidden as a set.
            findViewById<ImageView>(R.id.iv_charge_mao_bottom_quick).visibility = if (it.isSlowStatinContsShow) View.VISIBLE else View.GONE
            findViewById<TextView>(R.id.tv_charge_mao_bottom_quick).visibility = if (it.isSlowStatinContsShow) View.VISIBLE else View.GONE
            findViewById<ImageView>(R.id.iv_charge_mao_bottom_slow).visibility = if (it.isSlowStatinContsShow) View.VISIBLE else View.GONE
            findViewById<TextView>(R.id.tv_charge_mao_bottom_slow).visibility = if (it.isSlowStatinContsShow) View.VISIBLE else View.GONE
            // The counts are shown as "free/total". For example, 3 free of 10 fast chargers reads
            // "3/10".
            findViewById<TextView>(R.id.tv_charge_mao_bottom_quick).text = SpanUtils()
                    .append("${it.fast_free_count}").append("/${it.fast_total_count}")
                    .setForegroundColor(ContextCompat.getColor(context, R.color.textColorFourth))
                    .create()
            findViewById<TextView>(R.id.tv_charge_mao_bottom_slow).text = SpanUtils()
                    .append("${it.slow_free_count}").append("/${it.slow_total_count}")
                    .setForegroundColor(ContextCompat.getColor(context, R.color.textColorFourth))
                    .create()
            // distance is printed as is, with a "km" suffix, for example 2.5 becomes "2.5km".
            findViewById<TextView>(R.id.tv_charge_mao_bottom_navi_mails).text = "${it.distance}km"
            // The listener captures this call's bean. Each call replaces the previous listener, so
            // a click navigates to the station last set. lat and lng are passed as strings in
            // NAVI_ONLY mode.
            findViewById<TextView>(R.id.tv_charge_mao_bottom_navi).setOnClickListener { _ ->
                NavigationActivity.start(NaviHelper.NaviParams(NaviHelper.NaviType.NAVI_ONLY, it.lat.toString(), it.lng.toString()))
            }
        }

    }

    /**
     * Only a non-null, empty list hides the flow layout. In every other case the layout is made
     * visible and given a new adapter built from tagList.
     */
    private fun setTags(tagList: List<QuickNearByStationTag>?) {
        if (tagList != null && tagList.size == 0) {
            findViewById<TagFlowLayout>(R.id.fl_charge_mao_bottom).visibility = View.GONE
            return
        }
        findViewById<TagFlowLayout>(R.id.fl_charge_mao_bottom).apply {
            visibility = View.VISIBLE
            adapter = object : TagAdapter<QuickNearByStationTag>(tagList) {
                override fun getView(parent: FlowLayout?, position: Int, bean: QuickNearByStationTag?): View {
                    // Each tag is inflated with no parent. The flow layout then adds the returned
                    // view itself.
                    val tagView = LayoutInflater.from(context).inflate(R.layout.layout_charge_station_tag_item, null)
                    val tag = tagView.findViewById<TextView>(R.id.tv_content)
                    tag.isClickable = true
                    tag.text = bean?.tag_name ?: "未知"
                    // A tap opens the tag's content in the web activity only when the bean exists
                    // and canClick returns true. A null content is passed as an empty string.
                    tag.setOnClickListener {
                        if (bean != null && bean.canClick()) {
                            BaseAgentWebActivity.startActivity(bean.content ?: "")
                        }
                    }
                    return tagView
                }

                // The activated state mirrors selection, so the tag layout can style selected tags
                // through an activated-state drawable or colour.
                override fun onSelected(position: Int, view: View?) {
                    super.onSelected(position, view)
                    view?.apply {
                        isActivated = true
                    }
                }

                override fun unSelected(position: Int, view: View?) {
                    super.unSelected(position, view)
                    view?.apply {
                        isActivated = false
                    }
                }
            }
        }
    }


    /**
     * No custom XML attributes are read, so initData receives nothing useful and does nothing.
     */
    override fun attrId(): IntArray? {
        return null
    }

    override fun initData(typedArray: TypedArray?) {
    }

    /**
     * Supplies the layout resource whose views setStationData and setTags look up by id.
     */
    override fun layoutId(): Int {
        return R.layout.layout_charge_map_bottom_view
    }
}
