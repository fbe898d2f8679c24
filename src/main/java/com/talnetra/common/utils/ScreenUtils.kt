package com.talnetra.common.utils

import android.content.Context
import android.util.DisplayMetrics

object ScreenUtils {

    /**
     * 获取屏幕的物理分辨率 - 宽度（像素单位）
     *
     * @param context 上下文，用于获取资源和系统服务
     * @param displayMetrics 可选参数，若未提供则通过 context 内部获取
     * @return 返回屏幕宽度（当处于横屏状态下为屏幕物理高度）
     */
    fun getScreenWidth(context: Context, displayMetrics: DisplayMetrics = getDisplayMetrics(context)): Int {
        // widthPixels follows the current orientation, so in landscape this is the long side. The
        // default metrics are read again on each call that omits them.
        return displayMetrics.widthPixels
    }

    /**
     * 获取屏幕的物理分辨率 - 高度（像素单位）
     *
     * @param context 上下文，用于获取资源和系统服务
     * @param displayMetrics 可选参数，若未提供则通过 context 内部获取
     * @return 返回屏幕高度（当处于横屏状态下为屏幕物理宽度）
     */
    fun getScreenHeight(context: Context, displayMetrics: DisplayMetrics = getDisplayMetrics(context)): Int {
        return displayMetrics.heightPixels
    }

    /**
     * 从资源获得显示指标。
     *
     * @param context 上下文
     * @return 屏幕的一些信息，例如：屏幕像素密度，分辨率，缩放显示值
     */
    private fun getDisplayMetrics(context: Context): DisplayMetrics {
        return context.resources.displayMetrics
    }

    /**
     * 获取屏幕的物理分辨率 - 宽度 (单位：dp)
     *
     * @param context 上下文
     * @return 以 dp 为单位返回屏幕宽度
     */
    fun getScreenWidthDp(context: Context): Float {
        val displayMetrics = getDisplayMetrics(context)
        val density = displayMetrics.density
        // dp equals px divided by density, e.g. 1080 px at density 3.0 gives 360 dp. The same
        // metrics object is passed on so size and density come from one lookup.
        return getScreenWidth(context, displayMetrics) / density
    }

    /**
     * 获取屏幕的物理分辨率 - 高度 (单位：dp)
     *
     * @param context 上下文
     * @return 以 dp 为单位返回屏幕高度
     */
    fun getScreenHeightDp(context: Context): Float {
        val displayMetrics = getDisplayMetrics(context)
        val density = displayMetrics.density
        // Same conversion as the width, e.g. 2340 px at density 3.0 gives 780 dp.
        return getScreenHeight(context, displayMetrics) / density
    }
}
