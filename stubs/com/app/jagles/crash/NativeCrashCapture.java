package com.app.jagles.crash;

import android.util.Log;

import java.io.File;

/**
 * STAND-IN for the maker's native (JNI) crash handler, which writes a dump of a native crash
 * into a folder. The stand-in has no native code that could crash, so it only prepares the
 * folder and keeps where dumps would go and for which app version.
 */
public class NativeCrashCapture {
    private static final String TAG = "NativeCrashCapture";

    private static String sSavePath;
    private static String sAppVersion;

    public static void init(String savePath, String appVersionName) {
        new File(savePath).mkdirs();
        sSavePath = savePath;
        sAppVersion = appVersionName;
        Log.d(TAG, "init: dumps of version " + sAppVersion + " go to " + sSavePath);
    }
}
