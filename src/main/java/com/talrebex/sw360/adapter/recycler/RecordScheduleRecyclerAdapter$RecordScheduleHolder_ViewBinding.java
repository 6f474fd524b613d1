/*
 * Wires one schedule row's views to a RecordScheduleRecyclerAdapter.RecordScheduleHolder and later
 * undoes that wiring. The constructor looks up each view by id inside the row's root and casts it.
 * It stores each view in the matching holder field. For eleven of the views it also installs a
 * click listener that forwards to a holder method: the delete button to onDeleteClicked, the from
 * and to texts to onFormOrToClicked, the seven day texts to onDayClicked and the add row to
 * onAddClicked. unbind reverses all of this and may succeed only once per instance.
 */
package com.talrebex.sw360.adapter.recycler;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrebex.sw360.R;

/**
 * Implements Butter Knife's Unbinder; between construction and unbind the instance holds the
 * holder and every view that received a listener.
 */
public class RecordScheduleRecyclerAdapter$RecordScheduleHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. unbind sets it to null, which is how a second unbind call
   * is detected.
   */
  private RecordScheduleRecyclerAdapter.RecordScheduleHolder target;

  /**
   * Each of these View fields keeps the view that received a click listener, so unbind can detach
   * that listener after the holder's typed field has been cleared.
   */
  private View itemDeleteIvView;

  private View itemFromTvView;

  private View itemToTvView;

  private View itemSunTvView;

  private View itemMonTvView;

  private View itemTueTvView;

  private View itemWedTvView;

  private View itemThuTvView;

  private View itemFriTvView;

  private View itemSatTvView;

  private View itemAddLlView;

  @UiThread
  public RecordScheduleRecyclerAdapter$RecordScheduleHolder_ViewBinding(RecordScheduleRecyclerAdapter.RecordScheduleHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the quoted field when the id is missing
    // from source or the view is not of the given class; these two views get no listener.
    target.itemScheduleLl = Utils.findRequiredViewAsType(source, R.id.item_schedule_ll, "field 'itemScheduleLl'", LinearLayout.class);
    target.itemTopTv = Utils.findRequiredViewAsType(source, R.id.item_top_tv, "field 'itemTopTv'", TextView.class);
    // Lookup and cast are done separately because the same view is needed both for the typed field
    // and as the owner of the listener; the description names the field and the method for error
    // messages.
    view = Utils.findRequiredView(source, R.id.item_delete_iv, "field 'itemDeleteIv' and method 'onDeleteClicked'");
    target.itemDeleteIv = Utils.castView(view, R.id.item_delete_iv, "field 'itemDeleteIv'", ImageButton.class);
    itemDeleteIvView = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable step runs on the main
    // thread, which damps rapid double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onDeleteClicked takes no argument, so the clicked view is not passed on here, unlike the
        // other forwards.
        target.onDeleteClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.item_from_tv, "field 'itemFromTv' and method 'onFormOrToClicked'");
    target.itemFromTv = Utils.castView(view, R.id.item_from_tv, "field 'itemFromTv'", TextView.class);
    itemFromTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // From and to share one handler, which tells them apart by the id of p0.
        target.onFormOrToClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_to_tv, "field 'itemToTv' and method 'onFormOrToClicked'");
    target.itemToTv = Utils.castView(view, R.id.item_to_tv, "field 'itemToTv'", TextView.class);
    itemToTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFormOrToClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_sun_tv, "field 'itemSunTv' and method 'onDayClicked'");
    target.itemSunTv = Utils.castView(view, R.id.item_sun_tv, "field 'itemSunTv'", TextView.class);
    itemSunTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven day views share onDayClicked, which maps the clicked view's id to a day index.
        target.onDayClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_mon_tv, "field 'itemMonTv' and method 'onDayClicked'");
    target.itemMonTv = Utils.castView(view, R.id.item_mon_tv, "field 'itemMonTv'", TextView.class);
    itemMonTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDayClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_tue_tv, "field 'itemTueTv' and method 'onDayClicked'");
    target.itemTueTv = Utils.castView(view, R.id.item_tue_tv, "field 'itemTueTv'", TextView.class);
    itemTueTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDayClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_wed_tv, "field 'itemWedTv' and method 'onDayClicked'");
    target.itemWedTv = Utils.castView(view, R.id.item_wed_tv, "field 'itemWedTv'", TextView.class);
    itemWedTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDayClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_thu_tv, "field 'itemThuTv' and method 'onDayClicked'");
    target.itemThuTv = Utils.castView(view, R.id.item_thu_tv, "field 'itemThuTv'", TextView.class);
    itemThuTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDayClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_fri_tv, "field 'itemFriTv' and method 'onDayClicked'");
    target.itemFriTv = Utils.castView(view, R.id.item_fri_tv, "field 'itemFriTv'", TextView.class);
    itemFriTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDayClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_sat_tv, "field 'itemSatTv' and method 'onDayClicked'");
    target.itemSatTv = Utils.castView(view, R.id.item_sat_tv, "field 'itemSatTv'", TextView.class);
    itemSatTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDayClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_add_ll, "field 'itemAddLl' and method 'onAddClicked'");
    target.itemAddLl = Utils.castView(view, R.id.item_add_ll, "field 'itemAddLl'", LinearLayout.class);
    itemAddLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The add row passes its view on, and the holder hands that view to the adapter's add
        // listener.
        target.onAddClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordScheduleRecyclerAdapter.RecordScheduleHolder target = this.target;
    // Guards against a repeated unbind: target is cleared on the next line, so a second call finds
    // null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the holder's fields drops its references to the row views.
    target.itemScheduleLl = null;
    target.itemTopTv = null;
    target.itemDeleteIv = null;
    target.itemFromTv = null;
    target.itemToTv = null;
    target.itemSunTv = null;
    target.itemMonTv = null;
    target.itemTueTv = null;
    target.itemWedTv = null;
    target.itemThuTv = null;
    target.itemFriTv = null;
    target.itemSatTv = null;
    target.itemAddLl = null;

    // Detaching each listener removes the anonymous class that captured target, so the views no
    // longer reach the holder; the stored view is then released.
    itemDeleteIvView.setOnClickListener(null);
    itemDeleteIvView = null;
    itemFromTvView.setOnClickListener(null);
    itemFromTvView = null;
    itemToTvView.setOnClickListener(null);
    itemToTvView = null;
    itemSunTvView.setOnClickListener(null);
    itemSunTvView = null;
    itemMonTvView.setOnClickListener(null);
    itemMonTvView = null;
    itemTueTvView.setOnClickListener(null);
    itemTueTvView = null;
    itemWedTvView.setOnClickListener(null);
    itemWedTvView = null;
    itemThuTvView.setOnClickListener(null);
    itemThuTvView = null;
    itemFriTvView.setOnClickListener(null);
    itemFriTvView = null;
    itemSatTvView.setOnClickListener(null);
    itemSatTvView = null;
    itemAddLlView.setOnClickListener(null);
    itemAddLlView = null;
  }
}
