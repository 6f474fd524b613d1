/*
 * Binds the views of the service provider selection layout to fields of
 * SelectServiceProviderActivity and routes taps on five of them to the activity's handler methods.
 * The one-argument constructor uses the activity window's decor view as the search root. The
 * two-argument constructor does the actual lookups. Each clickable view is also kept in a private
 * field so that unbind can detach its listener later. unbind may run only once per binding: it
 * nulls the activity fields and then clears those listeners, and a second call throws.
 */
package com.bravora.modulemain.activity.networkmap;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.modulemain.R;

public class SelectServiceProviderActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private SelectServiceProviderActivity target;

  /**
   * Kept only so unbind can remove the listener attached in the constructor.
   */
  private View backView;
  private View clearInputView;
  private View phoneTotleView;
  private View phoneSupportView;
  private View phoneBusinessView;

  @UiThread
  public SelectServiceProviderActivity_ViewBinding(SelectServiceProviderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectServiceProviderActivity_ViewBinding(final SelectServiceProviderActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming this field and method if the layout lacks
    // back_iv, so a missing id surfaces at bind time rather than at first click.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClickBack'");
    // castView also fails at bind time if back_iv is not an ImageView.
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener drops further taps that arrive while an earlier click is still
    // being delivered, so a double tap does not call onClickBack twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_input_iv, "field 'clearInputIv' and method 'onClickDeleteContent'");
    target.clearInputIv = Utils.castView(view, R.id.clear_input_iv, "field 'clearInputIv'", ImageView.class);
    clearInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This is the only handler here that receives the tapped view; the others take no
        // arguments.
        target.onClickDeleteContent(p0);
      }
    });
    // Views without a click handler are found and type-checked in one call, and no reference to
    // them is kept in this class.
    target.searchServiceEt = Utils.findRequiredViewAsType(source, R.id.search_service_et, "field 'searchServiceEt'", EditText.class);
    target.searchServiceLl = Utils.findRequiredViewAsType(source, R.id.search_service_layout, "field 'searchServiceLl'", LinearLayout.class);
    target.searchNoDataTv = Utils.findRequiredViewAsType(source, R.id.search_no_data_tv, "field 'searchNoDataTv'", TextView.class);
    target.contactTv = Utils.findRequiredViewAsType(source, R.id.contact_tv, "field 'contactTv'", TextView.class);
    target.phoneTotleTitleTv = Utils.findRequiredViewAsType(source, R.id.phone_totle_title_tv, "field 'phoneTotleTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.phone_totle_tv, "field 'phoneTotleTv' and method 'onClickPhoneTotle'");
    target.phoneTotleTv = Utils.castView(view, R.id.phone_totle_tv, "field 'phoneTotleTv'", TextView.class);
    phoneTotleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPhoneTotle();
      }
    });
    target.phoneSupportTitleTv = Utils.findRequiredViewAsType(source, R.id.phone_support_title_tv, "field 'phoneSupportTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.phone_support_tv, "field 'phoneSupportTv' and method 'onClickPhoneSupport'");
    target.phoneSupportTv = Utils.castView(view, R.id.phone_support_tv, "field 'phoneSupportTv'", TextView.class);
    phoneSupportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPhoneSupport();
      }
    });
    target.phoneBusinessTitleTv = Utils.findRequiredViewAsType(source, R.id.phone_business_title_tv, "field 'phoneBusinessTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.phone_business_tv, "field 'phoneBusinessTv' and method 'onClickPhoneBusiness'");
    target.phoneBusinessTv = Utils.castView(view, R.id.phone_business_tv, "field 'phoneBusinessTv'", TextView.class);
    phoneBusinessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPhoneBusiness();
      }
    });
    target.searchNoDataLayout = Utils.findRequiredViewAsType(source, R.id.search_no_data_layout, "field 'searchNoDataLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectServiceProviderActivity target = this.target;
    // Guards against a double unbind, because the second pass would find the listener view fields
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields lets the inflated views be released along with it.
    target.backIv = null;
    target.clearInputIv = null;
    target.searchServiceEt = null;
    target.searchServiceLl = null;
    target.searchNoDataTv = null;
    target.contactTv = null;
    target.phoneTotleTitleTv = null;
    target.phoneTotleTv = null;
    target.phoneSupportTitleTv = null;
    target.phoneSupportTv = null;
    target.phoneBusinessTitleTv = null;
    target.phoneBusinessTv = null;
    target.searchNoDataLayout = null;

    // Each anonymous listener holds the final target captured in the constructor, so detaching it
    // drops the last reference from these views back to the activity.
    backView.setOnClickListener(null);
    backView = null;
    clearInputView.setOnClickListener(null);
    clearInputView = null;
    phoneTotleView.setOnClickListener(null);
    phoneTotleView = null;
    phoneSupportView.setOnClickListener(null);
    phoneSupportView = null;
    phoneBusinessView.setOnClickListener(null);
    phoneBusinessView = null;
  }
}
