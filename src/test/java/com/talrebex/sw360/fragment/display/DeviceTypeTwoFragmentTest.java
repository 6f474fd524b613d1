/*
 * Drives DeviceDisplayActivity under Robolectric against a SimulatedCamera registered under ID.
 * The activity is opened with a device detail that reports PTZ support, so it hosts
 * DeviceTypeTwoFragment. Before each test, setUp clears the simulated camera registry, adds one
 * camera and grants storage. The tests click the fragment's controls and check the results on the
 * camera (PTZ position, talking), in the device's download folder (screenshots, recordings) and on
 * the views themselves.
 */
package com.talrebex.sw360.fragment.display;

import static com.talrebex.sw360.activity.display.DisplayTestSupport.ID;
import static com.talrebex.sw360.activity.display.DisplayTestSupport.click;
import static com.talrebex.sw360.activity.display.DisplayTestSupport.device;
import static com.talrebex.sw360.activity.display.DisplayTestSupport.grantStorage;
import static com.talrebex.sw360.activity.display.DisplayTestSupport.open;
import static com.talrebex.sw360.activity.display.DisplayTestSupport.run;
import static com.talrebex.sw360.activity.display.DisplayTestSupport.touch;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.app.jagles.video.GLVideoDisplay;
import com.app.jagles.video.SimulatedCamera;
import com.talrebex.sw360.R;
import com.talrebex.sw360.activity.display.DeviceDisplayActivity;
import com.talrebex.sw360.activity.setting.DeviceSettingsActivity;
import com.talrebex.sw360.utils.FileUtil;
import com.talrebex.sw360.widget.JARemoteSensor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class DeviceTypeTwoFragmentTest {

    /**
     * Device detail JSON with "ptz":true and a full battery, and with ID as the serial so that it
     * matches the simulated camera; the first test asserts that this detail makes the activity
     * pick DeviceTypeTwoFragment.
     */
    private static final String PTZ_DETAIL = "{\"version\":\"1.0.0\",\"deviceInfo\":{\"model\":\"C1-SIM\",\"serial\":\"" + ID
            + "\",\"scene\":0},\"timeInfo\":{\"timeZone\":0},\"speciality\":{\"battery\":100,\"ptz\":true}}";
    private SimulatedCamera mCamera;

    @Before
    public void setUp() {
        // Clears cameras left by an earlier test, so that getPtz and isTalking start from a fresh
        // camera each time.
        SimulatedCamera.reset();
        mCamera = SimulatedCamera.add(ID, "pw");
        // Screenshots and recordings are written to the download folder, which needs storage
        // permission.
        grantStorage();
    }

    /**
     * Sends one down, move and up gesture to the remote sensor, moved by dx and dy pixels, so a
     * negative dy drags up and a negative dx drags left.
     */
    private static void drag(JARemoteSensor sensor, float dx, float dy) {
        // Starts the gesture 8 px up and left of the sensor's centre, with the same value used for
        // x and y.
        float c = sensor.getWidth() / 2f - 8;
        sensor.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, c, c, 0));
        sensor.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, c + dx, c + dy, 0));
        // Draws the sensor into an offscreen bitmap while the finger is still down, so the view's
        // drawing runs between the move and the release.
        sensor.draw(new Canvas(Bitmap.createBitmap(sensor.getWidth(), sensor.getHeight(), Bitmap.Config.ARGB_8888)));
        sensor.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, c + dx, c + dy, 0));
    }

    /**
     * The drag distances are in pixels, so the qualifier fixes the screen density they are
     * measured at.
     */
    @Test
    @Config(qualifiers = "xhdpi")
    public void ptzPanelMovesTheCamera() {
        DeviceDisplayActivity activity = open(device(PTZ_DETAIL)).get();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.base_frame_view) instanceof DeviceTypeTwoFragment);
        // Lets the connection and the first layout settle before the controls are looked up.
        run(500);
        View panel = activity.findViewById(R.id.cloud_control_Ll);
        assertEquals(View.GONE, panel.getVisibility());
        // The cruise button opens the PTZ panel in place of the time bar, and back_tv reverses
        // both at the end of the test.
        click(activity.findViewById(R.id.action_bottom_cruise_ll));
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.time_bar_ll).getVisibility());

        click(activity.findViewById(R.id.scale_big_fl));
        run(100);
        click(activity.findViewById(R.id.scale_big_fl));
        run(100);
        click(activity.findViewById(R.id.scale_small_fl));
        // Two zoom-ins and one zoom-out leave the third PTZ value at 1, while the first two stay
        // at 0.
        assertArrayEquals(new int[]{0, 0, 1}, mCamera.getPtz());

        JARemoteSensor sensor = activity.findViewById(R.id.ja_remote_sensor);
        drag(sensor, 0, -80);
        // An 80 px drag upward raises the second value from 0 to 1.
        assertArrayEquals(new int[]{0, 1, 1}, mCamera.getPtz());
        drag(sensor, -80, 0);
        // An 80 px drag to the left sets the first value to -1, and the earlier values stay as
        // they were.
        assertArrayEquals(new int[]{-1, 1, 1}, mCamera.getPtz());

        click(activity.findViewById(R.id.back_tv));
        assertEquals(View.GONE, panel.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.time_bar_ll).getVisibility());
    }

    @Test
    public void commonControlsAndSettings() {
        DeviceDisplayActivity activity = open(device(PTZ_DETAIL)).get();
        run(500);
        // Both the screenshot and the recording are looked for in this per-device folder.
        File dir = new File(FileUtil.getDownloadDir(ID + "/"));

        click(activity.findViewById(R.id.action_bottom_screenshot_ll));
        // Matches only names made of digits plus .jpg, and exactly one such file is expected after
        // one click.
        File[] shots = dir.listFiles((d, name) -> name.matches("\\d+\\.jpg"));
        assertEquals(1, shots.length);
        assertNotNull(BitmapFactory.decodeFile(shots[0].getPath()));

        click(activity.findViewById(R.id.action_bottom_record_video_ll));
        // Stepping 2050 ms moves the recording timer past two whole seconds, so it reads 00:00:02.
        run(2050);
        assertEquals("00:00:02", ((TextView) activity.findViewById(R.id.timer_count_tv)).getText().toString());
        click(activity.findViewById(R.id.action_bottom_record_video_ll));
        assertEquals(View.GONE, activity.findViewById(R.id.record_timer_ll).getVisibility());
        // Stopping the recording hides the timer and leaves one digits-only .mp4 file.
        assertEquals(1, dir.listFiles((d, name) -> name.matches("\\d+\\.mp4")).length);

        // Audio permission is granted before the talk button is pressed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        View talk = activity.findViewById(R.id.action_bottom_talk_ll);
        // Talking lasts only while the button is held: ACTION_DOWN starts it and ACTION_UP ends
        // it.
        touch(talk, MotionEvent.ACTION_DOWN);
        assertTrue(mCamera.isTalking());
        touch(talk, MotionEvent.ACTION_UP);
        assertFalse(mCamera.isTalking());

        GLVideoDisplay display = activity.findViewById(R.id.ja_video_display);
        // The sound icon switches on audio playback in the video display, checked through its
        // isPlayAudio_ field.
        click(activity.findViewById(R.id.display_sound_iv));
        assertTrue(display.isPlayAudio_);

        // The settings icon must start DeviceSettingsActivity, read from the next started intent.
        click(activity.findViewById(R.id.title_bar_func_iv));
        assertEquals(DeviceSettingsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
