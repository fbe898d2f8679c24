/*
 * Declares the Retrofit calls for driver recruitment and licence records. It covers image upload
 * and recognize calls, lookup lists for series, colours, qualification types and paged brands, and
 * identity-verification token and result calls. It also has detail, change and resubmit calls for
 * each document. RecruitInfoBean is the shared shape: the recognize, detail and currentCarInfo
 * calls return it, and submitRecruit, changeCar, reChangeCar and every change and reChange call
 * send it back. One decoded bean can therefore be edited and posted again. Each method is a
 * suspend function returning ApiResult, so it must run inside a coroutine, and callers read the
 * outcome from that wrapper.
 */
package com.talnetra.common.model.api

import com.talnetra.common.model.bean.AnXinResultBean
import com.talnetra.common.model.bean.AnXinTokenBean
import com.talnetra.common.model.bean.CarBrandBean
import com.talnetra.common.model.bean.CarInfoHistoryBean
import com.talnetra.common.model.bean.LicenseStatusBean
import com.talnetra.common.model.bean.QueryVerifyResultBean
import com.talnetra.common.model.bean.RecruitInfoBean
import com.talnetra.common.model.bean.StartWorkCheckBean
import com.talnetra.common.model.bean.VerifyTokenBean
import com.talnetra.common.model.net.ApiResult
import com.talnetra.common.model.requestbody.BaseRequestBody
import com.talnetra.common.model.requestbody.CarBrandData
import com.talnetra.common.model.requestbody.CarSeriesData
import com.talnetra.common.model.requestbody.ImageOcrData
import com.talnetra.common.model.requestbody.NullRequestData
import com.talnetra.common.model.requestbody.RecruitInfoData
import com.talnetra.common.model.requestbody.RegisterAnxinResultData
import com.talnetra.common.model.requestbody.RegisterDriverData
import com.talnetra.common.model.requestbody.RegisterVerifyResultData
import com.talnetra.common.model.requestbody.RegisterVerifyTokenData
import com.talnetra.common.model.requestbody.ServiceNoRequestData

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap

interface AuthRecruitService {

    /**
     * 影像补传 - 上传认证影像资料
     */
    @Multipart
    @POST("service-order-driver/upload/uploadVerifyPic")
    suspend fun uploadVerifyPic(
        @PartMap params: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part file: MultipartBody.Part?
    ): ApiResult<String>

    /**
     * 司机准驾车型筛选详情
     */
    @POST("service-order-driver/app/recruit/info")
    suspend fun recruitInfo(@Body baseRequestBody: BaseRequestBody<RecruitInfoData>): ApiResult<RecruitInfoBean>


    /**
     * 预提交招募限制信息
     */
    @POST("service-order-driver/app/recruit/submit")
    suspend fun submitRecruit(@Body baseRequestBody: BaseRequestBody<RecruitInfoBean>): ApiResult<Any>


    /**
     * 上传认证文件
     */
    @Multipart
    @POST("service-order-driver/upload/auth")
    suspend fun uploadAuth(
        @PartMap params: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part file: MultipartBody.Part?
    ): ApiResult<String>


    /**
     * 获取地方牌车系
     */
    @POST("service-order-driver/app/recruit/series")
    suspend fun getCarSeries(@Body baseRequestBody: BaseRequestBody<CarSeriesData>): ApiResult<List<String>>


    /**
     * 获取车辆颜色
     */
    @POST("service-order-driver/app/recruit/carColor")
    suspend fun getCarColor(@Body baseRequestBody: BaseRequestBody<NullRequestData>): ApiResult<List<String>>

    /**
     * 获取地方牌车型种类
     */
    @POST("service-order-driver/app/recruit/qualificationType")
    suspend fun getQualificationType(@Body baseRequestBody: BaseRequestBody<NullRequestData>): ApiResult<List<String>>


    /**
     * 分页获取品牌列表
     */
    @POST("service-order-driver/app/recruit/brand")
    suspend fun getCarBrand(@Body baseRequestBody: BaseRequestBody<CarBrandData>): ApiResult<List<CarBrandBean>>


