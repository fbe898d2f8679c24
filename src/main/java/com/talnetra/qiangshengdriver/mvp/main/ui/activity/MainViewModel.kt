/*
 * MainViewModel runs the main screen's remote actions and publishes their results through
 * MutableLiveData fields that views observe, rather than through return values. Most action
 * methods first set a loading flag, then call launch from BaseViewModel with two lambdas: one
 * calls a lazily built repository and publishes its result, the other publishes a fallback value
 * or nothing. Two loading flags are shared. startWorkCheckLoading serves the start-work check and
 * the three re-verification steps, and loadingStatus serves the other flagged calls.
 * mainLeftMenusData makes no request and builds a fixed menu list locally.
 */
package com.talnetra.qiangshengdriver.mvp.main.ui.activity

import androidx.lifecycle.MutableLiveData

import com.jeremyliao.liveeventbus.LiveEventBus
import com.talnetra.common.base.BaseViewModel
import com.talnetra.common.model.bean.AdsBean
import com.talnetra.common.model.bean.DriverTypeBean
import com.talnetra.common.model.bean.LastChangeTimesBean
import com.talnetra.common.model.bean.OfflineTimeBean
import com.talnetra.common.model.bean.QueryBankFillResultData
import com.talnetra.common.model.bean.QueryVerifyResultBean
import com.talnetra.common.model.bean.RecoderData
import com.talnetra.common.model.bean.RevChangeCarBean
import com.talnetra.common.model.bean.StartWorkCheckBean
import com.talnetra.common.model.bean.TemplateBean
import com.talnetra.common.model.bean.UpgradeBean
import com.talnetra.common.model.bean.VerifyTokenBean
import com.talnetra.qiangshengdriver.R
import com.talnetra.qiangshengdriver.model.bean.LeftMenusBean
import com.talnetra.qiangshengdriver.mvp.changephone.ChangePhoneRepository
import com.talnetra.qiangshengdriver.mvp.choisecar.ui.choise.ChoiseCarNoRepository
import com.talnetra.qiangshengdriver.mvp.login.LoginRepository
import com.talnetra.qiangshengdriver.mvp.main.ui.fragment.content.work.WorkRepository
import com.talnetra.qiangshengdriver.mvp.settings.SettingsRepository
import com.talnetra.qiangshengdriver.mvp.unregister.UnregisterRepository

import kotlinx.coroutines.Deferred

import okhttp3.MultipartBody
import okhttp3.RequestBody

class MainViewModel : BaseViewModel() {


    /**修改车牌号*/
    private val choiseCarNoRepository: ChoiseCarNoRepository by lazy { ChoiseCarNoRepository() }

    /**
     * Built on first use, like every repository here. Only sendUnregisterCode uses it, because
     * unRegister goes through changePhoneRepository.
     */
    private val unregisterRepository: UnregisterRepository by lazy { UnregisterRepository() }

    /**
     * Set to true once the code request returns, and to false by the fallback lambda, so each call
     * gives observers exactly one value.
     */
    val sendUnregisterCodeSuccess: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Holds the bean from reserveOrderCarCheck, or null from its fallback lambda.
     */
    val checkNeedChangeCar: MutableLiveData<RevChangeCarBean> = MutableLiveData()

    val changrCarResult: MutableLiveData<Boolean> = MutableLiveData()

    val unregisterResult: MutableLiveData<Boolean> = MutableLiveData()
    val queryBankFillValue: MutableLiveData<QueryBankFillResultData> = MutableLiveData()
    val driverTypeBeanValue: MutableLiveData<DriverTypeBean> = MutableLiveData()
    val startWorkCheckBean: MutableLiveData<StartWorkCheckBean> = MutableLiveData()
    /**
     * This flag is kept apart from loadingStatus, so a view can show progress for the start-work
     * check and re-verification flow on its own.
     */
    val startWorkCheckLoading: MutableLiveData<Boolean> = MutableLiveData()

