/*
 * Builds one Retrofit instance per client from a Builder. Each client sets OkHttp timeouts of 15 s
 * for connect and 20 s for read and write, applies HeaderInterceptor to every request, adds
 * optional body logging, and uses Gson conversion with RxJava2 call adapters. hostUrl must be set
 * before build, because Retrofit rejects a null base URL.
 */
package com.talnetra.lib_common.http;

import com.talnetra.common.model.net.HeaderInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 旧版接口的 Retrofit 客户端：JSON（Gson）+ RxJava2，请求头（token、签名）与新版共用 HeaderInterceptor。
 */
public class BaseAppClient {

    private final Retrofit mRetrofit;

    private BaseAppClient(Builder builder) {
        OkHttpClient.Builder client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(new HeaderInterceptor());
        if (builder.debug) {
            // The logger is added after HeaderInterceptor, so the logged request already carries
            // any headers that interceptor adds.
            client.addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY));
        }
        mRetrofit = new Retrofit.Builder()
                .baseUrl(builder.hostUrl)
                .client(client.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * API interfaces are created from this instance with retrofit().create(...).
     */
    public Retrofit retrofit() {
        return mRetrofit;
    }

    public static class Builder {
        private boolean debug;
        private String hostUrl;

        /** 打开后输出完整的请求/响应日志 */
        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        /** 以 "/" 结尾的接口根地址 */
        public Builder hostUrl(String hostUrl) {
            this.hostUrl = hostUrl;
            return this;
        }

        public BaseAppClient build() {
            return new BaseAppClient(this);
        }
    }
}
