/*
 * Draws a horizontal progress bar: a rounded outline, a filled part whose length follows
 * mProgress, and the percentage as text to its right. Colours and text size come from styled
 * attributes, with defaults from resources. onMeasure narrows the bar to leave room for the text
 * and derives the pixels per percent that onDraw uses. setProgress stores the value and requests a
 * redraw.
 */
package com.talrebex.sw360.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.talrebex.sw360.R;

public class UpdateProgressBar extends View {

    private static final String TAG = "UpdateProgressBar";
    private Paint mPaint;
    private int mColorStroke;
    private int mColorFill;
    private int mColorText;
    private int mTextSize;
    private int mProgress;
    private int mWidth;
    private int mHeight;
    private float mPxPerPercent;
    private float mPxSize;


    /**
     * This constructor uses the default colours and text size.
     */
    public UpdateProgressBar(Context context) {
        super(context);
        initData(null);
        initPaint();
    }

    public UpdateProgressBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initData(attrs);
        initPaint();
    }

    public UpdateProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initData(attrs);
        initPaint();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(mColorStroke);
        // The outline is inset 4 px at the left and lifted 5 px off the bottom; the fill below
        // sits 2 px inside it.
        canvas.drawRoundRect(4, 0, mWidth, mHeight - 5, 6, 6, mPaint);

            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(mColorFill);
            // The right edge of the fill is the progress times the pixels per percent: with a
            // measured width of 500 the bar is 400 px, so 25 % ends at x = 100.
            canvas.drawRoundRect(6, 2, mProgress * mPxPerPercent, mHeight - 2 - 5, 6, 6, mPaint);

            mPaint.setTextSize(mTextSize);
            mPaint.setColor(mColorText);
            // The text is drawn in the reserved 100 px area and uses the text colour.
            canvas.drawText(mProgress + "%", mWidth + 12, mHeight - 5, mPaint);

    }

    private void initPaint() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
    }

    private void initData(@Nullable AttributeSet attrs) {
        // Each read below falls back to a colour or size from resources when its attribute is
        // absent.
        TypedArray tar = getContext().obtainStyledAttributes(attrs,R.styleable.UpdateProgressBar);
        mColorStroke = tar.getColor(1,getResources().getColor(R.color.vr_cam_sys_text_default));
        mColorFill = tar.getColor(0,getResources().getColor(R.color.vr_cam_theme_color_01));
        mColorText = tar.getColor(2,getResources().getColor(R.color.vr_cam_theme_color_01));
        mTextSize = tar.getDimensionPixelSize(3,getResources().getDimensionPixelSize(R.dimen.common_ui_font_size_11));
        tar.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // leave 100px on the right for the percentage text
        mWidth = getMeasuredWidth() - 100;
        mHeight = getMeasuredHeight();
        // Example: a measured width of 500 leaves 400 px, which gives 4 px per percent.
        mPxPerPercent = (float) (mWidth / 100.0);
        // The inverse, percent per pixel, is 0.25 at 4 px per percent.
        mPxSize = 1 / mPxPerPercent;
    }

    public void setProgress(int progress) {
        // The value is not range-checked; the fill length and the text follow whatever is passed.
        mProgress = progress;
        invalidate();
    }

}
