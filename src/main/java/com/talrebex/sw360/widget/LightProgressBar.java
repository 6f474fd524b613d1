/*
 * Draws a horizontal slider: a rounded bar filled with a gradient between two theme colours, and a
 * round thumb in the end colour. onMeasure stores the size and the pixels per percent, and both
 * onDraw and onTouchEvent use them. Before any touch, the thumb is placed from currentPro as set
 * by setProgress. Once a touch begins, the thumb follows offsetX from the finger, clamped inside
 * the bar. Releasing the finger turns offsetX into a percentage from 0 to 100 and passes it to the
 * registered LightProgressListener.
 */
package com.talrebex.sw360.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.talrebex.sw360.R;

public class LightProgressBar extends View {
    private static final String TAG = "LightProgressBar";
    private Paint mPaint;
    private Context mContext;

    private int startColor, endColor;

    private int proHeight;
    private int proWidth;

    private float currentPro;

    private float oneProWidth;

    private boolean isTouch;

    private int offsetX = 0;

    public LightProgressBar(Context context) {
        super(context);
        init(context);
    }

    public LightProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LightProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int[] colorArr = {startColor, endColor};
        // The gradient runs diagonally over the same box as the track rectangle, so startColor
        // sits at its top-left corner and endColor at its bottom-right.
        LinearGradient linearGradient = new LinearGradient(1, 5, proWidth - 10, proHeight - 5, colorArr, null, Shader.TileMode.REPEAT);
        mPaint.setShader(linearGradient);
        RectF rectf = new RectF(1, 5, proWidth - 10, proHeight - 5);
        canvas.drawRoundRect(rectf, 10, 10, mPaint);
        // The shader is cleared so that the thumb below is filled with plain endColor instead of
        // the gradient.
        mPaint.setShader(null);
        mPaint.setColor(endColor);
        if (!isTouch) {
            // Progress is mapped to pixels: with currentPro 50 and oneProWidth 5.5, the thumb
            // centre lands at x = 275. The thumb radius is the view height minus 10.
            offsetX = (int) (currentPro * oneProWidth);
            canvas.drawCircle(offsetX, proHeight / 2, proHeight - 10, mPaint);

        } else {
            // While touched, the finger x is clamped: with a height of 30 the centre cannot go
            // left of 21, and with a width of 550 it cannot go right of 530. The clamped value is
            // stored back in offsetX.
            if (offsetX < proHeight + 1 - 10) {
                offsetX = proHeight + 1 - 10;
                canvas.drawCircle(offsetX, proHeight / 2, proHeight - 10, mPaint);
            } else if (offsetX > proWidth - 10 - 10) {
                offsetX = proWidth - 10 - 10;
                canvas.drawCircle(offsetX, proHeight / 2, proHeight - 10, mPaint);
            } else {
                canvas.drawCircle(offsetX, proHeight / 2, proHeight - 10, mPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            offsetX = (int) event.getX();
            invalidate();
            // From here on, onDraw places the thumb from offsetX instead of currentPro.
            isTouch = true;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            offsetX = (int) event.getX();
            invalidate();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            if (offsetX >= proHeight + 1 - 10 || offsetX <= proWidth - 10) {
                // The pixel position is divided by the pixels per percent and then clamped: at a
                // width of 550, offsetX 275 gives 50, and a release past the right edge gives at
                // most 100.
                int pro = (int) (offsetX / oneProWidth);
                if (pro < 0) {
                    pro = 0;
                } else if (pro > 100) {
                    pro = 100;
                }
                Log.i(TAG, "onTouchEvent: ------>" + pro);
                // The listener is optional; without one the value is only logged.
                if (mListener != null){
                    mListener.getLightProgress(pro);
                }
            }
        }
        // Returning true for ACTION_DOWN is what makes the framework deliver the MOVE and UP
        // events of the same gesture to this view.
        return true;

    }

    /**
     * Requests a redraw; the new value shows only while isTouch is false.
     */
    public void setProgress(int progress) {
        currentPro = progress;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Log.i(TAG, "onMeasure:---------->" + widthMeasureSpec + "---->" + heightMeasureSpec);
        Log.i(TAG, "onMeasure:----->" + getWidth() + "--->" + getHeight());
        Log.i(TAG, "onMeasure: " + getMeasuredWidth() + "------->" + getMeasuredHeight());
        // onDraw and onTouchEvent both read these values, so the bar draws and reports correctly
        // only after a measure pass.
        proHeight = getMeasuredHeight();
        proWidth = getMeasuredWidth();
        // Float division, so a width of 550 gives 5.5.
        oneProWidth = proWidth / 100f;

    }

    private void init(Context context) {
        mContext = context;
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.parseColor("#CC000000"));


        startColor = mContext.getResources().getColor(R.color.vr_cam_theme_color_03);
        endColor = mContext.getResources().getColor(R.color.vr_cam_theme_color_02);

    }

    private LightProgressListener mListener;

    /**
     * Only one listener is held; a new call replaces the previous one, and passing null stops the
     * callbacks.
     */
    public void setLightListener(LightProgressListener lightListener) {
        mListener = lightListener;
    }

    public interface LightProgressListener {
        /**
         * Receives the released position as a whole percentage from 0 to 100.
         */
        void getLightProgress(int pro);
    }
}
