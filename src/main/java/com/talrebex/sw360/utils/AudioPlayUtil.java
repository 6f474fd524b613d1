/*
 * Keeps one shared MediaPlayer in a static field. Both methods are synchronized on the class, so
 * starting a prompt, stopping it and the completion callback never touch the player at the same
 * time.
 */
package com.talrebex.sw360.utils;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * Plays one prompt sound from res/raw at a time.
 */
public class AudioPlayUtil {

    private static final String TAG = "AudioPlayUtil";

    private static MediaPlayer mMediaPlayer;

    /**
     * Stops any prompt still playing, then plays the raw resource once.
     */
    public static synchronized void playSound(Context context, int rawResId) {
        // Releases the previous player before the field is overwritten.
        stopPlay();
        mMediaPlayer = MediaPlayer.create(context, rawResId);
        // create gives null when the resource can't be played; the field then stays null, so
        // stopPlay does nothing.
        if (mMediaPlayer == null) {
            return;
        }
        mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                stopPlay();
            }
        });
        mMediaPlayer.start();
    }

    public static synchronized void stopPlay() {
        if (mMediaPlayer != null) {
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
            }
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }
}
