package com.talrebex.sw360.activity.device;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.talrebex.sw360.TestAccounts;
import com.talrebex.sw360.receiver.WifiNetWorkReceiver;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.InetAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The phone's side of the add-device tests: its Wi-Fi (Robolectric's Wi-Fi shadows, with the
 * broadcasts the system would send), the receiver MainActivity registers for them, a logged-in
 * account on the cloud stand-in, and bounded waits that run the paused main looper.
 */
final class PhoneWifi {
    static final String HOME_SSID = "Home 2.4G";
    static final String HOME_BSSID = "aa:bb:cc:00:00:01";
    static final String WPA = "[WPA2-PSK-CCMP][ESS]";

    private PhoneWifi() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static WifiManager wifiManager() {
        return (WifiManager) app().getSystemService(Context.WIFI_SERVICE);
    }

    static ScanResult scanResult(String ssid, String bssid, int frequency) {
        return ShadowScanResult.newInstance(ssid, bssid, WPA, -55, frequency);
    }

    /**
     * Registers the Wi-Fi receiver the way MainActivity (below the add screens) does.
     */
    static WifiNetWorkReceiver registerReceiver() {
        WifiNetWorkReceiver receiver = new WifiNetWorkReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION);
        app().registerReceiver(receiver, filter);
        return receiver;
    }

    /**
     * The phone is connected to this network: connection info, the active network, and the
     * broadcast the system sends.
     */
    static void join(String ssid, String bssid) throws Exception {
        WifiInfo info = ShadowWifiInfo.newInstance();
        ShadowWifiInfo shadow = shadowOf(info);
        shadow.setSSID(ssid);
        shadow.setBSSID(bssid);
        shadow.setInetAddress(InetAddress.getByName("192.168.1.23"));
        shadow.setNetworkId(wifiManager().getConnectionInfo().getNetworkId());
        shadowOf(wifiManager()).setConnectionInfo(info);
        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(networkInfo(NetworkInfo.DetailedState.CONNECTED, ssid));
        sendState(NetworkInfo.DetailedState.CONNECTED, ssid);
    }

    /**
     * After NetworkUtil.connectWifi the shadow already reports the network; this adds the IP
     * address and sends the CONNECTED broadcast.
     */
    static void completeJoin() throws Exception {
        WifiInfo info = wifiManager().getConnectionInfo();
        shadowOf(info).setInetAddress(InetAddress.getByName("192.168.1.23"));
        String ssid = info.getSSID().replace("\"", "");
        sendState(NetworkInfo.DetailedState.CONNECTED, ssid);
    }

    static void sendState(NetworkInfo.DetailedState state, String ssid) {
        Intent intent = new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        intent.putExtra(WifiManager.EXTRA_NETWORK_INFO, networkInfo(state, ssid));
        app().sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static NetworkInfo networkInfo(NetworkInfo.DetailedState state, String ssid) {
        NetworkInfo info = ShadowNetworkInfo.newInstance(state, ConnectivityManager.TYPE_WIFI, 0, true,
                state == NetworkInfo.DetailedState.CONNECTED);
        shadowOf(info).setExtraInfo("\"" + ssid + "\"");
        return info;
    }

    /**
     * A tap; ButterKnife's click debounce is released by a post, so the looper runs after it.
     */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Lays the list out on a phone-sized area and returns the rows' texts in the view with this id.
     */
    static List<String> rowTexts(RecyclerView list, int textId) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return texts;
    }

    static void waitForToast(String text) throws Exception {
        waitUntil("toast " + text, 0, 3000, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Runs the main looper, moving its clock stepMs at a time, until the condition holds (at most
     * timeoutMs of real time).
     */
    static void waitUntil(String what, long stepMs, long timeoutMs, Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + timeoutMs;
        while (System.currentTimeMillis() < end) {
            if (stepMs > 0) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMs));
            } else {
                shadowOf(Looper.getMainLooper()).idle();
            }
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out waiting for " + what);
    }

    /**
     * Registers and logs in a new account on the cloud stand-in through the app's own controller,
     * and keeps its token where the app reads it.
     */
    static String login(String user) throws Exception {
        TestAccounts.register(user, "secret12");
        return TestAccounts.login(user, "secret12").getAccess_token();
    }
}
