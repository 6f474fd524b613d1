package com.talrebex.sw360.utils;

import org.json.JSONObject;

/**
 * Builds the JSON messages the app sends to devices.
 * <p>
 * VCON messages (sent with GLVideoConnect.SendData) have the form
 * {"Version":"1.0.0","Method":"get"|"set","IPCam":{sections},"Authorization":{"Verify","Username","Password"}}.
 * A "get" names the IPCam sections it wants (an empty IPCam asks for all of them) and is
 * answered with those sections and the request's Authorization. A "set" carries the values to
 * change, or a command (TfcardManager.Operation, SystemOperation.Upgrade / OneKeyUpdate,
 * ChannelManager.Operation), and is answered with "option":"success". A "UserManager" object with
 * Method "modify" changes the device password to the one its Verify encodes.
 * <p>
 * LAN UDP messages (sent with JAWifiManager.postMultiCast) are one-line ASCII JSON objects with
 * "fromApp":true and a "requestID" that the device echoes.
 */
public class DeviceProtocolUtil {
    private static final String TAG = "DeviceProtocolUtil";

    private static String q(String value) {
        return JSONObject.quote(value == null ? "" : value);
    }

    private static String authorization(String verify, String username, String password) {
        return "\"Authorization\":{\"Verify\":" + q(verify) + ",\"Username\":" + q(username)
                + ",\"Password\":" + q(password) + "}";
    }

    /**
     * The message without its closing brace, so that callers can append more top-level keys.
     */
    private static String open(String method, String ipCam, String verify, String username, String password) {
        return "{\"Version\":\"1.0.0\",\"Method\":\"" + method + "\",\"IPCam\":" + ipCam + ","
                + authorization(verify, username, password);
    }

    private static String message(String method, String ipCam, String verify, String username, String password) {
        return open(method, ipCam, verify, username, password) + "}";
    }

    /**
     * All settings and states of the device.
     */
    public static String getDeviceInfo(String verify, String username, String password) {
        return message("get", "{}", verify, username, password);
    }

    /**
     * Device info, channel count and TF card of a gateway.
     */
    public static String gwDeviceInfo(String verify) {
        return message("get", "{\"DeviceInfo\":{},\"ChannelManager\":{},\"TfcardManager\":{}}", verify, "", "");
    }

    /**
     * Channel list and status of a gateway, with the alarm and record settings of one channel.
     */
    public static String getGWChannelInfo(String verify, int channel) {
        return message("get", "{\"ChannelManager\":{\"ChannelList\":\"" + channel + "\"},\"ChannelInfo\":[],"
                + "\"ChannelStatus\":[],\"AlarmSetting\":{},\"RecordManager\":{}}", verify, "", "");
    }

    public static String getChannelBattery(String verify) {
        return message("get", "{\"ChannelStatus\":[]}", verify, "", "");
    }

    public static String getGWOneKeyUpdateStatus(String verify) {
        return message("get", "{\"SystemOperation\":{}}", verify, "", "");
    }

    /**
     * Starts (or, with false, leaves off) the firmware update of a gateway and all its channels.
     */
    public static String setGWOneKeyUpdate(boolean enable, String verify) {
        return message("set", "{\"SystemOperation\":{\"OneKeyUpdate\":" + enable + "}}", verify, "", "");
    }

    /**
     * Tells the device to update its own firmware from the net.
     */
    public static String getFirmwareUpgrade(String verify, String username, String password) {
        return message("set", "{\"SystemOperation\":{\"Upgrade\":true}}", verify, username, password);
    }

    public static String updateChannel(String channel, String verify) {
        return message("set", "{\"ChannelManager\":{\"Operation\":\"UpgradeChannel\",\"ChannelList\":" + q(channel) + "}}",
                verify, "", "");
    }

    public static String deleteChannel(String channel, String verify) {
        return message("set", "{\"ChannelManager\":{\"Operation\":\"DeleteChannel\",\"ChannelList\":" + q(channel) + "}}",
                verify, "", "");
    }

    /**
     * Formats the TF card.
     */
    public static String getResetDeviceSDCard(String verify, String username, String password) {
        return message("set", "{\"TfcardManager\":{\"Operation\":\"format\"}}", verify, username, password);
    }

    public static String getTFCardInfo(String verify) {
        return message("get", "{\"TfcardManager\":{}}", verify, "", "");
    }

