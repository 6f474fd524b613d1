/*
 * Tests MainActivity with a freshly logged-in account: tab taps switch the pager page and the
 * selected tab, the title-bar button opens the device-type choice, a screen-on broadcast reloads
 * the device list, and push messages bind a channel, light the red dots and route a notification
 * tap. assertTab() checks the pager index together with which of the three selectable tabs is
 * marked. The store page has no selectable tab, so its pager index and tab index differ from then
 * on.
 */
package com.talrebex.sw360.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.baidu.android.pushservice.PushConstants;
import com.talrebex.sw360.R;
import com.talrebex.sw360.TestAccounts;
import com.talrebex.sw360.TestApplication;
import com.talrebex.sw360.TestServers;
import com.talrebex.sw360.activity.device.AddDeviceTypeActivity;
import com.talrebex.sw360.activity.person.MessageAlertActivity;
import com.talrebex.sw360.cache.CacheUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * page is the pager index and tab is the index among the three selectable tabs. A tab of -1
     * matches none of them, so every tab must be unselected; for example, the store page is
     * checked as page 2 with tab -1.
     */
    private static void assertTab(MainActivity main, int page, int tab) {
        assertEquals(page, main.mViewPager.getCurrentItem());
        for (int i = 0; i < 3; i++) {
            assertEquals(i == tab, main.tabImageViews.get(i).isSelected());
            assertEquals(i == tab, main.tabTextViews.get(i).isSelected());
        }
    }

    @Test
    public void tabsSwitchPagesAndTabStatesAndStoreShowsItsWebPage() {
        MainScreens.login("secret1");
        MainActivity main = MainScreens.startMain().get();
        assertTab(main, 0, 0);
        // The title-bar function button is shown on the device page and hidden on the demos page.
        assertEquals(View.VISIBLE, main.mTitleBarFuncIv.getVisibility());

        MainScreens.click(main.findViewById(R.id.tabs_demos_center_fl));
        assertTab(main, 1, 1);
        assertEquals(View.GONE, main.mTitleBarFuncIv.getVisibility());

        MainScreens.click(main.findViewById(R.id.tabs_store_fl));
        assertTab(main, 2, -1);
        WebView store = main.findViewById(R.id.store_wv);
        // Opening the store tab loads its web page into the WebView.
        assertEquals("http://www.baidu.com", shadowOf(store).getLastLoadedUrl());

        MainScreens.click(main.findViewById(R.id.tabs_my_fl));
        // The "my" page is pager index 3 but tab index 2, because the store has no selectable tab.
        assertTab(main, 3, 2);

        MainScreens.click(main.findViewById(R.id.tabs_my_device_fl));
        assertTab(main, 0, 0);
    }

    @Test
    public void addButtonOpensDeviceTypeChoice() {
        MainScreens.login("secret1");
        MainActivity main = MainScreens.startMain().get();
        MainScreens.click(main.findViewById(R.id.title_bar_func_iv));
        assertEquals(AddDeviceTypeActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void screenOnReloadsTheDeviceList() {
        // The token lets the test add a device on the cloud directly, without the app seeing it.
        String token = MainScreens.login("secret1");
        MainActivity main = MainScreens.startMain().get();
        final MyDeviceFragment devices = MainScreens.fragment(main, MyDeviceFragment.class);
        MainScreens.awaitTrue(() -> !devices.mRefreshLayout.isRefreshing());
        // A new account has no devices, so this one item is the footer row that ends the list.
        assertEquals(1, adapterSize(devices));

        MainScreens.addDevice(token, "51000001", "Hall", "pw1", null);
        // The screen-on broadcast makes the fragment fetch the list again, which brings in the
        // device added behind its back.
        main.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        MainScreens.awaitTrue(() -> adapterSize(devices) == 2);
        assertFalse(devices.mRefreshLayout.isRefreshing());
    }

    private static int adapterSize(MyDeviceFragment fragment) {
        return fragment.mRecyclerView.getAdapter().getItemCount();
    }

    @Test
    public void pushBindsTheChannelLightsTheDotsAndATapOpensTheAlarmList() {
        MainScreens.login("secret1");
        MainActivity main = MainScreens.startMain().get();
        Application app = RuntimeEnvironment.getApplication();
        String user = CacheUser.getInstance(app).getUserName();
        // Takes the channel id from the push service's receive broadcast; if there are several,
        // the last one wins.
        String channelId = null;
        for (Intent sent : shadowOf(app).getBroadcastIntents()) {
            if (PushConstants.ACTION_RECEIVE.equals(sent.getAction())) {
                channelId = sent.getStringExtra(PushConstants.EXTRA_CHANNEL_ID);
            }
        }
        Set<String> bound = Collections.singleton(channelId);
        // Waits up to 5 s until the cloud holds exactly this one channel as the user's push token.
        TestAccounts.waitFor(5000, () -> bound.equals(TestServers.cloud().getState().pushTokens(user)));
        assertEquals(View.GONE, main.mNewRedCircleV.getVisibility());

        // A push message lights the dot on the main tab and the alarm dot in the person centre.
        app.sendBroadcast(new Intent(PushConstants.ACTION_MESSAGE).putExtra(PushConstants.EXTRA_MESSAGE, "alarm"));
        MainScreens.idle();
        // isShown() also requires the parents to be visible, not only the view itself.
        assertTrue(main.mNewRedCircleV.isShown());
        assertEquals(View.VISIBLE, MainScreens.fragment(main, PersonCenterFragment.class).mAlarmRedCircleIv.getVisibility());

        TestApplication.freshApplicationHandler();
        app.sendBroadcast(new Intent(PushConstants.ACTION_NOTIFICATION_CLICK));
        MainScreens.idle();
        // The notification tap starts the alarm list from the application, so it is read from the
        // application's shadow.
        assertEquals(MessageAlertActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
