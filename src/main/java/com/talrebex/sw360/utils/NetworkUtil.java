package com.talrebex.sw360.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.util.List;

/**
 * Network state of the phone and joining a Wi-Fi network (the camera's hotspot or the home
 * network) during device setup.
 */
public class NetworkUtil {

    private static final String TAG = "NetworkUtil";

    /** connectWifi: the join was requested. */
    private static final int CONNECT_OK = 0;
    /** connectWifi: the network could not be added to the phone's list. */
    private static final int CONNECT_ADD_FAILED = -1;
    /** connectWifi: the network could not be enabled. */
    private static final int CONNECT_ENABLE_FAILED = -2;
    /**
     * connectWifi: an older configuration of the SSID could not be removed (since Android 6 an
     * app may only remove what it added); the user must delete it in the system settings.
     */
    private static final int CONNECT_REMOVE_FAILED = 3;

    private static ConnectivityManager.NetworkCallback mWifiCallback;

    /**
     * ConnectivityManager.TYPE_WIFI or TYPE_MOBILE for the connected network, else -1.
     */
    public static int getNetworkState(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        if (info == null || !info.isConnected()) {
            return -1;
        }
        int type = info.getType();
        if (type == ConnectivityManager.TYPE_WIFI || type == ConnectivityManager.TYPE_MOBILE) {
            return type;
        }
        return -1;
    }

    public static boolean isMobile(Context context) {
        return getNetworkState(context) == ConnectivityManager.TYPE_MOBILE;
    }

    /**
     * Whether the phone is connected over Wi-Fi to the network named ssid.
     */
    public static boolean isWifiConnected(Context context, String ssid) {
        if (TextUtils.isEmpty(ssid) || getNetworkState(context) != ConnectivityManager.TYPE_WIFI) {
            return false;
        }
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        return wifiInfo != null && unquote(wifiInfo.getSSID()).equals(ssid);
    }

    /**
     * Asks the phone to join a Wi-Fi network. capabilities is the ScanResult text
     * ("[WPA2-PSK-CCMP][ESS]", "[WEP]", "[ESS]"...), which decides the security type.
     *
     * @return CONNECT_OK, CONNECT_ADD_FAILED, CONNECT_ENABLE_FAILED or CONNECT_REMOVE_FAILED
     */
    public static int connectWifi(Context context, String ssid, String bssid, String capabilities,
                                  String password, WifiManager wifiManager) {
        if (!wifiManager.isWifiEnabled()) {
            wifiManager.setWifiEnabled(true);
        }
        List<WifiConfiguration> configs = wifiManager.getConfiguredNetworks();
        if (configs != null) {
            for (WifiConfiguration old : configs) {
                if (old.SSID != null && unquote(old.SSID).equals(ssid)) {
                    if (!wifiManager.removeNetwork(old.networkId) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        Log.d(TAG, "connectWifi: can't remove old config of " + ssid);
                        return CONNECT_REMOVE_FAILED;
                    }
                }
            }
        }

        WifiConfiguration config = new WifiConfiguration();
        config.SSID = "\"" + ssid + "\"";
        if (!TextUtils.isEmpty(bssid)) {
            config.BSSID = bssid;
        }
        String caps = capabilities == null ? "" : capabilities;
        if (caps.contains("WPA")) {
            config.preSharedKey = "\"" + password + "\"";
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
        } else if (caps.contains("WEP")) {
            config.wepKeys[0] = "\"" + password + "\"";
            config.wepTxKeyIndex = 0;
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
            config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED);
        } else {
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        }

        int netId = wifiManager.addNetwork(config);
        if (netId == -1) {
            return CONNECT_ADD_FAILED;
        }
        if (!wifiManager.enableNetwork(netId, true)) {
            return CONNECT_ENABLE_FAILED;
        }
        wifiManager.reconnect();
        return CONNECT_OK;
    }

    /**
     * Sends the app's traffic over Wi-Fi even when that network has no internet (the camera's
     * hotspot), instead of the phone falling back to mobile data.
     */
    public static void forceWifiConnect(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        forceCancel(context);
        final ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkRequest request = new NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .build();
        mWifiCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                Log.d(TAG, "forceWifiConnect: bind to " + network);
                bindProcess(cm, network);
            }
        };
        cm.requestNetwork(request, mWifiCallback);
    }

    /**
     * Undoes forceWifiConnect: traffic follows the phone's default network again.
     */
    public static void forceCancel(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (mWifiCallback != null) {
            cm.unregisterNetworkCallback(mWifiCallback);
            mWifiCallback = null;
        }
        bindProcess(cm, null);
    }

    @SuppressWarnings("deprecation")
    private static void bindProcess(ConnectivityManager cm, Network network) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            cm.bindProcessToNetwork(network);
        } else {
            ConnectivityManager.setProcessDefaultNetwork(network);
        }
    }

    private static NetworkInfo getActiveNetworkInfo(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    private static String unquote(String ssid) {
        if (ssid != null && ssid.length() >= 2 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            return ssid.substring(1, ssid.length() - 1);
        }
        return ssid == null ? "" : ssid;
    }
}
