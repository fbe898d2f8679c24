/*
 * Shows the navigation header for an order in progress: turn icons, next road, distances and
 * remaining distance and time from AMap `NaviInfo`, plus a lane view and an intersection zoom
 * view. `changeUi` uses the order status to hide the whole header, show the address/path panel, or
 * show the navigation panel. `isShowingCross` switches between the normal and zoom groups.
 * Navigation callbacks feed `laneInfo`, `changeShowingCross` and `upDataLastRoad`. A click on the
 * path panel goes to the listener set through `setSearchLisenter`. Child views are looked up with
 * `findViewById` on every call rather than cached.
 */
package com.talnetra.qiangshengdriver.common.widgets

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.interpolator.view.animation.FastOutSlowInInterpolator

import com.amap.api.navi.AMapNavi
import com.amap.api.navi.model.AMapLaneInfo
import com.amap.api.navi.model.AMapNaviCross
import com.amap.api.navi.model.NaviInfo
import com.amap.api.navi.view.DriveWayView
import com.amap.api.navi.view.NextTurnTipView
import com.amap.api.navi.view.ZoomInIntersectionView
import com.talnetra.common.common.widgets.BaseLayout
import com.talnetra.common.model.bean.OrderDetailsBean
import com.talnetra.lib_common.app.utils.TimeFormatUtils
import com.talnetra.lib_map.utils.NaviUtil
import com.talnetra.qiangshengdriver.R
import com.talnetra.qiangshengdriver.common.widgets.imp.OrderingBottomViewLisenter
import com.talnetra.qiangshengdriver.mvp.order.OrderingStatus

class OrderingTitleView(context: Context, attrs: AttributeSet?) : BaseLayout(context, attrs) {
    /**
     * Stays null until `setSearchLisenter` is called; until then, clicks on the path panel do
     * nothing because of the safe call.
     */
    private var mLisenter: OrderingBottomViewLisenter? = null

    override fun layoutId(): Int {
        return R.layout.view_ordering_title
    }

    override fun attrId(): IntArray? {
        return null
    }

    /**
     * The `TypedArray` is not read here; `attrId` returns null, so only the click wiring happens.
     */
    override fun initData(typedArray: TypedArray?) {
        initWidgets()
    }

    private fun initWidgets() {
        findViewById<ConstraintLayout>(R.id.clBaseViewOrderingPath).setOnClickListener { v: View? -> mLisenter?.onChangeAddressClick() }
    }

    fun setSearchLisenter(lisenter: OrderingBottomViewLisenter) {
        mLisenter = lisenter
    }

    /**
     * 显示车道信息
     *
     * @param laneInfo
     */
    fun laneInfo(laneInfo: AMapLaneInfo?) {
        // A null `laneInfo` leaves the previously loaded lane bitmap in place. Any exception
        // thrown while loading is caught and ignored.
        if (null != laneInfo) {
            try {
                findViewById<DriveWayView>(R.id.myDriveWayView).loadDriveWayBitmap(laneInfo)
            } catch (exception: Exception) {
            }
        }
    }

    /**
     * 判断车道信息是否显示
     *
     * @param isShowing
     */
    fun isLaneInfoShow(isShowing: Boolean) {
        // `GONE` removes the lane view from layout instead of leaving empty space. Exceptions from
        // the lookup are caught and ignored.
        try {
            if (isShowing) {
                findViewById<DriveWayView>(R.id.myDriveWayView).visibility = View.VISIBLE
            } else {
                findViewById<DriveWayView>(R.id.myDriveWayView).visibility = View.GONE
            }
        } catch (e: Exception) {
        }
    }

    /**
     * 判断是否正在显示大转弯界面
     *
     * @param isShowing
     */
    fun isShowingCross(isShowing: Boolean) {
        // The two groups are always set opposite to each other, so exactly one of the normal or
        // zoom layouts is visible after this call.
        if (isShowing) {
            findViewById<Group>(R.id.groupOrderingTitleNomal).visibility = View.GONE
            findViewById<Group>(R.id.groupOrderingTitleZoom).visibility = View.VISIBLE
        } else {
            findViewById<Group>(R.id.groupOrderingTitleNomal).visibility = View.VISIBLE
            findViewById<Group>(R.id.groupOrderingTitleZoom).visibility = View.GONE
        }
    }

    /**
     * 获取当前转弯的图片展示
     *
     * @param aMapNaviCross
     */
    fun changeShowingCross(aMapNaviCross: AMapNaviCross?) {
        // Null input keeps the last intersection image rather than clearing it.
        if (null != aMapNaviCross) {
            findViewById<ZoomInIntersectionView>(R.id.myZoomInIntersectionView).setIntersectionBitMap(aMapNaviCross)
        }
    }

