/*
 * Runs one shared ValueAnimator that counts whole numbers from 0 up to a second count over that
 * many seconds and passes each animated value to one registered listener. instance() builds the
 * animator lazily on first use. setTiming must come before createTiming to take effect, and
 * startTiming needs createTiming to have run.
 */
package com.talrebex.sw360.activity.helper;

import android.animation.ValueAnimator;

/**
 * Timing help class
 */

public class TimingHelper {

    private ValueAnimator               mValueAnimator;
    private static TimingHelper         mHelper;
    private OnTimingListener            mOnTimeListener;

    /**
     * Length of the count in seconds, and also the last value reported. The default is 10.
     */
    private int mTime = 10;

    /**
     * Lazy singleton with no locking. The first call fixes the animator using the mTime in force
     * at that moment.
     */
    public static TimingHelper instance(){
        if(mHelper == null){
            mHelper = new TimingHelper();
            mHelper.createTiming();
        }
        return mHelper;
    }

    public void startTiming(){
        mValueAnimator.start();
    }

    public void setTiming(int timing){
        mTime = timing;
    }

    public void createTiming(){
        // mTime is read only here. For example, with 10 the values run 0..10 over 10000 ms, and a
        // later setTiming needs another createTiming call to change that.
        mValueAnimator = ValueAnimator.ofInt(0,mTime);
        mValueAnimator.setDuration(mTime * 1000);
        mValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // ofInt yields Integer values, so the cast unboxes. The listener is read on each
                // frame, so it can be swapped while the count is running.
                int value = (int) animation.getAnimatedValue();
                if(mOnTimeListener != null){
                    mOnTimeListener.onTiming(value);
                }
            }
        });
    }

    public void setOnTimingListener(OnTimingListener mOnTimingListener){
        this.mOnTimeListener = mOnTimingListener;
    }

    public interface OnTimingListener{

        void onTiming(int time);
    }
}
