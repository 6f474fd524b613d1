package com.talrebex.sw360.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * Pager of the full-screen photos of the local gallery; its pages come from GalleryPagerAdapter.
 */
public class GalleryViewPager extends ViewPager {

    private static final String TAG = "GalleryViewPager";

    public GalleryViewPager(Context context) {
        super(context);
    }

    public GalleryViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
