/*
 * Image loader for the customer service chat SDK. It hands each url straight to Glide, which loads
 * it into the given ImageView, with no placeholder or resizing of its own.
 */
package com.talnetra.qiangshengdriver.mvp.main.ui.fragment.left

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.m7.imkfsdk.KfImageLoader

/**
 * 在线客服（七陌）聊天图片用 Glide 加载
 */
class GlideImageLoader : KfImageLoader {
    override fun loadImage(context: Context, url: String?, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }
}
