/*
 * Shows an incoming order offer to the driver, who can accept it, refuse it, or let a countdown
 * run out. The order bean arrives as a serializable intent extra placed by start(). saveData then
 * fills in placeholder destination text, announces the pickup by speech and sets up the info view
 * and the map. The map helper gets the driver's location, the destination and the pickup point,
 * plans two routes and reports times and distances to the info view through a listener. Refuse,
 * timeout, back press and a successful grab all end in close(), which releases the view, stops
 * speech and finishes the activity.
 */
package com.talnetra.qiangshengdriver.mvp.graborder

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.amap.api.maps.AMap
import com.google.android.material.button.MaterialButton
import com.talnetra.common.base.BaseVmActivity
import com.talnetra.common.common.core.ActivityHelper
import com.talnetra.common.model.tts.SpeechCompound
import com.talnetra.lib_map.utils.LocationHelper
import com.talnetra.qiangshengdriver.R
import com.talnetra.qiangshengdriver.common.widgets.GrabOrderInfoView
import com.talnetra.qiangshengdriver.model.bean.UseLatLonPoint
import com.talnetra.qiangshengdriver.mvp.upgps.bean.HartBackBean
import kotlinx.android.synthetic.main.activity_grab_order.*
import java.util.LinkedHashMap

/**
 *    des ：抢单页面
 */
class GrabOrderActivity : BaseVmActivity<GrabOrderViewModel>() {

    companion object {
        const val EXTRA_DATA = "extra_data"
        /**
         * The bean is passed under EXTRA_DATA through ActivityHelper, and saveData reads it back
         * with getSerializableExtra, so both sides must use the same key.
         */
        fun start(hartBackBean: HartBackBean) {
            val map = LinkedHashMap<String, Any>()
            map[EXTRA_DATA] = hartBackBean
            ActivityHelper.start(GrabOrderActivity::class.java, map)
        }
    }

    private var hartBackBean: HartBackBean? = null
    private var aMap: AMap? = null
    /**
     * Lazy, so vMapGrabOrder.map is read only when initMap first uses the helper, which is after
     * vMapGrabOrder.onCreate has run in saveData.
     */
    private val grabOrderHelper by lazy {
        GrabOrderHelper(
            this, vMapGrabOrder.map
        )
    }

    private var compat: SpeechCompound? = null

    override fun saveData(savedInstanceState: Bundle?) {
        // The map view needs onCreate before its map is used; onResume, onPause and onDestroy
        // below pass on the rest of its lifecycle.
        vMapGrabOrder.onCreate(savedInstanceState)
        // 语音播放
        compat = SpeechCompound(this)
        hartBackBean = intent.getSerializableExtra(EXTRA_DATA) as HartBackBean?
        hartBackBean?.apply {
            // The placeholders are written only when both the address and the name are null or
            // empty. If the pickup name is also blank, the spoken text then falls back to the
            // placeholder address.
            if (end_point_address.isNullOrEmpty() && end_point_name.isNullOrEmpty()) {
                end_point_address = "请接到乘客后询问目的地"
                end_point_name = "乘客未输入目的地"
            }
            compat?.speaking("即时单：${speachStartPointName(this)}")
        }
        setSwipeBackEnable(false)
        // initWidgets runs before initMap, so the buttons and the countdown are live while the
        // routes are still being planned.
        initWidgets()
        initMap()
    }

    /**
     * 播报的上车点：
     * 乘客填写的上车点
     * 乘客填写的目的地
     * 上车点未知
     */
    private fun speachStartPointName(it: HartBackBean): String =
        if (!it.start_point_name.isNullOrBlank()) {
            // Fallback order: the passenger's pickup name, then the destination address, then the
            // fixed unknown-pickup text.
            it.start_point_name!!
        } else if (!it.end_point_address.isNullOrBlank()) {
            it.end_point_address!!
        } else {
            "上车点未知"
        }

    override fun immersionBarView(): View? {
        immersionBar.statusBarColor(R.color.transparent)
        return tvGrabOrderBar
    }

    override fun layoutRes(): Int = R.layout.activity_grab_order

    override fun viewModelClass(): Class<GrabOrderViewModel> = GrabOrderViewModel::class.java

    override fun observe() {
        super.observe()
        mViewModel.loadingStatus.observe(this, Observer {
            if (it) {
                showProgressDialog(R.string.loading)
            } else {
                dismissProgressDialog()
            }
        })

        // Only a true result closes the page.
        mViewModel.grabOrder.observe(this, { isSuccess ->
            if (isSuccess) close()
        })
    }

