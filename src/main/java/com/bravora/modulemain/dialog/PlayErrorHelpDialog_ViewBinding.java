/*
 * Binds PlayErrorHelpDialog's confirm text and routes its clicks to confirm. It also gathers
 * thirteen help text views into mTipView: nine offline tips, then four device-role tips, so index
 * 9 holds help_by_device_role_1. unbind clears the confirm field and the list and removes the
 * click listener.
 */
package com.bravora.modulemain.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.modulemain.R;

public class PlayErrorHelpDialog_ViewBinding implements Unbinder {
    private PlayErrorHelpDialog target;

    private View confirmView;

    @UiThread
    public PlayErrorHelpDialog_ViewBinding(final PlayErrorHelpDialog target, View source) {
        this.target = target;

        View view;
        // Found once and used both for the mConfirm field and as the click target, so the view
        // under this id must be a TextView or a subclass.
        view = Utils.findRequiredView(source, R.id.dialog_action_iv, "field 'mConfirm' and method 'confirm'");
        target.mConfirm = Utils.castView(view, R.id.dialog_action_iv, "field 'mConfirm'", TextView.class);
        confirmView = view;
        // Debounced, so a quick repeated tap normally calls confirm only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.confirm();
            }
        });
        // The list keeps the order of @BindViews, which mTipRes follows.
        target.mTipView = Utils.listOf(
                Utils.findRequiredViewAsType(source, R.id.help_by_offline_1, "field 'mTipView'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.help_by_offline_2, "field 'mTipView'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.help_by_offline_3, "field 'mTipView'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.help_by_offline_4, "field 'mTipView'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.help_by_offline_5, "field 'mTipView'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.help_by_offline_6, "field 'mTipView'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.help_by_offline_7, "field 'mTipView'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.help_by_offline_8, "field 'mTipView'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.help_by_offline_9, "field 'mTipView'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.help_by_device_role_1, "field 'mTipView'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.help_by_device_role_2, "field 'mTipView'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.help_by_device_role_3, "field 'mTipView'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.help_by_device_role_4, "field 'mTipView'", TextView.class));
    }

    @Override
    @CallSuper
    public void unbind() {
        PlayErrorHelpDialog target = this.target;
        // A null target shows that unbind has already run on this binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mConfirm = null;
        // Setting the field to null drops the whole list at once; the thirteen views inside it
        // need no separate clearing.
        target.mTipView = null;

        // Only the confirm view had a listener attached, so it is the only view to detach.
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
