/*
 * Drives the record-schedule screen under Robolectric, both when it is started from the device
 * settings screen and when it is opened directly with a schedule list in its intent. Each test
 * reads rows through row(), which lays out the list so that holders exist, and changes times
 * through the time picker dialog by dragging its hour wheel with dragUp(). Results are read from
 * the finishing activity's result intent, or, in the first test, from the camera after settings
 * saves. The fixture's LiveViewNames is attached before each test and detached after it.
 */
package com.talrebex.sw360.activity.setting;

import static com.talrebex.sw360.activity.setting.SettingsFixture.idle;
import static com.talrebex.sw360.activity.setting.SettingsFixture.idleFor;
import static com.talrebex.sw360.activity.setting.SettingsFixture.pickBottomItem;
import static com.talrebex.sw360.activity.setting.SettingsFixture.readCamera;
import static com.talrebex.sw360.activity.setting.SettingsFixture.tap;
import static com.talrebex.sw360.activity.setting.SettingsFixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.talrebex.sw360.R;
import com.talrebex.sw360.dialog.JATimePickerDialog;
import com.talrebex.sw360.pojo.device.DeviceInfo;
import com.talrebex.sw360.pojo.device.VConInfo;
import com.talrebex.sw360.widget.NumberPickerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VideoDateActivityTest {
    /**
     * The before and after hooks share this object, so each test attaches it and detaches it even
     * when the test fails.
     */
    private final SettingsFixture.LiveViewNames mLiveView = new SettingsFixture.LiveViewNames();

    @Before
    public void openLiveView() {
        mLiveView.attach();
    }

    @After
    public void closeLiveView() {
        mLiveView.detach();
    }

    /**
     * Measures and lays out the list at a fixed 1080 by 1920 before looking a row up, so holders
     * exist and show the adapter's latest data. Callers fetch a row again after each change rather
     * than keeping an old holder. Returns null for a position that is not laid out.
     */
    static RecyclerView.ViewHolder row(Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.ja_recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position);
    }

    private static String text(RecyclerView.ViewHolder holder, int id) {
        return ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    /**
     * Drags the picker up by the given number of items, lets it snap, and draws frames until it
     * has settled (the picker reports its value from computeScroll, as a drawing pass calls it).
     */
    static void dragUp(Dialog dialog, NumberPickerView picker, int items) {
        View root = dialog.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        // The wheel's height is split into three rows, and the touch starts at its middle.
        // Example: a 300-pixel picker gives rows of 100 and starts at 150, and for 8 items it ends
        // at 150 - 800 - 30 = -680.
        float item = picker.getHeight() / 3f;
        float y = picker.getHeight() / 2f;
        // The extra 0.3 of a row is less than half a row, so the snap settles back onto exactly
        // the requested item.
        float to = y - items * item - item * 0.3f;
        long t = SystemClock.uptimeMillis();
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 10, to, 0));
        // This second move comes at the same point a second later, so there is no recent motion
        // and the release carries no speed to fling on; only the snap moves the wheel.
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t + 1100, MotionEvent.ACTION_MOVE, 10, to, 0));
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t + 1200, MotionEvent.ACTION_UP, 10, to, 0));
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // Forty frames 20 ms apart give the snap 800 ms of animation. Each draw runs
        // computeScroll, so the picker reports where it stopped.
        for (int i = 0; i < 40; i++) {
            idleFor(20);
            root.draw(new Canvas(bitmap));
        }
    }

    @Test
    public void editedAddedAndDeletedRowsGoBackToSettingsAndOnToTheCamera() {
        // The same info is read back through the fixture at the end to see what settings saved to
        // the camera.
        DeviceInfo info = SettingsFixture.camera();
        DeviceSettingsActivity settings = DeviceSettingsActivityTest.open(info);
        tap(settings, R.id.record_settings_ll);
        pickBottomItem(settings, "Record", 0);

        tap(settings, R.id.video_schedule_ll);
        // The schedule screen is started for a result, so its intent is taken from the settings
        // shadow and launched by hand. The same intent is later handed back with the result.
        Intent started = shadowOf(settings).getNextStartedActivityForResult().intent;
        assertEquals(VideoDateActivity.class.getName(), started.getComponent().getClassName());
        VideoDateActivity schedule = Robolectric.buildActivity(VideoDateActivity.class, started).setup().get();
        idle();
        // The list holds one row per period plus a last row whose add button is shown, so the
        // default single all-day period gives two items with the add button hidden on row 0.
        RecyclerView.ViewHolder allDay = row(schedule, 0);
        assertEquals("00:00:00", text(allDay, R.id.item_from_tv));
        assertEquals("23:59:59", text(allDay, R.id.item_to_tv));
        assertTrue(allDay.itemView.findViewById(R.id.item_mon_tv).isSelected());
        assertEquals(View.GONE, allDay.itemView.findViewById(R.id.item_add_ll).getVisibility());

        // Monday off, and the period starts at 08:00.
        tap(allDay.itemView.findViewById(R.id.item_mon_tv));
        // Row 0 is fetched again because the day tap rebinds it.
        tap(row(schedule, 0).itemView.findViewById(R.id.item_from_tv));
        JATimePickerDialog picker = (JATimePickerDialog) ShadowDialog.getLatestDialog();
        // Dragging the hour wheel up 8 items from 00 sets the start hour to 08.
        dragUp(picker, (NumberPickerView) picker.findViewById(R.id.hour_npv), 8);
        // Confirming closes the dialog and writes the new start into the row. The row also keeps
        // Monday unmarked from the earlier tap.
        tap(picker.findViewById(R.id.right_btn));
        assertFalse(picker.isShowing());
        assertEquals("08:00:00", text(row(schedule, 0), R.id.item_from_tv));
        assertFalse(row(schedule, 0).itemView.findViewById(R.id.item_mon_tv).isSelected());

        // A period added at the top, then deleted again.
        tap(row(schedule, 1).itemView.findViewById(R.id.item_add_ll));
        assertEquals(3, ((RecyclerView) schedule.findViewById(R.id.ja_recyclerView)).getAdapter().getItemCount());
        tap(row(schedule, 0).itemView.findViewById(R.id.item_delete_iv));
        assertEquals(2, ((RecyclerView) schedule.findViewById(R.id.ja_recyclerView)).getAdapter().getItemCount());

        // Back finishes with RESULT_OK and the edited list. receiveResult delivers it to settings
        // as if the system had returned it.
        tap(schedule, R.id.title_bar_back_iv);
        assertTrue(schedule.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(schedule).getResultCode());
        Intent result = shadowOf(schedule).getResultIntent();
        shadowOf(settings).receiveResult(started, Activity.RESULT_OK, result);

        // The title bar's right view saves to the camera. The wait ends once settings finishes,
        // and only then is the camera's schedule read.
        tap(settings, R.id.title_bar_right_view);
        waitFor("the save to close the screen", settings::isFinishing);
        List<VConInfo.RecordScheduleClass> onCamera = readCamera(info).getIPCam().getTfcardManager().getTFcard_recordSchedule();
        assertEquals(1, onCamera.size());
        // Sunday is 0 and Monday is 1 here, so removing Monday from the all-day set leaves
        // 0,2,3,4,5,6.
        assertEquals("0,2,3,4,5,6", onCamera.get(0).getWeekday());
        assertEquals("08:00:00", onCamera.get(0).getBeginTime());
        assertEquals("23:59:59", onCamera.get(0).getEndTime());
    }

    /**
     * Builds the schedule from flat triples of weekday list, start and end, so the arguments must
     * come in multiples of three; a leftover one or two indexes past the end and throws. Puts the
     * list under record_schedule and returns the activity once it is set up and idle.
     */
    private static VideoDateActivity openWith(String... rows) {
        ArrayList<VConInfo.RecordScheduleClass> schedule = new ArrayList<>();
        for (int i = 0; i < rows.length; i += 3) {
            VConInfo.RecordScheduleClass row = new VConInfo.RecordScheduleClass();
            row.setWeekday(rows[i]);
            row.setBeginTime(rows[i + 1]);
            row.setEndTime(rows[i + 2]);
            schedule.add(row);
        }
        Intent intent = new Intent(SettingsFixture.app(), VideoDateActivity.class);
        intent.putExtra("record_schedule", schedule);
        VideoDateActivity activity = Robolectric.buildActivity(VideoDateActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    @Test
    public void weekdayListsBecomeDayMarksAndRowsWithoutDaysAreLeftOut() {
        // Two periods: Monday, Wednesday and Friday from 08 to 12, and Sunday from 20 to 23. With
        // the trailing add row the list has three items, so row 2 carries the visible add button.
        VideoDateActivity schedule = openWith("1,3,5", "08:00:00", "12:00:00", "0", "20:00:00", "23:00:00");
        RecyclerView.ViewHolder first = row(schedule, 0);
        assertTrue(first.itemView.findViewById(R.id.item_mon_tv).isSelected());
        assertFalse(first.itemView.findViewById(R.id.item_tue_tv).isSelected());
        assertTrue(first.itemView.findViewById(R.id.item_fri_tv).isSelected());
        assertEquals(View.VISIBLE, row(schedule, 2).itemView.findViewById(R.id.item_add_ll).getVisibility());

        // Unmarking Sunday leaves the second period with no day at all. It is then dropped from
        // the result, while the first period keeps its weekday string unchanged.
        tap(row(schedule, 1).itemView.findViewById(R.id.item_sun_tv));
        tap(schedule, R.id.title_bar_back_iv);
        List<VConInfo.RecordScheduleClass> result = (List<VConInfo.RecordScheduleClass>)
                shadowOf(schedule).getResultIntent().getSerializableExtra("record_schedule");
        assertEquals(1, result.size());
        assertEquals("1,3,5", result.get(0).getWeekday());
        assertEquals("08:00:00", result.get(0).getBeginTime());
        assertEquals("12:00:00", result.get(0).getEndTime());
    }

    @Test
    public void endNotAfterStartIsRefused() {
        // One Tuesday period from 08:00 to 12:00, so the end picker opens at 12.
        VideoDateActivity schedule = openWith("2", "08:00:00", "12:00:00");
        tap(row(schedule, 0).itemView.findViewById(R.id.item_to_tv));
        JATimePickerDialog picker = (JATimePickerDialog) ShadowDialog.getLatestDialog();
        // 12 + 20 hours wraps round to 08:00, the start time.
        dragUp(picker, (NumberPickerView) picker.findViewById(R.id.hour_npv), 20);
        tap(picker.findViewById(R.id.right_btn));
        assertEquals("12:00:00", text(row(schedule, 0), R.id.item_to_tv));

        // The picker is opened again and the newest dialog is taken, since the earlier one was
        // confirmed.
        tap(row(schedule, 0).itemView.findViewById(R.id.item_to_tv));
        picker = (JATimePickerDialog) ShadowDialog.getLatestDialog();
        // 12 plus 21 hours wraps to 09:00, one hour after the start, so this end is accepted.
        dragUp(picker, (NumberPickerView) picker.findViewById(R.id.hour_npv), 21);
        tap(picker.findViewById(R.id.right_btn));
        assertEquals("09:00:00", text(row(schedule, 0), R.id.item_to_tv));
    }
}
