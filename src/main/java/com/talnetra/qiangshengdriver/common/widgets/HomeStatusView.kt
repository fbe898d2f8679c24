/*
 * A home status panel that fills in the driver's masked name, service card number and masked
 * phone. It also shows daily figures, a grid of tags, a core-driver item, the car number, a
 * work-status label and a timed notice banner. Callers push data in through the update and set
 * methods. currentStatus is shared by changeDriverStatus, which redraws the status label, and
 * currentStatus(), which reads it back. Clicks either open activities directly or forward a
 * TabType to the listener registered with setTabClickLisenter.
 */
package com.talnetra.qiangshengdriver.common.widgets

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talnetra.common.common.constant.DriverStatus
import com.talnetra.common.common.core.ActivityHelper
import com.talnetra.common.common.widgets.BaseLayout
import com.talnetra.common.ext.starName
import com.talnetra.common.ext.starPhone
import com.talnetra.common.model.bean.CoreDriverConfigBean
import com.talnetra.common.model.bean.OrderTodayBean
import com.talnetra.common.model.bean.TagBean
import com.talnetra.common.model.net.Hosts
import com.talnetra.common.model.store.SettingsStore
import com.talnetra.common.model.store.UserInfoStore
import com.talnetra.qiangshengdriver.R
import com.talnetra.qiangshengdriver.model.adapter.DriverTagAdapter
import com.talnetra.qiangshengdriver.mvp.main.ui.fragment.left.CanClickHelper
import com.talnetra.qiangshengdriver.mvp.order.history.HistoryOrderActivity
import com.talnetra.qiangshengdriver.mvp.task.MiniRevenueActivity
import com.talnetra.qiangshengdriver.mvp.wallet.ui.activity.WalletActivity
import com.talnetra.qiangshengdriver.mvp.web.BaseAgentWebActivity

class HomeStatusView(context: Context, attrs: AttributeSet) : BaseLayout(context, attrs), View.OnClickListener {

    /**
     * Receives the service-center and heat-map taps, which this view does not handle itself.
     */
    interface OnTabClickLisener {
        fun onTabClick(type: TabType)
    }

    /**
     * initData sets this to GO_WORK. Reading it before initData or changeDriverStatus has run
     * throws UninitializedPropertyAccessException.
     */
    lateinit var currentStatus: DriverStatus
    /**
     * Null until initTagList runs, so setTag called earlier does nothing.
     */
    private var mAdapter: DriverTagAdapter? = null
    private var tabClickLisener: OnTabClickLisener? = null

    override fun layoutId() = R.layout.view_home_status

    override fun attrId(): IntArray? = null

    override fun initData(typedArray: TypedArray?) {
        // Name and phone pass through starName and starPhone before display.
        findViewById<TextView>(R.id.tvVStatusName).text = starName(UserInfoStore.name)
        findViewById<TextView>(R.id.tvVStatusServiceNo).text = "服务卡号:${UserInfoStore.showServiceCardNo}"
        findViewById<TextView>(R.id.tvVStatusPhone).text = "手机:${starPhone(UserInfoStore.phone)}"
        currentStatus = DriverStatus.GO_WORK

        findViewById<TextView>(R.id.tvVStatus21).setOnClickListener(this)
        findViewById<TextView>(R.id.tvVStatus2).setOnClickListener(this)
        findViewById<TextView>(R.id.tvVStatusVip).setOnClickListener(this)
        findViewById<TextView>(R.id.tvVStatusServiceCenter).setOnClickListener(this)
        findViewById<TextView>(R.id.tvVStatusHeatMap).setOnClickListener(this)
       findViewById<TextView>(R.id.tvVStatusOrdersList).setOnClickListener(this)
        findViewById<TextView>(R.id.tvVStatusWallet).setOnClickListener(this)

        findViewById<ImageView>(R.id.ivVStatusMiniDriver).setOnClickListener(this)

        // Builds the tag grid last, after the header fields and click listeners are set up.
        initTagList()
    }

    private fun initTagList() {
        mAdapter = DriverTagAdapter()
        findViewById<RecyclerView>(R.id.rvDriverTags).run {
            // Tags are laid out three per row.
            layoutManager = GridLayoutManager(context, 3)
            adapter = mAdapter
        }
    }

    /**
     * Copies four fields of the day's summary into the four counter TextViews. The numeric fields
     * go through toString, and today_amount is shown as given.
     */
    fun updataDriverDatas(orderTodayBean: OrderTodayBean) {
        findViewById<TextView>(R.id.tvVStatus1).text = orderTodayBean.driver_rank.toString()
        findViewById<TextView>(R.id.tvVStatus2).text = orderTodayBean.today_amount
        findViewById<TextView>(R.id.tvVStatus3).text =
            orderTodayBean.today_confirm_order.toString()
        findViewById<TextView>(R.id.tvVStatus4).text = orderTodayBean.suspiciousOrderCount.toString()
    }

    fun isMiniDriver(isMini: Boolean) {
        // GONE, not INVISIBLE, so the badge takes no space for regular drivers.
        findViewById<ImageView>(R.id.ivVStatusMiniDriver).visibility = if (isMini) View.VISIBLE else View.GONE
    }

    fun setTag(tagLists: List<TagBean>) {
        // The list is copied into a new mutable list before it reaches the adapter.
        mAdapter?.setNewData(tagLists.toMutableList())
    }

    fun setCoreDriver(bean: CoreDriverConfigBean?) {

        // A null bean is passed straight through to CoreDriverItemView.
        findViewById<CoreDriverItemView>(R.id.coreDriverView).setData(bean)
    }

