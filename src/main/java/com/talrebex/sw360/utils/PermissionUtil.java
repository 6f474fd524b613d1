/*
 * Answers whether single runtime permissions are granted, and asks the user for groups of them.
 * The checks take any Context and compare the result with PERMISSION_GRANTED. The three request
 * methods each pair a permission array with a distinct request code and all go through one private
 * helper, so a new request needs an array and a code other than 100, 101 and 102.
 */
package com.talrebex.sw360.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;

/**
 * Runtime permission checks and requests. A request needs an Activity context; its answer comes
 * to that activity's onRequestPermissionsResult with the request codes below.
 */
public class PermissionUtil {

    private static final String TAG = "PermissionUtil";

    /**
     * These codes must stay distinct, because the receiving activity tells the answers apart only
     * by the code.
     */
    private static final int REQUEST_SD_CARD_WRITE = 100;
    private static final int REQUEST_RECORD = 101;
    /** AddDeviceActivity checks this code. */
    private static final int REQUEST_LOCATION = 102;

    /**
     * Both storage permissions are asked for in one dialog, while isHasSDCardWritePermission
     * checks only the write permission.
     */
    private static final String[] SD_CARD_PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };
    private static final String[] LOCATION_PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    public static boolean isHasSDCardWritePermission(Context context) {
        return isGranted(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static boolean isHasRecordPermission(Context context) {
        return isGranted(context, Manifest.permission.RECORD_AUDIO);
    }

    /**
     * This is a user setting rather than a runtime permission, so no request method matches it.
     */
    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static void requestSDCardWrite(Context context) {
        request(context, SD_CARD_PERMISSIONS, REQUEST_SD_CARD_WRITE);
    }

    public static void requestRecordPermission(Context context) {
        request(context, new String[]{Manifest.permission.RECORD_AUDIO}, REQUEST_RECORD);
    }

    public static void requestLocationPermission(Context context) {
        request(context, LOCATION_PERMISSIONS, REQUEST_LOCATION);
    }

    private static boolean isGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private static void request(Context context, String[] permissions, int requestCode) {
        // With a non-Activity context the request is dropped after a log line that reads
        // permissions[0], so every array passed here must hold at least one entry.
        if (!(context instanceof Activity)) {
            Log.w(TAG, "request: not an activity, can't ask for " + permissions[0]);
            return;
        }
        ActivityCompat.requestPermissions((Activity) context, permissions, requestCode);
    }
}
