/*
 * A RecyclerView whose constructors both give it a fixed size and a DefaultItemAnimator.
 */
package com.talrebex.commonui.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class JARecyclerView extends RecyclerView {

    private DefaultItemAnimator mDefaultItemAnimator;

    public JARecyclerView(Context context) {
        super(context);
        init();
    }

    public JARecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init(){
        mDefaultItemAnimator = new DefaultItemAnimator();
        // Tells RecyclerView that adapter changes never change this view's own size, so it can
        // skip measuring itself again.
        setHasFixedSize(true);
        setItemAnimator(mDefaultItemAnimator);
    }
}
