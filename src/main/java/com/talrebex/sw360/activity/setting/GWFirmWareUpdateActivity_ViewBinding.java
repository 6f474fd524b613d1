/*
 * Wires the firmware-update screen's views to the activity. The update button gets a click
 * listener that forwards to onClickUpdate. Four lists of five views each are filled in the order
 * nvr, channel one, two, three and four, so the same position in every list belongs to the same
 * row. unbind clears the lists and the listener, and a second call throws IllegalStateException
 * because target is cleared first.
 */
package com.talrebex.sw360.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrebex.sw360.R;
import com.talrebex.sw360.widget.UpdateProgressBar;

public class GWFirmWareUpdateActivity_ViewBinding implements Unbinder {
  private GWFirmWareUpdateActivity target;

  private View mFirmwareUpdateTvView;

  @UiThread
  public GWFirmWareUpdateActivity_ViewBinding(GWFirmWareUpdateActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's content can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GWFirmWareUpdateActivity_ViewBinding(final GWFirmWareUpdateActivity target, View source) {
    this.target = target;

    View view;
    // The button is the only view with a listener, so it is the only view kept here for unbind.
    view = Utils.findRequiredView(source, R.id.firmware_update_tv, "method 'onClickUpdate'");
    mFirmwareUpdateTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUpdate(p0);
      }
    });
    // List order sets the row index: position 0 is the nvr row, and updateNVRUI compares positions
    // with the device index from the status reply.
    target.mListTitleTv = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.nvr_tv, "field 'mListTitleTv'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.channel_one_tv, "field 'mListTitleTv'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.channel_two_tv, "field 'mListTitleTv'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.channel_three_tv, "field 'mListTitleTv'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.channel_four_tv, "field 'mListTitleTv'", TextView.class));
    target.mListUpdateTv = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.nvr_update_tv, "field 'mListUpdateTv'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.channel_one_update_tv, "field 'mListUpdateTv'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.channel_two_update_tv, "field 'mListUpdateTv'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.channel_three_update_tv, "field 'mListUpdateTv'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.channel_four_update_tv, "field 'mListUpdateTv'", TextView.class));
    target.mListIv = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.nvr_update_iv, "field 'mListIv'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.channel_one_update_iv, "field 'mListIv'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.channel_two_update_iv, "field 'mListIv'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.channel_three_update_iv, "field 'mListIv'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.channel_four_update_iv, "field 'mListIv'", ImageView.class));
    // The progress bars follow the same order as the other three lists, so setProgress on position
    // i moves row i's bar.
    target.mListPb = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.nvr_pb, "field 'mListPb'", UpdateProgressBar.class), 
        Utils.findRequiredViewAsType(source, R.id.channel_one_pb, "field 'mListPb'", UpdateProgressBar.class), 
        Utils.findRequiredViewAsType(source, R.id.channel_two_pb, "field 'mListPb'", UpdateProgressBar.class), 
        Utils.findRequiredViewAsType(source, R.id.channel_three_pb, "field 'mListPb'", UpdateProgressBar.class), 
        Utils.findRequiredViewAsType(source, R.id.channel_four_pd, "field 'mListPb'", UpdateProgressBar.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    GWFirmWareUpdateActivity target = this.target;
    // Checked before anything is cleared, so a repeated unbind fails at once instead of calling
    // setOnClickListener on a null field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListTitleTv = null;
    target.mListUpdateTv = null;
    target.mListIv = null;
    target.mListPb = null;

    // Removing the listener drops the anonymous listener, which references the activity, before
    // the view reference is cleared.
    mFirmwareUpdateTvView.setOnClickListener(null);
    mFirmwareUpdateTvView = null;
  }
}
