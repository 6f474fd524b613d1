/*
 * The toggle keeps a single boolean and draws from it: a tap goes through performClick, which
 * flips the value, redraws and notifies the listener, while setChecked redraws only when the value
 * really changes and never notifies. onMeasure offers a 50 by 30 dp default that the parent may
 * override, and onDraw fits the track and thumb into whatever area is left inside the padding.
 */
package com.talrebex.commonui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

/**
 * On/off switch drawn as a rounded track with a round thumb (thumb right and track coloured when
 * on). A tap flips it and tells the listener; setChecked changes it silently, so screens can show
 * a loaded value without sending it back.
 */
public class JAToggleButton extends View {

    private static final String TAG = "JAToggleButton";

    /**
     * Sizes in dp, scaled by the screen density in onMeasure; at density 2 the default is 100 by
     * 60 pixels.
     */
    private static final int DEFAULT_WIDTH_DP = 50;
    private static final int DEFAULT_HEIGHT_DP = 30;
    private static final int COLOR_ON = Color.parseColor("#2D9CF0");
    private static final int COLOR_OFF = Color.parseColor("#DDDDDD");
    private static final int COLOR_THUMB = Color.WHITE;

    private Paint mPaint;
    private RectF mTrackRect;
    private boolean mChecked;
    private OnCheckedChangeListener mOnCheckedChangeListener;

    public JAToggleButton(Context context) {
        this(context, null);
    }

    public JAToggleButton(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JAToggleButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTrackRect = new RectF();
        // Without this, taps would not reach performClick through View's own click handling.
        setClickable(true);
    }

    public void setChecked(boolean checked) {
        // Setting the current value again does nothing, not even a redraw.
        if (mChecked != checked) {
            mChecked = checked;
            invalidate();
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mOnCheckedChangeListener = listener;
    }

    @Override
    public boolean performClick() {
        // The flip happens before the listener is called, so the listener receives the new state;
        // super.performClick then runs any ordinary click listener and gives its result.
        mChecked = !mChecked;
        invalidate();
        if (mOnCheckedChangeListener != null) {
            mOnCheckedChangeListener.onCheckedChanged(this, mChecked);
        }
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // resolveSize takes the exact size of an EXACTLY spec, the smaller of default and limit
        // for AT_MOST, and the default for UNSPECIFIED.
        int width = resolveSize((int) (DEFAULT_WIDTH_DP * density), widthMeasureSpec);
        int height = resolveSize((int) (DEFAULT_HEIGHT_DP * density), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        float height = bottom - top;
        // Padding that leaves no width or height draws nothing at all.
        if (right <= left || height <= 0) {
            return;
        }
        // A corner radius of half the height makes both ends semicircles; with height 60 the
        // radius is 30, the inset 4 and the thumb radius 26.
        float radius = height / 2;
        mTrackRect.set(left, top, right, bottom);
        mPaint.setColor(mChecked ? COLOR_ON : COLOR_OFF);
        canvas.drawRoundRect(mTrackRect, radius, radius, mPaint);

        float inset = height / 15;
        float thumbRadius = radius - inset;
        // The thumb centre sits one radius in from the chosen end, so the thumb fits inside that
        // end's cap, and it is centred vertically at top + radius.
        float cx = mChecked ? right - radius : left + radius;
        mPaint.setColor(COLOR_THUMB);
        canvas.drawCircle(cx, top + radius, thumbRadius, mPaint);
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(JAToggleButton view, boolean isChecked);
    }
}
