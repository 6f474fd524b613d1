/*
 * Time-axis control for playback. init inflates the "timeview" layout by resource name and finds a
 * TimeBar, text labels, a play button and two progress bars. Setting the current time updates the
 * full date-time text and moves the TimeBar. It also writes edge labels 30 minutes before and
 * after that time. The TimeBar reports back through two callbacks. onActionMove refreshes the
 * labels while dragging, and onTimePickedCallback forwards the picked time to the OnTimeBarSlide
 * listener. Clicks on the play button and the label go to their own listeners. The Context must be
 * an Activity, because init casts it to get the layout inflater.
 */
package com.app.jagles.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

@SuppressLint("SimpleDateFormat")
public class TimeView extends RelativeLayout implements View.OnClickListener,TimeBar.TimePickedCallBack,TimeBar.OnActionMoveCallback {
    /**
     * Kept so init can resolve resources by name and reach the Activity's inflater.
     */
    private final Context mContext;
    /*当前界面上显示的时间textview*/
    private TextView mNowTimeTextView;
    /*时间轴上方显示的标签 视频时间轴*/
    private TextView mLabelTextView;
    /*根布局*/
    private RelativeLayout mRelativeLayout;
    /*时间轴 核心View*/
    private TimeBar mTimeBar;
    /*当前时间Calendar对象*/
    private Calendar mNowCalendar;
    /*播放回放按钮*/
    private ImageButton playButton;
    private TextView timeTextView_1;
    private TextView timeTextView_2;
    /**
     * The three listeners are optional; each is null-checked before it is called.
     */
    private PlayOnClickListener mPlayOnClickListener;
    private OnTimeBarSlide mOnTimeBarSlide;
    private OnLabelTimeViewClick mOnLabelTimeViewClick;
    private TranslateAnimation mTranslateAnimation_1 ;
    private TranslateAnimation mTranslateAnimation_2 ;
    /**
     * Holds only mTranslateAnimation_1 and is replayed on every play-button click.
     */
    private AnimationSet mAnimationSet ;
    /**
     * Both bars are always shown or hidden together.
     */
    private ProgressBar mProgressBar_1;
    private ProgressBar mProgressBar_2;


    public TimeView(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public TimeView(Context context,AttributeSet attrs){
        super(context,attrs);
        this.mContext = context;
        init();
    }


    /**
     * Views and the layout are found through getIdentifier with this package name, so the names
     * must exist in the app's resources.
     */
    private void init(){

        Resources resources = mContext.getResources();
        String name = mContext.getPackageName();

        // A non-Activity context fails here with a ClassCastException.
        Activity activity = (Activity) mContext;
        LayoutInflater mLayoutInflater = activity.getLayoutInflater();
        mRelativeLayout = (RelativeLayout) mLayoutInflater.inflate(
                resources.getIdentifier("timeview", "layout", name), null);
        addView(mRelativeLayout);

        mTimeBar = (TimeBar) mRelativeLayout.findViewById(resources.getIdentifier("timebar", "id", name));
        // Registering this view for both TimeBar callbacks routes drags to onActionMove and picks
        // to onTimePickedCallback.
        mTimeBar.setTimeBarCallback(this);
        mTimeBar.setOnActionMoveCallback(this);
        mLabelTextView = (TextView) mRelativeLayout.findViewById(resources.getIdentifier("labelview", "id", name));
        mLabelTextView.setOnClickListener(this);
        mNowTimeTextView = (TextView) mRelativeLayout.findViewById(resources.getIdentifier("timetext", "id", name));
        timeTextView_1 = (TextView) mRelativeLayout.findViewById(resources.getIdentifier("textView1", "id", name));
        timeTextView_2 = (TextView) mRelativeLayout.findViewById(resources.getIdentifier("textView2", "id", name));
        playButton = (ImageButton) mRelativeLayout.findViewById(resources.getIdentifier("imageButton1","id", name));
        mProgressBar_1 = (ProgressBar) mRelativeLayout.findViewById(resources.getIdentifier("progressBar1","id", name));
        mProgressBar_2 = (ProgressBar) mRelativeLayout.findViewById(resources.getIdentifier("progressBar2","id", name));
        playButton.setOnClickListener(this);
        Calendar mCalendar = Calendar.getInstance();
        // A clone is passed, so the edge adjustments below change mCalendar and not the stored
        // current time.
        setNowTime((Calendar) mCalendar.clone());
        // Example: at 12:00:00 the left label shows 11:30:00; adding 60 minutes back then gives a
        // right label of 12:30:00.
        mCalendar.setTimeInMillis(mCalendar.getTimeInMillis()-30*60*1000);
        setLeftTimeText(mCalendar);
        mCalendar.setTimeInMillis(mCalendar.getTimeInMillis()+30*60*1000+30*60*1000);
        setRightTimeText(mCalendar);

        // Moves the view upward by 20% of its own height.
        mTranslateAnimation_1 = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -0.2f);

        mTranslateAnimation_2 = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0.2f);

