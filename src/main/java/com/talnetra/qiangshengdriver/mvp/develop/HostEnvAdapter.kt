/*
 * Grid adapter that lists host environments and highlights the selected one. convert activates a
 * row's TextView when its status equals selectEnvStatus, and setSelectEnvStatus changes that value
 * and then rebinds every row.
 */
package com.talnetra.qiangshengdriver.mvp.develop

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talnetra.qiangshengdriver.BuildConfig
import com.talnetra.qiangshengdriver.R

class HostEnvAdapter(data: MutableList<HostEnvDataBean>) :
    BaseQuickAdapter<HostEnvDataBean, BaseViewHolder>(R.layout.layout_host_env_item, data) {
    private var selectEnvStatus: Int = -1
    override fun convert(helper: BaseViewHolder, item: HostEnvDataBean) {
        helper.getView<TextView>(R.id.tv_env).apply {
            text = item.envName
            isActivated = selectEnvStatus == item.status
        }
    }

    fun setSelectEnvStatus(status: Int) {
        // Passing the current status again returns early and skips the redraw. -1 never returns
        // early, so it always works out the build-type default again and refreshes. Example: -1 on
        // the "release" build type selects 9.
        if (status != -1) {
            if (selectEnvStatus == status) {
                return
            }
        }
        selectEnvStatus = when (status) {
            -1 -> {
                // No stored host: pick the environment matching the build type
                when (BuildConfig.BUILD_TYPE) {
                    "test" -> {
                        3
                    }
                    "release" -> {
                        9
                    }
                    else -> {
                        2
                    }
                }
            }
            else -> {
                status
            }
        }
        notifyDataSetChanged()
    }

}
