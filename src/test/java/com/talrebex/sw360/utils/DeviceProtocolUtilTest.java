/*
 * Installs status and VCON reply listeners on the shared GLVideoConnect instance before each test
 * and removes them afterwards. Helpers register a SimulatedCamera and connect to it, then send a
 * request. They idle the main looper so that replies and status callbacks are recorded before the
 * last entry of each list is read. The tests check the parsed VConInfo after get and set requests,
 * the encoding of the time zone, and the status code reported for each connection outcome.
 */
package com.talrebex.sw360.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.app.jagles.networkCallback.OnStatusListener;
import com.app.jagles.networkCallback.OnVconDataListener;
import com.app.jagles.video.GLVideoConnect;
import com.app.jagles.video.SimulatedCamera;
import com.talrebex.sw360.pojo.device.VConInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The VCON rules the device screens rest on, through the app's own classes: requests built by
 * DeviceProtocolUtil, sent with GLVideoConnect.SendData, replies read by an OnVconDataListener and
 * parsed with JAGson into VConInfo, and the connection status codes a screen reacts to.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceProtocolUtilTest {
    /**
     * Base64 of user admin with password pw1234, which matches the password the cameras are added
     * with.
     */
    private static final String VERIFY = EncryptionUtil.encodeBase64("&admin&&pw1234");
    private final List<Integer> mStatus = new ArrayList<>();
    private final List<String> mReplies = new ArrayList<>();
    /**
     * A singleton; the listener fields set on it stay set until stopListening clears them, so
     * later tests do not write into these lists.
     */
    private final GLVideoConnect mConnect = GLVideoConnect.getInstance();

    @Before
    public void listen() {
        mConnect.mOnStatusListener = new OnStatusListener() {
            @Override
            public void OnStatus(long handle, int status, int content, int index, String msg) {
                mStatus.add(status);
            }
        };
        mConnect.mOnVconDataListener = new OnVconDataListener() {
            @Override
            public void OnVconData(int index, byte[] data, String dev) {
                mReplies.add(new String(data, StandardCharsets.UTF_8));
            }
        };
    }

    @After
    public void stopListening() {
        mConnect.mOnStatusListener = null;
        mConnect.mOnVconDataListener = null;
    }

    private static void idle() {
        // Runs the tasks queued on the main looper, where the simulated connection delivers its
        // callbacks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the last reply recorded after the main looper is idled, so the request must produce
     * a reply before the list is read.
     */
    private String send(String id, String message) {
        byte[] data = message.getBytes(StandardCharsets.UTF_8);
        mConnect.SendData(id, data, data.length, 0);
        idle();
        return mReplies.get(mReplies.size() - 1);
    }

    private VConInfo get(String id) {
        // Sends the full device-info request and parses the reply into VConInfo.
        return JAGson.getInstance().fromJson(send(id, DeviceProtocolUtil.getDeviceInfo(VERIFY, "", "")), VConInfo.class);
    }

    private String connected(String id) {
        SimulatedCamera.add(id, "pw1234");
        // Connects with VERIFY; the camera's password pw1234 makes this connection succeed.
        mConnect.Connect(id, id, VERIFY, 0);
        idle();
        return id;
    }

    @Test
    public void getEverythingReplyHasWhatTheScreensRead() {
        VConInfo.IPCamClass camera = get(connected("proto-1")).getIPCam();
        assertNotNull(camera.getDeviceInfo().getFWVersion());
        assertNotNull(camera.getDeviceInfo().getFWMagic());
        assertNotNull(camera.getDeviceInfo().getOEMNumber());
        assertEquals("proto-1", camera.getDeviceInfo().getID());
        assertNotNull(camera.getSystemOperation().getTimeSync());
        assertEquals("english", camera.getPromptSounds().getType());
        assertNotNull(camera.getAlarmSetting().getMotionDetection().getSensitivityLevel());
        assertEquals("auto", camera.getModeSetting().getDefinition());
        assertEquals("ok", camera.getTfcardManager().getStatus());
        assertTrue(camera.getTfcardManager().getTFcard_recordSchedule().isEmpty());
    }

    @Test
    public void settingsSetAreSeenByTheNextGet() {
        String id = connected("proto-2");
        // setDevice's text is closed with a trailing brace here; the password test appends a
        // UserManager block before its own closing brace instead.
        String save = DeviceProtocolUtil.setDevice("light", VERIFY, false, true, "chinese", "fluency", false,
                "[{\"Weekday\":\"1,2\",\"BeginTime\":\"08:00:00\",\"EndTime\":\"18:00:00\"}]", "[]") + "}";
        assertTrue(send(id, save).contains("success"));

        VConInfo.IPCamClass camera = get(id).getIPCam();
        assertFalse(camera.getAlarmSetting().isMessagePushEnabled());
        assertEquals("chinese", camera.getPromptSounds().getType());
        assertEquals("fluency", camera.getModeSetting().getDefinition());
        assertEquals("light", camera.getModeSetting().getIRCutFilterMode());
        assertEquals("normal", camera.getAlarmSetting().getMotionDetection().getSensitivityLevel());
        // The weekday string of the first schedule entry comes back as it was sent, "1,2".
        assertEquals("1,2", camera.getTfcardManager().getTFcard_recordSchedule().get(0).getWeekday());
    }

    @Test
    public void saveWithUserManagerChangesTheDevicePassword() {
        String id = connected("proto-3");
        String newVerify = EncryptionUtil.encodeBase64("&admin&&newpass");
        String save = DeviceProtocolUtil.setDevice("", VERIFY, true, true, "english", "auto", true, "[]", "[]")
                + ",\n\"UserManager\":{\"Method\":\"modify\",\n\"Verify\":\"" + newVerify
                + "\",\n\"username\":\"\",\n\"password\":\"\"\n}\n}";
        assertTrue(send(id, save).contains("success"));

        mStatus.clear();
        mConnect.Connect(id, id, VERIFY, 0);
        idle();
        // After the password change, the old verify is refused with 12.
        assertEquals(12, (int) mStatus.get(mStatus.size() - 1));
        mConnect.Connect(id, id, newVerify, 0);
        idle();
        // The new verify connects with 6.
        assertEquals(6, (int) mStatus.get(mStatus.size() - 1));
    }

    @Test
    public void timeZoneIsHoursTimesOneHundred() {
        String id = connected("proto-4");
        // 19,800,000 ms / 36,000 = 550, which is 5.5 hours times 100; -18,000,000 / 36,000 = -500,
        // which is -5 hours.
        assertTrue(send(id, DeviceProtocolUtil.getDeviceTimeZone(19800000 / 36000, "admin", "pw1234")).contains("success"));
        assertEquals(550, get(id).getIPCam().getSystemOperation().getTimeSync().getTimeZone());
        send(id, DeviceProtocolUtil.getDeviceTimeZone(-18000000 / 36000, "admin", "pw1234"));
        assertEquals(-500, get(id).getIPCam().getSystemOperation().getTimeSync().getTimeZone());
    }

    @Test
    public void statusCodesForOnlineWrongPasswordUnknownAndDropped() {
        SimulatedCamera camera = SimulatedCamera.add("proto-5", "pw1234");
        mConnect.Connect("proto-5", "proto-5", VERIFY, 0);
        idle();
        // A successful connect reports 0 and then 6. Taking the camera offline then reports 8.
        assertEquals("[0, 6]", mStatus.toString());
        camera.setOnline(false);
        idle();
        assertEquals(8, (int) mStatus.get(mStatus.size() - 1));

        mStatus.clear();
        mConnect.Connect("proto-6", "proto-6", VERIFY, 0);
        idle();
        // An ID with no simulated camera ends in 2.
        assertEquals("[0, 2]", mStatus.toString());

        SimulatedCamera.add("proto-7", "other");
        mStatus.clear();
        mConnect.Connect("proto-7", "proto-7", VERIFY, 0);
        idle();
        // A camera whose password differs from VERIFY ends in 12.
        assertEquals("[0, 12]", mStatus.toString());
    }
}
