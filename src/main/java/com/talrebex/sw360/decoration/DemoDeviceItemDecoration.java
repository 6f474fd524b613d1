/*
 * Spaces the cells of a two-column demo grid with a padding-sized gap above each cell and side
 * gaps, so the column gap and both outer edges are each one padding wide.
 */
package com.talrebex.sw360.decoration;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.talrebex.sw360.R;

public class DemoDeviceItemDecoration extends RecyclerView.ItemDecoration {

    private Context mContext;
    private Paint mGridPaint;
    private int dividerGridHeight;

    public DemoDeviceItemDecoration(Context context) {
        this.mContext = context;
        this.mGridPaint = new Paint();
        mGridPaint.setColor(mContext.getResources().getColor(R.color.transparent));
        dividerGridHeight = mContext.getResources().getDimensionPixelSize(R.dimen.vr_cam_demo_item_padding);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int pos = parent.getChildAdapterPosition(view);

        outRect.top = dividerGridHeight;
        outRect.bottom = 0;

        // Even positions (left column) take padding on both sides and odd ones only on the right,
        // so the middle gap is one padding, not two; pos 4 gets both sides, pos 5 only the right.
        if (pos % 2 == 0) {
            outRect.left = dividerGridHeight;
            outRect.right = dividerGridHeight;
        } else {
            outRect.left = 0;
            outRect.right = dividerGridHeight;
        }

    }
}
