package com.app.jagles.video;

import android.util.Base64;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * STAND-IN for a real camera (or gateway) that the maker's native library reaches by P2P. One
 * instance per device id, registered with add(id, password); GLVideoConnect connects to it. The
 * public demo cameras that the cloud lists (1000001, 1000002, 1000003, no device password, as the
 * cloud's demo verify carries) are always there, online, also after reset().
 * <p>
 * It keeps its settings as the JSON sections of a VCON reply (DeviceInfo, SystemOperation with
 * TimeSync / DaylightSavingTime / UpgradeStatus, PromptSounds, AlarmSetting, ModeSetting,
 * TfcardManager, RecordManager, and LedPwm on a light camera) plus, on a gateway, its channels
 * (ChannelManager, ChannelInfo, ChannelStatus, and each channel's AlarmSetting / RecordManager).
 * handle() answers one VCON message (see DeviceProtocolUtil): a "get" returns the IPCam sections
 * the request names (all of them when it names none) and echoes its Authorization; a "set" merges
 * its IPCam sections into the state or runs its command, and answers "option":"success". So a set
 * is seen by the next get. Progress: after a TF card format, reads of TfcardManager report
 * "formatting" until the FORMAT_READS-th, which reports "ok" with an empty card (old recordings
 * gone); a gateway one-key update advances one step per
 * read of SystemOperation. A device firmware upgrade (SystemOperation.Upgrade) and a channel
 * upgrade finish at once, raising the last number of the version (2.1.0 -> 2.1.1).
 * <p>
 * Credentials: "user:password" or Base64("&amp;user&amp;&amp;password") (the app's verify); only
 * the password is checked against the camera's.
 * Recordings: with a TF card in state "ok", a non-empty TFcard_recordSchedule gives one block per
 * schedule entry and day; without one, motion detection gives a 5-minute block at each full hour.
 * Blocks are cut to the time since the camera was made (minus three days) or since the last
 * format, and to now.
 */
public class SimulatedCamera {
    private static final String TAG = "SimulatedCamera";
    private static final Charset UTF8 = Charset.forName("UTF-8");
    private static final int FORMAT_READS = 2;
    private static final Map<String, SimulatedCamera> sCameras = new HashMap<>();
    private static final String[] DEMO_IDS = {"1000001", "1000002", "1000003"};

    static {
        addDemos();
    }

    private final String mId;
    private String mPassword;
    private boolean mOnline = true;
    private boolean mTalking;
    private final int[] mPtz = new int[3];
    private final JsonObject mIPCam;
    private final JsonArray mChannels = new JsonArray();
    private long mRecordSince = System.currentTimeMillis() - 3 * 86400000L;
    private int mFormatReads;
    private final LinkedList<Object[]> mUpgradeSteps = new LinkedList<>();

    private SimulatedCamera(String id, String password) {
        mId = id;
        mPassword = password == null ? "" : password;
        int timeZone = TimeZone.getDefault().getRawOffset() / 36000;
        mIPCam = JsonParser.parseString("{"
                + "\"DeviceInfo\":{\"Model\":\"P2-SIM\",\"FWVersion\":\"2.1.0\",\"FWMagic\":\"U1czNjAgU0lNVUxBVEVE\","
                + "\"OEMNumber\":\"0\",\"ID\":\"" + id + "\"},"
                + "\"SystemOperation\":{\"TimeSync\":{\"TimeZone\":" + timeZone + "},"
                + "\"DaylightSavingTime\":{\"Enabled\":false,\"Offset\":60,\"Week\":["
                + "{\"Type\":\"start\",\"Month\":3,\"Week\":2,\"Weekday\":1,\"Hour\":2,\"Minute\":0},"
                + "{\"Type\":\"end\",\"Month\":11,\"Week\":1,\"Weekday\":1,\"Hour\":2,\"Minute\":0}]},"
                + "\"UpgradeStatus\":{\"Status\":\"\",\"Error\":\"\",\"DeviceIndex\":0,\"Progress\":0}},"
                + "\"PromptSounds\":{\"Enabled\":true,\"Type\":\"english\"},"
                + "\"AlarmSetting\":{\"MessagePushEnabled\":true,\"MotionDetection\":{\"Enabled\":true,"
                + "\"SensitivityLevel\":\"normal\"},\"MessagePushSchedule\":[{\"Weekday\":\"0,1,2,3,4,5,6\","
                + "\"BeginTime\":\"00:00:00\",\"EndTime\":\"23:59:59\"}]},"
                + "\"ModeSetting\":{\"Definition\":\"auto\",\"IRCutFilterMode\":\"smart\"},"
                + "\"TfcardManager\":{\"Status\":\"ok\",\"TotalSpacesize\":\"30720\",\"LeaveSpacesize\":\"15360\","
                + "\"TFcard_recordSchedule\":[]},"
                + "\"RecordManager\":{\"Mode\":\"motion\"}}").getAsJsonObject();
    }

    /**
     * Registers (or replaces) the camera with this id and device password ("" for a camera that
     * was never set up). It starts online, with a TF card, no gateway channels and no lights.
     */
    public static synchronized SimulatedCamera add(String id, String password) {
        SimulatedCamera camera = new SimulatedCamera(id, password);
        sCameras.put(id, camera);
        return camera;
    }

    public static synchronized SimulatedCamera get(String id) {
        return id == null ? null : sCameras.get(id);
    }

    private static void addDemos() {
        for (String id : DEMO_IDS) {
            add(id, "");
        }
    }

    /**
     * Forgets all cameras but fresh demo cameras and drops every connection (no status is reported).
     */
    public static synchronized void reset() {
        sCameras.clear();
        addDemos();
        GLVideoConnect.getInstance().reset();
    }

    public String getId() {
        return mId;
    }

    public synchronized String getPassword() {
        return mPassword;
    }

    public synchronized boolean isOnline() {
        return mOnline;
    }

    /**
     * Going offline ends the open connections to this camera with status 8.
     */
    public void setOnline(boolean online) {
        synchronized (this) {
            mOnline = online;
        }
        if (!online) {
            GLVideoConnect.getInstance().cameraOffline(this);
        }
    }

    /**
     * The camera left the network it was reached on (its setup hotspot) and joined another one;
     * the library then logs its open connections in again.
     */
    public void joinedNetwork() {
        GLVideoConnect.getInstance().cameraMoved(this);
    }

    /**
     * Removes or inserts the TF card.
     */
    public synchronized void setTfCard(boolean present) {
        section("TfcardManager").addProperty("Status", present ? "ok" : "no_tfcard");
    }

    /**
     * Makes this a light camera with two lights (types 1 and 2) at brightness 50.
     */
    public synchronized void setLight() {
        mIPCam.add("LedPwm", JsonParser.parseString("{\"ChannelCount\":2,\"ChannelInfo\":["
                + "{\"Channel\":0,\"Type\":1,\"Num\":50},{\"Channel\":1,\"Type\":2,\"Num\":50}],"
                + "\"Project\":1,\"NewSwitch\":0,\"Product\":\"standard\",\"InfraredLampSwitch\":1}"));
    }

    /**
     * Makes this a gateway with the given number of battery cameras. Each has firmware 1.0.0 with
     * an update available; channel 2 reports no battery and channel 3 an abnormal one.
     */
    public synchronized void setGatewayChannels(int count) {
        for (int i = 0; i < count; i++) {
            mChannels.add(JsonParser.parseString("{\"Model\":\"C1-SIM\",\"Version\":\"1.0.0\",\"OdmNum\":\"0\","
                    + "\"SerialNum\":\"" + mId + "-" + i + "\",\"FWMagic\":\"QzEgU0lNVUxBVEVE\",\"Lastest\":false,"
                    + "\"BatteryStatus\":\"" + (i == 2 ? "None" : i == 3 ? "Abnormal" : "OK") + "\","
                    + "\"Battery\":" + (100 - 15 * i) + ",\"Deleted\":false,"
                    + "\"AlarmSetting\":{\"MessagePushEnabled\":true,\"MotionDetection\":{\"Enabled\":true,"
                    + "\"SensitivityLevel\":\"normal\"}},\"RecordManager\":{\"Mode\":\"motion\"}}"));
        }
    }

    public synchronized boolean isTalking() {
        return mTalking;
    }

    synchronized void setTalking(boolean talking) {
        mTalking = talking;
    }

    /**
     * Pan, tilt and zoom steps moved so far by PTZ commands.
     */
    public synchronized int[] getPtz() {
        return mPtz.clone();
    }

    /**
     * PTZ command: 0 up, 1 down, 2 left, 3 right, 11 zoom in, 12 zoom out.
     */
    synchronized void ptz(int cmd) {
        switch (cmd) {
            case 0: mPtz[1]++; break;
            case 1: mPtz[1]--; break;
            case 2: mPtz[0]--; break;
            case 3: mPtz[0]++; break;
            case 11: mPtz[2]++; break;
            case 12: mPtz[2]--; break;
            default: break;
        }
    }

    synchronized boolean isP720() {
        return section("DeviceInfo").get("Model").getAsString().contains("720");
    }

    /**
     * The device's time zone, hours * 100.
     */
    synchronized int timeZone() {
        return section("SystemOperation").getAsJsonObject("TimeSync").get("TimeZone").getAsInt();
    }

    synchronized boolean acceptsCredential(String credential) {
        return mPassword.equals(passwordOf(credential));
    }

    /**
     * The password in "user:password" or Base64("&user&&password"), or null.
     */
    static String passwordOf(String credential) {
        if (credential == null) {
            return null;
        }
        int colon = credential.indexOf(':');
        if (colon >= 0) {
            return credential.substring(colon + 1);
        }
        try {
            String text = new String(Base64.decode(credential, Base64.DEFAULT), UTF8);
            int separator = text.indexOf("&&");
            return text.startsWith("&") && separator > 0 ? text.substring(separator + 2) : null;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * Answers one VCON message.
     */
    synchronized String handle(String message) {
        JsonObject request;
        try {
            request = JsonParser.parseString(message).getAsJsonObject();
        } catch (RuntimeException e) {
            return "{\"Version\":\"1.0.0\",\"option\":\"bad request\"}";
        }
        String method = request.has("Method") ? request.get("Method").getAsString() : "get";
        JsonObject ipCam = request.has("IPCam") ? request.getAsJsonObject("IPCam") : null;
        JsonObject reply = new JsonObject();
        reply.addProperty("Version", "1.0.0");
        reply.addProperty("Method", method);
        JsonObject userManager = request.has("UserManager") ? request.getAsJsonObject("UserManager") : null;
        if (userManager != null && userManager.has("Verify")) {
            String password = passwordOf(userManager.get("Verify").getAsString());
            if (password != null) {
                mPassword = password;
            }
        }
        if ("set".equals(method)) {
            reply.addProperty("option", ipCam == null || apply(ipCam) ? "success" : "failed");
        } else {
            reply.add("IPCam", read(ipCam));
            if (request.has("Authorization")) {
                reply.add("Authorization", request.get("Authorization"));
            }
        }
        return reply.toString();
    }

    private JsonObject section(String name) {
        return mIPCam.getAsJsonObject(name);
    }

    private JsonObject read(JsonObject request) {
        boolean all = request == null || request.size() == 0;
        if (mFormatReads > 0 && (all || request.has("TfcardManager")) && --mFormatReads == 0) {
            JsonObject tf = section("TfcardManager");
            tf.addProperty("Status", "ok");
            tf.add("LeaveSpacesize", tf.get("TotalSpacesize"));
            mRecordSince = System.currentTimeMillis();
        }
        if (!mUpgradeSteps.isEmpty() && (all || request.has("SystemOperation"))) {
            Object[] step = mUpgradeSteps.removeFirst();
            setUpgradeStatus((String) step[1], (Integer) step[0], (Integer) step[2]);
            if ("upgrading_device".equals(step[1])) {
                upgradeChannel(channel((Integer) step[0] - 1));
            }
        }
        JsonObject state = mIPCam.deepCopy();
        if (mChannels.size() > 0) {
            JsonObject manager = new JsonObject();
            JsonArray info = new JsonArray();
            JsonArray status = new JsonArray();
            int enabled = 0;
            for (JsonElement element : mChannels) {
                JsonObject channel = element.getAsJsonObject();
                enabled += channel.get("Deleted").getAsBoolean() ? 0 : 1;
                info.add(pick(channel, "Model", "Version", "OdmNum", "SerialNum", "FWMagic"));
                status.add(pick(channel, "Lastest", "BatteryStatus", "Battery"));
            }
            manager.addProperty("EnableChannel", enabled);
            state.add("ChannelManager", manager);
            state.add("ChannelInfo", info);
            state.add("ChannelStatus", status);
        }
        if (all) {
            return state;
        }
        JsonObject reply = new JsonObject();
        for (String key : request.keySet()) {
            if (state.has(key)) {
                reply.add(key, state.get(key));
            }
        }
        JsonObject channel = channel(request.getAsJsonObject("ChannelManager"));
        for (String key : new String[]{"AlarmSetting", "RecordManager"}) {
            if (channel != null && request.has(key)) {
                reply.add(key, channel.get(key).deepCopy());
            }
        }
        return reply;
    }

    private static JsonObject pick(JsonObject source, String... keys) {
        JsonObject result = new JsonObject();
        for (String key : keys) {
            result.add(key, source.get(key));
        }
        return result;
    }

    /**
     * The channel named by ChannelManager.ChannelList, or null.
     */
    private JsonObject channel(JsonObject channelManager) {
        if (channelManager == null || !channelManager.has("ChannelList")) {
            return null;
        }
        try {
            return channel(Integer.parseInt(channelManager.get("ChannelList").getAsString().trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private JsonObject channel(int index) {
        if (index < 0 || index >= mChannels.size()) {
            return null;
        }
        JsonObject channel = mChannels.get(index).getAsJsonObject();
        return channel.get("Deleted").getAsBoolean() ? null : channel;
    }

    private boolean apply(JsonObject set) {
        JsonObject channelManager = set.getAsJsonObject("ChannelManager");
        if (channelManager != null && channelManager.has("Operation")) {
            return channelOperation(channelManager.get("Operation").getAsString(), channel(channelManager), set);
        }
        JsonObject tf = set.getAsJsonObject("TfcardManager");
        if (tf != null && tf.remove("Operation") != null) {
            JsonObject state = section("TfcardManager");
            if (!"ok".equals(state.get("Status").getAsString())) {
                return false;
            }
            state.addProperty("Status", "formatting");
            mFormatReads = FORMAT_READS;
        }
        JsonObject system = set.getAsJsonObject("SystemOperation");
        if (system != null && system.remove("Upgrade") != null) {
            JsonObject info = section("DeviceInfo");
            info.addProperty("FWVersion", nextVersion(info.get("FWVersion").getAsString()));
            setUpgradeStatus("completed", 0, 100);
        }
        JsonElement oneKey = system == null ? null : system.remove("OneKeyUpdate");
        if (oneKey != null && oneKey.getAsBoolean()) {
            mUpgradeSteps.clear();
            int last = 0;
            for (int i = 0; i < mChannels.size(); i++) {
                JsonObject channel = channel(i);
                if (channel != null && !channel.get("Lastest").getAsBoolean()) {
                    last = i + 1;
                    mUpgradeSteps.add(new Object[]{last, "downloading_fireware", 50});
                    mUpgradeSteps.add(new Object[]{last, "upgrading_device", 100});
                }
            }
            mUpgradeSteps.add(new Object[]{last, "completed", 100});
        }
        merge(mIPCam, set);
        return true;
    }

    private boolean channelOperation(String operation, JsonObject channel, JsonObject set) {
        if (channel == null) {
            return false;
        }
        switch (operation) {
            case "SetChannel":
                for (String key : new String[]{"AlarmSetting", "RecordManager"}) {
                    if (set.get(key) instanceof JsonObject) {
                        merge(channel.getAsJsonObject(key), set.getAsJsonObject(key));
                    }
                }
                return true;
            case "UpgradeChannel":
                upgradeChannel(channel);
                return true;
            case "DeleteChannel":
                channel.addProperty("Deleted", true);
                return true;
            default:
                return false;
        }
    }

    private void upgradeChannel(JsonObject channel) {
        if (channel != null && !channel.get("Lastest").getAsBoolean()) {
            channel.addProperty("Version", nextVersion(channel.get("Version").getAsString()));
            channel.addProperty("Lastest", true);
        }
    }

    private void setUpgradeStatus(String status, int deviceIndex, int progress) {
        JsonObject upgrade = section("SystemOperation").getAsJsonObject("UpgradeStatus");
        upgrade.addProperty("Status", status);
        upgrade.addProperty("DeviceIndex", deviceIndex);
        upgrade.addProperty("Progress", progress);
    }

    private static String nextVersion(String version) {
        int dot = version.lastIndexOf('.');
        try {
            return version.substring(0, dot + 1) + (Integer.parseInt(version.substring(dot + 1)) + 1);
        } catch (NumberFormatException e) {
            return version + ".1";
        }
    }

    /**
     * Objects are merged key by key; any other value replaces the old one; nulls are skipped.
     */
    private static void merge(JsonObject target, JsonObject source) {
        for (Map.Entry<String, JsonElement> entry : source.entrySet()) {
            JsonElement value = entry.getValue();
            JsonElement old = target.get(entry.getKey());
            if (value.isJsonNull()) {
                continue;
            }
            if (value.isJsonObject() && old != null && old.isJsonObject()) {
                merge(old.getAsJsonObject(), value.getAsJsonObject());
            } else {
                target.add(entry.getKey(), value.deepCopy());
            }
        }
    }

    /**
     * Recording blocks {start, end, type} within [startSec, endSec], in device-local seconds
     * since 1970 (UTC seconds plus the device time zone); type 1 is scheduled, 2 motion.
     */
    synchronized List<int[]> searchRecordings(int startSec, int endSec) {
        List<int[]> blocks = new ArrayList<>();
        JsonObject tf = section("TfcardManager");
        if (!"ok".equals(tf.get("Status").getAsString())) {
            return blocks;
        }
        long offset = timeZone() * 36L;
        long from = Math.max(startSec, mRecordSince / 1000 + offset);
        long to = Math.min(endSec, System.currentTimeMillis() / 1000 + offset);
        JsonArray schedule = tf.getAsJsonArray("TFcard_recordSchedule");
        boolean motion = section("AlarmSetting").getAsJsonObject("MotionDetection").get("Enabled").getAsBoolean();
        for (long day = Math.floorDiv((long) startSec, 86400L) * 86400L; day <= endSec; day += 86400L) {
            String weekday = String.valueOf((day / 86400L + 4) % 7);
            List<long[]> dayBlocks = new ArrayList<>();
            if (schedule != null && schedule.size() > 0) {
                for (JsonElement element : schedule) {
                    JsonObject entry = element.getAsJsonObject();
                    if (("," + entry.get("Weekday").getAsString().replace(" ", "") + ",").contains("," + weekday + ",")) {
                        dayBlocks.add(new long[]{day + seconds(entry.get("BeginTime")), day + seconds(entry.get("EndTime")), 1});
                    }
                }
            } else if (motion) {
                for (int hour = 0; hour < 24; hour++) {
                    dayBlocks.add(new long[]{day + hour * 3600L, day + hour * 3600L + 300, 2});
                }
            }
            for (long[] block : dayBlocks) {
                long start = Math.max(block[0], from);
                long end = Math.min(block[1], to);
                if (end > start) {
                    blocks.add(new int[]{(int) start, (int) end, (int) block[2]});
                }
            }
        }
        return blocks;
    }

    private static long seconds(JsonElement time) {
        String[] parts = time.getAsString().split(":");
        return Integer.parseInt(parts[0]) * 3600L + Integer.parseInt(parts[1]) * 60L + Integer.parseInt(parts[2]);
    }
}