    /**startWorkCheckBean 页面跳转、可直接开工类型*/
    fun startWorkCheck() {
        // This assignment happens synchronously, before launch. LiveData.setValue must run on the
        // main thread, so every flagged method here must be called from it.
        startWorkCheckLoading.value = true
        launch(
            {
                startWorkCheckBean.value = choiseCarNoRepository.startWorkCheck()
                startWorkCheckLoading.value = false
            },
            {
                // The fallback publishes null instead of leaving the old value, so observers are
                // notified on failure too and must handle a null bean.
                startWorkCheckBean.value = null
                startWorkCheckLoading.value = false
            })
    }

    /**开工再认证*/
    private val loginRepository: LoginRepository by lazy { LoginRepository() }
    val workVerifyTokenBean = MutableLiveData<VerifyTokenBean>()
    val workRealNameImg = MutableLiveData<String>()
    val workVerifyResult = MutableLiveData<QueryVerifyResultBean>()

    /**
     * 获取再次身份认证token
     */
    fun getWorkVerifyToken(metaInfo: String?) {
        startWorkCheckLoading.value = true
        launch(
            {
                workVerifyTokenBean.value = loginRepository.getVerifyToken4Work(metaInfo)
                startWorkCheckLoading.value = false
            },
            {
                workVerifyTokenBean.value = null
                startWorkCheckLoading.value = false
            })
    }

    /**上传身份认证照片*/
    fun uploadWorkVerifyPic(params: Map<String, RequestBody>, img: MultipartBody.Part) {
        startWorkCheckLoading.value = true
        launch(
            {
                workRealNameImg.value = loginRepository.uploadVerifyPic(params, img)
                startWorkCheckLoading.value = false
            },
            {
                // On failure this publishes an empty string, whereas the sibling verification
                // calls publish null.
                workRealNameImg.value = ""
                startWorkCheckLoading.value = false
            })
    }

    /**查询身份认证结果*/
    fun queryWorkVerifyResult(authType: Int, verifyToken: String?, verifyUrl: String?) {
        startWorkCheckLoading.value = true
        launch(
            {
                workVerifyResult.value =
                    loginRepository.queryVerifyResult4Work(authType, verifyToken, verifyUrl)
                startWorkCheckLoading.value = false
            },
            {
                workVerifyResult.value = null
                startWorkCheckLoading.value = false
            })
    }

    /**查询是否要绑卡*/
    fun driverType() {
        // The fallback lambda is empty, so on failure driverTypeBeanValue keeps its previous value
        // and observers get no notification. settingsRepository is declared further down, but it
        // is lazy, so it is built on this first access.
        launch({ driverTypeBeanValue.value = settingsRepository.driverType() }, {})
    }

    fun queryBankFill() {
        loadingStatus.value = true
        launch(
            {
                // The literal 2 is passed to the repository unchanged.
                queryBankFillValue.value = settingsRepository.queryBankFill(2)
                loadingStatus.value = false
            },
            {
                queryBankFillValue.value = null
                loadingStatus.value = false
            }
        )
    }

    /**
     * unregisterResult becomes true only after changePhoneRepository.unregister returns.
     * loadingStatus is cleared first, so an observer reacting to the result already sees loading
     * off.
     */
    fun unRegister() {
        loadingStatus.value = true
        launch(
            {
                changePhoneRepository.unregister()
                loadingStatus.value = false
                unregisterResult.value = true
            },
            {
                loadingStatus.value = false
                unregisterResult.value = false
            }
        )
    }

    fun sendUnregisterCode(phone: String) {
        loadingStatus.value = true
        launch(
            {
                unregisterRepository.sendUnregisterCode(phone)
                loadingStatus.value = false
                sendUnregisterCodeSuccess.value = true
            },
            {
                loadingStatus.value = false
                sendUnregisterCodeSuccess.value = false
            }
        )
    }

    /**
     * changrCarResult follows the same pattern: true only after changeCar returns, and false from
     * the fallback.
     */
    fun changeCar(carNo: String) {
        loadingStatus.value = true
        launch(
            {
                choiseCarNoRepository.changeCar(carNo)
                loadingStatus.value = false
                changrCarResult.value = true
            },
            {
                loadingStatus.value = false
                changrCarResult.value = false
            }
        )
    }

