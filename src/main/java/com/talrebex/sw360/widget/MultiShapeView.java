package com.talrebex.sw360.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Device picture of the device list: the picture is cut to the view's rectangle with rounded
 * corners, matching the rounded background shape of the row.
 */
public class MultiShapeView extends ImageView {

    private static final String TAG = "MultiShapeView";

    private static final float CORNER_RADIUS_DP = 4;

    private Path mClipPath = new Path();
    private RectF mRect = new RectF();
    private float mRadius;

    public MultiShapeView(Context context) {
        this(context, null);
    }

    public MultiShapeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiShapeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mRadius = CORNER_RADIUS_DP * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mRect.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        mClipPath.reset();
        mClipPath.addRoundRect(mRect, mRadius, mRadius, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
