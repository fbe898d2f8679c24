/*
 * Feeds a banner carousel with AdsBean items: onCreateHolder inflates layout_charge_banner_item
 * into a BaseViewHolder, and onBindView loads each ad's materialContent into that layout's image
 * view with Glide, cropped to 20-pixel rounded corners.
 */
package com.talnetra.qiangshengdriver.model.adapter

import android.content.Context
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

class ChargeBannerAdapter(dataList: List<AdsBean>?) : BannerAdapter<AdsBean, BaseViewHolder>(dataList) {
    private var mContext: Context? = null

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder {
        mContext = parent?.context
        val itemView = LayoutInflater.from(parent?.context).inflate(
            R.layout.layout_charge_banner_item,
            parent, false
        )
        return BaseViewHolder(itemView)
    }


    override fun onBindView(holder: BaseViewHolder?, data: AdsBean?, position: Int, size: Int) {
        // The image view is looked up on every bind; if the holder or the view is null, the bind
        // does nothing.
        var iv: ImageView? = holder?.itemView?.findViewById<ImageView>(R.id.iv_charge_banner)
        if (iv != null) {
            // The request is tied to the application instance, not the view's context, so it does
            // not follow an activity's lifecycle.
            Glide.with(BaseApplication.instance).load(data?.materialContent)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(20))).into(
                iv
            )
        }
    }

}
