/*
 * Connects MobileDataStatisticsActivity's annotated text views and its back and clear click
 * methods to the layout. It finds each required view by id, casts it and sets debouncing click
 * listeners. unbind nulls the fields, removes the listeners and throws if called a second time.
 */
package com.talrebex.sw360.activity.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrebex.sw360.R;

public class MobileDataStatisticsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null means the bindings were already released.
   */
  private MobileDataStatisticsActivity target;

  /**
   * The back and clear views are kept only so unbind can detach their listeners.
   */
  private View titleBarBackView;
  private View clearDataView;

  @UiThread
  public MobileDataStatisticsActivity_ViewBinding(MobileDataStatisticsActivity target) {
    // Looks up views under the window's decor view, covering the activity's whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MobileDataStatisticsActivity_ViewBinding(final MobileDataStatisticsActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBarThemeTv = Utils.findRequiredViewAsType(source, R.id.title_bar_theme_tv, "field 'mTitleBarThemeTv'", TextView.class);
    target.mThisTimeTv = Utils.findRequiredViewAsType(source, R.id.this_time_tv, "field 'mThisTimeTv'", TextView.class);
    target.mTodayTv = Utils.findRequiredViewAsType(source, R.id.today_tv, "field 'mTodayTv'", TextView.class);
    target.mMonthTv = Utils.findRequiredViewAsType(source, R.id.month_tv, "field 'mMonthTv'", TextView.class);
    target.mTotalTv = Utils.findRequiredViewAsType(source, R.id.total_tv, "field 'mTotalTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_bar_back_iv, "method 'onBackClicked'");
    titleBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_data_ll, "method 'onClearClicked'");
    clearDataView = view;
    // Debouncing keeps a quick double tap on clear from opening two confirmation dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MobileDataStatisticsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarThemeTv = null;
    target.mThisTimeTv = null;
    target.mTodayTv = null;
    target.mMonthTv = null;
    target.mTotalTv = null;

    // Detaching the listeners drops the views' references to the activity's handlers.
    titleBarBackView.setOnClickListener(null);
    titleBarBackView = null;
    clearDataView.setOnClickListener(null);
    clearDataView = null;
  }
}
