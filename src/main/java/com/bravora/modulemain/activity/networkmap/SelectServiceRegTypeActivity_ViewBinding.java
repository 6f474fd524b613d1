/*
 * Binds the views of the registration type layout to eleven fields of SelectServiceRegTypeActivity
 * and attaches click listeners to four of them. Those four route to onClickRegest, onClickBack,
 * onClickProvider and onClickMaintainer. The recycler list is not bound here, because the activity
 * looks it up itself. As in the other binding, the clickable views are also kept in private
 * fields. unbind nulls the activity's fields and then detaches those listeners, and it must be
 * called at most once.
 */
package com.bravora.modulemain.activity.networkmap;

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

import com.bravora.modulemain.R;

/**
 * 选择注册类型
 * select registered type
 * Activity Class Name : SelectServiceRegTypeActivity
 * @see com.bravora.modulemain.activity.networkmap.SelectServiceRegTypeActivity
 * @see R.layout.main_activity_service_reg_type_layout
 */
public class SelectServiceRegTypeActivity_ViewBinding implements Unbinder {
  private SelectServiceRegTypeActivity target;

  /**
   * These four fields exist only so unbind can remove the listeners set in the constructor.
   */
  private View regestView;
  private View backView;
  private View providerView;
  private View maintainerView;

  @UiThread
  public SelectServiceRegTypeActivity_ViewBinding(SelectServiceRegTypeActivity target) {
    // Uses the window's decor view as the root, so every id below must be present in the
    // activity's content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectServiceRegTypeActivity_ViewBinding(final SelectServiceRegTypeActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing regest_tv, or one that is not a TextView, makes binding fail with a message naming
    // the field and the handler method.
    view = Utils.findRequiredView(source, R.id.regest_tv, "field 'regestTv' and method 'onClickRegest'");
    target.regestTv = Utils.castView(view, R.id.regest_tv, "field 'regestTv'", TextView.class);
    regestView = view;
    // Taps are debounced, so a quick double tap on sign-up does not launch the registration screen
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRegest();
      }
    });
    target.contentTitle = Utils.findRequiredViewAsType(source, R.id.content_title, "field 'contentTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.common_title_back_fl, "field 'backFl' and method 'onClickBack'");
    target.backFl = Utils.castView(view, R.id.common_title_back_fl, "field 'backFl'", FrameLayout.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    target.commonTitleBackIv = Utils.findRequiredViewAsType(source, R.id.common_title_back_iv, "field 'commonTitleBackIv'", ImageView.class);
    // The whole provider card is the tap target, not just its text, so tapping anywhere on the
    // card selects the provider role.
    view = Utils.findRequiredView(source, R.id.provider_ll, "field 'providerLl' and method 'onClickProvider'");
    target.providerLl = Utils.castView(view, R.id.provider_ll, "field 'providerLl'", LinearLayout.class);
    providerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickProvider();
      }
    });
    view = Utils.findRequiredView(source, R.id.maintainer_ll, "field 'maintainerLl' and method 'onClickMaintainer'");
    target.maintainerLl = Utils.castView(view, R.id.maintainer_ll, "field 'maintainerLl'", LinearLayout.class);
    maintainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMaintainer();
      }
    });
    // These five text views carry no handlers and receive their texts in the activity's initView.
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.merchantTv = Utils.findRequiredViewAsType(source, R.id.merchant_tv, "field 'merchantTv'", TextView.class);
    target.merchantContentTv = Utils.findRequiredViewAsType(source, R.id.merchant_content_tv, "field 'merchantContentTv'", TextView.class);
    target.maintainerTv = Utils.findRequiredViewAsType(source, R.id.maintainer_tv, "field 'maintainerTv'", TextView.class);
    target.maintainerContentTv = Utils.findRequiredViewAsType(source, R.id.maintainer_content_tv, "field 'maintainerContentTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectServiceRegTypeActivity target = this.target;
    // Throws on a second unbind, since the listener view fields would already be null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.regestTv = null;
    target.contentTitle = null;
    target.backFl = null;
    target.commonTitleBackIv = null;
    target.providerLl = null;
    target.maintainerLl = null;
    target.nameTv = null;
    target.merchantTv = null;
    target.merchantContentTv = null;
    target.maintainerTv = null;
    target.maintainerContentTv = null;

    // Detaching each listener breaks the reference from the view back to the captured activity, so
    // a view that outlives it cannot still call its handlers.
    regestView.setOnClickListener(null);
    regestView = null;
    backView.setOnClickListener(null);
    backView = null;
    providerView.setOnClickListener(null);
    providerView = null;
    maintainerView.setOnClickListener(null);
    maintainerView = null;
  }
}
