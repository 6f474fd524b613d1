/*
 * Receives system broadcasts for Wi-Fi scans, connectivity, Wi-Fi network state, supplicant state
 * and screen on/off, and passes each one to a single listener. The listener is read from the
 * JAWifiManager singleton on each broadcast, so the one most recently registered there gets the
 * callbacks, and nothing is forwarded when none is set. Connectivity changes go to the application
 * handler as a message instead. The action is tested in a fixed if/else order, so only the first
 * branch that matches runs.
 */
package com.talrebex.sw360.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.util.Log;

import com.talrebex.sw360.config.MyApplication;
import com.talrebex.sw360.receiver.wifi.JAWifiManager;
import com.talrebex.sw360.receiver.wifi.JAWifiReceiverAbs;

import java.util.List;

public class WifiNetWorkReceiver extends BroadcastReceiver {
    private final static String TAG = "WifiNetWorkReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d(TAG, "onReceive: ----->" + intent.getAction());
        // Read once before the branches, so every branch uses the same listener for this
        // broadcast.
        JAWifiReceiverAbs wifiListener = JAWifiManager.getInstance().getJAWifiReceiverAbs();
        if (WifiManager.SCAN_RESULTS_AVAILABLE_ACTION.equals(intent.getAction())) {
            Log.d(TAG, "onReceive: ------------------------------>");
            WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);

            // These results are only logged by SSID. The listener gets its own list from a second
            // getScanResults call.
            List<ScanResult> scanResults = wifiManager.getScanResults();
            for (ScanResult sr :
                    scanResults) {
                Log.d(TAG, "onReceive: --->" + sr.SSID);
            }

            // When no listener is set, a scan only produces log lines.
            if (wifiListener != null)
                wifiListener.onWifiScan(intent, ((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).getScanResults());
        } else if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            // Sent whether or not a listener is set. The application handler decides what a
            // network change means.
            MyApplication.getApplicationHandler()
                    .sendEmptyMessage(MyApplication.NETWORK_STATUE_CHANGED);

        } else if (WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(intent
                .getAction())) {
            if (wifiListener != null) {
                // The NetworkInfo in this extra describes the state change, and its DetailedState
                // picks the callback.
                NetworkInfo netWorkInfo = intent
                        .getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);

                NetworkInfo.DetailedState state = netWorkInfo.getDetailedState();
                // Each listed state maps to one listener callback. Any other state goes to
                // onWifiDefault.
                switch (state) {
                    case CONNECTED:  //CONNECTED 已经连接
                        wifiListener.onWifiConnected(intent, netWorkInfo);
                        break;

                    case FAILED:  //FAILED 连接失败
                        wifiListener.onWifiFailed(intent, netWorkInfo);
                        break;

                    case DISCONNECTING:  //DISCONNECTING  断开连接中
                        wifiListener.onWifiDisConnecting(intent, netWorkInfo);
                        break;

                    case CONNECTING:
                        wifiListener.onWifiConnecting(intent, netWorkInfo);
                        break;

                    case DISCONNECTED:  //已断开连接
                        wifiListener.onWifiConnected(intent, netWorkInfo);
                        break;

                    default:
                        //SCANNING 扫描中
                        //OBTAINING_IPADDR //获取IP中
                        //IDLE //空闲
                        //SUSPENDED //暂停
                        //BLOCKED //阻塞
                        //AUTHENTICATING //认证中
                        //VERIFYING_POOR_LINK //校验链接差（有错误）
                        //CAPTIVE_PORTAL_CHECK //状态捕获
                        wifiListener.onWifiDefault(intent, netWorkInfo);
                        break;
                }

            }

        } else if (WifiManager.SUPPLICANT_STATE_CHANGED_ACTION.equals(intent
                .getAction())) {
            // -1 is the fallback when the broadcast has no error extra. Only the authentication
            // error reaches the listener, and other supplicant changes are ignored.
            int i = intent.getIntExtra(WifiManager.EXTRA_SUPPLICANT_ERROR, -1);
            if (i == WifiManager.ERROR_AUTHENTICATING) {
                if (wifiListener != null)
                    wifiListener.onErrorAuthenticating();
            }
        } else if (Intent.ACTION_SCREEN_ON.endsWith(intent.getAction())) {
            // Screen on and screen off share one callback, which gets true for on and false for
            // off.
            if (wifiListener != null)
                wifiListener.onScreenState(intent, true);
        } else if (Intent.ACTION_SCREEN_OFF.endsWith(intent.getAction())) {
            if (wifiListener != null)
                wifiListener.onScreenState(intent, false);
        }
    }
}
