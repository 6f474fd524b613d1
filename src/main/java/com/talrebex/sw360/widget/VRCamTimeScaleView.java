/*
 * Draws a horizontal time ruler whose centre line marks a millisecond timestamp, with coloured
 * recording ranges painted behind 5-minute ticks and half-hour labels. onMeasure turns the view
 * width into pixels per minute and per second, which onDraw and the touch handling both rely on.
 * Each frame paints the background, then the blocks, then the ticks, then the centre marker, so
 * each later layer covers the earlier ones. A horizontal drag shifts the time relative to the
 * value captured at finger-down, redraws, and reports to the listener. Release reports once more
 * and starts an animator that clears isMove after 1.5 s.
 */
package com.talrebex.sw360.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 时间刻度视图
 * 视图中线指向 mCurrentTime，左右拖动改变当前时间，
 * 半个视图宽度对应一小时，每5分钟一根刻度，每30分钟标注一次时间，
 * 并按颜色绘制录像所在的时间段
 */

public class VRCamTimeScaleView  extends View {
    private static final String  TAG="VRCamTimeScaleView";

    /**
     * Epoch milliseconds under the centre line; starts at the device clock and changes only by
     * dragging or setCurrentTime.
     */
    private long mCurrentTime;//当前时间
    /**
     * Snapshot taken at ACTION_DOWN, so every move event recomputes the time from the drag start
     * instead of accumulating small steps.
     */
    private long mDownCurrentTime;//手指按下时的当前时间

    private float mDownX=0;//按下时的x坐标值
    private float mViewWidth;//视图宽度
    private float mViewHeight;//视图高度
    private float mMinuteWidth;//一分钟对应的像素宽度
    private float mSecondWidth;//一秒对应的像素宽度

    /**
     * Fractions of the view height where ticks begin: short ticks run from 80% of the height to
     * the bottom, long ones from 50%, and labels sit just above the 50% line.
     */
    private static final float DEFAULT_LINE_MIN = 0.8f;//短刻度线起始高度比例
    private static final float DEFAULT_LINE_MAX = 0.5f;//长刻度线起始高度比例


    private ValueAnimator mResetAnimator;

    private float mPxTime;//一个像素代表多少秒

    /**
     * Parallel to mTimeBarBlockList: the i-th colour paints the i-th list, and setTimeBlockList
     * only accepts equal lengths.
     */
    private int[] mTimeBarBlockColorIds;  //颜色
    private List<List<TimeBlockInfo>> mTimeBarBlockList;

    private Paint mPaintBlock;
    private Paint mPaintLine;//刻度线条paint
    private Paint mPaintText;//刻度文字paint
    private Paint mPaintCenterLine;

    private SimpleDateFormat mDateFormat;  //时间格式
    private SimpleDateFormat mDateFormatAll;
    private OnTimeScrollListener mTimeScrollListener;
    /**
     * Set on every move event and cleared only when the reset animator reaches its last value, so
     * it stays true for about 1.5 s after release.
     */
    public boolean isMove;


    public VRCamTimeScaleView(Context context) {
        super(context);
        init(context);
    }

