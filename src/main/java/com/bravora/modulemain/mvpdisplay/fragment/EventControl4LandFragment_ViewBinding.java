/*
 * Binds a landscape playback panel's two event lists, thumbnail list, date-time bar, time-bar
 * container and seek icon to a fragment's fields, and sends clicks on the seek icon to the
 * fragment. unbind nulls those fields and removes that one click listener, and it may run only
 * once.
 */
package com.bravora.modulemain.mvpdisplay.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.commonutils.weight.JARecyclerView;
import com.bravora.modulemain.R;
import com.bravora.modulemain.widget.DateTimeBarViewV3;

public class EventControl4LandFragment_ViewBinding implements Unbinder {
  private EventControl4LandFragment target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  private View playbackTimeSeekLandIvView;

  @UiThread
  public EventControl4LandFragment_ViewBinding(final EventControl4LandFragment target, View source) {
    this.target = target;

    View view;
    target.mPlaybackRecordThumbnailLandRv = Utils.findRequiredViewAsType(source, R.id.playback_record_thumbnail_land_rv, "field 'mPlaybackRecordThumbnailLandRv'", JARecyclerView.class);
    target.mDateTimeBar = Utils.findRequiredViewAsType(source, R.id.playback_time_land_dtv, "field 'mDateTimeBar'", DateTimeBarViewV3.class);
    // The lookup fails with IllegalStateException if the id is absent; the same view is then cast
    // to ImageView for the field and given the handler.
    view = Utils.findRequiredView(source, R.id.playback_time_seek_land_iv, "field 'mPlaybackTimeSeekLandIv' and method 'onTimebarSeekerClicked'");
    target.mPlaybackTimeSeekLandIv = Utils.castView(view, R.id.playback_time_seek_land_iv, "field 'mPlaybackTimeSeekLandIv'", ImageView.class);
    playbackTimeSeekLandIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The handler receives the clicked view, which is the icon stored in
        // mPlaybackTimeSeekLandIv; debouncing drops rapid repeat clicks.
        target.onTimebarSeekerClicked(clickedView);
      }
    });
    target.mDisplayFunctionEventControlLandRv = Utils.findRequiredViewAsType(source, R.id.display_function_event_control_land_rv, "field 'mDisplayFunctionEventControlLandRv'", JARecyclerView.class);
    target.mDisplayFunctionEventControl2LandRv = Utils.findRequiredViewAsType(source, R.id.display_function_event_control2_land_rv, "field 'mDisplayFunctionEventControl2LandRv'", JARecyclerView.class);
    target.mDisplayPlaybackTimeBarFl = Utils.findRequiredViewAsType(source, R.id.playback_time_fl, "field 'mDisplayPlaybackTimeBarFl'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventControl4LandFragment target = this.target;
    // A repeated unbind is rejected because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPlaybackRecordThumbnailLandRv = null;
    target.mDateTimeBar = null;
    target.mPlaybackTimeSeekLandIv = null;
    target.mDisplayFunctionEventControlLandRv = null;
    target.mDisplayFunctionEventControl2LandRv = null;
    target.mDisplayPlaybackTimeBarFl = null;

    // Removing the listener drops its captured reference to the fragment.
    playbackTimeSeekLandIvView.setOnClickListener(null);
    playbackTimeSeekLandIvView = null;
  }
}
