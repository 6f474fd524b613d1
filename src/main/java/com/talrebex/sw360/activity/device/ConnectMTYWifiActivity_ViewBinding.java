/*
 * Connects the activity's views to its fields and click methods. Each view is looked up by id
 * under a root view, and binding fails at once when a view is missing or has the wrong type. Three
 * views get debounced click listeners that call onNextClicked, onHideClicked and onBackClicked on
 * the target. Binding must run on the UI thread after the layout is inflated, and unbind reverses
 * every assignment and may run only once.
 */
package com.talrebex.sw360.activity.device;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrebex.commonui.widget.JARecyclerView;
import com.talrebex.sw360.R;

public class ConnectMTYWifiActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind sets it to null, which is how a second unbind is detected.
   */
  private ConnectMTYWifiActivity target;

  /**
   * Views are kept here only so unbind can detach their listeners; the back icon has no matching
   * field on the target.
   */
  private View titleBarFuncBtnView;
  private View hidePswIvView;
  private View titleBarBackIvView;

  @UiThread
  public ConnectMTYWifiActivity_ViewBinding(ConnectMTYWifiActivity target) {
    // Uses the window's decor view as the lookup root, so setContentView must already have run or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConnectMTYWifiActivity_ViewBinding(final ConnectMTYWifiActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used in the exception message when the id is absent or the view is
    // not a TextView.
    target.mTitleBarThemeTv = Utils.findRequiredViewAsType(source, R.id.title_bar_theme_tv, "field 'mTitleBarThemeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_bar_func_btn, "field 'mTitleBarFuncBtn' and method 'onNextClicked'");
    target.mTitleBarFuncBtn = Utils.castView(view, R.id.title_bar_func_btn, "field 'mTitleBarFuncBtn'", Button.class);
    titleBarFuncBtnView = view;
    // The debouncing listener ignores a repeat tap that arrives before it re-enables, so
    // onNextClicked is not fired twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClicked();
      }
    });
    target.mDeviceIdTv = Utils.findRequiredViewAsType(source, R.id.device_id_tv, "field 'mDeviceIdTv'", TextView.class);
    target.mWifiSSIDEdt = Utils.findRequiredViewAsType(source, R.id.wifi_ssid_edt, "field 'mWifiSSIDEdt'", EditText.class);
    target.mWifiPswEdt = Utils.findRequiredViewAsType(source, R.id.wifi_psw_edt, "field 'mWifiPswEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.hide_psw_iv, "field 'mHidePswIv' and method 'onHideClicked'");
    target.mHidePswIv = Utils.castView(view, R.id.hide_psw_iv, "field 'mHidePswIv'", ImageView.class);
    hidePswIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHideClicked();
      }
    });
    target.mWifiListRecyclerView = Utils.findRequiredViewAsType(source, R.id.wifi_list_recycler_view, "field 'mWifiListRecyclerView'", JARecyclerView.class);
    // Bound only for its click method, so no cast or target field is needed.
    view = Utils.findRequiredView(source, R.id.title_bar_back_iv, "method 'onBackClicked'");
    titleBarBackIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConnectMTYWifiActivity target = this.target;
    // A second call throws here instead of dereferencing the listener views, which are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarThemeTv = null;
    target.mTitleBarFuncBtn = null;
    target.mDeviceIdTv = null;
    target.mWifiSSIDEdt = null;
    target.mWifiPswEdt = null;
    target.mHidePswIv = null;
    target.mWifiListRecyclerView = null;

    // Clearing listeners drops the anonymous classes that hold the activity, so the views no
    // longer keep it reachable.
    titleBarFuncBtnView.setOnClickListener(null);
    titleBarFuncBtnView = null;
    hidePswIvView.setOnClickListener(null);
    hidePswIvView = null;
    titleBarBackIvView.setOnClickListener(null);
    titleBarBackIvView = null;
  }
}
