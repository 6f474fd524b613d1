package com.talrebex.sw360.manager;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes one SharedPreferences file of the app. Two files are used:
 * <ul>
 * <li>"setting": the user's switches (warn before playing over mobile data, auto-search of
 * devices) and the new-push mark of the person tab;</li>
 * <li>"dataStatistics": the mobile data counters of MobileDataStatisticsActivity, in bytes of
 * the app's uid traffic counter, plus the day of the year and month they were last rolled.</li>
 * </ul>
 */
public class SettingSharePreferencesManager {

    private static final String TAG = "SettingSharePreferencesManager";

    // "setting"
    private static final String KEY_ALARM_FOR_MOBILE_NETWORK = "alarm_for_mobile_network";
    private static final String KEY_AUTO_SEARCH_DEVICE_NEARBY = "auto_search_device_nearby";
    private static final String KEY_AUTO_SEARCH_DEVICE_ON_LAN = "auto_search_device_on_lan";
    private static final String KEY_HAS_NEW_PUSH = "has_new_push";

    // "dataStatistics"
    /** Counter value at the start of this session. */
    private static final String KEY_THIS_TIME = "this_time";
    private static final String KEY_TODAY = "today";
    private static final String KEY_MONTH = "month";
    private static final String KEY_TOTAL = "total";
    /** Counter value at the last count. */
    private static final String KEY_LAST_TIME = "last_time";
    /** Counter value when the phone last left mobile data. */
    private static final String KEY_LAST_MOBILE = "last_mobile";
    private static final String KEY_NOTE_DAY = "note_day";
    private static final String KEY_NOTE_MONTH = "note_month";

    private SharedPreferences mPreferences;

    public SettingSharePreferencesManager(Context context, String name) {
        mPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    // ---- "setting"

    /** Whether to ask before playing video over mobile data; on until the user turns it off. */
    public boolean isAlarmForMobileNetwork() {
        return mPreferences.getBoolean(KEY_ALARM_FOR_MOBILE_NETWORK, true);
    }

    public void setAlarmForMobileNetwork(boolean alarm) {
        mPreferences.edit().putBoolean(KEY_ALARM_FOR_MOBILE_NETWORK, alarm).apply();
    }

    public boolean isAutoSearchDeviceNearby() {
        return mPreferences.getBoolean(KEY_AUTO_SEARCH_DEVICE_NEARBY, true);
    }

    public void setAutoSearchDeviceNearby(boolean autoSearch) {
        mPreferences.edit().putBoolean(KEY_AUTO_SEARCH_DEVICE_NEARBY, autoSearch).apply();
    }

    public boolean isAutoSearchDeviceOnLan() {
        return mPreferences.getBoolean(KEY_AUTO_SEARCH_DEVICE_ON_LAN, true);
    }

    public void setAutoSearchDeviceOnLan(boolean autoSearch) {
        mPreferences.edit().putBoolean(KEY_AUTO_SEARCH_DEVICE_ON_LAN, autoSearch).apply();
    }

    public boolean hasNewPush() {
        return mPreferences.getBoolean(KEY_HAS_NEW_PUSH, false);
    }

    public void setHasNewPush(boolean hasNewPush) {
        mPreferences.edit().putBoolean(KEY_HAS_NEW_PUSH, hasNewPush).apply();
    }

    // ---- "dataStatistics"

    public long getThisTimeData() {
        return mPreferences.getLong(KEY_THIS_TIME, 0);
    }

    public long getTodayData() {
        return mPreferences.getLong(KEY_TODAY, 0);
    }

    public long getMonthData() {
        return mPreferences.getLong(KEY_MONTH, 0);
    }

    public long getTotalData() {
        return mPreferences.getLong(KEY_TOTAL, 0);
    }

    public long getLastTimeData() {
        return mPreferences.getLong(KEY_LAST_TIME, 0);
    }

    public void setLastTime(long lastTime) {
        mPreferences.edit().putLong(KEY_LAST_TIME, lastTime).apply();
    }

    public long getLastMobile() {
        return mPreferences.getLong(KEY_LAST_MOBILE, 0);
    }

    public void setLastMobile(long lastMobile) {
        mPreferences.edit().putLong(KEY_LAST_MOBILE, lastMobile).apply();
    }

    /** Day of the year of the last roll, 0 before the first. */
    public int getNoteDay() {
        return mPreferences.getInt(KEY_NOTE_DAY, 0);
    }

    /** Month (1-12) of the last roll, 0 before the first. */
    public int getNoteMonth() {
        return mPreferences.getInt(KEY_NOTE_MONTH, 0);
    }

    /**
     * App start off mobile data: the session, the last count and the last mobile value all
     * start at the current counter, so nothing is counted twice.
     */
    public void initStatisticsDataWhileOpenApp(long currData) {
        mPreferences.edit()
                .putLong(KEY_THIS_TIME, currData)
                .putLong(KEY_LAST_TIME, currData)
                .putLong(KEY_LAST_MOBILE, currData)
                .apply();
    }

    public void saveOnceStatisticsData(long today, long month, long total, long lastTime) {
        mPreferences.edit()
                .putLong(KEY_TODAY, today)
                .putLong(KEY_MONTH, month)
                .putLong(KEY_TOTAL, total)
                .putLong(KEY_LAST_TIME, lastTime)
                .apply();
    }

    /** A new day: today's count restarts. */
    public void clearStatisticsDataOfDay(int day) {
        mPreferences.edit()
                .putLong(KEY_TODAY, 0)
                .putInt(KEY_NOTE_DAY, day)
                .apply();
    }

    /** A new month (and so a new day): today's and the month's counts restart. */
    public void clearStatisticsDataOfMonth(int day, int month) {
        mPreferences.edit()
                .putLong(KEY_TODAY, 0)
                .putLong(KEY_MONTH, 0)
                .putInt(KEY_NOTE_DAY, day)
                .putInt(KEY_NOTE_MONTH, month)
                .apply();
    }

    /**
     * The user's "clear": every count restarts from the current counter value currData.
     */
    public void clearStatisticsData(long currData) {
        mPreferences.edit()
                .putLong(KEY_TODAY, 0)
                .putLong(KEY_MONTH, 0)
                .putLong(KEY_TOTAL, 0)
                .putLong(KEY_THIS_TIME, currData)
                .putLong(KEY_LAST_TIME, currData)
                .putLong(KEY_LAST_MOBILE, currData)
                .apply();
    }
}
