/*
 * Supplies banner pages for the home screen ads. Each page inflates item_main_ads and loads the
 * ad's materialContent image into its icon view. Tapping the page opens the ad's h5 link in
 * BaseAgentWebActivity.
 */
package com.talnetra.qiangshengdriver.model.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.youth.banner.adapter.BannerAdapter
import com.talnetra.common.base.BaseApplication
import com.talnetra.common.model.bean.AdsBean
import com.talnetra.qiangshengdriver.R
import com.talnetra.qiangshengdriver.mvp.web.BaseAgentWebActivity

class HomeBannerAdAdapter(dataList: List<AdsBean>) : BannerAdapter<AdsBean, BaseViewHolder>(dataList) {
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder {
        return BaseViewHolder(LayoutInflater.from(parent?.context).inflate(R.layout.item_main_ads, parent, false))
    }

    override fun onBindView(holder: BaseViewHolder?, data: AdsBean?, position: Int, size: Int) {
        holder?.itemView?.let { holder.itemView.findViewById<ImageView>(R.id.fiv_ad_icon).let {
            // If the layout lacks the icon view, the image load is skipped, but the click listener
            // below is still set.
            if(it == null){
                return@let
            }
            // RoundedCorners takes its radius in pixels, so the 20 does not scale with screen
            // density.
            Glide.with(BaseApplication.instance).load(data?.materialContent).apply(RequestOptions.bitmapTransform(
                RoundedCorners(20)))
                .into(it)
        } }
        // The listener is replaced on every bind, so a recycled page opens the current ad's link.
        // When h5 is null, a tap does nothing.
        holder?.itemView?.setOnClickListener {
            data?.h5?.let { it1 -> BaseAgentWebActivity.startActivity(it1) }
        }
    }

}
