/*
 * Robolectric tests of the help screen, reached by tapping the help row on PersonCentre, which
 * click its rows and check the intents each click starts. The teaching video row depends on the
 * connection type, so network fakes the active connection before open builds the screen. On Wi-Fi
 * the video opens in an external player at once; on mobile data a warning dialog comes first. The
 * tap helper clicks a row, drains the main looper and returns the next started intent, removing it
 * from the shadow's queue.
 */
package com.talrebex.sw360.activity.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.talrebex.commonui.dialog.JAAlertBaseDialog;
import com.talrebex.sw360.R;
import com.talrebex.sw360.activity.main.PersonCentre;
import com.talrebex.sw360.manager.SettingSharePreferencesManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class HelpActivity02Test {
    /**
     * Compared exactly with the data string of the view intent, so any change to the video address
     * in the app fails both video tests.
     */
    private static final String VIDEO = "http://download.vendor.example/Video/pano360s_user_guide_eng.mp4";

    /**
     * Checks that the PersonCentre row targets HelpActivity02, then builds the activity from that
     * same intent so it gets whatever the row put in it.
     */
    private static HelpActivity02 open() {
        Intent intent = PersonCentre.tap(R.id.start_help_ll);
        assertEquals(HelpActivity02.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(HelpActivity02.class, intent).setup().get();
    }

    /**
     * Installs a connected NetworkInfo of the given type as the active network; the video tests
     * call it before open, so the screen already sees it when it is built.
     */
    private static void network(int type) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
    }

    /**
     * Returns null when the click started nothing; getNextStartedActivity consumes the intent, so
     * a second call sees only later starts.
     */
    private static Intent tap(HelpActivity02 help, int id) {
        help.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(help).getNextStartedActivity();
    }

    @Test
    public void teachingVideoOpensInAnExternalPlayerOnWifi() {
        network(ConnectivityManager.TYPE_WIFI);
        HelpActivity02 help = open();
        assertEquals("Help", ((TextView) help.findViewById(R.id.title_bar_theme_tv)).getText().toString());
        // No dialog on Wi-Fi: the click itself starts an ACTION_VIEW intent typed video/mp4, which
        // hands the file to an external player.
        Intent video = tap(help, R.id.teaching_video_ll);
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        assertEquals(VIDEO, video.getDataString());
        assertEquals("video/mp4", video.getType());
    }

    @Test
    public void onMobileDataTheVideoWaitsForTheWarningWhichCanBeTurnedOff() {
        network(ConnectivityManager.TYPE_MOBILE);
        HelpActivity02 help = open();
        // Null because nothing starts until the warning is answered.
        assertNull(tap(help, R.id.teaching_video_ll));
        JAAlertBaseDialog warning = (JAAlertBaseDialog) ShadowDialog.getLatestDialog();
        assertEquals("You are on mobile data. Continue?", warning.getContentView().getText().toString());

        // The one click both starts the video and turns the warning off.
        warning.getLeftView().performClick();       // "Don't remind me again"
        assertEquals(VIDEO, shadowOf(help).getNextStartedActivity().getDataString());
        // Reads the same preference file, "setting", through a fresh manager; false means mobile
        // data no longer triggers the warning.
        assertFalse(new SettingSharePreferencesManager(help, "setting").isAlarmForMobileNetwork());
        // Drains the work the dialog click posted before the second tap.
        shadowOf(Looper.getMainLooper()).idle();
        // With the flag off, a tap on mobile data starts the video straight away.
        assertEquals(VIDEO, tap(help, R.id.teaching_video_ll).getDataString());
    }

    @Test
    public void rowsOpenTheThreeHelpScreens() {
        HelpActivity02 help = open();

        Intent addDevice = tap(help, R.id.add_device_ll);
        assertEquals(AddDeviceHelpActivity.class.getName(), addDevice.getComponent().getClassName());
        // Each help intent is built into its own activity to check the screen lays out; here the
        // first picture must have a drawable.
        AddDeviceHelpActivity addDeviceHelp = Robolectric.buildActivity(AddDeviceHelpActivity.class, addDevice).setup().get();
        assertNotNull(((ImageView) addDeviceHelp.findViewById(R.id.add_device_pic1_iv)).getDrawable());

        Intent preview = tap(help, R.id.preview_playback_ll);
        assertEquals(PreviewAndReplayHelpActivity.class.getName(), preview.getComponent().getClassName());
        PreviewAndReplayHelpActivity previewHelp = Robolectric.buildActivity(PreviewAndReplayHelpActivity.class, preview).setup().get();
        assertEquals("Help", ((TextView) previewHelp.findViewById(R.id.title_bar_theme_tv)).getText().toString());

        Intent common = tap(help, R.id.common_problem_ll);
        assertEquals(CommonProblemHelpActivity.class.getName(), common.getComponent().getClassName());
        CommonProblemHelpActivity commonHelp = Robolectric.buildActivity(CommonProblemHelpActivity.class, common).setup().get();
        // The back arrow finishes the screen.
        commonHelp.findViewById(R.id.title_bar_back_iv).performClick();
        assertTrue(commonHelp.isFinishing());
    }
}
