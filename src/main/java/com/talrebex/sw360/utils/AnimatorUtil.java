package com.talrebex.sw360.utils;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

/**
 * Builds the animators the screens use: a height change of a bar and an endless spin of a
 * loading icon.
 */
public class AnimatorUtil {

    private static final String TAG = "AnimatorUtil";

    /**
     * Animates the layout height of target from one pixel value to another.
     */
    public static ValueAnimator getHeightTransactionAni(int from, int to, int durationMs, final View target) {
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(durationMs);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                ViewGroup.LayoutParams params = target.getLayoutParams();
                params.height = (Integer) animation.getAnimatedValue();
                target.setLayoutParams(params);
            }
        });
        return animator;
    }

    /**
     * Spins target between two angles (degrees) at an even pace, over and over.
     */
    public static ValueAnimator getRotateTransactionAni(float from, float to, int durationMs, View target) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "rotation", from, to);
        animator.setDuration(durationMs);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        return animator;
    }
}
