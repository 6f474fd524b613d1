/*
 * Sends an OkHttp request asynchronously through the client returned by
 * NetworkManager.getVRCamInstance() and passes the outcome to a JAResponseListener. Transport
 * failures are logged and forwarded with their IOException. Any response is read fully into a
 * string first, and both listener calls run on OkHttp's callback thread, not the caller's.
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

public class JAHttpResponse {
    private static final String TAG = "JAHttpResponse";

    // 回调
    public static void callBack(Request request, JAResponseListener listener) {
        //用okhttp的异步请求方法
        NetworkManager.getVRCamInstance().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "onFailure: " + e.toString());
                listener.onFailure(call, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read whatever the HTTP status, so error codes such as 404 reach
                // onResponse as text, not onFailure.
                String result = response.body().string();
                listener.onResponse(call, result);
            }
        });
    }

}
