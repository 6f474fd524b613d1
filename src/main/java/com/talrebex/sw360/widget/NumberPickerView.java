/*
 * Renders a vertical wheel picker that shows either a numeric range or a list of strings, with the
 * selected item in the middle row. Two values describe the wheel: mSelectIndex is the centre item,
 * and mScrollY is the leftover pixel offset. Drags and Scroller flings add to mScrollY.
 * checkCirculation then moves whole item heights into mSelectIndex, wrapping or clamping at the
 * ends. When a drag or fling stops, moveToCenter animates the offset to the nearest item boundary,
 * and computeScroll then clears the offset and reports the selected text to the listener.
 */
package com.talrebex.sw360.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import com.talrebex.sw360.R;

public class NumberPickerView extends View {
    private static final String TAG = "NumberPickerView";
    private Paint mPaint;
    private float mTextSize;
    private boolean isCirculation;
    private int mTextColor;
    private int mSelectedTextColor;
    private int mSelectedBackgroundColor;
    private int mItemNumOfPage = 1;
    private Drawable mCenterItemBackground;
    private int mItemHeight;
    /**
     * Pixel offset of the wheel from its centred position; positive values move toward higher
     * indices, and checkCirculation moves whole item heights out of it into mSelectIndex.
     */
    private float mScrollY = 0;
    /**
     * The last Scroller Y already added to mScrollY, so that computeScroll adds only the change
     * since the previous frame.
     */
    private int mLastScrollY = 0;
    private int mSelectIndex = 0;

    private GestureDetector mGestureDetector;
    private Scroller mScroller;
    private float mLastTouchY;
    /**
     * isFling marks a running fling and isMoveToCenter a running snap; when the Scroller finishes,
     * computeScroll uses them to decide what happens next.
     */
    private boolean isFling = false;
    private boolean isMoveToCenter;
    /**
     * Set only by setTextItems and setValueItems; while it is 0, onDraw and checkCirculation
     * return at once.
     */
    private int mItemCount;
    private int mMinValue;
    private int mMaxValue;
    private String[] mItemList;
    private int mType;
    public static final int TYPE_NUMBER = 0;
    public static final int TYPE_TEXT = 1;


    public NumberPickerView(Context context) {
        super(context);
        init(context, null);
    }

    public NumberPickerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public NumberPickerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int modewidth = MeasureSpec.getMode(widthMeasureSpec);
        int modeheght = MeasureSpec.getMode(heightMeasureSpec);
        // When the parent gives no size limit, the view measures 100 by 100 px; AT_MOST and
        // EXACTLY both take the offered size.
        int widthsize = 100, heightsize = 100;

        if (modewidth != MeasureSpec.UNSPECIFIED) {
            widthsize = MeasureSpec.getSize(widthMeasureSpec);
        }

        if (modeheght != MeasureSpec.UNSPECIFIED) {
            heightsize = MeasureSpec.getSize(heightMeasureSpec);
        }

        // Item height and the bounds of the centre background are recomputed on every measure
        // pass.
        resetParam(widthsize, heightsize);

