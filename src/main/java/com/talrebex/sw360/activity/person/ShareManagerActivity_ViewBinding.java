/*
 * Finds the views of a ShareManagerActivity layout by id, stores them in the activity's fields and
 * routes clicks on the back arrow, edit button, cancel text and delete row to the activity's
 * handler methods. Construction needs a root view that already holds the layout. unbind later
 * reverses both steps, and it may run only once. Each clickable view is also kept in a field of
 * this binding, so unbind can detach its listener after the activity's own fields have been
 * cleared.
 */
package com.talrebex.sw360.activity.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrebex.sw360.R;

/**
 * Binds ShareManagerActivity's title bar, share list and delete row by id, with the click handlers
 * of the back arrow, the edit button, the cancel text and the delete row.
 */
public class ShareManagerActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in; unbind sets it to null, and that is how a second unbind is
   * detected.
   */
  private ShareManagerActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the next three fields serve the
   * same purpose for the other clickable views.
   */
  private View titleBarBackView;

  private View titleBarFuncView;

  private View cancelView;

  private View deleteView;

  @UiThread
  public ShareManagerActivity_ViewBinding(ShareManagerActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareManagerActivity_ViewBinding(final ShareManagerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when source has no view with this id; the description string names
    // the field and handler in that error.
    view = Utils.findRequiredView(source, R.id.title_bar_back_iv, "field 'mTitleBarBackIv' and method 'onBackClicked'");
    // castView throws, again naming the field, if the found view isn't an ImageView.
    target.mTitleBarBackIv = Utils.castView(view, R.id.title_bar_back_iv, "field 'mTitleBarBackIv'", ImageView.class);
    titleBarBackView = view;
    // Each debounced tap on the back arrow calls onBackClicked on the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
    // The title text has no click handler, so it is looked up and cast in one call and not kept
    // for unbind.
    target.mTitleBarThemeTv = Utils.findRequiredViewAsType(source, R.id.title_bar_theme_tv, "field 'mTitleBarThemeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_bar_func_btn, "field 'mTitleBarFuncBtn' and method 'onEditClicked'");
    target.mTitleBarFuncBtn = Utils.castView(view, R.id.title_bar_func_btn, "field 'mTitleBarFuncBtn'", Button.class);
    titleBarFuncView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_tv, "field 'mCancelTv' and method 'onCancelClicked'");
    target.mCancelTv = Utils.castView(view, R.id.cancel_tv, "field 'mCancelTv'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClicked();
      }
    });
    target.mShareRecyclerView = Utils.findRequiredViewAsType(source, R.id.share_recycler_view, "field 'mShareRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.delete_ll, "field 'mDeleteLl' and method 'onDeleteClicked'");
    target.mDeleteLl = Utils.castView(view, R.id.delete_ll, "field 'mDeleteLl'", LinearLayout.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteClicked();
      }
    });
    target.mDeleteIv = Utils.findRequiredViewAsType(source, R.id.delete_iv, "field 'mDeleteIv'", ImageView.class);
    target.mDeleteTv = Utils.findRequiredViewAsType(source, R.id.delete_tv, "field 'mDeleteTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareManagerActivity target = this.target;
    // A second unbind fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields means the activity no longer holds the views once unbinding is done.
    target.mTitleBarBackIv = null;
    target.mTitleBarThemeTv = null;
    target.mTitleBarFuncBtn = null;
    target.mCancelTv = null;
    target.mShareRecyclerView = null;
    target.mDeleteLl = null;
    target.mDeleteIv = null;
    target.mDeleteTv = null;

    // Each anonymous listener captures the activity, so removing it stops the views from keeping
    // the activity reachable.
    titleBarBackView.setOnClickListener(null);
    titleBarBackView = null;
    titleBarFuncView.setOnClickListener(null);
    titleBarFuncView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
