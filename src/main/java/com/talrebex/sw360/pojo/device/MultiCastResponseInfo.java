package com.talrebex.sw360.pojo.device;

/**
 * A device's answer to a LAN UDP request (JSON, parsed with Gson). requestID echoes the request;
 * UID and devKey are absent on devices without them; version is a number as text.
 */
public class MultiCastResponseInfo {
    private static final String TAG = "MultiCastResponseInfo";

    private boolean fromApp;
    private String deviceID;
    private int requestID;
    private String UID;
    private String version;
    private String devKey;

    public boolean isFromApp() {
        return fromApp;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public int getRequestID() {
        return requestID;
    }

    public String getUID() {
        return UID;
    }

    public String getVersion() {
        return version;
    }

    public String getDevKey() {
        return devKey;
    }
}
