/*
 * Pairs the big bill summary view with its presenter: the presenter queries bill info, and the
 * view receives it (possibly null) or toggles an error page.
 */
package com.talnetra.qiangshengdriver.mvp.bigbill.contract

import com.talnetra.lib_common.app.base.IPresenter
import com.talnetra.lib_common.app.base.IView
import com.talnetra.qiangshengdriver.mvp.bigbill.bean.BigBillInfoBean

/**
 * 用户大票模块
 */
interface BigBillContract {
    interface View:IView{
        fun handlerBigBillDataInfo(data: BigBillInfoBean?)

        fun showNetErrorPage(isShow:Boolean)
    }

    interface Presenter:IPresenter{
        fun queryBigBillInfo()
    }
}
