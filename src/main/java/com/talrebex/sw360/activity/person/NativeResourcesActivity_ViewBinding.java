/*
 * Binds NativeResourcesActivity's title bar, pager and tab views by id and wires five of them to
 * the activity's click handlers; unbind clears every field and listener. Each clickable view is
 * found once, cast to its field's type, stored both in the activity and in a private field here,
 * then given a DebouncingOnClickListener. The private fields exist so unbind can detach those
 * listeners after the activity's references are gone. Both tab views call the same onTabClicked,
 * which tells them apart by the view passed in.
 */
package com.talrebex.sw360.activity.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrebex.commonui.pager.DefaultViewPager;
import com.talrebex.sw360.R;

// Generated code from Butter Knife. Do not modify!
public class NativeResourcesActivity_ViewBinding implements Unbinder {
  private NativeResourcesActivity target;

  private View view2131296809;

  private View view2131296810;

  private View view2131296327;

  private View view2131296769;

  private View view2131296770;

  @UiThread
  public NativeResourcesActivity_ViewBinding(NativeResourcesActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NativeResourcesActivity_ViewBinding(final NativeResourcesActivity target, View source) {
    this.target = target;

    View view;
    // The lookups fail when an id is missing from the layout; the string names the field for that
    // error.
    target.mTitleBarThemeTv = Utils.findRequiredViewAsType(source, R.id.title_bar_theme_tv, "field 'mTitleBarThemeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_bar_back_iv, "field 'mTitleBarBackIv' and method 'onBackClicked'");
    target.mTitleBarBackIv = Utils.castView(view, R.id.title_bar_back_iv, "field 'mTitleBarBackIv'", ImageView.class);
    view2131296809 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.title_bar_func_btn, "field 'mTitleBarFuncBtn' and method 'onEditClicked'");
    target.mTitleBarFuncBtn = Utils.castView(view, R.id.title_bar_func_btn, "field 'mTitleBarFuncBtn'", Button.class);
    view2131296810 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_tv, "field 'mCancelTv' and method 'onCancelClicked'");
    target.mCancelTv = Utils.castView(view, R.id.cancel_tv, "field 'mCancelTv'", TextView.class);
    view2131296327 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClicked();
      }
    });
    target.mResourceVp = Utils.findRequiredViewAsType(source, R.id.resource_vp, "field 'mResourceVp'", DefaultViewPager.class);
    view = Utils.findRequiredView(source, R.id.tab_picture_tv, "field 'mTabPictureTv' and method 'onTabClicked'");
    target.mTabPictureTv = Utils.castView(view, R.id.tab_picture_tv, "field 'mTabPictureTv'", TextView.class);
    view2131296769 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view along so onTabClicked can compare it with mTabPictureTv.
        target.onTabClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_video_tv, "field 'mTabVideoTv' and method 'onTabClicked'");
    target.mTabVideoTv = Utils.castView(view, R.id.tab_video_tv, "field 'mTabVideoTv'", TextView.class);
    view2131296770 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTabClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NativeResourcesActivity target = this.target;
    // Guards against a second unbind; target is set to null right after, so any later call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarThemeTv = null;
    target.mTitleBarBackIv = null;
    target.mTitleBarFuncBtn = null;
    target.mCancelTv = null;
    target.mResourceVp = null;
    target.mTabPictureTv = null;
    target.mTabVideoTv = null;

    // Listeners are detached through the cached views because the activity's own fields were
    // cleared above.
    view2131296809.setOnClickListener(null);
    view2131296809 = null;
    view2131296810.setOnClickListener(null);
    view2131296810 = null;
    view2131296327.setOnClickListener(null);
    view2131296327 = null;
    view2131296769.setOnClickListener(null);
    view2131296769 = null;
    view2131296770.setOnClickListener(null);
    view2131296770 = null;
  }
}
