package com.app.jagles.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.List;

/**
 * FrameLayout that creates a single TimeBar in each constructor and adds it as its child. Every
 * public method forwards directly to that bar.
 */
public class TaniumFrameView extends FrameLayout {

    private TimeBar mTimeBar;


    public TaniumFrameView(Context context) {
        super(context);
        init(context);
    }

    public TaniumFrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TaniumFrameView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Each of the three constructors calls this, so the bar exists before any forwarding method
     * runs.
     */
    private void init(Context context) {
        mTimeBar = new TimeBar(context);
        addView(mTimeBar);
    }

    public void reset(){
        mTimeBar.reset();
    }

    public void setCurrentTime(long time){
        mTimeBar.setCurrentTime(time);
    }

    public void addFileInfoList(List<FileInfo> list){
        mTimeBar.addFileInfoList(list);
    }

    public void setFileInfoColor(int color){
        mTimeBar.setFileInfoColor(color);
    }

    public void setTimeBarCallback(TimeBar.TimePickedCallBack mTimeBarCallback){
        mTimeBar.setTimeBarCallback(mTimeBarCallback);
    }

    public void setOnActionMoveCallback(TimeBar.OnActionMoveCallback onActionMoveCallback){
        mTimeBar.setOnActionMoveCallback(onActionMoveCallback);
    }
}
