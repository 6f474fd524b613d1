/*
 * Plain data holder for one device record: the identifiers deviceID, UID and devKey, a requestID,
 * a fromApp flag and a nested DevInfo with the device type and channel counts. Fields are reached
 * only through paired getters and setters that do no checks, so strings and devinfo stay null and
 * numbers stay 0 or false until set.
 */
package com.talrebex.sw360.pojo.device;

public class MiniNVRInfo {
    private boolean fromApp;
    private String deviceID;
    private String UID;
    private String devKey;
    private int requestID;
    private DevInfo devinfo;

    public boolean isFromApp() {
        return fromApp;
    }
    public void setFromApp(boolean fromApp) {
        this.fromApp = fromApp;
    }
    public String getUID() {
        return UID;
    }
    /**
     * The parameter name uID differs from the field UID, so the assignment needs no this prefix.
     */
    public void setUID(String uID) {
        UID = uID;
    }
    public String getDevKey() {
        return devKey;
    }
    public void setDevKey(String devKey) {
        this.devKey = devKey;
    }
    public int getRequestID() {
        return requestID;
    }
    public void setRequestID(int requestID) {
        this.requestID = requestID;
    }
    public void setDevinfo(DevInfo devinfo) {
        this.devinfo = devinfo;
    }
    public DevInfo getDevinfo() {
        return devinfo;
    }
    public String getDeviceID() {
        return deviceID;
    }
    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }


    /**
     * Static nested class, so a DevInfo can be built on its own and then attached with setDevinfo.
     */
    public static class DevInfo {
        private String deviceType;
        /**
         * maxChannel and enableChannel are stored separately and default to 0.
         */
        private int maxChannel;
        private int enableChannel;

        public String getDeviceType() {
            return deviceType;
        }
        public void setDeviceType(String deviceType) {
            this.deviceType = deviceType;
        }
        public int getMaxChannel() {
            return maxChannel;
        }
        public void setMaxChannel(int maxChannel) {
            this.maxChannel = maxChannel;
        }
        public int getEnableChannel() {
            return enableChannel;
        }
        public void setEnableChannel(int enableChannel) {
            this.enableChannel = enableChannel;
        }
    }
}
