/*
 * Holds the loaded schedule for OrderDailyActivity. getOrderDaily runs the repository call inside
 * BaseViewModel's launch and stores the result in orderDailyRes.
 */
package com.talnetra.qiangshengdriver.mvp.order.daily

import androidx.lifecycle.MutableLiveData
import com.talnetra.common.base.BaseViewModel
import com.talnetra.common.model.bean.OrderDailyBean

class OrderDailyViewModel : BaseViewModel() {

    private val orderDailyRepository: OrderDailyRepository by lazy { OrderDailyRepository() }
    val orderDailyRes: MutableLiveData<OrderDailyBean> = MutableLiveData()

    fun getOrderDaily(orderId: Int) {
        // The error handler is empty, so a failed request leaves orderDailyRes at its previous
        // value.
        launch(
            block = {
                orderDailyRes.value = orderDailyRepository.getOrderDaily(orderId)
            },
            error = {}
        )
    }
}
