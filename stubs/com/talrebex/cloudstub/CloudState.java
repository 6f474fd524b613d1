package com.talrebex.cloudstub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * STAND-IN for the maker's cloud: the in-memory state of CloudServer and the handling of every
 * request (see CloudServer for the shared rules and error codes). All access is synchronized.
 */
public class CloudState {

    private static final String TAG = "CloudState";

    private static final long NONCE_LIFE_MS = 5 * 60 * 1000L;
    private static final long RESET_CODE_LIFE_MS = 30 * 60 * 1000L;
    private static final long LOCK_MS = 10 * 60 * 1000L;
    private static final int MAX_WRONG_PASSWORDS = 5;
    private static final int NVR_CHANNELS = 4;
    private static final int DEFAULT_QR_LIFE_SECONDS = 600;
    private static final int PAGE = 20;
    private static final long WECHAT_TOKEN_LIFE_SECONDS = 7200;

    private static final Pattern MAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");
    private static final Pattern CHINESE = Pattern.compile("[\\u4e00-\\u9fa5]");
    private static final Pattern SPACE = Pattern.compile("\\s");
    private static final Pattern HASH = Pattern.compile("^[0-9a-f]{32}$");
    private static final Pattern NUMBER = Pattern.compile("\\d+");
    private static final Pattern VERSION = Pattern.compile("^[0-9]+(\\.[0-9]+)*");

    /** What a handler answers: JSON (mJson), other text (mText) or an empty body (both null). */
    static final class Reply {
        Object mJson;
        String mText;
        String mContentType = "application/json";

        static Reply json(Object json) {
            Reply reply = new Reply();
            reply.mJson = json;
            return reply;
        }

        static Reply text(String text, String contentType) {
            Reply reply = new Reply();
            reply.mText = text;
            reply.mContentType = contentType;
            return reply;
        }
    }

    private static final class Account {
        String mUser;
        String mPassword;   // EncryptionUtil.encode form; null for WeChat accounts
        String mMail;
        int mAlarmSwitch = 1;
        int mWrongPasswords;
        long mLockedUntil;
        long mLastLogin;
        long mPreviousLogin;
        String mResetCode;
        long mResetUntil;
        String mPrivateStore;
        final Set<String> mPushTokens = new HashSet<>();
    }

    private static final class Token {
        String mUser;
        long mExpires;
    }

    private static final class Nonce {
        String mNonce;
        long mExpires;
    }

    private static final class Camera {
        long mId;
        String mName;
        String mRemark = "";
    }

    private static final class Device {
        long mId;
        String mOwner;
        String mEseeid;
        String mUser;
        String mPassword;
        String mNickname;
        String mDetail;
        int mDeviceType;
        int mStatus = 1;
        final List<Camera> mCameras = new ArrayList<>();

