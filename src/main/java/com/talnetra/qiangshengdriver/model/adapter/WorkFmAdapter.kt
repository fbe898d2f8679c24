/*
 * Binds work-list rows of several view types to their layouts: ad rows load a rounded image, and
 * in-progress order rows show status, address, passenger and a navigation button whose state
 * depends on the order. One shared CountDownTimer field holds the running countdown. countDown
 * creates it, and finishCountDown or onlyFinishCountDown cancel and clear it. Only finishCountDown
 * notifies the registered OnCountDownOver listener. A timer finishing after the field is cleared
 * does nothing.
 */
package com.talnetra.qiangshengdriver.model.adapter

import android.os.CountDownTimer
import android.text.Html
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talnetra.common.utils.OrderUtils
import com.talnetra.common.utils.dpToPx
import com.talnetra.qiangshengdriver.R
import com.talnetra.qiangshengdriver.model.bean.HomeListBean
import com.talnetra.qiangshengdriver.model.bean.WorkFmItemBean

class WorkFmAdapter(data: MutableList<WorkFmItemBean>) : BaseMultiItemQuickAdapter<WorkFmItemBean, BaseViewHolder>(data) {
    /**
     * Null means no countdown is running; both finish methods reset it to null after cancelling.
     */
    var countDownTimer: CountDownTimer? = null
    private var isTimeUp = false
    private var onCountDownOver: OnCountDownOver? = null

    init {
        // 2: 进行中订单, 3: 广告, 4: 抢单
        addItemType(WorkFmItemBean.TYPE_MACHINE_ORDER, R.layout.item_type_main_ordering_order)
        addItemType(WorkFmItemBean.TYPE_ADS, R.layout.item_type_main_ads)
        addItemType(WorkFmItemBean.TYPE_GRABBING_ORDER, R.layout.item_type_main_grabbing_order)
    }

    fun setOnContdownListener(onCountDownOver: OnCountDownOver?) {
        this.onCountDownOver = onCountDownOver
    }

    override fun convert(helper: BaseViewHolder, item: WorkFmItemBean) {
        when (helper.itemViewType) {
            WorkFmItemBean.TYPE_ADS -> {
                val ivItemNews = helper.getView<ImageView>(R.id.ivItemNews)
                // Corners are rounded to 16dp converted to pixels, and the error drawable shows
                // until the image loads.
                Glide.with(context).load(item.homeListBean.url).centerCrop()
                        .apply(RequestOptions.bitmapTransform(RoundedCorners(dpToPx(16f).toInt())))
                        .placeholder(R.drawable.error_iv).into(ivItemNews)
            }
            WorkFmItemBean.TYPE_MACHINE_ORDER -> {
                helper.setTextColor(R.id.tvItemOrderingStatus, OrderUtils.orderStatusTextColor(item.homeListBean.status))
                helper.setText(R.id.tvItemOrderingStatus, item.homeListBean.statusSmg)
                // Statuses "100" and "110" show the pickup point and hide the change-address view;
                // any other status, e.g. "200", shows the destination and reveals it.
                if (item.homeListBean.status != "100" && item.homeListBean.status != "110") {
                    helper.setVisible(R.id.tvItemOrderingChangeAddr, true)
                    // The helper falls back from address to name, then to a fixed "no destination
                    // entered" text.
                    helper.setText(R.id.tvItemOrderingAddr, getStartPointAddName(item.homeListBean.endPointAddress, item.homeListBean.endPointName))
                } else {
                    helper.setText(R.id.tvItemOrderingAddr, getStartPointAddName(item.homeListBean.startPointAddress, item.homeListBean.startPointName))
                    helper.setVisible(R.id.tvItemOrderingChangeAddr, false)
                }
                helper.setText(R.id.tvItemOrderingPassager, "${item.homeListBean.channelDisplay}乘客 尾号${item.homeListBean.tailPhone}")
                helper.setText(R.id.tvItemOrderingStatus, item.homeListBean.statusSmg)

                val naviTextView = helper.getView<TextView>(R.id.tvItemOrderingNavi)
                // The same check drives both clickability and which navigation icon is drawn above
                // the text.
                naviTextView.isClickable = isClickNavi(item.homeListBean)
                val drawable = naviTextView.resources.getDrawable(if (isClickNavi(item.homeListBean)) R.drawable.ic_order_navi_yes else R.drawable.ic_order_navi_no)
                // setCompoundDrawables draws with the drawable's own bounds, so they are set to
                // its intrinsic minimum size first.
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                naviTextView.setCompoundDrawables(null, drawable, null, null)
            }
        }
    }

    private fun isClickNavi(homeListBean: HomeListBean): Boolean {
        // && binds tighter than ||, so navigation is enabled when status is below 200, or when
        // both end coordinates are non-blank and neither is "0"; status "300" with endPointLat "0"
        // gives false.
        return homeListBean.status.isNotEmpty() && homeListBean.status.toInt() < 200 || !homeListBean.endPointLat.isBlank() && !homeListBean.endPointLon.isBlank() && homeListBean.endPointLat != "0" && homeListBean.endPointLon != "0"
    }


    /**开始10s 倒计时*/
    private fun countDown(tv: TextView) {
        // 11000 ms ticking every 1000 ms; integer division shows, e.g., 10999 ms remaining as
        // "10S".
        countDownTimer = object : CountDownTimer(11000, 1000) {
            override fun onFinish() {
                // A cleared field means the countdown was already cancelled elsewhere, so the
                // listener is not notified twice.
                if (countDownTimer == null)
                    return
                finishCountDown(true)
            }

            override fun onTick(millisUntilFinished: Long) {
                tv.text = "${millisUntilFinished / 1000}S"
            }

        }
        countDownTimer?.start()
    }

    /**
     * The listener is told first, then the timer is cancelled and dropped.
     */
    fun finishCountDown(isTimeUp: Boolean) {
        onCountDownOver?.countDownOver(isTimeUp)
        with(countDownTimer) {
            this?.cancel()
            countDownTimer = null
        }
    }

    /**
     * Same teardown as finishCountDown but without notifying the listener.
     */
    fun onlyFinishCountDown() {
        with(countDownTimer) {
            this?.cancel()
            countDownTimer = null
        }
    }

    private fun getStartPointAddName(add: String?, name: String?): String? {
        return if (add.isNullOrBlank()) if (name.isNullOrBlank()) "乘客未输入目的地" else name else add
    }

    /**
     * 用 str 填充 instant_order6（空白时为 0），返回去掉 HTML 标记的文本
     */
    private fun getFormatString(str: String?): String {
        // The blank-to-"0" default keeps the format argument from being empty.
        return Html.fromHtml(context.getString(R.string.instant_order6, if (str.isNullOrBlank()) "0" else str)).toString()
    }

    /**
     * Receives true when the timer ran out on its own, or whatever flag a caller passes to
     * finishCountDown.
     */
    interface OnCountDownOver {
        fun countDownOver(isTimeUp: Boolean)
    }

    private fun isChangeVisible(homeListBean: HomeListBean) = true

}
