/*
 * Contract for the big bill history list: the presenter fetches the bills for one month and hands
 * the list to the view.
 */
package com.talnetra.qiangshengdriver.mvp.bigbill.contract

import com.talnetra.lib_common.app.base.IPresenter
import com.talnetra.lib_common.app.base.IView
import com.talnetra.qiangshengdriver.mvp.bigbill.bean.BigBillHistoryBean

interface BigBillHistoryContract {
    interface View:IView{
        fun getBigBillHistorySuccess(data:List<BigBillHistoryBean>?)
    }

    interface Presenter:IPresenter{
        fun getBigBillHistory(month:String)
    }
}
