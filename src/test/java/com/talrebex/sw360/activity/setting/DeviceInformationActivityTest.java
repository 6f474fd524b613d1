/*
 * Tests the device-information screen of a simulated camera, opened through the device settings
 * screen with the extras it passes. Each test publishes firmware 2.2.0 on the cloud's check server
 * and may first set the camera's firmware version with a raw set command. It then watches the red
 * dot that marks an available update. The tests pin how versions compare: 2.1.0 and 2.1.9b count
 * as older than 2.2.0, while 2.2.0 and 2.2.7b do not. Tapping update on an older camera installs
 * firmware and closes the screen; on a current one it shows a toast and leaves the camera alone.
 */
package com.talrebex.sw360.activity.setting;

import static com.talrebex.sw360.activity.setting.SettingsFixture.idle;
import static com.talrebex.sw360.activity.setting.SettingsFixture.readCamera;
import static com.talrebex.sw360.activity.setting.SettingsFixture.send;
import static com.talrebex.sw360.activity.setting.SettingsFixture.tap;
import static com.talrebex.sw360.activity.setting.SettingsFixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.talrebex.sw360.R;
import com.talrebex.sw360.TestServers;
import com.talrebex.sw360.pojo.device.DeviceInfo;
import com.talrebex.sw360.pojo.device.VConInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DeviceInformationActivityTest {

    /**
     * Opened from the settings screen's "device information" row, with the extras it passes.
     */
    private static DeviceInformationActivity open(DeviceInfo info) {
        // Goes through DeviceSettingsActivityTest.open, so the launch intent carries exactly the
        // extras the settings row passes on.
        DeviceSettingsActivity settings = DeviceSettingsActivityTest.open(info);
        tap(settings, R.id.device_information_ll);
        Intent intent = shadowOf(settings).getNextStartedActivity();
        DeviceInformationActivity activity = Robolectric.buildActivity(DeviceInformationActivity.class, intent).setup().get();
        // Runs what setup posted to the main looper before the test reads the screen.
        idle();
        return activity;
    }

    @Test
    public void newerFirmwareOnTheCheckServerIsInstalledOnTheCamera() {
        // The firmware is published before the screen opens, because the check runs without any
        // tap.
        TestServers.cloud().getState().publishFirmware("0", "2.2.0");
        DeviceInfo info = SettingsFixture.camera();
        DeviceInformationActivity activity = open(info);
        // The fixture camera reports type P2-SIM and firmware 2.1.0, which is below the published
        // 2.2.0.
        assertEquals("P2-SIM", ((TextView) activity.findViewById(R.id.device_type_tv)).getText().toString());
        assertEquals("2.1.0", ((TextView) activity.findViewById(R.id.device_version_tv)).getText().toString());
        View redDot = activity.findViewById(R.id.red_circle_iv);
        // The check answers asynchronously, so the test polls until the update dot shows.
        waitFor("the firmware check", () -> redDot.getVisibility() == View.VISIBLE);

        tap(activity, R.id.device_update_ll);
        waitFor("the upgrade to close the screen", activity::isFinishing);
        VConInfo.IPCamClass camera = readCamera(info).getIPCam();
        // The simulated camera ends at 2.1.1, not at the published 2.2.0, with its upgrade status
        // completed at 100.
        assertEquals("2.1.1", camera.getDeviceInfo().getFWVersion());
        assertEquals("completed", camera.getSystemOperation().getUpgradeStatus().getStatus());
        assertEquals(100, camera.getSystemOperation().getUpgradeStatus().getProgress());
    }

    @Test
    public void firmwareNotNewerThanTheCameraOffersNoUpgrade() {
        TestServers.cloud().getState().publishFirmware("0", "2.2.0");
        DeviceInfo info = SettingsFixture.camera();
        // Raises the camera to the published version before opening, so the check finds nothing
        // newer.
        send(info, "{\"Version\":\"1.0.0\",\"Method\":\"set\",\"IPCam\":{\"DeviceInfo\":{\"FWVersion\":\"2.2.0\"}}}");
        DeviceInformationActivity activity = open(info);
        // The check has answered once the loading dialog is gone.
        waitFor("the firmware check", () -> !ShadowDialog.getLatestDialog().isShowing());

        tap(activity, R.id.device_update_ll);
        // An equal version shows no dot, and the update tap only raises a toast.
        assertEquals(View.GONE, activity.findViewById(R.id.red_circle_iv).getVisibility());
        waitFor("the toast", () -> "Already the latest version".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        // The screen stays open and the camera keeps 2.2.0.
        assertEquals("2.2.0", readCamera(info).getIPCam().getDeviceInfo().getFWVersion());
    }

    @Test
    public void lettersInTheLastVersionPartAreCheckedAsZero() {
        TestServers.cloud().getState().publishFirmware("0", "2.2.0");
        DeviceInfo info = SettingsFixture.camera();
        send(info, "{\"Version\":\"1.0.0\",\"Method\":\"set\",\"IPCam\":{\"DeviceInfo\":{\"FWVersion\":\"2.2.7b\"}}}");
        DeviceInformationActivity activity = open(info);
        // Checked as 2.2.0, so 2.2.0 on the server is no update.
        waitFor("the firmware check", () -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.GONE, activity.findViewById(R.id.red_circle_iv).getVisibility());

        // By the same rule 2.1.9b reads as 2.1.0, which is below 2.2.0, so this time the dot
        // appears.
        send(info, "{\"Version\":\"1.0.0\",\"Method\":\"set\",\"IPCam\":{\"DeviceInfo\":{\"FWVersion\":\"2.1.9b\"}}}");
        // A new screen instance runs a new check against the changed version.
        DeviceInformationActivity again = open(info);
        View redDot = again.findViewById(R.id.red_circle_iv);
        waitFor("the firmware check", () -> redDot.getVisibility() == View.VISIBLE);
    }
}
