/*
 * Wires the six icons of the display-mode popup to their owner. Each icon's click goes through a
 * debouncing listener to onClickModeRec, and the same six views are gathered into mModeIv. The
 * constructor must run before the owner uses mModeIv. unbind reverses this work exactly once,
 * dropping the owner reference, the list and every listener.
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
 * description: Instances of Butterknife
 */

public class DemosDisplayActivity$InitModelPopupWindowView_ViewBinding implements Unbinder {
    /**
     * Owner whose list field and click handler are filled in; it is set to null by unbind, which
     * is how a second unbind call is detected.
     */
    private DemosDisplayActivity.InitModelPopupWindowView target;

    /**
     * Each of these six fields keeps one icon view so unbind can detach its click listener later;
     * they are assigned in the same order the constructor finds the ids.
     */
    private View view2131296652;
    private View view2131296651;
    private View view2131296650;
    private View view2131296648;
    private View view2131296649;
    private View view2131296653;

    @UiThread
    public DemosDisplayActivity$InitModelPopupWindowView_ViewBinding(final DemosDisplayActivity.InitModelPopupWindowView target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws, naming the description string, when the layout lacks the id, so
        // a popup layout missing any of the six icons cannot be bound.
        view = Utils.findRequiredView(source, R.id.popup_mode_rec_iv, "method 'onClickModeRec'");
        view2131296652 = view;
        // The debouncing listener filters taps arriving in quick succession, so a rapid double tap
        // does not reach onClickModeRec twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickModeRec(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.popup_mode_fish_eye_iv, "method 'onClickModeRec'");
        view2131296651 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickModeRec(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.popup_mode_cylinder_iv, "method 'onClickModeRec'");
        view2131296650 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickModeRec(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.popup_mode_corridor2_iv, "method 'onClickModeRec'");
        view2131296648 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickModeRec(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.popup_mode_corridor4_iv, "method 'onClickModeRec'");
        view2131296649 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickModeRec(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.popup_mode_vr_iv, "method 'onClickModeRec'");
        view2131296653 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickModeRec(p0);
            }
        });

        // The order here fixes the list indices: 0 rec, 1 fish eye, 2 cylinder, 3 corridor2, 4
        // corridor4, 5 vr. The activity relies on this when it shows or hides mModeIv.get(5), and
        // selectMode relies on it when it pairs indices with its icon arrays.
        target.mModeIv = Utils.listOf(
                Utils.findRequiredViewAsType(source, R.id.popup_mode_rec_iv, "field 'mModeIv'", ImageView.class)
                , Utils.findRequiredViewAsType(source, R.id.popup_mode_fish_eye_iv, "field 'mModeIv'", ImageView.class)
                , Utils.findRequiredViewAsType(source, R.id.popup_mode_cylinder_iv, "field 'mModeIv'", ImageView.class)
                , Utils.findRequiredViewAsType(source, R.id.popup_mode_corridor2_iv, "field 'mModeIv'", ImageView.class)
                , Utils.findRequiredViewAsType(source, R.id.popup_mode_corridor4_iv, "field 'mModeIv'", ImageView.class)
                , Utils.findRequiredViewAsType(source, R.id.popup_mode_vr_iv, "field 'mModeIv'", ImageView.class));
    }

    @Override
    @CallSuper
    public void unbind() {
        DemosDisplayActivity.InitModelPopupWindowView target = this.target;
        // A null target means unbind already ran, so a second call throws instead of touching
        // cleared views.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The target reference and the list are dropped first. Then each listener is removed,
            // so the views no longer reach the owner through their click callbacks.
            this.target = null;
            target.mModeIv = null;
            view2131296652.setOnClickListener(null);
            view2131296652 = null;
            view2131296651.setOnClickListener(null);
            view2131296651 = null;
            view2131296650.setOnClickListener(null);
            view2131296650 = null;
            view2131296648.setOnClickListener(null);
            view2131296648 = null;
            view2131296649.setOnClickListener(null);
            view2131296649 = null;
            view2131296653.setOnClickListener(null);
            view2131296653 = null;
        }
    }
}
