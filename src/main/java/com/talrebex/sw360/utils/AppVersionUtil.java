package com.talrebex.sw360.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

/**
 * Reads the app's label, version name and Linux user id from the package manager.
 */
public class AppVersionUtil {

    private static final String TAG = "AppVersionUtil";

    /**
     * The application label, e.g. used as the prefix of screenshot file names.
     */
    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    /**
     * The versionName of the manifest, or "" when the package can't be read.
     */
    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "getAppVersionName: ", e);
            return "";
        }
    }

    /**
     * The uid the traffic counters are kept under, or -1 when unknown.
     */
    public static int getAppUID(Context context) {
        try {
            return context.getPackageManager().getApplicationInfo(context.getPackageName(), 0).uid;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "getAppUID: ", e);
            return -1;
        }
    }
}
