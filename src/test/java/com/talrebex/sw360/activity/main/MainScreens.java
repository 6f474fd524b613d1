package com.talrebex.sw360.activity.main;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.app.jagles.video.SimulatedCamera;
import com.talrebex.juanhttp.response.JAResultListener;
import com.talrebex.sw360.TestAccounts;
import com.talrebex.sw360.TestServers;
import com.talrebex.sw360.activity.helper.TimingHelper;
import com.talrebex.sw360.network.controller.DeviceController;
import com.talrebex.sw360.pojo.LoginUserInfo;
import com.talrebex.sw360.pojo.device.DeviceInfo;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Test support for the main screen: an account on the cloud stand-in with a cached login (as
 * UserLoginActivity leaves it), devices added through DeviceController, and MainActivity started
 * the way SplashActivity starts it after a cached login.
 */
final class MainScreens {
    private static final String TAG = "MainScreens";

    private MainScreens() {
    }

    /** Registers and logs in a new account and caches the login; returns its access token. */
    static String login(String password) {
        TestServers.cloud();
        SimulatedCamera.reset();
        // The app's singletons outlive a test in the shared sandbox; the device-info timer's
        // animator must not carry a start time from an earlier test's clock.
        ReflectionHelpers.setStaticField(TimingHelper.class, "mHelper", null);
        String user = TestAccounts.newUser("main");
        TestAccounts.register(user, password);
        LoginUserInfo info = TestAccounts.login(user, password);
        return info.getAccess_token();
    }

    /** Adds a device to the account as RenameDeviceActivity does; detail may name an NVR model. */
    static DeviceInfo addDevice(String token, String eseeid, String nick, String password, String detail) {
        final AtomicReference<DeviceInfo> added = new AtomicReference<>();
        DeviceController.addDevice(token, eseeid, "admin", password, nick, "", "", detail,
                new JAResultListener<Integer, DeviceInfo>() {
                    @Override
                    public void onResultBack(Integer integer, DeviceInfo info) {
                        added.set(info == null ? new DeviceInfo() : info);
                    }
                });
        return await(added);
    }

    static ActivityController<MainActivity> startMain() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return controller;
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T fragment(MainActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return (T) fragment;
            }
        }
        fail("no " + type.getSimpleName());
        return null;
    }

    /** Taps a view and runs the main looper, which also lets ButterKnife take the next tap. */
    static void click(View view) {
        view.performClick();
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the value arrives from a network or worker thread (up to 5 s). */
    static <T> T await(AtomicReference<T> value) {
        for (int i = 0; i < 250 && value.get() == null; i++) {
            idle();
            sleep(20);
        }
        idle();
        if (value.get() == null) {
            fail("no answer within 5 s");
        }
        return value.get();
    }

    /** Runs the main looper until the condition holds (up to 5 s). */
    static void awaitTrue(Condition condition) {
        for (int i = 0; i < 250; i++) {
            idle();
            if (condition.holds()) {
                return;
            }
            sleep(20);
        }
        fail("condition not met within 5 s");
    }

    /** Lays out a window again so a changed RecyclerView binds its rows. */
    static void layout(View decor) {
        decor.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 720, 4000);
    }

    /** The row view of an adapter position of a list in a window, after a layout pass. */
    static View row(View decor, RecyclerView list, int position) {
        layout(decor);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            fail("row " + position + " not laid out");
        }
        return holder.itemView;
    }

    static View row(MainActivity activity, RecyclerView list, int position) {
        return row(activity.getWindow().getDecorView(), list, position);
    }

    interface Condition {
        boolean holds();
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
