/*
 * Shows the dialogs used around charging stations and charging orders. Each method fills a
 * NomalDialog or BottomDialog builder with a layout, texts and click handlers, and every handler
 * dismisses its own dialog. The map picker first asks the package manager, through isAppInstalled,
 * which navigation apps exist. It then hides the rows of missing ones and opens a route intent to
 * the station's coordinates for the tapped app. Actions that belong to the caller, such as
 * refunding a card, are handed back through the onRefoundCardConfirm callback rather than
 * performed here.
 */
package com.talnetra.qiangshengdriver.mvp.lianlian.dialog

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.amap.api.maps.model.LatLng
import com.talnetra.qiangshengdriver.R
import com.talnetra.common.common.dialog.BottomDialog
import com.talnetra.common.common.dialog.NomalDialog
import com.talnetra.common.ext.show
import com.talnetra.common.model.bean.CheckRefoundCardBean
import com.talnetra.common.utils.OrderUtils
import com.talnetra.common.utils.showToast
import com.talnetra.lib_map.utils.AMapUtil
import com.talnetra.qiangshengdriver.mvp.charge.ChargeActivity
import com.talnetra.qiangshengdriver.mvp.lianlian.bean.LianLianSiteBean
import com.talnetra.qiangshengdriver.mvp.main.ui.fragment.left.CanClickHelper

object LianLianDialog {
    /**
     * 弹出有未完成充电订单时的提示框
     */
    fun showOrderNotDoneDialog(context: Context, message: String?, needJumpToOrderList: Boolean = false) {
        NomalDialog.Builder(context)
            .setContentView(R.layout.layout_lian_lian_order_not_done_dialog)
            .setText(R.id.tv_content, message)
            .setOnClickListener(com.baidu.ocr.ui.R.id.tv_confirm) { dialog, _ ->
                if (needJumpToOrderList) {
                    // The jump to the order list happens only when the caller asked for it and
                    // isCanEnter allows it; the dialog is dismissed either way.
                    if (CanClickHelper.isCanEnter(context, 3)) {
                        ChargeActivity.start(false, 2)
                    }
                }
                dialog.dismiss()
            }.show()
    }

