package com.talrebex.sw360.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import com.talrebex.commonui.widget.imageview.RoundImageView;

/**
 * Device picture of the device list: the picture is cut to the view's rectangle with rounded
 * corners, matching the rounded background shape of the row.
 */
public class MultiShapeView extends RoundImageView {

    private static final String TAG = "MultiShapeView";

    private static final float CORNER_RADIUS_DP = 4;

    public MultiShapeView(Context context) {
        this(context, null);
    }

    public MultiShapeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiShapeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, CORNER_RADIUS_DP);
    }
}
