package com.talrebex.sw360.activity.setting;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.app.jagles.video.GLVideoConnect;
import com.app.jagles.video.SimulatedCamera;
import com.talrebex.juanhttp.response.JAResultListener;
import com.talrebex.sw360.TestAccounts;
import com.talrebex.sw360.TestServers;
import com.talrebex.sw360.base.listener.UpdateDeviceNameObserver;
import com.talrebex.sw360.cache.CacheUser;
import com.talrebex.sw360.pojo.DeviceNameSubject;
import com.talrebex.sw360.pojo.GWChannelNameSubject;
import com.talrebex.sw360.network.controller.DeviceController;
import com.talrebex.sw360.pojo.device.CameraInfo;
import com.talrebex.sw360.pojo.device.DeviceInfo;

import org.robolectric.RuntimeEnvironment;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;

import com.app.jagles.networkCallback.OnVconDataListener;
import com.talrebex.sw360.R;
import com.talrebex.sw360.dialog.JABottomAlertDialog;
import com.talrebex.sw360.pojo.device.VConInfo;
import com.talrebex.sw360.utils.DeviceProtocolUtil;
import com.talrebex.sw360.utils.JAGson;

import java.nio.charset.StandardCharsets;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * What the settings screens find when the live view opens them: a user logged in on the cloud
 * stand-in (token in CacheUser), the device bound to the account and listed back as the device
 * list hands it on (connect tag = tutkid or eseeid), and the camera connected through
 * GLVideoConnect.
 */
final class SettingsFixture {
    static final String DEVICE_PASSWORD = "cam123";
    private static final AtomicInteger sNext = new AtomicInteger();

    private SettingsFixture() {
    }

    /**
     * A single camera.
     */
    static DeviceInfo camera() {
        return device();
    }

    /**
     * A gateway with four battery cameras. The cloud stand-in cannot take the device detail that
     * would make it list an NVR's channels (the JDK server refuses the unencoded '{' of the
     * query with 400), so the channel list the device list would hand on is completed here: the
     * first channel is the cloud's own camera, the others follow it.
     */
    static DeviceInfo gateway() {
        DeviceInfo info = device();
        SimulatedCamera.get(info.getEseeid()).setGatewayChannels(4);
        List<CameraInfo> channels = new ArrayList<>(info.getCameralist());
        for (int i = 1; i < 4; i++) {
            channels.add(JAGson.getInstance().fromJson("{\"camera_id\":" + (channels.get(0).getCamera_id() + 1000 + i)
                    + ",\"name\":\"CH" + (i + 1) + "\"}", CameraInfo.class));
        }
        info.setCameralist(channels);
        return info;
    }

    private static DeviceInfo device() {
        TestServers.cloud();
        int n = sNext.incrementAndGet();
        String user = "settings" + System.nanoTime() % 1000000 + "n" + n + "@example.com";
        final String eseeid = String.valueOf(700000000 + (int) (System.nanoTime() % 1000000) * 10 + n);
        TestAccounts.register(user, "secret12");
        String token = TestAccounts.login(user, "secret12").getAccess_token();
        assertNotNull(token);

        CountDownLatch added = new CountDownLatch(1);
        DeviceController.addDevice(token, eseeid, "admin", DEVICE_PASSWORD, "Cam " + n, "", "", "",
                new JAResultListener<Integer, DeviceInfo>() {
                    @Override
                    public void onResultBack(Integer code, DeviceInfo info) {
                        added.countDown();
                    }
                });
        await(added);
        DeviceInfo info = cloudDevice(eseeid);
        info.setConnectTag(TextUtils.isEmpty(info.getTutkid()) ? info.getEseeid() : info.getTutkid());

        SimulatedCamera.add(eseeid, DEVICE_PASSWORD);
        GLVideoConnect.getInstance().Connect(info.getConnectTag(), info.getConnectTag(), info.getVerify(), 0);
        idle();
        return info;
    }

