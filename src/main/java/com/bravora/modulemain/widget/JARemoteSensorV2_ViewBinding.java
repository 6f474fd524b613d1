/*
 * Binds JARemoteSensorV2's direction pad. Two background images and the centre rocker image go
 * into single fields, the four arrow images into mArrowList, and the four arrow frames plus the
 * centre image into mPtzActionFlList. unbind nulls all five fields.
 */
package com.bravora.modulemain.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravora.modulemain.R;

public class JARemoteSensorV2_ViewBinding implements Unbinder {
    private JARemoteSensorV2 target;

    @UiThread
    public JARemoteSensorV2_ViewBinding(JARemoteSensorV2 target, View source) {
        this.target = target;

        target.mBgIv = Utils.findRequiredViewAsType(source, R.id.dir_bg_iv, "field 'mBgIv'", ImageView.class);
        target.mBgTwoIv = Utils.findRequiredViewAsType(source, R.id.dir_bg_two_iv, "field 'mBgTwoIv'", ImageView.class);
        // The rocker is dir_round_iv, a different view from the centre image
        // display_remote_center_iv that the action list holds.
        target.mRockerIv = Utils.findRequiredViewAsType(source, R.id.dir_round_iv, "field 'mRockerIv'", ImageView.class);
        // Top, right, bottom, left: the order of the @BindViews lists, which the index arrays follow.
        target.mArrowList = Utils.listOf(
                Utils.findRequiredViewAsType(source, R.id.display_remote_top_iv, "field 'mArrowList'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.display_remote_right_iv, "field 'mArrowList'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.display_remote_bottom_iv, "field 'mArrowList'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.display_remote_left_iv, "field 'mArrowList'", ImageView.class));
        // These lookups are untyped, as the list holds plain Views. The order is top, right,
        // bottom, left, then the centre image, so index i matches mArrowList for i from 0 to 3,
        // and index 4 exists only here.
        target.mPtzActionFlList = Utils.listOf(
                Utils.findRequiredView(source, R.id.display_remote_top_fl, "field 'mPtzActionFlList'"),
                Utils.findRequiredView(source, R.id.display_remote_right_fl, "field 'mPtzActionFlList'"),
                Utils.findRequiredView(source, R.id.display_remote_bottom_fl, "field 'mPtzActionFlList'"),
                Utils.findRequiredView(source, R.id.display_remote_left_fl, "field 'mPtzActionFlList'"),
                Utils.findRequiredView(source, R.id.display_remote_center_iv, "field 'mPtzActionFlList'"));
    }

    @Override
    @CallSuper
    public void unbind() {
        JARemoteSensorV2 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBgIv = null;
        target.mBgTwoIv = null;
        target.mRockerIv = null;
        target.mArrowList = null;
        // No listeners were attached here, so unbind only clears fields.
        target.mPtzActionFlList = null;
    }
}
