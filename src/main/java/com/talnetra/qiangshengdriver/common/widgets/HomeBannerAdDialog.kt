/*
 * Builds a dialog that shows a banner of ads with a countdown that closes it after a given number
 * of seconds. init inflates the layout and registers a dismiss hook. showDialog then shows the
 * dialog before wiring the grayscale filter, close button, timer and banner adapter. The timer,
 * close button and dismiss hook all go through finishCountDown or stopCountDown, which share the
 * countDownTimer field; setting it to null marks the countdown as over.
 */
package com.talnetra.qiangshengdriver.common.widgets

import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import com.talnetra.common.common.dialog.BaseDialog
import com.talnetra.common.model.bean.AdsBean
import com.talnetra.common.model.store.SettingsStore
import com.talnetra.qiangshengdriver.R
import com.talnetra.qiangshengdriver.model.adapter.HomeBannerAdAdapter

@Suppress("DEPRECATION")
class HomeBannerAdDialog {

    class Builder(context: Context, private val dataList: List<AdsBean>, private var seconds: Int) :
        BaseDialog.Builder<Builder>(context) {

        private lateinit var view: View
        private var banner: Banner<*, *>? = null
        var countDownTimer: CountDownTimer? = null
        private var onCountDownOver: OnBannerCountDownOver? = null

        init {
            view = LayoutInflater.from(context).inflate(
                R.layout.layout_dialog_ad,
                null
            )
            setContentView(view)
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            // However the dialog is dismissed, the timer is cancelled and the banner destroyed.
            addOnDismissListener {
                stopCountDown()
                banner?.destroy()
            }
        }

        private fun initData(view: View) {
            // With saturation 0 on the hardware layer paint, the whole dialog view is drawn in
            // grayscale.
            if (SettingsStore.getIsGrayType()) {  //变为黑白色
                val cm = Paint()
                val satuation = ColorMatrix()
                satuation.setSaturation(0f)
                cm.colorFilter = ColorMatrixColorFilter(satuation)
                view.setLayerType(View.LAYER_TYPE_HARDWARE, cm)
            }
            // If the timer is already null, finishCountDown skips dismiss, so this explicit
            // dismiss still closes the dialog.
            view.findViewById<ImageView>(R.id.iv_banner_dialog_ad_close).setOnClickListener {
                finishCountDown()
                dismiss()
            }
            countDown(
                seconds,
                view.findViewById(R.id.tv_banner_dialog_time) as TextView
            )
            banner = view.findViewById(R.id.banner_dialog_ad)
            val bannerAdapter = HomeBannerAdAdapter(dataList)
            banner?.setIndicator(CircleIndicator(context))?.setAdapter(bannerAdapter)
        }

        fun showDialog() {
            show()
            initData(view)
        }

        private fun countDown(seconds: Int, tv: TextView) {
            // seconds * 1000L multiplies as Long, and the timer ticks once per second.
            val countDownTimer = object : CountDownTimer(seconds * 1000L, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Adding 1000 before integer division rounds up: 4500 ms left gives (4500 +
                    // 1000) / 1000 = 5, shown as 5S.
                    tv.text = "${(millisUntilFinished + 1000) / 1000}S"
                }

                override fun onFinish() {
                    // Does nothing if stopCountDown already cleared the field, such as after a
                    // manual dismiss.
                    if (this@Builder.countDownTimer != null) {
                        finishCountDown()
                    }
                }
            }
            this.countDownTimer = countDownTimer
            countDownTimer.start()
        }

        /**
         * The listener is notified on every call, but dismiss and cleanup happen only while a
         * timer is still held.
         */
        fun finishCountDown() {
            onCountDownOver?.bannerCountDownOver()
            if (countDownTimer != null) {
                dismiss()
                stopCountDown()
            }
        }

        /**
         * Clearing the field makes repeated calls, and the timer checks elsewhere, no-ops.
         */
        fun stopCountDown() {
            this.countDownTimer?.cancel()
            this.countDownTimer = null
        }

        interface OnBannerCountDownOver {
            fun bannerCountDownOver()
        }
    }
}
