/*
 * Two static conversions that use the current screen density.
 */
package com.talrebex.sw360.utils;

import android.content.Context;

/**
 * Converts between dp and pixels with the screen density.
 */
public class DisplayUtil {

    private static final String TAG = "DisplayUtil";

    public static int dip2px(Context context, float dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5,
        // truncated to 28.
        return (int) (dpValue * density + 0.5f);
    }

    public static float px2dip(Context context, float pxValue) {
        float density = context.getResources().getDisplayMetrics().density;
        // Not rounded, so the result keeps its fraction.
        return pxValue / density;
    }
}
