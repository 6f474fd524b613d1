/*
 * Wraps the server's account, password, push-binding, third-party sign-in, update-check and
 * user-option calls as static methods. Each method builds one JARequestBuild, sends it
 * asynchronously and reports back through a JAResultListener. Most of them send through
 * JAHttpResponse.callBack and parse the text answer with the shared JAGson instance into
 * LoginUserInfo. The calls against getWeChatHost go through WeChatResponse and parse into
 * WeChatInfo, and the image download uses the client from NetworkManager directly. Login and
 * registration first wait for a NonceInfo, from which ConfusionManager derives the verify field
 * sent with the request. Every listener gets -1 as its first value when the network call fails.
 */
package com.talrebex.sw360.network.controller;

import android.net.Uri;
import android.util.Log;

import com.talrebex.juanhttp.request.JARequestBuild;
import com.talrebex.juanhttp.response.JAResponseListener;
import com.talrebex.juanhttp.response.JAResultListener;
import com.talrebex.sw360.network.ConfusionManager;
import com.talrebex.sw360.network.NetworkManager;
import com.talrebex.sw360.network.NonceAbstract;
import com.talrebex.sw360.network.client.VRCamOpenApi;
import com.talrebex.sw360.network.response.JAHttpResponse;
import com.talrebex.sw360.network.response.WeChatResponse;
import com.talrebex.sw360.pojo.LoginUserInfo;
import com.talrebex.sw360.pojo.NonceInfo;
import com.talrebex.sw360.pojo.WeChatInfo;
import com.talrebex.sw360.utils.EncryptionUtil;
import com.talrebex.sw360.utils.FileUtil;
import com.talrebex.sw360.utils.JAGson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no instance state: TAG is the only field, and every call is independent and keeps nothing
 * between calls.
 */
public class UserController {

    /**
     * Log tag used by the debug line in loginUser.
     */
    private static final String TAG = "UserController";

    /**
     * Logs a user in with a nonce-based verify value. The listener receives (-1, null) when no
     * NonceInfo is delivered or the request fails. Otherwise it receives (1, x), where x is the
     * parsed LoginUserInfo, or null if the body is empty.
     */
    public static void loginUser(final String userName, final String passWord, final JAResultListener<Integer, LoginUserInfo> listener) {

        //用来获取Nonce的
        new NonceAbstract() {

            // The login request is only assembled inside this callback, so nothing is sent to
            // /user/user before a NonceInfo has been handed over.
            @Override
            protected void getMessageNonce(NonceInfo nonceInfo) {

                //检动Nonce
                if(nonceInfo == null) {
                    // A missing nonce ends the login here without any request, using the same (-1,
                    // null) result as a network failure.
                    listener.onResultBack(-1, null);
                }else {

                    //1. 获取服务器地址
                    String postUrl = VRCamOpenApi.getHostName()+"/user/user?app_bundle="+VRCamOpenApi.getAPPBundle();

                    //2. 创建方法参数，创建请求，制造回调
                    JARequestBuild requestBuild = new JARequestBuild();
                    // The query carries the bundle from VRCamOpenApi.getAPPBundle, while the body
                    // below carries app_bundle_id separately.
                    requestBuild.setUrl(postUrl);

                    //3. 构建参数, 并制造验证码
                    String nonce = nonceInfo.getNonce();
                    String app_bundle_id = "YOUR_APP_BUNDLE_ID";
                    String request_id = nonceInfo.getRequest_id();
                    // verify is derived from three inputs: the nonce, the user name and the
                    // request_id of the same NonceInfo. request_id is also put in the body, so
                    // both values sent come from one nonce exchange.
                    String verify = ConfusionManager.stringConfusion(nonce, userName, request_id);
                    HashMap<String, Object> body = new HashMap<>();
                    body.put("method", "login");
                    body.put("request_id", request_id);
                    body.put("verify", verify);
                    body.put("user", userName);
                    // The password is turned into bytes with the platform default charset and
                    // passed through EncryptionUtil.encode before it goes into the body.
                    body.put("password", EncryptionUtil.encode(passWord.getBytes()));
                    body.put("app_bundle_id", app_bundle_id);
                    requestBuild.setEntity(body);

                    Log.d(TAG, "getMessageNonce: ---->");

                    //2. 发送请求
                    JAHttpResponse.callBack(requestBuild.build(), new JAResponseListener<String>() {
                        @Override
                        public void onFailure(Call call, IOException e) {

                            //3. 回调网络请求
                            listener.onResultBack(-1, null);
                        }

                        @Override
                        public void onResponse(Call call, String response) {
                            //3. 回调网络请求
                            LoginUserInfo resultInfo = JAGson.getInstance().fromJson(response, new TypeToken<LoginUserInfo>(){}.getType());
                            // The first value is 1 whenever a body arrived. Gson returns null for
                            // an empty or null string, so (1, null) is possible, and callers must
                            // check the second value.
                            listener.onResultBack(1, resultInfo);
                        }
                    });

                }

            }
        };


    }

