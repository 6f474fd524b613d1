/*
 * Connects a PTZPresetFragment to its inflated layout. The constructor looks up each required view
 * under the given root and casts it into the fragment's field. It also attaches debounced click
 * listeners that forward to the fragment's handler methods. unbind reverses this: it nulls the
 * fragment's view fields and detaches each listener, and it may run only once per binding. The
 * layout must contain every listed id, because each lookup is required and fails rather than
 * returning null.
 */
package com.bravora.modulemain.mvpdisplay.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.commonutils.weight.JARecyclerView;
import com.bravora.modulemain.R;

/**
 * BindingClass for PTZ Preset
 */
public class PTZPresetFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. unbind sets it to null, which is how a second unbind call is
     * detected.
     */
    private PTZPresetFragment target;

    /**
     * These are views that received click listeners, kept only so that unbind can detach those
     * listeners again.
     */
    private View convenientPresetDeleteTvView;
    private View convenientPresetSettingTvView;
    private View convenientPresetCallTvView;
    /**
     * The mode container is bound only for its click, so this field is the only reference held to
     * it.
     */
    private View presetModeFlView;

    @UiThread
    public PTZPresetFragment_ViewBinding(final PTZPresetFragment target, View source) {
        this.target = target;

        // The text after the id names the field, and the method if there is one, in the exception
        // Butter Knife throws when the view is missing or has the wrong type.
        target.mDisplayPtzPresetRootLl = Utils.findRequiredViewAsType(source, R.id.display_ptz_preset_root_ll, "field 'mDisplayPtzPresetRootLl'", LinearLayout.class);
        target.mDisplayPtzPresetModeTv = Utils.findRequiredViewAsType(source, R.id.display_ptz_preset_mode_tv, "field 'mDisplayPtzPresetModeTv'", TextView.class);
        target.mCurrentModeTv = Utils.findRequiredViewAsType(source, R.id.display_ptz_preset_current_mode_tv, "field 'mCurrentModeTv'", TextView.class);
        target.mDisplayPtzPresetModeIv = Utils.findRequiredViewAsType(source, R.id.display_ptz_preset_mode_iv, "field 'mDisplayPtzPresetModeIv'", ImageView.class);
        target.mDisplayPtzConvenientPresetNumEdt = Utils.findRequiredViewAsType(source, R.id.display_ptz_convenient_preset_num_edt, "field 'mDisplayPtzConvenientPresetNumEdt'", EditText.class);
        // A view that fills a field and also takes a click is found once as a plain View and then
        // cast for the field, so one lookup serves both uses.
        View view = Utils.findRequiredView(source, R.id.display_ptz_convenient_preset_delete_tv, "field 'mDisplayPtzConvenientPresetDeleteTv' and method 'onConvenientDeleteClicked'");
        target.mDisplayPtzConvenientPresetDeleteTv = Utils.castView(view, R.id.display_ptz_convenient_preset_delete_tv, "field 'mDisplayPtzConvenientPresetDeleteTv'", TextView.class);
        convenientPresetDeleteTvView = view;
        // DebouncingOnClickListener ignores further clicks on debounced views until its posted
        // re-enable runs, so a rapid double tap reaches the handler only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onConvenientDeleteClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.display_ptz_convenient_preset_setting_tv, "field 'mDisplayPtzConvenientPresetSettingTv' and method 'onConvenientSettingClicked'");
        target.mDisplayPtzConvenientPresetSettingTv = Utils.castView(view, R.id.display_ptz_convenient_preset_setting_tv, "field 'mDisplayPtzConvenientPresetSettingTv'", TextView.class);
        convenientPresetSettingTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onConvenientSettingClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.display_ptz_convenient_preset_call_tv, "field 'mDisplayPtzConvenientPresetCallTv' and method 'onConvenientCallClicked'");
        target.mDisplayPtzConvenientPresetCallTv = Utils.castView(view, R.id.display_ptz_convenient_preset_call_tv, "field 'mDisplayPtzConvenientPresetCallTv'", TextView.class);
        convenientPresetCallTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onConvenientCallClicked();
            }
        });
        target.mDisplayPtzConvenientPresetSv = Utils.findRequiredViewAsType(source, R.id.display_ptz_convenient_preset_sv, "field 'mDisplayPtzConvenientPresetSv'", ScrollView.class);
        target.mDisplayPtzNormalPresetRv = Utils.findRequiredViewAsType(source, R.id.display_ptz_normal_preset_rv, "field 'mDisplayPtzNormalPresetRv'", JARecyclerView.class);
        // mDivider is stored as a plain View, so no cast is needed.
        target.mDivider = Utils.findRequiredView(source, R.id.display_ptz_divider, "field 'mDivider'");
        // The description names only the method, because no fragment field receives this view.
        view = Utils.findRequiredView(source, R.id.display_ptz_preset_mode_fl, "method 'onModeClicked'");
        presetModeFlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onModeClicked();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // The field is copied to a local before it is cleared. A second call then finds null and
        // throws instead of clearing twice.
        PTZPresetFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, handler code that runs later must not assume these fields are set, or it
        // will get a NullPointerException.
        target.mDisplayPtzPresetRootLl = null;
        target.mDisplayPtzPresetModeTv = null;
        target.mCurrentModeTv = null;
        target.mDisplayPtzPresetModeIv = null;
        target.mDisplayPtzConvenientPresetNumEdt = null;
        target.mDisplayPtzConvenientPresetDeleteTv = null;
        target.mDisplayPtzConvenientPresetSettingTv = null;
        target.mDisplayPtzConvenientPresetCallTv = null;
        target.mDisplayPtzConvenientPresetSv = null;
        target.mDisplayPtzNormalPresetRv = null;
        target.mDivider = null;

        // Each listener holds the fragment, so removing the listeners stops clicks on the detached
        // views from still calling its handlers.
        convenientPresetDeleteTvView.setOnClickListener(null);
        convenientPresetDeleteTvView = null;
        convenientPresetSettingTvView.setOnClickListener(null);
        convenientPresetSettingTvView = null;
        convenientPresetCallTvView.setOnClickListener(null);
        convenientPresetCallTvView = null;
        presetModeFlView.setOnClickListener(null);
        presetModeFlView = null;
    }
}
