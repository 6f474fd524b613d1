/*
 * Binds PIRHintDialog's content layout, title and confirm button, and routes confirm clicks to
 * onViewClicked. unbind clears the three fields and detaches the listener from the view kept in
 * confirmView.
 */
package com.bravora.modulemain.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.modulemain.R;

public class PIRHintDialog_ViewBinding implements Unbinder {
    private PIRHintDialog target;

    private View confirmView;

    @UiThread
    public PIRHintDialog_ViewBinding(final PIRHintDialog target, View source) {
        this.target = target;

        View view;
        target.mContentLl = Utils.findRequiredViewAsType(source, R.id.dialog_content_ll, "field 'mContentLl'", LinearLayout.class);
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.dialog_title_tv, "field 'mTitleTv'", TextView.class);
        // One lookup serves both the mConfirmBtn field and the click method, as the message text
        // says, so a missing dialog_action_iv reports both.
        view = Utils.findRequiredView(source, R.id.dialog_action_iv, "field 'mConfirmBtn' and method 'onViewClicked'");
        // castView checks that the found view is a Button; a different widget under that id makes
        // binding throw.
        target.mConfirmBtn = Utils.castView(view, R.id.dialog_action_iv, "field 'mConfirmBtn'", Button.class);
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PIRHintDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mContentLl = null;
        target.mTitleTv = null;
        target.mConfirmBtn = null;

        // Removing the listener drops its reference to the dialog, so the button cannot call
        // onViewClicked after unbind.
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
