/*
 * In-memory singleton for the registration draft, the fetched registration result and the chosen
 * brand id. driverType and recruitLinkId read and write straight through to whichever draft object
 * is current.
 */
package com.talnetra.qiangshengdriver.mvp.authentication.data

import com.talnetra.common.model.bean.RecruitInfoBean

/**
 * 司机注册（招募）流程的草稿：各认证页填写的内容暂存于此，最后一步整体提交。
 * 只在内存中，提交成功或重新进入加盟方式选择时清空。
 */
object AuthRecruitCache {

    private var draft = RecruitInfoBean()

    /** 登录时查到的招募信息（含各证件审核结果），入驻进度页按它展示驳回原因 */
    var registerResult: RecruitInfoBean? = null
        private set

    /** 所选品牌的 id，选车系时用 */
    var carBrandId: Int = 0
        private set

    /** 加盟方式：1 出租车，2 网约车，0 未选 */
    var driverType: Int
        get() = draft.driverType
        set(value) {
            draft.driverType = value
        }

    /** 招募渠道 id，无渠道为 0 */
    var recruitLinkId: Int
        get() = draft.recruitLinkId
        set(value) {
            draft.recruitLinkId = value
        }

    /**
     * Returns the live draft, so callers' edits go straight into it until prefillFrom or clear
     * replaces the object.
     */
    fun get(): RecruitInfoBean = draft

    fun updateCarBrand(carBrand: String, brandId: Int) {
        draft.carBrand = carBrand
        carBrandId = brandId
    }

    /** 用服务端已有的招募信息预填草稿（审核中 / 驳回后重新提交） */
    fun prefillFrom(info: RecruitInfoBean) {
        draft = info.copy()
        registerResult = info
    }

    /**
     * driverType and recruitLinkId reset too, because they live on the draft.
     */
    fun clear() {
        draft = RecruitInfoBean()
        registerResult = null
        carBrandId = 0
    }
}
