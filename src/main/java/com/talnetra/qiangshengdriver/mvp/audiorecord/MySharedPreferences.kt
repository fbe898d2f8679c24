/*
 * Reads the high-quality recording switch from a private preferences file, and a key that was
 * never written reads as false.
 */
package com.talnetra.qiangshengdriver.mvp.audiorecord

import android.content.Context

/** 录音设置 */
object MySharedPreferences {

    private const val SP_NAME = "sp_audio_record"
    private const val PREF_HIGH_QUALITY = "pref_high_quality"

    /** 高音质录音（44.1kHz / 192kbps），默认关闭 */
    fun getPrefHighQuality(context: Context): Boolean =
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getBoolean(PREF_HIGH_QUALITY, false)
}
