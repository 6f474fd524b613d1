/*
 * Sends the app's device, channel, camera, demo-list, firmware and private-store requests to the
 * host given by VRCamOpenApi. Each is a static method that reports back through a
 * JAResultListener. Every method puts its parameters into a HashMap or a hand-built query string
 * and passes the built request to JAHttpResponse.callBack. It then maps the reply to a code of 1
 * or -1, with optional data. Three methods, addDevice, getDeviceInfo and getDeviceDemoList, first
 * wait for a nonce from an anonymous NonceAbstract and send a verify value that
 * ConfusionManager.stringConfusion derives from it. The class keeps no state besides its log tag.
 */
package com.talrebex.sw360.network.controller;

import android.text.TextUtils;
import android.util.Log;

import com.talrebex.juanhttp.request.JARequestBuild;
import com.talrebex.juanhttp.response.JAHttpResponse;
import com.talrebex.juanhttp.response.JAResponseListener;
import com.talrebex.juanhttp.response.JAResultListener;
import com.talrebex.sw360.network.ConfusionManager;
import com.talrebex.sw360.network.NonceAbstract;
import com.talrebex.sw360.network.client.VRCamOpenApi;
import com.talrebex.sw360.pojo.DemosDeviceInfo;
import com.talrebex.sw360.pojo.NonceInfo;
import com.talrebex.sw360.pojo.device.CameraInfo;
import com.talrebex.sw360.pojo.device.DeviceInfo;
import com.talrebex.sw360.utils.JAGson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceController {

    /**
     * Log tag used only by the response logging in getDeviceList.
     */
    private static final String TAG = "DeviceController";

    /**
     * Registers a device on the account. Parameters go through setEntityForGET. request_id and
     * verify are attached only when devicetype is non-empty, so a call with an empty devicetype
     * sends no signature. Any reply body is parsed into DeviceInfo and reported as 1. Only a
     * transport failure or a missing nonce gives -1.
     */
    public static void addDevice(final String access_token, final String eseeid, final String device_user,
                                 final String device_password, final String device_nick, final String devicetype,
                                 final String system, final String detail, final JAResultListener<Integer, DeviceInfo> listener) {
        if (listener != null) {
            // The request is built only inside getMessageNonce. The instance is neither kept nor
            // called again, so nothing is sent unless NonceAbstract invokes that callback itself.
            new NonceAbstract() {
                @Override
                protected void getMessageNonce(NonceInfo nonceInfo) {

                    // Without a nonce there is no request_id or verify to send, so the call ends
                    // with -1 and no HTTP request is made.
                    if (nonceInfo == null) {
                        listener.onResultBack(-1, null);
                        return;
                    }

                    // verify is derived from the nonce and request_id, with an empty third
                    // argument. getDeviceInfo passes eseeid and request_id instead, so the
                    // argument list differs per endpoint and each must be kept as it is.
                    String verify = ConfusionManager.stringConfusion(nonceInfo.getNonce(), nonceInfo.getRequest_id(), "");

                    String url = VRCamOpenApi.getHostName() + "/device/device";
                    HashMap<String, Object> entity = new HashMap<>();
                    entity.put("method", "add");
                    entity.put("access_token", access_token);
                    entity.put("eseeid", eseeid);
                    entity.put("device_user", device_user);
                    entity.put("device_password", device_password);
                    entity.put("device_nick", device_nick);
                    if (!TextUtils.isEmpty(devicetype)) {
                        entity.put("devicetype", devicetype);
                        entity.put("request_id", nonceInfo.getRequest_id());
                        entity.put("verify", verify);
                    }
                    if (!TextUtils.isEmpty(detail)) {
                        entity.put("detail", detail);
                    }
                    JARequestBuild build = new JARequestBuild();
                    build.setEntityForGET(entity);
                    build.setUrl(url);
                    // onFailure receives the IOException of the okhttp Call and reports -1 with
                    // null data. Every reply that arrives goes through onResponse instead.
                    JAHttpResponse.callBack(build.build(), new JAResponseListener<String>() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            listener.onResultBack(-1, null);
                        }

                        @Override
                        public void onResponse(Call call, String response) {
                            // The body is deserialized as it is, with no check for an error field.
                            // An error reply therefore still arrives as code 1, carrying whatever
                            // DeviceInfo fields happened to match.
                            DeviceInfo deviceInfo = JAGson.getInstance().fromJson(response, DeviceInfo.class);
                            listener.onResultBack(1, deviceInfo);
                        }
                    });

                }
            };
        }
    }

    /**
     * Updates an existing device by its numeric device_id. device_user, device_password and
     * device_nick are sent only when non-empty, so passing null or "" leaves that field out of the
     * request.
     */
    public static void modifyDevice(final String access_token, final long device_id, final String device_user,
                                    final String device_password, final String device_nick,
                                    final JAResultListener<Integer, String> listener) {
        if (listener != null) {

            String url = VRCamOpenApi.getHostName() + "/device/device";
            HashMap<String, Object> entity = new HashMap<>();
            entity.put("method", "modify");
            entity.put("access_token", access_token);
            entity.put("device_id", device_id);
            if (!TextUtils.isEmpty(device_user)) {
                entity.put("device_user", device_user);
            }
            if (!TextUtils.isEmpty(device_password)) {
                entity.put("device_password", device_password);
            }
            if (!TextUtils.isEmpty(device_nick)) {
                entity.put("device_nick", device_nick);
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
                public void onResponse(Call call, String o) {
                    // An error object, such as {"error":3003,...}, is a failure.
                    int result = 1;
                    // If the body is not JSON, for example plain text "ok", the JSONObject
                    // constructor throws. The exception is only printed and result stays 1. A body
                    // such as {"status":1} also gives 1.
                    try {
                        if (new JSONObject(o).has("error")) {
                            result = -1;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The raw reply is passed on for both outcomes, so when the code is -1 the
                    // caller can read the server's error details from the string.
                    listener.onResultBack(result, o);
                }
            });

        }
    }

    /**
     * Changes the name or remark of one channel of a device; here device_id is a String, unlike in
     * modifyDevice. An empty name or remark is left out. The response body is never read: any
     * reply counts as 1 with null data, and only a transport failure gives -1.
     */
    public static void modifyNameOrRemarkOfChannel(String access_token, String device_id, int channel, String name, String remark,
                                                   JAResultListener<Integer, Void> listener) {
        if (listener != null) {

            String url = VRCamOpenApi.getHostName() + "/device/channel";
            HashMap<String, Object> entity = new HashMap<>();
            entity.put("method", "modify");
            entity.put("access_token", access_token);
            entity.put("device_id", device_id);
            entity.put("channel", channel);
            if (!TextUtils.isEmpty(name)) {
                entity.put("name", name);
            }
            if (!TextUtils.isEmpty(remark)) {
                entity.put("remark", remark);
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
                public void onResponse(Call call, String o) {
                    listener.onResultBack(1, null);
                }
            });
        }
    }

    /**
     * Lists the account's devices. Success needs a top-level "list" key whose value Gson can turn
     * into List<DeviceInfo>.
     */
    public static void getDeviceList(String access_token, String no_status, int share, final JAResultListener<Integer, List<DeviceInfo>> listener) {
        if (listener != null) {
            String url = VRCamOpenApi.getHostName() + "/device/device";
            // The query is written straight into the URL instead of going through the entity map,
            // so each value goes in as its string form; a share of 0 becomes share=0.
            url += "?access_token=" + access_token + "&no_status=&method=list&share=" + share;
            JARequestBuild build = new JARequestBuild();
            build.setUrl(url);
            JAHttpResponse.callBack(build.build(), new JAResponseListener<String>() {
                @Override
                public void onFailure(Call call, IOException e) {
                    listener.onResultBack(-1, null);
                }

                @Override
                public void onResponse(Call call, String response) {
                    // The body is logged in three pieces, split at length/3 and length/3*2. For a
                    // length of 10 the pieces are [0,3), [3,6) and [6,10), so the last piece takes
                    // the remainder. An empty body logs three empty strings.
                    Log.d(TAG, "onResponse: ------->" + response.substring(0, response.length() / 3));
                    Log.d(TAG, "onResponse: ------->" + response.substring(response.length() / 3, response.length() / 3 * 2));
                    Log.d(TAG, "onResponse: ------->" + response.substring(response.length() / 3 * 2, response.length()));

                    List<DeviceInfo> devices = new ArrayList<>();
                    try {
                        // A body that is not JSON, or that has no "list" key, throws JSONException
                        // and yields -1 with null. json.get returns an org.json value, so it is
                        // turned back into text for Gson to read as a typed list.
                        JSONObject json = new JSONObject(response);
                        String d = json.get("list").toString();
                        devices = JAGson.getInstance().fromJson(d, new TypeToken<List<DeviceInfo>>() {
                        }.getType());
                    } catch (JSONException e) {
                        e.printStackTrace();
                        listener.onResultBack(-1, null);
                        return;
                    }
                    // An empty array under "list" gives an empty list with code 1. The ArrayList
                    // created above is only a starting value and is replaced by Gson's result.
                    listener.onResultBack(1, devices);
                }
            });

        }
    }

    /**
     * Looks up a device by eseeid without an access token. The request carries only method,
     * request_id, eseeid and verify, so it depends entirely on the nonce. As in addDevice, any
     * body is parsed into DeviceInfo and reported as 1.
     */
    public static void getDeviceInfo(final String eseeid, final JAResultListener<Integer, DeviceInfo> listener) {
        if (listener != null) {

            new NonceAbstract() {

                @Override
                protected void getMessageNonce(NonceInfo nonceInfo) {
                    if (nonceInfo == null) {
                        listener.onResultBack(-1, null);
                        return;
                    }
                    // Here the signature also covers the eseeid, with the arguments in the order
                    // nonce, eseeid, request_id.
                    String verify = ConfusionManager.stringConfusion(nonceInfo.getNonce(), eseeid, nonceInfo.getRequest_id());
                    String url = VRCamOpenApi.getHostName() + "/device/device";
                    HashMap<String, Object> entity = new HashMap<>();
                    entity.put("method", "info");
                    entity.put("request_id", nonceInfo.getRequest_id());
                    entity.put("eseeid", eseeid);
                    entity.put("verify", verify);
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
                            DeviceInfo deviceInfo = JAGson.getInstance().fromJson(response, DeviceInfo.class);
                            listener.onResultBack(1, deviceInfo);
                        }
                    });
                }
            };
        }
    }

    /**
     * Asks for the status of one device. The integer under "status" in the reply is passed on as
     * the data, with code 1.
     */
    public static void getDeviceStatus(String access_token, final int device_id, final JAResultListener<Integer, Integer> listener) {
        if (listener != null) {
            String url = VRCamOpenApi.getHostName() + "/device/device";
            HashMap<String, Object> entity = new HashMap<>();
            entity.put("method", "status");
            entity.put("access_token", access_token);
            entity.put("device_id", device_id);
            JARequestBuild build = new JARequestBuild();
            build.setEntityForGET(entity);
            build.setUrl(url);
            JAHttpResponse.callBack(build.build(), new JAResponseListener<String>() {
                @Override
                public void onFailure(Call call, IOException e) {
                    listener.onResultBack(-1, null);
                }

                @Override
                public void onResponse(Call call, String o) {
                    int status = 0;
                    // A missing "status" key or a value that is not an integer makes getInt throw,
                    // which yields -1. The initial 0 is never delivered, because the catch returns
                    // before the success call.
                    try {
                        JSONObject json = new JSONObject(o);
                        status = json.getInt("status");

                    } catch (JSONException e) {
                        e.printStackTrace();
                        listener.onResultBack(-1, null);
                        return;
                    }
                    listener.onResultBack(1, status);
                }
            });

        }
    }

    /**
     * Lists the cameras of a device by its numeric device_id. Like getDeviceList, it needs a
     * top-level "list" key in the reply, otherwise the listener gets -1 with null.
     */
    public static void getCameraList(String access_token, final int device_id, final JAResultListener<Integer, List<CameraInfo>> listener) {
        if (listener != null) {
            String url = VRCamOpenApi.getHostName() + "/device/camera";
            HashMap<String, Object> entity = new HashMap<>();
            entity.put("method", "list");
            entity.put("access_token", access_token);
            entity.put("device_id", device_id);
            JARequestBuild build = new JARequestBuild();
            build.setEntityForGET(entity);
            build.setUrl(url);
            JAHttpResponse.callBack(build.build(), new JAResponseListener<String>() {
                @Override
                public void onFailure(Call call, IOException e) {
                    listener.onResultBack(-1, null);
                }

                @Override
                public void onResponse(Call call, String s) {
                    List<CameraInfo> cameras = new ArrayList<>();
                    try {
                        JSONObject json = new JSONObject(s);
                        String list = json.get("list").toString();
                        cameras = JAGson.getInstance().fromJson(list, new TypeToken<List<CameraInfo>>() {
                        }.getType());
                    } catch (JSONException e) {
                        e.printStackTrace();
                        listener.onResultBack(-1, null);
                        return;
                    }
                    listener.onResultBack(1, cameras);
                }
            });

        }
    }

    /**
     * 修改摄像头名称和备注
     *
     * @param access_token 用户拥有的 token
     * @param camera_id    摄像头的id
     * @param name         摄像头名称
     * @param remark       摄像头的备注
     * @param listener     修改结果的监听
     */
    public static void modifyCamera(String access_token, final int camera_id, final String name, final String remark,
                                    final JAResultListener<Integer, List<CameraInfo>> listener) {
        // An empty name or remark is left out of the request. The reply is read as a camera list
        // under "list", so a reply without that key gives -1 with null.
        if (listener != null) {

            String url = VRCamOpenApi.getHostName() + "/device/camera";
            HashMap<String, Object> entity = new HashMap<>();
            entity.put("method", "modify");
            entity.put("access_token", access_token);
            entity.put("camera_id", camera_id);
            if (!TextUtils.isEmpty(name)) {
                entity.put("name", name);
            }
            if (!TextUtils.isEmpty(remark)) {
                entity.put("remark", remark);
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
                public void onResponse(Call call, String s) {
                    List<CameraInfo> cameras = new ArrayList<>();
                    try {
                        JSONObject json = new JSONObject(s);
                        String list = json.get("list").toString();
                        cameras = JAGson.getInstance().fromJson(list, new TypeToken<List<CameraInfo>>() {
                        }.getType());
                    } catch (JSONException e) {
                        e.printStackTrace();
                        listener.onResultBack(-1, null);
                        return;
                    }
                    listener.onResultBack(1, cameras);
                }
            });
        }
    }

    /**
     * 获取体验设备列表
     */
    public static void getDeviceDemoList(String start, String count, String language, final JAResultListener<Integer, List<DemosDeviceInfo>> listener) {

        // Fetches the public demo device list. The signature uses the two-argument stringConfusion
        // over nonce and request_id. start, count and language are appended to the URL as strings,
        // exactly as given. A missing nonce goes straight to -1 through the else branch.
        new NonceAbstract() {
            @Override
            protected void getMessageNonce(NonceInfo nonceInfo) {
                if (nonceInfo != null) {
                    String nonce1 = nonceInfo.getNonce();
                    String request_id = nonceInfo.getRequest_id();
                    String verify = ConfusionManager.stringConfusion(nonce1, request_id);
                    String url = VRCamOpenApi.getHostName() + "/share/share?app_bundle=" + VRCamOpenApi.getAPPBundle()
                            + "&method=publiclist&request_id=" + request_id + "&verify=" + verify + "&start=" + start + "&count=" + count + "&language=" + language;
                    JARequestBuild build = new JARequestBuild();
                    build.setUrl(url);
                    // This response listener is raw, so the body arrives as an Object and is
                    // turned into text with toString before parsing.
                    JAHttpResponse.callBack(build.build(), new JAResponseListener() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            listener.onResultBack(-1, null);
                        }

                        @Override
                        public void onResponse(Call call, Object o) {
                            List<DemosDeviceInfo> demosDeviceInfos = new ArrayList<>();
                            try {
                                JSONObject json = new JSONObject(o.toString());
                                demosDeviceInfos = JAGson.getInstance().fromJson(json.get("list").toString(), new TypeToken<List<DemosDeviceInfo>>() {
                                }.getType());
                                // Success is reported inside the try, so a JSONException from a
                                // missing "list" reaches the catch before any result is sent, and
                                // the listener hears exactly once.
                                listener.onResultBack(1, demosDeviceInfos);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                listener.onResultBack(-1, null);
                            }
                        }
                    });
                } else {
                    listener.onResultBack(-1, null);
                }
            }
        };
    }

    /**
     * Deletes a device from the account, with method, token and id all in the query string. The
     * reply text is passed on with code 1 without being inspected, so a server error also arrives
     * as 1 and the caller must read the string.
     */
    public static void deleteDeviceFromList(String access_token, String device_id, final JAResultListener<Integer, String> listener) {
        String url = VRCamOpenApi.getHostName() + "/device/device?method=delete&access_token=" + access_token + "&device_id=" + device_id;
        JARequestBuild build = new JARequestBuild();
        build.setUrl(url);
        JAHttpResponse.callBack(build.build(), new JAResponseListener() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onResultBack(-1, null);
            }

            @Override
            public void onResponse(Call call, Object o) {
                listener.onResultBack(1, o.toString());

            }
        });
    }

    /**
     * Queries an update-check endpoint on the same host. The four device values are appended as
     * given, while Release=1, app_name and app_version are fixed. The raw reply is handed on with
     * code 1.
     */
    public static void checkFirmware(String SWVersion, String ODMNum, String DeviceSN, String FirmwareMagic, final JAResultListener<Integer, String> listener) {
        String url = VRCamOpenApi.getHostName() + "/XVR/common/checkCommonUpdate.php?SWVersion=" + SWVersion + "&ODMNum=" + ODMNum + "&DeviceSN="
                + DeviceSN + "&FirmwareMagic=" + FirmwareMagic + "&Release=1&app_name=VRCam&app_version=3.0.0";

        JARequestBuild build = new JARequestBuild();
        build.setUrl(url);
        JAHttpResponse.callBack(build.build(), new JAResponseListener<String>() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onResultBack(-1, null);
            }

            @Override
            public void onResponse(Call call, String result) {
                listener.onResultBack(1, result);
            }
        });
    }

    /**
     * Stores the data string for the user. The method and token travel in the URL, while data goes
     * through setEntity rather than setEntityForGET as in the device calls.
     */
    public static void setPrivateStore(String access_token, String data, final JAResultListener<Integer, Void> listener) {
        String url = VRCamOpenApi.getHostName() + "/user/privateStore?method=put&access_token=" + access_token;
        HashMap<String, Object> entity = new HashMap<>();
        entity.put("data", data);
        JARequestBuild build = new JARequestBuild();
        build.setEntity(entity);
        build.setUrl(url);
        JAHttpResponse.callBack(build.build(), new JAResponseListener<String>() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onResultBack(-1, null);
            }

            @Override
            public void onResponse(Call call, String s) {

                // Success is decided by a substring test, not a JSON parse. Any occurrence of the
                // text "error", even inside a value, makes the result -1, while {"status":1} gives
                // 1.
                if (s.contains("error")) {
                    listener.onResultBack(-1, null);
                } else
                    listener.onResultBack(1, null);
            }
        });
    }


}