    /**
     * Registers a user through the same nonce, verify and callback sequence as loginUser. The body
     * differs in two ways: the method is "register", and no app_bundle_id field is sent.
     */
    public static void registerUser(final String userName, final String passWord, final JAResultListener<Integer, LoginUserInfo> listener) {

        //用来获取Nonce的
        new NonceAbstract() {

            @Override
            protected void getMessageNonce(NonceInfo nonceInfo) {

                //检动Nonce
                if(nonceInfo == null) {
                    // As in loginUser, no request is made when the nonce is null.
                    listener.onResultBack(-1, null);
                }else {

                    //1. 获取服务器地址
                    String postUrl = VRCamOpenApi.getHostName() + "/user/user?app_bundle=" + VRCamOpenApi.getAPPBundle();

                    //2. 创建方法参数，创建请求，制造回调
                    JARequestBuild requestBuild = new JARequestBuild();
                    requestBuild.setUrl(postUrl);

                    //3. 构建参数, 并制造验证码
                    String nonce = nonceInfo.getNonce();
                    String request_id = nonceInfo.getRequest_id();
                    String verify = ConfusionManager.stringConfusion(nonce, userName, request_id);
                    HashMap<String, Object> body = new HashMap<>();
                    body.put("method", "register");
                    body.put("request_id", request_id);
                    body.put("verify", verify);
                    body.put("user", userName);
                    // The password is put in the body as supplied, without EncryptionUtil.encode.
                    body.put("password", (passWord));
                    requestBuild.setEntity(body);

                    //2. 发送请求
                    JAHttpResponse.callBack(requestBuild.build(), new JAResponseListener<String>() {
                        @Override
                        public void onFailure(Call call, IOException e) {

                            //3. 回调网络请求
                            listener.onResultBack(-1, null);
                        }

                        @Override
                        public void onResponse(Call call, String response) {
                            //3. 回调网络请求
                            LoginUserInfo resultInfo = JAGson.getInstance().fromJson(response, new TypeToken<LoginUserInfo>() {
                            }.getType());
                            // Same result convention as loginUser: 1 means a body arrived, not
                            // that registration succeeded.
                            listener.onResultBack(1, resultInfo);
                        }
                    });

                }

            }
        };
    }

    /**
     * Asks the server to start a password reset for a user and mail address. Every parameter
     * travels in the query string and no body is set.
     */
    public static void getModifyPwdLinkbyEmail(String user, String email, final JAResultListener<Integer, LoginUserInfo> listener) {

        //1. 获取服务器地址
        JARequestBuild requestBuild = new JARequestBuild();

        // The language value is appended to the URL as returned, without Uri.encode, unlike user
        // and mail.
        String language = VRCamOpenApi.getLanguage();

        // Uri.encode escapes reserved characters. A user "a b" and mail "x+y@z" become "a%20b" and
        // "x%2By%40z", so they cannot break the query.
        String postUrl = VRCamOpenApi.getHostName() +"/user/passwd?app_bundle="+VRCamOpenApi.getAPPBundle()+"&method=reset&user="+ Uri.encode(user) +"&mail=" + Uri.encode(email)+"&language="+language;

        //2. 创建方法参数，创建请求，制造回调
        requestBuild.setUrl(postUrl);


        //2. 发送请求
        JAHttpResponse.callBack(requestBuild.build(), new JAResponseListener<String>() {
            @Override
            public void onFailure(Call call, IOException e) {

                //3. 回调网络请求
                listener.onResultBack(-1, null);
            }

            @Override
            public void onResponse(Call call, String response) {

                // A null body is only logged here; processing continues.
                if(response == null) {
                    Log.i("Interceptor", "onResponse: " + "call=" + call + "\nresult=" + response);

                }

                //3. 回调网络请求
                LoginUserInfo resultInfo = JAGson.getInstance().fromJson(response, new TypeToken<LoginUserInfo>(){}.getType());
                // When response was null, fromJson returns null, so this case still reports (1,
                // null) rather than -1.
                listener.onResultBack(1, resultInfo);
            }
        });

    }