        setMeasuredDimension(widthsize, heightsize);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mItemCount < 1)
            return;
        String text;
        if (mCenterItemBackground != null) {
            mCenterItemBackground.draw(canvas);
        }

        // one extra item above and below the visible page
        int drawItemNum = mItemNumOfPage + 2;
        int middle = drawItemNum / 2;
        // Only the part of the offset below one item height shifts the rows, because whole items
        // are already counted in mSelectIndex.
        float modScroll = (mScrollY % mItemHeight);
        for (int i = 0; i < drawItemNum; i++) {
            // Rows are numbered relative to the centre, so with three items per page they ask for
            // offsets -2 to 2 from mSelectIndex.
            text = getItemText(i - middle);
            Rect targetRect = new Rect();
            mPaint.getTextBounds(text, 0, text.length(), targetRect);
            float x = (getWidth() - targetRect.width()) / 2;
            // Row i spans from i - 1 to i item heights, so row 0 is the hidden row above. With an
            // item height of 60 and text 20 px high, row 0 has its baseline at -20 and row 1 at
            // 40, which centres the text in each row.
            float y = (-mItemHeight + targetRect.height()) / 2;
            y = y + (i * mItemHeight) - modScroll;
            // The colour is switched only when the two colours differ; the centre row gets the
            // selected colour.
            if (mTextColor != mSelectedTextColor)
                mPaint.setColor((i - middle) == 0 ? mSelectedTextColor : mTextColor);
            canvas.drawText(text, x, y, mPaint);
        }


    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector handles the down and the fling. For a plain drag it returns false, so MOVE
        // and UP are handled here. When it detects a fling it consumes the UP, and snapping waits
        // until computeScroll sees the fling end.
        if (!this.mGestureDetector.onTouchEvent(event)){
            if(event.getAction() == MotionEvent.ACTION_MOVE) {
                // Moving the finger up gives a positive distance, which grows mScrollY and moves
                // toward higher indices.
                float distance = mLastTouchY - event.getY();
                mScrollY += distance;
                mLastTouchY = event.getY();
                checkCirculation();
                Log.d(TAG, "computeScroll: mSelectIndex = " + mSelectIndex);
                invalidate();
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                mLastTouchY = event.getY();
                moveToCenter();
            }
        }
        return true;
    }

    @Override
    public void computeScroll() {
        if (this.mScroller.computeScrollOffset()) {
            // Only the change since the last frame is added, so checkCirculation can fold mScrollY
            // between frames without the absolute Y of the Scroller overwriting it.
            mScrollY = mScrollY + mScroller.getCurrY() - this.mLastScrollY;
            this.mLastScrollY = mScroller.getCurrY();
            checkCirculation();
            invalidate();
        } else if (isFling) {
            isFling = false;
            moveToCenter();
        } else if (isMoveToCenter) {
            mScrollY = 0;
            isMoveToCenter = false;
            mLastScrollY = 0;
            if (mOnPickerChangedListener != null){
                String text = getSelectText();
                if(!TextUtils.isEmpty(text))
                    mOnPickerChangedListener.OnPickerChanged(this, text);
            }
        }
    }

    private void checkCirculation() {
        if (mItemCount < 1)
            return;
        // Example with an item height of 60: an offset of 130 carries 2 items and leaves (130 +
        // 60) % 60 = 10.
        if (mScrollY >= mItemHeight) {
            int carry = (int)(mScrollY / mItemHeight);
            mSelectIndex += carry;
            if (mSelectIndex >= mItemCount) {
                if (isCirculation) {
                    // In circular mode the index wraps: with 10 items, index 12 becomes 2.
                    do {
                        mSelectIndex = mSelectIndex - mItemCount;
                    } while (mSelectIndex >= mItemCount);
                    mScrollY = (mScrollY + mItemHeight) % mItemHeight;
                } else {
                    // Without circulation the index is held at the last item, a running fling is
                    // stopped, and a running snap is restarted from the new offset.
                    mSelectIndex = mItemCount - 1;
                    mScrollY =  -mItemHeight;
                    if (isFling) {
                        mScroller.forceFinished(true);
                    }
                    if (isMoveToCenter) {
                        scroll(mScrollY, 0);
                    }
                }
            } else {
                mScrollY = (mScrollY + mItemHeight) % mItemHeight;
            }
        } else if (mScrollY <= -mItemHeight) {
            // In the other direction, an offset of -130 carries 2 items. Because the Java
            // remainder keeps the sign of the dividend, it leaves (-130 - 60) % 60 = -10.
            int carry = (int)(-mScrollY / mItemHeight);
            mSelectIndex -= carry;
            if (mSelectIndex< 0) {
                if (isCirculation) {
                    do {
                        // With 10 items, index -3 wraps to 7.
                        mSelectIndex = mItemCount + mSelectIndex;
                    } while (mSelectIndex < 0);
                    mScrollY =  (mScrollY - mItemHeight) % mItemHeight;
                } else {
                    // Without circulation the index stops at 0, and a fling or snap is handled as
                    // at the upper end.
                    mSelectIndex = 0;
                    mScrollY = mItemHeight;
                    if (isFling) {
                        mScroller.forceFinished(true);
                    }
                    if (isMoveToCenter) {
                        scroll(mScrollY, 0);
                    }
                }
            } else {
                mScrollY = (mScrollY - mItemHeight) % mItemHeight;
            }
        }
    }
    private void moveToCenter() {
        // Snapping starts only when no animation runs and the wheel is off centre, so a call
        // during a fling does nothing; computeScroll calls again once the fling ends.
        if (mScroller.isFinished() && !isFling && mScrollY != 0) {
            stopScroll();
            if (mScrollY > 0) {
                // Rounds to the nearest boundary: with an item height of 60, an offset of 25
                // returns to 0, and 40 runs on to 60, where checkCirculation carries it into the
                // next index.
                if (mScrollY < (mItemHeight / 2)) {
                    scroll(mScrollY, 0);
                } else {
                    scroll(mScrollY, mItemHeight);
                }
            } else {
                if (-mScrollY < (mItemHeight / 2)) {
                    scroll(mScrollY, 0);
                } else {
                    scroll(mScrollY, -mItemHeight);
                }
            }
        }
    }

    /**
     * With the Scroller aborted and both flags cleared, computeScroll neither starts a snap nor
     * notifies the listener afterwards.
     */
    public void stopScroll() {
        this.mLastScrollY = 0;
        this.isMoveToCenter = false;
        this.isFling = false;
        this.mScroller.abortAnimation();
    }

    private void scroll(float from, float to) {
        mLastScrollY = (int) from;
        isMoveToCenter = true;
        // The scroll starts with zero distance, and then its end is moved to the target, so the
        // Scroller animates from the current offset to the boundary. isMoveToCenter tells
        // computeScroll to report the result when it finishes.
        mScroller.startScroll(0, (int) from, 0, 0);
        mScroller.setFinalY((int) to);
        invalidate();
    }

    private String getItemText(int pos) {
        // pos is relative to the centre item and wraps in both directions whatever isCirculation
        // says: with 10 items and index 0, pos -1 gives (-1 % 10 + 10) % 10 = 9.
        pos = pos + mSelectIndex;
        if (pos >= mItemCount) {
            pos %= mItemCount;
        } else if (pos < 0) {
            pos = (pos % mItemCount + mItemCount) % mItemCount;
        }
        return getText(pos);
    }

    private int getItemCount() {
        int n;
        if(mType == TYPE_TEXT) {
            n = mItemList != null? mItemList.length : 0;
        } else {
            // Numeric ranges include both ends, so 5 to 9 gives 5 items.
            n = mMaxValue - mMinValue + 1;
        }
        return n;
    }

    private void init(Context context, AttributeSet attrs) {
        initAttr(context, attrs);
        initPaint();
        mType = TYPE_NUMBER;

        // The centre highlight exists only when a non-zero background colour was given.
        if (mSelectedBackgroundColor != 0) {
            mCenterItemBackground = new ColorDrawable(mSelectedBackgroundColor);
        }
        // The interpolator shapes the snap animations that scroll starts.
        mScroller = new Scroller(context, new DecelerateInterpolator());
        mGestureDetector = new GestureDetector(context, new GestureHandle());
        mMinValue = 0;
        mMaxValue = 0;
    }
    private void initAttr(Context context, AttributeSet attrs) {
        // With no AttributeSet nothing is read, and the fields keep their initial values, such as
        // one item per page and circulation off.
        if(attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NumberPickerView);
            mTextSize = a.getDimension(2, 12);
            mTextColor = a.getColor(1, Color.BLACK);
            mSelectedTextColor = a.getColor(5, mTextColor);
            mSelectedBackgroundColor = a.getColor(4, 0);
            isCirculation= a.getBoolean(0, true);
            int pageNum = a.getInteger(3, 1);
            // items per page must be odd so that one item sits in the center
            if(pageNum < 1 || (pageNum % 2) == 0) {
                // For example, a page size of 4 or 0 falls back to 1.
                pageNum = 1;
            }
            mItemNumOfPage = pageNum;
            a.recycle();
        }
    }

    private void initPaint() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextSize(mTextSize);
        mPaint.setColor(mTextColor);
    }

    private void resetParam(int width, int height) {
        // Example: a height of 180 with 3 items per page gives items 60 px high, and the highlight
        // band then runs from 60 to 120.
        this.mItemHeight = height / this.mItemNumOfPage;
        if (this.mCenterItemBackground != null) {
            this.mCenterItemBackground.setBounds(0, (height - mItemHeight) / 2, width,
                    (height + mItemHeight) / 2);
        }
    }

    public OnPickerChangedListener getOnPickerChangedListener() {
        return mOnPickerChangedListener;
    }

    public void setOnPickerChangedListener(OnPickerChangedListener onPickerChangedListener) {
        mOnPickerChangedListener = onPickerChangedListener;
    }

    private OnPickerChangedListener mOnPickerChangedListener;
    public interface OnPickerChangedListener {
        void OnPickerChanged(View pickerView, String text);
    }

    public String getText(int index) {
        String ret;
        if(mType == TYPE_TEXT) {
            ret = mItemList != null && index < mItemList.length? mItemList[index] : null;
        } else {
            // For numbers, the text is the offset from mMinValue: with a minimum of 5, index 2
            // reads as 7.
            ret = "" + (mMinValue + index);
        }
        return ret;
    }

    public String getSelectText() {
        String ret;
        if(mType == TYPE_TEXT) {
            // Returns null for text items when the index is past the list, and computeScroll
            // treats that as nothing to report.
            ret = mItemList != null && mSelectIndex < mItemList.length? mItemList[mSelectIndex] : null;
        } else {
            ret = "" + (mMinValue + mSelectIndex);
        }
        return ret;
    }

    public boolean setTextItems(String[] items) {
        boolean ret;
        if(items == null) {
            ret = false;
        } else {
            // Unlike setValueItems, this neither clamps mSelectIndex to the new list nor requests
            // a redraw.
            mType = TYPE_TEXT;
            mItemList = items;
            mItemCount = getItemCount();
            ret = true;
        }
        return ret;
    }

    public boolean setValueItems(int miniValue, int maxValue) {
        boolean ret = false;
        if(miniValue <= maxValue) {
            mType = TYPE_NUMBER;
            mMinValue = miniValue;
            mMaxValue = maxValue;
            mItemCount = getItemCount();
            // The current index is kept if it still fits, otherwise it moves to the last item:
            // with index 15 and range 1 to 12 it becomes 11.
            if(mSelectIndex >= mItemCount) {
                mSelectIndex = mItemCount - 1;
            }
            invalidate();
            ret = true;
        }
        return ret;
    }

    public boolean setValue(int value) {
        boolean ret = false;
        // A range of a single value is refused, as are values out of range. The index is set
        // directly, without animation or a listener call. Example: range 1 to 12 with value 5
        // gives index 4.
        if(mMinValue != mMaxValue && value >= mMinValue && value <= mMaxValue) {
            mSelectIndex = value - mMinValue;
            invalidate();
            ret = true;
        }
        return ret;
    }

    /**
     * Changes only how items are read; mItemCount is not recomputed, so the previous count still
     * applies.
     */
    public void setType(int type) { mType = type; }
    private class GestureHandle extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            ViewParent parent = getParent();
            // Stopping the parent from intercepting keeps a scrolling container from taking over
            // the vertical drag.
            if (parent != null)
                parent.requestDisallowInterceptTouchEvent(true);
            // A touch on a moving wheel halts it where it is, so the drag continues from the
            // current offset.
            if (!mScroller.isFinished()) {
                stopScroll();
            }
            // This anchors the MOVE distance computed in onTouchEvent.
            mLastTouchY = e.getY();
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            mLastScrollY = (int) mScrollY;
            // The velocity is negated because a downward swipe reports a positive velocity but
            // must lower mScrollY. The end point is limited to ten item heights on either side of
            // zero, and mLastScrollY starts at the current offset so that computeScroll adds only
            // deltas.
            mScroller.fling(0, (int) mScrollY, 0, (int) -velocityY, 0, 0,
                    -mItemHeight * 10, mItemHeight * 10);
            isFling = true;
            invalidate();
            return true;
        }
    }

}