        mTranslateAnimation_1.setDuration(1000);
        // A repeat count of 2 plays the one-second move three times in total.
        mTranslateAnimation_1.setRepeatCount(2);

        mAnimationSet = new AnimationSet(true);
        mAnimationSet.addAnimation(mTranslateAnimation_1);

    }

    /**
     * Rounds by adding 0.5 before truncating; for example, 14 sp at scaledDensity 2.0 gives 28.5,
     * which becomes 28.
     */
    private int sp2px(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    /**
     * 设置Label文字
     */
    public void setLabelText(String Label){
        mLabelTextView.setText(Label);
    }

    /**
     * 设置当前时间文字
     */
    public void setNowTimeText(String nowTime){
        mNowTimeTextView.setText(nowTime);
    }


    /**
     * 设置当前时间
     */
    @SuppressLint("SimpleDateFormat")
    public void setNowTime(Calendar mCalendar){
        // Keeps the caller's object itself, so getNowTime returns that same instance, and later
        // changes by the caller show through.
        this.mNowCalendar = mCalendar;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The full date-time label is formatted in the default time zone, like the edge labels.
        simpleDateFormat.setTimeZone(TimeZone.getDefault());
        String nowTimeText = simpleDateFormat.format(mCalendar.getTime());
        mNowTimeTextView.setText(nowTimeText);
        // Moves the TimeBar to the same instant, in epoch milliseconds.
        mTimeBar.setCurrentTime(mNowCalendar.getTimeInMillis());
        // 使用副本，避免修改当前时间对象
        Calendar edgeCalendar = (Calendar) mCalendar.clone();
        edgeCalendar.setTimeInMillis(edgeCalendar.getTimeInMillis()-30*60*1000);
        setLeftTimeText(edgeCalendar);
        // Adds the 30 minutes back plus 30 more, so the right label sits 30 minutes after the
        // current time. At 23:50:00 the labels read 23:20:00 and 00:20:00, because the day is not
        // shown.
        edgeCalendar.setTimeInMillis(edgeCalendar.getTimeInMillis()+30*60*1000+30*60*1000);
        setRightTimeText(edgeCalendar);
    }

    /**
     * 获取当前时间，返回Calendar对象
     */
    public Calendar getNowTime(){
       // Set in init through setNowTime, so it is non-null once the view is constructed.
       return mNowCalendar;
    }

    /**
     * 获取当前文字内容，返回String类型 格式为yyyy-MM-dd HH:mm:ss
     */
    public String getNowTimeText(){
        // Returns the displayed text, which setNowTimeText can make differ from mNowCalendar.
        return mNowTimeTextView.getText().toString();
    }

    /**
     * 显示ProgressBar
     */
    public void showProgressBar(){
        mProgressBar_1.setVisibility(VISIBLE);
        mProgressBar_2.setVisibility(VISIBLE);
    }

    /**
     * 隐藏ProgressBar
     */
    public void hideProgressBar(){
        // INVISIBLE keeps the bars' space in the layout, so showing them again does not shift
        // other views.
        mProgressBar_1.setVisibility(INVISIBLE);
        mProgressBar_2.setVisibility(INVISIBLE);
    }


//------------------一下为可以自定义的属性以及方法---------------------

    /**
     * 设置背景颜色
     */
    @Override
    public void setBackgroundColor(int color){
        // Colors the inflated root layout, not this outer view.
        mRelativeLayout.setBackgroundColor(color);
    }

    /**
     * 设置时间轴的线的颜色
     */
    public void setTimeBarLineColor(int color){
        //TODO:设置时间轴线的颜色
    }

    /**
     * 设置底部三角形颜色
     */
    public void setTrigonColor(int color){
        //TODO:设置底部三角形颜色
    }

    /**
     * 设置文字颜色
     */
    public void setNowTimeTextColor(int color){
        // Applies the color to all four text views, the label included.
        mLabelTextView.setTextColor(color);
        mNowTimeTextView.setTextColor(color);
        timeTextView_1.setTextColor(color);
        timeTextView_2.setTextColor(color);
    }

    /**
     * 设置左边时间文字
     */
    public void setLeftTimeText(Calendar mCalendar){
        String leftTime = "";
        // Only the time of day is shown, so edge labels on different dates can look the same.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
        leftTime = simpleDateFormat.format(mCalendar.getTime());
        timeTextView_1.setText(leftTime);
    }

    /**
     * 设置右边时间文字
     */
    public void setRightTimeText(Calendar mCalendar){
        String rightTime = "";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
        rightTime = simpleDateFormat.format(mCalendar.getTime());
        timeTextView_2.setText(rightTime);
    }

    public void addFileInfoList(List<FileInfo> fileInfoList){
        mTimeBar.addFileInfoList(fileInfoList);
    }

    /**
     * 重置 TimeBar
     */
    public void resetTimeBar(){
        mTimeBar.reset();
    }

    /**
     * 设置 TimeBar 的高度
     */
    public void setTimeBarHeight(int height){

        // Replaces the TimeBar's params outright: full width, the given height, and aligned to the
        // bottom. Any rules from the layout file are dropped.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 1);
        mTimeBar.setLayoutParams(layoutParams);
    }

    /**
     * 设置 按钮长宽尺寸
     */
    public void setPlayButtonHeightAndWidth(int width,int height){
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(new ViewGroup.LayoutParams(width, height));
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL,1);
        // Also replaces earlier params, centering the button horizontally above the TimeBar's id.
        layoutParams.addRule(RelativeLayout.ABOVE,mTimeBar.getId());
        playButton.setLayoutParams(layoutParams);
    }

    /**
     * 设置录像墙颜色
     */
    public void setFileInFoColor(int color){
        mTimeBar.setFileInfoColor(color);
    }

    public void setPlayButtonBackImg(boolean isPlay){
    }



