/*
 * Binds NetWorkMapActivity's widgets and click handlers to the views of a given root, and releases
 * them again. The constructor looks up each required view by its R.id, casts it into the matching
 * activity field, and gives the twelve clickable ones a debouncing listener that calls an activity
 * method. Those twelve views are also kept in fields of their own so that unbind can detach their
 * listeners. The constructor must run before the activity touches any bound field. unbind may run
 * only once, because it clears the shared target reference that both phases depend on.
 */
package com.bravora.modulemain.activity.networkmap;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.bravora.commonutils.weight.JARecyclerView;
import com.bravora.modulemain.R;
import com.bravora.modulemain.widget.NoMapDataLayout;

/**
 * Holds the link between one NetWorkMapActivity and its bound views from construction until
 * unbind.
 */
public class NetWorkMapActivity_ViewBinding implements Unbinder {
  /**
   * A null value here means the bindings are already cleared, and unbind checks it as its guard
   * against a second call.
   */
  private NetWorkMapActivity target;

  /**
   * Each view7f… field keeps one clickable view so unbind can remove the listener it was given;
   * the twelve fields match the twelve setOnClickListener calls in the constructor.
   */
  private View view7f090506;

  private View view7f090484;

  private View view7f0905eb;

  private View view7f0903a9;

  private View view7f0906ef;

  private View view7f090704;

  private View view7f090705;

  private View view7f090706;

  private View view7f090707;

  private View view7f090708;

  private View view7f090709;

  private View view7f09070a;