    /**
     * A blank title falls back to a default line, chosen by SettingsStore.accept. The banner then
     * plays a show animation and, 5000 ms later, a dismiss animation.
     */
    fun noticeDriverShow(title: String) {
        findViewById<TextView>(R.id.tvVStatusNotice).text = if (title.isBlank()) {
            resources.getString(if (SettingsStore.accept) R.string.nearby_order_ordring else R.string.nearby_order_grab)
        } else {
            title
        }
        // 添加动画效果
        val show = AnimationUtils.loadAnimation(context, R.anim.notice_driver_order_anim_show)
        findViewById<TextView>(R.id.tvVStatusNotice).startAnimation(show)
        // fillAfter keeps the banner at the end state of the show animation until the dismiss
        // animation starts.
        show.fillAfter = true
        findViewById<TextView>(R.id.tvVStatusNotice).postDelayed({
            findViewById<TextView>(R.id.tvVStatusNotice).startAnimation(
                AnimationUtils.loadAnimation(
                    context,
                    R.anim.notice_driver_order_anim_dismiss
                )
            )
        }, 5000)
    }

    fun currentStatus() = currentStatus

    /**
     * 更新司机上下班状态
     * @param driverStatus 新的司机状态
     */
    fun changeDriverStatus(driverStatus: DriverStatus) {
        currentStatus = driverStatus
        // Pausing shows the animated GradientTextView instead of the plain label. Its text depends
        // on SettingsStore.accept, and invalidate forces a redraw with the translate animation
        // turned on.
        if (currentStatus == DriverStatus.PAUSE_ORDER) {
            findViewById<GradientTextView>(R.id.tvVStatus).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvVStatusCustom).visibility = View.GONE
            findViewById<GradientTextView>(R.id.tvVStatus).text =
                if (SettingsStore.accept) resources.getString(R.string.work_ordring_order) else resources.getString(R
                .string.work_rush_order)
            findViewById<GradientTextView>(R.id.tvVStatus).setTranslateAnimate(true)
            findViewById<GradientTextView>(R.id.tvVStatus).invalidate()
        } else {

            // The plain label is orange while resting (GO_WORK) and white for every other status.
            findViewById<TextView>(R.id.tvVStatusCustom).setTextColor(
                context.resources.getColor(
                    if (currentStatus == DriverStatus.GO_WORK) {
                        R.color.textColorOrangeSecondary
                    } else {
                        R.color.textColorWhite
                    }
                )
            )
            findViewById<GradientTextView>(R.id.tvVStatus).visibility = View.GONE
            findViewById<TextView>(R.id.tvVStatusCustom).visibility = View.VISIBLE
            // Label per status. For example, START_ORDER shows the pause-order text, and
            // CAR_MACHINE_ONLINE shows the car-machine text.
            findViewById<TextView>(R.id.tvVStatusCustom).text = when (driverStatus) {
                DriverStatus.GO_WORK -> resources.getString(R.string.resting)
                DriverStatus.START_ORDER -> resources.getString(R.string.work_pause_order)
                DriverStatus.PAUSE_ORDER -> if (SettingsStore.accept) resources.getString(R.string.work_ordring_order)
                else resources.getString(R.string.work_rush_order)
                DriverStatus.CAR_MACHINE_ONLINE -> resources.getString(R.string.car_machine_online)
            }
        }

    }

    /**
     * A blank number only hides the label. It leaves the stored number in UserInfoStore as it was.
     */
    fun addCarNo(carNo: String) {
        if (carNo.isBlank()) {
            findViewById<TextView>(R.id.tvVStatusCarNumber).visibility = View.GONE
        } else {
            // A non-blank number is saved both as the current car and as the last used car.
            UserInfoStore.carNo = carNo
            UserInfoStore.setLastUseCarNo(carNo)
            // The label is rewritten only when its text differs or it is hidden, so repeated calls
            // with the same number leave it untouched.
            if (findViewById<TextView>(R.id.tvVStatusCarNumber).text != carNo ||
                findViewById<TextView>(R.id.tvVStatusCarNumber).visibility == View.GONE) {
                findViewById<TextView>(R.id.tvVStatusCarNumber).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvVStatusCarNumber).text = carNo
            }
        }

    }

    fun setTabClickLisenter(lisener: OnTabClickLisener) {
        tabClickLisener = lisener
    }

    /**
     * Service center and heat map go to the tab listener and do nothing if none is set. The other
     * ids here start their screens directly.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvVStatusVip -> {
                goVip()
            }
            R.id.tvVStatusServiceCenter -> {
                tabClickLisener?.onTabClick(TabType.TAB_TYPE_SERVICE_CENTER)
            }
            R.id.tvVStatusHeatMap -> {
                tabClickLisener?.onTabClick(TabType.TAB_TYPE_HEAT_MAP)
            }
             R.id.tvVStatusOrdersList -> {
                HistoryOrderActivity.start()
            }
            R.id.tvVStatusWallet -> ActivityHelper.start(WalletActivity::class.java)
            R.id.ivVStatusMiniDriver -> {
                MiniRevenueActivity.start()
            }
        }
    }

    private fun goVip() {
        // The H5 points page opens only when CanClickHelper.isCanEnter allows it for this context.
        if (CanClickHelper.isCanEnter(context, 2)) {
            BaseAgentWebActivity.startActivity(Hosts.integralH5Host)
        }
    }

}
