/*
 * Declares the verification calls as Retrofit suspend POSTs: two result queries, a picture upload
 * and two token requests. The queries and token calls send a BaseRequestBody envelope, while the
 * upload goes as multipart form data.
 */
package com.talnetra.common.model.api

import com.talnetra.common.model.bean.QueryVerifyResultBean
import com.talnetra.common.model.bean.UserInfoBean
import com.talnetra.common.model.bean.VerifyTokenBean
import com.talnetra.common.model.net.ApiResult
import com.talnetra.common.model.requestbody.BaseRequestBody
import com.talnetra.common.model.requestbody.GetVerifyTokenBean
import com.talnetra.common.model.requestbody.QueryVerifyResult4WorkData
import com.talnetra.common.model.requestbody.QueryVerifyResultData
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap

interface RegisterService {

    @POST("service-order-driver/driver/queryVerifyResult")
    suspend fun queryVerifyResult(@Body body: BaseRequestBody<QueryVerifyResultData>): ApiResult<QueryVerifyResultBean>

    @POST("service-order-driver/driver/queryVerifyResult4Work")
    suspend fun queryVerifyResult4Work(@Body body: BaseRequestBody<QueryVerifyResult4WorkData>): ApiResult<QueryVerifyResultBean>

    @Multipart
    @POST("service-order-driver/upload/uploadVerifyPic")
    suspend fun uploadVerifyPic(
        @PartMap params: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part file: MultipartBody.Part
    ): ApiResult<String>

    /**
     * Sends the same GetVerifyTokenBean payload as getVerifyToken4Work but decodes the reply into
     * UserInfoBean instead of VerifyTokenBean.
     */
    @POST("service-order-driver/driver/getVerifyToken")
    suspend fun getVerifyToken(@Body body: BaseRequestBody<GetVerifyTokenBean>): ApiResult<UserInfoBean>

    @POST("service-order-driver/driver/getVerifyToken4Work")
    suspend fun getVerifyToken4Work(@Body body: BaseRequestBody<GetVerifyTokenBean>): ApiResult<VerifyTokenBean>

}
