/*
 * Binds each AvaOperationTypesBean to a row with its operation type label, an auth icon and a
 * choice icon. Two flags drive the row separately: checked sets the label's enabled state and the
 * container's selected state, while selected alone picks the choice icon. Because of this, the
 * label and the icon can show different states.
 */
package com.talnetra.qiangshengdriver.mvp.settings.adapter

import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talnetra.common.model.bean.AvaOperationTypesBean
import com.talnetra.qiangshengdriver.R

class SettingsOrdreTypeAdapter @JvmOverloads constructor(layoutResId: Int = R.layout.item_settings_order_type) : BaseQuickAdapter<AvaOperationTypesBean, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: AvaOperationTypesBean) {
        helper.setText(R.id.tv_item_order_type, item.getoperationType())
        helper.setEnabled(R.id.tv_item_order_type, item.checked)
        // The auth icon is hidden when authCar is false.
        helper.setGone(R.id.iv_item_order_type_auth, !item.authCar)
        helper.getView<ConstraintLayout>(R.id.cl_settings_type).isSelected = item.checked
        // The icon follows selected, not checked: true gives type11, and false gives type12.
        helper.getView<ImageView>(R.id.iv_item_order_type_choise)
            .setImageDrawable(
                ResourcesCompat.getDrawable(
                    context.resources,
                    if (item.selected) {
                        R.drawable.ic_item_settings_order_type11
                    } else {
                        R.drawable.ic_item_settings_order_type12
                    },
                    null
                )
            )//设置任务类型
    }


}