    /**
     * 初始化地图部分数据
     */
    private fun initMap() {

        lifecycle.addObserver(grabOrderHelper)

        if (aMap == null) {
            aMap = vMapGrabOrder.map
        }
        // 路线规划设置开始终点
        routePath()
    }

    /**
     * 根据起点终点 画出路线和赋值消息界面
     */
    private fun routePath() {
        grabOrderHelper.setCaculeteLisenter(object :
            GrabOrderHelper.IPickUpTimesAndDistance {
            // isPickup decides the target: a pickup leg fills in both time and distance, any other
            // leg only the end distance.
            override fun caculateSuccess(isPickup: Boolean, times: Int, distance: Int) {
                if (isPickup) {
                    vGrabOrderInfo.setTimesAndDistance(times, distance)
                } else {
                    vGrabOrderInfo.setEndDis(distance)
                }
            }

        })
        // 设置起点终点
        grabOrderHelper.setStartEndPoint(getStartPoint(), getEndPoint(), getPassengerPoint())
        // 绘制路线
        grabOrderHelper.startToEndRoutePathPlaning(true)
        // Both legs are requested after the listener is set, because their results only arrive
        // through it.
        grabOrderHelper.startToEndRoutePathPlaning(false)
        // 自适应地图大小
        grabOrderHelper.zoomToSpan()
    }

    /**
     * 获取乘客上车点
     */
    private fun getPassengerPoint(): UseLatLonPoint? {
        val hb = hartBackBean ?: return null
        if (hb.start_point_lat == null || hb.start_point_lat.isNullOrBlank()
            || hb.start_point_ln == null || hb.start_point_ln.isNullOrBlank()
        ) {
            return null
        }

        return UseLatLonPoint(
            hb.start_point_lat!!.toDouble(),
            hb.start_point_ln!!.toDouble(),
            hb.start_point_name
        )
    }

    /**
     * 目的地
     */
    private fun getEndPoint(): UseLatLonPoint? {
        val hb = hartBackBean ?: return null
        if (hb.end_point_lat == null || hb.end_point_lat.isNullOrBlank()
            || hb.end_point_ln == null || hb.end_point_ln.isNullOrBlank()
        ) {
            return null
        }

        return UseLatLonPoint(
            hb.end_point_lat!!.toDouble(),
            hb.end_point_ln!!.toDouble(),
            "目的地：" + hb.end_point_name
        )
    }

    /**
     * 起点
     */
    private fun getStartPoint(): UseLatLonPoint? {
        // A latitude of exactly 0.0 counts as no fix, so the start point stays null until a real
        // location exists.
        if (LocationHelper.customLocation != null && LocationHelper.customLocation.latitude != 0.0) {
            return UseLatLonPoint(
                LocationHelper.customLocation.latitude,
                LocationHelper.customLocation.longitude,
                "当前位置"
            )
        } else {
            return null
        }
    }

    private fun initWidgets() {
        vGrabOrderInfo.apply {
            // The countdown is stopped before the request so the timer cannot close the page while
            // the grab is pending.
            findViewById<MaterialButton>(R.id.btnGrabOrderYes).setOnClickListener {
                hartBackBean?.run {
                    vGrabOrderInfo.stopCountDown()
                    mViewModel.grabOrder(order_id!!)
                }
            }

            // A refusal is sent only when an order is present, but the page closes either way.
            findViewById<MaterialButton>(R.id.btnGrabOrderNo).setOnClickListener {
                hartBackBean?.run {
                    mViewModel.refuseGraborder(order_id!!)
                }
                close()
            }
            setData(hartBackBean)
            setOnCountDownLisenter(object : GrabOrderInfoView.ICountDownFinish {
                override fun onCountDownFinish() {
                    close()
                }

            })
        }
    }

    /**
     * 关闭当前界面
     */
    private fun close() {
        // The info view is released before the static stop call ends any speech still playing.
        vGrabOrderInfo.release()
        SpeechCompound.stopSpeaking()
        ActivityHelper.finish(GrabOrderActivity::class.java)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        close()
    }

    override fun onResume() {
        super.onResume()
        vMapGrabOrder.onResume()
    }

    override fun onPause() {
        super.onPause()
        vMapGrabOrder.onPause()
    }

    override fun onDestroy() {
        // The instance is released and nulled, and the static call also stops playback, before the
        // map view is destroyed.
        compat?.release()
        compat = null
        SpeechCompound.stopSpeaking()
        vMapGrabOrder.onDestroy()
        super.onDestroy()
    }

}
