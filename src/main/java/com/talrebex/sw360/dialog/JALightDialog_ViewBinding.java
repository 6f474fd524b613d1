package com.talrebex.sw360.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrebex.sw360.R;

public class JALightDialog_ViewBinding implements Unbinder {
  private JALightDialog target;

  @UiThread
  public JALightDialog_ViewBinding(JALightDialog target) {
    // Uses the window's decor view as the root, so the dialog's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JALightDialog_ViewBinding(JALightDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is missing or the view has a different type; the
    // quoted field name appears in that error.
    target.mBrightnessSeek = Utils.findRequiredViewAsType(source, R.id.dialog_brightness_sb, "field 'mBrightnessSeek'", SeekBar.class);
    target.mColorTemperatureSeek = Utils.findRequiredViewAsType(source, R.id.dialog_color_temperature_sb, "field 'mColorTemperatureSeek'", SeekBar.class);
    target.mARGBSeek = Utils.findRequiredViewAsType(source, R.id.dialog_ARGB_sb, "field 'mARGBSeek'", SeekBar.class);
    target.mLightLl = Utils.findRequiredViewAsType(source, R.id.dialog_light_ll, "field 'mLightLl'", LinearLayout.class);
    target.mColorLl = Utils.findRequiredViewAsType(source, R.id.dialog_color_temperature_ll, "field 'mColorLl'", LinearLayout.class);
    target.mARGBLl = Utils.findRequiredViewAsType(source, R.id.dialog_ARGB_ll, "field 'mARGBLl'", LinearLayout.class);
    target.mColorTv = Utils.findRequiredViewAsType(source, R.id.dialog_color_tv, "field 'mColorTv'", TextView.class);
    target.mLightTv = Utils.findRequiredViewAsType(source, R.id.dialog_light_tv, "field 'mLightTv'", TextView.class);
    target.mARGBTv = Utils.findRequiredViewAsType(source, R.id.dialog_ARGB_tv, "field 'mARGBTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JALightDialog target = this.target;
    // unbind works only once, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the dialog's fields are null again, so any dialog method that touches a view
    // would fail.
    target.mBrightnessSeek = null;
    target.mColorTemperatureSeek = null;
    target.mARGBSeek = null;
    target.mLightLl = null;
    target.mColorLl = null;
    target.mARGBLl = null;
    target.mColorTv = null;
    target.mLightTv = null;
    target.mARGBTv = null;
  }
}
