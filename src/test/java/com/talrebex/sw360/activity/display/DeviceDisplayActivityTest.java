/*
 * Tests DeviceDisplayActivity, the live view for an account's own, shared and gateway devices,
 * against a SimulatedCamera registered under DisplayTestSupport.ID with its password. Every test
 * opens the screen through DisplayTestSupport.open with a DeviceInfo from device(...); the detail
 * JSON, share id and camera list passed in set up each case. The tests check which display
 * fragment the detail selects, whether the settings icon shows and what it starts, title updates
 * from the two rename subjects, full-screen orientation handling, and back being refused while
 * recording.
 */
package com.talrebex.sw360.activity.display;

import static com.talrebex.sw360.activity.display.DisplayTestSupport.ID;
import static com.talrebex.sw360.activity.display.DisplayTestSupport.click;
import static com.talrebex.sw360.activity.display.DisplayTestSupport.device;
import static com.talrebex.sw360.activity.display.DisplayTestSupport.grantStorage;
import static com.talrebex.sw360.activity.display.DisplayTestSupport.idle;
import static com.talrebex.sw360.activity.display.DisplayTestSupport.open;
import static com.talrebex.sw360.activity.display.DisplayTestSupport.run;
import static com.talrebex.sw360.activity.display.DisplayTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.app.jagles.video.SimulatedCamera;
import com.talrebex.sw360.R;
import com.talrebex.sw360.activity.setting.DeviceSettingsActivity;
import com.talrebex.sw360.activity.setting.GWDeviceSettingsActivity;
import com.talrebex.sw360.fragment.display.DeviceTypeOneFragment;
import com.talrebex.sw360.fragment.display.DeviceTypeThreeFragment;
import com.talrebex.sw360.fragment.display.DeviceTypeTwoFragment;
import com.talrebex.sw360.pojo.DeviceNameSubject;
import com.talrebex.sw360.pojo.GWChannelNameSubject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DeviceDisplayActivityTest {

    @Before
    public void setUp() {
        // The reset clears every simulated camera, then exactly one camera is added under the test
        // id, so each test starts from the same single device.
        SimulatedCamera.reset();
        SimulatedCamera.add(ID, DisplayTestSupport.PASSWORD);
        grantStorage();
    }

    /**
     * The display fragment is the one placed in the base_frame_view container.
     */
    private static Fragment shown(DeviceDisplayActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.base_frame_view);
    }

    /**
     * The speciality text is inserted raw into the JSON, so callers pass JSON object text, not a
     * quoted string.
     */
    private static String detail(String speciality) {
        return "{\"version\":\"1.0.0\",\"deviceInfo\":{\"model\":\"P2-SIM\",\"serial\":\"" + ID + "\",\"scene\":360},"
                + "\"timeInfo\":{\"timeZone\":0},\"speciality\":" + speciality + "}";
    }

    @Test
    public void detailInfoPicksTheFragment() {
        // A null detail and a detail that is not JSON both end in DeviceTypeOneFragment, as does a
        // detail whose ptz is false.
        assertTrue(shown(open(device(null)).get()) instanceof DeviceTypeOneFragment);
        assertTrue(shown(open(device("not json")).get()) instanceof DeviceTypeOneFragment);
        assertTrue(shown(open(device(detail("{\"battery\":100,\"ptz\":false}"))).get()) instanceof DeviceTypeOneFragment);
        // Setting ptz to true is what moves the choice to DeviceTypeTwoFragment. A ledPwm with
        // ChannelCount 0 still keeps the choice on DeviceTypeTwoFragment.
        assertTrue(shown(open(device(detail("{\"battery\":100,\"ptz\":true}"))).get()) instanceof DeviceTypeTwoFragment);
        assertTrue(shown(open(device(detail("{\"battery\":100,\"ptz\":true,\"ledPwm\":{\"ChannelCount\":0}}"))).get())
                instanceof DeviceTypeTwoFragment);
        // The light is turned on only before the last open, so the earlier cases run with a camera
        // without it.
        SimulatedCamera.get(ID).setLight();
        // With ptz true, two ledPwm channels and Project 1, together with the light on the camera,
        // DeviceTypeThreeFragment is chosen.
        assertTrue(shown(open(device(detail("{\"battery\":100,\"ptz\":true,\"ledPwm\":{\"ChannelCount\":2,\"Project\":1}}"))).get())
                instanceof DeviceTypeThreeFragment);
    }

    @Test
    public void ownDeviceSettingsIconOpensDeviceSettings() {
        DeviceDisplayActivity activity = open(device(null)).get();
        // Hall is the nickname written into the JSON that device() builds.
        assertEquals("Hall", ((TextView) activity.findViewById(R.id.title_bar_theme_tv)).getText().toString());
        View settings = activity.findViewById(R.id.title_bar_func_iv);
        assertEquals(View.VISIBLE, settings.getVisibility());
        click(settings);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(DeviceSettingsActivity.class.getName(), started.getComponent().getClassName());
        // The device is passed to settings as a serializable extra under device_info, and its
        // eseeid must be the opened device's.
        assertEquals(ID, ((com.talrebex.sw360.pojo.device.DeviceInfo) started.getSerializableExtra("device_info")).getEseeid());

        // A device with share id 7 hides the settings icon, while share id 0 above shows it.
        DeviceDisplayActivity shared = open(device(null, 7, "[]")).get();
        assertEquals(View.GONE, shared.findViewById(R.id.title_bar_func_iv).getVisibility());
    }

    @Test
    public void gatewayShowsItsCameraAndOpensGatewaySettings() {
        // The simulated camera reports two gateway channels, and the cameralist JSON names them;
        // the title shows the first camera's name, Door.
        SimulatedCamera.get(ID).setGatewayChannels(2);
        DeviceDisplayActivity activity = open(device(null, 0,
                "[{\"camera_id\":1,\"name\":\"Door\"},{\"camera_id\":2,\"name\":\"Yard\"}]")).get();
        assertEquals("Door", ((TextView) activity.findViewById(R.id.title_bar_theme_tv)).getText().toString());
        run(1000);
        // the gateway is connected by the display itself and its video runs
        assertFalse("0.0KB/s".equals(((TextView) activity.findViewById(R.id.display_fps_tv)).getText().toString()));
        click(activity.findViewById(R.id.title_bar_func_iv));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(GWDeviceSettingsActivity.class.getName(), started.getComponent().getClassName());
        // Channel 0 is passed to gateway settings even though the first camera's id is 1.
        assertEquals(0, started.getIntExtra("device_channel", -1));
    }

    @Test
    public void renamesRetitleTheScreenUntilItCloses() {
        ActivityController<DeviceDisplayActivity> screen = open(device(null));
        DeviceDisplayActivity activity = screen.get();
        TextView title = activity.findViewById(R.id.title_bar_theme_tv);
        DeviceNameSubject.getInstance().notify("Garage");
        // idle lets any posted title update run before the check.
        idle();
        assertEquals("Garage", title.getText().toString());
        GWChannelNameSubject.getInstance().notify("Porch");
        idle();
        assertEquals("Porch", title.getText().toString());

        // After teardown both subjects are notified again. The title stays at Porch, which shows
        // the destroyed screen no longer reacts.
        screen.pause().stop().destroy();
        DeviceNameSubject.getInstance().notify("Shed");
        GWChannelNameSubject.getInstance().notify("Shed");
        idle();
        assertEquals("Porch", title.getText().toString());
    }

    @Test
    public void fullScreenTurnsToLandscapeAndBack() {
        ActivityController<DeviceDisplayActivity> controller = open(device(null));
        DeviceDisplayActivity activity = controller.get();
        // As in the demo test, the requested landscape is followed by a configuration the test
        // delivers itself. In landscape both the title bar and the bottom action bar are hidden.
        click(activity.findViewById(R.id.display_fullscreen_fl));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        Configuration land = new Configuration(activity.getResources().getConfiguration());
        land.orientation = Configuration.ORIENTATION_LANDSCAPE;
        controller.configurationChange(land);
        run(400);
        assertEquals(View.GONE, activity.findViewById(R.id.title_bar_layout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.display_bottom_action_ll).getVisibility());

        click(activity.findViewById(R.id.display_fullscreen_fl));
        // A second click on the same control requests portrait.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        // Built from the landscape configuration so only the orientation differs when returning.
        Configuration port = new Configuration(land);
        port.orientation = Configuration.ORIENTATION_PORTRAIT;
        controller.configurationChange(port);
        run(400);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.title_bar_layout).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.display_bottom_action_ll).getVisibility());
    }

    @Test
    public void backIsRefusedWhileRecording() {
        DeviceDisplayActivity activity = open(device(null)).get();
        // 500 ms of frames play before recording starts.
        run(500);
        click(activity.findViewById(R.id.action_bottom_record_video_ll));
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        final String warning = activity.getString(R.string.play_warn_videoIsRecording);
        // The refusal shows the is-recording warning toast, which may arrive from another thread,
        // hence the polling.
        waitFor(() -> warning.equals(ShadowToast.getTextOfLatestToast()));
        run(100);
        click(activity.findViewById(R.id.action_bottom_record_video_ll));
        activity.onBackPressed();
        // Once recording is stopped, back is accepted and the activity finishes.
        assertTrue(activity.isFinishing());
    }
}
