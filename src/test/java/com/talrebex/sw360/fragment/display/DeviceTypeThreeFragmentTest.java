/*
 * Opens the display screen for a simulated camera with light support and checks the light
 * controls: the mode popup, the brightness bar, the bottom light switch and the brightness dialog.
 * State set in the app is checked on the camera itself by cameraLight, which sends the app's own
 * LED request and parses the reply. One test reopens the screen to see the saved mode read back.
 * cameraLight replaces the connection's data listener, so a test that keeps using the screen
 * afterwards hands the listener back to the fragment.
 */
package com.talrebex.sw360.fragment.display;

import static com.talrebex.sw360.activity.display.DisplayTestSupport.ID;
import static com.talrebex.sw360.activity.display.DisplayTestSupport.backgroundRes;
import static com.talrebex.sw360.activity.display.DisplayTestSupport.click;
import static com.talrebex.sw360.activity.display.DisplayTestSupport.device;
import static com.talrebex.sw360.activity.display.DisplayTestSupport.grantStorage;
import static com.talrebex.sw360.activity.display.DisplayTestSupport.idle;
import static com.talrebex.sw360.activity.display.DisplayTestSupport.imageRes;
import static com.talrebex.sw360.activity.display.DisplayTestSupport.open;
import static com.talrebex.sw360.activity.display.DisplayTestSupport.run;
import static com.talrebex.sw360.activity.display.DisplayTestSupport.verify;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import com.app.jagles.networkCallback.OnVconDataListener;
import com.app.jagles.video.GLVideoConnect;
import com.app.jagles.video.SimulatedCamera;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talrebex.sw360.R;
import com.talrebex.sw360.activity.display.DeviceDisplayActivity;
import com.talrebex.sw360.dialog.JALightDialog;
import com.talrebex.sw360.utils.DeviceProtocolUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class DeviceTypeThreeFragmentTest {

    /**
     * Device detail given to device(). With it the screen loads DeviceTypeThreeFragment, as the
     * first test asserts.
     */
    private static final String LIGHT_DETAIL = "{\"version\":\"1.0.0\",\"deviceInfo\":{\"model\":\"P2-SIM\",\"serial\":\"" + ID
            + "\",\"scene\":360},\"timeInfo\":{\"timeZone\":0},\"speciality\":{\"battery\":100,\"ptz\":false,"
            + "\"ledPwm\":{\"ChannelCount\":2,\"Project\":1}}}";

    @Before
    public void setUp() {
        SimulatedCamera.reset();
        // setLight gives the simulated camera LED state, which both the popup and cameraLight
        // read.
        SimulatedCamera.add(ID, "pw").setLight();
        grantStorage();
    }

    /**
     * Opens the light mode popup from the light icon, which must be visible, and checks that the
     * icon turns to its on form.
     */
    private static PopupWindow openLightPopup(DeviceDisplayActivity activity) {
        View lightCtrl = activity.findViewById(R.id.light_ctrl_iv);
        assertEquals(View.VISIBLE, lightCtrl.getVisibility());
        click(lightCtrl);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertEquals(R.mipmap.icon_light_on, imageRes(lightCtrl));
        return popup;
    }

    /**
     * Returns the index of the highlighted button, in the order on, off, auto, intelligent, or -1
     * if none is highlighted. If several are highlighted, the last one wins.
     */
    private static int highlighted(PopupWindow popup) {
        int[] ids = {R.id.light_control_switch_on, R.id.light_control_switch_off, R.id.light_control_auto,
                R.id.light_control_intelligent};
        int found = -1;
        for (int i = 0; i < ids.length; i++) {
            if (backgroundRes(popup.getContentView().findViewById(ids[i])) == R.drawable.shape_light_control_btn_clicked_bg) {
                found = i;
            }
        }
        return found;
    }

    /**
     * The camera's light settings, read with the app's own request.
     */
    private static JsonObject cameraLight() {
        final String[] reply = new String[1];
        // Replaces the connection's data listener so the reply lands in reply[0] as UTF-8 text.
        // From then on the screen's own listener gets no data.
        GLVideoConnect.getInstance().mOnVconDataListener = new OnVconDataListener() {
            @Override
            public void OnVconData(int index, byte[] data, String dev) {
                reply[0] = new String(data, StandardCharsets.UTF_8);
            }
        };
        String get = DeviceProtocolUtil.getLedPwm("modify", verify("pw"), "", "");
        // Sent on channel 0; idle lets the simulated reply arrive before it is parsed.
        GLVideoConnect.getInstance().SendData(ID, get.getBytes(), get.getBytes().length, 0);
        idle();
        return JsonParser.parseString(reply[0]).getAsJsonObject().getAsJsonObject("IPCam").getAsJsonObject("LedPwm");
    }

    @Test
    public void lightModesSwitchAndBrightnessGoToTheCameraAndAreReadBack() {
        ActivityController<DeviceDisplayActivity> controller = open(device(LIGHT_DETAIL));
        DeviceDisplayActivity activity = controller.get();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.base_frame_view) instanceof DeviceTypeThreeFragment);
        run(500);
        PopupWindow popup = openLightPopup(activity);
        // read from the camera: standard, switched off, brightness 50
        assertEquals(1, highlighted(popup));
        assertEquals("50", ((TextView) popup.getContentView().findViewById(R.id.progress_num_tv)).getText().toString());

        click(popup.getContentView().findViewById(R.id.light_control_auto));
        assertEquals(2, highlighted(popup));
        View bar = popup.getContentView().findViewById(R.id.seek_bar_light);
        // A zero width would put both touches at the left edge, so the popup must already be laid
        // out.
        assertTrue(bar.getWidth() > 0);
        // Touching at three quarters of the bar's width should read 75 once idle has run the
        // change.
        float x = bar.getWidth() * 0.75f;
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 5, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 5, 0));
        idle();
        assertEquals("75", ((TextView) popup.getContentView().findViewById(R.id.progress_num_tv)).getText().toString());
        popup.dismiss();
        idle();

        // the light switch at the bottom
        click(activity.findViewById(R.id.action_bottom_cruise_ll));
        assertEquals(R.mipmap.icon_control_light_press, imageRes(activity.findViewById(R.id.display_bottom_cruise_iv)));

        // The camera is queried after the screen is destroyed, so the values read are what the app
        // sent. Auto mode means the switch is on and the infrared lamp is off, and channel 0 holds
        // brightness 75.
        controller.pause().stop().destroy();
        JsonObject light = cameraLight();
        assertEquals("auto", light.get("Product").getAsString());
        assertEquals(1, light.get("NewSwitch").getAsInt());
        assertEquals(0, light.get("InfraredLampSwitch").getAsInt());
        assertEquals(75, light.getAsJsonArray("ChannelInfo").get(0).getAsJsonObject().get("Num").getAsInt());

        // A fresh screen must read the saved auto mode from the camera and highlight it.
        DeviceDisplayActivity again = open(device(LIGHT_DETAIL)).get();
        run(500);
        assertEquals(2, highlighted(openLightPopup(again)));
    }

    @Test
    public void buttonsSetProductSwitchAndInfrared() {
        DeviceDisplayActivity activity = open(device(LIGHT_DETAIL)).get();
        run(500);
        PopupWindow popup = openLightPopup(activity);
        int[] ids = {R.id.light_control_switch_on, R.id.light_control_switch_off, R.id.light_control_auto,
                R.id.light_control_intelligent};
        // Product, switch and infrared values expected for each button, in the same order as ids.
        String[] expected = {"standard 1 1", "standard 0 1", "auto 1 0", "intelligent 0 1"};
        for (int i = 0; i < ids.length; i++) {
            click(popup.getContentView().findViewById(ids[i]));
            run(100);
            JsonObject light = cameraLight();
            // cameraLight took over the data listener, so the fragment is put back before the next
            // click's exchange.
            GLVideoConnect.getInstance().mOnVconDataListener =
                    (OnVconDataListener) activity.getSupportFragmentManager().findFragmentById(R.id.base_frame_view);
            assertEquals(expected[i], light.get("Product").getAsString() + " " + light.get("NewSwitch").getAsInt() + " "
                    + light.get("InfraredLampSwitch").getAsInt());
        }
    }

    @Test
    public void brightnessDialogShowsTheCameraLights() {
        DeviceDisplayActivity activity = open(device(LIGHT_DETAIL)).get();
        run(500);
        click(activity.findViewById(R.id.action_bottom_cruise_ll));
        // the brightness dialog opens from the light icon once the light is on
        click(activity.findViewById(R.id.display_light_fl));
        JALightDialog dialog = (JALightDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // For this camera the dialog shows the brightness and colour temperature sections and
        // hides the ARGB one. Brightness starts at 50, the camera's stored value.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.dialog_light_ll).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.dialog_color_temperature_ll).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.dialog_ARGB_ll).getVisibility());
        SeekBar brightness = dialog.findViewById(R.id.dialog_brightness_sb);
        assertEquals(50, brightness.getProgress());
        assertEquals("50", ((TextView) dialog.findViewById(R.id.dialog_light_tv)).getText().toString());
    }
}