    public static String setDeviceSound(boolean enable, String verify) {
        return message("set", "{\"PromptSounds\":{\"Enabled\":" + enable + "}}", verify, "", "");
    }

    /**
     * Reads the light settings; operation is passed along as LedPwm.Operation.
     */
    public static String getLedPwm(String operation, String verify, String username, String password) {
        return message("get", "{\"LedPwm\":{\"Operation\":" + q(operation) + "}}", verify, username, password);
    }

    /**
     * Sets the time zone (hours * 100, e.g. 800 for UTC+8).
     */
    public static String getDeviceTimeZone(int timeZone, String username, String password) {
        return message("set", timeSync(timeZone), "", username, password);
    }

    /**
     * Sets the time zone and the new device password encoded in newVerify.
     */
    public static String getTimeZoneSetWithPassword(int timeZone, String verify, String username, String password,
                                                    String newVerify) {
        return open("set", timeSync(timeZone), verify, username, password)
                + ",\"UserManager\":{\"Method\":\"modify\",\"Verify\":" + q(newVerify)
                + ",\"username\":\"\",\"password\":\"\"}}";
    }

    private static String timeSync(int timeZone) {
        return "{\"SystemOperation\":{\"TimeSync\":{\"TimeZone\":" + timeZone + "}}}";
    }

    /**
     * The settings screen's save message. It is returned WITHOUT its closing brace: the caller
     * appends "}" or a ",\"UserManager\":{...}}" part. recordJsonArray and pushScheduleJson are
     * JSON arrays; an empty irCutFilterMode leaves that setting out.
     */
    public static String setDevice(String irCutFilterMode, String verify, boolean isPush, boolean isSound,
                                   String soundType, String definition, boolean isMotionRecord,
                                   String recordJsonArray, String pushScheduleJson) {
        String irCut = irCutFilterMode == null || irCutFilterMode.isEmpty() ? ""
                : ",\"IRCutFilterMode\":" + q(irCutFilterMode);
        String ipCam = "{\"PromptSounds\":{\"Enabled\":" + isSound + ",\"Type\":" + q(soundType) + "},"
                + "\"AlarmSetting\":{\"MessagePushEnabled\":" + isPush + ",\"MotionDetection\":{\"Enabled\":"
                + isMotionRecord + "},\"MessagePushSchedule\":" + pushScheduleJson + "},"
                + "\"ModeSetting\":{\"Definition\":" + q(definition) + irCut + "},"
                + "\"TfcardManager\":{\"TFcard_recordSchedule\":" + recordJsonArray + "}}";
        return open("set", ipCam, verify, "", "");
    }

    /**
     * LAN: asks devices for their id, version and keys. random is a number of the app's own.
     */
    public static String getDeviceRandomNumber(int requestID, int random) {
        return "{\"fromApp\":true,\"requestID\":" + requestID + ",\"random\":" + random + "}";
    }

    /**
     * LAN: looks for devices on the current network.
     */
    public static String getWifiScanDeviceInfo(int requestID) {
        return "{\"fromApp\":true,\"requestID\":" + requestID + "}";
    }

    /**
     * LAN: gives a device the Wi-Fi network to join.
     */
    public static String getSendWIFIToDevice(int requestID, String deviceID, String ssid, String password) {
        return "{\"fromApp\":true,\"requestID\":" + requestID + ",\"deviceID\":" + q(deviceID)
                + ",\"ssid\":" + q(ssid) + ",\"password\":" + q(password) + "}";
    }

    /**
     * LAN: as getSendWIFIToDevice, with the user's token and a name for binding the device.
     */
    public static String getSendWIFIToDevice2(int requestID, String deviceID, String ssid, String password,
                                              String accessToken, String deviceName) {
        return "{\"fromApp\":true,\"requestID\":" + requestID + ",\"deviceID\":" + q(deviceID)
                + ",\"ssid\":" + q(ssid) + ",\"password\":" + q(password) + ",\"accessToken\":" + q(accessToken)
                + ",\"deviceName\":" + q(deviceName) + "}";
    }

    /**
     * LAN: asks a device for the Wi-Fi networks it sees.
     */
    public static String getDeviceLocalWifiInfo(String deviceID, int requestID) {
        return "{\"fromApp\":true,\"requestID\":" + requestID + ",\"deviceID\":" + q(deviceID) + "}";
    }
}
