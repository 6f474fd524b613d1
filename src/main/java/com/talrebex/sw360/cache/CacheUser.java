/*
 * Persists user and login values as strings, longs and ints in one private SharedPreferences file,
 * with a getter and setter pair per key. A single lazily created instance holds the application
 * context, the preferences object and one shared editor. Each setter puts one value and commits it
 * at once. Each getter falls back to an empty string or zero when its key was never written.
 */
package com.talrebex.sw360.cache;

import android.content.Context;
import android.content.SharedPreferences;

public class CacheUser {

    private Context mContext;
    private SharedPreferences mSPF;
    private SharedPreferences.Editor mEditor;

    /**
     * Name of the preferences file that holds every key below; renaming it leaves values saved
     * under the old name unread.
     */
    private final static String USER_INFO = "user_info";
    /**
     * These string values are the stored keys themselves, spelling included, so editing one stops
     * reading values saved under the old key.
     */
    private final static String KEY_CONNECT_ID = "connect_id";

    private final static String KEY_USER_NAME = "user_name";
    private final static String KEY_USER_PWD = "user_pwd";
    private final static String KEY_USER_EMAIL = "user_email";
    private final static String KEY_ACCESS_TOKEN = "access_token";
    private final static String KEY_EXPIRE_IN = "expire_in";
    private final static String KEY_REFRESH_TOKEN = "refresh_token";
    private final static String KEY_OPEN_ID = "openid";
    private final static String KEY_LAST_TIME = "last_time";
    private final static String KEY_WECHAT_LOGIN = "wechat_login";
    private final static String KEY_WECHAT_TOKEN = "wecaht_token";
    private final static String KEY_HEAD_URL = "head_url";
    private final static String KEY_NICK_NAME = "nick_name";


    private final static String KEY_SCOPE = "scope";



    /**
     * Returned for absent keys, so a caller cannot tell a missing value from a stored empty string
     * or zero.
     */
    private final static int DEFAULT_INT = 0;
    private final static String DEFAULT_STRING = "";
    private final static long DEFAULT_LONG = 0;

    /**
     * volatile lets the unsynchronized first null check in getInstance see a fully constructed
     * instance published by another thread.
     */
    private static volatile CacheUser mCacheUser;

    /**
     * The lock is taken only while the instance is still null, and the second check stops two
     * racing threads from both constructing. Only the first caller's context is used; later
     * arguments are ignored.
     */
    public static CacheUser getInstance(Context context) {
        if (mCacheUser == null) {
            synchronized (CacheUser.class) {
                if (mCacheUser == null) {
                    mCacheUser = new CacheUser(context.getApplicationContext());
                }
            }
        }
        return mCacheUser;
    }

    /**
     * Reduced to the application context, so the singleton keeps no Activity alive.
     */
    private CacheUser(Context context) {
        mContext = context.getApplicationContext();
        mSPF = mContext.getSharedPreferences(USER_INFO, Context.MODE_PRIVATE);
        // One editor is reused by all setters; each commits right after its put, so no edit stays
        // pending between calls.
        mEditor = mSPF.edit();
    }

    public String getNewConnectId() {
        return mSPF.getString(KEY_CONNECT_ID, DEFAULT_STRING);
    }

    public void setNewConnectId(String connectId) {
        mEditor.putString(KEY_CONNECT_ID, connectId);
        // commit writes synchronously on the calling thread before returning; every setter below
        // follows the same put-then-commit order.
        mEditor.commit();
    }

    public String getUserName() {
        return mSPF.getString(KEY_USER_NAME, DEFAULT_STRING);
    }

    public void setUserName(String userName) {
        mEditor.putString(KEY_USER_NAME, userName);
        mEditor.commit();
    }

    public String getUserPassword() {
        return mSPF.getString(KEY_USER_PWD, DEFAULT_STRING);
    }

    public void setUserPassword(String password) {
        mEditor.putString(KEY_USER_PWD, password);
        mEditor.commit();
    }

    public String getUserEmail() {
        return mSPF.getString(KEY_USER_EMAIL, DEFAULT_STRING);
    }

    public void setUserEmail(String email) {
        mEditor.putString(KEY_USER_EMAIL, email);
        mEditor.commit();
    }

    public String getAccess_Token() {
        return mSPF.getString(KEY_ACCESS_TOKEN, DEFAULT_STRING);
    }

    public void setAccess_Token(String access_token) {
        mEditor.putString(KEY_ACCESS_TOKEN, access_token);
        mEditor.commit();
}

    public long getExpire_in() {
        return mSPF.getLong(KEY_EXPIRE_IN, DEFAULT_LONG);
    }

    public void setExpire_in(long expire_in) {
        mEditor.putLong(KEY_EXPIRE_IN, expire_in);
        mEditor.commit();
    }

    public String getRefreshToken() {
        return mSPF.getString(KEY_REFRESH_TOKEN, DEFAULT_STRING);
    }

    public void setRefreshToken(String refreshToken) {
        mEditor.putString(KEY_REFRESH_TOKEN, refreshToken);
        mEditor.commit();
    }

    public String getOpenId() {
        return mSPF.getString(KEY_OPEN_ID, DEFAULT_STRING);
    }

    public void setOpenId(String openId) {
        mEditor.putString(KEY_OPEN_ID, openId);
        mEditor.commit();
    }

    /**
     * Auto-boxes the primitive read into a Long, which is 0 when unset.
     */
    public Long getLastTime() {
        return mSPF.getLong(KEY_LAST_TIME, DEFAULT_LONG);
    }

    public void setLastTime(long lastTime) {
        mEditor.putLong(KEY_LAST_TIME, lastTime);
        mEditor.commit();
    }
    /**
     * Stored as an int, not a boolean; an unset value reads as 0.
     */
    public int isWeChatLogin() {
        return mSPF.getInt(KEY_WECHAT_LOGIN, DEFAULT_INT);
    }

    public void setWeChatLogin(int isWeChatLogin) {
        mEditor.putInt(KEY_WECHAT_LOGIN, isWeChatLogin);
        mEditor.commit();
    }


    public String getWeChatToken() {
        return mSPF.getString(KEY_WECHAT_TOKEN, DEFAULT_STRING);
    }

    public void setWeChatToken(String token) {
        mEditor.putString(KEY_WECHAT_TOKEN, token);
        mEditor.commit();
    }

    public String getHeadUrl() {
        return mSPF.getString(KEY_HEAD_URL, DEFAULT_STRING);
    }

    public void setHeadUrl(String url) {
        mEditor.putString(KEY_HEAD_URL, url);
        mEditor.commit();
    }

    public String getNickName() {
        return mSPF.getString(KEY_NICK_NAME, DEFAULT_STRING);
    }

    public void setNickName(String nickname) {
        mEditor.putString(KEY_NICK_NAME, nickname);
        mEditor.commit();
    }
}
