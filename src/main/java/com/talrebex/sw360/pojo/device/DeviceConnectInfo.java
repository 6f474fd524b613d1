/*
 * Carries the settings for connecting to one device: device-side network fields (SSID, BSSID,
 * capabilities, address, password), Wi-Fi-side fields for the network to use, two alternative
 * identifiers, a connection-type code and a SetupTimeInfo. getConnectId is the only derived value.
 * Every other method reads or writes a single field directly, without validation.
 */
package com.talrebex.sw360.pojo.device;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the fields; any field change makes
 * instances serialized earlier fail to deserialize.
 */
public class DeviceConnectInfo implements Serializable {

    private String deviceId;
    private String deviceAddress;
    private String deviceSSID;
    private String deviceBSSID;
    private String deviceCapabilities;
    /**
     * Unlike the other strings, which start null, devicePassword is initialised to an empty
     * string; setDevicePassword does not stop a later null from being stored.
     */
    private String devicePassword="";
    private String wifiSSID;
    private String wifiBSSID;
    private String wifiCapabilities;
    private String wifiPassword;
    private boolean ssidNeedEncrypt;
    private boolean isMonopoly;
    private String tag; //该设备的设备类型描述
    private String detail;
    private String eseeId;
    private String tutkId;
    /**
     * The default TYPE_OLD is 0, the same as the int default. The setter accepts any int, not only
     * TYPE_OLD, TYPE_NEW or TYPE_MONOPOLIZE.
     */
    private int deviceType=TYPE_OLD;
    /**
     * Serializing an instance whose timeInfo is non-null requires SetupTimeInfo to be
     * Serializable; otherwise writeObject throws NotSerializableException.
     */
    private SetupTimeInfo timeInfo;



    /**
     * Only null falls back: an empty tutkId is returned as it is, and if both ids are null the
     * result is null. For example, tutkId null with eseeId "A1" gives "A1", while tutkId "T9"
     * gives "T9" whatever eseeId holds.
     */
    public String getConnectId() { //优先使用tutkId，否则使用eseeId
        return tutkId == null ? eseeId : tutkId;
    }

    public String getEseeId() {
        return eseeId;
    }

    public void setEseeId(String eseeId) {
        this.eseeId = eseeId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceSSID() {
        return deviceSSID;
    }

    public void setDeviceSSID(String deviceSSID) {
        this.deviceSSID = deviceSSID;
    }

    public String getWifiSSID() {
        return wifiSSID;
    }

    public void setWifiSSID(String wifiSSID) {
        this.wifiSSID = wifiSSID;
    }

    public String getWifiBSSID() {
        return wifiBSSID;
    }

    public void setWifiBSSID(String wifiBSSID) {
        this.wifiBSSID = wifiBSSID;
    }

    public String getWifiCapabilities() {
        return wifiCapabilities;
    }

    public void setWifiCapabilities(String wifiCapabilities) {
        this.wifiCapabilities = wifiCapabilities;
    }

    public String getWifiPassword() {
        return wifiPassword;
    }

    public void setWifiPassword(String wifiPassword) {
        this.wifiPassword = wifiPassword;
    }

    public String getDeviceBSSID() {
        return deviceBSSID;
    }

    public void setDeviceBSSID(String deviceBSSID) {
        this.deviceBSSID = deviceBSSID;
    }

    public String getDeviceCapabilities() {
        return deviceCapabilities;
    }

    public void setDeviceCapabilities(String deviceCapabilities) {
        this.deviceCapabilities = deviceCapabilities;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    /**
     * The three connection-type codes are plain ints stored in deviceType; this class maps none of
     * them to any behaviour.
     */
    public static final int TYPE_OLD = 0; //用于区分新设备的连接方式
    public static final int TYPE_NEW = 1;
    public static final int TYPE_MONOPOLIZE = 2;

    public String getDevicePassword() {
        return devicePassword;
    }

    public void setDevicePassword(String devicePassword) {
        this.devicePassword = devicePassword;
    }

    public String getDeviceAddress() {
        return deviceAddress;
    }

    public void setDeviceAddress(String deviceAddress) {
        this.deviceAddress = deviceAddress;
    }

    public String getDetail() {
        return detail;
    }

    /**
     * The isMonopoly and ssidNeedEncrypt flags are only stored here; no method in this class reads
     * them.
     */
    public boolean isMonopoly() {
        return isMonopoly;
    }

    public void setMonopoly(boolean monopoly) {
        isMonopoly = monopoly;
    }

    public boolean isSsidNeedEncrypt() {
        return ssidNeedEncrypt;
    }

    public void setSsidNeedEncrypt(boolean ssidNeedEncrypt) {
        this.ssidNeedEncrypt = ssidNeedEncrypt;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public SetupTimeInfo getTimeInfo() {
        return timeInfo;
    }

    public void setTimeInfo(SetupTimeInfo timeInfo) {
        this.timeInfo = timeInfo;
    }

    public String getTutkId() {
        return tutkId;
    }

    public void setTutkId(String tutkId) {
        this.tutkId = tutkId;
    }
}
