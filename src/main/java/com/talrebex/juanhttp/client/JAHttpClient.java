/*
 * Holds one process-wide OkHttpClient that is built lazily from a shared static builder.
 * createJAHttpClient configures that builder with an SSL socket factory from the bundled
 * certificate file, 20-second timeouts and a logging interceptor. getInstance builds the client on
 * its first call and caches it. Configuration must therefore run before that first call, or it
 * never reaches the client.
 */
package com.talrebex.juanhttp.client;

import android.content.Context;

import com.talrebex.juanhttp.LogInterceptor;
import com.talrebex.juanhttp.ssl.BaseSSLManager;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * 这个客户端是Get，post，底层的初始化操作
 */

public class JAHttpClient {

    /**
     * Both methods share this builder, and each createJAHttpClient call adds one more logging
     * interceptor to it.
     */
    private static final OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();

    private static final int TIMEOUT_CONNECT = 20;
    private static final int TIMEOUT_READ = 20;
    private static final int TIMEOUT_WRITE = 20;

    private static final String FILE_SSL = "server_cert.pem";

    private static volatile OkHttpClient mOkHttpClient;

    public static OkHttpClient getInstance(){
        if (mOkHttpClient == null) {
            synchronized (JAHttpClient.class) {
                if (mOkHttpClient == null) {
                    // The volatile field and the second null test under the lock make sure only
                    // one client is built, even when threads race here.
                    mOkHttpClient = okHttpClientBuilder.build();
                }
            }
        }
        return mOkHttpClient;
    }

    /**
     * 这边提供给外部的创建接口，用于设置客户端的参数
     *
     * @param context
     */

    public static void createJAHttpClient(Context context) {

        /**
         * 设置ssl证明
         */
        okHttpClientBuilder.sslSocketFactory(
                BaseSSLManager.getSSLSocketFactory(context, FILE_SSL));

        /**
         * 设置时间
         */
        okHttpClientBuilder.connectTimeout(TIMEOUT_CONNECT, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_READ, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_WRITE, TimeUnit.SECONDS);

        /**
         * 添加日志拦截器
         */
        okHttpClientBuilder.addInterceptor(new LogInterceptor());
    }
}
