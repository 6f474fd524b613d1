/*
 * Drives a gateway's one-key firmware update. The update screen is started from the intent the
 * gateway screen fires, and the test follows the polled progress shown per channel until channel
 * four reads "Updated". It then checks every channel's version on the camera.
 */
package com.talrebex.sw360.activity.setting;

import static com.talrebex.sw360.activity.setting.SettingsFixture.idle;
import static com.talrebex.sw360.activity.setting.SettingsFixture.idleFor;
import static com.talrebex.sw360.activity.setting.SettingsFixture.readCamera;
import static com.talrebex.sw360.activity.setting.SettingsFixture.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.talrebex.sw360.R;
import com.talrebex.sw360.pojo.device.DeviceInfo;
import com.talrebex.sw360.pojo.device.VConInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GWFirmWareUpdateActivityTest {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void oneKeyUpdateShowsPolledProgressUntilEveryChannelIsUpdated() {
        DeviceInfo info = SettingsFixture.gateway();
        TFcardSettingsActivity gatewayScreen = TFcardSettingsActivityTest.open(info);
        tap(gatewayScreen, R.id.fireware_update_ll);
        GWFirmWareUpdateActivity activity = Robolectric.buildActivity(GWFirmWareUpdateActivity.class,
                shadowOf(gatewayScreen).getNextStartedActivity()).setup().get();
        // The looper is idled so that the screen's first status request is answered before the
        // update tap.
        idle();

        tap(activity, R.id.firmware_update_tv);
        // The first status: channel 1 downloading, its progress bar in place of its title.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.channel_one_pb).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.channel_one_tv).getVisibility());
        boolean sawChannelFour = false;
        // The loop allows at most 20 rounds of 3000 ms of looper time, 60 s of Robolectric clock,
        // and stops as soon as channel four reads "Updated". idleFor advances that clock, so the
        // screen's delayed status polls run without real waiting.
        for (int i = 0; i < 20 && !"Updated".equals(text(activity, R.id.channel_four_update_tv)); i++) {
            idleFor(3000);
            // Channel four's progress bar is visible only while that channel downloads, so it is
            // sampled every round and the flag records that it appeared at least once.
            sawChannelFour |= activity.findViewById(R.id.channel_four_pd).getVisibility() == View.VISIBLE;
        }
        assertTrue(sawChannelFour);
        assertEquals("Updated", text(activity, R.id.channel_four_update_tv));
        // Once every channel is done, channel one's title is back in place of its progress bar.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.channel_one_tv).getVisibility());

        // Every entry in the camera's channel info must report 1.0.1, so no channel was skipped by
        // the one-key update.
        for (VConInfo.ChannelInfoClass channel : readCamera(info).getIPCam().getChannelInfo()) {
            assertEquals("1.0.1", channel.getVersion());
        }
    }
}
