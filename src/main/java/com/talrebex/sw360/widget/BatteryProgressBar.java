/*
 * Draws a filled, slightly rounded bar whose length is proportional to a power value on a 0–100
 * scale. The normal and low colors come from styled attributes, and the bar uses the low color
 * while power is 20 or below. onMeasure works out the view size and the width of one power unit.
 * onDraw multiplies that unit width by the current power. setPower stores the value and requests a
 * redraw.
 */
package com.talrebex.sw360.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.talrebex.sw360.R;

public class BatteryProgressBar extends View {
    private int power;
    private Context mContext;
    private int mWidth;
    private int mHeight;
    private Paint mPaint;
    private float mOnePowerSize;
    private int mColor;//电池的颜色
    private int mLeaveColor;//电量不高于20时的颜色
    /**
     * This constructor reads no attributes, so both colors stay 0, which is fully transparent.
     */
    public BatteryProgressBar(Context context) {
        super(context);
        initPaint(context);
    }

    public BatteryProgressBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray=context.obtainStyledAttributes(attrs, R.styleable.BatteryProgressBar);
        // Colors are read by their position in the BatteryProgressBar styleable array, normal
        // first and low second. A missing attribute yields 0.
        mColor=typedArray.getColor(0,0);
        mLeaveColor=typedArray.getColor(1,0);
        typedArray.recycle();
        initPaint(context);
    }

    public BatteryProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray=context.obtainStyledAttributes(attrs, R.styleable.BatteryProgressBar);
        mColor=typedArray.getColor(0,0);
        mLeaveColor=typedArray.getColor(1,0);
        typedArray.recycle();
        initPaint(context);
    }
    private void initPaint(Context context){
        mContext=context;
        mPaint=new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mColor);

    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The threshold is inclusive: power 20 draws in the low color and 21 in the normal color.
        if (power<=20){
             mPaint.setColor(mLeaveColor);
        }
        else
        {
            mPaint.setColor(mColor);
        }
        // For example, a 200 px width gives a unit of 2, so power 35 fills a rectangle 70 px wide
        // and the full view height.
        RectF rectF=new RectF(0,0,mOnePowerSize*power,mHeight);
        canvas.drawRoundRect(rectF,2,2,mPaint);
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // These sizes only feed the drawing math. The measured dimension itself is the one that
        // super.onMeasure has already set.
        mWidth = measureSize(widthMeasureSpec);
        mHeight = measureSize(heightMeasureSpec);
        // Width per power unit: a 50 px width gives 0.5 here.
        mOnePowerSize = (float) (mWidth/(100.00));
    }

    /**
     * EXACTLY uses the spec size. Any other mode starts from a 50 px default, and AT_MOST caps it
     * at the spec, so AT_MOST 30 gives 30 and UNSPECIFIED gives 50.
     */
    private int measureSize(int measureSpec) {
        int size = 0;
        int mode = MeasureSpec.getMode(measureSpec);
        int mSize = MeasureSpec.getSize(measureSpec);

        if (mode == MeasureSpec.EXACTLY) {
            size = mSize;
        } else {
            size = 50;
            if (mode == MeasureSpec.AT_MOST) {
                size = Math.min(size, mSize);
            }
        }

        return size;
    }

    public void setPower(int power) {
        this.power = power;
        invalidate();
    }
}
