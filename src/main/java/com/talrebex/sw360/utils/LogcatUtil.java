package com.talrebex.sw360.utils;

import android.util.Log;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Logs to logcat and, between init and release, also appends each line to a text file.
 */
public class LogcatUtil {

    private static final String TAG = "LogcatUtil";

    private static PrintWriter mWriter;
    private static final SimpleDateFormat mFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);

    /**
     * Opens filePath for appending; with a null path or on failure only logcat is written.
     */
    public static synchronized void init(String filePath) {
        release();
        if (filePath == null) {
            return;
        }
        try {
            mWriter = new PrintWriter(new FileWriter(filePath, true));
        } catch (IOException e) {
            Log.e(TAG, "init: can't open " + filePath, e);
        }
    }

    public static synchronized void d(String tag, String msg) {
        Log.d(tag, msg);
        if (mWriter != null) {
            mWriter.println(mFormat.format(new Date()) + " D/" + tag + ": " + msg);
            mWriter.flush();
        }
    }

    public static synchronized void release() {
        if (mWriter != null) {
            mWriter.close();
            mWriter = null;
        }
    }
}
