package com.talrebex.sw360.network;

import android.content.Context;

import com.talrebex.juanhttp.LogInterceptor;
import com.talrebex.juanhttp.client.JAHttpClient;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Holds the OkHttp clients: one for the cloud API (user calls), one for the WeChat API. Both are
 * built once at app start by createHttpClient.
 */
public class NetworkManager {

    private static final String TAG = "NetworkManager";

    private static final int TIMEOUT_SECONDS = 20;

    private static OkHttpClient mVRCamClient;
    private static OkHttpClient mWeChatClient;

    public static void createHttpClient(Context context) {
        mVRCamClient = buildClient();
        mWeChatClient = buildClient();
        // The juanhttp client serves the device, share and message calls. Its createJAHttpClient
        // pins the asset server_cert.pem for HTTPS; the cloud is reached over plain HTTP, so the
        // plain client is built here instead.
        JAHttpClient.getInstance();
    }

    private static OkHttpClient buildClient() {
        return new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .addInterceptor(new LogInterceptor())
                .build();
    }

    public static OkHttpClient getVRCamInstance() {
        return mVRCamClient;
    }

    public static OkHttpClient getWeChaInstance() {
        return mWeChatClient;
    }
}