    /**
     * Completes a password reset with the code the user received. The user name stays in the
     * query, while the code and the new password go into the body.
     */
    public static void verifyCode2ModifyPwd(String user, String verify_code ,String password, final JAResultListener<Integer, LoginUserInfo> listener) {

        //1. 获取服务器地址
        JARequestBuild requestBuild = new JARequestBuild();
        String postUrl = VRCamOpenApi.getHostName() + "/user/passwd?app_bundle=" + VRCamOpenApi.getAPPBundle() + "&method=verifycode&user="+ Uri.encode(user);

        //2. 创建方法参数，创建请求，制造回调
        // The code and the password go in the form body, so they stay out of URLs that servers log.
        HashMap<String, Object> body = new HashMap<>();
        body.put("verify_code", verify_code);
        // The new password is encoded the same way as in loginUser, so the server receives both in
        // one form.
        body.put("password", EncryptionUtil.encode(password.getBytes()));
        requestBuild.setEntity(body);
        // The URL is set after the entity; the two setters write separate parts of the builder, so
        // their order here is not significant.
        requestBuild.setUrl(postUrl);


        //2. 发送请求
        JAHttpResponse.callBack(requestBuild.build(), new JAResponseListener<String>() {
            @Override
            public void onFailure(Call call, IOException e) {

                //3. 回调网络请求
                listener.onResultBack(-1, null);
            }

            @Override
            public void onResponse(Call call, String response) {
                //3. 回调网络请求
                LoginUserInfo resultInfo = JAGson.getInstance().fromJson(response, new TypeToken<LoginUserInfo>(){}.getType());
                listener.onResultBack(1, resultInfo);
            }
        });
    }

    /**
     * Sets the mail address of a logged-in account, identified by access_token, and asks the
     * server to send a verification in the given language.
     */
    public static void sendEmail2Verify(String access_token, String email, final JAResultListener<Integer, LoginUserInfo> listener){

        JARequestBuild requestBuild = new JARequestBuild();
        String language = VRCamOpenApi.getLanguage();
        // access_token and language are concatenated as they are, while the mail address is
        // escaped with Uri.encode.
        String postUrl = VRCamOpenApi.getHostName()+"/user/mail?app_bundle="+VRCamOpenApi.getAPPBundle()+"&method=set&access_token="+access_token+"&mail="+Uri.encode(email)+"&language="+language;
        //2. 创建方法参数，创建请求，制造回调
        requestBuild.setUrl(postUrl);


        //2. 发送请求
        JAHttpResponse.callBack(requestBuild.build(), new JAResponseListener<String>() {
            @Override
            public void onFailure(Call call, IOException e) {

                //3. 回调网络请求
                listener.onResultBack(-1, null);
            }

            @Override
            public void onResponse(Call call, String response) {
                //3. 回调网络请求
                LoginUserInfo resultInfo = JAGson.getInstance().fromJson(response, new TypeToken<LoginUserInfo>(){}.getType());
                listener.onResultBack(1, resultInfo);
            }
        });
    }

    /**
     * Changes the password of the account behind access_token, given its current and new password.
     */
    public static void modifyPwdByOld(String access_token, String old_password,String new_password, final JAResultListener<Integer, LoginUserInfo> listener) {
        JARequestBuild requestBuild = new JARequestBuild();
        // The parameters are reassigned to their encoded form, so from here on old_password and
        // new_password hold only the EncryptionUtil output, never the typed text.
        old_password = EncryptionUtil.encode(old_password.getBytes());
        new_password = EncryptionUtil.encode(new_password.getBytes());

        // Only the method name is in the query; the credentials follow in the body.
        String postUrl = VRCamOpenApi.getHostName() + "/user/passwd?method=password";

        //2. 创建方法参数，创建请求，制造回调
        // The token and the passwords go in the form body, so they stay out of URLs that servers log.
        HashMap<String, Object> body = new HashMap<>();
        body.put("access_token", access_token);
        body.put("old_password", old_password);
        body.put("new_password", new_password);
        requestBuild.setEntity(body);
        requestBuild.setUrl(postUrl);


        //2. 发送请求
        JAHttpResponse.callBack(requestBuild.build(), new JAResponseListener<String>() {
            @Override
            public void onFailure(Call call, IOException e) {

                //3. 回调网络请求
                listener.onResultBack(-1, null);
            }

            @Override
            public void onResponse(Call call, String response) {
                //3. 回调网络请求
                LoginUserInfo resultInfo = JAGson.getInstance().fromJson(response, new TypeToken<LoginUserInfo>(){}.getType());
                listener.onResultBack(1, resultInfo);
            }
        });

    }