  /**
   * Uses the window's decor view as the root, so the lookups search the whole activity layout;
   * setContentView must have run first or the required lookups fail.
   */
  @UiThread
  public NetWorkMapActivity_ViewBinding(NetWorkMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup goes through ButterKnife's required-view helpers, which throw with the quoted
   * description if the id is absent or the view is of another type, so a layout change surfaces
   * here rather than as a later null.
   */
  @UiThread
  public NetWorkMapActivity_ViewBinding(final NetWorkMapActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views follow a fixed pattern: find, cast into the field, remember the view, then
    // attach the listener; dropping the remember step would leave unbind unable to detach that
    // listener.
    view = Utils.findRequiredView(source, R.id.common_title_map_fl, "field 'titleRightFl' and method 'onClickEdit'");
    target.titleRightFl = Utils.castView(view, R.id.common_title_map_fl, "field 'titleRightFl'", FrameLayout.class);
    view7f090506 = view;
    // The debouncing listener collapses rapid repeated taps, so a double tap on the title frame
    // does not call onClickEdit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEdit();
      }
    });
    // The title icons are bound without listeners; taps on them reach the handlers of the
    // surrounding frames.
    target.titleRightIv = Utils.findRequiredViewAsType(source, R.id.common_title_map_iv, "field 'titleRightIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.common_title_back_fl, "field 'backFl' and method 'onClickBack'");
    target.backFl = Utils.castView(view, R.id.common_title_back_fl, "field 'backFl'", FrameLayout.class);
    view7f090484 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    target.commonTitleBackIv = Utils.findRequiredViewAsType(source, R.id.common_title_back_iv, "field 'commonTitleBackIv'", ImageView.class);
    // The map, list and bottom sheet are plain field bindings; the activity drives them itself.
    target.mBmapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mBmapView'", MapView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", JARecyclerView.class);
    target.bottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'bottomSheet'", RelativeLayout.class);
    // Provider search and city search each get their own handler.
    view = Utils.findRequiredView(source, R.id.search_provider_iv, "field 'searchProviderIv' and method 'onSearchProviderData'");
    target.searchProviderIv = Utils.castView(view, R.id.search_provider_iv, "field 'searchProviderIv'", ImageView.class);
    view7f0905eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchProviderData();
      }
    });
    target.registeredLeftTv = Utils.findRequiredViewAsType(source, R.id.registered_left_tv, "field 'registeredLeftTv'", TextView.class);
    target.registeredIv = Utils.findRequiredViewAsType(source, R.id.registered_iv, "field 'registeredIv'", ImageView.class);
    target.goRegestIv = Utils.findRequiredViewAsType(source, R.id.go_regest_iv, "field 'goRegestIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.search_city_ll, "field 'searchCityLl' and method 'onSearchCity'");
    target.searchCityLl = Utils.castView(view, R.id.search_city_ll, "field 'searchCityLl'", LinearLayout.class);
    view7f0903a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchCity();
      }
    });
    target.curCityNameTv = Utils.findRequiredViewAsType(source, R.id.cur_city_name_tv, "field 'curCityNameTv'", TextView.class);
    target.serviceProviderListLl = Utils.findRequiredViewAsType(source, R.id.service_provider_list_ll, "field 'serviceProviderListLl'", LinearLayout.class);
    // The cast to NoMapDataLayout fails if the layout declares nodata_ll as any other type.
    target.nodataLl = Utils.findRequiredViewAsType(source, R.id.nodata_ll, "field 'nodataLl'", NoMapDataLayout.class);
    // The registration row forwards to onClickGoRegest, while goRegestIv above only gets a field
    // binding.
    view = Utils.findRequiredView(source, R.id.go_regist_ll, "field 'goRegistLl' and method 'onClickGoRegest'");
    target.goRegistLl = Utils.castView(view, R.id.go_regist_ll, "field 'goRegistLl'", LinearLayout.class);
    view7f0906ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGoRegest();
      }
    });
    // The zoom in, zoom out and location controls each call a separate activity method, so the map
    // controls can be changed independently.
    view = Utils.findRequiredView(source, R.id.zoom_in_iv, "field 'zoomInIv' and method 'onClickZoomIn'");
    target.zoomInIv = Utils.castView(view, R.id.zoom_in_iv, "field 'zoomInIv'", ImageView.class);
    view7f090704 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickZoomIn();
      }
    });
    view = Utils.findRequiredView(source, R.id.zoom_out_iv, "field 'zoomOutIv' and method 'onClickZoomOut'");
    target.zoomOutIv = Utils.castView(view, R.id.zoom_out_iv, "field 'zoomOutIv'", ImageView.class);
    view7f090705 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickZoomOut();
      }
    });
    view = Utils.findRequiredView(source, R.id.location_iv, "field 'locationIv' and method 'onClickLocation'");
    target.locationIv = Utils.castView(view, R.id.location_iv, "field 'locationIv'", ImageView.class);
    view7f090706 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLocation();
      }
    });
    // pullIv is only bound as a field; taps on the pull area go through pullLl to onClickBehavior.
    target.pullIv = Utils.findRequiredViewAsType(source, R.id.pull_iv, "field 'pullIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.pull_ll, "field 'pullLl' and method 'onClickBehavior'");
    target.pullLl = Utils.castView(view, R.id.pull_ll, "field 'pullLl'", LinearLayout.class);
    view7f090707 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBehavior();
      }
    });
    target.nodataTv = Utils.findRequiredViewAsType(source, R.id.nodata_tv, "field 'nodataTv'", TextView.class);
    target.contactTv = Utils.findRequiredViewAsType(source, R.id.contact_tv, "field 'contactTv'", TextView.class);
    target.phoneTotleTitleTv = Utils.findRequiredViewAsType(source, R.id.phone_totle_title_tv, "field 'phoneTotleTitleTv'", TextView.class);
    // Of the three phone rows, only the number views get click handlers; the title views next to
    // them stay plain text fields.
    view = Utils.findRequiredView(source, R.id.phone_totle_tv, "field 'phoneTotleTv' and method 'onClickPhoneTotle'");
    target.phoneTotleTv = Utils.castView(view, R.id.phone_totle_tv, "field 'phoneTotleTv'", TextView.class);
    view7f090708 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPhoneTotle();
      }
    });
    target.phoneSupportTitleTv = Utils.findRequiredViewAsType(source, R.id.phone_support_title_tv, "field 'phoneSupportTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.phone_support_tv, "field 'phoneSupportTv' and method 'onClickPhoneSupport'");
    target.phoneSupportTv = Utils.castView(view, R.id.phone_support_tv, "field 'phoneSupportTv'", TextView.class);
    view7f090709 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPhoneSupport();
      }
    });
    target.phoneBusinessTitleTv = Utils.findRequiredViewAsType(source, R.id.phone_business_title_tv, "field 'phoneBusinessTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.phone_business_tv, "field 'phoneBusinessTv' and method 'onClickPhoneBusiness'");
    target.phoneBusinessTv = Utils.castView(view, R.id.phone_business_tv, "field 'phoneBusinessTv'", TextView.class);
    view7f09070a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPhoneBusiness();
      }
    });
    // Once this line runs, all thirty target fields are non-null and all twelve listeners are
    // attached.
    target.mContactSv = Utils.findRequiredViewAsType(source, R.id.contact_sv, "field 'mContactSv'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is cleared before any other work, so a
    // repeated unbind throws IllegalStateException instead of touching views again.
    NetWorkMapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field stops the activity from holding its views after unbinding.
    target.titleRightFl = null;
    target.titleRightIv = null;
    target.backFl = null;
    target.commonTitleBackIv = null;
    target.mBmapView = null;
    target.mRecyclerView = null;
    target.bottomSheet = null;
    target.searchProviderIv = null;
    target.registeredLeftTv = null;
    target.registeredIv = null;
    target.goRegestIv = null;
    target.searchCityLl = null;
    target.curCityNameTv = null;
    target.serviceProviderListLl = null;
    target.nodataLl = null;
    target.goRegistLl = null;
    target.zoomInIv = null;
    target.zoomOutIv = null;
    target.locationIv = null;
    target.pullIv = null;
    target.pullLl = null;
    target.nodataTv = null;
    target.contactTv = null;
    target.phoneTotleTitleTv = null;
    target.phoneTotleTv = null;
    target.phoneSupportTitleTv = null;
    target.phoneSupportTv = null;
    target.phoneBusinessTitleTv = null;
    target.phoneBusinessTv = null;
    target.mContactSv = null;

    // Each listener is an anonymous class that captures the target, so removing it from the view
    // releases that reference; the view field is then cleared as well.
    view7f090506.setOnClickListener(null);
    view7f090506 = null;
    view7f090484.setOnClickListener(null);
    view7f090484 = null;
    view7f0905eb.setOnClickListener(null);
    view7f0905eb = null;
    view7f0903a9.setOnClickListener(null);
    view7f0903a9 = null;
    view7f0906ef.setOnClickListener(null);
    view7f0906ef = null;
    view7f090704.setOnClickListener(null);
    view7f090704 = null;
    view7f090705.setOnClickListener(null);
    view7f090705 = null;
    view7f090706.setOnClickListener(null);
    view7f090706 = null;
    view7f090707.setOnClickListener(null);
    view7f090707 = null;
    view7f090708.setOnClickListener(null);
    view7f090708 = null;
    view7f090709.setOnClickListener(null);
    view7f090709 = null;
    view7f09070a.setOnClickListener(null);
    view7f09070a = null;
  }
}
