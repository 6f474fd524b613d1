/*
 * Draws a ring arc that starts at twelve o'clock and whose sweep is the current value divided by
 * the max value, with an optional centered percentage label. setProgress either jumps straight to
 * a value or records a target. onDraw then moves toward that target on each frame, in
 * cosine-shaped steps, and calls invalidate until it lands within 0.5. The target field holds -1
 * whenever no animation is running. Attributes and paints are set once at construction, and
 * onMeasure rebuilds the arc rectangle from the smaller side of the view.
 */
package com.talrebex.sw360.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.talrebex.sw360.R;

public class CircleProgressBar extends View {

    private Context mContext;
    private Paint mPaint;
    /**
     * This is a square centered in the view and inset by half the stroke width, so the whole
     * stroke stays inside the view bounds.
     */
    private RectF mDrawRectF;
    /** 画笔线宽 */
    private float mLineWidth;
    /** 画笔颜色 */
    private int mLineColor;
    /** 默认View控件大小 */
    private static final int DEFAULT_VIEW_SIZE = 50;
    /** 当前控件大小 */
    private int mViewSize;
    /** 正弦、余弦运动轨迹定义的正弦值 */
    private double mSportValue;
    /** 正弦、余弦运动轨迹定义的步进值 */
    private double mSportValueStep;
    /** 最大值 */
    private int mMaxValue;
    /** 当前值 */
    private float mProgressValue;
    /** 用于记录到达值位置的变量 */
    private int mProgressValueNeedToArrive;
    /** 进度条动画是否显示 */
    private boolean isAnimation;
    /** 等于最大值1%的值 */
    private int mStepValue;
    /** 文字画笔 */
    private Paint mPaintText;
    /** 文字颜色 */
    private int mTextColor;
    /** 文字大小 */
    private float mTextSize;
    /** 文字是否显示 */
    private boolean textEnabled;

    public CircleProgressBar(Context context) {
        super(context, null);
        this.mContext = context;
        initAttr(context, null);
        initPaint();
    }

