/*
 * Sets the app up once, in the main process only. After MultiDex is installed, onCreate checks
 * that the current process is the package's main process. Only then does it store the static
 * instance, create the shared ApplicationHandler and initialize the HTTP client, crash managers
 * and WeChat API. Activities added through addActivity are finished by exit. The handler
 * dispatches two message codes: one opens the message alert screen over the most recent activity,
 * the other compares the new network type with the previous one to drive mobile data statistics
 * and notify a listener.
 */
package com.talrebex.sw360.config;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Message;
import android.support.multidex.MultiDex;
import android.util.Log;

import com.talrebex.sw360.activity.person.MessageAlertActivity;
import com.talrebex.sw360.activity.person.MobileDataStatisticsActivity;
import com.talrebex.sw360.crash.CrashManager;
import com.talrebex.sw360.crash.JNICrashManager;
import com.talrebex.sw360.event.NetworkChangedEvent;
import com.talrebex.sw360.network.NetworkManager;
import com.talrebex.sw360.utils.NetworkUtil;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

public class MyApplication extends Application {
    private static MyApplication mApplication;

    /**
     * Kept in add order, so the push handler treats the last element as the current activity;
     * removeActivity drops only the first matching entry.
     */
    private List<Activity> mCurrentTask = new ArrayList<>();

    public final static String BAIDU_PUSH_API_KEY = "YOUR_BAIDU_PUSH_API_KEY";

    /**
     * Passed both to createWXAPI and to registerApp in registerWeChat.
     */
    public final static String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
    public final static String WECAHT_APP_SECRET = "YOUR_WECHAT_APP_SECRET";

    /**
     * Message what codes handled by ApplicationHandler; it ignores any other value.
     */
    public final static int NOTIFICATION_MESSAGE_CLICKED = 6;
    public final static int NETWORK_STATUE_CHANGED = 7;

    private static final String TAG = "MyApplication";

    private IWXAPI mWXApi;

