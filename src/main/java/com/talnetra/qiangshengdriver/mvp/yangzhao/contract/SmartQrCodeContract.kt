/*
 * Declares the view callbacks that SmartQrCodePresenter calls, one per successful request, and
 * each gets a payload that may be null.
 */
package com.talnetra.qiangshengdriver.mvp.yangzhao.contract

import com.talnetra.common.model.bean.ShuziRmbBean
import com.talnetra.common.model.bean.YangzhaoShuziOrderBean
import com.talnetra.lib_common.app.base.IView
import com.talnetra.qiangshengdriver.mvp.yangzhao.bean.SmartCodeInfoBean

class SmartQrCodeContract {

    interface View : IView {

        fun getSmartQrCodeSuccess(data: SmartCodeInfoBean?)

        /**
         * Gets the raw string from getCouponActivityDescription, not a QR code result.
         */
        fun getSmartQrCodeDisSuccess(data: String?)

        fun getShiziRmbSuccess(data: ShuziRmbBean?)

        fun createYangzhaoOrder(data: YangzhaoShuziOrderBean?)
    }
}
