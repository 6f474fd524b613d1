/*
 * Tests the device list fragment against the cloud stub and simulated cameras.
 * startWithTwoDevices() must run first in each test: it sets mToken, mMain and mDevices and waits
 * until the list is settled. The list has an unreachable four-channel NVR "Yard" first, then its
 * three extra channel rows, the online camera "Hall" at position 4, and a footer at position 5.
 * data() reads the adapter's backing list and stateText() lays out a row to read its status text.
 * The tests cover status and thumbnail, reconnects, status spread to every channel, refresh, the
 * tap paths on mobile data and on Wi-Fi, the device-info timeout, and deletion and sharing from
 * the more-menu.
 */
package com.talrebex.sw360.activity.main;

import static com.talrebex.sw360.activity.main.MainScreens.click;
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
import android.text.TextUtils;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.jagles.video.GLVideoConnect;
import com.app.jagles.video.SimulatedCamera;
import com.talrebex.commonui.dialog.JAAlertBaseDialog;
import com.talrebex.juanhttp.response.JAResultListener;
import com.talrebex.sw360.R;
import com.talrebex.sw360.event.DisplayDisconnectEvent;
import com.talrebex.sw360.activity.helper.TimingHelper;
import com.talrebex.sw360.activity.device.AddDeviceTypeActivity;
import com.talrebex.sw360.activity.display.DeviceDisplayActivity;
import com.talrebex.sw360.adapter.recycler.MyDeviceRecyclerAdapter;
import com.talrebex.sw360.dialog.JAAlertDialog;
import com.talrebex.sw360.dialog.JABottomAlertDialog;
import com.talrebex.sw360.dialog.JAShareDialog;
import com.talrebex.sw360.network.controller.ShareController;
import com.talrebex.sw360.pojo.share.ShareQRCodeInfo;
import com.talrebex.sw360.pojo.device.DeviceInfo;
import com.talrebex.sw360.utils.FileUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class MyDeviceFragmentTest {

    /**
     * A detail naming an NVR model gives the device four channels on the cloud. Sent percent
     * encoded: the JDK server under the stand-in refuses a raw '{' in a query with HTTP 400.
     */
    private static final String NVR_DETAIL = "{\"deviceInfo\":{\"model\":\"NVR-4\"}}";

    /**
     * The login's access token, reused to add devices on the cloud behind the app.
     */
    private String mToken;
    private MainActivity mMain;
    private MyDeviceFragment mDevices;

    /** Logs in, adds an online camera "Hall" and an unreachable 4-channel NVR "Yard", opens main. */
    private void startWithTwoDevices() throws IOException {
        mToken = MainScreens.login("secret1");
        SimulatedCamera.add("53000001", "pw1");
        MainScreens.addDevice(mToken, "53000001", "Hall", "pw1", null);
        MainScreens.addDevice(mToken, "53000002", "Yard", "pw2", NVR_DETAIL);
        // Only Hall gets a frame file (three bytes) under the device frame directory, so its row
        // gains a thumbnail and Yard's rows do not.
        File frames = new File(FileUtil.getDeviceFrameDir());
        frames.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(frames, "frame_53000001.jpg"))) {
            out.write(new byte[]{1, 2, 3});
        }
        mMain = MainScreens.startMain().get();
        mDevices = MainScreens.fragment(mMain, MyDeviceFragment.class);
        // Six entries are Yard, Yard02 to Yard04, Hall and the footer. The wait also requires Hall
        // (index 4) to reach 6 and Yard (index 0) to reach 2, which the later tests rely on.
        MainScreens.awaitTrue(() -> data().size() == 6 && data().get(4).getConnectParameter() == 6
                && data().get(0).getConnectParameter() == 2);
    }

    private List<DeviceInfo> data() {
        // The adapter's backing list, footer included, so its size is the device rows plus one.
        return ((MyDeviceRecyclerAdapter) mDevices.mRecyclerView.getAdapter()).getData();
    }

    private TextView stateText(int position) {
        // row() lays out the window first, so the view holder for that position exists.
        return (TextView) MainScreens.row(mMain, mDevices.mRecyclerView, position).findViewById(R.id.connect_state_tv);
    }

    @Test
    public void listShowsCloudDevicesExpandedWithStatusAndThumbnail() throws IOException {
        startWithTwoDevices();
        // The server's last device comes first; the NVR's channels follow it as rows of their own.
        String[] names = {"Yard", "Yard02", "Yard03", "Yard04", "Hall"};
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], data().get(i).getNickname());
            // Only Hall, at index 4, has the online value 6; the four NVR rows keep 2.
            assertEquals(i == 4 ? 6 : 2, data().get(i).getConnectParameter());
        }
        // The entry after the last device has type 1: the footer, whose add button is tapped in
        // the refresh test.
        assertEquals(1, data().get(5).getType());
        // Row 4 (Hall) and row 1 (an NVR channel) show the two different status texts.
        assertEquals("在线", stateText(4).getText().toString());
        assertEquals("离线", stateText(1).getText().toString());
        assertFalse(mDevices.mRefreshLayout.isRefreshing());

        // The thumbnail path is filled in only after looper time passes, so two seconds are idled
        // before it is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(data().get(4).getImgurl().endsWith("frame_53000001.jpg"));
        assertTrue(TextUtils.isEmpty(data().get(0).getImgurl()));
    }

    @Test
    public void aDisconnectedDeviceIsConnectedAgain() throws IOException {
        startWithTwoDevices();
        SimulatedCamera camera = SimulatedCamera.get("53000001");
        // The link ends with status 8 while the camera is back at once: only a new Connect brings
        // the row online again.
        camera.setOnline(false);
        camera.setOnline(true);
        // Waits until Hall's row is back at the online value 6 after a new connect.
        MainScreens.awaitTrue(() -> data().get(4).getConnectParameter() == 6);
        assertEquals("在线", stateText(4).getText().toString());
    }

    @Test
    public void aClosedDisplaysStateReachesEveryChannelRowOfItsDevice() throws IOException {
        startWithTwoDevices();
        // Reports status 8 for the connect tag of Yard's first row, as a closed display screen
        // would; the loop then checks that all four of Yard's rows, indices 0 to 3, took it.
        DisplayDisconnectEvent.getInstance().getOnDisplayDisConnectListener()
                .onDisplayDisconnect(data().get(0).getConnectTag(), 8);
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 4; i++) {
            assertEquals(8, data().get(i).getConnectParameter());
        }
    }

    @Test
    public void pullToRefreshAndTheFooterAddButton() throws IOException {
        startWithTwoDevices();
        // Porch is added on the cloud only, so it appears only after the pull-to-refresh below.
        // That makes seven entries, with Porch first as the newest.
        MainScreens.addDevice(mToken, "53000003", "Porch", "pw3", null);
        mDevices.onRefresh();
        MainScreens.awaitTrue(() -> data().size() == 7);
        assertFalse(mDevices.mRefreshLayout.isRefreshing());
        assertEquals("Porch", data().get(0).getNickname());

        // With Porch added, the footer has moved to position 6.
        click(MainScreens.row(mMain, mDevices.mRecyclerView, 6).findViewById(R.id.item_add_btn));
        assertEquals(AddDeviceTypeActivity.class.getName(),
                shadowOf(mMain).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tapOnOnlineDeviceOnMobileDataWarnsThenAsksTheDeviceThenOpensTheDisplay() throws IOException {
        startWithTwoDevices();
        // Yard is offline, so tapping it opens nothing and shows no dialog.
        click(MainScreens.row(mMain, mDevices.mRecyclerView, 0).findViewById(R.id.item_bg_fl));
        assertNull(ShadowDialog.getLatestDialog());

        click(MainScreens.row(mMain, mDevices.mRecyclerView, 4).findViewById(R.id.item_bg_fl));
        JAAlertDialog warning = (JAAlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(mMain.getString(R.string.square_mobileNetworkAlert), warning.getContentView().getText().toString());
        assertNull(shadowOf(mMain).getNextStartedActivity());
        // The right button goes on: the device is asked for its info, and the answer travels in
        // "device_channel_info", which holds a TimeZone field.
        click(warning.getRightView());

        Intent intent = shadowOf(mMain).getNextStartedActivity();
        assertEquals(DeviceDisplayActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Hall", ((DeviceInfo) intent.getSerializableExtra("device_info")).getNickname());
        assertTrue(intent.getStringExtra("device_channel_info").contains("TimeZone"));
    }

    @Test
    public void tapOnWifiOpensTheDisplayAtOnce() throws IOException {
        startWithTwoDevices();
        ConnectivityManager cm = (ConnectivityManager) mMain.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Makes Wi-Fi the active network, so the mobile-data warning is skipped.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        click(MainScreens.row(mMain, mDevices.mRecyclerView, 4).findViewById(R.id.item_bg_fl));
        Intent intent = shadowOf(mMain).getNextStartedActivity();
        assertEquals(DeviceDisplayActivity.class.getName(), intent.getComponent().getClassName());
        // On this path the display starts before any device info is fetched, so the channel info
        // extra is empty.
        assertEquals("", intent.getStringExtra("device_channel_info"));

        // A channel row of the NVR, once online, opens its device's display too.
        mDevices.OnStatus(0, 6, 0, 0, "53000002");
        shadowOf(Looper.getMainLooper()).idle();
        click(MainScreens.row(mMain, mDevices.mRecyclerView, 1).findViewById(R.id.item_bg_fl));
        DeviceInfo shown = (DeviceInfo) shadowOf(mMain).getNextStartedActivity().getSerializableExtra("device_info");
        assertEquals("53000002", shown.getEseeid());
        // Tapping the channel row opens the whole NVR, with all four cameras in the intent.
        assertEquals(4, shown.getCameralist().size());
    }

    @Test
    public void deviceInfoWithoutAnswerTimesOutAfterTenSeconds() throws IOException {
        startWithTwoDevices();
        // The link drops silently, so the device-info request gets no answer.
        GLVideoConnect.getInstance().DisConnect("53000001", 0);
        TimingHelper.instance().setOnTimingListener(null);
        click(MainScreens.row(mMain, mDevices.mRecyclerView, 4).findViewById(R.id.item_bg_fl));
        click(((JAAlertDialog) ShadowDialog.getLatestDialog()).getRightView());

        // The helper's ticks are handed to the fragment by the test: the framework animator that
        // counts them keeps its frame clock across tests in one sandbox.
        mDevices.onTiming(9);
        // At tick 9 there is no toast yet; tick 10 gives the failure toast, so the timeout falls
        // at ten ticks.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getLatestToast());
        mDevices.onTiming(10);
        MainScreens.awaitTrue(() -> ShadowToast.getLatestToast() != null);
        assertEquals("获取设备内部信息失败", ShadowToast.getTextOfLatestToast());
        // After the timeout no display screen is started.
        assertNull(shadowOf(mMain).getNextStartedActivity());
    }

    /** Opens Hall's more-menu and taps one of its entries (0 share, 1 delete). */
    private void chooseFromMoreMenu(int entry) {
        click(MainScreens.row(mMain, mDevices.mRecyclerView, 4).findViewById(R.id.item_device_more_fl));
        // The menu is a dialog fragment that the fragment adds under the tag "MyDeviceFragment".
        JABottomAlertDialog menu = (JABottomAlertDialog) mMain.getSupportFragmentManager()
                .findFragmentByTag("MyDeviceFragment");
        View window = menu.getDialog().getWindow().getDecorView();
        RecyclerView items = window.findViewById(R.id.dialog_recycler_view);
        // The menu has exactly two entries: share at 0 and delete at 1.
        assertEquals(2, items.getAdapter().getItemCount());
        click(MainScreens.row(window, items, entry).findViewById(R.id.item_ll));
        // Idles 200 ms of looper time so the menu can close before the check below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertFalse(menu.isShowing());
    }

    @Test
    public void deleteAsksThenDeletesOnTheCloudAndReloads() throws IOException {
        startWithTwoDevices();
        chooseFromMoreMenu(1);
        JAAlertBaseDialog ask = (JAAlertBaseDialog) ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        click(ask.getRightView());
        // Removing Hall takes the list from six entries to five.
        MainScreens.awaitTrue(() -> data().size() == 5);
        for (DeviceInfo info : data()) {
            assertFalse("Hall".equals(info.getNickname()));
        }
    }

    @Test
    public void shareShowsTheCloudsQrCodeWithItsCountdownAndANewOneOnceExpired() throws IOException {
        startWithTwoDevices();
        chooseFromMoreMenu(0);
        MainScreens.awaitTrue(() -> ShadowDialog.getLatestDialog() instanceof JAShareDialog);
        JAShareDialog share = (JAShareDialog) ShadowDialog.getLatestDialog();
        assertEquals("ID: 53000001", ((TextView) share.findViewById(R.id.eseeid_tv)).getText().toString());
        assertTrue(((ImageView) share.findViewById(R.id.qrcode_iv)).getDrawable() != null);

        // The countdown reads the wall clock, which idleFor does not move: the show time is set
        // back instead, and the dialog's 10 s poll finds the 300 s past.
        TextView status = share.findViewById(R.id.status_tv);
        String expired = mMain.getString(R.string.share_expired_please_get_it_again);
        // 290 s back plus the 10 s poll stays under the 300 s limit, so the code is not yet shown
        // as expired.
        ReflectionHelpers.setField(share, "mStartTime", System.currentTimeMillis() - 290000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertFalse(expired.equals(status.getText().toString()));
        // 301 s back is already past 300 s, so the next poll shows the expired text.
        ReflectionHelpers.setField(share, "mStartTime", System.currentTimeMillis() - 301000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(expired, status.getText().toString());

        // Shared again once the code has expired (set back the same way), a new one is fetched.
        ShareQRCodeInfo first = mDevices.mShareDeviceInfo;
        // The expiration is in seconds; one second in the past makes the saved code count as
        // expired when share is chosen again.
        ReflectionHelpers.setField(first, "expiration", (int) (System.currentTimeMillis() / 1000) - 1);
        share.dismiss();
        chooseFromMoreMenu(0);
        // Waits for a new info object, then compares tokens to prove a new code came back.
        MainScreens.awaitTrue(() -> mDevices.mShareDeviceInfo != first);
        String code = mDevices.mShareDeviceInfo.getToken();
        assertFalse(first.getToken().equals(code));

        // The code in the QR image is one the cloud knows: another account can use it.
        final AtomicReference<ShareQRCodeInfo> used = new AtomicReference<>();
        // login() registers another new account, so the code is used by a different user; error 0
        // means the cloud accepted it.
        ShareController.useShareQRCode(MainScreens.login("secret2"), code,
                new JAResultListener<Integer, ShareQRCodeInfo>() {
                    @Override
                    public void onResultBack(Integer integer, ShareQRCodeInfo info) {
                        used.set(info);
                    }
                });
        assertEquals(0, MainScreens.await(used).getError());
    }
}
