/*
 * Reserves a gap of the divider height below each list item except the last, and paints a filled
 * rectangle into each gap, inset by the given margins.
 */
package com.talrebex.sw360.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.talrebex.sw360.R;

/**
 * Thin divider line below every item of a vertical list but the last, optionally indented from
 * the left and right edges.
 */
public class DefaultItemDecoration extends RecyclerView.ItemDecoration {

    private static final String TAG = "DefaultItemDecoration";

    private Paint mDividerPaint;
    private int mDividerHeight;
    private int mMarginLeft;
    private int mMarginRight;

    public DefaultItemDecoration(Context context) {
        this(context, 0, 0);
    }

    public DefaultItemDecoration(Context context, int marginLeft) {
        this(context, marginLeft, 0);
    }

    public DefaultItemDecoration(Context context, int marginLeft, int marginRight) {
        mDividerPaint = new Paint();
        mDividerPaint.setColor(context.getResources().getColor(R.color.vr_cam_sys_divider));
        mDividerHeight = context.getResources().getDimensionPixelSize(R.dimen.vr_cam_sys_divider_height);
        mMarginLeft = marginLeft;
        mMarginRight = marginRight;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // With 5 items, isLast holds only at adapter position 4, so positions 0 to 3 get the
        // bottom offset.
        if (!isLast(view, parent, state)) {
            outRect.bottom = mDividerHeight;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Both ends of each line start from the RecyclerView's padding, then move inward by the
        // margins, so a margin of 0 draws from padding edge to padding edge.
        int left = parent.getPaddingLeft() + mMarginLeft;
        int right = parent.getWidth() - parent.getPaddingRight() - mMarginRight;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent, state)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Starts below the child's bottom margin, so the rectangle fills exactly the gap that
            // getItemOffsets added.
            int top = child.getBottom() + params.bottomMargin;
            c.drawRect(left, top, right, top + mDividerHeight, mDividerPaint);
        }
    }

    /**
     * Compares the adapter position with the item count from state, so the last item is found by
     * its place in the data, not by the children on screen.
     */
    private boolean isLast(View view, RecyclerView parent, RecyclerView.State state) {
        return parent.getChildAdapterPosition(view) == state.getItemCount() - 1;
    }
}
