/*
 * Sends the device-sharing requests: getting, redeeming and refreshing a share QR code, listing
 * shared devices and cancelling a share. Each call puts its method name in the URL and the
 * remaining fields through setEntity, then reports 1 or -1 to a JAResultListener. The three
 * QR-code calls parse the reply into ShareQRCodeInfo with Gson, but they treat parse failures
 * differently, as noted per method. The class keeps no state of its own.
 */
package com.talrebex.sw360.network.controller;

import com.talrebex.juanhttp.request.JARequestBuild;
import com.talrebex.juanhttp.response.JAHttpResponse;
import com.talrebex.juanhttp.response.JAResponseListener;
import com.talrebex.juanhttp.response.JAResultListener;
import com.talrebex.sw360.network.client.VRCamOpenApi;
import com.talrebex.sw360.pojo.device.DeviceInfo;
import com.talrebex.sw360.pojo.share.ShareQRCodeInfo;
import com.talrebex.sw360.utils.JAGson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareController {

    /**
     * Requests a QR code for sharing one device, sending eseeid, share_permission and life along
     * with the token. A parse exception gives -1. Otherwise the requested eseeid is set on the
     * result before it is reported, so the result carries that id whatever the reply held for it.
     */
    public static void getShareQRCode(String access_token, final String eseeid, int share_permission, int life,
                                      final JAResultListener<Integer, ShareQRCodeInfo> listener) {

        String url = VRCamOpenApi.getHostName() + "/share/device?method=get_qrcode";

        HashMap<String, Object> entity = new HashMap<>();
        entity.put("access_token", access_token);
        entity.put("eseeid", eseeid);
        entity.put("share_permission", share_permission);
        entity.put("life", life);

        JARequestBuild build = new JARequestBuild();
        build.setEntity(entity);
        build.setUrl(url);
        JAHttpResponse.callBack(build.build(), new JAResponseListener<String>() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onResultBack(-1, null);
            }

            @Override
            public void onResponse(Call call, String JSONResult) {
                ShareQRCodeInfo shareQRCodeInfo = null;
                try {
                    shareQRCodeInfo = JAGson.getInstance().fromJson(JSONResult, ShareQRCodeInfo.class);

                } catch (Exception e) {
                    e.printStackTrace();
                    listener.onResultBack(-1, null);
                    return;
                }
                // Gson returns null for an empty body; that case skips the eseeid step and is
                // still reported as 1 with null data.
                if (shareQRCodeInfo != null) {
                    shareQRCodeInfo.setEseeid(eseeid);
                }
                listener.onResultBack(1, shareQRCodeInfo);

            }
        });
    }

    /**
     * Redeems a share token. The token is appended to the URL text, while the access token goes in
     * the entity.
     */
    public static void useShareQRCode(String access_token, String token, final JAResultListener<Integer, ShareQRCodeInfo> listener) {

        String url = VRCamOpenApi.getHostName() + "/share/device?method=use_qrcode&token=";
        url = url + token;
        HashMap<String, Object> entity = new HashMap<>();
        entity.put("access_token", access_token);
        JARequestBuild build = new JARequestBuild();
        build.setEntity(entity);
        build.setUrl(url);
        JAHttpResponse.callBack(build.build(), new JAResponseListener<String>() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onResultBack(-1, null);
            }

            @Override
            public void onResponse(Call call, String JSONResult) {
                ShareQRCodeInfo shareQRCodeInfo = null;
                try {
                    shareQRCodeInfo = JAGson.getInstance().fromJson(JSONResult, ShareQRCodeInfo.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                listener.onResultBack(1, shareQRCodeInfo);
            }
        });

    }

    /**
     * 获取共享者分享设备的列表
     */
    public static void getDeviceSharedList(String access_token, final JAResultListener<Integer, List<DeviceInfo>> listener) {
        // Lists the devices shared by the user, with type fixed at 1. As in
        // DeviceController.getDeviceList, the reply needs a top-level "list" key, otherwise the
        // listener gets -1 with null.
        String url = VRCamOpenApi.getHostName() + "/share/device?method=list";
        HashMap<String, Object> entity = new HashMap<>();
        entity.put("access_token", access_token);
        entity.put("type", 1);
        JARequestBuild build = new JARequestBuild();
        build.setEntity(entity);
        build.setUrl(url);
        JAHttpResponse.callBack(build.build(), new JAResponseListener<String>() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onResultBack(-1, null);
            }

            @Override
            public void onResponse(Call call, String result) {
                List<DeviceInfo> list = null;
                try {
                    JSONObject json = new JSONObject(result);
                    String d = json.get("list").toString();

                    list = JAGson.getInstance().fromJson(d, new TypeToken<List<DeviceInfo>>() {
                    }.getType());
                } catch (JSONException e) {
                    e.printStackTrace();
                    listener.onResultBack(-1, null);
                    return;
                }
                listener.onResultBack(1, list);
            }
        });
    }

    /**
     * 取消共享设备
     *
     * @param access_token 通行证书
     * @param share_id     共享的id
     * @param type         共享类型， 上一个方法的类型是 1
     * @param listener     结果监听
     */
    public static void deleteDevice(String access_token, String share_id, int type, final JAResultListener<Integer, Void> listener) {
        String url = VRCamOpenApi.getHostName() + "/share/device?method=delete";
        HashMap<String, Object> entity = new HashMap<>();
        entity.put("access_token", access_token);
        entity.put("share_id", share_id);
        entity.put("type", type);
        JARequestBuild build = new JARequestBuild();
        build.setEntity(entity);
        build.setUrl(url);
        JAHttpResponse.callBack(build.build(), new JAResponseListener<String>() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onResultBack(-1, null);
            }

            @Override
            public void onResponse(Call call, String o) {
                // status starts at 0, so an unparsable body and a missing or non-integer status
                // both fall through to -1. Only a status of exactly 1 is success; a status of 2,
                // for example, also gives -1.
                int status = 0;
                try {
                    JSONObject json = new JSONObject(o);
                    status = json.getInt("status");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (status == 1) {
                    listener.onResultBack(1, null);
                } else {
                    listener.onResultBack(-1, null);

                }
            }
        });
    }

    /**
     * 刷新二维码的有效时间
     *
     * @param access_token  通行证书 access_token
     * @param refresh_token 令牌
     * @param life          有效时间，仅在大于0时发送
     * @param listener      结果监听
     */
    public static void refreshQRCodeTime(String access_token, String refresh_token, int life, final JAResultListener<Integer, ShareQRCodeInfo> listener) {
        String url = VRCamOpenApi.getHostName() + "/share/device?method=refresh_qrcode";
        HashMap<String, Object> entity = new HashMap<>();
        entity.put("access_token", access_token);
        entity.put("refresh_token", refresh_token);
        if (life > 0) {
            entity.put("life", life);
        }
        JARequestBuild requestBuild = new JARequestBuild();
        requestBuild.setEntity(entity);
        requestBuild.setUrl(url);
        JAHttpResponse.callBack(requestBuild.build(), new JAResponseListener<String>() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onResultBack(-1, null);
            }

            // The reply is parsed straight into ShareQRCodeInfo. Only a thrown parse exception
            // gives -1, so an error reply that still parses arrives as 1.
            @Override
            public void onResponse(Call call, String result) {
                ShareQRCodeInfo shareQRCodeInfo = null;
                try {
                    shareQRCodeInfo = JAGson.getInstance().fromJson(result, ShareQRCodeInfo.class);

                } catch (Exception e) {
                    e.printStackTrace();
                    listener.onResultBack(-1, null);
                    return;
                }
                listener.onResultBack(1, shareQRCodeInfo);
            }
        });

    }

}
