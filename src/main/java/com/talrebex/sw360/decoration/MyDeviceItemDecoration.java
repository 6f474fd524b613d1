package com.talrebex.sw360.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Spacing of the device cards in the device list: padding at the left, right and below every
 * card, and firstTop above the first one.
 */
public class MyDeviceItemDecoration extends RecyclerView.ItemDecoration {

    private static final String TAG = "MyDeviceItemDecoration";

    private int mPadding;
    private int mFirstTop;

    public MyDeviceItemDecoration(Context context, int padding, int firstTop) {
        this.mPadding = padding;
        this.mFirstTop = firstTop;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.left = mPadding;
        outRect.right = mPadding;
        outRect.bottom = mPadding;
        outRect.top = parent.getChildAdapterPosition(view) == 0 ? mFirstTop : 0;
    }
}
