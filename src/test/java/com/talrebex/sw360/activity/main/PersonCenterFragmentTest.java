/*
 * Robolectric tests of the person-centre tab of MainActivity. Each test logs in through
 * MainScreens, starts the main screen and switches to the tab, then checks what the tab shows or
 * what a tap starts. The first test publishes a newer app version on the cloud state before
 * opening the tab and withdraws it in a finally block, so later tests never see it. It then checks
 * the version, greeting and last-login texts against CacheUser and follows the alert dot through a
 * pushed message. The second test taps every entry in turn and checks each started screen with
 * assertStarted.
 */
package com.talrebex.sw360.activity.main;

import static com.talrebex.sw360.activity.main.MainScreens.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.talrebex.cloudstub.CloudState;
import com.talrebex.sw360.R;
import com.talrebex.sw360.TestServers;
import com.talrebex.sw360.activity.help.HelpActivity02;
import com.talrebex.sw360.activity.person.MessageAlertActivity;
import com.talrebex.sw360.activity.person.NativeResourcesActivity;
import com.talrebex.sw360.activity.person.PersonalInformationActivity;
import com.talrebex.sw360.activity.person.SettingsActivity;
import com.talrebex.sw360.activity.person.ShareManagerActivity;
import com.talrebex.sw360.cache.CacheUser;
import com.talrebex.sw360.event.MessageArrivedEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class PersonCenterFragmentTest {

    /**
     * Reads the text of a view on the main screen; a view with that id that is not a TextView
     * fails with ClassCastException.
     */
    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void showsVersionUpdateDotGreetingLastLoginAndAlertDot() {
        CloudState cloud = TestServers.cloud().getState();
        cloud.publishAppVersion("9.9.9");
        final MainActivity main;
        try {
            MainScreens.login("secret1");
            main = MainScreens.startMain().get();
            click(main.findViewById(R.id.tabs_my_fl));
            // Polls until the update dot shows, so the version published above has been read
            // before the finally block withdraws it.
            MainScreens.awaitTrue(() -> main.findViewById(R.id.red_circle_iv).getVisibility() == View.VISIBLE);
        } finally {
            cloud.publishAppVersion(null);
        }
        assertEquals("Version:3.0.2", text(main, R.id.current_version_tv));
        CacheUser cache = CacheUser.getInstance(main);
        assertEquals("Hello, " + cache.getUserName(), text(main, R.id.hello_username_tv));
        // The day and hour views are checked against one formatted time: substring(0, 10) is the
        // yyyy-MM-dd part and substring(11) is the HH:mm part after the space.
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(cache.getLastTime()));
        assertEquals(main.getString(R.string.me_lastAccessTime) + time.substring(0, 10),
                text(main, R.id.last_login_time_day_tv));
        // Only a prefix is checked, so the hour view may carry more text after HH:mm.
        assertTrue(text(main, R.id.last_login_time_hour_tv).startsWith(time.substring(11)));

        // A pushed alarm lights the alert dot here and on the tab; opening the messages clears both.
        MessageArrivedEvent.getInstance().getOnPushMessageListener().onMessageArrived();
        assertTrue(main.findViewById(R.id.alert_red_circle_iv).isShown());
        assertTrue(main.mNewRedCircleV.isShown());
        click(main.findViewById(R.id.start_alert_message_ll));
        assertEquals(View.GONE, main.findViewById(R.id.alert_red_circle_iv).getVisibility());
        assertEquals(View.GONE, main.mNewRedCircleV.getVisibility());
        assertStarted(main, MessageAlertActivity.class);
    }

    @Test
    public void entriesOpenTheirScreens() {
        MainScreens.login("secret1");
        MainActivity main = MainScreens.startMain().get();
        click(main.findViewById(R.id.tabs_my_fl));
        int[] entries = {R.id.start_personal_information_ll, R.id.start_help_ll, R.id.start_local_resource_fl,
                R.id.share_manager_ll, R.id.start_alert_message_ll, R.id.start_setting_ll};
        Class<?>[] screens = {PersonalInformationActivity.class, HelpActivity02.class, NativeResourcesActivity.class,
                ShareManagerActivity.class, MessageAlertActivity.class, SettingsActivity.class};
        // entries and screens are parallel arrays, so index i of one must match index i of the
        // other. assertStarted consumes each started intent, which makes the next check read the
        // next one.
        for (int i = 0; i < entries.length; i++) {
            click(main.findViewById(entries[i]));
            assertStarted(main, screens[i]);
        }
        // The cloud-storage row is on the tab but hidden.
        assertEquals(View.GONE, main.findViewById(R.id.start_cloud_storage_ll).getVisibility());
    }

    /**
     * Takes the next intent recorded by Robolectric, in the order activities were started. It
     * checks both the target class and that the package manager resolves the intent. With nothing
     * started, intent is null and the test fails with NullPointerException.
     */
    private static void assertStarted(MainActivity main, Class<?> screen) {
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertNotNull(main.getPackageManager().resolveActivity(intent, 0));
    }
}