    fun reserveOrderCarCheck(carNo: String) {
        loadingStatus.value = true
        launch(
            {
                // A null from the fallback lets observers tell a failed check apart from a
                // returned bean.
                checkNeedChangeCar.value = choiseCarNoRepository.reserveOrderCarCheck(carNo)
                loadingStatus.value = false
            },
            {
                loadingStatus.value = false
                checkNeedChangeCar.value = null
            }
        )
    }

    /**手机号修改日志*/
    private val changePhoneRepository: ChangePhoneRepository by lazy { ChangePhoneRepository() }
    val lastChangeTimesBean: MutableLiveData<LastChangeTimesBean> = MutableLiveData()

    fun getTodayChangeTimes() {
        loadingStatus.value = true
        launch(
            {
                lastChangeTimesBean.value = changePhoneRepository.getTodayChangeTimes()
                loadingStatus.value = false
            },
            {
                // Only the loading flag is cleared here, so lastChangeTimesBean keeps its old
                // value and is not re-emitted on failure.
                loadingStatus.value = false
            }
        )
    }


    /**收开工*/
    private val workRepository: WorkRepository by lazy { WorkRepository() }
    private val settingsRepository: SettingsRepository by lazy { SettingsRepository() }
    fun sendRegid(regid: String) {
        // Neither lambda publishes anything, so the caller learns nothing about whether the regid
        // was sent.
        launch({ mainRepository.jPushRegid(regid) }, {})
    }

    val offlineTime: MutableLiveData<OfflineTimeBean> = MutableLiveData()

    fun getOffLineTime() {
        launch({ offlineTime.value = mainRepository.getOffLineTime() }, {})
    }

    val adsBean: MutableLiveData<List<AdsBean>> = MutableLiveData()

    fun initPopAd(pageCode: String, spaceCode: String) {
        // The values 1 and 0 are passed through unchanged. Failure publishes null, so a view can
        // drop a pending pop-up ad.
        launch(
            { adsBean.value = workRepository.mediaInfo(1, 0, pageCode, spaceCode) },
            {
                adsBean.value = null
            }
        )
    }

    val ossStsToken: MutableLiveData<RecoderData> = MutableLiveData()

    fun ossStsToken() {
        launch(
            { ossStsToken.value = workRepository.ossStsToken() },
            {
                ossStsToken.value = null
            }
        )
    }

    val saveRecordingUrlData: MutableLiveData<Boolean> = MutableLiveData()
    fun saveRecordingUrl(duration: Int, upload_timestamp: Long, url: String?) {
        // No loading flag is touched here. saveRecordingUrlData becomes true only once
        // saveRecordingUrl has returned.
        launch(
            {
                workRepository.saveRecordingUrl(duration, upload_timestamp, url)
                saveRecordingUrlData.value = true
            },
            {
                saveRecordingUrlData.value = false
            }
        )
    }










    /**空间首页进门*/
    internal val mainRepository: MainRepository by lazy { MainRepository() }

    /**
     * This is the shared flag for queryBankFill, unRegister, sendUnregisterCode, changeCar,
     * reserveOrderCarCheck, getTodayChangeTimes, offWork, logout and initMainDatas. It is declared
     * below those methods, but it is initialized during construction, before any of them can run.
     */
    val loadingStatus: MutableLiveData<Boolean> = MutableLiveData()
    val templateBean: MutableLiveData<TemplateBean> = MutableLiveData()
    val upgradeBean: MutableLiveData<UpgradeBean> = MutableLiveData()

    val logouted: MutableLiveData<Boolean> = MutableLiveData()
    val driverOffWork: MutableLiveData<Boolean> = MutableLiveData()

    fun checkUpgrade() {
        // This writes to the same upgradeBean as initMainDatas. Failure publishes nothing.
        launch({ upgradeBean.value = mainRepository.upgrade() }, {})
    }

