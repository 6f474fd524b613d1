/*
 * Drives RenameDeviceActivity under Robolectric: a nickname is picked from the chips or typed,
 * complete is tapped, and the test checks that MainActivity is started with
 * FLAG_ACTIVITY_CLEAR_TOP and that the logged-in account's cloud device list holds exactly the
 * expected eseeid=nickname entry. start builds the launch intent from a DeviceConnectInfo.
 * completeAndExpectMainScreen does the tap and the navigation check. cloudDevices turns the
 * asynchronous device-list callback into plain strings that can be compared. The last test calls
 * the static nickname generator directly, with no activity and no login.
 */
package com.talrebex.sw360.activity.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.talrebex.juanhttp.response.JAResultListener;
import com.talrebex.sw360.R;
import com.talrebex.sw360.activity.main.MainActivity;
import com.talrebex.sw360.network.controller.DeviceController;
import com.talrebex.sw360.pojo.device.DeviceConnectInfo;
import com.talrebex.sw360.pojo.device.DeviceInfo;
import com.talrebex.sw360.widget.FlowLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class RenameDeviceActivityTest {
    /**
     * The single %s is filled with the eseeid, so the serial inside the detail JSON always matches
     * the device being renamed.
     */
    private static final String DETAIL = "{\"version\":\"1.0.0\",\"deviceInfo\":{\"model\":\"P2-SIM\",\"serial\":\"%s\",\"scene\":360}}";

    /**
     * Started as ConnectMTYDeviceActivity starts it once the camera is set up.
     */
    private static RenameDeviceActivity start(String eseeId) {
        // The one eseeId serves as esee id, device id and detail serial, so each test needs only
        // one number per device.
        DeviceConnectInfo info = new DeviceConnectInfo();
        info.setEseeId(eseeId);
        info.setDeviceId(eseeId);
        info.setDevicePassword("a1b2c3d4");
        info.setDetail(String.format(DETAIL, eseeId));
        Intent intent = new Intent(PhoneWifi.app(), RenameDeviceActivity.class);
        intent.putExtra(RenameDeviceActivity.INTENT_DEVICE_CONNECT_INFO, info);
        // setup() runs create, start and resume, so the nickname chips and the edit field are laid
        // out before the caller looks them up.
        return Robolectric.buildActivity(RenameDeviceActivity.class, intent).setup().get();
    }

    /**
     * Both add paths end here. Leaving the screen follows an asynchronous step, so the check waits
     * up to 8000 ms for a started activity before asserting on it.
     */
    private static void completeAndExpectMainScreen(final RenameDeviceActivity activity) throws Exception {
        PhoneWifi.click(activity.findViewById(R.id.complete_btn));
        // peek does not consume the queued intent, so the getNextStartedActivity call that follows
        // still receives it.
        PhoneWifi.waitUntil("main screen", 0, 8000, () -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The flag is tested by masking, so the check holds whatever other flags the intent
        // carries.
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    /**
     * The account's devices as the cloud lists them (share=0), "eseeid=nick".
     */
    private static List<String> cloudDevices(String token) throws Exception {
        // The callback fills this from another thread. A null value means no answer yet, which is
        // the condition the wait below polls on.
        final AtomicReference<List<DeviceInfo>> list = new AtomicReference<>();
        DeviceController.getDeviceList(token, "", 0, new JAResultListener<Integer, List<DeviceInfo>>() {
            @Override
            public void onResultBack(Integer status, List<DeviceInfo> devices) {
                list.set(devices);
            }
        });
        PhoneWifi.waitUntil("device list", 0, 5000, () -> list.get() != null);
        List<String> devices = new ArrayList<>();
        // Entries keep the cloud's order. Each test expects a single entry, so order never affects
        // the comparison.
        for (DeviceInfo device : list.get()) {
            devices.add(device.getEseeid() + "=" + device.getNickname());
        }
        return devices;
    }

    @Test
    public void chosenNameIsAddedToTheAccountThenMainScreen() throws Exception {
        // The returned token is kept so the account's device list can be read back after the
        // screen closes.
        String token = PhoneWifi.login("rename.add@example.com");
        RenameDeviceActivity activity = start("1234567891");
        FlowLayout chips = activity.findViewById(R.id.common_device_nick_ll);
        // One chip is expected for each entry of the nickname string array.
        assertEquals(activity.getResources().getStringArray(R.array.common_device_nick_list).length, chips.getChildCount());

        // The chip's text is read after the click, and the edit field must then hold the same
        // text, which shows that tapping a chip copies its label.
        PhoneWifi.click(chips.getChildAt(1));
        String bedroom = ((TextView) chips.getChildAt(1)).getText().toString();
        assertEquals(bedroom, ((EditText) activity.findViewById(R.id.device_nick_edt)).getText().toString());
        completeAndExpectMainScreen(activity);

        List<String> expected = new ArrayList<>();
        expected.add("1234567891=" + bedroom);
        // Exact list equality checks that the device was added once, under the chosen name, and
        // that nothing else is bound to this account.
        assertEquals(expected, cloudDevices(token));
    }

    @Test
    public void deviceAlreadyOnTheAccountIsRenamedInstead() throws Exception {
        String token = PhoneWifi.login("rename.again@example.com");
        final AtomicReference<DeviceInfo> added = new AtomicReference<>();
        // The device is bound first with the nickname "Old name", so the activity's own add meets
        // a device already on the account.
        DeviceController.addDevice(token, "1234567892", "admin", "old", "Old name", "", null, null,
                new JAResultListener<Integer, DeviceInfo>() {
                    @Override
                    public void onResultBack(Integer status, DeviceInfo info) {
                        added.set(info);
                    }
                });
        // Waits until the pre-binding callback has delivered a non-null DeviceInfo before the
        // screen is opened.
        PhoneWifi.waitUntil("first add", 0, 5000, () -> added.get() != null);

        RenameDeviceActivity activity = start("1234567892");
        ((EditText) activity.findViewById(R.id.device_nick_edt)).setText("Garage");
        // the add answers 3302 (already bound to this account), so the device is modified
        completeAndExpectMainScreen(activity);

        List<String> expected = new ArrayList<>();
        expected.add("1234567892=Garage");
        // A single entry with the new name shows the existing binding was renamed rather than a
        // second one added.
        assertEquals(expected, cloudDevices(token));
    }

    @Test
    public void nameWithAnAmpersandReachesTheCloudWhole() throws Exception {
        String token = PhoneWifi.login("rename.amp@example.com");
        RenameDeviceActivity activity = start("1234567893");
        ((EditText) activity.findViewById(R.id.device_nick_edt)).setText("Tom & Jerry");
        completeAndExpectMainScreen(activity);

        List<String> expected = new ArrayList<>();
        expected.add("1234567893=Tom & Jerry");
        assertEquals(expected, cloudDevices(token));
    }

    @Test
    public void aTakenNameEndingInANumberCountsOnFromThatNumber() {
        // With an empty device list, the taken name Cam12 has its trailing number 12 counted on by
        // one, giving Cam13.
        assertEquals("Cam13", RenameDeviceActivity.generateDeviceNick("Cam12", 1, "1234567894", new ArrayList<DeviceInfo>()));
    }
}
