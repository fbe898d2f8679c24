/*
 * Contract for one big bill's detail: the presenter loads it by id or by account period, and the
 * view receives the bean on success.
 */
package com.talnetra.qiangshengdriver.mvp.bigbill.contract

import com.talnetra.lib_common.app.base.IPresenter
import com.talnetra.lib_common.app.base.IView
import com.talnetra.qiangshengdriver.mvp.bigbill.bean.BigBillDetailInfoBean

interface BigBillDetailContract {
    interface View:IView{
        fun getBigBillDetailSuccess(data: BigBillDetailInfoBean?)
    }

    interface Presenter:IPresenter{
        fun getBigBillDetailInfo(id: String, accountPeriod: String)
    }
}
