/*
 * Binds VideoDateActivity's recycler view and routes back-arrow clicks to onBackClicked, then
 * undoes both on unbind. The back-arrow view is kept in a field only so unbind can remove its
 * listener.
 */
package com.talrebex.sw360.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrebex.commonui.widget.JARecyclerView;
import com.talrebex.sw360.R;

public class VideoDateActivity_ViewBinding implements Unbinder {
    private VideoDateActivity target;

    private View titleBarBackIvView;

    @UiThread
    public VideoDateActivity_ViewBinding(VideoDateActivity target) {
        // Searches from the window's decor view, so the content layout must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VideoDateActivity_ViewBinding(VideoDateActivity target, View source) {
        this.target = target;

        View view;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.ja_recyclerView, "field 'mRecyclerView'", JARecyclerView.class);
        view = Utils.findRequiredView(source, R.id.title_bar_back_iv, "method 'onBackClicked'");
        titleBarBackIvView = view;
        // onBackClicked takes no arguments, so the clicked view is not passed on; the debouncing
        // listener drops a rapid second tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onBackClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoDateActivity target = this.target;
        // Throws on a second unbind, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;

        titleBarBackIvView.setOnClickListener(null);
        titleBarBackIvView = null;
    }
}