    public CircleProgressBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        this.mContext = context;
        initAttr(context, attrs);
        initPaint();
    }

    public CircleProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initAttr(context, attrs);
        initPaint();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthModel = MeasureSpec.getMode(widthMeasureSpec);
        int heightModel = MeasureSpec.getMode(heightMeasureSpec);
        // Only UNSPECIFIED falls back to 50 px. AT_MOST and EXACTLY both take the spec size as
        // given.
        int viewWidth = DEFAULT_VIEW_SIZE;
        int viewHeight = DEFAULT_VIEW_SIZE;
        if (widthModel != MeasureSpec.UNSPECIFIED) {
            viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        }
        if (heightModel != MeasureSpec.UNSPECIFIED) {
            viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        }
        // The ring diameter is the smaller side. resetViewParam centers it along the longer side.
        mViewSize = Math.min(viewWidth, viewHeight);
        resetViewParam(viewWidth, viewHeight);

        setMeasuredDimension(viewWidth, viewHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float progressPercent = drawProgress(canvas);
        if (textEnabled){
            drawText(canvas,progressPercent);
        }
    }

    private float drawProgress(Canvas canvas) {
        // A target other than -1 means an animation is running. Each draw advances mProgressValue
        // by one step toward the target.
        if (mProgressValueNeedToArrive != -1) {
            // calculateSportParam always returns a value from 0 to 2, so the sign of the change is
            // chosen here by comparing against the target.
            if (mProgressValue < mProgressValueNeedToArrive) {
                mProgressValue += calculateSportParam();
            } else {
                mProgressValue -= calculateSportParam();
            }

            // Once within half a unit, the value snaps exactly onto the target and the target is
            // cleared, which stops further steps.
            if (Math.abs(mProgressValue - mProgressValueNeedToArrive) <= 0.5f) {
                mProgressValue = mProgressValueNeedToArrive;
                mProgressValueNeedToArrive = -1;
            }
            // Invalidating from inside onDraw schedules the next frame, so the animation keeps
            // running until the snap above clears the target.
            invalidate();
        }
        // For example, value 25 with max 100 gives 0.25, which is a 90° sweep clockwise from the
        // top.
        float progressPercent = mProgressValue / mMaxValue;
        float angle = progressPercent * 360;
        canvas.drawArc(mDrawRectF, -90, angle, false, mPaint);
        return progressPercent;
    }

    /** 在控件中央画出进度百分比文字 */
    private void drawText(Canvas canvas, float progressPercent) {
        Rect rect = new Rect();
        String percentText=Math.round(progressPercent*100)+"%";
        mPaintText.getTextBounds(percentText, 0, percentText.length(), rect);
        // The text is centered horizontally by its bounds width. The baseline sits half the text
        // height below the vertical center, which visually centers the glyphs.
        canvas.drawText(percentText, (getWidth() - rect.width()) / 2, (getHeight() + rect.height()) / 2, mPaintText);
    }

    /** 初始化当前值运动轨迹参数 */
    private void initSportParam(float diffValue) {
        // The phase runs from π to 3π over diffValue frames. The steps cos(phase)+1 form one full
        // cosine period around 1, so they add up to the distance. For example, diff 40 gives a
        // step of π/20 and 40 steps summing to 40: slow at the start, about 2 per frame midway,
        // and slow at the end. A negative diff runs the phase backward, and because cos is
        // symmetric the step sizes are the same.
        mSportValue = Math.PI;
        double endSportValue = 3 * Math.PI;
        double diffSportValue = endSportValue - mSportValue;
        mSportValueStep = diffSportValue / diffValue;
    }

    /** 计算当前值运动轨迹参数 */
    private float calculateSportParam() {
        // The step is computed from the phase before it advances, so the first frame moves by
        // cos(π)+1 = 0.
        double percent = Math.cos(mSportValue) + 1;
        mSportValue += mSportValueStep;
        return (float) percent;
    }

    /** 初始化控件属性 */
    private void initAttr(Context context, AttributeSet attrs) {
        // The theme color is the fallback for both the line and the text when the attributes are
        // absent.
        int defaultColor = context.getResources().getColor(R.color.vr_cam_theme_color_01);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressBar);
        mLineColor = array.getColor(R.styleable.CircleProgressBar_line_color, defaultColor);
        // getDimension returns a missing default as given, so the width and text size fall back to
        // 5 raw pixels.
        mLineWidth = array.getDimension(R.styleable.CircleProgressBar_line_width, 5);
        mTextColor=array.getColor(R.styleable.CircleProgressBar_text_color,defaultColor);
        mTextSize=array.getDimension(R.styleable.CircleProgressBar_text_size,5);
        mMaxValue = array.getInteger(R.styleable.CircleProgressBar_max_value, 100);
        mProgressValue = array.getInteger(R.styleable.CircleProgressBar_progress_value, 0);
        array.recycle();

        isAnimation = true;
        textEnabled=true;
        mProgressValueNeedToArrive = -1;
        mStepValue = mMaxValue / 100;
    }

    /** 初始化画笔属性 */
    private void initPaint() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStrokeWidth(mLineWidth);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(mLineColor);

        //画文字用的画笔
        mPaintText=new Paint();
        mPaintText.setAntiAlias(true);
        mPaintText.setTextSize(mTextSize);
        mPaintText.setStyle(Paint.Style.FILL);
        mPaintText.setColor(mTextColor);
    }

    /** 设置当前值绘制矩形位置 */
    private void resetViewParam(int viewWidth, int viewHeight) {
        // For example, a 200×100 view with a 10 px line gives size 100, cx 50 and cy 0, so the
        // rectangle is (55, 5, 145, 95).
        float drawOffset = mLineWidth / 2;
        float cx = (viewWidth - mViewSize) / 2.0f;
        float cy = (viewHeight - mViewSize) / 2.0f;
        float left = cx + drawOffset;
        float top = cy + drawOffset;
        float right = cx + mViewSize - drawOffset;
        float bottom = cy + mViewSize - drawOffset;

        mDrawRectF = new RectF(left, top, right, bottom);
    }

    /**
     * A max below 1, or a max equal to the current one, is rejected with false. A current value
     * above the new max is clamped to it.
     */
    public boolean setMaxValue(int maxValue) {
        if (maxValue < 1 || maxValue == mMaxValue) {
            return false;
        }
        mMaxValue = maxValue;
        mStepValue = mMaxValue / 100;

        if (mProgressValue > mMaxValue) {
            mProgressValue = mMaxValue;
        }

        invalidate();
        return true;
    }

    /** 设置当前进度值 */
    public boolean setProgress(int progressValue) {
        // The equality check compares against the displayed value. During an animation that value
        // is an intermediate float.
        if (progressValue > mMaxValue || progressValue < 0 || progressValue == mProgressValue) {
            return false;
        }
        if (isAnimation) {
            float diffValue = progressValue - mProgressValue;
            // Changes smaller than 2 units are applied at once instead of animated.
            if (Math.abs(diffValue) < 2) {
                mProgressValue = progressValue;
                mProgressValueNeedToArrive = -1;
            } else {
                mProgressValueNeedToArrive = progressValue;
                initSportParam(diffValue);
            }
        } else {
            mProgressValue = progressValue;
        }
        invalidate();
        return true;
    }

    /** 获取当前进度值 */
    public int getProgress() {
        // When idle the target is -1, so this returns the current value. While animating up it
        // reports the target, and while animating down it reports the still-larger current value.
        return (int) Math.max(mProgressValue, mProgressValueNeedToArrive);
    }

    /** 设置当前进度值，但不显示动画 */
    public boolean setProgressNoAnim(int progressValue) {
        if (progressValue > mMaxValue || progressValue < 0 || progressValue == mProgressValue) {
            return false;
        }
        // Any running animation is cancelled by clearing the target.
        mProgressValue = progressValue;
        mProgressValueNeedToArrive = -1;
        invalidate();
        return true;
    }

    /** 设置当前进度条是否显示动画 */
    public void setAnimation(boolean animation) {
        // This only affects later setProgress calls. An animation already running continues.
        this.isAnimation = animation;
    }

    /** 当前进度条是否显示动画 */
    public boolean isAnimation() {
        return isAnimation;
    }

    /**当前是否能够显示文本*/
    public boolean isTextEnabled() {
        return textEnabled;
    }

    /**进度是否需要显示文本*/
    public void setTextEnabled(boolean textEnabled) {
        // No redraw is requested here, so the change shows on the next draw.
        this.textEnabled = textEnabled;
    }

}