    /**
     * Static and created once, in the main process only; getApplicationHandler returns null before
     * that and in other processes.
     */
    private static ApplicationHandler mApplicationHandler;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs before onCreate, so classes in secondary dex files can be loaded by the time
        // initialization runs.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Application.onCreate runs in every process of the app. Other processes skip all setup,
        // so getInstance, getApplicationHandler and getmWXApi return null there.
        if (isInMainProcess()) {
            Log.d(TAG, "isInMainProcess: mainProcess init");
            mApplication = this;
            if (mApplicationHandler == null) {
                mApplicationHandler = new ApplicationHandler(this);
            }
            // The HTTP client is created before the crash managers, and WeChat registration comes
            // after both.
            init();
            registerWeChat();
        }
    }


    private void init() {
        initNetWork();
        initCrash();
    }

    private void registerWeChat() {
        mWXApi = WXAPIFactory.createWXAPI(MyApplication.this, WECHAT_APP_ID, true);
        mWXApi.registerApp(WECHAT_APP_ID);
    }

    public IWXAPI getmWXApi() {
        return mWXApi;
    }

    private void initNetWork() {
        NetworkManager.createHttpClient(this);
    }

    private void initCrash() {
        CrashManager.getInstance().init(this);
        JNICrashManager.getInstance().init(this);
    }


    public static MyApplication getInstance() {
        return mApplication;
    }

    public void addActivity(Activity activity) {
        mCurrentTask.add(activity);
    }

    public void removeActivity(Activity activity) {
        mCurrentTask.remove(activity);
    }

    /**
     * Finishes every non-null tracked activity, then ends the VM with status 0.
     */
    public void exit() {
        for (Activity activity : mCurrentTask) {
            if (activity != null) {
                activity.finish();
            }
        }
        System.exit(0);
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * True only when a running-process entry has both this process's pid and a name equal to the
     * package name. A secondary process with a different name gets false.
     */
    private boolean isInMainProcess() {
        ActivityManager am = ((ActivityManager) getSystemService(ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processList = am.getRunningAppProcesses();
        String mainProcessName = getPackageName();
        int myPid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processList) {
            Log.d(TAG, "isInMainProcess: process = " + info);
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }

    public static ApplicationHandler getApplicationHandler() {
        return mApplicationHandler;
    }

    /**
     * Inner rather than static, so it can read the outer mCurrentTask and call the Application's
     * startActivity. The no-argument Handler constructor binds it to the looper of the thread that
     * creates it.
     */
    public class ApplicationHandler extends Handler {

        private Context mContext;
        private int mLastNetworkState;

        /**
         * Records the network type at startup as the baseline for the first change and calls the
         * statistics helper once. When that baseline is Wi-Fi, it also calls
         * initForNetworkChanged.
         */
        public ApplicationHandler(Context context) {
            mContext = context;
            mLastNetworkState = NetworkUtil.getNetworkState(context);
            MobileDataStatisticsActivity activity = new MobileDataStatisticsActivity();
            activity.mobileDataStatistics(context, true, false);
            if (mLastNetworkState == ConnectivityManager.TYPE_WIFI) {
                activity.initForNetworkChanged(context, false);
            }
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case NOTIFICATION_MESSAGE_CLICKED:
                    handleBaiduPush();
                    break;
                case NETWORK_STATUE_CHANGED:
                    handleNetworkChanged();
                    break;
                default:
                    break;
            }
        }

        /**
         * Starts from the application context, so the alert still opens when no activity is
         * tracked.
         */
        private void handleBaiduPush() {
            Context context = mContext;
            if (mCurrentTask != null && !mCurrentTask.isEmpty()) {
                Activity currentActivity = mCurrentTask.get(mCurrentTask.size() - 1);
                Log.d(TAG, "handleMessage: --> activity = " + currentActivity);
                String activityName = currentActivity.toString();
                // Takes the simple class name from Object.toString. For
                // "com.example.MessageAlertActivity@1a2b3c" it keeps the text after the last dot
                // and before the at sign, giving "MessageAlertActivity".
                activityName = activityName.substring(activityName.lastIndexOf(".") + 1, activityName.indexOf("@"));
                // When the alert screen is already the last tracked activity, context becomes null
                // and nothing is started.
                if (!activityName.equals("MessageAlertActivity")) {
                    context = currentActivity;
                } else {
                    context = null;
                }
            }
            if (context != null) {
                Intent intent = new Intent(context, MessageAlertActivity.class);
                // Needed because startActivity here is the Application's, not an Activity's; the
                // chosen context only builds the Intent.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        }

        private void handleNetworkChanged() {
            int networkState = NetworkUtil.getNetworkState(mContext);
            Log.d(TAG, "handleNetworkChanged: networkState = " + networkState + ", lastNetworkState = " + mLastNetworkState);
            // Only two transitions act: Wi-Fi to mobile, and no network or mobile to Wi-Fi. With
            // TYPE_WIFI 1 and TYPE_MOBILE 0, last 1 and new 0 takes the first branch. Mobile to
            // none, or Wi-Fi to Wi-Fi, takes neither.
            if (mLastNetworkState == ConnectivityManager.TYPE_WIFI && networkState == ConnectivityManager.TYPE_MOBILE) {
                Log.d(TAG, "handleNetworkChanged: 从wifi切换到移动网络" );
                MobileDataStatisticsActivity activity = new MobileDataStatisticsActivity();
                activity.mobileDataStatistics(mContext, true, true);
            } else if ((mLastNetworkState == -1 // no network
                    || mLastNetworkState == ConnectivityManager.TYPE_MOBILE)
                    && networkState == ConnectivityManager.TYPE_WIFI) {
                Log.d(TAG, "handleNetworkChanged: 从移动网络切换到wifi");
                MobileDataStatisticsActivity activity = new MobileDataStatisticsActivity();
                activity.mobileDataStatistics(mContext, false, false);
                activity.initForNetworkChanged(mContext, false);
            }
            // The listener hears every change, including ones that matched no branch above.
            NetworkChangedEvent.OnNetworkChangedListener listener = NetworkChangedEvent.getInstance().getOnNetworkChangedListener();
            Log.d(TAG, "handleNetworkChanged: --------->" + listener);
            if (listener != null) {
                listener.onNetworkStateChanged(networkState);
            }
            // Updated last, so both comparisons above use the state from the previous message.
            mLastNetworkState = networkState;
        }
    }
}
