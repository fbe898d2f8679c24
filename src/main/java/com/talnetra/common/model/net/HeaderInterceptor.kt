/*
 * Adds JSON, user-agent, version and token headers to each request and, unless businessType is 4,
 * 5 or 6, signature headers. The signature covers parameters collected from the query string, a
 * form or JSON body and the sign-metadata header, plus the token, a fresh random key, timestamp
 * and nonce. The response body is buffered and logged without being consumed, so callers can still
 * read it.
 */
package com.talnetra.common.model.net

import android.util.Log
import com.talnetra.common.model.store.AuthRegisterSession
import com.talnetra.common.model.store.UserInfoStore
import com.talnetra.common.utils.RsaUtils
import com.talnetra.common.utils.SignUtils
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okio.Buffer
import okio.GzipSource

class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val authorised: Request.Builder = originalRequest.newBuilder()

        // 添加请求头
        authorised.addHeader("Content-Type", "application/json")
        authorised.addHeader("Accept", "application/json")

        // 设置 User-Agent
        authorised.removeHeader("User-Agent")
        authorised.addHeader("User-Agent", "Android")

        //检测token
        val token = UserInfoStore.getToken().takeIf { it.isNotBlank() } ?: AuthRegisterSession.token
        // The stored user token wins when not blank; otherwise the registration session token is
        // sent, and the same value feeds the signature.
        authorised.addHeader("token", token)

        // 添加版本号到请求头
        authorised.addHeader("version", "337")

        // 生成当前时间戳和随机数
        val ts = SignUtils.getCurrentTimestamp()
        val nonce = SignUtils.generateNonce()

        // 生成随机密钥并加密
        val aesKey = SignUtils.generateKeyPlainText()
        // Only the RSA-encrypted form of the key is sent; the plain key goes into the signature
        // below.
        val encryptedKey = RsaUtils.encryptByPublicKey(aesKey)

        // 收集用于签名的参数
        val params = mutableMapOf<String, String>()
        collectSignParams(originalRequest, params)

        // 检查是否跳过签名
        val businessType = params["businessType"] ?: ""
        // businessType is read from the merged params, so any of their sources may set it; when
        // signing is skipped the signature is still computed but not sent.
        val shouldSign = !(
                businessType == "4"
                        || businessType == "5"
                        || businessType == "6"
                )

        // 生成签名
        val sign = SignUtils.generateSign(params, token, aesKey, ts, nonce)

        // 添加签名相关的请求头（如果需要签名）
        if (shouldSign) {
            authorised.addHeader("ts", ts)
            authorised.addHeader("nonce", nonce)
            authorised.addHeader("key", encryptedKey)
            authorised.addHeader("sign", sign)
        }

        val response = chain.proceed(authorised.build())

        // 读取响应体缓冲区的副本用于日志（不消耗原始响应）
        try {
            val responseBody = response.body ?: return response
            val charset = responseBody.contentType()?.charset(Charsets.UTF_8) ?: Charsets.UTF_8
            val source = responseBody.source()
            // Requesting Long.MAX_VALUE loads the whole body into the source's buffer; reading a
            // clone of that buffer leaves the original bytes for the caller.
            source.request(Long.MAX_VALUE)
            val contentEncoding = response.headers["Content-Encoding"]
            // Gzip bodies are decompressed from a copy of the buffer just for logging; the
            // response keeps its compressed bytes.
            val bodyBuffer = if ("gzip".equals(contentEncoding, ignoreCase = true)) {
                Buffer().also { decodedBuffer ->
                    GzipSource(source.buffer.clone()).use { gzipSource ->
                        decodedBuffer.writeAll(gzipSource)
                    }
                }
            } else {
                source.buffer
            }
            val bodyString = bodyBuffer.clone()
                .readString(charset)
            Log.e("HeaderInterceptor", "bodyJson == $bodyString")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return response
    }

    /**
     * 收集用于签名的参数
     *
     * @param request 请求对象
     * @param params 参数Map，将参数添加到此Map中
     */
    private fun collectSignParams(request: Request, params: MutableMap<String, String>) {
        // 从 URI 收集查询参数
        val url = request.url
        if (url.querySize > 0) {
            for (i in 0 until url.querySize) {
                val name = url.queryParameterName(i)
                // Empty or value-less query parameters are left out; for a repeated name the last
                // value wins, e.g. a=1&a=2 gives a=2.
                val value = url.queryParameterValue(i) ?: ""
                if (value.isNotEmpty()) {
                    params[name] = value
                }
            }
        }

        // 从请求体收集参数
        val body = request.body
        if (body != null) {
            val buffer = okio.Buffer()
            body.writeTo(buffer)
            val mediaType = body.contentType()
            // 从 RequestBody 获取 Charset
            val charset = mediaType?.charset(kotlin.text.Charsets.UTF_8) ?: kotlin.text.Charsets.UTF_8
            if (mediaType != null) {
                // Only the subtype is matched, so application/json and text/json both flatten as
                // JSON; multipart form-data and other types add nothing.
                when (mediaType.subtype) {
                    "x-www-form-urlencoded" -> {
                        // 解析表单编码
                        params.putAll(SignUtils.parseFormBody(buffer.readString(charset)))
                    }
                    "json" -> {
                        // 展平 JSON
                        params.putAll(SignUtils.flattenJson(buffer.readString(charset)))
                    }
                    "form-data" -> {
                        // Multipart 可能较复杂；如需要可进一步展开实现
                    }
                }
            }
        }

        // 合并 sign-metadata 请求头中的参数
        val meta = request.header("sign-metadata").orEmpty()
        // Merged last, so sign-metadata entries override query and body values with the same key.
        params.putAll(SignUtils.parseSignMetadata(meta))
    }
}
