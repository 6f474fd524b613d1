/*
 * Runs a background thread that repeatedly calls JAWifiManager.startWifiScan and then sleeps, for
 * 20 seconds by default. getInstance builds a single controller and calls init with the first
 * Context it receives, which starts the thread at once; contexts passed later are ignored.
 * setSleepTime changes the pause from the next sleep onward, not the one in progress.
 */
package com.talrebex.sw360.receiver.wifi;

import android.content.Context;
import android.util.Log;

public class WifiScanController {

    private static final String TAG = "WifiScanCon";
    private static volatile WifiScanController mWifiScan;

    private JAWifiManager mJAWifiManager;

    private Context mContext;
    private Thread mThread;
    private int mThreadSleepTime = 20000;
    private boolean isStartScan = true;

    public static WifiScanController getInstance(Context context) {
        if (mWifiScan == null) {
            synchronized (WifiScanController.class) {
                if (mWifiScan == null) {
                    WifiScanController scan = new WifiScanController();
                    scan.init(context);
                    mWifiScan = scan;
                }
            }
        }
        return mWifiScan;
    }

    /**
     * Each call starts a new scan thread and replaces mThread; getInstance calls it once.
     */
    public void init(Context context) {
        mContext = context;
        mJAWifiManager = JAWifiManager.getInstance();
        mThread = new Thread(new Runnable() {

            @Override
            public void run() {
                while(isStartScan) {
                    Log.d(TAG, "run: ----------------------->" + mContext.getClass());
                    mJAWifiManager.startWifiScan(mContext);
                    try {
                        // The sleep time is read on each pass, and an interrupt only cuts the
                        // current sleep short before the next scan.
                        Thread.sleep(mThreadSleepTime);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        mThread.start();
    }

    public Thread getThread() {
        return mThread;
    }

    public void setSleepTime(int time) {
        mThreadSleepTime = time;
    }

    public int getSleepTime() {
        return mThreadSleepTime;
    }
}
