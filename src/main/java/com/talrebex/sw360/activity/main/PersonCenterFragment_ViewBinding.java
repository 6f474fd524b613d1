/*
 * Connects PersonCenterFragment to its inflated layout. The constructor looks up each required
 * view by id, casts it into the fragment's fields, and attaches click listeners that call the
 * fragment's handlers. Views that carry a listener are also kept in this object's own fields, so
 * unbind can detach those listeners as well as null the fragment's fields. Construction belongs on
 * the UI thread, and unbind works only once.
 */
package com.talrebex.sw360.activity.main;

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

import com.talrebex.commonui.widget.imageview.CircleImageView;
import com.talrebex.sw360.R;

public class PersonCenterFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; null marks the bindings as already
   * released.
   */
  private PersonCenterFragment target;

  /**
   * Each of these view fields holds one view that got a click listener, kept only so unbind can
   * remove it.
   */
  private View view2131296732;

  private View view2131296750;

  private View view2131296753;

  private View view2131296751;

  private View view2131296752;

  private View view2131296749;

  private View view2131296754;

  @UiThread
  public PersonCenterFragment_ViewBinding(PersonCenterFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The
    // description string goes into that error.
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.hello_username_tv, "field 'userNameTv'", TextView.class);
    target.lastLoginDayTv = Utils.findRequiredViewAsType(source, R.id.last_login_time_day_tv, "field 'lastLoginDayTv'", TextView.class);
    target.lastLoginHourTv = Utils.findRequiredViewAsType(source, R.id.last_login_time_hour_tv, "field 'lastLoginHourTv'", TextView.class);
    target.mCurrentVersionTv = Utils.findRequiredViewAsType(source, R.id.current_version_tv, "field 'mCurrentVersionTv'", TextView.class);
    target.mNewVersionTv = Utils.findRequiredViewAsType(source, R.id.new_version_tv, "field 'mNewVersionTv'", TextView.class);
    target.mVersionNextTv = Utils.findRequiredViewAsType(source, R.id.version_next_iv, "field 'mVersionNextTv'", ImageView.class);
    target.mHeadIv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'mHeadIv'", CircleImageView.class);
    View view;
    // The share entry is both a bound field and a click target, so it is found once, cast for the
    // field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.share_manager_ll, "field 'mShareManagerLl' and method 'onShareClicked'");
    target.mShareManagerLl = Utils.castView(view, R.id.share_manager_ll, "field 'mShareManagerLl'", LinearLayout.class);
    view2131296732 = view;
    // The listener calls the constructor's captured target parameter, not this.target, so clearing
    // this.target alone would not stop it; unbind also detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onShareClicked();
      }
    });
    target.mRedCircleIv = Utils.findRequiredViewAsType(source, R.id.red_circle_iv, "field 'mRedCircleIv'", ImageView.class);
    // The cloud-storage entry is likewise both a field and a click target; its handler receives
    // the clicked view.
    view = Utils.findRequiredView(source, R.id.start_cloud_storage_ll, "field 'mCloudSaveFl' and method 'onClickCloudStorage'");
    target.mCloudSaveFl = Utils.castView(view, R.id.start_cloud_storage_ll, "field 'mCloudSaveFl'", FrameLayout.class);
    view2131296750 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickCloudStorage(clickedView);
      }
    });
    target.mAlarmRedCircleIv = Utils.findRequiredViewAsType(source, R.id.alert_red_circle_iv, "field 'mAlarmRedCircleIv'", ImageView.class);
    target.mAlarmNextIv = Utils.findRequiredViewAsType(source, R.id.alert_next_iv, "field 'mAlarmNextIv'", ImageView.class);
    // The remaining entries are click-only: the fragment has no field for them, so each view is
    // kept only here.
    view = Utils.findRequiredView(source, R.id.start_personal_information_ll, "method 'onClickPersonInformation'");
    view2131296753 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickPersonInformation(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_help_ll, "method 'onClickHelp'");
    view2131296751 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickHelp(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_local_resource_fl, "method 'onClickLocalResource'");
    view2131296752 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickLocalResource(clickedView);
      }
    });
    // onAlertClicked and onSettingClicked take no arguments, so the clicked view is not passed on.
    view = Utils.findRequiredView(source, R.id.start_alert_message_ll, "method 'onAlertClicked'");
    view2131296749 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAlertClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.start_setting_ll, "method 'onSettingClicked'");
    view2131296754 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSettingClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before this.target is cleared, so the fields below can still
    // be nulled while this object already reports itself unbound.
    PersonCenterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every fragment field the constructor set is nulled, so the fragment keeps no view references
    // after unbind.
    target.userNameTv = null;
    target.lastLoginDayTv = null;
    target.lastLoginHourTv = null;
    target.mCurrentVersionTv = null;
    target.mNewVersionTv = null;
    target.mVersionNextTv = null;
    target.mHeadIv = null;
    target.mShareManagerLl = null;
    target.mRedCircleIv = null;
    target.mCloudSaveFl = null;
    target.mAlarmRedCircleIv = null;
    target.mAlarmNextIv = null;

    // Removing each listener drops its reference to the fragment, and the stored view is then
    // released.
    view2131296732.setOnClickListener(null);
    view2131296732 = null;
    view2131296750.setOnClickListener(null);
    view2131296750 = null;
    view2131296753.setOnClickListener(null);
    view2131296753 = null;
    view2131296751.setOnClickListener(null);
    view2131296751 = null;
    view2131296752.setOnClickListener(null);
    view2131296752 = null;
    view2131296749.setOnClickListener(null);
    view2131296749 = null;
    view2131296754.setOnClickListener(null);
    view2131296754 = null;
  }
}
