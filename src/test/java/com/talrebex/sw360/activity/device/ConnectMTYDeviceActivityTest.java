/*
 * Runs the device setup screen against simulated cameras and a LAN device under Robolectric. The
 * screen joins the camera's hotspot, exchanges UDP requests with the device, and sends it the home
 * network's name and password. It then lets go of the hotspot, finds the camera again on the home
 * network and opens the rename screen. Real threads answer over the network, so the tests run the
 * paused main looper in bounded real-time loops. A shadow that refuses to remove one saved network
 * drives the failure screen. Static shadow and camera state is reset after each test.
 */
package com.talrebex.sw360.activity.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.NetworkInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.widget.TextView;

import com.app.jagles.lan.LanDeviceStub;
import com.app.jagles.video.SimulatedCamera;
import com.talrebex.sw360.R;
import com.talrebex.sw360.activity.main.MainActivity;
import com.talrebex.sw360.pojo.device.DeviceConnectInfo;
import com.talrebex.sw360.receiver.WifiNetWorkReceiver;
import com.talrebex.sw360.widget.CircleProgressBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWifiManager;

@RunWith(RobolectricTestRunner.class)
public class ConnectMTYDeviceActivityTest {
    /**
     * The device id the hotspot name and every expected answer are built from.
     */
    private static final String ID = "1234567890";
    private static final String AP = "IPC" + ID;

    /**
     * Since Android 6 an app may not remove a network configuration another app saved; the
     * Wi-Fi shadow would remove any.
     */
    @Implements(WifiManager.class)
    public static class ShadowWifiManagerWithForeignConfig extends ShadowWifiManager {
        /**
         * -1 protects no network. The field is static because the shadow is set up before the test
         * can reach it, and tearDown resets it because it outlives a test.
         */
        static int sForeignNetworkId = -1;

        @Implementation
        @Override
        protected boolean removeNetwork(int netId) {
            // Refuses only the protected id. Any other id falls through to the shadow's normal
            // removal.
            return netId != sForeignNetworkId && super.removeNetwork(netId);
        }
    }

    private WifiNetWorkReceiver mReceiver;
    /**
     * Only the first test starts a LAN device, so tearDown stops it only when it is set.
     */
    private LanDeviceStub mDevice;
    private ActivityController<ConnectMTYDeviceActivity> mController;

    @Before
    public void setUp() throws Exception {
        // The receiver is registered before joining, so the CONNECTED broadcast from join already
        // reaches it.
        mReceiver = PhoneWifi.registerReceiver();
        PhoneWifi.join(PhoneWifi.HOME_SSID, PhoneWifi.HOME_BSSID);
    }

    @After
    public void tearDown() {
        if (mController != null) {
            mController.pause().stop().destroy();
        }
        if (mDevice != null) {
            mDevice.stop();
        }
        // Static, so it is cleared here whether or not the test set it.
        ShadowWifiManagerWithForeignConfig.sForeignNetworkId = -1;
        SimulatedCamera.reset();
        PhoneWifi.app().unregisterReceiver(mReceiver);
    }

    /**
     * Started as ConnectMTYWifiActivity starts it, after the user chose the home network.
     */
    private ConnectMTYDeviceActivity start() {
        DeviceConnectInfo info = new DeviceConnectInfo();
        info.setEseeId(ID);
        info.setDeviceId(ID);
        info.setDeviceSSID(AP);
        info.setDeviceBSSID("02:00:00:00:00:07");
        info.setDeviceCapabilities(PhoneWifi.WPA);
        info.setWifiSSID(PhoneWifi.HOME_SSID);
        info.setWifiBSSID(PhoneWifi.HOME_BSSID);
        info.setWifiCapabilities(PhoneWifi.WPA);
        // The space and the non-ASCII letter check that the password reaches the device unchanged.
        info.setWifiPassword("pass wörd1");
        Intent intent = new Intent(PhoneWifi.app(), ConnectMTYDeviceActivity.class);
        // A literal key, matching the key the screen reads.
        intent.putExtra("INTENT_CONNECT_INFO", info);
        mController = Robolectric.buildActivity(ConnectMTYDeviceActivity.class, intent).setup();
        return mController.get();
    }

