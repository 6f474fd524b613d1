/*
 * Exercises DemosDisplayActivity, the demo live view, against SimulatedCamera under Robolectric.
 * open builds a DemosDeviceInfo from JSON in the shape the demo list supplies, launches the
 * activity and drains the main looper. The tests then advance the looper clock with run so frames
 * and timers arrive, click controls, and read back view state such as text, image resource ids and
 * popup contents. setUp resets the simulated camera and grants storage permission before each
 * test; the frame cache, screenshot and recording checks write files.
 */
package com.talrebex.sw360.activity.display;

import static com.talrebex.sw360.activity.display.DisplayTestSupport.click;
import static com.talrebex.sw360.activity.display.DisplayTestSupport.grantStorage;
import static com.talrebex.sw360.activity.display.DisplayTestSupport.idle;
import static com.talrebex.sw360.activity.display.DisplayTestSupport.imageRes;
import static com.talrebex.sw360.activity.display.DisplayTestSupport.run;
import static com.talrebex.sw360.activity.display.DisplayTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.app.jagles.video.GLVideoDisplay;
import com.app.jagles.video.SimulatedCamera;
import com.talrebex.sw360.R;
import com.talrebex.sw360.event.MainAndDisplayEvent;
import com.talrebex.sw360.pojo.DemosDeviceInfo;
import com.talrebex.sw360.utils.FileUtil;
import com.talrebex.sw360.utils.JAGson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class DemosDisplayActivityTest {

    /**
     * Used as the JSON eseeid. It must come back as the cached demo id and also names the download
     * folder checked for screenshots and recordings.
     */
    private static final String DEMO = "1000001";

    @Before
    public void setUp() {
        // Camera simulation state is static, so it is reset here to keep one test's state from
        // reaching the next.
        SimulatedCamera.reset();
        grantStorage();
    }

    /**
     * Opened as DemosCenterFragment opens it, with the demo as the cloud lists it.
     */
    private static ActivityController<DemosDisplayActivity> open() {
        DemosDeviceInfo info = JAGson.getInstance().fromJson("{\"desc\":\"Panorama 360 demo\",\"eseeid\":\"" + DEMO
                + "\",\"channelid\":0,\"shareid\":1,\"status\":1,\"devicetype\":48,\"ddns_mode\":0,\"demo_mode\":1,"
                + "\"verify\":\"" + DisplayTestSupport.verify("") + "\"}", DemosDeviceInfo.class);
        // The connect tag is set to the eseeid, matching how the listed demo is prepared before
        // the screen opens.
        info.setConnectTag(info.getEseeid());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DemosDisplayActivity.class);
        intent.putExtra("device_info", info);
        ActivityController<DemosDisplayActivity> controller = Robolectric.buildActivity(DemosDisplayActivity.class, intent).setup();
        // Drains work posted during setup so the first assertions see a settled screen.
        idle();
        return controller;
    }

    /**
     * Takes the latest popup shown in the application and asserts it is visible, so a click that
     * failed to open it fails here with a clear assertion.
     */
    private static View popupView(int id) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return popup.getContentView().findViewById(id);
    }

    @Test
    public void demoPlaysAndSendsItsFrameBackToTheList() {
        // A two-slot final array lets the anonymous listener write its results: slot 0 the demo
        // id, slot 1 the saved frame path.
        final String[] cached = new String[2];
        MainAndDisplayEvent.getInstance().setOnDemosDeviceCacheListener(new MainAndDisplayEvent.OnDemosDeviceCacheListener() {
            @Override
            public void onDemosDeviceCache(String demosId, String path) {
                cached[0] = demosId;
                cached[1] = path;
            }
        });
        ActivityController<DemosDisplayActivity> controller = open();
        DemosDisplayActivity activity = controller.get();
        assertEquals("Panorama 360 demo", ((TextView) activity.findViewById(R.id.title_bar_theme_tv)).getText().toString());
        // 2500 ms of looper time lets enough simulated frames arrive for the rate text to reach
        // its steady value.
        run(2500);
        assertEquals("156.2KB", ((TextView) activity.findViewById(R.id.display_fps_tv)).getText().toString());
        // cruise starts by itself
        assertEquals(R.mipmap.icon_action_cruise_press, imageRes(activity.findViewById(R.id.display_cruise_iv)));

        // Runs the teardown lifecycle. The cache listener is called during this teardown, so the
        // cached values are checked only afterwards.
        controller.pause().stop().destroy();
        assertEquals(DEMO, cached[0]);
        // Compared as File objects so the check is on the parent directory, whatever the frame's
        // file name is.
        assertEquals(new File(FileUtil.getDeviceFrameDir()), new File(cached[1]).getParentFile());
        // decodeFile returns null for a file that is not a decodable image, so this checks that a
        // real frame was written.
        assertNotNull(BitmapFactory.decodeFile(cached[1]));
    }

    @Test
    public void viewControls() {
        ActivityController<DemosDisplayActivity> controller = open();
        DemosDisplayActivity activity = controller.get();
        run(1000);
        // Cruise is already on after opening, so this click turns it off, giving the white icon.
        click(activity.findViewById(R.id.display_cruise_iv));
        assertEquals(R.mipmap.icon_action_cruise_white, imageRes(activity.findViewById(R.id.display_cruise_iv)));

        // The mode control opens a popup; the choice made inside it must then show on the
        // control's own icon.
        click(activity.findViewById(R.id.display_model_fl));
        click(popupView(R.id.popup_mode_wall_left_iv));
        assertEquals(R.mipmap.icon_model_wall_left_normal, imageRes(activity.findViewById(R.id.display_model_iv)));

        click(activity.findViewById(R.id.display_fisheye_fl));
        click(popupView(R.id.popup_mode_cylinder_iv));
        assertEquals(R.mipmap.icon_mode_cylinder_normal, imageRes(activity.findViewById(R.id.display_fisheye_iv)));

        GLVideoDisplay display = activity.findViewById(R.id.display_player);
        click(activity.findViewById(R.id.display_sound_fl));
        // The display's audio flag is read directly to confirm that each click toggles sound.
        assertTrue(display.isPlayAudio_);
        run(100);
        click(activity.findViewById(R.id.display_sound_fl));
        assertFalse(display.isPlayAudio_);

        // Requesting landscape does not change the configuration in Robolectric, so the test
        // delivers the landscape configuration itself.
        click(activity.findViewById(R.id.display_fullscreen_fl));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        Configuration land = new Configuration(activity.getResources().getConfiguration());
        land.orientation = Configuration.ORIENTATION_LANDSCAPE;
        controller.configurationChange(land);
        // 400 ms lets the layout changes posted after the configuration change run before
        // visibility is checked.
        run(400);
        assertEquals(View.GONE, activity.findViewById(R.id.title_bar_layout).getVisibility());
        assertEquals(R.mipmap.icon_minimize, imageRes(activity.findViewById(R.id.display_fullscreen_iv)));
    }

    @Test
    public void screenshotAndRecordingGoToTheDownloadFolder() {
        DemosDisplayActivity activity = open().get();
        run(500);
        File dir = new File(FileUtil.getDownloadDir(DEMO));
        click(activity.findViewById(R.id.action_bottom_screenshot_ll));
        // Only names made entirely of digits with .jpg count, and exactly one such file must
        // appear after one screenshot.
        File[] shots = dir.listFiles((d, name) -> name.matches("\\d+\\.jpg"));
        assertEquals(1, shots.length);
        assertNotNull(BitmapFactory.decodeFile(shots[0].getPath()));
        final String saved = activity.getString(R.string.play_screenshot_success);
        // The toast can come from the screen's own worker thread, so the check polls rather than
        // asserting at once.
        waitFor(() -> saved.equals(ShadowToast.getTextOfLatestToast()));

        click(activity.findViewById(R.id.action_bottom_record_video_ll));
        // 1050 ms carries the recording just past one second, so the timer reads 00:00:01.
        run(1050);
        assertEquals("00:00:01", ((TextView) activity.findViewById(R.id.timer_count_tv)).getText().toString());
        // While recording, back is refused and the activity does not start finishing.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        // The second click stops recording: the timer row hides and exactly one digits-named .mp4
        // is left.
        click(activity.findViewById(R.id.action_bottom_record_video_ll));
        assertEquals(View.GONE, activity.findViewById(R.id.record_timer_ll).getVisibility());
        assertEquals(1, dir.listFiles((d, name) -> name.matches("\\d+\\.mp4")).length);
    }
}
