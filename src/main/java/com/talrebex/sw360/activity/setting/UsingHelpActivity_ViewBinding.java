/*
 * Binds the three step TextViews of the help screen to UsingHelpActivity's fields and clears them
 * again on unbind; no click listeners are set.
 */
package com.talrebex.sw360.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrebex.sw360.R;

public class UsingHelpActivity_ViewBinding implements Unbinder {
    private UsingHelpActivity target;

    @UiThread
    public UsingHelpActivity_ViewBinding(UsingHelpActivity target) {
        // Starts the lookup at the window's decor view, so the content layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UsingHelpActivity_ViewBinding(UsingHelpActivity target, View source) {
        this.target = target;

        target.mStep1Tv = Utils.findRequiredViewAsType(source, R.id.step_1_tv, "field 'mStep1Tv'", TextView.class);
        target.mStep2Tv = Utils.findRequiredViewAsType(source, R.id.step_2_tv, "field 'mStep2Tv'", TextView.class);
        target.mStep4Tv = Utils.findRequiredViewAsType(source, R.id.step_4_tv, "field 'mStep4Tv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UsingHelpActivity target = this.target;
        // A second unbind finds target null and throws here instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mStep1Tv = null;
        target.mStep2Tv = null;
        target.mStep4Tv = null;
    }
}
