/*
 * Loads the charge-card ads on each loadChargeCards call and publishes them as LiveData for
 * ChargeCardActivity, along with a loading flag.
 */
package com.talnetra.qiangshengdriver.mvp.chargecard

import androidx.lifecycle.MutableLiveData
import com.talnetra.common.base.BaseViewModel
import com.talnetra.common.model.bean.ChargeAdBean
import com.talnetra.common.utils.LogUtils

class ChargeCardViewModel : BaseViewModel() {
    private val repository by lazy { ChargeCardRepository() }

    val loadingStatus = MutableLiveData<Boolean>()
    val chargeCardList = MutableLiveData<List<ChargeAdBean>?>()

    fun loadChargeCards() {
        // Raised before launch so the dialog shows at once; each branch below lowers it again when
        // the request finishes.
        loadingStatus.value = true
        launch({
            val list = repository.mediaInfo(
                pageCode = PAGE_CODE,
                spaceCode = SPACE_CODE
            )
            LogUtils.e("ChargeCard", "load success size=${list?.size}")
            chargeCardList.value = list
            loadingStatus.value = false
        }, { e ->
            LogUtils.e("ChargeCard", "load error=${e.message}")
            e.printStackTrace()
            // On failure a null list is posted, which the Activity treats as an empty one.
            chargeCardList.value = null
            loadingStatus.value = false
        })
    }

    companion object {
        const val PAGE_CODE = "10aggregatecharge"
        const val SPACE_CODE = "aggregatead10"
    }
}
