/*
 * The corner radius is turned into pixels once, in the constructor; each draw then builds a
 * rounded rectangle from the current size and padding, clips to it and lets ImageView draw inside.
 */
package com.talrebex.commonui.widget.imageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView whose picture is cut to its rectangle inside the padding, with rounded corners
 * (channel thumbnails).
 */
public class RoundImageView extends ImageView {

    private static final String TAG = "RoundImageView";

    /**
     * At density 3 this gives an 18 pixel radius.
     */
    private static final float CORNER_RADIUS_DP = 6;

    private Path mClipPath = new Path();
    private RectF mRect = new RectF();
    private float mRadius;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, CORNER_RADIUS_DP);
    }

    /**
     * Every public constructor ends here; subclasses can pass another radius in dp.
     */
    protected RoundImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, float cornerRadiusDp) {
        super(context, attrs, defStyleAttr);
        mRadius = cornerRadiusDp * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The clip follows the padding; a 100 by 100 view with padding 10 clips to (10, 10, 90,
        // 90).
        mRect.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        mClipPath.reset();
        mClipPath.addRoundRect(mRect, mRadius, mRadius, Path.Direction.CW);
        // The save and restore pair keeps the clip from reaching later drawing on this canvas.
        int save = canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
