/*
 * Tests the device settings screen of a simulated camera. The screen shows the configuration the
 * camera reports, lets pickers and toggles change it, and on save writes it back to the camera.
 * Renames and the device password also go to the cloud. open builds the intent the live view uses,
 * and DeviceInformationActivityTest reuses it. A LiveViewNames fixture records the names the live
 * view is told about between attach and detach, so a test can see whether a rename reached it.
 * Results are read back through readCamera, the cloud's device record and SimulatedCamera.
 */
package com.talrebex.sw360.activity.setting;

import static com.talrebex.sw360.activity.setting.SettingsFixture.app;
import static com.talrebex.sw360.activity.setting.SettingsFixture.idle;
import static com.talrebex.sw360.activity.setting.SettingsFixture.pickBottomItem;
import static com.talrebex.sw360.activity.setting.SettingsFixture.readCamera;
import static com.talrebex.sw360.activity.setting.SettingsFixture.tap;
import static com.talrebex.sw360.activity.setting.SettingsFixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.app.jagles.video.SimulatedCamera;
import com.talrebex.sw360.R;
import com.talrebex.sw360.cache.CacheUser;
import com.talrebex.sw360.activity.help.PreviewAndReplayHelpActivity;
import com.talrebex.sw360.dialog.JAEditDialog;
import com.talrebex.sw360.pojo.device.DeviceDetailInfo;
import com.talrebex.sw360.pojo.device.DeviceInfo;
import com.talrebex.sw360.pojo.device.VConInfo;
import com.talrebex.sw360.utils.EncryptionUtil;
import com.talrebex.sw360.utils.JAGson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class DeviceSettingsActivityTest {
    /**
     * Collects the names the live view is told about; tests read its mDeviceNames after saving.
     */
    private final SettingsFixture.LiveViewNames mLiveView = new SettingsFixture.LiveViewNames();

    @Before
    public void openLiveView() {
        // Attached before each test and detached after it, so every test starts with an empty name
        // list.
        mLiveView.attach();
    }

    @After
    public void closeLiveView() {
        mLiveView.detach();
    }

    /**
     * Started as DeviceTypeOneFragment starts it from the live view's settings icon.
     */
    static DeviceSettingsActivity open(DeviceInfo info) {
        // The device goes in as device_info, and its JSON detail string, parsed into
        // DeviceDetailInfo, goes in as detail_info.
        Intent intent = new Intent(app(), DeviceSettingsActivity.class);
        intent.putExtra("device_info", info);
        intent.putExtra("detail_info", JAGson.getInstance().fromJson(info.getDetail(), DeviceDetailInfo.class));
        DeviceSettingsActivity activity = Robolectric.buildActivity(DeviceSettingsActivity.class, intent).setup().get();
        // Idling lets what setup posted to the main looper run before the caller reads the screen.
        idle();
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void loadsFromCameraAndSavesPickersAndTogglesToIt() {
        DeviceInfo info = SettingsFixture.camera();
        DeviceSettingsActivity activity = open(info);

        assertEquals(View.VISIBLE, activity.findViewById(R.id.device_settings_ll).getVisibility());
        assertEquals(info.getEseeid(), text(activity, R.id.device_id_tv));
        assertEquals(info.getNickname(), text(activity, R.id.device_nick_name_edt));
        // The values the fixture camera reports after opening: language English, clarity Auto,
        // dual light in smart mode, and motion recording.
        assertEquals("English", text(activity, R.id.language_tv));
        assertEquals("Auto", text(activity, R.id.clarity_tv));
        assertEquals(activity.getString(R.string.preview_bulb_smartMode) + activity.getString(R.string.mode),
                text(activity, R.id.dual_light_tv));
        assertEquals("Motion recording", text(activity, R.id.record_settings_tv));

        tap(activity, R.id.select_language_ll);
        // pickBottomItem chooses an index in the selection dialog the activity keeps in the named
        // field; item 0 of the language dialog is Chinese, as the label afterwards shows.
        pickBottomItem(activity, "dialog", 0);
        tap(activity, R.id.setting_definition_ll);
        // Item 2 of the definition picker is HD, and item 0 of the light picker sets the IR-cut
        // mode to ir on save.
        pickBottomItem(activity, "mDialogSelectDefinition", 2);
        tap(activity, R.id.dual_light_ll);
        pickBottomItem(activity, "Light", 0);
        tap(activity, R.id.record_settings_ll);
        // Item 0 of the record picker is all-day recording, saved as one schedule from 00:00:00 to
        // 23:59:59 on weekdays 0 to 6.
        pickBottomItem(activity, "Record", 0);
        // Each toggle is tapped once; after saving, the camera reports prompt sounds, message push
        // and motion detection all disabled.
        tap(activity, R.id.prompt_ja_toggle_btn);
        tap(activity, R.id.motion_ja_toggle_btn);
        // The labels change as soon as a pick is made, before anything is saved.
        assertEquals("Chinese", text(activity, R.id.language_tv));
        assertEquals("HD", text(activity, R.id.clarity_tv));
        assertEquals("All-day recording", text(activity, R.id.record_settings_tv));

        // The title bar's right view saves, and the test waits for the screen to finish before
        // reading the camera back.
        tap(activity, R.id.title_bar_right_view);
        waitFor("the save to close the screen", activity::isFinishing);

        VConInfo.IPCamClass camera = readCamera(info).getIPCam();
        // readCamera reads the configuration back from the simulated camera, so these values are
        // what the save wrote.
        assertEquals("chinese", camera.getPromptSounds().getType());
        assertFalse(camera.getPromptSounds().isEnabled());
        assertFalse(camera.getAlarmSetting().isMessagePushEnabled());
        assertEquals("HD", camera.getModeSetting().getDefinition());
        assertEquals("ir", camera.getModeSetting().getIRCutFilterMode());
        assertFalse(camera.getAlarmSetting().getMotionDetection().isEnabled());
        VConInfo.RecordScheduleClass allDay = camera.getTfcardManager().getTFcard_recordSchedule().get(0);
        assertEquals("0,1,2,3,4,5,6", allDay.getWeekday());
        assertEquals("00:00:00", allDay.getBeginTime());
        assertEquals("23:59:59", allDay.getEndTime());
    }

    @Test
    public void recordingToggleOffStopsMotionAndScheduledRecording() {
        DeviceInfo info = SettingsFixture.camera();
        DeviceSettingsActivity activity = open(info);

        tap(activity, R.id.record_settings_ja_toggle_btn);
        // Turning recording off hides the recording-mode row.
        assertEquals(View.GONE, activity.findViewById(R.id.record_settings_ll).getVisibility());
        tap(activity, R.id.title_bar_right_view);
        waitFor("the save to close the screen", activity::isFinishing);

        VConInfo.IPCamClass camera = readCamera(info).getIPCam();
        assertFalse(camera.getAlarmSetting().getMotionDetection().isEnabled());
        // Recording off means both things: motion detection is disabled and the schedule list is
        // emptied.
        assertTrue(camera.getTfcardManager().getTFcard_recordSchedule().isEmpty());
    }

    @Test
    public void renameAndDevicePasswordGoToCloudThenCamera() {
        DeviceInfo info = SettingsFixture.camera();
        DeviceSettingsActivity activity = open(info);

        tap(activity, R.id.modify_device_password_ll);
        JAEditDialog dialog = (JAEditDialog) ShadowDialog.getLatestDialog();
        dialog.getEditView().setText("newpass1");
        tap(dialog.getRightView());
        // Confirming closes the dialog; the new password is checked only after the save, on the
        // cloud and on the camera.
        assertFalse(dialog.isShowing());

        tap(activity, R.id.pen_fl);
        EditText name = activity.findViewById(R.id.device_nick_name_edt);
        // The pen icon moves focus into the nickname field so that it can be edited.
        assertTrue(name.hasFocus());
        name.setText("Garden");
        tap(activity, R.id.title_bar_right_view);
        waitFor("the save to close the screen", activity::isFinishing);

        // The live view receives exactly one name, the new one.
        assertEquals(Collections.singletonList("Garden"), mLiveView.mDeviceNames);
        DeviceInfo onCloud = SettingsFixture.cloudDevice(info.getEseeid());
        assertEquals("Garden", onCloud.getNickname());
        // The cloud's verify field must equal what EncryptionUtil's Base64 encoding gives for
        // "&admin&&newpass1".
        assertEquals(EncryptionUtil.encodeBase64("&admin&&newpass1"), onCloud.getVerify());
        // The simulated camera itself now has the new device password.
        assertEquals("newpass1", SimulatedCamera.get(info.getEseeid()).getPassword());
    }

    @Test
    public void aRenameTheCloudRefusesLeavesTheScreenOpen() {
        DeviceInfo info = SettingsFixture.camera();
        DeviceSettingsActivity activity = open(info);
        // the session has run out meanwhile, so the cloud refuses the rename
        CacheUser.getInstance(activity).setAccess_Token("expired");
        tap(activity, R.id.pen_fl);
        ((EditText) activity.findViewById(R.id.device_nick_name_edt)).setText("Garden");
        tap(activity, R.id.title_bar_right_view);
        // Waits for the refusal toast; afterwards the screen is still open and the live view has
        // been told no name.
        waitFor("the failure toast", () -> ShadowToast.getTextOfLatestToast() != null);
        assertFalse(activity.isFinishing());
        assertTrue(mLiveView.mDeviceNames.isEmpty());
    }

    @Test
    public void subScreensOpenWithWhatTheyRead() {
        DeviceInfo info = SettingsFixture.camera();
        DeviceSettingsActivity activity = open(info);

        tap(activity, R.id.device_tf_card_ll);
        Intent tf = shadowOf(activity).getNextStartedActivity();
        assertEquals(TFcardSettingsActivity.class.getName(), tf.getComponent().getClassName());
        // The TF-card screen receives the same device through the device_info extra.
        assertEquals(info.getEseeid(), ((DeviceInfo) tf.getSerializableExtra("device_info")).getEseeid());

        tap(activity, R.id.device_information_ll);
        Intent information = shadowOf(activity).getNextStartedActivity();
        assertEquals(DeviceInformationActivity.class.getName(), information.getComponent().getClassName());
        // The information screen receives the camera's configuration as a JSON string in
        // vcon_info, including firmware 2.1.0.
        assertTrue(information.getStringExtra("vcon_info").contains("\"FWVersion\":\"2.1.0\""));

        tap(activity, R.id.using_help_ll);
        assertEquals(PreviewAndReplayHelpActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void showsWhatTheCameraReports() {
        DeviceInfo info = SettingsFixture.camera();
        // Before opening, the camera is set to definition BD, IR-cut mode auto and motion
        // detection off.
        SettingsFixture.send(info, "{\"Version\":\"1.0.0\",\"Method\":\"set\",\"IPCam\":{"
                + "\"ModeSetting\":{\"Definition\":\"BD\",\"IRCutFilterMode\":\"auto\"},"
                + "\"AlarmSetting\":{\"MotionDetection\":{\"Enabled\":false}}}}");
        DeviceSettingsActivity activity = open(info);

        // A camera definition of BD is labelled HD on this screen.
        assertEquals("HD", text(activity, R.id.clarity_tv));
        // With IR-cut mode auto the dual-light row is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.dual_light_ll).getVisibility());
        // No motion detection and no schedule: recording is off.
        assertEquals(View.GONE, activity.findViewById(R.id.record_settings_ll).getVisibility());
        // Turning recording back on shows the recording row with all-day recording selected.
        tap(activity, R.id.record_settings_ja_toggle_btn);
        assertEquals("All-day recording", text(activity, R.id.record_settings_tv));
    }
}
