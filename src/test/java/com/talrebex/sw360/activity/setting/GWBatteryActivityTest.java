/*
 * Checks the gateway battery screen, reached the way a user reaches it.
 * TFcardSettingsActivityTest.open builds the gateway screen, a tap on its battery row records a
 * start intent, and Robolectric builds the battery screen from that intent. Each test then reads
 * the channel rows as text and compares them with what the gateway fixture's channels report.
 */
package com.talrebex.sw360.activity.setting;

import static com.talrebex.sw360.activity.setting.SettingsFixture.idle;
import static com.talrebex.sw360.activity.setting.SettingsFixture.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.app.jagles.video.SimulatedCamera;
import com.talrebex.sw360.R;
import com.talrebex.sw360.pojo.device.DeviceInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GWBatteryActivityTest {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static GWBatteryActivity open(DeviceInfo info) {
        // The screen is reached through the gateway screen so that it gets that screen's extras,
        // such as device_verify, instead of a hand-made intent.
        TFcardSettingsActivity gatewayScreen = TFcardSettingsActivityTest.open(info);
        tap(gatewayScreen, R.id.battery_ll);
        GWBatteryActivity activity = Robolectric.buildActivity(GWBatteryActivity.class,
                shadowOf(gatewayScreen).getNextStartedActivity()).setup().get();
        // setup() leaves posted work queued, so the main looper is idled to let the screen's
        // camera replies reach the rows before they are read.
        idle();
        return activity;
    }

    @Test
    public void showsEachChannelsBatteryAsTheGatewayReportsIt() {
        GWBatteryActivity activity = open(SettingsFixture.gateway());

        assertEquals("100%", text(activity, R.id.channel_one_tv));
        assertEquals("85%", text(activity, R.id.channel_two_tv));
        assertEquals("Battery not supported", text(activity, R.id.channel_three_tv));
        assertEquals("Battery abnormal", text(activity, R.id.channel_four_tv));
    }

    @Test
    public void aGatewayWithMoreChannelsThanRowsFillsTheFourRows() {
        DeviceInfo info = SettingsFixture.gateway();
        // Five channels are set for only four rows, and the rows must still show channel one's and
        // channel four's values as in the four-channel case.
        SimulatedCamera.get(info.getEseeid()).setGatewayChannels(5);
        GWBatteryActivity activity = open(info);

        assertEquals("100%", text(activity, R.id.channel_one_tv));
        assertEquals("Battery abnormal", text(activity, R.id.channel_four_tv));
    }
}
