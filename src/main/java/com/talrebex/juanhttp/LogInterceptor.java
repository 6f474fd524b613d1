package com.talrebex.juanhttp;

import android.util.Log;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs each request (method and URL) and its answer (status, time taken and the start of the
 * body). The body is peeked, so the caller still reads it whole.
 */
public class LogInterceptor implements Interceptor {

    private static final String TAG = "LogInterceptor";

    private static final long MAX_LOGGED_BODY = 2048;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Log.d(TAG, "--> " + request.method() + " " + request.url());
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
        Log.d(TAG, "<-- " + response.code() + " " + request.url() + " (" + tookMs + " ms) "
                + response.peekBody(MAX_LOGGED_BODY).string());
        return response;
    }
}
