/*
 * Collects the Retrofit calls behind the driver's main screen and session. They cover base and
 * app-specific configuration, offline time, driver tags, today's order figures, pending reminders,
 * message templates, the media list, upgrade checks, push registration id reporting, going offline
 * and logging out. It also holds the two OSS recording calls: ossStsToken returns a RecoderData
 * credential, and saveRecordingUrl reports a stored recording's URL to the server. Every call is a
 * suspend POST with a BaseRequestBody body and an ApiResult reply.
 */
package com.talnetra.common.model.api

import com.talnetra.common.model.bean.AdsBean
import com.talnetra.common.model.bean.DriverTagsBean
import com.talnetra.common.model.bean.HomeRemindBean
import com.talnetra.common.model.bean.MainBaseBean
import com.talnetra.common.model.bean.OfflineTimeBean
import com.talnetra.common.model.bean.OrderTodayBean
import com.talnetra.common.model.bean.RecoderData
import com.talnetra.common.model.bean.TemplateBean
import com.talnetra.common.model.bean.UpgradeBean
import com.talnetra.common.model.net.ApiResult
import com.talnetra.common.model.requestbody.AdRequestData
import com.talnetra.common.model.requestbody.BaseRequestBody
import com.talnetra.common.model.requestbody.JpushRegidData
import com.talnetra.common.model.requestbody.NullRequestData
import com.talnetra.common.model.requestbody.OffWorkRequestData
import com.talnetra.common.model.requestbody.SaveRecordingUrlData
import com.talnetra.common.model.requestbody.ServiceNoRequestData
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Stops Kotlin from emitting wildcard generics, which Retrofit refuses in parameter types.
 */
@JvmSuppressWildcards
interface MainDatasService {

    /**
     * Fetches the shared base configuration. It returns the same MainBaseBean type as baseApp and
     * differs from it only by path, so both replies can go through the same handling code.
     */
    @POST("service-order-driver/config/base")
    suspend fun base(
        @Body body: BaseRequestBody<NullRequestData?>
    ): ApiResult<MainBaseBean?>

    /**
     * app专属配置
     */
    @POST("service-order-driver/config/app")
    suspend fun baseApp(
        @Body body: BaseRequestBody<NullRequestData?>
    ): ApiResult<MainBaseBean?>

    /**
     * Sends the service number and gets the driver's offline time as an OfflineTimeBean. This call
     * goes to the common query service rather than the driver order service.
     */
    @POST("service-common-query/common/getOffLine")
    suspend fun getOffLineTime(
        @Body body: BaseRequestBody<ServiceNoRequestData?>
    ): ApiResult<OfflineTimeBean?>

    /**
     * 获取司机标签
     */
    @POST("service-order-query/driver/query/driverTags")
    suspend fun getDriverTags(
        @Body body: BaseRequestBody<ServiceNoRequestData?>
    ): ApiResult<DriverTagsBean?>

    /**
     * 司机下线/签离
     */
    @POST("service-order-driver/select_vehicle/driver_off_line")
    suspend fun driverOffLine(
        @Body body: BaseRequestBody<OffWorkRequestData?>
    ): ApiResult<Any?>

    /**
     * Returns today's order summary for the service number given in the body.
     */
    @POST("service-order-query/driver/order_today")
    suspend fun orderToday(
        @Body body: BaseRequestBody<ServiceNoRequestData?>
    ): ApiResult<OrderTodayBean?>

    /**
     * 待提醒的订单
     */
    @POST("service-order-driver/change/remind")
    suspend fun remind(
        @Body body: BaseRequestBody<ServiceNoRequestData?>
    ): ApiResult<List<HomeRemindBean>?>

    /**
     * Fetches the driver's message template from the IM server. It sends nothing beyond the empty
     * NullRequestData wrapper.
     */
    @POST("im-server/message/driver/template")
    suspend fun template(
        @Body body: BaseRequestBody<NullRequestData?>
    ): ApiResult<TemplateBean?>

    /**
     * Oss上传获取Token
     */
    @POST("service-order-driver/oss/sts_token")
    suspend fun ossStsToken(
        @Body body: BaseRequestBody<NullRequestData?>
    ): ApiResult<RecoderData?>

    /**
     * 通知服务器，保存录音文件URL
     */
    @POST("service-order-driver/oss/save_recording_url")
    suspend fun saveRecordingUrl(
        @Body body: BaseRequestBody<SaveRecordingUrlData?>
    ): ApiResult<Any?>


    /**
     * 检查司机最新版本信息
     */
    @POST("driver-auth-api/version/upgrade")
    suspend fun upgrade(
        @Body body: BaseRequestBody<NullRequestData?>
    ): ApiResult<UpgradeBean?>

    /**
     * 退出
     */
    @POST("driver-auth-api/driver/logout")
    suspend fun logout(
        @Body body: BaseRequestBody<NullRequestData?>
    ): ApiResult<Any?>

    /**
     *获取media
     */
    @POST("core-facade-server/media/info")
    suspend fun mediaInfo(
        @Body body: BaseRequestBody<AdRequestData?>
    ): ApiResult<List<AdsBean>?>

    /**
     * Jpush通知regid信息
     */
    @POST("service-order-driver/jpush/save/regid")
    suspend fun jPushRegid(
        @Body body: BaseRequestBody<JpushRegidData?>
    ): ApiResult<Any?>
}
