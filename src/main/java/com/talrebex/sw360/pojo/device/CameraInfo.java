package com.talrebex.sw360.pojo.device;

import java.io.Serializable;

/**
 * One channel (camera) of a gateway device, an element of DeviceInfo.cameralist (JSON from the
 * cloud). deviceCachePath, deviceCachePathKey and connectParameter are client-side values.
 */
public class CameraInfo implements Serializable {
    private static final String TAG = "CameraInfo";

    private int camera_id;
    private String name;
    private String remark;
    private String deviceCachePath;
    private String deviceCachePathKey;
    private int connectParameter;

    public int getCamera_id() {
        return camera_id;
    }

    public String getName() {
        return name;
    }

    public String getRemark() {
        return remark;
    }

    public String getDeviceCachePath() {
        return deviceCachePath;
    }

    public String getDeviceCachePathKey() {
        return deviceCachePathKey;
    }

    public int getConnectParameter() {
        return connectParameter;
    }
}
