/*
 * Checks TF-card playback in DeviceDisplayActivity with the JVM default time zone set to GMT+08:00
 * for each test and restored afterwards. Device wall-clock times are handled as UTC instants plus
 * ZONE_MS and then formatted in GMT. The tests compare the date bar labels and the hour scale's
 * current time in that same form. dateBar waits until the day list is filled before tapDay clicks
 * a day. Each test then waits on the scale's time, the centre label, the live button's background
 * or a toast.
 */
package com.talrebex.sw360.fragment.display;

import static com.talrebex.sw360.activity.display.DisplayTestSupport.ID;
import static com.talrebex.sw360.activity.display.DisplayTestSupport.backgroundRes;
import static com.talrebex.sw360.activity.display.DisplayTestSupport.click;
import static com.talrebex.sw360.activity.display.DisplayTestSupport.device;
import static com.talrebex.sw360.activity.display.DisplayTestSupport.grantStorage;
import static com.talrebex.sw360.activity.display.DisplayTestSupport.open;
import static com.talrebex.sw360.activity.display.DisplayTestSupport.run;
import static com.talrebex.sw360.activity.display.DisplayTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.widget.TextView;

import com.app.jagles.video.SimulatedCamera;
import com.talrebex.sw360.R;
import com.talrebex.sw360.activity.display.DeviceDisplayActivity;
import com.talrebex.sw360.widget.VRCamTimeScaleView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * Playback from the camera's TF card, on a camera in UTC+8 that records 5 minutes at each full
 * hour (device time).
 */
@RunWith(RobolectricTestRunner.class)
public class PlaybackTest {

    /**
     * Eight hours in milliseconds, 28,800,000. Adding it to a UTC instant and formatting in GMT
     * gives device time, so 16:30 UTC becomes 00:30 on the next day.
     */
    private static final long ZONE_MS = 8 * 3600 * 1000L;
    private TimeZone mZone;
    private SimulatedCamera mCamera;

    @Before
    public void setUp() {
        mZone = TimeZone.getDefault();
        // The previous default is saved first so that tearDown can put it back for other test
        // classes.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+08:00"));
        SimulatedCamera.reset();
        mCamera = SimulatedCamera.add(ID, "pw");
        grantStorage();
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(mZone);
    }

    /**
     * Formats in GMT, so a time already shifted by ZONE_MS reads as device wall-clock time.
     */
    private static String gmt(String pattern, long time) {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(new Date(time));
    }

    /**
     * The date bar lists the 30 days up to the device's today, newest first.
     */
    private static RecyclerView dateBar(DeviceDisplayActivity activity) {
        final RecyclerView bar = activity.findViewById(R.id.time_date_scale_view);
        // Waits for all 30 days and for the holder at position 1 to be bound, since tapDay and the
        // label checks read bound holders.
        waitFor(() -> bar.getAdapter().getItemCount() == 30 && bar.findViewHolderForAdapterPosition(1) != null);
        return bar;
    }

    private static void tapDay(RecyclerView bar, int position) {
        click(bar.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.date_item_tv));
    }

    @Test
    public void pickedDayPlaysFromItsFirstRecordingThenBackToLive() {
        DeviceDisplayActivity activity = open(device(null)).get();
        run(500);
        RecyclerView bar = dateBar(activity);
        // The device's present time in the shifted form. Position 0 must show its MM/dd and
        // position 1 the day before, 86,400,000 ms earlier.
        long deviceNow = System.currentTimeMillis() + ZONE_MS;
        assertEquals(gmt("MM/dd", deviceNow), ((TextView) bar.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.date_item_tv)).getText().toString());
        assertEquals(gmt("MM/dd", deviceNow - 86400000L), ((TextView) bar.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.date_item_tv)).getText().toString());

        // yesterday's first recording starts at 00:00:00 device time
        tapDay(bar, 1);
        final VRCamTimeScaleView scale = activity.findViewById(R.id.time_hour_scale_view);
        final String yesterday = gmt("yyyy-MM-dd", deviceNow - 86400000L);
        // Picking a day seeks to its first recording. The scale must reach yesterday at 00:00 in
        // device time, compared to the minute.
        waitFor(() -> gmt("yyyy-MM-dd HH:mm", scale.getCurrentTime()).equals(yesterday + " 00:00"));
        TextView live = activity.findViewById(R.id.display_real_time_tv);
        // During playback the live button shows one background, and after returning to live it
        // shows another.
        assertEquals(R.drawable.shape_reset_pwd_clicked_bg, backgroundRes(live));

        // back to live: the scale shows the device's present time again
        click(live);
        run(1000);
        // Back on live, the scale must be within three seconds of the device's present time.
        assertTrue(Math.abs(scale.getCurrentTime() - (System.currentTimeMillis() + ZONE_MS)) < 3000);
        assertEquals(R.drawable.shape_date_bar_item_clicked_bg, backgroundRes(live));
    }

    @Test
    public void draggingTheHourScalePlaysFromTheSecondReleased() {
        DeviceDisplayActivity activity = open(device(null)).get();
        run(500);
        VRCamTimeScaleView scale = activity.findViewById(R.id.time_hour_scale_view);
        long start = scale.getCurrentTime();
        long now = SystemClock.uptimeMillis();
        // Drag from x=200 to x=290: 90 px to the right, which must move the scale more than ten
        // minutes (600,000 ms) back.
        scale.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 200, 10, 0));
        // dragging right goes back in time
        scale.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 290, 10, 0));
        TextView center = activity.findViewById(R.id.display_center_time_tv);
        // While the finger is down, the centre label shows the scale's time to the second,
        // formatted in GMT.
        assertEquals(gmt("yyyy-MM-dd HH:mm:ss", scale.getCurrentTime()), center.getText().toString());
        long picked = scale.getCurrentTime();
        assertTrue(picked < start - 600000L);
        scale.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 290, 10, 0));
        long released = SystemClock.uptimeMillis();
        // The position is read 2.5 s after release, so playback has had time to advance.
        run(2500);
        // the scale follows the playback, which runs on from the picked second
        long played = scale.getCurrentTime() - picked;
        long elapsed = SystemClock.uptimeMillis() - released;
        // Playback must start at the picked second and run no faster than real time, with one
        // second of slack.
        assertTrue("played " + played + " ms in " + elapsed + " ms", played >= 0 && played <= elapsed + 1000);
    }

    @Test
    public void dayWithoutRecordingsSaysSo() {
        // With the TF card off, the simulated camera has no recordings for any day.
        mCamera.setTfCard(false);
        DeviceDisplayActivity activity = open(device(null)).get();
        run(500);
        RecyclerView bar = dateBar(activity);
        // Position 2 is two days before the device's today.
        tapDay(bar, 2);
        final String none = activity.getString(R.string.preview_playback_no_video);
        waitFor(() -> none.equals(ShadowToast.getTextOfLatestToast()));
    }
}
