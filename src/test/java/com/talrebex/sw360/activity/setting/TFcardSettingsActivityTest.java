/*
 * Tests the storage settings screen for a single camera and for a gateway. open starts the screen
 * with only a device_info extra and idles the looper, and the gateway tests in the other setting
 * classes reuse it to reach the channel, firmware and battery screens. The tests cover a format
 * after confirmation that waits for the polled card state, a format refused when there is no card,
 * and the gateway rows starting the right screens with the right extras. They also check that a
 * rename reaches the cloud and that megabytes are shown as gigabytes.
 */
package com.talrebex.sw360.activity.setting;

import static com.talrebex.sw360.activity.setting.SettingsFixture.app;
import static com.talrebex.sw360.activity.setting.SettingsFixture.idle;
import static com.talrebex.sw360.activity.setting.SettingsFixture.readCamera;
import static com.talrebex.sw360.activity.setting.SettingsFixture.tap;
import static com.talrebex.sw360.activity.setting.SettingsFixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.talrebex.sw360.R;
import com.talrebex.sw360.dialog.JAAlertDialog;
import com.talrebex.sw360.event.TFCardFormatEvent;
import com.talrebex.sw360.pojo.device.DeviceInfo;
import com.talrebex.sw360.pojo.device.VConInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class TFcardSettingsActivityTest {

    @After
    public void forgetFormatListener() {
        // The format event is reached through getInstance, so the listener is cleared after each
        // test to stop one test's counter from being called by a later test.
        TFCardFormatEvent.getInstance().setOnTFCardFormatListener(null);
    }

    /**
     * Started as DeviceSettingsActivity starts it from its storage row.
     */
    static TFcardSettingsActivity open(DeviceInfo info) {
        Intent intent = new Intent(app(), TFcardSettingsActivity.class);
        intent.putExtra("device_info", info);
        // Robolectric's setup() runs create, start and resume, and the idle after it lets the
        // camera's card reply fill the rows.
        TFcardSettingsActivity activity = Robolectric.buildActivity(TFcardSettingsActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void formatsAfterConfirmationAndPollsTheCardUntilItIsReady() {
        DeviceInfo info = SettingsFixture.camera();
        final AtomicInteger formatted = new AtomicInteger();
        // The listener counts format events so that the test can require exactly one per confirmed
        // format.
        TFCardFormatEvent.getInstance().setOnTFCardFormatListener(new TFCardFormatEvent.OnTFCardFormatListener() {
            @Override
            public void onTFCardFormat() {
                formatted.incrementAndGet();
            }
        });
        TFcardSettingsActivity activity = open(info);
        assertEquals("Normal", text(activity, R.id.tfCard_state_tv));
        assertEquals("15GB/30GB", text(activity, R.id.tfCard_available_or_space_total_tv));

        tap(activity, R.id.tfCard_format_ll);
        JAAlertDialog confirm = (JAAlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.devSettings_tfcard_format_alert), confirm.getContentView().getText().toString());
        tap(confirm.getRightView());
        // The count is already 1 right after the confirm tap, while the camera still reports
        // "formatting", so the event fires on confirmation rather than on completion.
        assertEquals(1, formatted.get());
        assertEquals("formatting", readCamera(info).getIPCam().getTfcardManager().getStatus());

        // The screen asks again every 5 s until the card reports ok.
        waitFor("the card to be formatted", 20000, () -> "30GB/30GB".equals(text(activity, R.id.tfCard_available_or_space_total_tv)));
        // The wait allows up to 20000 ms because the screen asks every 5 s, which leaves room for
        // a few polls.
        assertEquals("Normal", text(activity, R.id.tfCard_state_tv));
        VConInfo.TfcardManagerClass card = readCamera(info).getIPCam().getTfcardManager();
        assertEquals("ok", card.getStatus());
        // A freshly formatted card has all of its space free, so the free size equals the total
        // size.
        assertEquals(card.getTotalSpacesize(), card.getLeaveSpacesize());
        // The screen is finished here because it would otherwise keep its polling screen open
        // after the test ends.
        activity.finish();
    }

    @Test
    public void noCardRefusesToFormat() {
        DeviceInfo info = SettingsFixture.camera();
        // With the card removed, the camera reports "no_tfcard", which the screen shows as "No TF
        // card".
        com.app.jagles.video.SimulatedCamera.get(info.getEseeid()).setTfCard(false);
        TFcardSettingsActivity activity = open(info);
        assertEquals("No TF card", text(activity, R.id.tfCard_state_tv));

        // The number of shown dialogs is kept from before the tap, so the next assertion proves
        // that the tap opened no confirmation dialog.
        int dialogs = ShadowDialog.getShownDialogs().size();
        tap(activity, R.id.tfCard_format_ll);
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        // The status is unchanged after the tap, so no format request reached the camera.
        assertEquals("no_tfcard", readCamera(info).getIPCam().getTfcardManager().getStatus());
    }

    @Test
    public void gatewayRenamesAndOpensChannelsFirmwareAndBattery() {
        DeviceInfo info = SettingsFixture.gateway();
        TFcardSettingsActivity activity = open(info);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.device_ll).getVisibility());
        // The gateway variant shows the device row with the gateway's own version 2.1.0, not a
        // channel's 1.0.0.
        assertEquals("2.1.0", text(activity, R.id.device_version_tv));

        tap(activity, R.id.channel_two_ll);
        Intent channel = shadowOf(activity).getNextStartedActivity();
        assertEquals(GWDeviceSettingsActivity.class.getName(), channel.getComponent().getClassName());
        // Row two passes the zero-based channel index 1.
        assertEquals(1, channel.getIntExtra("device_channel", -1));
        tap(activity, R.id.fireware_update_ll);
        Intent firmware = shadowOf(activity).getNextStartedActivity();
        assertEquals(GWFirmWareUpdateActivity.class.getName(), firmware.getComponent().getClassName());
        // device_enable carries 4, the number of channels set on this gateway.
        assertEquals(4, firmware.getIntExtra("device_enable", 0));
        assertEquals(info.getConnectTag(), firmware.getStringExtra("device_tag"));
        tap(activity, R.id.battery_ll);
        Intent battery = shadowOf(activity).getNextStartedActivity();
        assertEquals(GWBatteryActivity.class.getName(), battery.getComponent().getClassName());
        assertEquals(info.getVerify(), battery.getStringExtra("device_verify"));

        EditText name = activity.findViewById(R.id.device_nick_name_edt);
        assertEquals(info.getNickname(), name.getText().toString());
        name.setText("Yard gateway");
        tap(activity, R.id.title_bar_right_view);
        waitFor("the rename to close the screen", activity::isFinishing);
        // The new name is checked in the cloud's device list rather than on the screen, which has
        // already closed.
        assertEquals("Yard gateway", SettingsFixture.cloudDevice(info.getEseeid()).getNickname());
    }

    @Test
    public void capacityIsShownInGigabytesFromMegabytes() {
        DeviceInfo info = SettingsFixture.camera();
        // The sizes are written in MB: 1536 / 1024 gives 1.5 GB total, and 100 / 1024 is about
        // 0.098, shown as 0.1 GB free at one decimal place.
        SettingsFixture.send(info, "{\"Version\":\"1.0.0\",\"Method\":\"set\",\"IPCam\":{\"TfcardManager\":"
                + "{\"TotalSpacesize\":\"1536\",\"LeaveSpacesize\":\"100\"}}}");
        TFcardSettingsActivity activity = open(info);
        assertEquals("0.1GB/1.5GB", text(activity, R.id.tfCard_available_or_space_total_tv));
    }
}
