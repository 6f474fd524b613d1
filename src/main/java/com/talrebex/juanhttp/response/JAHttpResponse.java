/*
 * Sends a request asynchronously on the shared client and forwards the outcome to a listener,
 * passing the response body as a String.
 */
package com.talrebex.juanhttp.response;

import android.util.Log;

import com.talrebex.juanhttp.client.JAHttpClient;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/*
处理客户端异步回来的相应回调提示
*/
public class JAHttpResponse {

    private static final String TAG = JAHttpResponse.class.getSimpleName();

    public static void callBack(Request request, final JAResponseListener listener) {

        JAHttpClient.getInstance().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

                Log.e(TAG, "onFailure: " + e.toString());

                listener.onFailure(call, e);

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The whole body is read into a String for every status code, not only 2xx, and
                // this runs on OkHttp's background thread, not the UI thread.
                listener.onResponse(call, response.body().string());

            }
        });

    }


}
