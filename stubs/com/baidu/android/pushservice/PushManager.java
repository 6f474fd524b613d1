package com.baidu.android.pushservice;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Baidu push SDK's PushManager, which can't be had. Push is never started in
 * this build, so stopping it (at logout) only leaves a log line.
 */
public class PushManager {
    private static final String TAG = "PushManager";

    public static void stopWork(Context context) {
        Log.d(TAG, "stopWork: push stopped for " + context.getPackageName());
    }
}
