package com.talrebex.sw360.pojo;

/**
 * Answer of the WeChat OAuth calls (token, refresh, user info). errmsg is set only on failure.
 */
public class WeChatInfo {

    private static final String TAG = "WeChatInfo";

    private String access_token;
    private String refresh_token;
    private String openid;
    private String errmsg;
    private String nickname;
    private String headimgurl;

    public String getAccess_token() {
        return access_token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public String getOpenid() {
        return openid;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }
}
