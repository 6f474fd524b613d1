/*
 * Connects a PresetDialog to the views of its window. The one-argument constructor uses the
 * dialog's decor view as the search root. The two-argument constructor looks up every required
 * view by id, assigns most of them to the dialog's fields and attaches click listeners that call
 * the dialog's handler methods with no arguments. If any id is missing from the layout,
 * construction throws with a message naming the field or method. unbind nulls those fields,
 * removes every listener it attached, and can run only once.
 */
package com.bravora.modulemain.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.commonutils.weight.JARecyclerView;
import com.bravora.modulemain.R;

public class PresetDialog_ViewBinding implements Unbinder {
    private PresetDialog target;

    /**
     * These eight fields each hold a view with a click listener, so unbind can detach it. Two of
     * them, the cruise frame and the usage icon, have no dialog field and are reachable only here.
     */
    private View displayModeView;
    private View convenientDelView;
    private View convenientSetView;
    private View convenientCallView;
    private View cancelView;
    private View addView;
    private View ptzCruiseFlView;
    private View usageIvView;

    @UiThread
    public PresetDialog_ViewBinding(PresetDialog target) {
        // The lookups start at the decor view, so the dialog's content must already be set or
        // every required view lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PresetDialog_ViewBinding(final PresetDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType finds and casts in one step. Views that also get a handler use
        // findRequiredView and then castView, so the same View can be given a listener.
        target.mPresetRootLl = Utils.findRequiredViewAsType(source, R.id.display_preset_ll, "field 'mPresetRootLl'", LinearLayout.class);
        target.mPresetContentLl = Utils.findRequiredViewAsType(source, R.id.preset_content_ll, "field 'mPresetContentLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.display_preset_display_mode_ll, "field 'mPresetDisplayModeLl' and method 'onClickDisplayMode'");
        target.mPresetDisplayModeLl = Utils.castView(view, R.id.display_preset_display_mode_ll, "field 'mPresetDisplayModeLl'", LinearLayout.class);
        displayModeView = view;
        // DebouncingOnClickListener ignores a click while an earlier debounced click, in any view,
        // is still waiting to be re-enabled on the main thread. A fast double tap therefore calls
        // onClickDisplayMode once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickDisplayMode();
            }
        });
        target.mPresetNormalFl = Utils.findRequiredViewAsType(source, R.id.display_preset_normal_fl, "field 'mPresetNormalFl'", FrameLayout.class);
        target.mPresetConvenientLl = Utils.findRequiredViewAsType(source, R.id.display_preset_convenient_ll, "field 'mPresetConvenientLl'", LinearLayout.class);
        target.mPresetDisplayModeTv = Utils.findRequiredViewAsType(source, R.id.display_preset_display_mode_tv, "field 'mPresetDisplayModeTv'", TextView.class);
        target.mPresetNumEt = Utils.findRequiredViewAsType(source, R.id.display_preset_convenient_preset_num_et, "field 'mPresetNumEt'", EditText.class);
        // The delete, setting and call buttons of the convenient mode each forward to their own
        // handler; the clicked view itself is not passed on.
        view = Utils.findRequiredView(source, R.id.display_preset_convenient_del_tv, "field 'mPresetConvenientDelTv' and method 'onClickConvenientDel'");
        target.mPresetConvenientDelTv = Utils.castView(view, R.id.display_preset_convenient_del_tv, "field 'mPresetConvenientDelTv'", TextView.class);
        convenientDelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickConvenientDel();
            }
        });
        view = Utils.findRequiredView(source, R.id.display_preset_convenient_setting_tv, "field 'mPresetConvenientSetTv' and method 'onClickConvenientSetting'");
        target.mPresetConvenientSetTv = Utils.castView(view, R.id.display_preset_convenient_setting_tv, "field 'mPresetConvenientSetTv'", TextView.class);
        convenientSetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickConvenientSetting();
            }
        });
        view = Utils.findRequiredView(source, R.id.display_preset_convenient_call_tv, "field 'mPresetConvenientCallTv' and method 'onClickConvenientCall'");
        target.mPresetConvenientCallTv = Utils.castView(view, R.id.display_preset_convenient_call_tv, "field 'mPresetConvenientCallTv'", TextView.class);
        convenientCallView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickConvenientCall();
            }
        });
        // Layout containers that only need a field reference get no listener.
        target.mPresetRl = Utils.findRequiredViewAsType(source, R.id.display_preset_rl, "field 'mPresetRl'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.display_preset_cancel_tv, "field 'mPresetCancelTv' and method 'onClickCancel'");
        target.mPresetCancelTv = Utils.castView(view, R.id.display_preset_cancel_tv, "field 'mPresetCancelTv'", TextView.class);
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickCancel();
            }
        });
        view = Utils.findRequiredView(source, R.id.display_preset_add_tv, "field 'mPresetAddTv' and method 'onClickAddPreset'");
        target.mPresetAddTv = Utils.castView(view, R.id.display_preset_add_tv, "field 'mPresetAddTv'", TextView.class);
        addView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickAddPreset();
            }
        });
        // The direction images and their frames are bound here as fields only, with no listener
        // attached by this class.
        target.mDisplayPtzUpIv = Utils.findRequiredViewAsType(source, R.id.preset_display_ptz_up_iv, "field 'mDisplayPtzUpIv'", ImageView.class);
        target.mDisplayPtzDownIv = Utils.findRequiredViewAsType(source, R.id.preset_display_ptz_down_iv, "field 'mDisplayPtzDownIv'", ImageView.class);
        target.mDisplayPtzLeftIv = Utils.findRequiredViewAsType(source, R.id.preset_display_ptz_left_iv, "field 'mDisplayPtzLeftIv'", ImageView.class);
        target.mDisplayPtzRightIv = Utils.findRequiredViewAsType(source, R.id.preset_display_ptz_right_iv, "field 'mDisplayPtzRightIv'", ImageView.class);
        target.mDisplayPtzCruiseIv = Utils.findRequiredViewAsType(source, R.id.preset_display_ptz_cruise_iv, "field 'mDisplayPtzCruiseIv'", ImageView.class);
        target.mDisplayPtzUpFl = Utils.findRequiredViewAsType(source, R.id.preset_display_ptz_up_fl, "field 'mDisplayPtzUpFl'", FrameLayout.class);
        target.mDisplayPtzDownFl = Utils.findRequiredViewAsType(source, R.id.preset_display_ptz_down_fl, "field 'mDisplayPtzDownFl'", FrameLayout.class);
        target.mDisplayPtzLeftFl = Utils.findRequiredViewAsType(source, R.id.preset_display_ptz_left_fl, "field 'mDisplayPtzLeftFl'", FrameLayout.class);
        target.mDisplayPtzRightFl = Utils.findRequiredViewAsType(source, R.id.preset_display_ptz_right_fl, "field 'mDisplayPtzRightFl'", FrameLayout.class);
        target.mPtrRl = Utils.findRequiredViewAsType(source, R.id.display_ptr_rl, "field 'mPtrRl'", RelativeLayout.class);
        // The preset list view is typed as the project's JARecyclerView, so the cast fails if the
        // layout uses a different class for this id.
        target.mPresetListJaRv = Utils.findRequiredViewAsType(source, R.id.display_preset_ja_rv, "field 'mPresetListJaRv'", JARecyclerView.class);
        // Bound only for its click: the dialog has no field for the cruise frame, so the
        // description names only the method.
        view = Utils.findRequiredView(source, R.id.preset_display_ptz_cruise_fl, "method 'onClickCruise'");
        ptzCruiseFlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickCruise();
            }
        });
        // Like the cruise frame, the usage icon has only a click handler and no field; its clicks
        // call onClickCancelItem.
        view = Utils.findRequiredView(source, R.id.display_preset_usage_iv, "method 'onClickCancelItem'");
        usageIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickCancelItem();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PresetDialog target = this.target;
        // target is cleared before anything else, so a second unbind throws here instead of
        // dereferencing nulled views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments the dialog no longer holds references to the bound views.
        target.mPresetRootLl = null;
        target.mPresetContentLl = null;
        target.mPresetDisplayModeLl = null;
        target.mPresetNormalFl = null;
        target.mPresetConvenientLl = null;
        target.mPresetDisplayModeTv = null;
        target.mPresetNumEt = null;
        target.mPresetConvenientDelTv = null;
        target.mPresetConvenientSetTv = null;
        target.mPresetConvenientCallTv = null;
        target.mPresetRl = null;
        target.mPresetCancelTv = null;
        target.mPresetAddTv = null;
        target.mDisplayPtzUpIv = null;
        target.mDisplayPtzDownIv = null;
        target.mDisplayPtzLeftIv = null;
        target.mDisplayPtzRightIv = null;
        target.mDisplayPtzCruiseIv = null;
        target.mDisplayPtzUpFl = null;
        target.mDisplayPtzDownFl = null;
        target.mDisplayPtzLeftFl = null;
        target.mDisplayPtzRightFl = null;
        target.mPtrRl = null;
        target.mPresetListJaRv = null;

        // The constructor either set all eight view fields or threw, so each is non-null here.
        // Each listener is detached before its reference is dropped, so no click reaches the
        // dialog after unbind.
        displayModeView.setOnClickListener(null);
        displayModeView = null;
        convenientDelView.setOnClickListener(null);
        convenientDelView = null;
        convenientSetView.setOnClickListener(null);
        convenientSetView = null;
        convenientCallView.setOnClickListener(null);
        convenientCallView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
        addView.setOnClickListener(null);
        addView = null;
        ptzCruiseFlView.setOnClickListener(null);
        ptzCruiseFlView = null;
        usageIvView.setOnClickListener(null);
        usageIvView = null;
    }
}
