package com.talrebex.sw360.pojo.share;

/**
 * A device-share QR code: token goes into the QR image, url carries the same token as its "token"
 * query parameter, refresh_token renews it, expiration is its end in epoch seconds. error is set
 * (above 0) only on failure.
 */
public class ShareQRCodeInfo {

    private static final String TAG = "ShareQRCodeInfo";

    private int error;
    private String eseeid;
    private String token;
    private String refresh_token;
    private int expiration;
    private String url;

    public int getError() {
        return error;
    }

    public String getEseeid() {
        return eseeid;
    }

    public void setEseeid(String eseeid) {
        this.eseeid = eseeid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getExpiration() {
        return expiration;
    }

    public String getUrl() {
        return url;
    }

}
