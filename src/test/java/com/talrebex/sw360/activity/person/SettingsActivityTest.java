/*
 * Covers the settings and data-statistics screens reached from the person centre. The first test
 * shows the three settings toggles writing to the "setting" preferences. It also shows the help
 * screen following the mobile-network warning kept there: while the warning is on, the teaching
 * video waits behind a dialog, and once it is off the video starts at once. The second test seeds
 * the "dataStatistics" preferences with known byte counts on a Wi-Fi connection. It then checks
 * how the statistics screen formats them and that only a confirmed clear zeroes them.
 */
package com.talrebex.sw360.activity.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;

import com.talrebex.sw360.R;
import com.talrebex.sw360.activity.help.HelpActivity02;
import com.talrebex.sw360.dialog.JAAlertDialog;
import com.talrebex.sw360.manager.SettingSharePreferencesManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Before
    public void setUpPersonCentre() {
        PersonCentre.setUp();
    }

    @After
    public void tearDownPersonCentre() {
        PersonCentre.tearDown();
    }

    /**
     * Clicks and then idles the main looper, so the toggle's handler and ButterKnife's click
     * re-enable both run before the next tap or read.
     */
    private static void tap(SettingsActivity settings, int id) {
        settings.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void togglesAreSavedAndTheHelpScreenReadsTheMobileDataWarning() {
        Context app = RuntimeEnvironment.getApplication();
        HelpActivity02 help = PersonCentre.fromPersonCentre(R.id.start_help_ll, HelpActivity02.class);
        // Robolectric's phone is on mobile data: with the warning on, the video waits for a dialog.
        help.findViewById(R.id.teaching_video_ll).performClick();
        // No activity is started: the warning dialog takes the video's place while the
        // mobile-network warning is on.
        assertNull(shadowOf(help).getNextStartedActivity());
        ((JAAlertDialog) ShadowDialog.getLatestDialog()).dismiss();

        SettingsActivity settings = PersonCentre.fromPersonCentre(R.id.start_setting_ll, SettingsActivity.class);
        tap(settings, R.id.alarm_network_tb);
        tap(settings, R.id.auto_search_nearby_tb);
        tap(settings, R.id.auto_search_new_tb);
        // A second manager on the same "setting" store reads back what the screen wrote; one tap
        // left each toggle false, so each started true.
        SettingSharePreferencesManager saved = new SettingSharePreferencesManager(app, "setting");
        assertFalse(saved.isAlarmForMobileNetwork());
        assertFalse(saved.isAutoSearchDeviceNearby());
        assertFalse(saved.isAutoSearchDeviceOnLan());
        // A second tap turns the LAN search back on, so each tap flips the stored value rather
        // than only clearing it.
        tap(settings, R.id.auto_search_new_tb);
        assertTrue(saved.isAutoSearchDeviceOnLan());

        // Runs the help screen's pending click re-enable; with the warning now off, the same row
        // starts an ACTION_VIEW intent straight away.
        shadowOf(Looper.getMainLooper()).idle();
        help.findViewById(R.id.teaching_video_ll).performClick();
        Intent video = shadowOf(help).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, video.getAction());
    }

    @Test
    public void dataStatisticsShowsTheCountsAndClearsThemAfterConfirmation() {
        Context app = RuntimeEnvironment.getApplication();
        // On Wi-Fi the session is the last mobile counter minus the one at the session's start;
        // Robolectric reports no uid traffic (-1 sent, -1 received), so that start is -2.
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        SettingSharePreferencesManager counts = new SettingSharePreferencesManager(app, "dataStatistics");
        // Seeds the counts asserted below: 512000 bytes is 512000 / 1024 = 500.00KB for today, 3
        // MiB and 10 MiB show as 3.00MB and 10.00MB for month and total, and -2 is the session
        // start.
        counts.saveOnceStatisticsData(512000, 3 * 1024 * 1024, 10 * 1024 * 1024, -2);
        // The last mobile counter is 2048 above that start, so this session shows 2048 / 1024 =
        // 2.00KB.
        counts.setLastMobile(-2 + 2048);

        SettingsActivity settings = PersonCentre.fromPersonCentre(R.id.start_setting_ll, SettingsActivity.class);
        MobileDataStatisticsActivity stats = PersonCentre.open(settings, settings.findViewById(R.id.data_statistics_ll),
                MobileDataStatisticsActivity.class);
        int[] ids = {R.id.this_time_tv, R.id.today_tv, R.id.month_tv, R.id.total_tv};
        String[] shown = {"2.00KB", "500.00KB", "3.00MB", "10.00MB"};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(shown[i], ((TextView) stats.findViewById(ids[i])).getText().toString());
        }

        stats.findViewById(R.id.clear_data_ll).performClick();
        ((JAAlertDialog) ShadowDialog.getLatestDialog()).getLeftView().performClick();
        // The left button cancels, so the total keeps its 10.00MB.
        assertEquals("10.00MB", ((TextView) stats.findViewById(R.id.total_tv)).getText().toString());
        // Idling re-enables clicks before the second tap on the clear row.
        shadowOf(Looper.getMainLooper()).idle();
        stats.findViewById(R.id.clear_data_ll).performClick();
        ((JAAlertDialog) ShadowDialog.getLatestDialog()).getRightView().performClick();
        // The right button confirms, and all four counters then read zero, formatted in KB.
        for (int id : ids) {
            assertEquals("0.00KB", ((TextView) stats.findViewById(id)).getText().toString());
        }
    }
}
