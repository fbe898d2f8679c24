/*
 * Runs the two network actions of the scan screen: adding lucky-draw chances for a link ID, and
 * resolving scanned content. Each action sets the shared loading flag, runs its repository call
 * through the base class's launch, then clears the flag. It then posts the result, or null on
 * error, to that action's own LiveData.
 */
package com.talnetra.qiangshengdriver.mvp.scan

import androidx.lifecycle.MutableLiveData
import com.talnetra.common.base.BaseViewModel
import com.talnetra.common.model.bean.ScanCodeResolveBean
import com.talnetra.common.model.bean.TurntableDataBean
import com.talnetra.common.model.repository.ActivityRepository

/**
 * @描述 扫一扫的模型ViewModel
 */
class ScanViewModel : BaseViewModel() {
    private val activityRepository: ActivityRepository by lazy { ActivityRepository() }
    private val scanRepository: ScanRepository by lazy { ScanRepository() }

    /**
     * Both actions share this flag, so observers see one loading state for either request.
     */
    val loadingStatus = MutableLiveData<Boolean>()
    val increaseLuckyDrawCountResult = MutableLiveData<TurntableDataBean>()
    val scanCodeResult = MutableLiveData<ScanCodeResolveBean>()

    /**
     * 增加抽奖的次数
     * @param linkId 链接ID
     */
    fun increaseLuckyDrawCount(linkId: String) {
        loadingStatus.value = true
        launch(block = {
            val data = activityRepository.increaseLuckyDrawCount(linkId)
            loadingStatus.value = false
            increaseLuckyDrawCountResult.value = data
        }, error = {
            loadingStatus.value = false
            increaseLuckyDrawCountResult.value = null
        })
    }

    /**
     * 解析扫码内容
     */
    fun resolveScanCode(content: String) {
        loadingStatus.value = true
        launch(block = {
            val data = scanRepository.resolveScanCode(content)
            loadingStatus.value = false
            scanCodeResult.value = data
        }, error = {
            loadingStatus.value = false
            scanCodeResult.value = null
        })
    }
}
