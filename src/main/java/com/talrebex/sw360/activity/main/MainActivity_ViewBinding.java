/*
 * Butter Knife binding for MainActivity. The constructor finds the drawer, the pager, the
 * title-bar views and the tab views, assigns them to the activity's fields, and attaches
 * debouncing click listeners. The title-bar button calls onAddClicked and each of the four tab
 * containers calls its own handler. unbind clears the fields and listeners, and a second call
 * throws.
 */
package com.talrebex.sw360.activity.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrebex.commonui.pager.JANoScrollViewpager;
import com.talrebex.sw360.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View titleBarFuncView;

  private View myDeviceTabView;

  private View demosCenterTabView;

  private View storeTabView;

  private View myTabView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Looks up views in the window's decor view, so setContentView must already have run when this
    // binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.main_layout_dl, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.ja_viewpager, "field 'mViewPager'", JANoScrollViewpager.class);
    // One lookup serves both a field and a click method. The view is then cast to ImageView for
    // the field.
    view = Utils.findRequiredView(source, R.id.title_bar_func_iv, "field 'mTitleBarFuncIv' and method 'onAddClicked'");
    target.mTitleBarFuncIv = Utils.castView(view, R.id.title_bar_func_iv, "field 'mTitleBarFuncIv'", ImageView.class);
    // The clickable views are kept here because they are not all stored on the activity, and
    // unbind must be able to remove their listeners.
    titleBarFuncView = view;
    // The debouncing listener ignores rapid repeat taps on the add button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddClicked();
      }
    });
    target.mBackIv = Utils.findRequiredViewAsType(source, R.id.title_bar_back_iv, "field 'mBackIv'", ImageView.class);
    target.mNewRedCircleV = Utils.findRequiredView(source, R.id.new_red_circle_v, "field 'mNewRedCircleV'");
    // The store tab has a click handler but no entries in the two lists below, so the lists hold
    // three views each, not four.
    view = Utils.findRequiredView(source, R.id.tabs_my_device_fl, "method 'onClickMyDevice'");
    myDeviceTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMyDevice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tabs_demos_center_fl, "method 'onClickDemosCenter'");
    demosCenterTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDemosCenter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tabs_store_fl, "method 'onClickStore'");
    storeTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickStore(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tabs_my_fl, "method 'onCLickMy'");
    myTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLickMy(p0);
      }
    });
    // List order is my-device, demos-center, my. Code indexing tabImageViews must follow this
    // order.
    target.tabImageViews = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.tab_my_device_iv, "field 'tabImageViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.tabs_demos_center_iv, "field 'tabImageViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.tabs_my_iv, "field 'tabImageViews'", ImageView.class));
    // Built in the same three-tab order as tabImageViews, so the same index refers to the same tab
    // in both lists.
    target.tabTextViews = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.tab_my_device_tv, "field 'tabTextViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tabs_demos_center_tv, "field 'tabTextViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tabs_my_tv, "field 'tabTextViews'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // target is set to null right after this check, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDrawerLayout = null;
    target.mViewPager = null;
    target.mTitleBarFuncIv = null;
    target.mBackIv = null;
    target.mNewRedCircleV = null;
    target.tabImageViews = null;
    target.tabTextViews = null;

    // Each listener is removed before its reference is dropped, so no click can reach the activity
    // after unbinding.
    titleBarFuncView.setOnClickListener(null);
    titleBarFuncView = null;
    myDeviceTabView.setOnClickListener(null);
    myDeviceTabView = null;
    demosCenterTabView.setOnClickListener(null);
    demosCenterTabView = null;
    storeTabView.setOnClickListener(null);
    storeTabView = null;
    myTabView.setOnClickListener(null);
    myTabView = null;
  }
}