    /**
     * 根据状态修改头部展示
     *
     * @param orderDetailsBean
     */
    @SuppressLint("SetTextI18n")
    fun changeUi(orderDetailsBean: OrderDetailsBean?) {
        // A null bean leaves all visibility unchanged.
        if (null != orderDetailsBean) {
            val orderStatus = orderDetailsBean.order_status.status
            // Status "110" hides the entire header. Every other status makes it visible and picks
            // a panel below.
            if (orderStatus == "110") {
                visibility = GONE
            } else {
                visibility = VISIBLE
                // Example: status "100" with `isHaveStartPointLat` true gives `isHave` true, so
                // the path panel is hidden and the navigation panel and lane view are shown. If
                // the flag is false, the path panel is shown instead.
                val isHave = haveEndPoint(orderDetailsBean, orderStatus)
                findViewById<ConstraintLayout>(R.id.clBaseViewOrderingPath).visibility = if (isHave) GONE else VISIBLE
                findViewById<ConstraintLayout>(R.id.clBaseViewOrderingNavigation).visibility = if (isHave) VISIBLE else GONE
                try {
                    findViewById<DriveWayView>(R.id.myDriveWayView).visibility = if (isHave) VISIBLE else GONE
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Returns false for a blank status or a null bean. Status "100" checks the start-point flag,
     * "200" checks the end-point flag, and any other status (for example "300") returns false, so
     * `changeUi` shows the path panel.
     */
    private fun haveEndPoint(orderDetailsBean: OrderDetailsBean?, orderStatus: String?): Boolean {
        if (orderStatus.isNullOrBlank()) {
            return false
        }
        if (null == orderDetailsBean) {
            return false
        }
        var isHave = false
        if (orderStatus == "100") {
            isHave = orderDetailsBean.isHaveStartPointLat
        } else if (orderStatus == "200") {
            isHave = orderDetailsBean.isHaveEndPointLat
        }
        return isHave
    }

    /**
     * Only `PICKUP_PASSENGER_PATH` triggers the slide-out animation; every other status does
     * nothing.
     */
    fun changeStatus(status: OrderingStatus) {
        when (status) {
            OrderingStatus.PICKUP_PASSENGER_PATH -> {
                hide()
            }
            else -> {
            }
        }
    }

    /**
     * 根据导航路程更新展示UI
     *
     * @param info
     */
    @SuppressLint("SetTextI18n")
    fun upDataLastRoad(info: NaviInfo, navi: AMapNavi) {
        // The SDK-provided bitmap takes priority. Without one, the view draws its built-in icon
        // for `iconType`. Both turn views get the same icon.
        if (null != info.iconBitmap) {
            findViewById<NextTurnTipView>(R.id.nextTurnTipView).setImageBitmap(info.iconBitmap)
            findViewById<NextTurnTipView>(R.id.nextTurnTipView1).setImageBitmap(info.iconBitmap)
        } else {
            findViewById<NextTurnTipView>(R.id.nextTurnTipView).setIconType(info.iconType)
            findViewById<NextTurnTipView>(R.id.nextTurnTipView1).setIconType(info.iconType)
        }
        //下个目标道路
        findViewById<TextView>(R.id.tvBaseViewOrderingRoad).text = info.nextRoadName
        // Each text is written to both copies of the widget so the two stay in step.
        findViewById<TextView>(R.id.tvBaseViewOrderingRoad1).text = info.nextRoadName
        //到达路口的距离
        findViewById<TextView>(R.id.tvBaseViewOrderingDistance).text = NaviUtil.formatKMM(info.curStepRetainDistance)
        // The same `curStepRetainDistance` goes through three different `NaviUtil` formatters, one
        // per distance label.
        findViewById<TextView>(R.id.tvBaseViewOrderingDistance1).text = NaviUtil.formatKM(info.curStepRetainDistance)
        findViewById<TextView>(R.id.tvBaseViewOrderingDistances).text = NaviUtil.formatKMS(info.curStepRetainDistance) + "后 进入"
        //剩余距离
        findViewById<TextView>(R.id.tvBaseViewOrderingLastDistance).text = "剩余:" + NaviUtil.formatKM(info.pathRetainDistance)
        // `pathRetainTime` is turned into display text by `TimeFormatUtils.getRetainTime`.
        findViewById<TextView>(R.id.tvBaseViewOrderingLastTime).text = "预计:" + TimeFormatUtils.getRetainTime(info.pathRetainTime)
        val speed = info.currentSpeed
    }


    private fun show() {
        val interpolator = FastOutSlowInInterpolator()
        // Animates `translationY` from the view's height to minus its height over 800 ms.
        val animator = ObjectAnimator.ofFloat(this, "translationY", height.toFloat(), -height.toFloat())
        animator.duration = 800
        animator.interpolator = interpolator
        animator.start()
    }

    private fun hide() {
        val interpolator = FastOutSlowInInterpolator()
        // Starts from the current `y` position and ends at a `translationY` equal to the view's
        // height, over 800 ms, with the same easing as `show`.
        val animator = ObjectAnimator.ofFloat(this, "translationY", y, height.toFloat())
        animator.duration = 800
        animator.interpolator = interpolator
        animator.start()
    }

}