        String verify() {
            return Base64.getEncoder().encodeToString(("&" + mUser + "&&" + mPassword).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static final class Share {
        long mId;
        long mDeviceId;
        String mOwner;
        String mTarget;
        int mPermission;
    }

    private static final class QrCode {
        String mToken;
        String mRefreshToken;
        long mDeviceId;
        String mOwner;
        int mPermission;
        int mLifeSeconds;
        long mExpires;
    }

    private static final class Alarm {
        String mEseeid;
        long mTime;     // epoch seconds
        String mType;
    }

    private static final class Demo {
        String mEseeid;
        String mDescEn;
        String mDescZh;
        int mDeviceType;
        int mShareId;
    }

    private final String mBaseUrl;
    private final SecureRandom mRandom = new SecureRandom();
    private long mTokenLifeSeconds = 30L * 24 * 3600;
    private long mNextId = 1;
    private final Map<String, Account> mAccounts = new LinkedHashMap<>();
    private final Map<String, Token> mTokens = new HashMap<>();
    private final Map<String, Nonce> mNonces = new HashMap<>();
    private final List<Device> mDevices = new ArrayList<>();
    private final List<Share> mShares = new ArrayList<>();
    private final List<QrCode> mQrCodes = new ArrayList<>();
    private final List<Alarm> mAlarms = new ArrayList<>();
    private final List<Demo> mDemos = new ArrayList<>();
    private final Map<String, String> mFirmware = new HashMap<>();
    private String mLatestAppVersion;
    private final Map<String, List<String>> mMailbox = new HashMap<>();
    private final Map<String, String> mWeChatTokens = new HashMap<>();
    private final Map<String, String> mWeChatRefreshTokens = new HashMap<>();

    CloudState(String baseUrl) {
        mBaseUrl = baseUrl;
        // The public demo cameras the demo tab lists (a 360, a 180 and a plain camera).
        addDemo("1000001", "Panorama 360 demo", "360 全景演示", 48);
        addDemo("1000002", "Fisheye 180 demo", "180 鱼眼演示", 16);
        addDemo("1000003", "Standard camera demo", "标准摄像机演示", 0);
    }

    // ---- API for the start command and tests ----

    public String getBaseUrl() {
        return mBaseUrl;
    }

    /** Lifetime of access tokens issued from now on (default 30 days). */
    public synchronized void setTokenLifetime(long seconds) {
        mTokenLifeSeconds = seconds;
    }

    /** A camera reports an alarm (the same as GET /device/alarm?method=push). */
    public synchronized void addAlarm(String eseeid, long timeSeconds, String type) {
        Alarm alarm = new Alarm();
        alarm.mEseeid = eseeid;
        alarm.mTime = timeSeconds;
        alarm.mType = type;
        mAlarms.add(alarm);
    }

    /** Makes a newer app version known to the app-update check. */
    public synchronized void publishAppVersion(String version) {
        mLatestAppVersion = version;
    }

    /** Makes a firmware version known to the firmware check for devices of this ODM number. */
    public synchronized void publishFirmware(String odmNum, String version) {
        mFirmware.put(odmNum, version);
    }

    /** The last mail sent to this address, or null. */
    public synchronized String lastMail(String address) {
        List<String> mails = mMailbox.get(address.toLowerCase());
        return mails == null ? null : mails.get(mails.size() - 1);
    }

    /** The push channels bound to this user's account (POST /user/bdpush), empty for none. */
    public synchronized Set<String> pushTokens(String user) {
        Account account = mAccounts.get(user);
        return account == null ? new HashSet<String>() : new HashSet<>(account.mPushTokens);
    }

    // ---- dispatch ----

    synchronized Reply serve(String path, Map<String, String> p) {
        String method = p.get("method") == null ? "" : p.get("method");
        switch (path + "#" + method) {
            case "/user/nonce#": return nonce();
            case "/user/user#login": return login(p);
            case "/user/user#register": return register(p);
            case "/user/user#lasttime": return authed(p, account -> lastTime(account, p));
            case "/user/user#getoptions": return authed(p, account -> getOptions(account, p));
            case "/user/user#setoptions": return authed(p, account -> setOptions(account, p));
            case "/user/user#newmessagelist": return authed(p, account -> messageList(account, p));
            case "/user/mail#set": return authed(p, account -> setMail(account, p));
            case "/user/passwd#reset": return sendResetCode(p);
            case "/user/passwd#verifycode": return resetPassword(p);
            case "/user/passwd#password": return authed(p, account -> changePassword(account, p));
            case "/user/bdpush#bind":
            case "/user/bdpush#unbind": return authed(p, account -> push(account, p, "bind".equals(method)));
            case "/user/privateStore#put": return authed(p, account -> privateStore(account, p));
            case "/oauth/third/login#": return thirdLogin(p);
            case "/device/device#add": return authed(p, account -> addDevice(account, p));
            case "/device/device#modify": return authed(p, account -> modifyDevice(account, p));
            case "/device/device#list": return authed(p, account -> listDevices(account, p));
            case "/device/device#info": return deviceInfo(p);
            case "/device/device#status": return authed(p, account -> deviceStatus(account, p));
            case "/device/device#delete": return authed(p, account -> deleteDevice(account, p));
            case "/device/channel#modify": return authed(p, account -> modifyChannel(account, p));
            case "/device/camera#list": return authed(p, account -> listCameras(account, p));
            case "/device/camera#modify": return authed(p, account -> modifyCamera(account, p));
            case "/device/alarm#push": return pushAlarm(p);
            case "/share/share#publiclist": return demoList(p);
            case "/share/device#get_qrcode": return authed(p, account -> getQrCode(account, p));
            case "/share/device#use_qrcode": return authed(p, account -> useQrCode(account, p));
            case "/share/device#list": return authed(p, account -> sharedList(account, p));
            case "/share/device#delete": return authed(p, account -> deleteShares(account, p));
            case "/share/device#refresh_qrcode": return authed(p, account -> refreshQrCode(account, p));
            case "/app/update#": return appUpdate(p);
            case "/XVR/common/checkCommonUpdate.php#": return firmwareCheck(p);
            case "/sns/oauth2/access_token#": return weChatToken(p);
            case "/sns/oauth2/refresh_token#": return weChatRefresh(p);
            case "/sns/userinfo#": return weChatUserInfo(p);
            case "/cloud/storage#": return cloudStorage(p);
            default: return error(3000, "unknown request " + path + " method=" + method);
        }
    }

    // ---- user ----

    private Reply nonce() {
        String requestId = String.valueOf(mNextId++);
        Nonce nonce = new Nonce();
        nonce.mNonce = randomHex(8);
        nonce.mExpires = now() + NONCE_LIFE_MS;
        mNonces.put(requestId, nonce);
        return Reply.json(map("nonce", nonce.mNonce, "request_id", requestId));
    }

    private Reply login(Map<String, String> p) {
        String user = p.get("user");
        if (!checkVerify(p, user, p.get("request_id"))) {
            return verifyError();
        }
        if (!isValidName(user)) {
            return error(3210, "user name not valid");
        }
        Account account = mAccounts.get(user);
        if (account == null) {
            return error(3007, "user does not exist");
        }
        long now = now();
        if (account.mLockedUntil > now) {
            return error(3209, "account locked after too many wrong passwords");
        }
        if (account.mPassword == null || !account.mPassword.equals(p.get("password"))) {
            if (++account.mWrongPasswords >= MAX_WRONG_PASSWORDS) {
                account.mWrongPasswords = 0;
                account.mLockedUntil = now + LOCK_MS;
            }
            return error(3208, "password wrong");
        }
        account.mWrongPasswords = 0;
        return loggedIn(account);
    }

    private Reply register(Map<String, String> p) {
        String user = p.get("user");
        String password = p.get("password");
        if (!checkVerify(p, user, p.get("request_id"))) {
            return verifyError();
        }
        if (!isMail(user)) {
            return error(3201, "user name must be an e-mail address");
        }
        if (password == null || password.length() < 6 || password.length() > 20
                || SPACE.matcher(password).find() || CHINESE.matcher(password).find()) {
            return error(3204, "password must be 6-20 characters, no spaces, no Chinese");
        }
        if (mAccounts.containsKey(user)) {
            return error(3207, "user already exists");
        }
        Account account = new Account();
        account.mUser = user;
        account.mPassword = md5(password);
        mAccounts.put(user, account);
        return loggedIn(account);
    }

    private Reply setMail(Account account, Map<String, String> p) {
        String mail = p.get("mail");
        if (!isMail(mail)) {
            return error(3201, "bad e-mail format");
        }
        for (Account other : mAccounts.values()) {
            if (other != account && mail.equalsIgnoreCase(other.mMail)) {
                return error(3207, "e-mail already bound to another account");
            }
        }
        account.mMail = mail;
        sendMail(mail, "Your e-mail address is now bound to the account " + account.mUser + ".");
        return Reply.text("", "application/json");
    }

    private Reply sendResetCode(Map<String, String> p) {
        String user = p.get("user");
        String mail = p.get("mail");
        if (!isValidName(user)) {
            return error(3210, "user name not valid");
        }
        Account account = mAccounts.get(user);
        if (account == null) {
            return error(3007, "user does not exist");
        }
        if (!isMail(mail)) {
            return error(3209, "bad e-mail format");
        }
        if (!mail.equalsIgnoreCase(account.mMail != null ? account.mMail : account.mUser)) {
            return error(3205, "e-mail does not match the account");
        }
        account.mResetCode = String.format("%06d", mRandom.nextInt(1000000));
        account.mResetUntil = now() + RESET_CODE_LIFE_MS;
        sendMail(mail, "Verify code for resetting the password of " + user + ": " + account.mResetCode
                + " (valid for 30 minutes).");
        return Reply.text("", "application/json");
    }

    private Reply resetPassword(Map<String, String> p) {
        String user = p.get("user");
        if (!isValidName(user)) {
            return error(3210, "user name not valid");
        }
        Account account = mAccounts.get(user);
        if (account == null) {
            return error(3007, "user does not exist");
        }
        if (account.mResetCode == null || account.mResetUntil < now() || !account.mResetCode.equals(p.get("verify_code"))) {
            return error(3206, "verify code wrong or expired");
        }
        if (!isHash(p.get("password"))) {
            return error(3204, "bad password format");
        }
        account.mPassword = p.get("password");
        account.mResetCode = null;
        account.mWrongPasswords = 0;
        account.mLockedUntil = 0;
        return Reply.text("", "application/json");
    }

    private Reply changePassword(Account account, Map<String, String> p) {
        String oldPassword = p.get("old_password");
        String newPassword = p.get("new_password");
        if (account.mPassword == null || !account.mPassword.equals(oldPassword)) {
            return error(3208, "old password wrong");
        }
        if (!isHash(newPassword)) {
            return error(3204, "bad password format");
        }
        if (newPassword.equals(oldPassword)) {
            return error(3002, "the new password equals the old one");
        }
        account.mPassword = newPassword;
        return Reply.text("", "application/json");
    }

    private Reply lastTime(Account account, Map<String, String> p) {
        long time = account.mPreviousLogin != 0 ? account.mPreviousLogin : account.mLastLogin;
        return Reply.json(map("lasttime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(time))));
    }

    private Reply getOptions(Account account, Map<String, String> p) {
        return Reply.json(map("alarmswitch", account.mAlarmSwitch));
    }

    private Reply setOptions(Account account, Map<String, String> p) {
        account.mAlarmSwitch = toInt(p.get("alarmswitch"), account.mAlarmSwitch);
        return Reply.text("", "application/json");
    }

    private Reply push(Account account, Map<String, String> p, boolean bind) {
        String pushToken = p.get("push_token");
        boolean changed = bind ? account.mPushTokens.add(pushToken) : account.mPushTokens.remove(pushToken);
        return Reply.json(map("change", changed ? 1 : 0));
    }

    private Reply privateStore(Account account, Map<String, String> p) {
        account.mPrivateStore = p.get("data");
        return Reply.json(map("status", 1));
    }

    /** Messages of the day (UTC) of all devices the user sees, newest first, paged. */
    private Reply messageList(Account account, Map<String, String> p) {
        String day = isEmpty(p.get("time")) ? utcDay(now() / 1000) : p.get("time");
        int start = Math.max(0, toInt(p.get("start"), 0));
        int count = toInt(p.get("count"), PAGE);
        if (count <= 0) {
            count = PAGE;
        }
        Map<String, String> nicknames = new HashMap<>();
        for (Device device : visibleDevices(account).keySet()) {
            nicknames.put(device.mEseeid, device.mNickname);
        }
        List<Alarm> alarms = new ArrayList<>();
        for (Alarm alarm : mAlarms) {
            if (nicknames.containsKey(alarm.mEseeid) && utcDay(alarm.mTime).equals(day)) {
                alarms.add(alarm);
            }
        }
        alarms.sort((a, b) -> Long.compare(b.mTime, a.mTime));
        List<Object> list = new ArrayList<>();
        for (int i = start; i < Math.min(alarms.size(), start + count); i++) {
            Alarm alarm = alarms.get(i);
            list.add(map("time", alarm.mTime, "eseeid", alarm.mEseeid, "nickname", nicknames.get(alarm.mEseeid), "type", alarm.mType));
        }
        return Reply.json(map("count", alarms.size(), "list_count", list.size(), "start", start, "list", list));
    }

    private Reply thirdLogin(Map<String, String> p) {
        String openid = mWeChatTokens.get(p.get("access_token"));
        if (openid == null || !openid.equals(p.get("uid"))) {
            return error(3003, "WeChat token not valid");
        }
        String user = "wx_" + openid;
        Account account = mAccounts.get(user);
        if (account == null) {
            account = new Account();
            account.mUser = user;
            mAccounts.put(user, account);
        }
        Reply reply = loggedIn(account);
        ((Map<String, Object>) reply.mJson).put("esee_user", user);
        return reply;
    }

    // ---- devices ----

    private Reply addDevice(Account account, Map<String, String> p) {
        if (p.containsKey("request_id") && !checkVerify(p, p.get("request_id"), "")) {
            return verifyError();
        }
        String eseeid = p.get("eseeid");
        if (isEmpty(eseeid)) {
            return error(3301, "eseeid missing");
        }
        for (Device device : mDevices) {
            if (device.mOwner.equals(account.mUser) && device.mEseeid.equals(eseeid)) {
                return error(3302, "device already bound to this account");
            }
        }
        Device device = new Device();
        device.mId = mNextId++;
        device.mOwner = account.mUser;
        device.mEseeid = eseeid;
        device.mUser = orEmpty(p.get("device_user"));
        device.mPassword = orEmpty(p.get("device_password"));
        device.mNickname = isEmpty(p.get("device_nick")) ? eseeid : p.get("device_nick");
        device.mDetail = p.get("detail");
        // The scene in detail gives the devicetype bits the display screens read: 360 -> 48,
        // 180 -> 16, others 0. A model naming NVR gets NVR_CHANNELS channels, others one.
        JsonObject info = detailDeviceInfo(device.mDetail);
        int scene = info != null && info.has("scene") ? info.get("scene").getAsInt() : 0;
        device.mDeviceType = p.containsKey("devicetype") ? toInt(p.get("devicetype"), 0) : (scene == 360 ? 48 : scene == 180 ? 16 : 0);
        boolean nvr = info != null && info.has("model") && info.get("model").getAsString().toUpperCase().contains("NVR");
        for (int i = 1; i <= (nvr ? NVR_CHANNELS : 1); i++) {
            Camera camera = new Camera();
            camera.mId = mNextId++;
            camera.mName = "CH" + i;
            device.mCameras.add(camera);
        }
        mDevices.add(device);
        return Reply.json(deviceJson(device, 0));
    }

    private Reply modifyDevice(Account account, Map<String, String> p) {
        Device device = ownDevice(account, p.get("device_id"));
        if (device == null) {
            return noDevice();
        }
        if (p.containsKey("device_user")) {
            device.mUser = p.get("device_user");
        }
        if (p.containsKey("device_password")) {
            device.mPassword = p.get("device_password");
        }
        if (p.containsKey("device_nick")) {
            device.mNickname = p.get("device_nick");
        }
        return Reply.json(deviceJson(device, 0));
    }

    /** share=1: own devices and those shared with the user; share=0: own devices only. */
    private Reply listDevices(Account account, Map<String, String> p) {
        boolean withShared = toInt(p.get("share"), 0) == 1;
        List<Object> list = new ArrayList<>();
        for (Map.Entry<Device, Long> entry : visibleDevices(account).entrySet()) {
            if (withShared || entry.getValue() == 0) {
                list.add(deviceJson(entry.getKey(), entry.getValue()));
            }
        }
        return Reply.json(map("list", list));
    }

    private Reply deviceInfo(Map<String, String> p) {
        String eseeid = p.get("eseeid");
        if (!checkVerify(p, eseeid, p.get("request_id"))) {
            return verifyError();
        }
        for (Device device : mDevices) {
            if (device.mEseeid.equals(eseeid)) {
                Map<String, Object> json = deviceJson(device, 0);
                json.remove("verify");
                return Reply.json(json);
            }
        }
        return noDevice();
    }

    private Reply deviceStatus(Account account, Map<String, String> p) {
        Device device = visibleDevice(account, p.get("device_id"));
        return device == null ? noDevice() : Reply.json(map("status", device.mStatus));
    }

    /** An own device is removed with its shares and share codes; a shared one loses that share. */
    private Reply deleteDevice(Account account, Map<String, String> p) {
        Device device = ownDevice(account, p.get("device_id"));
        if (device != null) {
            mDevices.remove(device);
            mShares.removeIf(share -> share.mDeviceId == device.mId);
            mQrCodes.removeIf(code -> code.mDeviceId == device.mId);
            return Reply.json(map("status", 1));
        }
        long id = toLong(p.get("device_id"), -1);
        boolean removed = mShares.removeIf(share -> share.mDeviceId == id && share.mTarget.equals(account.mUser));
        return removed ? Reply.json(map("status", 1)) : noDevice();
    }

    private Reply modifyChannel(Account account, Map<String, String> p) {
        Device device = ownDevice(account, p.get("device_id"));
        int channel = toInt(p.get("channel"), -1);
        if (device == null || channel < 0 || channel >= device.mCameras.size()) {
            return noDevice();
        }
        return renameCamera(device.mCameras.get(channel), p);
    }

    private Reply listCameras(Account account, Map<String, String> p) {
        Device device = visibleDevice(account, p.get("device_id"));
        return device == null ? noDevice() : Reply.json(map("list", camerasJson(device)));
    }

    private Reply modifyCamera(Account account, Map<String, String> p) {
        long id = toLong(p.get("camera_id"), -1);
        for (Device device : mDevices) {
            for (Camera camera : device.mCameras) {
                if (camera.mId == id && device.mOwner.equals(account.mUser)) {
                    return renameCamera(camera, p);
                }
            }
        }
        return noDevice();
    }

    private Reply renameCamera(Camera camera, Map<String, String> p) {
        if (p.containsKey("name")) {
            camera.mName = p.get("name");
        }
        if (p.containsKey("remark")) {
            camera.mRemark = p.get("remark");
        }
        List<Object> list = new ArrayList<>();
        list.add(cameraJson(camera));
        return Reply.json(map("list", list));
    }

    private Reply pushAlarm(Map<String, String> p) {
        String eseeid = p.get("eseeid");
        for (Device device : mDevices) {
            if (device.mEseeid.equals(eseeid)) {
                addAlarm(eseeid, toLong(p.get("time"), now() / 1000), isEmpty(p.get("type")) ? "motion" : p.get("type"));
                return Reply.json(map("status", 1));
            }
        }
        return noDevice();
    }

    private Reply demoList(Map<String, String> p) {
        if (!checkVerify(p, p.get("request_id"))) {
            return verifyError();
        }
        int start = Math.max(0, toInt(p.get("start"), 0));
        int count = toInt(p.get("count"), 100);
        boolean chinese = String.valueOf(p.get("language")).startsWith("zh");
        List<Object> list = new ArrayList<>();
        for (int i = start; i < Math.min(mDemos.size(), start + count); i++) {
            Demo demo = mDemos.get(i);
            list.add(map("desc", chinese ? demo.mDescZh : demo.mDescEn, "eseeid", demo.mEseeid, "channelid", 0,
                    "shareid", demo.mShareId, "playcount", 0, "praisecount", 0, "status", 1,
                    "devicetype", demo.mDeviceType, "ddns_mode", 0, "demo_mode", 1,
                    "verify", Base64.getEncoder().encodeToString("&admin&&".getBytes(StandardCharsets.UTF_8))));
        }
        return Reply.json(map("list", list));
    }

    // ---- shares ----

    private Reply getQrCode(Account account, Map<String, String> p) {
        String eseeid = p.get("eseeid");
        for (Device device : mDevices) {
            if (device.mOwner.equals(account.mUser) && device.mEseeid.equals(eseeid)) {
                QrCode code = new QrCode();
                code.mRefreshToken = randomHex(16);
                code.mDeviceId = device.mId;
                code.mOwner = account.mUser;
                code.mPermission = toInt(p.get("share_permission"), 0);
                renewQrCode(code, toInt(p.get("life"), 0));
                mQrCodes.add(code);
                return Reply.json(qrJson(code));
            }
        }
        return noDevice();
    }

    private Reply useQrCode(Account account, Map<String, String> p) {
        QrCode code = null;
        for (QrCode each : mQrCodes) {
            if (each.mToken.equals(p.get("token")) && each.mExpires >= now()) {
                code = each;
            }
        }
        if (code == null) {
            return error(3401, "share code unknown or expired");
        }
        if (code.mOwner.equals(account.mUser)) {
            return error(3402, "cannot share a device with its owner");
        }
        Share share = null;
        for (Share each : mShares) {
            if (each.mDeviceId == code.mDeviceId && each.mTarget.equals(account.mUser)) {
                share = each;
            }
        }
        if (share == null) {
            share = new Share();
            share.mId = mNextId++;
            share.mDeviceId = code.mDeviceId;
            share.mOwner = code.mOwner;
            share.mTarget = account.mUser;
            mShares.add(share);
        }
        share.mPermission = code.mPermission;
        Map<String, Object> json = qrJson(code);
        json.put("share_id", share.mId);
        return Reply.json(json);
    }

    /** type 1: own devices that are shared, each with target_user; otherwise devices shared with the user. */
    private Reply sharedList(Account account, Map<String, String> p) {
        boolean mine = toInt(p.get("type"), 1) == 1;
        List<Object> list = new ArrayList<>();
        for (Map.Entry<Device, Long> entry : visibleDevices(account).entrySet()) {
            Device device = entry.getKey();
            if (!mine && entry.getValue() != 0) {
                list.add(deviceJson(device, entry.getValue()));
            } else if (mine && entry.getValue() == 0) {
                List<Object> targets = new ArrayList<>();
                for (Share share : mShares) {
                    if (share.mDeviceId == device.mId) {
                        targets.add(map("username", share.mTarget, "share_id", share.mId));
                    }
                }
                if (!targets.isEmpty()) {
                    Map<String, Object> json = deviceJson(device, 0);
                    json.put("target_user", targets);
                    list.add(json);
                }
            }
        }
        return Reply.json(map("list", list));
    }

    /** share_id is one id or a bracketed list such as [7,9]; type 1 removes shares the user gave. */
    private Reply deleteShares(Account account, Map<String, String> p) {
        Set<Long> ids = new HashSet<>();
        Matcher matcher = NUMBER.matcher(String.valueOf(p.get("share_id")));
        while (matcher.find()) {
            ids.add(Long.parseLong(matcher.group()));
        }
        boolean given = toInt(p.get("type"), 1) == 1;
        boolean removed = mShares.removeIf(share -> ids.contains(share.mId)
                && (given ? share.mOwner : share.mTarget).equals(account.mUser));
        if (!removed) {
            Map<String, Object> json = map("status", 0);
            json.putAll(errorJson(3403, "no such share"));
            return Reply.json(json);
        }
        return Reply.json(map("status", 1));
    }

    private Reply refreshQrCode(Account account, Map<String, String> p) {
        for (QrCode code : mQrCodes) {
            if (code.mRefreshToken.equals(p.get("refresh_token")) && code.mOwner.equals(account.mUser)) {
                renewQrCode(code, toInt(p.get("life"), code.mLifeSeconds));
                return Reply.json(qrJson(code));
            }
        }
        return error(3401, "share code unknown");
    }

    private void renewQrCode(QrCode code, int lifeSeconds) {
        code.mToken = randomHex(16);
        code.mLifeSeconds = lifeSeconds > 0 ? lifeSeconds : DEFAULT_QR_LIFE_SECONDS;
        code.mExpires = now() + code.mLifeSeconds * 1000L;
    }

    private Map<String, Object> qrJson(QrCode code) {
        String eseeid = null;
        for (Device device : mDevices) {
            if (device.mId == code.mDeviceId) {
                eseeid = device.mEseeid;
            }
        }
        return map("token", code.mToken, "refresh_token", code.mRefreshToken, "expiration", code.mExpires / 1000,
                "url", mBaseUrl + "/share/device?method=use_qrcode&token=" + code.mToken, "eseeid", eseeid);
    }

    // ---- updates, WeChat, cloud storage page ----

    private Reply appUpdate(Map<String, String> p) {
        // The app glues its bundle onto the version ("3.0.2com.example"), so only the leading
        // dotted number is read.
        Matcher matcher = VERSION.matcher(String.valueOf(p.get("version")));
        String version = matcher.find() ? matcher.group() : "0";
        if (mLatestAppVersion != null && compareVersions(mLatestAppVersion, version) > 0) {
            return Reply.json(map("upgrade", 1, "url", mBaseUrl + "/app/download?version=" + mLatestAppVersion));
        }
        return Reply.json(map("upgrade", 0));
    }

    /** Answers the download URL when a newer firmware is published for the ODM number, else empty. */
    private Reply firmwareCheck(Map<String, String> p) {
        String odm = p.get("ODMNum");
        String latest = mFirmware.get(odm);
        if (latest != null && compareVersions(latest, String.valueOf(p.get("SWVersion"))) > 0) {
            return Reply.text(mBaseUrl + "/firmware/" + odm + "/" + latest + ".bin", "text/plain");
        }
        return Reply.text("", "text/plain");
    }

    /** The WeChat app is absent: any non-empty code stands for one WeChat user. */
    private Reply weChatToken(Map<String, String> p) {
        String code = p.get("code");
        if (isEmpty(code)) {
            return Reply.json(map("errcode", 40029, "errmsg", "invalid code"));
        }
        // Any non-empty code is accepted, the app id and secret are not checked, and a code can be
        // used again, always giving the same openid; WeChat's access_token endpoint checks the app
        // id and secret and takes each code only once.
        return weChatTokens("o" + md5(code).substring(0, 16), randomHex(16));
    }

    private Reply weChatRefresh(Map<String, String> p) {
        // The app id and grant_type are not checked, unlike WeChat's refresh_token endpoint, which
        // requires both.
        String openid = mWeChatRefreshTokens.get(p.get("refresh_token"));
        if (openid == null) {
            return Reply.json(map("errcode", 40030, "errmsg", "invalid refresh_token"));
        }
        return weChatTokens(openid, p.get("refresh_token"));
    }

    private Reply weChatTokens(String openid, String refreshToken) {
        String accessToken = randomHex(16);
        // Access and refresh tokens are kept with no expiry, so an access token still works here
        // after the 7200 seconds reported in expires_in; at WeChat, the access token lapses after
        // that time and the refresh token after 30 days.
        mWeChatTokens.put(accessToken, openid);
        mWeChatRefreshTokens.put(refreshToken, openid);
        return Reply.json(map("access_token", accessToken, "expires_in", WECHAT_TOKEN_LIFE_SECONDS,
                "refresh_token", refreshToken, "openid", openid, "scope", "snsapi_userinfo"));
    }

    private Reply weChatUserInfo(Map<String, String> p) {
        String openid = mWeChatTokens.get(p.get("access_token"));
        if (openid == null || !openid.equals(p.get("openid"))) {
            return Reply.json(map("errcode", 40001, "errmsg", "invalid credential"));
        }
        // Only openid, nickname and an empty headimgurl are answered; WeChat's userinfo answer
        // also carries fields such as sex, province, city, country and privilege.
        return Reply.json(map("openid", openid, "nickname", "WeChat " + openid.substring(1, 5), "headimgurl", ""));
    }

    private Reply cloudStorage(Map<String, String> p) {
        Account account = auth(p);
        String body = account == null ? "<p>Please log in again.</p>"
                : "<p>Account: " + account.mUser + "</p><p>Devices: " + visibleDevices(account).size() + "</p>";
        return Reply.text("<html><body><h3>Cloud storage</h3>" + body + "</body></html>", "text/html");
    }

    // ---- helpers ----

    private Reply loggedIn(Account account) {
        account.mPreviousLogin = account.mLastLogin;
        account.mLastLogin = now();
        String token = randomHex(16);
        Token entry = new Token();
        entry.mUser = account.mUser;
        entry.mExpires = now() + mTokenLifeSeconds * 1000;
        mTokens.put(token, entry);
        return Reply.json(map("access_token", token, "expire_in", mTokenLifeSeconds));
    }

    private Reply authed(Map<String, String> p, Function<Account, Reply> handler) {
        Account account = auth(p);
        return account == null ? tokenError() : handler.apply(account);
    }

    private Account auth(Map<String, String> p) {
        Token token = mTokens.get(p.get("access_token"));
        return token == null || token.mExpires < now() ? null : mAccounts.get(token.mUser);
    }

    /** Uses up the nonce of request_id and compares verify with md5(nonce + parts). */
    private boolean checkVerify(Map<String, String> p, String... parts) {
        Nonce nonce = mNonces.remove(String.valueOf(p.get("request_id")));
        if (nonce == null || nonce.mExpires < now()) {
            return false;
        }
        StringBuilder builder = new StringBuilder(nonce.mNonce);
        for (String part : parts) {
            builder.append(part);
        }
        return md5(builder.toString()).equals(p.get("verify"));
    }

    /** Own devices (share id 0) first, then devices shared with the account (their share id). */
    private Map<Device, Long> visibleDevices(Account account) {
        Map<Device, Long> result = new LinkedHashMap<>();
        for (Device device : mDevices) {
            if (device.mOwner.equals(account.mUser)) {
                result.put(device, 0L);
            }
        }
        for (Share share : mShares) {
            for (Device device : mDevices) {
                if (share.mTarget.equals(account.mUser) && device.mId == share.mDeviceId) {
                    result.put(device, share.mId);
                }
            }
        }
        return result;
    }

    private Device ownDevice(Account account, String id) {
        Device device = visibleDevice(account, id);
        return device != null && device.mOwner.equals(account.mUser) ? device : null;
    }

    private Device visibleDevice(Account account, String id) {
        long deviceId = toLong(id, -1);
        for (Device device : visibleDevices(account).keySet()) {
            if (device.mId == deviceId) {
                return device;
            }
        }
        return null;
    }

    private Map<String, Object> deviceJson(Device device, long shareId) {
        Map<String, Object> json = map("device_id", device.mId, "eseeid", device.mEseeid, "tutkid", "",
                "verify", device.verify(), "nickname", device.mNickname, "channel_count", device.mCameras.size(),
                "cameralist", camerasJson(device), "devicetype", device.mDeviceType, "share_id", shareId,
                "imgurl", "", "status", device.mStatus);
        if (device.mDetail != null) {
            json.put("detail", device.mDetail);
        }
        return json;
    }

    private List<Object> camerasJson(Device device) {
        List<Object> list = new ArrayList<>();
        for (Camera camera : device.mCameras) {
            list.add(cameraJson(camera));
        }
        return list;
    }

    private Map<String, Object> cameraJson(Camera camera) {
        return map("camera_id", camera.mId, "name", camera.mName, "remark", camera.mRemark);
    }

    private static JsonObject detailDeviceInfo(String detail) {
        try {
            JsonElement element = new JsonParser().parse(detail);
            JsonElement info = element.isJsonObject() ? element.getAsJsonObject().get("deviceInfo") : null;
            return info != null && info.isJsonObject() ? info.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private void addDemo(String eseeid, String descEn, String descZh, int deviceType) {
        Demo demo = new Demo();
        demo.mEseeid = eseeid;
        demo.mDescEn = descEn;
        demo.mDescZh = descZh;
        demo.mDeviceType = deviceType;
        demo.mShareId = mDemos.size() + 1;
        mDemos.add(demo);
    }

    private void sendMail(String to, String text) {
        System.out.println("[cloud] MAIL to " + to + ": " + text);
        mMailbox.computeIfAbsent(to.toLowerCase(), key -> new ArrayList<>()).add(text);
    }

    private static Reply error(int code, String description) {
        return Reply.json(errorJson(code, description));
    }

    private static Map<String, Object> errorJson(int code, String description) {
        return CloudServer.error(code, description);
    }

    private static Reply tokenError() {
        return error(3003, "access token unknown or expired");
    }

    private static Reply verifyError() {
        return error(3005, "request_id or verify wrong");
    }

    private static Reply noDevice() {
        return error(3301, "no such device");
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    private static boolean isValidName(String user) {
        return !isEmpty(user) && user.length() <= 64 && !SPACE.matcher(user).find();
    }

    private static boolean isMail(String text) {
        return text != null && MAIL.matcher(text).matches();
    }

    private static boolean isHash(String text) {
        return text != null && HASH.matcher(text).matches();
    }

    private static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    private static String orEmpty(String text) {
        return text == null ? "" : text;
    }

    private static int toInt(String text, int fallback) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private static long toLong(String text, long fallback) {
        try {
            return Long.parseLong(text.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private static int compareVersions(String a, String b) {
        String[] left = a.split("\\.");
        String[] right = b.split("\\.");
        for (int i = 0; i < Math.max(left.length, right.length); i++) {
            int diff = toInt(i < left.length ? left[i] : "0", 0) - toInt(i < right.length ? right[i] : "0", 0);
            if (diff != 0) {
                return diff;
            }
        }
        return 0;
    }

    private static String utcDay(long epochSeconds) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(epochSeconds * 1000));
    }

    private static long now() {
        return System.currentTimeMillis();
    }

    private String randomHex(int bytes) {
        byte[] data = new byte[bytes];
        mRandom.nextBytes(data);
        return hex(data);
    }

    static String md5(String text) {
        try {
            return hex(MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] data) {
        StringBuilder builder = new StringBuilder();
        for (byte b : data) {
            builder.append(String.format("%02x", b & 0xff));
        }
        return builder.toString();
    }
}
