/*
 * Drives the hotspot search screen under Robolectric. Each test puts scan results into the Wi-Fi
 * shadow, starts AddDeviceActivity, moves the main looper past the delayed scan start and then
 * sends the scan-results broadcast. The shown list keeps only hotspots whose names start with
 * upper-case IPC. Tapping a row starts ConnectMTYWifiActivity with the camera's details and the
 * phone's other networks. Setup registers the Wi-Fi receiver; teardown ends the activity and then
 * unregisters the receiver.
 */
package com.talrebex.sw360.activity.device;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.talrebex.sw360.R;
import com.talrebex.sw360.pojo.device.DeviceConnectInfo;
import com.talrebex.sw360.receiver.WifiNetWorkReceiver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AddDeviceActivityTest {
    private WifiNetWorkReceiver mReceiver;
    /**
     * Null when a test never reached scanAndReport, and tearDown then skips the lifecycle calls.
     */
    private ActivityController<AddDeviceActivity> mController;

    @Before
    public void setUp() {
        // Registered before any activity starts, so the scan-results broadcast in scanAndReport
        // has a receiver to reach.
        mReceiver = PhoneWifi.registerReceiver();
    }

    @After
    public void tearDown() {
        if (mController != null) {
            mController.pause().stop().destroy();
        }
        // Pairs the registration in setUp, so each test adds and removes exactly one receiver on
        // the application.
        PhoneWifi.app().unregisterReceiver(mReceiver);
    }

    /**
     * The screen scans (its scan thread starts 800 ms after resume); the system then reports the
     * results, as after a real scan.
     */
    private AddDeviceActivity scanAndReport(ScanResult... results) throws Exception {
        // The results are set before the activity is built, so the scan the screen runs after
        // resume already returns them.
        shadowOf(PhoneWifi.wifiManager()).setScanResults(Arrays.asList(results));
        mController = Robolectric.buildActivity(AddDeviceActivity.class).setup();
        // 900 ms on the looper clock passes the 800 ms delay before the scan thread starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        // the scan thread checks Wi-Fi (isWifiEnabled) before the results count
        Thread.sleep(300);
        // The broadcast is queued on the main looper, and the idle below delivers it before the
        // activity is returned.
        PhoneWifi.app().sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        return mController.get();
    }

    @Test
    public void scanListsCameraHotspotAndPickingItOpensWifiStep() throws Exception {
        // One camera hotspot and the home network. For 'IPC1234567890' the last ten characters are
        // '1234567890', which has no leading zero to drop.
        AddDeviceActivity activity = scanAndReport(
                PhoneWifi.scanResult("IPC1234567890", "02:00:00:00:00:07", 2437),
                PhoneWifi.scanResult(PhoneWifi.HOME_SSID, PhoneWifi.HOME_BSSID, 2412));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.device_list_ll).getVisibility());
        assertEquals(Arrays.asList("1234567890"), PhoneWifi.rowTexts((RecyclerView) activity.findViewById(R.id.device_list_recycler_view), R.id.device_id_tv));

        RecyclerView list = activity.findViewById(R.id.device_list_recycler_view);
        PhoneWifi.click(list.getChildAt(0));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ConnectMTYWifiActivity.class.getName(), next.getComponent().getClassName());
        // Both ids come from the hotspot name, while the SSID and BSSID are the hotspot's own.
        DeviceConnectInfo info = (DeviceConnectInfo) next.getSerializableExtra(AddDeviceActivity.INTENT_CONNECT_INFO);
        assertEquals("1234567890", info.getEseeId());
        assertEquals("1234567890", info.getDeviceId());
        assertEquals("IPC1234567890", info.getDeviceSSID());
        assertEquals("02:00:00:00:00:07", info.getDeviceBSSID());
        // Only the home network is passed on as the phone's list; the camera hotspot is left out.
        List<ScanResult> phoneList = next.getParcelableArrayListExtra(AddDeviceActivity.INTENT_WIFI_LIST);
        assertEquals(1, phoneList.size());
        assertEquals(PhoneWifi.HOME_SSID, phoneList.get(0).SSID);
    }

    @Test
    public void hotspotFilterKeepsOnlyNamesStartingWithIpc() throws Exception {
        // Of the five names, only 'IPC0012345678' and 'IPC42' start with upper-case IPC, so the
        // lower-case, prefixed and empty names are dropped. For the first name, the last ten
        // characters '0012345678' lose one leading zero and give '012345678'.
        AddDeviceActivity activity = scanAndReport(
                PhoneWifi.scanResult("IPC0012345678", "02:00:00:00:00:01", 2437),
                PhoneWifi.scanResult("ipc0012345679", "02:00:00:00:00:02", 2437),
                PhoneWifi.scanResult("MyIPC0012345670", "02:00:00:00:00:03", 2437),
                PhoneWifi.scanResult("", "02:00:00:00:00:04", 2437),
                PhoneWifi.scanResult("IPC42", "02:00:00:00:00:05", 2437));
        // the last ten characters without one leading zero; short names whole
        assertEquals(Arrays.asList("012345678", "IPC42"), PhoneWifi.rowTexts((RecyclerView) activity.findViewById(R.id.device_list_recycler_view), R.id.device_id_tv));
    }
}
