/*
 * Routes a tap on an advertisement to the screen it points at. Both public entry points branch on
 * one integer field. A value of 3 opens a native screen chosen by nativePage, 1 or 2 open a WeChat
 * mini program, and any other value opens a web page in ErpWebActivity under the "loadurl" key.
 * jumpNext reads AdsBean (miniAppType, h5), while jumpNextHomeAd reads HomeListBean (type, link).
 * Their native-page branches match and share the private goServerCenter and goDistribution
 * helpers. The object keeps no state of its own and only reads UserInfoStore.
 */
package com.talnetra.qiangshengdriver.mvp.ads

import android.content.Context
import com.talnetra.common.common.core.ActivityHelper
import com.talnetra.common.ext.showToast
import com.talnetra.common.model.bean.AdsBean
import com.talnetra.common.model.store.UserInfoStore
import com.talnetra.qiangshengdriver.model.bean.HomeListBean
import com.talnetra.qiangshengdriver.mvp.charge.ChargeActivity
import com.talnetra.qiangshengdriver.mvp.choisecar.ui.choise.ChoiseCarNoActivity
import com.talnetra.qiangshengdriver.mvp.coupon.CouponActivity
import com.talnetra.qiangshengdriver.mvp.distribution.DistributionIncentivesCodeActivity
import com.talnetra.qiangshengdriver.mvp.main.ui.fragment.left.CanClickHelper
import com.talnetra.qiangshengdriver.mvp.web.ErpWebActivity
import com.talnetra.qiangshengdriver.wxapi.WeChatUtils

/**
 * @Description: 广告跳转的帮助类
 */
object AdsJumpHelper {

    /**
     * 跳转
     */
    fun jumpNext(context: Context, bean: AdsBean?) {
        // A null bean does nothing. Because let is inline, a return inside it exits jumpNext
        // itself.
        bean?.let {
            when (it.miniAppType) {
                3 -> {
                    when (it.nativePage) {
                        101 -> {//充电
                            // When CanClickHelper.isCanEnter(context, 3) gives false, the method
                            // returns before starting any screen.
                            if (!CanClickHelper.isCanEnter(context, 3)) {
                                return
                            }

                            // An empty stored car number sends the user to pick one first instead
                            // of going to the charge screen.
                            if (UserInfoStore.carNo.isEmpty()) {
                                ChoiseCarNoActivity.start()
                            } else {
                                ChargeActivity.start()
                            }
                        }

                        102 -> {//优惠券
                            CouponActivity.start()
                        }

                        103 -> {//安心服务
                            goServerCenter()
                        }
                        104 -> { //获客赚钱
                            goDistribution()
                        }

                        else -> {
                            // Any other nativePage value, such as 105, only shows a toast
                            // containing that value.
                            context.showToast("失败[nativePage=${it.nativePage}]")
                        }
                    }
                }

                1, 2 -> {
                    // A null id or path is passed as an empty string rather than skipping the
                    // call.
                    WeChatUtils.openWeChatMiniProgram(
                        context,
                        it.miniAppId ?: "", it.miniAppUrl ?: ""
                    )
                }

                else -> {
                    // A null h5 opens nothing. Unlike jumpNextHomeAd, a blank h5 is still passed
                    // on to the web screen.
                    it.h5?.let { loadurl ->
                        ActivityHelper.start(
                            ErpWebActivity::class.java, hashMapOf(
                                Pair("loadurl", loadurl)
                            )
                        )
                    }
                }
            }

        }
    }

    /**
     * 去分销
     */
    private fun goDistribution() {
        DistributionIncentivesCodeActivity.start()

    }
    /**
     * Uses the same dispatch as jumpNext, but is driven by HomeListBean.type and its link field.
     */
    fun jumpNextHomeAd(context: Context, bean: HomeListBean?) {
        bean?.let {
            when (it.type) {
                3 -> {
                    when (it.nativePage) {
                        101 -> {//充电
                            if (!CanClickHelper.isCanEnter(context, 3)) {
                                return
                            }

                            if (UserInfoStore.carNo.isEmpty()) {
                                ChoiseCarNoActivity.start()
                            } else {
                                ChargeActivity.start()
                            }
                        }

                        102 -> {//优惠券
                            CouponActivity.start()
                        }

                        103 -> {//安心服务
                            goServerCenter()
                        }
                        104 -> { //获客赚钱
                            goDistribution()
                        }
                        else -> {
                            context.showToast("失败[nativePage=${it.nativePage}]")
                        }
                    }
                }

                1, 2 -> {
                    WeChatUtils.openWeChatMiniProgram(
                        context,
                        it.miniAppId ?: "", it.miniAppUrl ?: ""
                    )
                }

                else -> {
                    // A null or blank link returns without opening the web page.
                    it.link?.let { loadurl ->
                        if (loadurl.isBlank()) return
                        ActivityHelper.start(
                            ErpWebActivity::class.java,
                            hashMapOf("loadurl" to loadurl)
                        )
                    }
                }
            }

        }
    }

    private fun goServerCenter() {
        // Opens the service hall URL taken from UserInfoStore, with the title bar shown and set to
        // "安心服务".
        ActivityHelper.start(
            ErpWebActivity::class.java,
            hashMapOf(
                Pair("loadurl", UserInfoStore.serviceHall),
                Pair("isShowTitle", true),
                Pair("showTitle", "安心服务")
            )
        )
    }
}
