package com.talrebex.sw360.crash;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import com.talrebex.sw360.utils.AppVersionUtil;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Single shared instance; init installs a handler for uncaught Java exceptions that writes the
 * stack trace to a file in the crash folder, then hands the exception on to the handler that was
 * installed before (which ends the process as usual). JNICrashManager is the native counterpart.
 */
public class CrashManager implements Thread.UncaughtExceptionHandler {

    private static final String TAG = "CrashManager";

    private static final CrashManager mInstance = new CrashManager();

    private Thread.UncaughtExceptionHandler mDefaultHandler;
    private String mSavePath;
    private String mVersionName;

    public static CrashManager getInstance() {
        return mInstance;
    }

    public void init(Context context) {
        String sdPath = Environment.getExternalStorageDirectory().toString();
        File file = new File(sdPath + "/" + ("SW360".equals(AppVersionUtil.getAppName(context)) ? "SW360" : "Pano360s/Crash/JavaCrash"));
        if (!file.exists()) {
            file.mkdirs();
        }
        mSavePath = file.getAbsolutePath();
        mVersionName = AppVersionUtil.getAppVersionName(context);
        // Installed once: a second init must not make this handler its own successor.
        if (Thread.getDefaultUncaughtExceptionHandler() != this) {
            mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        writeCrashLog(thread, throwable);
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(thread, throwable);
        }
    }

    /**
     * Writes crash_<yyyyMMdd_HHmmss>.txt with the app version, the device and the stack trace.
     */
    private void writeCrashLog(Thread thread, Throwable throwable) {
        String time = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        File logFile = new File(mSavePath, "crash_" + time + ".txt");
        PrintWriter writer = null;
        try {
            writer = new PrintWriter(new FileWriter(logFile));
            writer.println("version: " + mVersionName);
            writer.println("device: " + Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE);
            writer.println("thread: " + thread.getName());
            throwable.printStackTrace(writer);
        } catch (IOException e) {
            Log.e(TAG, "writeCrashLog: can't write " + logFile, e);
        } finally {
            if (writer != null) {
                writer.close();
            }
        }
    }
}
