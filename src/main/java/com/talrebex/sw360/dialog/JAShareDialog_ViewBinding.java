/*
 * Copies the share dialog's four views from a view tree into its package-private fields by
 * resource ID, and nulls them on unbind. ButterKnife finds this class by name when JAShareDialog
 * binds itself.
 */
package com.talrebex.sw360.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrebex.sw360.R;

public class JAShareDialog_ViewBinding implements Unbinder {
  private JAShareDialog target;

  @UiThread
  public JAShareDialog_ViewBinding(JAShareDialog target) {
    // The window's decor view is the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JAShareDialog_ViewBinding(JAShareDialog target, View source) {
    this.target = target;

    // Throws if a view is missing or has the wrong type, naming the field in the message.
    target.mDeviceTypeIv = Utils.findRequiredViewAsType(source, R.id.device_type_iv, "field 'mDeviceTypeIv'", ImageView.class);
    target.mEseeidTv = Utils.findRequiredViewAsType(source, R.id.eseeid_tv, "field 'mEseeidTv'", TextView.class);
    target.mStatusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'mStatusTv'", TextView.class);
    target.mQRCodeIv = Utils.findRequiredViewAsType(source, R.id.qrcode_iv, "field 'mQRCodeIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JAShareDialog target = this.target;
    // A second unbind throws because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDeviceTypeIv = null;
    target.mEseeidTv = null;
    target.mStatusTv = null;
    target.mQRCodeIv = null;
  }
}
