package com.baidu.android.pushservice;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * STAND-IN for the Baidu push SDK's PushManager, which can't be had. startWork answers, as the
 * service does, with a bind broadcast to the app's receiver carrying ids made for this app and API
 * key; stopping work (at logout) only leaves a log line. Messages and notifications reach the app
 * as broadcasts with the actions of PushConstants; this stand-in sends none of its own.
 */
public class PushManager {
    private static final String TAG = "PushManager";

    public static void startWork(Context context, int loginType, String apiKey) {
        Log.d(TAG, "startWork: loginType = " + loginType + " for " + context.getPackageName());
        UUID id = UUID.nameUUIDFromBytes((context.getPackageName() + "/" + apiKey).getBytes(StandardCharsets.UTF_8));
        Intent bind = new Intent(PushConstants.ACTION_RECEIVE).setPackage(context.getPackageName());
        bind.putExtra(PushConstants.EXTRA_ERROR_CODE, 0);
        bind.putExtra(PushConstants.EXTRA_APP_ID, Integer.toString(apiKey.hashCode() & Integer.MAX_VALUE));
        bind.putExtra(PushConstants.EXTRA_USER_ID, Long.toString(id.getLeastSignificantBits() & Long.MAX_VALUE));
        bind.putExtra(PushConstants.EXTRA_CHANNEL_ID, Long.toString(id.getMostSignificantBits() & Long.MAX_VALUE));
        bind.putExtra(PushConstants.EXTRA_REQUEST_ID, Long.toString(System.currentTimeMillis()));
        context.sendBroadcast(bind);
    }

    public static void stopWork(Context context) {
        Log.d(TAG, "stopWork: push stopped for " + context.getPackageName());
    }
}
