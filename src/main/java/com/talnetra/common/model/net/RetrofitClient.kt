/*
 * Builds one shared OkHttpClient and one Retrofit when the object is first accessed. The client
 * stores cookies through SharedPreferences and adds HeaderInterceptor, a Stetho network
 * interceptor and a logging interceptor. That interceptor's HttpLogger gathers the lines of an
 * exchange and prints them together. Retrofit uses that client, the base URL from
 * Hosts.getBaseHost() and a Gson converter that handles ApiResult with ApiResultDeserializer.
 * BaseApplication.instance must exist before first access, because the cookie store is built from
 * it.
 */
package com.talnetra.common.model.net

import com.facebook.stetho.okhttp3.StethoInterceptor
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.google.gson.GsonBuilder
import com.talnetra.common.base.BaseApplication
import com.talnetra.common.utils.JsonUtils
import com.talnetra.common.utils.LogUtils
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient {

    /**
     * These initializers run before OKHTTP's because they are declared first; if they were
     * declared after it, their null would overwrite what initDefaultCooie assigns.
     */
    private var cookiePersistor: SharedPrefsCookiePersistor? = null
    private var cookieJar: PersistentCookieJar? = null
    private lateinit var loggingInterceptor: HttpLoggingInterceptor

    /**
     * Reassigning this later does not change RETROFIT, which keeps the client it was built with.
     */
    var OKHTTP: OkHttpClient = initDefaultClient()

    /**
     * The base URL is fixed here, so a later change to the localHost override does not reach this
     * Retrofit.
     */
    val RETROFIT: Retrofit = initRetrofit()

    private fun initDefaultCooie(): PersistentCookieJar? {
        cookiePersistor = SharedPrefsCookiePersistor(BaseApplication.instance)
        cookieJar = PersistentCookieJar(SetCookieCache(), cookiePersistor)
        return cookieJar
    }

    private fun initDefaultLogInterceptor(): HttpLoggingInterceptor {
        loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor = HttpLoggingInterceptor(HttpLogger())
        // At NONE the interceptor passes nothing to HttpLogger, so no HTTP lines are logged unless
        // this level is raised.
        loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
        return loggingInterceptor
    }

    private fun initDefaultClient(): OkHttpClient {
        // Application interceptors run in the order added, so the logger sees headers set by
        // HeaderInterceptor; the pool keeps up to 10 idle connections for 5 minutes.
        return OkHttpClient.Builder()
                .callTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .connectionPool(ConnectionPool(10, 5, TimeUnit.MINUTES))
                .cookieJar(initDefaultCooie()!!)
                .addInterceptor(HeaderInterceptor())
                .addNetworkInterceptor(StethoInterceptor())
                .addInterceptor(initDefaultLogInterceptor())
                .build()
    }

    private fun initRetrofit(): Retrofit {
        return Retrofit.Builder()
                .client(OKHTTP)
                .baseUrl(Hosts.getBaseHost())
                .addConverterFactory(
                        GsonConverterFactory.create(
                                GsonBuilder()
                                        .disableInnerClassSerialization()
                                        .registerTypeAdapter(ApiResult::class.java, ApiResultDeserializer())
                                        .create()
                        )
                )
                .build()
    }

    fun clearCookie() = cookieJar?.clear()


    /**
     * Null when the persistor was never created; otherwise true if any cookie is stored.
     */
    fun hasCookie(): Boolean? {
        val load = cookiePersistor?.loadAll()
        return load?.isNotEmpty()
    }

    private class HttpLogger : HttpLoggingInterceptor.Logger {
        private val mMessage = StringBuilder()

        override fun log(message: String) {
            var msg = message
            try {
                // Only a POST request line empties the buffer; printing at the end of a response
                // does not empty it.
                if (msg.startsWith("--> POST")) {
                    mMessage.setLength(0)
                }
                // 以{}或者[]形式的说明是响应结果的json数据，需要进行格式化
                if (msg.startsWith("{") && msg.endsWith("}") || (msg.startsWith("[") && msg.endsWith("]"))) {
                    val utils = JsonUtils()
                    msg = utils.formatJson(utils.decodeUnicode(msg)).toString()
                }
                if (!msg.contains("multipart")) {
                    mMessage.append("""
                    $msg
                    
                    """.trimIndent())
                }
                // The end-of-response line prints everything gathered since the last POST line as
                // one debug entry.
                if (msg.startsWith("<-- END HTTP")) {
                    var print = mMessage.toString()
                    LogUtils.d(print)
                }
            } catch (e: Exception) {
                // 日志处理出错时忽略
            }
        }
    }
}