//---------------------------Callback-----------------------------

    @Override
    public void onClick(View v) {

        // The listener runs first, and the animation plays whether or not a listener is set.
        if (v.getId() == playButton.getId()){
            if (mPlayOnClickListener!=null){
                mPlayOnClickListener.playOnClick(v);
            }
            playButton.startAnimation(mAnimationSet);

        }
        if (v.getId() == mLabelTextView.getId()){
            if (mOnLabelTimeViewClick!=null){
                mOnLabelTimeViewClick.onLabeTimeViewClick(v);
            }
        }
    }
    public void setPlayOnClickListener(PlayOnClickListener clickListener){
        this.mPlayOnClickListener = clickListener;
    }

    public void setOnTimeBarSlide(OnTimeBarSlide onTimeBarSlide){
        this.mOnTimeBarSlide = onTimeBarSlide;
    }

    public void setOnLabelTimeViewClick(OnLabelTimeViewClick onLabelTimeViewClick){
        this.mOnLabelTimeViewClick = onLabelTimeViewClick;
    }

    public interface PlayOnClickListener {
        void playOnClick(View v);
    }

    public interface OnTimeBarSlide{
        /**
         * Receives the currentTime value from the TimeBar, in milliseconds.
         */
        void onTimeBarSlide(long timeMillis);
    }

    public interface OnLabelTimeViewClick{
        void onLabeTimeViewClick(View v);
    }


    @Override
    public void onTimePickedCallback(long screenLeftTime, long screenRightTime, long currentTime) {
        if (mOnTimeBarSlide!=null){
            mOnTimeBarSlide.onTimeBarSlide(currentTime);
        }
    }

    @Override
    public void onActionMove(long screenLeftTime, long screenRightTime, long currentTime) {
        // A fresh Calendar is built on each move, so setNowTime stores a new object and the
        // caller's earlier one is not touched.
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTimeInMillis(currentTime);
        setNowTime(mCalendar);

        Calendar mCalendar1 = Calendar.getInstance();
        mCalendar1.setTimeInMillis(currentTime-30*60*1000);
        // Sets the same edges as setNowTime, for example 07:45:00 and 08:45:00 when currentTime is
        // 08:15:00.
        setLeftTimeText(mCalendar1);
        Calendar mCalendar2 = Calendar.getInstance();
        mCalendar2.setTimeInMillis(currentTime+30*60*1000);
        setRightTimeText(mCalendar2);



    }
}