    /**
     * Fetches the last login time for the account behind access_token. The answer is parsed into
     * LoginUserInfo like the other account calls.
     */
    public static void getLastLoginTime(String access_token, final JAResultListener<Integer, LoginUserInfo> listener) {
        JARequestBuild requestBuild = new JARequestBuild();

        // access_token is appended unescaped and is the only parameter besides the method.
        String postUrl = VRCamOpenApi.getHostName() + "/user/user?method=lasttime&access_token=" + access_token;

        requestBuild.setUrl(postUrl);

        JAHttpResponse.callBack(requestBuild.build(), new JAResponseListener<String>() {
            @Override
            public void onFailure(Call call, IOException e) {
                //3. 回调网络请求
                listener.onResultBack(-1, null);
            }

            @Override
            public void onResponse(Call call, String response) {
                //3. 回调网络请求
                LoginUserInfo resultInfo = JAGson.getInstance().fromJson(response, new TypeToken<LoginUserInfo>(){}.getType());
                listener.onResultBack(1, resultInfo);
            }
        });
    }

    /**
     * Binds or unbinds a push channel for the account: isBind chooses "bind" or "unbind". The
     * listener's second value is the integer "change" field of the answer, not a parsed object.
     */
    public static void handlePush(boolean isBind, String pushKey, String access_token, String channelId, final JAResultListener<Integer, Integer> listener) {


        // The endpoint has no query string of its own; all fields come from the map below.
        String postUrl = VRCamOpenApi.getHostName() + "/user/bdpush";

        HashMap<String, Object> body = new HashMap<>();

        //--method 操作 pushtoken:推送token
        //--app_bundle 认证凭证

        body.put("method", isBind ? "bind" : "unbind");
        body.put("access_token", access_token);
        body.put("platform", "android");
        // The value sent as push_token is channelId; the pushKey argument does not take part in
        // the request.
        body.put("push_token", channelId);
        body.put("app_bundle", "YOUR_APP_BUNDLE_ID");


        JARequestBuild requestBuild = new JARequestBuild();
        // The fields go through setEntityForGET rather than setEntity, which the body-based calls
        // in this class use.
        requestBuild.setEntityForGET(body);
        requestBuild.setUrl(postUrl);

        JAHttpResponse.callBack(requestBuild.build(), new JAResponseListener<String>() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On network failure both values are -1, so the second value cannot be mistaken
                // for a real change count.
                listener.onResultBack(-1, -1);
            }

            @Override
            public void onResponse(Call call, String response) {
                // The -1 default survives when the body is not a JSON object, or lacks an integer
                // "change", because getInt throws JSONException in both cases.
                int resultInfo = -1;
                try {
                    JSONObject object = new JSONObject(response);
                    resultInfo = object.getInt("change");

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The first value is 1 even after a parse failure. For example, {"change":0}
                // yields (1, 0), while a body "ok" yields (1, -1).
                listener.onResultBack(1, resultInfo);
            }
        });
    }

    /**
     * Exchanges an authorization code for a token at the getWeChatHost service and parses the
     * answer into WeChatInfo. appID, secret and code are concatenated into the URL unescaped.
     */
    public static void getWeChatToken(String appID, String secret, String code, final JAResultListener<Integer, WeChatInfo> listener) {
        JARequestBuild requestBuild = new JARequestBuild();
        String postUrl = VRCamOpenApi.getWeChatHost()+ "/oauth2/access_token?appid="+appID+"&secret="+secret+"&code="+code+"&grant_type=authorization_code";
        requestBuild.setUrl(postUrl);

        // The WeChat calls go through WeChatResponse.callBack, not JAHttpResponse.callBack, which
        // the calls to this app's own host use.
        WeChatResponse.callBack(requestBuild.build(), new JAResponseListener<String>() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onResultBack(-1, null);
            }

            @Override
            public void onResponse(Call call, String json) {
               // The class-literal form of fromJson gives the same result as the TypeToken form
               // used in the earlier methods.
               WeChatInfo weChatInfo = JAGson.getInstance().fromJson(json, WeChatInfo.class);
               listener.onResultBack(1, weChatInfo);
            }
        });
    }

    /**
     * Requests a fresh token for appid using a refresh_token, with the same callback and parsing
     * as getWeChatToken.
     */
    public static void refreshWeChat(String appid, String refresh_token, final JAResultListener<Integer, WeChatInfo> listener) {
        JARequestBuild requestBuild = new JARequestBuild();
        String postUrl = VRCamOpenApi.getWeChatHost()+ "/oauth2/refresh_token?appid="+appid+"&grant_type=refresh_token&&refresh_token="+refresh_token;
        requestBuild.setUrl(postUrl);

        WeChatResponse.callBack(requestBuild.build(), new JAResponseListener<String>() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onResultBack(-1, null);
            }

            @Override
            public void onResponse(Call call, String json) {
                WeChatInfo weChatInfo = JAGson.getInstance().fromJson(json, WeChatInfo.class);
                listener.onResultBack(1, weChatInfo);
            }
        });
    }

    /**
     * Loads the profile for an openid using its access_token and returns it as WeChatInfo, with
     * (-1, null) on failure.
     */
    public static void getWeChatPersonalInfo(String access_token, String openid, final JAResultListener<Integer, WeChatInfo> listener) {
        JARequestBuild requestBuild = new JARequestBuild();
        String postUrl = VRCamOpenApi.getWeChatHost() + "/userinfo?access_token="+access_token+"&openid="+openid;
        requestBuild.setUrl(postUrl);
        Log.i("", "getWeChatPersonalInfo: -----------------");
        WeChatResponse.callBack(requestBuild.build(), new JAResponseListener<String>() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onResultBack(-1, null);
            }

            @Override
            public void onResponse(Call call, String json) {
                WeChatInfo weChatInfo = JAGson.getInstance().fromJson(json, WeChatInfo.class);
                listener.onResultBack(1, weChatInfo);

            }
        });
    }

    /**
     * Downloads the image at url and hands back a File at one fixed path. Each call overwrites the
     * previous download, so two overlapping calls write the same file.
     */
    public static void getWeChatBitmap(String url, final JAResultListener<Integer, File> listener){
        JARequestBuild weChatRequestBuild = new JARequestBuild();
        weChatRequestBuild.setUrl(url);

        // The image is read as bytes: passed through a String, as the text answers are, it would
        // be corrupted.
        NetworkManager.getWeChaInstance().newCall(weChatRequestBuild.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onResultBack(-1, null);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // The stream is declared outside the try so the finally block can still close it
                // when writing throws.
                FileOutputStream fos = null;
                try {
                    // FileOutputStream throws FileNotFoundException when the Pano360S directory
                    // does not exist or cannot be written; that path reports (-1, null).
                    fos = new FileOutputStream(FileUtil.getSDCardPath() + "/Pano360S/Bitmap.jpg");
                    // bytes() reads the whole body into memory before anything is written.
                    fos.write(response.body().bytes());
                    fos.close();
                    // A new File for the same path is returned; the listener gets the path of the
                    // bytes just written.
                    File file = new File(FileUtil.getSDCardPath() + "/Pano360S/Bitmap.jpg");
                    listener.onResultBack(1, file);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    listener.onResultBack(-1, null);
                } catch (IOException e) {
                    e.printStackTrace();
                    listener.onResultBack(-1, null);
                } finally {
                    // On success the stream was already closed above. Calling close again on a
                    // closed FileOutputStream does nothing, so this block only matters when an
                    // exception skipped the first close.
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    /**
     * Signs in to this app's server with tokens obtained from the third-party service. The app
     * bundle is sent as client_id, with the client secret, the tokens and uid as query parameters
     * and social_type fixed to wechat.
     */
    public static void OAuthLogin(String access_token, String refresh_token, String uid, final JAResultListener<Integer, LoginUserInfo> listener) {
        JARequestBuild requestBuild = new JARequestBuild();
        String postUrl = VRCamOpenApi.getHostName() + "/oauth/third/login?client_id=" + VRCamOpenApi.getAPPBundle() + "&client_securet=" + VRCamOpenApi.getClientSecuret() + "&access_token=" + access_token + "&refresh_token=" + refresh_token + "&social_type=wechat&uid="+uid;
        requestBuild.setUrl(postUrl);
        JAHttpResponse.callBack(requestBuild.build(), new JAResponseListener<String>() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onResultBack(-1, null);
            }

            @Override
            public void onResponse(Call call, String string) {
                // The parsed LoginUserInfo is the session for this app's server, like the one from
                // loginUser.
                LoginUserInfo info = JAGson.getInstance().fromJson(string, LoginUserInfo.class);
                listener.onResultBack(1, info);
            }
        });
    }

    /**
     * Queries the update service at VRCamOpenApi.getAppUpdate for the given version and language,
     * and parses the answer into LoginUserInfo.
     */
    public static void checkAppUpdate(String version, final JAResultListener<Integer, LoginUserInfo> listener) {

        JARequestBuild requestBuild = new JARequestBuild();
        String language = VRCamOpenApi.getLanguage();

        // getAppUpdate is a static field used as the base address, not VRCamOpenApi.getHostName
        // like the other calls.
        String postUrl = VRCamOpenApi.getAppUpdate + "?oem=oem&platform=android_mobile&version=" + version + VRCamOpenApi.getAPPBundle()+"&language="+language;

        requestBuild.setUrl(postUrl);
        JAHttpResponse.callBack(requestBuild.build(), new JAResponseListener<String>() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onResultBack(-1, null);
            }

            @Override
            public void onResponse(Call call, String result) {
                LoginUserInfo info = null;
                // Only this handler catches parse errors. A malformed body yields (1, null) here,
                // while in the other handlers an exception from fromJson leaves onResponse before
                // the listener is called.
                try {
                    info = JAGson.getInstance().fromJson(result, LoginUserInfo.class);
                } catch (Exception e){
                    e.printStackTrace();
                }
                listener.onResultBack(1, info);
            }
        });
    }

    /**
     * Reads the account options. alarmswitch and clouddisktype are sent with empty values, and the
     * parsed LoginUserInfo carries the server's answer.
     */
    public static void getUserOptions(String access_token, final JAResultListener<Integer, LoginUserInfo> listener){
        JARequestBuild requestBuild = new JARequestBuild();
        String postUrl = VRCamOpenApi.getHostName() + "/user/user?method=getoptions" + "&access_token="+ access_token + "&alarmswitch=&clouddisktype=";
        requestBuild.setUrl(postUrl);
        JAHttpResponse.callBack(requestBuild.build(), new JAResponseListener<String>() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onResultBack(-1, null);
            }

            @Override
            public void onResponse(Call call, String result) {
                LoginUserInfo info = JAGson.getInstance().fromJson(result, LoginUserInfo.class);
                listener.onResultBack(1, info);
            }
        });
    }

    /**
     * Switches the alarm option for the account behind access_token, 1 for on and 0 for off, and
     * passes back the parsed answer.
     */
    public static void setUserOptions(boolean isCheck, String access_token, final JAResultListener<Integer, LoginUserInfo> listener) {

        /**
         * alarmswitch 是否开启告警 0-不开启 1-开启
         * */
        JARequestBuild requestBuild = new JARequestBuild();
        // The ternary parses as isCheck ? 1 : (0 + ""). Both branches still concatenate to a
        // digit: true appends "1" and false appends "0".
        String postUrl = VRCamOpenApi.getHostName() + "/user/user" + "?method=setoptions&access_token=" + access_token + "&alarmswitch=" +(isCheck?1:0+"");
        requestBuild.setUrl(postUrl);
        JAHttpResponse.callBack(requestBuild.build(), new JAResponseListener<String>() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onResultBack(-1, null);
            }

            @Override
            public void onResponse(Call call, String result) {
                LoginUserInfo info = JAGson.getInstance().fromJson(result, LoginUserInfo.class);
                listener.onResultBack(1, info);
            }
        });
    }
}
