/*
 * Fetches a page of the user's alert messages from the VRCamOpenApi host and hands the parsed
 * AlertMessageList to the listener, with 1 when parsing produced an object and -1 otherwise.
 */
package com.talrebex.sw360.network.controller;

import android.text.TextUtils;

import com.talrebex.juanhttp.request.JARequestBuild;
import com.talrebex.juanhttp.response.JAHttpResponse;
import com.talrebex.juanhttp.response.JAResponseListener;
import com.talrebex.juanhttp.response.JAResultListener;
import com.talrebex.sw360.network.client.VRCamOpenApi;
import com.talrebex.sw360.pojo.message.AlertMessageList;
import com.talrebex.sw360.utils.JAGson;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;

public class MessageController {


    /**
     * start is always sent. count is sent only when positive and time only when non-empty, so a
     * count of 0 or below, or a null or empty time, is left out of the request.
     */
    public static void getAlertMessageList(String access_token, int start, int count, String time, final JAResultListener<Integer, AlertMessageList> listener) {
        if (listener != null) {
            String url = VRCamOpenApi.getHostName() + "/user/user";
            HashMap<String, Object> entity = new HashMap<>();
            entity.put("method", "newmessagelist");
            entity.put("access_token", access_token);
            entity.put("start", start);
            if (count > 0) {
                entity.put("count", count);
            }
            if (!TextUtils.isEmpty(time)) {
                entity.put("time", time);
            }
            JARequestBuild build = new JARequestBuild();
            build.setEntityForGET(entity);
            build.setUrl(url);
            JAHttpResponse.callBack(build.build(), new JAResponseListener<String>() {
                @Override
                public void onFailure(Call call, IOException e) {
                    listener.onResultBack(-1, null);
                }

                @Override
                public void onResponse(Call call, String response) {
                    AlertMessageList alertMessageList = null;
                    try {
                        // Any exception from parsing is caught and leaves the value null. Gson
                        // also returns null for an empty body, so both cases end as -1 with null
                        // data.
                        alertMessageList = JAGson.getInstance().fromJson(response, AlertMessageList.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    listener.onResultBack(alertMessageList != null ? 1 : -1, alertMessageList);

                }
            });
        }
    }
}
