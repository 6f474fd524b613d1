/*
 * Connects a CardViewNVRHelper holder to the views of one inflated item and sends that item's
 * clicks back to the holder. The constructor finds each view by id under source and stores it in
 * the matching holder field. For the nine clickable views it also keeps its own reference and
 * installs a listener that calls one holder handler. unbind undoes all of this (it clears the
 * holder fields and detaches the nine listeners) and may run only once, because a second call
 * throws.
 */
package com.bravora.modulemain.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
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

/**
 * target stays non-null from construction until unbind; a null target is the only sign that unbind
 * has already run.
 */
public class DeviceRecyclerAdapter$CardViewNVRHelper_ViewBinding implements Unbinder {
  private DeviceRecyclerAdapter.CardViewNVRHelper target;

  /**
   * This field and the eight like it hold the views that received click listeners, so unbind can
   * detach them; each is written once in the constructor and nulled in unbind.
   */
  private View view2131494099;

  private View view2131494183;

  private View view2131494104;

  private View view2131494206;

  private View view2131494144;

  private View view2131494147;

  private View view2131494149;

  private View view2131494151;

  private View view2131495469;

  /**
   * Call this on the UI thread, with source as the item's root view. A required lookup throws
   * IllegalStateException whose message carries the description, such as "field 'itemNameTv'",
   * when the id is absent or the view is not the requested class, so the layout must contain every
   * required id.
   */
  @UiThread
  public DeviceRecyclerAdapter$CardViewNVRHelper_ViewBinding(final DeviceRecyclerAdapter.CardViewNVRHelper target,
      View source) {
    this.target = target;

    // view is reused for each clickable lookup: the view is fetched untyped, cast into the holder
    // field, saved in a View field of this binding and then given its listener.
    View view;
    target.itemNameTv = Utils.findRequiredViewAsType(source, R.id.item_name_tv, "field 'itemNameTv'", TextView.class);
    target.itemStateTv = Utils.findRequiredViewAsType(source, R.id.item_state_tv, "field 'itemStateTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_card_view, "field 'itemCardView' and method 'onClickBg'");
    target.itemCardView = Utils.castView(view, R.id.item_card_view, "field 'itemCardView'", CardView.class);
    view2131494099 = view;
    // The anonymous listener captures the final target, so the card view keeps the holder
    // reachable until unbind clears the listener. The debouncing base class drops a click that
    // arrives before its posted re-enable from the previous click has run, and only then calls
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBg(v);
      }
    });
    target.itemPlayIv = Utils.findRequiredViewAsType(source, R.id.item_play_iv, "field 'itemPlayIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.item_more_fl, "field 'itemMoreFl' and method 'onClickMore'");
    target.itemMoreFl = Utils.castView(view, R.id.item_more_fl, "field 'itemMoreFl'", FrameLayout.class);
    view2131494183 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickMore(v);
      }
    });
    target.itemMoreTv = Utils.findRequiredViewAsType(source, R.id.item_more_tv, "field 'itemMoreTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_cloud_fl, "field 'itemCloudFl' and method 'onClickCloud'");
    target.itemCloudFl = Utils.castView(view, R.id.item_cloud_fl, "field 'itemCloudFl'", FrameLayout.class);
    view2131494104 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCloud(v);
      }
    });
    target.itemCloudTv = Utils.findRequiredViewAsType(source, R.id.item_cloud_tv, "field 'itemCloudTv'", TextView.class);
    target.itemNetworkTipIv = Utils.findRequiredViewAsType(source, R.id.item_network_tip_iv, "field 'itemNetworkTipIv'", ImageView.class);
    // Optional lookup: if the layout has no item_eseeid_tv, this field is left null instead of
    // throwing, so the holder must null-check itemEseeidName before using it.
    target.itemEseeidName = Utils.findOptionalViewAsType(source, R.id.item_eseeid_tv, "field 'itemEseeidName'", TextView.class);
    target.itemOfflineFl = Utils.findRequiredViewAsType(source, R.id.item_offline_fl, "field 'itemOfflineFl'", FrameLayout.class);
    target.itemOfflineTv = Utils.findRequiredViewAsType(source, R.id.item_offline_tv, "field 'itemOfflineTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_offline_btn, "field 'itemOfflineBtn' and method 'onClickOfflineHelp'");
    target.itemOfflineBtn = Utils.castView(view, R.id.item_offline_btn, "field 'itemOfflineBtn'", Button.class);
    view2131494206 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickOfflineHelp(v);
      }
    });
    target.itemOfflineTimeTv = Utils.findRequiredViewAsType(source, R.id.item_offline_time_tv, "field 'itemOfflineTimeTv'", TextView.class);
    // Function slots 1 to 4 each pair a required clickable container with a label looked up
    // optionally; a missing container aborts binding, while a missing label only leaves its field
    // null.
    view = Utils.findRequiredView(source, R.id.item_function_1_ll, "method 'onClickFunction1'");
    target.itemFunc1Ll = Utils.castView(view, R.id.item_function_1_ll, "field 'itemFunc1Ll'", LinearLayout.class);
    view2131494144 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickFunction1(v);
      }
    });
    target.itemFunc1Tv = Utils.findOptionalViewAsType(source, R.id.item_function_1_tv, "field 'itemFunc1Tv'", ScrollTextView.class);
    view = Utils.findRequiredView(source, R.id.item_function_2_ll, "method 'onClickFunction2'");
    target.itemFunc2Ll = Utils.castView(view, R.id.item_function_2_ll, "field 'itemFunc2Ll'", LinearLayout.class);
    view2131494147 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickFunction2(v);
      }
    });
    target.itemFunc2Tv = Utils.findOptionalViewAsType(source, R.id.item_function_2_tv, "field 'itemFunc2Tv'", ScrollTextView.class);
    // The indicator beside slot 2 is optional as well and may stay null.
    target.itemFunc2IndicateTv = Utils.findOptionalViewAsType(source, R.id.item_function_2_indicate_tv, "field 'itemFunc2IndicateTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_function_3_ll, "method 'onClickFunction3'");
    target.itemFunc3Ll = Utils.castView(view, R.id.item_function_3_ll, "field 'itemFunc3Ll'", LinearLayout.class);
    view2131494149 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickFunction3(v);
      }
    });
    target.itemFunc3Tv = Utils.findOptionalViewAsType(source, R.id.item_function_3_tv, "field 'itemFunc3Tv'", ScrollTextView.class);
    view = Utils.findRequiredView(source, R.id.item_function_4_fl, "method 'onClickFunction4'");
    target.itemFunc4Fl = Utils.castView(view, R.id.item_function_4_fl, "field 'itemFunc4Fl'", FrameLayout.class);
    view2131494151 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickFunction4(v);
      }
    });
    target.itemFunc4Tv = Utils.findOptionalViewAsType(source, R.id.item_function_4_tv, "field 'itemFunc4Tv'", ScrollTextView.class);
    // A tap on the update-fail layout goes to onClickUpdateFailIv; the layout itself is also kept
    // in updateFailLayout for the holder to show or hide.
    view = Utils.findRequiredView(source, R.id.update_fail_layout, "field 'updateFailLayout' and method 'onClickUpdateFailIv'");
    target.updateFailLayout = Utils.castView(view, R.id.update_fail_layout, "field 'updateFailLayout'", LinearLayout.class);
    view2131495469 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickUpdateFailIv(v);
      }
    });
    target.updateFailTv = Utils.findRequiredViewAsType(source, R.id.update_fail_tv, "field 'updateFailTv'", TextView.class);
  }

  /**
   * Overrides must call super.unbind(). The target is copied to a local and the field is nulled
   * first, so a repeated call hits the guard and throws IllegalStateException instead of clearing
   * twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    DeviceRecyclerAdapter.CardViewNVRHelper target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every holder field releases the item views from the holder; optional fields that
    // were already null are simply set to null again.
    target.itemNameTv = null;
    target.itemStateTv = null;
    target.itemCardView = null;
    target.itemPlayIv = null;
    target.itemMoreFl = null;
    target.itemMoreTv = null;
    target.itemCloudFl = null;
    target.itemCloudTv = null;
    target.itemNetworkTipIv = null;
    target.itemEseeidName = null;
    target.itemOfflineFl = null;
    target.itemOfflineTv = null;
    target.itemOfflineBtn = null;
    target.itemOfflineTimeTv = null;
    target.itemFunc1Ll = null;
    target.itemFunc1Tv = null;
    target.itemFunc2Ll = null;
    target.itemFunc2Tv = null;
    target.itemFunc2IndicateTv = null;
    target.itemFunc3Ll = null;
    target.itemFunc3Tv = null;
    target.itemFunc4Fl = null;
    target.itemFunc4Tv = null;
    target.updateFailLayout = null;
    target.updateFailTv = null;

    // Clearing each listener breaks the link from view to holder that the captured target created.
    // All nine fields are set whenever the constructor returns, so no null check is needed here.
    view2131494099.setOnClickListener(null);
    view2131494099 = null;
    view2131494183.setOnClickListener(null);
    view2131494183 = null;
    view2131494104.setOnClickListener(null);
    view2131494104 = null;
    view2131494206.setOnClickListener(null);
    view2131494206 = null;
    view2131494144.setOnClickListener(null);
    view2131494144 = null;
    view2131494147.setOnClickListener(null);
    view2131494147 = null;
    view2131494149.setOnClickListener(null);
    view2131494149 = null;
    view2131494151.setOnClickListener(null);
    view2131494151 = null;
    view2131495469.setOnClickListener(null);
    view2131495469 = null;
  }
}