    fun offWork() {
        loadingStatus.value = true
        launch(
            {
                mainRepository.offWork()
                // Here driverOffWork is set before loading is cleared, while logout clears loading
                // before setting logouted.
                driverOffWork.value = true
                loadingStatus.value = false
            },
            { driverOffWork.value = false; loadingStatus.value = false }
        )
    }

    fun logout() {
        loadingStatus.value = true
        launch(
            {
                mainRepository.logout()
                loadingStatus.value = false
                logouted.value = true
            },
            { logouted.value = false; loadingStatus.value = false }
        )
    }

    fun initMainDatas() {
        loadingStatus.value = true
        launch(
            {
                // Both async calls start before either await, so the template and upgrade requests
                // run concurrently. templateBean is published first, and upgradeBean is published
                // only after both awaits have returned.
                val templateAsync: Deferred<TemplateBean> = async { mainRepository.template() }
                val upgradeAsync: Deferred<UpgradeBean> = async { mainRepository.upgrade() }
                templateBean.value = templateAsync.await()
                upgradeBean.value = upgradeAsync.await()
                loadingStatus.value = false
            },
            {
                // The "upgrad_over" event is posted only on the fallback path. If the template
                // await succeeded and the upgrade await then failed, templateBean has already been
                // published by this point.
                LiveEventBus.get("upgrad_over", Boolean::class.java).post(true)
                loadingStatus.value = false
            }
        )
    }


    /**
     * Each call builds a new list of 13 entries. The third arguments cover 0 through 12 exactly
     * once, but in a different order from the list: the first entry carries 9 and the last carries
     * 10. Code that uses list positions and code that uses these numbers therefore see different
     * orders.
     */
    fun mainLeftMenusData(): MutableList<LeftMenusBean> {
        val menus1: MutableList<LeftMenusBean> = ArrayList()
        menus1.add(
            LeftMenusBean(
                R.drawable.ic_main_settings11,
                R.string.main_settings10,
                9
            )
        )
        menus1.add(
            LeftMenusBean(
                R.drawable.ic_main_settings1,
                R.string.main_settings1,
                0
            )
        )
        menus1.add(
            LeftMenusBean(
                R.drawable.ic_main_settings9,
                R.string.xinnengyuan,
                8
            )
        )
        menus1.add(
            LeftMenusBean(
                R.drawable.ic_main_settings2,
                R.string.main_settings2,
                1
            )
        )
        // This is the only entry given true as the fourth argument; the others pass false or omit
        // it. It is held in a local before being added, at position four.
        val hindAudio = LeftMenusBean(
            R.drawable.ic_main_settings3,
            R.string.main_settings3,
            2,
            true
        )
        menus1.add(hindAudio)
        menus1.add(
            LeftMenusBean(
                R.drawable.ic_main_settings7,
                R.string.main_settings8,
                6,
                false
            )
        )
        menus1.add(
            LeftMenusBean(
                R.drawable.ic_main_settings4,
                R.string.main_settings4,
                3,
                false
            )
        )
        menus1.add(
            LeftMenusBean(
                R.drawable.ic_main_settings5,
                R.string.main_settings5,
                4
            )
        )
        menus1.add(
            LeftMenusBean(
                R.drawable.ic_main_settings8,
                R.string.yingshoubaodi,
                7,
                false
            )
        )
        menus1.add(
            LeftMenusBean(
                R.drawable.ic_main_settings14,
                R.string.main_settings12,
                11,
                false
            )
        )
        menus1.add(
            LeftMenusBean(
                R.drawable.ic_main_settings15,
                R.string.auth_info_title,
                12
            )
        )
        menus1.add(
            LeftMenusBean(
                R.drawable.ic_main_settings6,
                R.string.main_settings6,
                5
            )
        )
        menus1.add(
            LeftMenusBean(
                R.drawable.ic_main_settings13,
                R.string.main_settings11,
                10
            )
        )
        // The caller receives a new mutable list and may change it without affecting later calls.
        return menus1
    }
}
