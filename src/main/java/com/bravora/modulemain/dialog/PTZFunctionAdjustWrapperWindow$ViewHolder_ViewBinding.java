/*
 * Connects a PTZFunctionAdjustWrapperWindow.ViewHolder to its two zoom buttons. The constructor
 * finds each required view in the source layout, stores it in the holder's field and routes its
 * touch events to the holder's onBtnTouch, whose return value decides whether the event is
 * consumed. unbind undoes this once, clearing the fields and listeners; a second call throws
 * IllegalStateException.
 */
package com.bravora.modulemain.dialog;

import android.annotation.SuppressLint;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravora.modulemain.R;

public class PTZFunctionAdjustWrapperWindow$ViewHolder_ViewBinding implements Unbinder {
    private PTZFunctionAdjustWrapperWindow.ViewHolder target;

    /**
     * Kept so that unbind can remove the touch listeners after the holder's fields are nulled.
     */
    private View decIvView;
    private View subIvView;

    @SuppressLint("ClickableViewAccessibility")
    @UiThread
    public PTZFunctionAdjustWrapperWindow$ViewHolder_ViewBinding(final PTZFunctionAdjustWrapperWindow.ViewHolder target, View source) {
        this.target = target;

        View view;
        // Throws if the id is not in the layout; the description string names the field and method
        // in that error message.
        view = Utils.findRequiredView(source, R.id.ptz_adjust_dec_iv, "field 'decIv' and method 'onBtnTouch'");
        target.decIv = Utils.castView(view, R.id.ptz_adjust_dec_iv, "field 'decIv'", ImageView.class);
        decIvView = view;
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View p0, MotionEvent p1) {
                return target.onBtnTouch(p0, p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.ptz_adjust_sub_iv, "field 'subIv' and method 'onBtnTouch'");
        target.subIv = Utils.castView(view, R.id.ptz_adjust_sub_iv, "field 'subIv'", ImageView.class);
        subIvView = view;
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View p0, MotionEvent p1) {
                return target.onBtnTouch(p0, p1);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PTZFunctionAdjustWrapperWindow.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call fail at the check above.
        this.target = null;

        target.decIv = null;
        target.subIv = null;
        decIvView.setOnTouchListener(null);
        decIvView = null;
        subIvView.setOnTouchListener(null);
        subIvView = null;
    }
}