    private static String connectedSsid() {
        // WifiInfo reports the SSID in quotes, so they are stripped before comparing it with plain
        // names.
        return PhoneWifi.wifiManager().getConnectionInfo().getSSID().replace("\"", "");
    }

    /**
     * Real time for the device's UDP answers, with the main looper running but its clock still.
     */
    private static void runFor(long ms) throws Exception {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            // The idle runs due tasks without moving the looper clock, while the sleep gives the
            // UDP threads real time.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void cameraGetsHomeWifiOverUdpAndIsReachedAgainThere() throws Exception {
        // Registers a simulated camera under the device id; its password is compared with the one
        // the app keeps at the end.
        SimulatedCamera camera = SimulatedCamera.add(ID, "");
        mDevice = new LanDeviceStub(ID);
        // Starts answering the app's UDP requests as the device with this id.
        mDevice.start();
        final ConnectMTYDeviceActivity activity = start();

        // the phone is asked to join the camera's hotspot
        assertEquals(AP, connectedSsid());
        // Recorded while the hotspot is still the connection, so the wait below can check that
        // this exact network gets disabled.
        final int apNetworkId = PhoneWifi.wifiManager().getConnectionInfo().getNetworkId();
        // The shadow already reports the hotspot, so this only adds an address and sends the
        // CONNECTED broadcast the screen waits for.
        PhoneWifi.completeJoin();
        // random number (L1), connect, device info, time zone, then the credentials (L2); once the
        // camera has them the app lets go of its hotspot
        PhoneWifi.waitUntil("credentials sent", 100, 20000,
                () -> !shadowOf(PhoneWifi.wifiManager()).isNetworkEnabled(apNetworkId));
        // The device received the network chosen in start(), not the one the phone was on.
        assertEquals(PhoneWifi.HOME_SSID, mDevice.getWifiSsid());
        assertEquals("pass wörd1", mDevice.getWifiPassword());

        // the phone falls back to its home network, where the app searches (L3) and reconnects
        PhoneWifi.sendState(NetworkInfo.DetailedState.DISCONNECTED, AP);
        // Rejoining the home network sends the CONNECTED broadcast that starts the search there.
        PhoneWifi.join(PhoneWifi.HOME_SSID, PhoneWifi.HOME_BSSID);
        runFor(1000);
        PhoneWifi.waitUntil("rename screen", 100, 20000,
                () -> shadowOf(activity).peekNextStartedActivity() != null);

        // The progress ring is full once the rename screen is started.
        assertEquals(100, ((CircleProgressBar) activity.findViewById(R.id.progress_cb)).getProgress());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RenameDeviceActivity.class.getName(), next.getComponent().getClassName());
        DeviceConnectInfo info = (DeviceConnectInfo) next.getSerializableExtra(RenameDeviceActivity.INTENT_DEVICE_CONNECT_INFO);
        assertEquals(ID, info.getConnectId());
        // The detail carries the device's own answer, which names its serial.
        assertTrue(info.getDetail(), info.getDetail().contains("\"serial\":\"" + ID + "\""));
        // the app gave the new camera a password and keeps it for the cloud
        assertFalse(info.getDevicePassword().isEmpty());
        assertEquals(camera.getPassword(), info.getDevicePassword());
    }

    @Test
    @Config(shadows = ShadowWifiManagerWithForeignConfig.class)
    public void hotspotTheAppMayNotReplaceFailsThenRetryAndCancel() throws Exception {
        // The SSID is quoted, as saved configurations store it.
        WifiConfiguration saved = new WifiConfiguration();
        saved.SSID = "\"" + AP + "\"";
        // The id the shadow hands out becomes the one it will refuse to remove.
        ShadowWifiManagerWithForeignConfig.sForeignNetworkId = PhoneWifi.wifiManager().addNetwork(saved);
        ConnectMTYDeviceActivity activity = start();

        // A step of 0 idles without moving the looper clock; the failure comes from the refused
        // removal, not from a timeout.
        PhoneWifi.waitUntil("failure screen", 0, 5000,
                () -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult failed = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(AddDeviceFailedActivity.class.getName(), failed.intent.getComponent().getClassName());
        // After the failure the phone is back on the home network.
        assertEquals(PhoneWifi.HOME_SSID, connectedSsid());

        AddDeviceFailedActivity failedScreen = Robolectric.buildActivity(AddDeviceFailedActivity.class, failed.intent)
                .setup().get();
        // step 00, no timeout, Wi-Fi code 3, then the search, connect, vcon and bluetooth codes
        assertEquals(": 000300000", ((TextView) failedScreen.findViewById(R.id.error_tv)).getText().toString());
        // Back is swallowed, so the user must choose retry or cancel.
        failedScreen.onBackPressed();
        assertFalse(failedScreen.isFinishing());

        // the user deletes the saved hotspot in the system settings, then retries
        ShadowWifiManagerWithForeignConfig.sForeignNetworkId = -1;
        // Retry finishes the failure screen with RESULT_OK.
        PhoneWifi.click(failedScreen.findViewById(R.id.retry_tv));
        assertTrue(failedScreen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(failedScreen).getResultCode());
        // Hands that result back to the setup screen, which then tries the hotspot again; this
        // time the removal goes through and the join succeeds.
        shadowOf(activity).receiveResult(failed.intent, Activity.RESULT_OK, null);
        PhoneWifi.waitUntil("hotspot joined", 100, 3000, () -> AP.equals(connectedSsid()));

        // A second failure screen is built from the same intent to test the other button.
        AddDeviceFailedActivity second = Robolectric.buildActivity(AddDeviceFailedActivity.class, failed.intent)
                .setup().get();
        PhoneWifi.click(second.findViewById(R.id.cancel_tv));
        Intent main = shadowOf(second).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // Cancel goes back to the main screen and clears the add screens above it.
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void onlyTheDevicesAnswerToTheAskedRequestCounts() throws Exception {
        // The camera is registered under the UID that the valid answer below carries, not under
        // the device id.
        SimulatedCamera camera = SimulatedCamera.add("UIDABCDEFGH12", "");
        // The phone is already on the hotspot when the screen starts.
        PhoneWifi.join(AP, "02:00:00:00:00:07");
        ConnectMTYDeviceActivity activity = start();

        // the app's own request looping back, another device, another request, not JSON
        assertFalse(activity.OnMultiCastCallBack("{\"fromApp\":true,\"deviceID\":\"" + ID + "\",\"requestID\":1473433878}"));
        // The other cases have fromApp false but a different device id, a different request id, or
        // text that is not JSON.
        assertFalse(activity.OnMultiCastCallBack("{\"fromApp\":false,\"deviceID\":\"9999999999\",\"requestID\":1473433878,\"version\":\"1.0\"}"));
        assertFalse(activity.OnMultiCastCallBack("{\"fromApp\":false,\"deviceID\":\"" + ID + "\",\"requestID\":134489351}"));
        assertFalse(activity.OnMultiCastCallBack("IPC hello"));

        // the random-number answer; its UID becomes the id the camera is reached by
        assertTrue(activity.OnMultiCastCallBack("{\"fromApp\":false,\"deviceID\":\"" + ID
                + "\",\"requestID\":1473433878,\"version\":\"1.0\",\"UID\":\"UIDABCDEFGH12\"}"));
        // The camera reached by its UID gets a password, which shows that the UID was used.
        PhoneWifi.waitUntil("camera set up by its UID", 100, 5000, () -> !camera.getPassword().isEmpty());
    }
}
