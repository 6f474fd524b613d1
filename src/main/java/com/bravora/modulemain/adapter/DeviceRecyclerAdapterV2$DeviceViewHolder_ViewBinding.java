/*
 * Looks up every view that DeviceRecyclerAdapterV2.DeviceViewHolder uses inside one item layout
 * and stores it in the holder's fields. It also routes clicks on eight of those views to the
 * holder's handler methods. The constructor does all lookups and listener wiring in one pass on
 * the UI thread. unbind undoes that work by nulling the holder's fields and detaching the eight
 * listeners. The eight view fields with numeric names keep the clickable views so unbind can still
 * reach them after the holder's own references are gone. A binding is meant to be unbound at most
 * once, and after that it holds nothing.
 */
package com.bravora.modulemain.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.commonutils.weight.ScrollTextView;
import com.bravora.modulemain.R;

public class DeviceRecyclerAdapterV2$DeviceViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets this to null, which is how a second unbind call is
   * detected.
   */
  private DeviceRecyclerAdapterV2.DeviceViewHolder target;

  /**
   * The view for the more button, kept so unbind can remove its listener. The other seven
   * numerically named fields do the same job for their own clickable views.
   */
  private View view2131494183;

  private View view2131494104;

  private View view2131494206;

  private View view2131494144;

  private View view2131494153;

  private View view2131494147;

  private View view2131494149;

  private View view2131494151;

  @UiThread
  public DeviceRecyclerAdapterV2$DeviceViewHolder_ViewBinding(final DeviceRecyclerAdapterV2.DeviceViewHolder target,
      View source) {
    // Stored before any lookup so that unbind can find the holder again.
    this.target = target;

    View view;
    // A required lookup throws if the layout lacks the id, and the quoted text names the missing
    // field. A layout without one of these views therefore fails here, while the holder is being
    // built, rather than later when the field is used.
    target.itemBgLl = Utils.findRequiredViewAsType(source, R.id.item_bg_ll, "field 'itemBgLl'", LinearLayout.class);
    target.itemNameTv = Utils.findRequiredViewAsType(source, R.id.item_name_tv, "field 'itemNameTv'", TextView.class);
    target.itemStateTv = Utils.findRequiredViewAsType(source, R.id.item_state_tv, "field 'itemStateTv'", TextView.class);
    target.itemNetworkTipIv = Utils.findRequiredViewAsType(source, R.id.item_network_tip_iv, "field 'itemNetworkTipIv'", ImageView.class);
    // An optional lookup leaves the field null when the layout has no such view. Code that reads
    // itemEseeId, or any other optional field below, must check for null.
    target.itemEseeId = Utils.findOptionalViewAsType(source, R.id.item_eseeid_tv, "field 'itemEseeId'", TextView.class);
    // For clickable views the plain View is fetched first and then cast to the field's type, so
    // one object serves both as the field and as the listener's owner.
    view = Utils.findRequiredView(source, R.id.item_more_fl, "field 'itemMoreFl' and method 'onMoreClicked'");
    target.itemMoreFl = Utils.castView(view, R.id.item_more_fl, "field 'itemMoreFl'", FrameLayout.class);
    view2131494183 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a double
    // tap does not run onMoreClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMoreClicked(v);
      }
    });
    target.itemMoreTv = Utils.findRequiredViewAsType(source, R.id.item_more_tv, "field 'itemMoreTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_cloud_fl, "field 'itemCloudFl' and method 'onCloudClicked'");
    target.itemCloudFl = Utils.castView(view, R.id.item_cloud_fl, "field 'itemCloudFl'", FrameLayout.class);
    view2131494104 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloudClicked(v);
      }
    });
    target.itemCloudTv = Utils.findRequiredViewAsType(source, R.id.item_cloud_tv, "field 'itemCloudTv'", TextView.class);
    target.itemOfflineFl = Utils.findRequiredViewAsType(source, R.id.item_offline_fl, "field 'itemOfflineFl'", FrameLayout.class);
    target.itemOfflineTv = Utils.findRequiredViewAsType(source, R.id.item_offline_tv, "field 'itemOfflineTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_offline_btn, "field 'itemOfflineBtn' and method 'onOfflineHelpClicked'");
    target.itemOfflineBtn = Utils.castView(view, R.id.item_offline_btn, "field 'itemOfflineBtn'", Button.class);
    view2131494206 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOfflineHelpClicked(v);
      }
    });
    target.itemOfflineTimeTv = Utils.findRequiredViewAsType(source, R.id.item_offline_time_tv, "field 'itemOfflineTimeTv'", TextView.class);
    // The four function rows and the charge row all follow the same pattern: a required view, a
    // cast, a reference kept for unbind, then a click forwarded to the holder together with the
    // clicked view.
    view = Utils.findRequiredView(source, R.id.item_function_1_ll, "method 'onFunction1Clicked'");
    target.itemFunc1Ll = Utils.castView(view, R.id.item_function_1_ll, "field 'itemFunc1Ll'", LinearLayout.class);
    view2131494144 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFunction1Clicked(v);
      }
    });
    // The label and icon inside each function row are optional, so a layout variant may leave them
    // out while the row itself stays required.
    target.itemFunc1Tv = Utils.findOptionalViewAsType(source, R.id.item_function_1_tv, "field 'itemFunc1Tv'", ScrollTextView.class);
    target.share_iv = Utils.findOptionalViewAsType(source, R.id.share_iv, "field 'share_iv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.item_function_charge_ll, "method 'onFunctionChargeClicked'");
    target.itemFuncChargeLl = Utils.castView(view, R.id.item_function_charge_ll, "field 'itemFuncChargeLl'", LinearLayout.class);
    view2131494153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFunctionChargeClicked(v);
      }
    });
    target.itemFuncChargeTv = Utils.findOptionalViewAsType(source, R.id.item_function_charge_tv, "field 'itemFuncChargeTv'", ScrollTextView.class);
    target.charge_iv = Utils.findOptionalViewAsType(source, R.id.charge_iv, "field 'charge_iv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.item_function_2_ll, "method 'onFunction2Clicked'");
    target.itemFunc2Ll = Utils.castView(view, R.id.item_function_2_ll, "field 'itemFunc2Ll'", LinearLayout.class);
    view2131494147 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFunction2Clicked(v);
      }
    });
    target.itemFunc2Tv = Utils.findOptionalViewAsType(source, R.id.item_function_2_tv, "field 'itemFunc2Tv'", ScrollTextView.class);
    target.message_iv = Utils.findOptionalViewAsType(source, R.id.message_iv, "field 'message_iv'", ImageView.class);
    target.itemFunc2IndicateTv = Utils.findOptionalViewAsType(source, R.id.item_function_2_indicate_tv, "field 'itemFunc2IndicateTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_function_3_ll, "method 'onFunction3Clicked'");
    target.itemFunc3Ll = Utils.castView(view, R.id.item_function_3_ll, "field 'itemFunc3Ll'", LinearLayout.class);
    view2131494149 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFunction3Clicked(v);
      }
    });
    target.playback_iv = Utils.findOptionalViewAsType(source, R.id.playback_iv, "field 'playback_iv'", ImageView.class);
    target.itemFunc3Tv = Utils.findOptionalViewAsType(source, R.id.item_function_3_tv, "field 'itemFunc3Tv'", ScrollTextView.class);
    // Function 4 is cast to a FrameLayout rather than a LinearLayout, so the layout must declare
    // that view with a compatible type or the cast throws.
    view = Utils.findRequiredView(source, R.id.item_function_4_fl, "method 'onFunction4Clicked'");
    target.itemFunc4Fl = Utils.castView(view, R.id.item_function_4_fl, "field 'itemFunc4Fl'", FrameLayout.class);
    view2131494151 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFunction4Clicked(v);
      }
    });
    target.setting_iv = Utils.findOptionalViewAsType(source, R.id.setting_iv, "field 'setting_iv'", ImageView.class);
    target.itemFunc4Tv = Utils.findOptionalViewAsType(source, R.id.item_function_4_tv, "field 'itemFunc4Tv'", ScrollTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is read into a local before the field is cleared, so the nulling below can still
    // reach it after this.target is reset.
    DeviceRecyclerAdapterV2.DeviceViewHolder target = this.target;
    // A second call throws here instead of going on to touch view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled, optional ones included, so the holder no longer keeps the
    // item's views reachable.
    target.itemBgLl = null;
    target.itemNameTv = null;
    target.itemStateTv = null;
    target.itemNetworkTipIv = null;
    target.itemEseeId = null;
    target.itemMoreFl = null;
    target.itemMoreTv = null;
    target.itemCloudFl = null;
    target.itemCloudTv = null;
    target.itemOfflineFl = null;
    target.itemOfflineTv = null;
    target.itemOfflineBtn = null;
    target.itemOfflineTimeTv = null;
    target.itemFunc1Ll = null;
    target.itemFunc1Tv = null;
    target.share_iv = null;
    target.itemFuncChargeLl = null;
    target.itemFuncChargeTv = null;
    target.charge_iv = null;
    target.itemFunc2Ll = null;
    target.itemFunc2Tv = null;
    target.message_iv = null;
    target.itemFunc2IndicateTv = null;
    target.itemFunc3Ll = null;
    target.playback_iv = null;
    target.itemFunc3Tv = null;
    target.itemFunc4Fl = null;
    target.setting_iv = null;
    target.itemFunc4Tv = null;

    // Each listener is removed before its reference is dropped. The anonymous listeners hold the
    // holder, so one left attached would keep the holder reachable from its view.
    view2131494183.setOnClickListener(null);
    view2131494183 = null;
    view2131494104.setOnClickListener(null);
    view2131494104 = null;
    view2131494206.setOnClickListener(null);
    view2131494206 = null;
    view2131494144.setOnClickListener(null);
    view2131494144 = null;
    view2131494153.setOnClickListener(null);
    view2131494153 = null;
    view2131494147.setOnClickListener(null);
    view2131494147 = null;
    view2131494149.setOnClickListener(null);
    view2131494149 = null;
    view2131494151.setOnClickListener(null);
    view2131494151 = null;
  }
}
