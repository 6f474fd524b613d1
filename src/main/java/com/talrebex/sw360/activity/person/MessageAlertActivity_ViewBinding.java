/*
 * Connects MessageAlertActivity's annotated fields and click methods to its layout. The
 * constructor looks up each view by id, failing if one is missing, casts it to the field's type
 * and sets debouncing click listeners for the calendar and back buttons. unbind reverses this,
 * nulling the fields and removing the listeners, and may be called only once.
 */
package com.talrebex.sw360.activity.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrebex.commonui.widget.JARecyclerView;
import com.talrebex.commonui.widget.JAToggleButton;
import com.talrebex.sw360.R;

public class MessageAlertActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a non-null value means the bindings are live.
   */
  private MessageAlertActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View titleBarBackView;
  private View titleBarFuncView;

  @UiThread
  public MessageAlertActivity_ViewBinding(MessageAlertActivity target) {
    // Uses the window's decor view as the root, so every id is searched in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageAlertActivity_ViewBinding(final MessageAlertActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBarThemeTv = Utils.findRequiredViewAsType(source, R.id.title_bar_theme_tv, "field 'mTitleBarThemeTv'", TextView.class);
    // One lookup serves both the field and the calendar click handler on the same view.
    view = Utils.findRequiredView(source, R.id.title_bar_func_iv, "field 'mTitleBarFuncIv' and method 'onCalendarClicked'");
    target.mTitleBarFuncIv = Utils.castView(view, R.id.title_bar_func_iv, "field 'mTitleBarFuncIv'", ImageView.class);
    titleBarFuncView = view;
    // The debouncing listener ignores repeat clicks in quick succession, so a double tap opens the
    // picker path once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCalendarClicked();
      }
    });
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_srl, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mMessagePushTb = Utils.findRequiredViewAsType(source, R.id.message_push_tb, "field 'mMessagePushTb'", JAToggleButton.class);
    target.mMessageRecyclerView = Utils.findRequiredViewAsType(source, R.id.message_recycler_view, "field 'mMessageRecyclerView'", JARecyclerView.class);
    view = Utils.findRequiredView(source, R.id.title_bar_back_iv, "method 'onBackClicked'");
    titleBarBackView = view;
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
    MessageAlertActivity target = this.target;
    // A second unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarThemeTv = null;
    target.mTitleBarFuncIv = null;
    target.mRefreshLayout = null;
    target.mMessagePushTb = null;
    target.mMessageRecyclerView = null;

    // Removing the listeners drops the views' references to the activity's handlers.
    titleBarFuncView.setOnClickListener(null);
    titleBarFuncView = null;
    titleBarBackView.setOnClickListener(null);
    titleBarBackView = null;
  }
}
