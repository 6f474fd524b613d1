package com.talrebex.commonui.pager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager whose pages change only through setCurrentItem (the tabs), never by swiping; touches
 * go to the page content.
 */
public class JANoScrollViewpager extends ViewPager {

    private static final String TAG = "JANoScrollViewpager";

    public JANoScrollViewpager(Context context) {
        super(context);
    }

    public JANoScrollViewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}
