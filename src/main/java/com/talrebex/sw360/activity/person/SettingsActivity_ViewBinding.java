/*
 * Binds SettingsActivity's title text and three toggle buttons, and wires the back and statistics
 * views to the activity's click handlers. The toggles are only looked up here; their change
 * listeners are attached by the activity itself. unbind() nulls the fields, removes the two click
 * listeners, and throws if called again.
 */
package com.talrebex.sw360.activity.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrebex.commonui.widget.JAToggleButton;
import com.talrebex.sw360.R;

public class SettingsActivity_ViewBinding implements Unbinder {
  private SettingsActivity target;

  /**
   * Only the two clickable views are held, because only they get listeners that unbind() has to
   * remove.
   */
  private View view2131296809;

  private View view2131296392;

  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity target) {
    // The decor view is the search root, so every id must exist in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBarThemeTv = Utils.findRequiredViewAsType(source, R.id.title_bar_theme_tv, "field 'mTitleBarThemeTv'", TextView.class);
    // Each toggle must exist as a JAToggleButton in the layout, or the lookup throws with the
    // field name in its message.
    target.mAlarmNetworkTb = Utils.findRequiredViewAsType(source, R.id.alarm_network_tb, "field 'mAlarmNetworkTb'", JAToggleButton.class);
    target.mAutoSearchNearbyTb = Utils.findRequiredViewAsType(source, R.id.auto_search_nearby_tb, "field 'mAutoSearchNearbyTb'", JAToggleButton.class);
    target.mAutoSearchNewTb = Utils.findRequiredViewAsType(source, R.id.auto_search_new_tb, "field 'mAutoSearchNewTb'", JAToggleButton.class);
    // Click-only view: it gets a debounced listener but is not stored in any activity field.
    view = Utils.findRequiredView(source, R.id.title_bar_back_iv, "method 'onBackClicked'");
    view2131296809 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
    // This handler is public in the activity, but the binding calls it the same way as the others.
    view = Utils.findRequiredView(source, R.id.data_statistics_ll, "method 'onStatisticsClicked'");
    view2131296392 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStatisticsClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsActivity target = this.target;
    // Clearing the target first lets a second unbind be detected and rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarThemeTv = null;
    target.mAlarmNetworkTb = null;
    target.mAutoSearchNearbyTb = null;
    target.mAutoSearchNewTb = null;

    // Only click listeners are removed here; the toggles' change listeners, set by the activity,
    // are left untouched.
    view2131296809.setOnClickListener(null);
    view2131296809 = null;
    view2131296392.setOnClickListener(null);
    view2131296392 = null;
  }
}