    /**
     * 弹出提示打印小票的弹框
     */
    fun showPrintBillDialog(context: Context) {
        NomalDialog.Builder(context)
            .setContentView(R.layout.layout_lian_lian_print_bill_dialog)
            .setOnClickListener(com.baidu.ocr.ui.R.id.tv_confirm) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    fun showCustomServePhoneDialog(context: Context) {
        // Bottom sheet with a call row and a cancel row; the call row dismisses the sheet before
        // dialling.
        BottomDialog.Builder(context, R.layout.layout_lian_lian_custom_serve_phone_dialog)
            .setOnClickListener(R.id.rl_call) { dialog, _ ->
                dialog.dismiss()
                //拨打客服电话
                val phone = "4000000000"

                OrderUtils.callPhone(context, phone)
            }
            .setOnClickListener(com.baidu.ocr.ui.R.id.tv_cancel) { dialog, _ ->
                dialog.dismiss()
            }.show()
    }

    /**
     * 弹出选择地图导航的弹框
     */
    fun showMapSelectDialog(context: Context, data: LianLianSiteBean) {
        var flag = false
        val view = LayoutInflater.from(context).inflate(R.layout.layout_lian_lian_select_map_dialog, null)
        // Each row's visibility follows whether its app is installed. Because the show call sits
        // left of ||, all three rows are updated even after flag is already true, and flag ends
        // true if any of the three calls returns true.
        flag = view.findViewById<RelativeLayout>(R.id.rl_gd_map).show(isAppInstalled(context, "com.autonavi.minimap")) || flag
        flag = view.findViewById<RelativeLayout>(R.id.rl_bd_map).show(isAppInstalled(context, "com.baidu.BaiduMap")) || flag
        flag = view.findViewById<RelativeLayout>(R.id.rl_tx_map).show(isAppInstalled(context, "com.tencent.map")) || flag
        // With no navigation app installed, only a toast appears and no dialog is built.
        if (!flag) {
            context.showToast("未安装地图app")
            return
        }

        // The pre-inflated view is passed as content, so the row visibility set above is what the
        // user sees.
        BottomDialog.Builder(context, R.layout.layout_lian_lian_select_map_dialog)
            .setContentView(view)
            .setOnClickListener(R.id.rl_gd_map) { dialog, _ ->//高德
                val initIntent = Intent()
                initIntent.action = "android.intent.action.VIEW"
                initIntent.addCategory("android.intent.category.DEFAULT")
                initIntent.setPackage("com.autonavi.minimap")

                // The destination is the station's stationLat/stationLng as stored, and this app's
                // package name is sent as the source.
                val uri = Uri.parse("amapuri://route/plan/?sourceApplication=" + context.packageName + "&dlat=" + data.stationLat +
                        "&dlon=" + data.stationLng + "&dev=0&t=0")
                initIntent.data = uri
                context.startActivity(initIntent)
                dialog.dismiss()
            }
            .setOnClickListener(R.id.rl_bd_map) { dialog, _ ->//百度
                val bdLatLng = AMapUtil.GCJ2BD(LatLng(data.stationLat, data.stationLng))

                // No package is set on this intent, so the handler is picked by the URI scheme.
                val intent = Intent()
                intent.setData(
                    Uri.parse(
                        "baidumap://map/direction?destination=" + bdLatLng.latitude + "," + bdLatLng.longitude +
                                "&coord_type=bd09ll&mode=driving&src=" + context.getPackageName()
                    )
                )
                context.startActivity(intent)
                dialog.dismiss()
            }
            .setOnClickListener(R.id.rl_tx_map) { dialog, _ ->//腾讯
                val intent = Intent()
                intent.setData(
                    Uri.parse(
                        "qqmap://map/routeplan?type=drive&fromcoord=CurrentLocation&tocoord=" +
                                data.stationLat + "," + data.stationLng
                    )
                )
                context.startActivity(intent)
                dialog.dismiss()
            }
            .setOnClickListener(com.baidu.ocr.ui.R.id.tv_cancel) { dialog, _ ->//取消
                dialog.dismiss()
            }
            .show()
    }

    /**
     * 判断是否安装目标应用
     *
     * @param packageName 目标应用安装后的包名
     * @return 是否已安装目标应用
     */
    private fun isAppInstalled(context: Context, packageName: String): Boolean {
        var packageInfo: PackageInfo? = null
        try {
            // getPackageInfo throws when the package is not installed; any exception is swallowed,
            // leaving packageInfo null so the result is false.
            packageInfo = context.packageManager.getPackageInfo(packageName, 0)
        } catch (e: Exception) {
        }
        return packageInfo != null
    }

    /**
     * Callback for the refund dialog; refoundCard runs on confirm, before the dialog is dismissed.
     */
    interface onRefoundCardConfirm {
        fun refoundCard()
    }

    fun showRefoundCardDialog(context: Context, data: CheckRefoundCardBean, lisenter: onRefoundCardConfirm) {
        // Shows the used electricity and refundable amount from the CheckRefoundCardBean; cancel
        // only dismisses, without calling the listener.
        NomalDialog.Builder(context)
            .setContentView(R.layout.layout_charge_refound_card_dialog)
            .setText(R.id.tv_refound_elc, "已用电量：" + data.use_total_portion)
            .setText(R.id.tv_refound_amt, "可退金额：" + data.refund_amount)
            .setOnClickListener(com.baidu.ocr.ui.R.id.tv_confirm) { dialog, _ ->//退卡
                lisenter.refoundCard()

                dialog.dismiss()
            }
            .setOnClickListener(com.baidu.ocr.ui.R.id.tv_cancel) { dialog, _ ->//取消
                dialog.dismiss()
            }
            .show()
    }
}
