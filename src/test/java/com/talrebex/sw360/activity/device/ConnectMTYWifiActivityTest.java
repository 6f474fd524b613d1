/*
 * Tests the step where the user picks the home network and types its password for the camera. Each
 * test starts ConnectMTYWifiActivity with a camera's details and three scanned networks, as the
 * hotspot search passes them. The list, the preselected name and the submit button are then
 * checked against the info passed to ConnectMTYDeviceActivity. The tests also cover the toasts for
 * empty input and for the password error that the setup screen sends back.
 */
package com.talrebex.sw360.activity.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.talrebex.sw360.R;
import com.talrebex.sw360.pojo.device.DeviceConnectInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ConnectMTYWifiActivityTest {

    /**
     * Started as AddDeviceActivity starts it, with the phone on its home network.
     */
    private ConnectMTYWifiActivity start() throws Exception {
        // Joining first makes the home network the current connection that the screen preselects.
        PhoneWifi.join(PhoneWifi.HOME_SSID, PhoneWifi.HOME_BSSID);
        DeviceConnectInfo info = new DeviceConnectInfo();
        info.setEseeId("1234567890");
        info.setDeviceId("1234567890");
        info.setDeviceSSID("IPC1234567890");
        info.setDeviceBSSID("02:00:00:00:00:07");
        info.setDeviceCapabilities(PhoneWifi.WPA);
        // The 5180 MHz network does not appear in the list below, while the two 2.4 GHz networks
        // do.
        ArrayList<ScanResult> phoneList = new ArrayList<>(Arrays.asList(
                PhoneWifi.scanResult(PhoneWifi.HOME_SSID, PhoneWifi.HOME_BSSID, 2412),
                PhoneWifi.scanResult("Home 5G", "aa:bb:cc:00:00:02", 5180),
                PhoneWifi.scanResult("Neighbour", "aa:bb:cc:00:00:03", 2462)));
        Intent intent = new Intent(PhoneWifi.app(), ConnectMTYWifiActivity.class);
        intent.putExtra(AddDeviceActivity.INTENT_WIFI_LIST, phoneList);
        intent.putExtra(AddDeviceActivity.INTENT_CONNECT_INFO, info);
        return Robolectric.buildActivity(ConnectMTYWifiActivity.class, intent).setup().get();
    }

    @Test
    public void pickedHomeWifiAndPasswordGoToDeviceSetup() throws Exception {
        ConnectMTYWifiActivity activity = start();
        RecyclerView list = activity.findViewById(R.id.wifi_list_recycler_view);
        // Rows keep the order of the passed list, minus the 5 GHz entry.
        assertEquals(Arrays.asList(PhoneWifi.HOME_SSID, "Neighbour"), PhoneWifi.rowTexts(list, R.id.wifi_ssid_tv));
        // the network the phone is on comes preselected
        assertEquals(PhoneWifi.HOME_SSID, ((EditText) activity.findViewById(R.id.wifi_ssid_edt)).getText().toString());

        // Row 1 is Neighbour, and picking it fills the name field.
        PhoneWifi.click(list.getChildAt(1));
        assertEquals("Neighbour", ((EditText) activity.findViewById(R.id.wifi_ssid_edt)).getText().toString());
        ((EditText) activity.findViewById(R.id.wifi_psw_edt)).setText("pass word1");
        // The title bar button submits, and the setup screen is started for a result.
        PhoneWifi.click(activity.findViewById(R.id.title_bar_func_btn));

        ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ConnectMTYDeviceActivity.class.getName(), next.intent.getComponent().getClassName());
        DeviceConnectInfo info = (DeviceConnectInfo) next.intent.getSerializableExtra("INTENT_CONNECT_INFO");
        assertEquals("Neighbour", info.getWifiSSID());
        // The BSSID and capabilities come from the picked scan result.
        assertEquals("aa:bb:cc:00:00:03", info.getWifiBSSID());
        assertEquals(PhoneWifi.WPA, info.getWifiCapabilities());
        assertEquals("pass word1", info.getWifiPassword());
        assertEquals("IPC1234567890", info.getDeviceSSID());
    }

    @Test
    public void aTypedNetworkMissingFromTheListReplacesAnEarlierPick() throws Exception {
        ConnectMTYWifiActivity activity = start();
        // A first submit records Neighbour as the pick.
        PhoneWifi.click(((RecyclerView) activity.findViewById(R.id.wifi_list_recycler_view)).getChildAt(1));
        ((EditText) activity.findViewById(R.id.wifi_psw_edt)).setText("pass word1");
        PhoneWifi.click(activity.findViewById(R.id.title_bar_func_btn));
        // Clears that start from the queue so the next read sees only the second submit.
        shadowOf(activity).getNextStartedActivityForResult();

        ((EditText) activity.findViewById(R.id.wifi_ssid_edt)).setText("Hidden");
        // The typed name is not in the list, so the earlier pick's details are dropped.
        PhoneWifi.click(activity.findViewById(R.id.title_bar_func_btn));
        DeviceConnectInfo info = (DeviceConnectInfo) shadowOf(activity).getNextStartedActivityForResult()
                .intent.getSerializableExtra("INTENT_CONNECT_INFO");
        assertEquals("Hidden", info.getWifiSSID());
        // There is no scan result for the typed name, so no BSSID is sent.
        assertNull(info.getWifiBSSID());
    }

    @Test
    public void emptyNameEmptyPasswordAndWrongPasswordAreReported() throws Exception {
        ConnectMTYWifiActivity activity = start();
        EditText ssid = activity.findViewById(R.id.wifi_ssid_edt);
        EditText password = activity.findViewById(R.id.wifi_psw_edt);

        // An empty name stops before any start and shows the hotspot toast.
        ssid.setText("");
        PhoneWifi.click(activity.findViewById(R.id.title_bar_func_btn));
        PhoneWifi.waitForToast(activity.getString(R.string.select_wifi_hotspot));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // A name with an empty password also stops, with its own toast.
        ssid.setText(PhoneWifi.HOME_SSID);
        PhoneWifi.click(activity.findViewById(R.id.title_bar_func_btn));
        PhoneWifi.waitForToast(activity.getString(R.string.passwordEmpty));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // A filled password passes the checks and starts the setup screen.
        password.setText("wrong one");
        PhoneWifi.click(activity.findViewById(R.id.title_bar_func_btn));
        ShadowActivity.IntentForResult setup = shadowOf(activity).getNextStartedActivityForResult();
        // the setup screen gives up when the home network refuses the password
        shadowOf(activity).receiveResult(setup.intent, Activity.RESULT_OK,
                new Intent().putExtra("INTENT_ERROR_PASSWORD", true));
        PhoneWifi.waitForToast(activity.getString(R.string.error_wifi_password_please_input_again));
        // The password field is cleared for the user to enter the password again.
        assertEquals("", password.getText().toString());
    }
}
