/*
 * Binds a PrivacyMaskActivity to its layout. Required views are looked up under a root view and
 * stored in the activity's fields. Debounced click listeners route taps to the activity's add,
 * clear, onChangeColor and onClickBack methods. Two separate views both call add, and three color
 * views share onChangeColor, which receives the tapped view so the activity can tell them apart.
 * The seven clicked views are kept in private fields so unbind can detach their listeners. unbind
 * clears everything once and throws IllegalStateException if called again.
 */
package com.bravora.modulemain.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.jagles.view.JAGLSurfaceView;
import com.bravora.commonutils.weight.JARecyclerView;
import com.bravora.modulemain.R;

public class PrivacyMaskActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target is what makes a repeated unbind throw.
   */
  private PrivacyMaskActivity target;

  /**
   * The seven private view fields are held only so unbind can remove their listeners, since each
   * listener captures the target activity.
   */
  private View view2131492936;

  private View view2131493138;

  private View view2131494881;

  private View view2131494886;

  private View view2131494890;

  private View view2131494888;

  private View view2131493232;

  @UiThread
  public PrivacyMaskActivity_ViewBinding(PrivacyMaskActivity target) {
    // Searching from the decor view covers the activity's whole window, so this form needs the
    // content view to be set before it is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrivacyMaskActivity_ViewBinding(final PrivacyMaskActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type raises IllegalStateException naming the quoted
    // field, so layout mismatches surface at bind time.
    target.mDisplayFl = Utils.findRequiredViewAsType(source, R.id.display_container_fl, "field 'mDisplayFl'", FrameLayout.class);
    target.mPrivacyMaskRv = Utils.findRequiredViewAsType(source, R.id.privacy_mask_rv, "field 'mPrivacyMaskRv'", JARecyclerView.class);
    target.mMaskBottomAddLl = Utils.findRequiredViewAsType(source, R.id.privacy_mask_bottom_add_ll, "field 'mMaskBottomAddLl'", LinearLayout.class);
    target.mPrivacyMaskAddLl = Utils.findRequiredViewAsType(source, R.id.privacy_mask_add_ll, "field 'mPrivacyMaskAddLl'", LinearLayout.class);
    // The view is fetched once as a plain View, cast for the field, stored for unbind and then
    // given its listener, so the field and the click target are the same object.
    view = Utils.findRequiredView(source, R.id.add_privacy_mask_tv, "field 'mAddPrivacyMask' and method 'add'");
    target.mAddPrivacyMask = Utils.castView(view, R.id.add_privacy_mask_tv, "field 'mAddPrivacyMask'", TextView.class);
    view2131492936 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both mAddPrivacyMask and mPrivacyAddTv end up in add(), so the activity cannot tell from
        // the call which of the two was tapped.
        target.add();
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_privacy_mask_tv, "field 'mClearPrivacyMask' and method 'clear'");
    target.mClearPrivacyMask = Utils.castView(view, R.id.clear_privacy_mask_tv, "field 'mClearPrivacyMask'", TextView.class);
    view2131493138 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clear();
      }
    });
    target.mPrivacyDescriptionTv = Utils.findRequiredViewAsType(source, R.id.privacy_description_tv, "field 'mPrivacyDescriptionTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.privacy_add_tv, "field 'mPrivacyAddTv' and method 'add'");
    target.mPrivacyAddTv = Utils.castView(view, R.id.privacy_add_tv, "field 'mPrivacyAddTv'", TextView.class);
    view2131494881 = view;
    // Each debouncing listener ignores a click that arrives before the shared enabled flag is
    // reset on the next main-thread pass, so a quick double tap reaches add() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add();
      }
    });
    target.mPrivacyMaskLl = Utils.findRequiredViewAsType(source, R.id.privacy_mask_ll, "field 'mPrivacyMaskLl'", LinearLayout.class);
    target.mPrivacyMaskColorOneBgIv = Utils.findRequiredViewAsType(source, R.id.privacy_mask_color_one_bg_iv, "field 'mPrivacyMaskColorOneBgIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.privacy_mask_color_one_iv, "field 'mPrivacyMaskColorOneIv' and method 'onChangeColor'");
    target.mPrivacyMaskColorOneIv = Utils.castView(view, R.id.privacy_mask_color_one_iv, "field 'mPrivacyMaskColorOneIv'", ImageView.class);
    view2131494886 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike add and clear, onChangeColor receives the clicked view p0; with three color views
        // sharing one handler, p0 is what distinguishes color one, two or three.
        target.onChangeColor(p0);
      }
    });
    target.mPrivacyMaskColorTwoBgIv = Utils.findRequiredViewAsType(source, R.id.privacy_mask_color_two_bg_iv, "field 'mPrivacyMaskColorTwoBgIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.privacy_mask_color_two_iv, "field 'mPrivacyMaskColorTwoIv' and method 'onChangeColor'");
    target.mPrivacyMaskColorTwoIv = Utils.castView(view, R.id.privacy_mask_color_two_iv, "field 'mPrivacyMaskColorTwoIv'", ImageView.class);
    view2131494890 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeColor(p0);
      }
    });
    target.mPrivacyMaskColorThreeBgIv = Utils.findRequiredViewAsType(source, R.id.privacy_mask_color_three_bg_iv, "field 'mPrivacyMaskColorThreeBgIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.privacy_mask_color_three_iv, "field 'mPrivacyMaskColorThreeIv' and method 'onChangeColor'");
    target.mPrivacyMaskColorThreeIv = Utils.castView(view, R.id.privacy_mask_color_three_iv, "field 'mPrivacyMaskColorThreeIv'", ImageView.class);
    view2131494888 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeColor(p0);
      }
    });
    // The GL surface is bound as a plain field with no listener.
    target.mDisplayGlv = Utils.findRequiredViewAsType(source, R.id.display_glv, "field 'mDisplayGlv'", JAGLSurfaceView.class);
    // The back container is bound only for its click, so no activity field is set for it and
    // unbind just detaches its listener.
    view = Utils.findRequiredView(source, R.id.common_title_back_fl, "method 'onClickBack'");
    view2131493232 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClickBack is passed the clicked view, matching the method signature this binding
        // calls.
        target.onClickBack(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivacyMaskActivity target = this.target;
    // Reading and clearing target first means a second unbind throws before any listener is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field releases the activity's references to the view tree.
    target.mDisplayFl = null;
    target.mPrivacyMaskRv = null;
    target.mMaskBottomAddLl = null;
    target.mPrivacyMaskAddLl = null;
    target.mAddPrivacyMask = null;
    target.mClearPrivacyMask = null;
    target.mPrivacyDescriptionTv = null;
    target.mPrivacyAddTv = null;
    target.mPrivacyMaskLl = null;
    target.mPrivacyMaskColorOneBgIv = null;
    target.mPrivacyMaskColorOneIv = null;
    target.mPrivacyMaskColorTwoBgIv = null;
    target.mPrivacyMaskColorTwoIv = null;
    target.mPrivacyMaskColorThreeBgIv = null;
    target.mPrivacyMaskColorThreeIv = null;
    target.mDisplayGlv = null;

    // Setting each listener to null drops the activity reference it captured, and then the stored
    // view is released too.
    view2131492936.setOnClickListener(null);
    view2131492936 = null;
    view2131493138.setOnClickListener(null);
    view2131493138 = null;
    view2131494881.setOnClickListener(null);
    view2131494881 = null;
    view2131494886.setOnClickListener(null);
    view2131494886 = null;
    view2131494890.setOnClickListener(null);
    view2131494890 = null;
    view2131494888.setOnClickListener(null);
    view2131494888 = null;
    view2131493232.setOnClickListener(null);
    view2131493232 = null;
  }
}
