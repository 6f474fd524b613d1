package com.talrebex.sw360.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Gaps between the channel pictures of an NVR row (a horizontal list): space on the right of
 * every channel but the last.
 */
public class MyChannelItemDecoration extends RecyclerView.ItemDecoration {

    private static final String TAG = "MyChannelItemDecoration";

    private int mSpace;

    public MyChannelItemDecoration(Context context, int space) {
        this.mSpace = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int pos = parent.getChildAdapterPosition(view);
        outRect.right = pos == state.getItemCount() - 1 ? 0 : mSpace;
    }
}