    /**
     * 查询安心签token（注册司机时使用）
     */
    @POST("service-order-driver/driver/getVerifyToken4Reg")
    suspend fun getVerifyToken4Reg(@Body baseRequestBody: BaseRequestBody<RegisterVerifyTokenData>): ApiResult<VerifyTokenBean>

    /**
     * 查询实名认证结果（注册司机时使用）
     */
    @POST("service-order-driver/driver/queryVerifyResult4Reg")
    suspend fun queryVerifyResult4Reg(@Body baseRequestBody: BaseRequestBody<RegisterVerifyResultData>): ApiResult<QueryVerifyResultBean>

    /**
     * 上传身份证并识别信息接口
     */
    @POST("service-order-driver/app/recruit/recognizeIdCard")
    suspend fun recognizeIdCard(@Body baseRequestBody: BaseRequestBody<ImageOcrData>): ApiResult<RecruitInfoBean>

    /**
     * 上传驾驶证并识别信息接口
     */
    @POST("service-order-driver/app/recruit/recognizeDrivingLicense")
    suspend fun recognizeDrivingLicense(@Body baseRequestBody: BaseRequestBody<ImageOcrData>): ApiResult<RecruitInfoBean>

    /**
     * 上传从业资格证(正本)图片并识别信息
     *
     */
    @POST("service-order-driver/app/recruit/recognizeDriverLicense")
    suspend fun recognizeDriverLicense(@Body baseRequestBody: BaseRequestBody<ImageOcrData>): ApiResult<RecruitInfoBean>

    /**
     * 大陆牌车型运输证（副）识别
     *
     */
    @POST("service-order-driver/app/recruit/recognizeOnlineTransportLicense")
    suspend fun recognizeOnlineTransportLicense(@Body baseRequestBody: BaseRequestBody<ImageOcrData>): ApiResult<RecruitInfoBean>

    /**
     * 上传从业资格证(正本)图片并识别信息
     *
     */
    @POST("service-order-driver/app/recruit/recognizeOnlineDriverLicense")
    suspend fun recognizeOnlineDriverLicense(@Body baseRequestBody: BaseRequestBody<ImageOcrData>): ApiResult<RecruitInfoBean>


    /**
     * 注册接口安心签实名认证
     *
     */
    @POST("service-order-driver/driver/anxinVerifyToken4Reg")
    suspend fun anxinVerifyToken4Reg(@Body baseRequestBody: BaseRequestBody<RegisterDriverData>): ApiResult<AnXinTokenBean>

    /**
     * 注册接口验证结果
     *
     */
    @POST("service-order-driver/driver/anxinVerifyResult4Reg")
    suspend fun anxinVerifyResult4Reg(@Body baseRequestBody: BaseRequestBody<RegisterAnxinResultData>): ApiResult<AnXinResultBean>

    /**
     * 启动App时的司机状态信息
     *
     */
    @POST("service-order-driver/driver/license/status")
    suspend fun licenseStatus(@Body baseRequestBody: BaseRequestBody<NullRequestData>): ApiResult<List<LicenseStatusBean>>

    /**
     * 品牌换车当前车辆信息
     *
     */
    @POST("service-order-driver/change/carInfo")
    suspend fun currentCarInfo(@Body baseRequestBody: BaseRequestBody<ServiceNoRequestData>): ApiResult<RecruitInfoBean>

    /**
     *  品牌换车历史记录
     *
     */
    @POST("service-order-driver/change/carInfo/history")
    suspend fun carInfoHistory(@Body baseRequestBody: BaseRequestBody<ServiceNoRequestData>): ApiResult<List<CarInfoHistoryBean>>

    /**
     *  品牌换车--提交
     *
     */
    @POST("service-order-driver/change/changeCar")
    suspend fun changeCar(@Body baseRequestBody: BaseRequestBody<RecruitInfoBean>): ApiResult<Any>

