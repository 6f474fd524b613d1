/*
 * Wires the device settings screen's views to the activity's fields and click handlers, and later
 * undoes that wiring. The constructor looks up each required view by id under the given root,
 * casts it and stores it on the activity. Five of these views also get click listeners that
 * forward to the matching onClick method on the activity. Those five are also kept here so that
 * unbind can detach their listeners. unbind works once: it clears target first, so a second call
 * throws IllegalStateException.
 */
package com.talrebex.sw360.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrebex.commonui.widget.JAToggleButton;
import com.talrebex.sw360.R;

public class GWDeviceSettingsActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound flag: unbind sets it to null, and a null value means the bindings are
   * already cleared.
   */
  private GWDeviceSettingsActivity target;

  /**
   * This and the four View fields below hold only views that got a click listener, so that unbind
   * can remove it.
   */
  private View mSettingTvView;

  private View mDeleteLlView;

  private View mPenFlView;

  private View mDeviceUpdateLlView;

  private View mSettingDefinitionLlView;

  @UiThread
  public GWDeviceSettingsActivity_ViewBinding(GWDeviceSettingsActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's content can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GWDeviceSettingsActivity_ViewBinding(final GWDeviceSettingsActivity target, View source) {
    this.target = target;

    View view;
    // The description text names both the field and the method, and it goes into the exception
    // message if no view has this id.
    view = Utils.findRequiredView(source, R.id.title_bar_right_view, "field 'mSettingTv' and method 'onClickSave'");
    target.mSettingTv = Utils.castView(view, R.id.title_bar_right_view, "field 'mSettingTv'", TextView.class);
    mSettingTvView = view;
    // Clicks on the title bar's right view are forwarded with the clicked view to the activity's
    // onClickSave.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSave(p0);
      }
    });
    target.mClarityTv = Utils.findRequiredViewAsType(source, R.id.clarity_tv, "field 'mClarityTv'", TextView.class);
    target.mMotionTBtn = Utils.findRequiredViewAsType(source, R.id.motion_ja_toggle_btn, "field 'mMotionTBtn'", JAToggleButton.class);
    view = Utils.findRequiredView(source, R.id.delete_ll, "field 'mDeleteLl' and method 'onClickDelete'");
    target.mDeleteLl = Utils.castView(view, R.id.delete_ll, "field 'mDeleteLl'", LinearLayout.class);
    mDeleteLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDelete(p0);
      }
    });
    target.mSettingBgLl = Utils.findRequiredViewAsType(source, R.id.setting_bg_ll, "field 'mSettingBgLl'", LinearLayout.class);
    target.mDeviceNameEdt = Utils.findRequiredViewAsType(source, R.id.device_nick_name_edt, "field 'mDeviceNameEdt'", EditText.class);
    target.mDeviceIdTv = Utils.findRequiredViewAsType(source, R.id.device_id_tv, "field 'mDeviceIdTv'", TextView.class);
    target.mDeviceVersion = Utils.findRequiredViewAsType(source, R.id.device_version_tv, "field 'mDeviceVersion'", TextView.class);
    target.mRecordTBtn = Utils.findRequiredViewAsType(source, R.id.record_ja_toggle_btn, "field 'mRecordTBtn'", JAToggleButton.class);
    target.mUpdateTv = Utils.findRequiredViewAsType(source, R.id.device_update_tv, "field 'mUpdateTv'", TextView.class);
    target.mRedCircleIv = Utils.findRequiredViewAsType(source, R.id.red_circle_iv, "field 'mRedCircleIv'", ImageView.class);
    // pen_fl only gets a click handler and no field on the activity, so mPenFlView is the only
    // reference kept to it.
    view = Utils.findRequiredView(source, R.id.pen_fl, "method 'onClickPen'");
    mPenFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPen(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.device_update_ll, "method 'onClickDeviceUpdate'");
    mDeviceUpdateLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDeviceUpdate(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_definition_ll, "method 'onClickDefinition'");
    mSettingDefinitionLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDefinition(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GWDeviceSettingsActivity target = this.target;
    // Checked before anything is cleared, so a repeated unbind fails at once instead of calling
    // setOnClickListener on null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields that were filled in the constructor are reset; the five listener views are
    // handled below.
    target.mSettingTv = null;
    target.mClarityTv = null;
    target.mMotionTBtn = null;
    target.mDeleteLl = null;
    target.mSettingBgLl = null;
    target.mDeviceNameEdt = null;
    target.mDeviceIdTv = null;
    target.mDeviceVersion = null;
    target.mRecordTBtn = null;
    target.mUpdateTv = null;
    target.mRedCircleIv = null;

    // Removing each listener drops the anonymous listener, which holds a reference to the
    // activity, before the view reference itself is cleared.
    mSettingTvView.setOnClickListener(null);
    mSettingTvView = null;
    mDeleteLlView.setOnClickListener(null);
    mDeleteLlView = null;
    mPenFlView.setOnClickListener(null);
    mPenFlView = null;
    mDeviceUpdateLlView.setOnClickListener(null);
    mDeviceUpdateLlView = null;
    mSettingDefinitionLlView.setOnClickListener(null);
    mSettingDefinitionLlView = null;
  }
}