    public VRCamTimeScaleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public VRCamTimeScaleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);

    }


    private void init(Context context) {
        mCurrentTime = System.currentTimeMillis();

        mPaintBlock = new Paint();
        mPaintBlock.setAntiAlias(true);
        mPaintBlock.setStrokeWidth(2f);
        mPaintBlock.setColor(Color.RED);

        mPaintLine = new Paint();
        mPaintLine.setColor(Color.parseColor("#728abb"));
        mPaintLine.setStrokeWidth(4f);//设置画笔宽度
        mPaintLine.setAntiAlias(true);//抗锯齿


        mPaintText = new Paint();
        mPaintText.setColor(Color.WHITE);//设置画笔颜色
        mPaintText.setTextSize(33f);//设置文字大小
        mPaintText.setAntiAlias(true);//抗锯齿
        mPaintText.setStrokeWidth(2f);//设置画笔宽度
        mPaintCenterLine = new Paint();

        mPaintCenterLine.setAntiAlias(true);//抗锯齿
        mPaintCenterLine.setStrokeWidth(6f);//设置画笔宽度
        mPaintCenterLine.setColor(Color.parseColor("#38FFA3"));

        mDateFormat = new SimpleDateFormat("HH:mm:ss");
        // With GMT, the hours and minutes used for tick placement and labels are the timestamp's
        // UTC fields, not device-local ones.
        mDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mDateFormatAll = new SimpleDateFormat("yyy-MM-dd HH:mm:ss");
        mDateFormatAll.setTimeZone(TimeZone.getTimeZone("GMT"));

        mTimeBarBlockList = new ArrayList<>();

        initAnimator();
    }

    private void initAnimator() {  //松手后动画结束时清除拖动状态
        // Only the final value 10 matters; the animator acts purely as a 1500 ms delay before
        // clearing the drag flag.
        mResetAnimator = ValueAnimator.ofInt(0, 10);
        mResetAnimator.setDuration(1500);

        mResetAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (Integer) animation.getAnimatedValue();
                Log.d(TAG, "onAnimationUpdate: ---------->" + value);
                if (value == 10) {
                    isMove = false;
                }
            }
        });
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        mViewWidth = getMeasuredWidth();
        mViewHeight = getMeasuredHeight();
        // Half the view width spans one hour, so for a 1080 px wide view this gives 9 px per
        // minute, mSecondWidth 0.15 px per second and mPxTime about 6.67 seconds per pixel. Both
        // drawing and dragging depend on these values, which are zero until the first measure.
        mMinuteWidth = mViewWidth / 2f / 60f;
        mSecondWidth = mMinuteWidth / 60f;
        mPxTime = 1f / mSecondWidth;

    }

    @Override
    protected void onDraw(Canvas canvas) {

        super.onDraw(canvas);

        canvas.drawColor(Color.parseColor("#222222"));

        //绘制录像所在区域
        drawBlock(canvas);
        //绘制每隔5分钟一个高短不同的刻度
        drawLine(canvas);
        //当前时间,视图中点
        drawCenterLine(canvas);


    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {

        Log.d(TAG, "onTouchEvent: ---------->" + event.getAction());
        Log.d(TAG, "onTouchEvent: --------------->" + (event.getAction() & event.getActionMasked()));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                Log.d(TAG, "onTouchEvent: ------>MotionEvent.ACTION_DOWN");
                mDownX = event.getX();
                mDownCurrentTime = mCurrentTime;
                break;
            case MotionEvent.ACTION_MOVE:
                Log.d(TAG, "onTouchEvent: ------>MotionEvent.ACTION_MOVE");
                // The time is recomputed only when the finger has left its down position, but the
                // flag and listener below are updated on every move.
                if (mDownX != event.getX()) {
                    //移动相对偏移
                    mCurrentTime = Math.round((mDownX - event.getX()) * mPxTime) * 1000 + mDownCurrentTime;
                    invalidate();
                }
                isMove = true;
                if (mTimeScrollListener != null) {
                    mTimeScrollListener.onTimeScroll(mCurrentTime, isMove);
                }

                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The listener gets false immediately, while the isMove field stays true until the
                // animator finishes.
                mResetAnimator.start();
                if (mTimeScrollListener != null) {
                    mTimeScrollListener.onTimeScroll(mCurrentTime, false);
                }
                break;
            default:
                break;
        }
        // Consuming every event keeps the MOVE and UP events of the gesture coming to this view.
        return true;
    }

    /**
     * 绘制录像时间段
     *
     * @param canvas
     */
    private void drawBlock(Canvas canvas) {

        // Nothing is drawn until colours have been set; after clearTimeBlock the list is empty, so
        // the loop simply runs zero times.
        if (mTimeBarBlockColorIds != null) {
            for (int i = 0; i < mTimeBarBlockList.size(); i++) {
                mPaintBlock.setColor(mTimeBarBlockColorIds[i]);
                drawBlockLines(canvas, mTimeBarBlockList.get(i), mPaintBlock);
            }
        }
    }


    private void drawBlockLines(Canvas canvas, List<TimeBlockInfo> list, Paint paint) {
        //得到时间条的起始时间与结束时间(毫秒时间戳)
        long viewStartTime = mCurrentTime - Math.round((getMeasuredWidth() / 2 - 1) * mPxTime) * 1000;
        long viewEndTime = mCurrentTime + Math.round((getMeasuredWidth() / 2 + 1) * mPxTime) * 1000;
        //遍历所有时间段
        CopyOnWriteArrayList<TimeBlockInfo> tempList = new CopyOnWriteArrayList<>();
        tempList.addAll(list);

        for (TimeBlockInfo info : tempList) {
            // A block overlaps the window when it ends at or after the window start and starts at
            // or before the window end.
            if (info.getEndTime() >= viewStartTime && info.getStartTime() <= viewEndTime){
                // A block covering the whole window fills the full width, and the remaining blocks
                // of this list are skipped because nothing more can show.
                if (info.getStartTime() <= viewStartTime && info.getEndTime() >= viewEndTime) {
                    //绘制全部屏幕
                    drawBlockLinesHelper(canvas, -1f, getMeasuredWidth(), paint);
                    break;
                } else if (info.getStartTime() < viewStartTime && info.getEndTime() < viewEndTime) {
                    // A block that ends 600 s after the window start reaches x = 600 × 0.15 = 90
                    // px on a 1080 px view.
                    float tempTime = (info.getEndTime() - viewStartTime) / 1000f;
                    //绘制左边
                    drawBlockLinesHelper(canvas, -1f, mSecondWidth * tempTime, paint);
                    continue;
                } else if (info.getStartTime() > viewStartTime && info.getEndTime() > viewEndTime) {
                    // x of the block start is its offset from the window start in seconds times
                    // pixels per second; the fill then runs past the right edge.
                    float startTime = (info.getStartTime() - viewStartTime) / 1000f;
                    //绘制右边
                    drawBlockLinesHelper(canvas, mSecondWidth * startTime, getMeasuredWidth() + 1, paint);
                    continue;

                } else if (info.getStartTime() > viewStartTime && info.getEndTime() < viewEndTime) {
                    // Both ends are converted the same way, so only the part between them is
                    // filled.
                    float startTime = (info.getStartTime() - viewStartTime) / 1000f;
                    float endTime = (info.getEndTime() - viewStartTime) / 1000f;
                    //绘制中间
                    drawBlockLinesHelper(canvas, mSecondWidth * startTime, mSecondWidth * endTime, paint);

                }
            }
        }
    }

    /**
     * 在横坐标 start 到 end 之间逐像素绘制竖线
     * @param canvas
     * @param start  起始横坐标
     * @param end    结束横坐标
     * @param paint
     */
    private void drawBlockLinesHelper(Canvas canvas, float start, float end, Paint paint) {
        Log.d(TAG, "drawBlockLinesHelper: ---->" + start + "----" + end);
        // The fill is a run of vertical lines one pixel apart, and the do-while draws at least one
        // even when start is past end.
        do {
            canvas.drawLine(start, 0, start, getMeasuredHeight(), paint);
            start++;
        } while (start <= end);
    }

    /**
     * 绘制刻度
     *
     * @param canvas
     */
    private void drawLine(Canvas canvas) {

        //当前时间
        String[] dayTemp = mDateFormat.format(new Date(mCurrentTime)).split(":");

        // After the split, the three fields are hours, minutes and seconds in that order.
        int hour = Integer.parseInt(dayTemp[0]);
        int minute = Integer.parseInt(dayTemp[1]);
        int second = Integer.parseInt(dayTemp[2]);

        //下一时间点的起始x坐标位置
        float mNextHourLineX = (59 - minute) * mMinuteWidth + (60 - second) * mSecondWidth + mViewWidth / 2f;

        // hour now names the tick at mNextHourLineX.
        hour += 1;//加一小时数

        //文字的高宽
        Rect rect = new Rect();
        // Labels are shifted left by their measured width so the text ends at its tick, and half
        // the text height lifts them off the long-tick top.
        mPaintText.getTextBounds("00:00", 0, "00:00".length(), rect);
        int strWidth = rect.width();
        int strHeight = rect.height() / 2;

        // Walks right from the next-hour tick in 5-minute steps (45 px at 1080 px) until the right
        // edge.
        float mTempRightLineX = mNextHourLineX;
        int lineCountRight = 0;
        int rightHour = hour;
        int isHour = 0;  //是否整点
        do {
            drawLineHelper(mTempRightLineX, lineCountRight, mPaintLine, canvas);
            // Every sixth tick is a half-hour position and every twelfth a full hour; adding 24
            // before the modulo keeps the label within 0–23, so hour 24 prints as 00:00.
            if (lineCountRight % 6 == 0) {  //每30分钟
                if (lineCountRight % 12 == 0) {  //1小时
                    String timeStr = String.format("%02d:00", (rightHour + 24) % 24);
                    canvas.drawText(timeStr, mTempRightLineX - strWidth, mViewHeight * DEFAULT_LINE_MAX - strHeight - 20, mPaintText);
                    rightHour += 1;
                    isHour ++ ;
                } else {
                    if (isHour == 1)
                        rightHour--;
                    String timeStr = String.format("%02d:30", (rightHour + 24) % 24);
                    canvas.drawText(timeStr, mTempRightLineX - strWidth, mViewHeight * DEFAULT_LINE_MAX - strHeight - 20, mPaintText);
                }
            }
            lineCountRight++;
            mTempRightLineX += 5 * mMinuteWidth;
        } while (mTempRightLineX <= mViewWidth);  //直到视图宽度结束

        // Starts again at the same next-hour tick and walks left to just past the left edge.
        float mTempLeftLineX = mNextHourLineX;
        int lineCountLeft = 0;
        int leftHour = hour;
        String timeStr;
        do {
            drawLineHelper(mTempLeftLineX, lineCountLeft, mPaintLine, canvas);
            if (lineCountLeft % 6 == 0) {
                if (lineCountLeft % 12 == 0) {
                    timeStr = String.format("%02d:00", (leftHour + 24) % 24);
                    canvas.drawText(timeStr, mTempLeftLineX - strWidth, mViewHeight * DEFAULT_LINE_MAX - strHeight - 20, mPaintText);
                    // Decrementing after each hour label makes the next :30 label use the hour
                    // before, e.g. 11:00, then 10:30, then 10:00.
                    leftHour -= 1;

                } else {
                    timeStr = String.format("%02d:30", (leftHour + 24) % 24);
                    canvas.drawText(timeStr, mTempLeftLineX - strWidth, mViewHeight * DEFAULT_LINE_MAX - strHeight - 20, mPaintText);
                }
            }
            lineCountLeft++;
            mTempLeftLineX -= 5 * mMinuteWidth;
        } while (mTempLeftLineX >= -1);

        // Baseline along the bottom edge of the view.
        canvas.drawLine(-1, mViewHeight, mViewWidth + 1, mViewHeight - 2, mPaintLine);
    }


    private void drawLineHelper(float lineX, int count, Paint paint, Canvas canvas) {
        // The count is the tick's index from the next-hour tick, so every sixth tick (each 30
        // minutes) is drawn long.
        if (count % 6 == 0) {
            canvas.drawLine(lineX, mViewHeight * DEFAULT_LINE_MAX, lineX, mViewHeight, paint);
        } else {
            canvas.drawLine(lineX, mViewHeight * DEFAULT_LINE_MIN, lineX, mViewHeight, paint);
        }
    }


    private void drawCenterLine(Canvas canvas) {

        // Set again on every frame because the circle below leaves the shared paint yellow.
        mPaintCenterLine.setColor(Color.parseColor("#38FFA3"));
        canvas.drawLine(mViewWidth / 2f, 0, mViewWidth / 2f, mViewHeight, mPaintCenterLine);
        mPaintCenterLine.setColor(Color.parseColor("#FFFF41"));
        canvas.drawCircle(mViewWidth / 2f, 10, 10, mPaintCenterLine);
    }

    /**
     * Unlike dragging, this does not notify the listener.
     */
    public void setCurrentTime(long time) {
        mCurrentTime = time;
        invalidate();
    }

    public long getCurrentTime() {
        return mCurrentTime;
    }

    public void setOnTimeScrollListener(OnTimeScrollListener listener) {
        mTimeScrollListener = listener;
    }


    /**
     * On bad input it returns false and keeps the previous data; on success every group is
     * replaced, and each vararg list becomes one group paired with the colour at the same index.
     */
    public boolean setTimeBlockList(int[] colorIds, List<TimeBlockInfo>... timeBlockInfoList) {
        if (colorIds == null || timeBlockInfoList == null || colorIds.length != timeBlockInfoList.length) {
            return false;
        }
        this.mTimeBarBlockColorIds = colorIds;
        mTimeBarBlockList.clear();
        mTimeBarBlockList.addAll(Arrays.asList(timeBlockInfoList));
        invalidate();
        return true;
    }

    /**
     * Only the lists are cleared; the colour array stays, and drawBlock then has no groups to
     * paint.
     */
    public void clearTimeBlock() {
        mTimeBarBlockList.clear();
        invalidate();
    }


    /**
     * Start and end are epoch milliseconds, compared directly with the visible window computed
     * from mCurrentTime.
     */
    public static class TimeBlockInfo {  //录像时间段
        private long startTime;
        private long endTime;

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }
    }

    public interface OnTimeScrollListener {

        /**
         * time is in epoch milliseconds; isMove is true for move events and false for the call
         * made on release or cancel.
         */
        void onTimeScroll(long time, boolean isMove);
    }


}