    /**
     *  品牌换车重新提交
     *
     */
    @POST("service-order-driver/change/reSubmit")
    suspend fun reChangeCar(@Body baseRequestBody: BaseRequestBody<RecruitInfoBean>): ApiResult<Any>

    /**
     *  身份证信息查询
     *
     */
    @POST("service-order-driver/driver/idCard")
    suspend fun idCardDetail(@Body baseRequestBody: BaseRequestBody<NullRequestData>): ApiResult<RecruitInfoBean>

    /**
     *  从业资格证信息查询
     *
     */
    @POST("service-order-driver/driver/qualificationLicense")
    suspend fun qualificationLicenseDetail(@Body baseRequestBody: BaseRequestBody<ServiceNoRequestData>): ApiResult<RecruitInfoBean>

    /**
     *  驾驶证信息查询
     *
     */
    @POST("service-order-driver/driver/driverLicense")
    suspend fun driverLicenseDetail(@Body baseRequestBody: BaseRequestBody<NullRequestData>): ApiResult<RecruitInfoBean>


    /**
     *  运输证信息查询
     *
     */
    @POST("service-order-driver/driver/transportLicense")
    suspend fun transportLicenseDetail(@Body baseRequestBody: BaseRequestBody<NullRequestData>): ApiResult<RecruitInfoBean>

    /**
     *  行驶证信息查询
     *
     */
    @POST("service-order-driver/driver/vehicleLicense")
    suspend fun vehicleLicenseDetail(@Body baseRequestBody: BaseRequestBody<NullRequestData>): ApiResult<RecruitInfoBean>


    /**
     * 身份证信息修改
     *
     */
    @POST("service-order-driver/change/changeIdCard")
    suspend fun changeIdCard(@Body baseRequestBody: BaseRequestBody<RecruitInfoBean>): ApiResult<Any>

    /**
     *  从业资格证信息修改
     *
     */
    @POST("service-order-driver/change/changeQualificationLicense")
    suspend fun changeQualificationLicense(@Body baseRequestBody: BaseRequestBody<RecruitInfoBean>): ApiResult<Any>


    /**
     *  从业驾驶证信息修改
     *
     */
    @POST("service-order-driver/change/changeDriverLicense")
    suspend fun changeDriverLicense(@Body baseRequestBody: BaseRequestBody<RecruitInfoBean>): ApiResult<Any>

    /**
     *  运输证信息修改
     *
     */
    @POST("service-order-driver/change/changeTransportLicense")
    suspend fun changeTransportLicense(@Body baseRequestBody: BaseRequestBody<RecruitInfoBean>): ApiResult<Any>

    /**
     *  身份证信息重新提交
     *
     */
    @POST("service-order-driver/change/reChangeIdCard")
    suspend fun reChangeIdCard(@Body baseRequestBody: BaseRequestBody<RecruitInfoBean>): ApiResult<Any>

    /**
     *  从业资格证信息修改重新提交
     *
     */
    @POST("service-order-driver/change/reChangeQualificationLicense")
    suspend fun reChangeQualificationLicense(@Body baseRequestBody: BaseRequestBody<RecruitInfoBean>): ApiResult<Any>


    /**
     *  从业驾驶证信息重新提交
     *
     */
    @POST("service-order-driver/change/reChangeDriverLicense")
    suspend fun reChangeDriverLicense(@Body baseRequestBody: BaseRequestBody<RecruitInfoBean>): ApiResult<Any>


    /**
     *  运输证信息重新提交
     *
     */
    @POST("service-order-driver/change/reChangeTransportLicense")
    suspend fun reChangeTransportLicense(@Body baseRequestBody: BaseRequestBody<RecruitInfoBean>): ApiResult<Any>

    /**
     * 注册成功后返回司机ID 直接活体校验
     */
    @POST("service-order-driver/driver/register_live_check")
    suspend fun registerLiveCheck(@Body baseRequestBody: BaseRequestBody<RegisterDriverData>): ApiResult<StartWorkCheckBean>

}
