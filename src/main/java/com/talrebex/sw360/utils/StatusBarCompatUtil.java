/*
 * Forwards an activity's status bar color request unchanged to the shared StatusBarCompat helper.
 */
package com.talrebex.sw360.utils;

import android.app.Activity;

import com.talrebex.commonui.utils.StatusBarCompat;

public class StatusBarCompatUtil {
    public static void setStatusBarColor(Activity activity, int StatusBarColor) {
        StatusBarCompat.setStatusBarColor(activity, StatusBarColor);
    }
}
