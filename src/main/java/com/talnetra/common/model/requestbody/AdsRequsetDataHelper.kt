/*
 * Builds fixed ad request bodies, each naming a page and a space on it, with device type 1 and
 * business type 0.
 */
package com.talnetra.common.model.requestbody

object AdsRequsetDataHelper {
    /**
     * 获取充电广告request数据
     */
    fun getChargeBannerRequsetData(): BaseRequestBody<AdRequestData> {
        return BaseRequestBody(
            AdRequestData(
                1,
                0,
                "10charge",
                "10chargeTop"
            )
        )
    }

    /**
     * Same as the charge request, but for the home page's bottom space.
     */
    fun getHomeBottomRequsetData(): BaseRequestBody<AdRequestData> {
        return BaseRequestBody(
            AdRequestData(
                1,
                0,
                "10home",
                "10homeBottom"
            )
        )
    }
}
