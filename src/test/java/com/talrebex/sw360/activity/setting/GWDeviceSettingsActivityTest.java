/*
 * Exercises the settings screen of one gateway channel: a rename with saved settings, a firmware
 * update, an update the gateway refuses, and a channel delete. Each test builds a fresh gateway
 * through SettingsFixture, starts the screen with device_info and device_channel extras and drives
 * it by taps. It then checks the result on the cloud and by sending VCON requests straight to the
 * camera. A LiveViewNames observer is attached before each test and detached after it, so that
 * channel renames the screen broadcasts are recorded.
 */
package com.talrebex.sw360.activity.setting;

import static com.talrebex.sw360.activity.setting.SettingsFixture.app;
import static com.talrebex.sw360.activity.setting.SettingsFixture.idle;
import static com.talrebex.sw360.activity.setting.SettingsFixture.pickBottomItem;
import static com.talrebex.sw360.activity.setting.SettingsFixture.readCamera;
import static com.talrebex.sw360.activity.setting.SettingsFixture.send;
import static com.talrebex.sw360.activity.setting.SettingsFixture.tap;
import static com.talrebex.sw360.activity.setting.SettingsFixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.talrebex.sw360.R;
import com.talrebex.sw360.dialog.JAAlertDialog;
import com.talrebex.sw360.pojo.device.DeviceInfo;
import com.talrebex.sw360.pojo.device.VConInfo;
import com.talrebex.sw360.utils.DeviceProtocolUtil;
import com.talrebex.sw360.utils.JAGson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class GWDeviceSettingsActivityTest {
    /**
     * Collects the names passed to updateGWChannelName. JUnit makes a new test object for each
     * method, so each test starts with empty lists.
     */
    private final SettingsFixture.LiveViewNames mLiveView = new SettingsFixture.LiveViewNames();

    @Before
    public void openLiveView() {
        mLiveView.attach();
    }

    @After
    public void closeLiveView() {
        // The subjects are reached through getInstance, and an observer left attached would keep
        // collecting names during later tests.
        mLiveView.detach();
    }

    /**
     * Started as DeviceTypeOneFragment starts it for a gateway, on the channel shown.
     */
    private static GWDeviceSettingsActivity open(DeviceInfo info, int channel) {
        Intent intent = new Intent(app(), GWDeviceSettingsActivity.class);
        intent.putExtra("device_info", info);
        // The channel index is zero-based: 0 is the cloud's own camera, shown as "CH1", and 1 is
        // the second channel.
        intent.putExtra("device_channel", channel);
        return start(intent);
    }

    private static GWDeviceSettingsActivity start(Intent intent) {
        GWDeviceSettingsActivity activity = Robolectric.buildActivity(GWDeviceSettingsActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Reads one channel's settings from the gateway without going through the screen. The channel
     * request for that index is sent, the JSON reply is parsed into VConInfo, and its IPCam part
     * is returned.
     */
    private static VConInfo.IPCamClass channel(DeviceInfo info, int channel) {
        return JAGson.getInstance().fromJson(send(info, DeviceProtocolUtil.getGWChannelInfo(info.getVerify(), channel)),
                VConInfo.class).getIPCam();
    }

    @Test
    public void channelRenamedOnCloudAndItsSettingsSavedToTheGateway() {
        DeviceInfo info = SettingsFixture.gateway();
        GWDeviceSettingsActivity activity = open(info, 0);
        assertEquals("CH1", text(activity, R.id.device_nick_name_edt));
        assertEquals("C1-SIM", text(activity, R.id.device_id_tv));
        assertEquals("1.0.0", text(activity, R.id.device_version_tv));
        assertEquals("Normal", text(activity, R.id.clarity_tv));

        tap(activity, R.id.setting_definition_ll);
        // Picking position 2 in the definition picker turns the clarity row from "Normal" to
        // "Low".
        pickBottomItem(activity, "mDialogSelectDefinition", 2);
        assertEquals("Low", text(activity, R.id.clarity_tv));
        // Each toggle flips one channel setting, and the saved channel is then expected to have
        // message push off and record mode "none".
        tap(activity, R.id.motion_ja_toggle_btn);
        tap(activity, R.id.record_ja_toggle_btn);
        tap(activity, R.id.pen_fl);
        ((EditText) activity.findViewById(R.id.device_nick_name_edt)).setText("Porch");
        tap(activity, R.id.title_bar_right_view);
        // The save answers on OkHttp threads, so waitFor keeps running the looper until the screen
        // finishes instead of idling once.
        waitFor("the save to close the screen", activity::isFinishing);

        // Exactly one channel rename, the new name, must reach the observing live view.
        assertEquals(Collections.singletonList("Porch"), mLiveView.mChannelNames);
        assertEquals("Porch", SettingsFixture.cloudDevice(info.getEseeid()).getCameralist().get(0).getName());
        VConInfo.IPCamClass saved = channel(info, 0);
        assertFalse(saved.getAlarmSetting().isMessagePushEnabled());
        assertEquals("low", saved.getAlarmSetting().getMotionDetection().getSensitivityLevel());
        assertEquals("none", saved.getRecordManager().getMode());
        // Channel 1 is read as well to show that the save changed only channel 0, because its
        // message push is still on.
        assertTrue(channel(info, 1).getAlarmSetting().isMessagePushEnabled());
    }

    @Test
    public void outdatedChannelFirmwareIsUpdated() {
        DeviceInfo info = SettingsFixture.gateway();
        // Channel 1 is opened because the fixture's gateway reports it as outdated, which shows
        // the red circle on the update row.
        GWDeviceSettingsActivity activity = open(info, 1);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.red_circle_iv).getVisibility());

        tap(activity, R.id.device_update_ll);
        waitFor("the update to close the screen", activity::isFinishing);
        VConInfo.IPCamClass gateway = channel(info, 1);
        // Status index 1 becomes latest with version 1.0.1 while index 2 stays outdated, so only
        // the opened channel was updated.
        assertTrue(gateway.getChannelStatus().get(1).isLastest());
        assertEquals("1.0.1", gateway.getChannelInfo().get(1).getVersion());
        assertFalse(gateway.getChannelStatus().get(2).isLastest());
    }

    @Test
    public void anUpdateTheGatewayRefusesIsReportedAndTheScreenStays() {
        DeviceInfo info = SettingsFixture.gateway();
        GWDeviceSettingsActivity activity = open(info, 1);
        // the channel is deleted meanwhile from another phone, so the gateway answers "failed"
        send(info, DeviceProtocolUtil.deleteChannel("1", info.getVerify()));
        tap(activity, R.id.device_update_ll);
        String fail = activity.getString(R.string.devSettings_deviceUpateFail);
        // The toast is compared with the string resource, so the check does not depend on the
        // wording of the text.
        waitFor("the failure toast", () -> fail.equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        // The load dialog is read by reflection because the screen does not expose it, and it must
        // be closed once the failure is shown.
        assertFalse(((Dialog) ReflectionHelpers.getField(activity, "mLoadDialog")).isShowing());
    }

    @Test
    public void channelDeletedAfterConfirmationAndGreyedOnTheGatewayScreen() {
        DeviceInfo info = SettingsFixture.gateway();
        TFcardSettingsActivity gatewayScreen = TFcardSettingsActivityTest.open(info);
        // Channel three's row is tapped so that the settings screen gets its channel index from
        // the gateway screen's own intent.
        tap(gatewayScreen, R.id.channel_three_ll);
        GWDeviceSettingsActivity activity = start(shadowOf(gatewayScreen).getNextStartedActivity());

        tap(activity, R.id.delete_ll);
        JAAlertDialog confirm = (JAAlertDialog) ShadowDialog.getLatestDialog();
        // The confirmation names the row by its one-based number, 3.
        assertTrue(confirm.getContentView().getText().toString().contains("3"));
        tap(confirm.getRightView());
        waitFor("the delete to close the screen", activity::isFinishing);

        // After the delete, the gateway screen colours channel three's title with
        // vr_cam_theme_color_08, and the camera's enabled channel count drops from 4 to 3.
        assertEquals(activity.getResources().getColor(R.color.vr_cam_theme_color_08),
                ((TextView) gatewayScreen.findViewById(R.id.channel_three_tv)).getCurrentTextColor());
        assertEquals(3, readCamera(info).getIPCam().getChannelManager().getEnableChannel());
        // The gateway screen is finished here because the test opened it directly rather than
        // through Robolectric's controller of the screen under test.
        gatewayScreen.finish();
    }
}
