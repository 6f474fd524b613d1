/*
 * Connects AddDeviceGuideResetActivity to its layout. It fills the four view fields from a root
 * view, and wires the back icon and the OK button to their handlers. unbind clears the fields and
 * listeners.
 */
package com.talrebex.sw360.activity.device;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrebex.sw360.R;

public class AddDeviceGuideResetActivity_ViewBinding implements Unbinder {
  private AddDeviceGuideResetActivity target;

  private View view2131296809;

  private View view2131296626;

  @UiThread
  public AddDeviceGuideResetActivity_ViewBinding(AddDeviceGuideResetActivity target) {
    // Binds against the decor view, so every id in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddDeviceGuideResetActivity_ViewBinding(final AddDeviceGuideResetActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class makes these calls throw during binding rather than
    // later.
    target.mTitleBarThemeTv = Utils.findRequiredViewAsType(source, R.id.title_bar_theme_tv, "field 'mTitleBarThemeTv'", TextView.class);
    target.mDevImgIv = Utils.findRequiredViewAsType(source, R.id.dev_img_iv, "field 'mDevImgIv'", ImageView.class);
    target.mPrompt2Tv = Utils.findRequiredViewAsType(source, R.id.prompt2_tv, "field 'mPrompt2Tv'", TextView.class);
    target.mPrompt3Tv = Utils.findRequiredViewAsType(source, R.id.prompt3_tv, "field 'mPrompt3Tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_bar_back_iv, "method 'onBackClicked'");
    view2131296809 = view;
    // The debouncing listener ignores quick repeat taps. onBackClicked takes no parameter, so the
    // clicked view is not passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ok_btn, "method 'onOKClicked'");
    view2131296626 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOKClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddDeviceGuideResetActivity target = this.target;
    // Calling unbind a second time throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarThemeTv = null;
    target.mDevImgIv = null;
    target.mPrompt2Tv = null;
    target.mPrompt3Tv = null;

    // Detaches the listeners so the views no longer call into the activity.
    view2131296809.setOnClickListener(null);
    view2131296809 = null;
    view2131296626.setOnClickListener(null);
    view2131296626 = null;
  }
}
