/*
 * Gives each cell of a device grid a divider-sized gap below it and to its right, except that
 * every fourth adapter position gets no right gap.
 */
package com.talrebex.sw360.decoration;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.talrebex.sw360.R;

public class AddDeviceItemDecoration extends RecyclerView.ItemDecoration {

    private Context mContext;
    private Paint mGridPaint;
    private int dividerHeight;

    public AddDeviceItemDecoration(Context context) {
        this.mContext = context;
        this.mGridPaint = new Paint();
        mGridPaint.setColor(mContext.getResources().getColor(R.color.vr_cam_sys_divider));
        dividerHeight = context.getResources().getDimensionPixelSize(R.dimen.vr_cam_sys_divider_height);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int pos = parent.getChildAdapterPosition(view);

        outRect.top = 0;
        outRect.bottom = dividerHeight;

        outRect.left = 0;
        // Positions 3, 7, 11 and so on give pos % 4 == 3 and get no right gap, while pos 5 gives 1
        // and keeps dividerHeight; a view with no adapter position (-1) gives -1 and also keeps
        // it.
        if (pos % 4 == 3) {
            outRect.right = 0;
        } else {
            outRect.right = dividerHeight;
        }

    }
}
