package com.talrebex.sw360.network;

import android.util.Log;

import com.google.gson.JsonSyntaxException;
import com.talrebex.juanhttp.request.JARequestBuild;
import com.talrebex.juanhttp.response.JAResponseListener;
import com.talrebex.sw360.network.client.VRCamOpenApi;
import com.talrebex.sw360.network.response.JAHttpResponse;
import com.talrebex.sw360.pojo.NonceInfo;
import com.talrebex.sw360.utils.JAGson;

import java.io.IOException;

import okhttp3.Call;

/**
 * Creating an instance asks the cloud for a nonce (GET {host}/user/nonce, answered with
 * {"nonce":..., "request_id":...}) and hands it to getMessageNonce on an OkHttp worker thread.
 * A failed request or an answer without a nonce gives null.
 */
public abstract class NonceAbstract {

    private static final String TAG = "NonceAbstract";

    public NonceAbstract() {
        JARequestBuild requestBuild = new JARequestBuild();
        requestBuild.setUrl(VRCamOpenApi.getHostName() + "/user/nonce");
        JAHttpResponse.callBack(requestBuild.build(), new JAResponseListener<String>() {
            @Override
            public void onFailure(Call call, IOException e) {
                getMessageNonce(null);
            }

            @Override
            public void onResponse(Call call, String response) {
                NonceInfo nonceInfo = null;
                try {
                    nonceInfo = JAGson.getInstance().fromJson(response, NonceInfo.class);
                } catch (JsonSyntaxException e) {
                    Log.e(TAG, "onResponse: " + e);
                }
                if (nonceInfo != null && (nonceInfo.getNonce() == null || nonceInfo.getRequest_id() == null)) {
                    nonceInfo = null;
                }
                getMessageNonce(nonceInfo);
            }
        });
    }

    protected abstract void getMessageNonce(NonceInfo nonceInfo);
}
