/*
 * Each callback runs on the push SDK's receiver and ends by handing the work elsewhere: to a
 * network call, a listener or a handler message. The receiver keeps no state of its own.
 */
package com.talrebex.sw360.receiver;

import android.content.Context;
import android.util.Log;

import com.baidu.android.pushservice.PushMessageReceiver;
import com.talrebex.juanhttp.response.JAResultListener;
import com.talrebex.sw360.cache.CacheUser;
import com.talrebex.sw360.config.MyApplication;
import com.talrebex.sw360.event.MessageArrivedEvent;
import com.talrebex.sw360.network.controller.UserController;

/**
 * Receives what the push service sends: the bind registers the phone's channel id with the cloud
 * for the logged-in user, a message or an arrived notification reaches the listener held by
 * MessageArrivedEvent, and a tapped notification asks MyApplication's handler for the alarm list.
 */
public class BaiduPushReceiver extends PushMessageReceiver {
    private static final String TAG = "BaiduPushReceiver";

    @Override
    public void onBind(Context context, int errorCode, String appid, String userId, String channelId, String requestId) {
        Log.d(TAG, "onBind: errorCode = " + errorCode + ", channelId = " + channelId);
        // A nonzero code means the bind failed and channelId is not usable, so nothing is
        // registered with the cloud.
        if (errorCode != 0) {
            return;
        }
        String accessToken = CacheUser.getInstance(context).getAccess_Token();
        // The result is only logged. A failed registration is not retried here and waits for the
        // next bind.
        UserController.handlePush(true, MyApplication.BAIDU_PUSH_API_KEY, accessToken, channelId, new JAResultListener<Integer, Integer>() {
            @Override
            public void onResultBack(Integer integer, Integer change) {
                Log.d(TAG, "onBind: result = " + integer + ", change = " + change);
            }
        });
    }

    @Override
    public void onMessage(Context context, String message, String customContentString) {
        Log.d(TAG, "onMessage: " + message);
        // A message and an arrived notification both go through messageArrived, so the listener
        // gets the same event whichever way the push came.
        messageArrived();
    }

    @Override
    public void onNotificationArrived(Context context, String title, String description, String customContentString) {
        Log.d(TAG, "onNotificationArrived: " + title);
        messageArrived();
    }

    @Override
    public void onNotificationClicked(Context context, String title, String description, String customContentString) {
        Log.d(TAG, "onNotificationClicked: " + title);
        // Only the message code is posted. The title and content are dropped, and the handler
        // decides what to open.
        MyApplication.getApplicationHandler().sendEmptyMessage(MyApplication.NOTIFICATION_MESSAGE_CLICKED);
    }

    private void messageArrived() {
        // The listener is looked up on every push, so whichever one is registered at that moment
        // gets the push; when none is registered, the push is only logged.
        MessageArrivedEvent.OnPushMessageListener listener = MessageArrivedEvent.getInstance().getOnPushMessageListener();
        if (listener != null) {
            listener.onMessageArrived();
        }
    }
}
