/*
 * Binds each PaidChannelsBean to a row with its name, a colored content line and a state icon, and
 * reports which channels are selected. convert drives the row from two flags, isEnabled and
 * isSelected. getShowDrawable picks one of four icons from their combination, and
 * getChannelContent colors each text segment by isEnabled. getSelectedCarChannel reads the
 * adapter's current data, so it returns whatever isSelected values the items hold when it is
 * called.
 */
package com.talnetra.qiangshengdriver.mvp.settings.adapter

import android.graphics.drawable.Drawable
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talnetra.common.model.bean.PaidChannelsBean
import com.talnetra.common.utils.SpanUtils
import com.talnetra.qiangshengdriver.R

class SettingsOrdreChannelAdapter @JvmOverloads constructor(layoutResId: Int = R.layout.item_settings_order_channel) : BaseQuickAdapter<PaidChannelsBean, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: PaidChannelsBean) {
        helper.setText(R.id.tv_item_order_channel_title, item.channelName)
        helper.setText(R.id.tv_item_order_channel_content, getChannelContent(item))
        // Only the title's enabled state follows isEnabled; the content line shows the same state
        // through its span colors instead.
        helper.setEnabled(R.id.tv_item_order_channel_title, item.isEnabled)
        helper.getView<ImageView>(R.id.iv_item_order_channel_choise)
            .setImageDrawable(getShowDrawable(item))
    }

    /**
     * 设置图标
     */
    private fun getShowDrawable(item: PaidChannelsBean): Drawable? {
        val resources = context.resources
        // This default is always overwritten, because the four branches below cover every pairing
        // of the two flags; for example, enabled and unselected gives type3.
        var drawId = R.drawable.ic_item_settings_order_type2
        if (item.isEnabled && item.isSelected) {
            drawId = R.drawable.ic_item_settings_order_type4
        } else if (item.isEnabled && !item.isSelected) {
            drawId = R.drawable.ic_item_settings_order_type3
        } else if (!item.isEnabled && !item.isSelected) {
            drawId = R.drawable.ic_item_settings_order_type2
        } else if (!item.isEnabled && item.isSelected) {
            drawId = R.drawable.ic_item_settings_order_type1
        }
        return ResourcesCompat.getDrawable(resources, drawId, null)
    }

    /**
     * 设置内容
     */
    private fun getChannelContent(item: PaidChannelsBean): CharSequence {
        // Three segments are appended, each followed by its own color. The channel content and the
        // string resource share one color pair, while the commission text uses another, and both
        // pairs are switched by isEnabled.
        return SpanUtils()
            .append(item.channeContent)
            .setForegroundColor(
                ContextCompat.getColor(
                    context,
                    if (item.isEnabled) R.color.colorD5D9E4 else R.color.color9BA4B4
                )
            )
            .append(context.getString(R.string.meidanshouqu))
            .setForegroundColor(
                ContextCompat.getColor(
                    context,
                    if (item.isEnabled) R.color.colorD5D9E4 else R.color.color9BA4B4
                )
            )
            .append(item.getcommissions())
            .setForegroundColor(
                ContextCompat.getColor(
                    context,
                    if (item.isEnabled) R.color.colorEFC4CA else R.color.colorF35D5D
                )
            )
            .create()
    }

    /**
     * 获取选择的承运期望
     */
    fun getSelectedCarChannel():List<Int>{
        // filter never yields null, so this check only skips an empty list, which returns an empty
        // result; a selected item with a null channel adds 0.
        return this.data.filter { it.isSelected }.let {
            mutableListOf<Int>().apply {
                if (!it.isNullOrEmpty()){
                    it.forEach { i-> this.add(i.channel?:0) }
                }
            }
        }
    }


}