    /**
     * The device as the cloud lists it to the logged-in user (the token in CacheUser).
     */
    static DeviceInfo cloudDevice(final String eseeid) {
        final AtomicReference<DeviceInfo> result = new AtomicReference<>();
        CountDownLatch listed = new CountDownLatch(1);
        String token = CacheUser.getInstance(RuntimeEnvironment.getApplication()).getAccess_Token();
        DeviceController.getDeviceList(token, "", 0, new JAResultListener<Integer, List<DeviceInfo>>() {
            @Override
            public void onResultBack(Integer code, List<DeviceInfo> list) {
                for (DeviceInfo info : list) {
                    if (eseeid.equals(info.getEseeid())) {
                        result.set(info);
                    }
                }
                listed.countDown();
            }
        });
        await(listed);
        assertNotNull("device " + eseeid + " on the cloud", result.get());
        return result.get();
    }

    private static void await(CountDownLatch latch) {
        try {
            assertTrue("cloud answer", latch.await(10, TimeUnit.SECONDS));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper until the condition holds (OkHttp answers come on its own threads).
     */
    static void waitFor(String what, Check check) {
        waitFor(what, 5000, check);
    }

    static void waitFor(String what, long ms, Check check) {
        for (long i = 0; i < ms / 20; i++) {
            idle();
            if (check.ok()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    /**
     * A tap on a view, then the looper runs (ButterKnife's debounce is cleared by the post).
     */
    static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    static void tap(View view) {
        view.performClick();
        idle();
    }

    static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Sends one VCON message to the camera as the screens do and returns its reply.
     */
    static String send(DeviceInfo info, String message) {
        final AtomicReference<String> reply = new AtomicReference<>();
        GLVideoConnect connect = GLVideoConnect.getInstance();
        OnVconDataListener old = connect.mOnVconDataListener;
        connect.mOnVconDataListener = new OnVconDataListener() {
            @Override
            public void OnVconData(int index, byte[] data, String dev) {
                reply.set(new String(data, StandardCharsets.UTF_8));
            }
        };
        byte[] data = message.getBytes(StandardCharsets.UTF_8);
        connect.SendData(info.getConnectTag(), data, data.length, 0);
        idle();
        connect.mOnVconDataListener = old;
        assertNotNull("camera reply", reply.get());
        return reply.get();
    }

    /**
     * The camera's settings as a screen reads them: V1 sent, the reply parsed into VConInfo.
     */
    static VConInfo readCamera(DeviceInfo info) {
        return JAGson.getInstance().fromJson(send(info, DeviceProtocolUtil.getDeviceInfo(info.getVerify(), "", "")),
                VConInfo.class);
    }

    /**
     * Taps item position of the bottom-sheet picker shown under the tag.
     */
    static void pickBottomItem(FragmentActivity activity, String tag, int position) {
        JABottomAlertDialog dialog = (JABottomAlertDialog) activity.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull("picker " + tag, dialog);
        assertTrue(dialog.isShowing());
        RecyclerView list = dialog.getView().findViewById(R.id.dialog_recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        tap(list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.item_ll));
        idleFor(200);
        assertTrue("picker closed", activity.getSupportFragmentManager().findFragmentByTag(tag) == null);
    }

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Stands for the open live view (DeviceDisplayActivity), which observes device and channel
     * renames while the settings screens run.
     */
    static class LiveViewNames implements UpdateDeviceNameObserver {
        final List<String> mDeviceNames = Collections.synchronizedList(new ArrayList<String>());
        final List<String> mChannelNames = Collections.synchronizedList(new ArrayList<String>());

        LiveViewNames attach() {
            DeviceNameSubject.getInstance().attach(this);
            GWChannelNameSubject.getInstance().attach(this);
            return this;
        }

        void detach() {
            DeviceNameSubject.getInstance().detach(this);
            GWChannelNameSubject.getInstance().detach(this);
        }

        @Override
        public void updateDeviceName(String name) {
            mDeviceNames.add(name);
        }

        @Override
        public void updateGWDeviceName(String name) {
        }

        @Override
        public void updateGWChannelName(String name) {
            mChannelNames.add(name);
        }
    }

    interface Check {
        boolean ok();
    }
}
