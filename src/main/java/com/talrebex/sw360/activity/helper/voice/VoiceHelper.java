package com.talrebex.sw360.activity.helper.voice;

import android.util.Log;

import com.app.jagles.video.Manager;

/**
 * Talk-back (intercom) of a live-view screen: while the talk button is held, the phone's
 * microphone is sent to the camera of the connect tag through the display's Manager, on the
 * channel and display window set beforehand.
 */
public class VoiceHelper {
    private static final String TAG = "VoiceHelper";

    private int mCurrentChannel;
    private int mCurrentIndex;
    private boolean mIsTalking;

    public static VoiceHelper create() {
        return new VoiceHelper();
    }

    public void setCurrentChannel(int channel) {
        mCurrentChannel = channel;
    }

    public void setCurrentIndex(int index) {
        mCurrentIndex = index;
    }

    /**
     * Starts talking; a second start before endTalking is ignored.
     */
    public void startTalking(Manager manager, String connectTag) {
        if (!mIsTalking) {
            mIsTalking = true;
            Log.d(TAG, "startTalking: " + connectTag + " channel " + mCurrentChannel);
            manager.startTalk(connectTag, mCurrentChannel, mCurrentIndex);
        }
    }

    public void endTalking(Manager manager, String connectTag) {
        if (mIsTalking) {
            mIsTalking = false;
            Log.d(TAG, "endTalking: " + connectTag);
            manager.stopTalk(connectTag, mCurrentChannel, mCurrentIndex);
        }
    }
}
