/*
 * Sends an OkHttp request asynchronously through the client returned by
 * NetworkManager.getWeChaInstance() and passes the outcome to a JAResponseListener. Failures are
 * logged and forwarded with their IOException. Any response body is read fully into a string
 * before onResponse, and both calls run on OkHttp's callback thread.
 */
package com.talrebex.sw360.network.response;

import android.util.Log;

import com.talrebex.juanhttp.response.JAResponseListener;
import com.talrebex.sw360.network.NetworkManager;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public class WeChatResponse {
    /**
     * Log lines from this class use the same tag as JAHttpResponse, so filtering logcat by tag
     * does not separate the two clients.
     */
    private static final String TAG = "JAHttpResponse";

    // 回调
    public static void callBack(Request request, JAResponseListener listener) {
        //用okhttp的异步请求方法
        NetworkManager.getWeChaInstance().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "onFailure: " + e.toString());
                listener.onFailure(call, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = response.body().string();
                listener.onResponse(call, result);
            }
        });
    }

}
