/*
 * Connects a NativeGalleryActivity to its layout by filling the six fields it marks with BindView
 * and sending clicks on the title-bar function icon to onDeleteClicked. unbind clears those fields
 * and that click listener. The content view must be set before construction, because each lookup
 * is required.
 */
package com.talrebex.sw360.activity.display;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrebex.sw360.R;
import com.talrebex.sw360.widget.GalleryViewPager;

public class NativeGalleryActivity_ViewBinding implements Unbinder {
  private NativeGalleryActivity target;

  /**
   * Kept only so unbind can remove the click listener this view received.
   */
  private View view2131296811;

  @UiThread
  public NativeGalleryActivity_ViewBinding(NativeGalleryActivity target) {
    // Uses the window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NativeGalleryActivity_ViewBinding(final NativeGalleryActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'mTitleBarLayout'", RelativeLayout.class);
    target.mTitleBarBackIv = Utils.findRequiredViewAsType(source, R.id.title_bar_back_iv, "field 'mTitleBarBackIv'", ImageView.class);
    target.mTitleBarThemeTv = Utils.findRequiredViewAsType(source, R.id.title_bar_theme_tv, "field 'mTitleBarThemeTv'", TextView.class);
    // The same view fills mTitleBarFuncIv and carries the delete click, and its clicks pass
    // through a debouncing listener.
    view = Utils.findRequiredView(source, R.id.title_bar_func_iv, "field 'mTitleBarFuncIv' and method 'onDeleteClicked'");
    target.mTitleBarFuncIv = Utils.castView(view, R.id.title_bar_func_iv, "field 'mTitleBarFuncIv'", ImageView.class);
    view2131296811 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteClicked();
      }
    });
    // mTitleLineV is a plain View, so no cast is needed.
    target.mTitleLineV = Utils.findRequiredView(source, R.id.title_line_v, "field 'mTitleLineV'");
    target.mGalleryVp = Utils.findRequiredViewAsType(source, R.id.gallery_vp, "field 'mGalleryVp'", GalleryViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NativeGalleryActivity target = this.target;
    // Calling unbind twice throws instead of clearing an already released binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarLayout = null;
    target.mTitleBarBackIv = null;
    target.mTitleBarThemeTv = null;
    target.mTitleBarFuncIv = null;
    target.mTitleLineV = null;
    target.mGalleryVp = null;

    // Detaching the listener breaks the reference to the activity that the anonymous listener
    // holds through this view.
    view2131296811.setOnClickListener(null);
    view2131296811 = null;
  }
}
