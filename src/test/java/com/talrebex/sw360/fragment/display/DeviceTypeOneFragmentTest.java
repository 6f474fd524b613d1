/*
 * Opens the device display screen against a simulated camera and checks the live-view controls. It
 * covers the speed and traffic readouts, the list thumbnail saved on close, the mode, mount,
 * stream and split popups, cruise, sound and push-to-talk, screenshots and recordings on storage,
 * the recording timer and the network icon. Each test resets the simulated cameras, registers one
 * under the shared ID with password pw and grants storage. It then opens the screen through
 * DisplayTestSupport with device(null) and advances time with run so that frames arrive.
 */
package com.talrebex.sw360.fragment.display;

import static com.talrebex.sw360.activity.display.DisplayTestSupport.ID;
import static com.talrebex.sw360.activity.display.DisplayTestSupport.click;
import static com.talrebex.sw360.activity.display.DisplayTestSupport.device;
import static com.talrebex.sw360.activity.display.DisplayTestSupport.grantStorage;
import static com.talrebex.sw360.activity.display.DisplayTestSupport.idle;
import static com.talrebex.sw360.activity.display.DisplayTestSupport.imageRes;
import static com.talrebex.sw360.activity.display.DisplayTestSupport.open;
import static com.talrebex.sw360.activity.display.DisplayTestSupport.run;
import static com.talrebex.sw360.activity.display.DisplayTestSupport.touch;
import static com.talrebex.sw360.activity.display.DisplayTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.app.jagles.video.GLVideoDisplay;
import com.app.jagles.video.SimulatedCamera;
import com.talrebex.sw360.R;
import com.talrebex.sw360.activity.display.DeviceDisplayActivity;
import com.talrebex.sw360.config.MyApplication;
import com.talrebex.sw360.event.MainAndDisplayEvent;
import com.talrebex.sw360.utils.AppVersionUtil;
import com.talrebex.sw360.utils.FileUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class DeviceTypeOneFragmentTest {

    /**
     * Kept so the talk test can ask the simulated camera whether a talk session is open.
     */
    private SimulatedCamera mCamera;

    @Before
    public void setUp() {
        // The camera list is held by the class, so it is cleared before each test to keep cameras
        // from earlier tests out.
        SimulatedCamera.reset();
        mCamera = SimulatedCamera.add(ID, "pw");
        grantStorage();
    }

    /**
     * Finds a view in the most recent popup. It first asserts that the popup is showing, so a tap
     * that opened nothing fails here.
     */
    private static View popupView(int id) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return popup.getContentView().findViewById(id);
    }

    private static String text(DeviceDisplayActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void liveVideoShowsSpeedAndTrafficAndSavesTheListThumbnail() {
        // Filled by the cache listener and read after the screen is destroyed: the device id goes
        // in slot 0 and the thumbnail path in slot 1.
        final String[] cached = new String[2];
        MainAndDisplayEvent.getInstance().setOnDeviceCacheListener(new MainAndDisplayEvent.OnDeviceCacheListener() {
            @Override
            public void onDeviceCache(String deviceId, String filePath, int channel) {
                cached[0] = deviceId;
                cached[1] = filePath;
            }
        });
        ActivityController<DeviceDisplayActivity> controller = open(device(null));
        DeviceDisplayActivity activity = controller.get();
        // After 2.5 s of frames the speed is 10 × 16000 = 160000 bytes a second. Divided by 1024
        // that is 156.25, shown as 156.2KB/s.
        run(2500);
        // 10 frames of 16000 bytes a second
        assertEquals("156.2KB/s", text(activity, R.id.display_fps_tv));
        // Traffic is shown as a running total in MB, so after these frames it must be above zero.
        assertTrue(text(activity, R.id.display_flow_tv).endsWith("MB"));
        assertFalse("0.0MB".equals(text(activity, R.id.display_flow_tv)));

        // Closing the screen through pause, stop and destroy is what the thumbnail check waits on.
        // The file must sit directly in the device frame folder and decode as an image.
        controller.pause().stop().destroy();
        assertEquals(ID, cached[0]);
        File thumbnail = new File(cached[1]);
        assertEquals(new File(FileUtil.getDeviceFrameDir()), thumbnail.getParentFile());
        assertNotNull(BitmapFactory.decodeFile(cached[1]));
    }

    @Test
    public void popupsSwitchViewModeMountStreamAndSplit() {
        DeviceDisplayActivity activity = open(device(null)).get();
        run(500);
        // Each popup choice swaps the bar icon to its pressed form. The first choice also shows
        // that picking an option closes the popup.
        click(activity.findViewById(R.id.display_fisheye_fl));
        click(popupView(R.id.popup_mode_cylinder_iv));
        assertEquals(R.mipmap.icon_mode__cylinder_press, imageRes(activity.findViewById(R.id.display_fisheye_iv)));
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());

        click(activity.findViewById(R.id.display_model_fl));
        click(popupView(R.id.popup_mode_wall_left_iv));
        assertEquals(R.mipmap.icon_model_wall_left_press, imageRes(activity.findViewById(R.id.display_model_iv)));

        click(activity.findViewById(R.id.display_stream_fl));
        click(popupView(R.id.popup_stream_sd_iv));
        assertEquals(R.mipmap.icon_action_sd_press, imageRes(activity.findViewById(R.id.display_stream_iv)));
        // After the switch to SD, 1.5 s of frames bring the speed back to 156.2KB/s, so frames
        // arrive on the new stream at the same rate.
        run(1500);
        // the SD stream runs
        assertEquals("156.2KB/s", text(activity, R.id.display_fps_tv));

        click(activity.findViewById(R.id.display_change_screen_fl));
        click(popupView(R.id.popup_live_four_iv));
        assertEquals(R.mipmap.vr_icon_live_four, imageRes(activity.findViewById(R.id.display_change_screen_iv)));
    }

    @Test
    public void cruiseSoundAndPushToTalk() {
        DeviceDisplayActivity activity = open(device(null)).get();
        run(1000);
        // cruise starts by itself after the fifth frame
        assertEquals(R.mipmap.icon_action_cruise_press, imageRes(activity.findViewById(R.id.display_cruise_iv)));
        // Tapping cruise while it runs stops it and turns the icon white.
        click(activity.findViewById(R.id.display_cruise_fl));
        assertEquals(R.mipmap.icon_action_cruise_white, imageRes(activity.findViewById(R.id.display_cruise_iv)));

        // isPlayAudio_ is read straight off the GL view to see the sound button turn audio on and
        // off.
        GLVideoDisplay display = activity.findViewById(R.id.display_gl_view);
        assertFalse(display.isPlayAudio_);
        click(activity.findViewById(R.id.action_bottom_sound_playback_ll));
        assertTrue(display.isPlayAudio_);
        run(100);
        click(activity.findViewById(R.id.action_bottom_sound_playback_ll));
        assertFalse(display.isPlayAudio_);

        View talk = activity.findViewById(R.id.action_bottom_talk_ll);
        // Without RECORD_AUDIO the first press opens no talk session. Once the permission is
        // granted, a press opens one and shows the talk banner, and releasing ends it and hides
        // the banner.
        touch(talk, MotionEvent.ACTION_DOWN);
        assertFalse(mCamera.isTalking());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        touch(talk, MotionEvent.ACTION_DOWN);
        assertTrue(mCamera.isTalking());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.talk_show_ll).getVisibility());
        touch(talk, MotionEvent.ACTION_UP);
        assertFalse(mCamera.isTalking());
        assertEquals(View.GONE, activity.findViewById(R.id.talk_show_ll).getVisibility());
    }

    @Test
    public void screenshotAndRecordingWriteFilesIntoTheCameraFolder() {
        DeviceDisplayActivity activity = open(device(null)).get();
        run(500);
        // Screenshots and clips go to DCIM/Camera under the SD card path, named with the app name
        // and an underscore.
        File dir = new File(FileUtil.getSDCardPath() + "/DCIM/Camera");
        String prefix = AppVersionUtil.getAppName(activity) + "_";

        click(activity.findViewById(R.id.action_bottom_screenshot_ll));
        File[] shots = dir.listFiles((d, name) -> name.startsWith(prefix) && name.endsWith(".jpg"));
        assertEquals(1, shots.length);
        assertNotNull(BitmapFactory.decodeFile(shots[0].getPath()));
        // named by the phone's local time (raw zone offset) in milliseconds
        long named = Long.parseLong(shots[0].getName().substring(prefix.length(), shots[0].getName().length() - 4));
        // The name's number lies between the prefix and the four-character extension. It must fall
        // within 10 s before this local time, which adds only the raw zone offset and so no
        // daylight saving.
        long local = System.currentTimeMillis() + java.util.TimeZone.getDefault().getRawOffset();
        assertTrue(local - named >= 0 && local - named < 10000);

        click(activity.findViewById(R.id.action_bottom_record_video_ll));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.record_timer_ll).getVisibility());
        assertEquals("00:00:00", text(activity, R.id.timer_count_tv));
        // 3050 ms rather than 3000, so the third one-second tick has fired before the check.
        run(3050);
        assertEquals("00:00:03", text(activity, R.id.timer_count_tv));
        click(activity.findViewById(R.id.action_bottom_record_video_ll));
        assertEquals(View.GONE, activity.findViewById(R.id.record_timer_ll).getVisibility());
        // Stopping writes exactly one non-empty .mp4. Two more seconds then leave the timer at
        // 00:00:03, so it stopped with the recording.
        File[] clips = dir.listFiles((d, name) -> name.startsWith(prefix) && name.endsWith(".mp4"));
        assertEquals(1, clips.length);
        assertTrue(clips[0].length() > 0);
        run(2000);
        assertEquals("00:00:03", text(activity, R.id.timer_count_tv));
    }

    @Test
    public void recordTimerCountsHoursMinutesAndSeconds() {
        DeviceDisplayActivity activity = open(device(null)).get();
        run(500);
        click(activity.findViewById(R.id.action_bottom_record_video_ll));
        // one tick a second, shown as hours:minutes:seconds
        for (int i = 0; i < 75; i++) {
            // 75 ticks make 0 hours, 1 minute and 15 seconds, which shows as 00:01:15.
            run(1000);
        }
        assertEquals("00:01:15", text(activity, R.id.timer_count_tv));
    }

    @Test
    public void networkChangeUpdatesTheNetworkIcon() {
        DeviceDisplayActivity activity = open(device(null)).get();
        run(300);
        // The display reacts to the app handler's network message. The shadow's active network is
        // set first and the message is sent by hand, and idle lets the handler run before the icon
        // is checked.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        MyApplication.getApplicationHandler().sendEmptyMessage(MyApplication.NETWORK_STATUE_CHANGED);
        idle();
        assertEquals(R.mipmap.icon_wifi, imageRes(activity.findViewById(R.id.network_state_iv)));

        // A mobile network shows the generic network icon instead of the Wi-Fi one.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        MyApplication.getApplicationHandler().sendEmptyMessage(MyApplication.NETWORK_STATUE_CHANGED);
        idle();
        assertEquals(R.mipmap.icon_network_state, imageRes(activity.findViewById(R.id.network_state_iv)));
        run(1000);
        // the channel was reopened on the new network
        assertEquals("156.2KB/s", text(activity, R.id.display_fps_tv));
    }
}
