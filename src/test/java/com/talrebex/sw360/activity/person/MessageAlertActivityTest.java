/*
 * Robolectric tests of the alarm-message screen against the test cloud. setUp prepares a logged-in
 * account and one device through PersonCentre; the tests then file alarms for that device, open
 * the screen from the person centre, and check paging, the day picker, the empty-day toast, the
 * push switch and the red dots. mToday anchors every alarm time. Results come back asynchronously,
 * so the tests wait by idling the main looper until a condition holds. The last test checks
 * AlertMessageList appending directly from JSON pages.
 */
package com.talrebex.sw360.activity.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.talrebex.sw360.R;
import com.talrebex.sw360.TestApplication;
import com.talrebex.sw360.TestServers;
import com.talrebex.sw360.activity.main.PersonCenterFragment;
import com.talrebex.sw360.config.MyApplication;
import com.talrebex.sw360.dialog.JADatePickerDialog;
import com.talrebex.sw360.event.MessageArrivedEvent;
import com.talrebex.sw360.network.controller.UserController;
import com.talrebex.sw360.pojo.LoginUserInfo;
import com.talrebex.sw360.pojo.message.AlertMessageList;
import com.talrebex.sw360.utils.JAGson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class MessageAlertActivityTest {

    @After
    public void tearDownPersonCentre() {
        PersonCentre.tearDown();
    }

    /** Midnight (UTC, epoch seconds) of the day the screen first shows: today on the phone. */
    private long mToday;
    /**
     * The device id that every alarm in these tests is filed under.
     */
    private String mEseeid;

    @Before
    public void setUp() throws Exception {
        PersonCentre.setUp();
        // The local date is formatted, then parsed back as UTC. For a local date D, mToday is
        // therefore D 00:00 UTC in seconds, even when the phone's zone is not UTC.
        String day = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd");
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        mToday = utc.parse(day).getTime() / 1000;
        PersonCentre.loggedIn("secret41");
        mEseeid = PersonCentre.unique("alarm");
        PersonCentre.addDevice(mEseeid, "Porch");
    }

    /** count alarms on today, one a minute back from noon (UTC; the cloud files them by UTC day). */
    private void alarmsToday(int count, int fromMinute) {
        // Alarm i is at noon minus (fromMinute + i) minutes, so alarmsToday(45, 0) files alarms
        // from 12:00 back to 11:16, newest at noon.
        for (int i = 0; i < count; i++) {
            TestServers.cloud().getState().addAlarm(mEseeid, mToday + 12 * 3600 - (fromMinute + i) * 60, "motion");
        }
    }

    private static RecyclerView list(MessageAlertActivity screen) {
        return screen.findViewById(R.id.message_recycler_view);
    }

    private static void waitForRows(MessageAlertActivity screen, int rows) {
        PersonCentre.waitFor(() -> list(screen).getAdapter().getItemCount() == rows);
    }

    /** Scrolls to the last row; when the scroll settles there the screen loads more. */
    private static void scrollToEnd(MessageAlertActivity screen) {
        RecyclerView list = list(screen);
        // smoothScrollToPosition only starts the scroll; three seconds of looper time let it
        // finish and let the end-of-list load fire.
        list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    private static String firstRowTime(MessageAlertActivity screen) {
        // Idles first so a pending adapter change is laid out. It then scrolls to the top so
        // getChildAt(0) is the first row, and the short idle lets that scroll lay out.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = list(screen);
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return ((TextView) list.getChildAt(0).findViewById(R.id.item_alert_time_tv)).getText().toString();
    }

    private MessageAlertActivity openFromPersonCentre() {
        return PersonCentre.fromPersonCentre(R.id.start_alert_message_ll, MessageAlertActivity.class);
    }

    @Test
    public void showsOneDayPageByPageAndAnotherDayFromThePicker() {
        // 45 alarms give pages of 20, 20 and 5, as the waits below expect.
        alarmsToday(45, 0);
        // The day before (its last second and its noon) and the day after are not today's.
        TestServers.cloud().getState().addAlarm(mEseeid, mToday - 1, "motion");
        TestServers.cloud().getState().addAlarm(mEseeid, mToday - 12 * 3600, "motion");
        TestServers.cloud().getState().addAlarm(mEseeid, mToday + 24 * 3600, "motion");

        MessageAlertActivity screen = openFromPersonCentre();
        // Only the 45 alarms filed for today are listed, and the first page holds 20 of them.
        waitForRows(screen, 20);
        SimpleDateFormat shown = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        shown.setTimeZone(TimeZone.getTimeZone("UTC"));
        // The first row is the noon alarm, formatted in UTC like the screen.
        assertEquals(shown.format(new Date((mToday + 12 * 3600) * 1000)), firstRowTime(screen));
        // Each scroll to the end loads one more page, 20 → 40 → 45. The fourth scroll finds
        // nothing more: it shows the no-alarm toast and keeps the 45 rows.
        scrollToEnd(screen);
        waitForRows(screen, 40);
        scrollToEnd(screen);
        waitForRows(screen, 45);
        scrollToEnd(screen);
        PersonCentre.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(screen.getString(R.string.current_date_have_no_alarm_message), ShadowToast.getTextOfLatestToast());
        assertEquals(45, list(screen).getAdapter().getItemCount());

        // Pull to refresh starts again from the first page.
        screen.onRefresh();
        waitForRows(screen, 20);

        // The title-bar button opens the date picker. Its year, month and day wheels are set to
        // yesterday's UTC date, with MONTH + 1 because Calendar counts months from 0.
        screen.findViewById(R.id.title_bar_func_iv).performClick();
        JADatePickerDialog picker = (JADatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar yesterday = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        yesterday.setTimeInMillis((mToday - 24 * 3600) * 1000);
        picker.OnPickerChanged(picker.findViewById(R.id.year_npv), String.valueOf(yesterday.get(Calendar.YEAR)));
        picker.OnPickerChanged(picker.findViewById(R.id.month_npv), String.valueOf(yesterday.get(Calendar.MONTH) + 1));
        picker.OnPickerChanged(picker.findViewById(R.id.day_npv), String.valueOf(yesterday.get(Calendar.DAY_OF_MONTH)));
        // Idles so the picker applies the changed wheels before confirm is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        picker.findViewById(R.id.right_btn).performClick();
        // Yesterday holds the two alarms filed at mToday − 1 and mToday − 12 h. The newest, one
        // second before midnight, comes first and reads 23:59:59.
        waitForRows(screen, 2);
        assertEquals(shown.format(new Date((mToday - 1) * 1000)), firstRowTime(screen));
    }

    @Test
    public void aDayWithoutAlarmsSaysSo() {
        // No alarms are filed here, so the first load gives the no-alarm toast and an empty list.
        MessageAlertActivity screen = openFromPersonCentre();
        PersonCentre.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(screen.getString(R.string.current_date_have_no_alarm_message), ShadowToast.getTextOfLatestToast());
        assertEquals(0, list(screen).getAdapter().getItemCount());
    }

    @Test
    public void monthLengthsSetTheDayRangeOfThePicker() {
        MessageAlertActivity screen = openFromPersonCentre();
        screen.findViewById(R.id.title_bar_func_iv).performClick();
        JADatePickerDialog picker = (JADatePickerDialog) ShadowDialog.getLatestDialog();
        com.talrebex.sw360.widget.NumberPickerView days = picker.findViewById(R.id.day_npv);
        // February 2024 accepts day 29 but not 30, February 2023 refuses 29, and December accepts
        // 31; setValue reports whether the value is within the day wheel's current range.
        picker.OnPickerChanged(picker.findViewById(R.id.year_npv), "2024");
        picker.OnPickerChanged(picker.findViewById(R.id.month_npv), "2");
        assertTrue(days.setValue(29));
        assertFalse(days.setValue(30));
        picker.OnPickerChanged(picker.findViewById(R.id.year_npv), "2023");
        assertFalse(days.setValue(29));
        picker.OnPickerChanged(picker.findViewById(R.id.month_npv), "12");
        assertTrue(days.setValue(31));
    }

    /** The alarm switch as the cloud keeps it. */
    private static int alarmSwitch() {
        // Reads the options straight from the cloud with the account's token, so the check does
        // not depend on what the screen shows.
        LoginUserInfo info = PersonCentre.await(l -> UserController.getUserOptions(PersonCentre.token(), l));
        return info.getAlarmswitch();
    }

    /** Opens the screen and waits for both its first answers: the (empty) list and the switch. */
    private MessageAlertActivity openAndSettle() {
        // Resets the toast so that the wait below sees this opening's toast, not one left by an
        // earlier opening.
        ShadowToast.reset();
        MessageAlertActivity screen = openFromPersonCentre();
        PersonCentre.waitFor(() -> ShadowToast.getLatestToast() != null);
        // The switch's answer is sent first but may come second.
        for (int i = 0; i < 10; i++) {
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        return screen;
    }

    @Test
    public void pushSwitchIsReadFromAndWrittenToTheCloud() {
        // New accounts have push on; the screen shows that, so a tap turns it off.
        openAndSettle().findViewById(R.id.message_push_tb).performClick();
        // waitFor repeats the cloud read until the tap's write shows; the second opening then
        // reads 0, so its tap writes 1.
        PersonCentre.waitFor(() -> alarmSwitch() == 0);
        openAndSettle().findViewById(R.id.message_push_tb).performClick();
        PersonCentre.waitFor(() -> alarmSwitch() == 1);
    }

    @Test
    public void pushDotsClearWhenTheMessagesOpenAndAClickedNotificationOpensNoSecondList() {
        List<Boolean> mainTabDot = new ArrayList<>();
        // Records each value sent to the main tab's dot listener; the finally block removes the
        // listener so later tests do not add to this list.
        MessageArrivedEvent.getInstance().setPersonRedListener(mainTabDot::add);
        try {
            PersonCenterFragment centre = PersonCentre.personTab();
            View dot = centre.getView().findViewById(R.id.alert_red_circle_iv);
            // What the push receiver does when a message arrives.
            MessageArrivedEvent.getInstance().getOnPushMessageListener().onMessageArrived();
            assertEquals(View.VISIBLE, dot.getVisibility());
            PersonCentre.open(centre.getActivity(), centre.getView().findViewById(R.id.start_alert_message_ll),
                    MessageAlertActivity.class);
            assertEquals(View.GONE, dot.getVisibility());
            // Exactly two calls are expected: true when the message arrived and false when the
            // list opened.
            assertEquals(2, mainTabDot.size());
            assertTrue(mainTabDot.get(0));
            assertFalse(mainTabDot.get(1));
        } finally {
            MessageArrivedEvent.getInstance().setPersonRedListener(null);
        }

        // A notification clicked while the messages are on top opens no second list.
        TestApplication.freshApplicationHandler();
        Robolectric.buildActivity(MessageAlertActivity.class).setup();
        MyApplication.getApplicationHandler().sendEmptyMessage(MyApplication.NOTIFICATION_MESSAGE_CLICKED);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /**
     * Builds a page from JSON with the given total count and one message at the given time.
     */
    private static AlertMessageList page(int count, long time) {
        return JAGson.getInstance().fromJson("{\"count\":" + count + ",\"list_count\":1,\"list\":[{\"time\":" + time + "}]}",
                AlertMessageList.class);
    }

    @Test
    public void aNextPageAfterMoreAlarmsArrivedThanAreShownIsAppended() {
        AlertMessageList shown = new AlertMessageList();
        shown.addMessage(page(1, 100));
        // Two alarms arrived meanwhile, more than the one row shown.
        shown.addMessage(page(3, 200));

        // Both messages are kept in order: the message from the page with count 3 is appended
        // after the first and carries time 200.
        assertEquals(2, shown.getList().size());
        assertEquals(200, shown.getList().get(1).getTime());
    }
}
