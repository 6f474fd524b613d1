/*
 * Binds the two mount icons of the wall popup. Both forward debounced clicks to onClickModeWall,
 * and both are collected into mModeWall, left icon first, then bottom. unbind clears the owner,
 * the list and the two listeners, and may run only once.
 */
package com.talrebex.sw360.activity.display;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrebex.sw360.R;

/**
 * description: WallModePopupWindowView
 */

public class DemosDisplayActivity$InitWallModePopupWindowView_ViewBinding implements Unbinder {
    private DemosDisplayActivity.InitWallModePopupWindowView target;

    private View view2131296655;
    private View view2131296654;

    @UiThread
    public DemosDisplayActivity$InitWallModePopupWindowView_ViewBinding(final DemosDisplayActivity.InitWallModePopupWindowView target, View source) {
        this.target = target;

        View view;
        // Throws if the inflated layout has no such id, so both icons must exist in the popup.
        view = Utils.findRequiredView(source, R.id.popup_mode_wall_left_iv, "method 'onClickModeWall'");
        view2131296655 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickModeWall(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.popup_mode_wall_bottom_iv, "method 'onClickModeWall'");
        view2131296654 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickModeWall(p0);
            }
        });

        // Index 0 is the wall-left icon and index 1 the bottom icon; the position values in
        // onClickModeWall and the ICON arrays depend on that order.
        target.mModeWall = Utils.listOf(
                Utils.findRequiredViewAsType(source, R.id.popup_mode_wall_left_iv, "field 'mModeWall'", ImageView.class)
                , Utils.findRequiredViewAsType(source, R.id.popup_mode_wall_bottom_iv, "field 'mModeWall'", ImageView.class));
    }

    @Override
    @CallSuper
    public void unbind() {
        DemosDisplayActivity.InitWallModePopupWindowView target = this.target;
        // A second call finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mModeWall = null;
            view2131296655.setOnClickListener(null);
            view2131296655 = null;
            view2131296654.setOnClickListener(null);
            view2131296654 = null;
        }
    }
}
