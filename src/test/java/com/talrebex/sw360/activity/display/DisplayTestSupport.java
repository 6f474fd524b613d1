package com.talrebex.sw360.activity.display;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;

import com.app.jagles.video.GLVideoConnect;
import com.talrebex.sw360.pojo.device.DeviceInfo;
import com.talrebex.sw360.utils.JAGson;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.concurrent.Callable;

/**
 * Opens the live-view screens the way the lists do, against the simulated cameras.
 */
public final class DisplayTestSupport {

    public static final String ID = "1234567890";
    public static final String PASSWORD = "pw";

    private DisplayTestSupport() {
    }

    public static String verify(String password) {
        return Base64.encodeToString(("&admin&&" + password).getBytes(), Base64.NO_WRAP);
    }

    public static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * A device as the cloud lists it and MyDeviceFragment prepares it (connect tag = eseeid).
     */
    public static DeviceInfo device(String detail, int shareId, String cameras) {
        DeviceInfo info = JAGson.getInstance().fromJson("{\"device_id\":1,\"eseeid\":\"" + ID + "\",\"tutkid\":\"\",\"verify\":\""
                + verify(PASSWORD) + "\",\"nickname\":\"Hall\",\"channel_count\":1,\"cameralist\":" + cameras
                + ",\"devicetype\":48,\"share_id\":" + shareId + "}", DeviceInfo.class);
        info.setDetail(detail);
        info.setConnectTag(ID);
        return info;
    }

    public static DeviceInfo device(String detail) {
        return device(detail, 0, "[]");
    }

    /**
     * The list has connected the device (status 6) and opens the display with empty channel info,
     * as MyDeviceFragment does on Wi-Fi.
     */
    public static ActivityController<DeviceDisplayActivity> open(DeviceInfo info) {
        GLVideoConnect.getInstance().Connect(info.getConnectTag(), info.getConnectTag(), info.getVerify(), 0);
        idle();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceDisplayActivity.class);
        intent.putExtra("device_channel_info", "");
        intent.putExtra("device_info", info);
        ActivityController<DeviceDisplayActivity> controller = Robolectric.buildActivity(DeviceDisplayActivity.class, intent).setup();
        idle();
        return controller;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Lets the clock run, so video frames (every 100 ms) and timers arrive.
     */
    public static void run(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Runs the main looper until the condition holds (work of the screens' own threads), up to 5 s.
     */
    public static void waitFor(Callable<Boolean> condition) {
        try {
            for (int i = 0; i < 250; i++) {
                run(20);
                if (condition.call()) {
                    return;
                }
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        fail("condition not met in 5 s");
    }

    public static void click(View view) {
        view.performClick();
        idle();
    }

    public static void touch(View view, int action) {
        MotionEvent event = MotionEvent.obtain(0, 0, action, 1, 1, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
        idle();
    }

    public static int imageRes(View imageView) {
        return shadowOf(((android.widget.ImageView) imageView).getDrawable()).getCreatedFromResId();
    }

    public static int backgroundRes(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }
}
