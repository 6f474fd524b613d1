package com.talrebex.sw360.network.client;

import com.talrebex.sw360.BuildConfig;

import java.util.Locale;

/**
 * Addresses and app identity of the cloud API. Every host (cloud, WeChat, app update, cloud
 * storage, and the firmware check in DeviceController) comes from one setting, the Java system
 * property "sw360.cloud.url". The start command and the tests point it at the stand-in cloud
 * (stubs/com/talrebex/cloudstub/CloudServer).
 */
public class VRCamOpenApi {

    private static final String TAG = "VRCamOpenApi";

    public static final String CLOUD_URL_PROPERTY = "sw360.cloud.url";

    private static final String DEFAULT_CLOUD_URL = "http://127.0.0.1:8080";

    /**
     * Full URL of the app-update check. It is a field, so it takes the setting once, when this
     * class loads.
     */
    public static final String getAppUpdate = getHostName() + "/app/update";

    public static String getHostName() {
        return System.getProperty(CLOUD_URL_PROPERTY, DEFAULT_CLOUD_URL);
    }

    public static String getAPPBundle() {
        return BuildConfig.APPLICATION_ID;
    }

    /**
     * "zh_CN" for any Chinese locale, "en_GB" otherwise, the same rule as the demo list uses.
     */
    public static String getLanguage() {
        return Locale.getDefault().getLanguage().contains("zh") ? "zh_CN" : "en_GB";
    }

    public static String getClientSecuret() {
        return "YOUR_CLIENT_SECRET";
    }

    public static String getWeChatHost() {
        return getHostName() + "/sns";
    }

    public static String getCloudStorageUrl(String accessToken, String lang) {
        return getHostName() + "/cloud/storage?access_token=" + accessToken + "&lang=" + lang;
    }
}
