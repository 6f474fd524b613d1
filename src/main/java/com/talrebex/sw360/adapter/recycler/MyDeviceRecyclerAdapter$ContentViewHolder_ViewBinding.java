/*
 * Looks up the content row's child views by id inside the inflated item view and stores them in
 * the holder's fields. It also attaches debounced click listeners to the more-button frame and the
 * row background, which call the holder's onClickMore and onClickItem. The constructor runs while
 * the holder is being built, so the fields are set before any bind pass reads them. unbind undoes
 * both steps and can run only once.
 */
package com.talrebex.sw360.adapter.recycler;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrebex.sw360.R;
import com.talrebex.sw360.widget.MultiShapeView;
import com.talrebex.sw360.widget.ScrollerTextView;

public class MyDeviceRecyclerAdapter$ContentViewHolder_ViewBinding implements Unbinder {
  private MyDeviceRecyclerAdapter.ContentViewHolder target;

  private View view2131296543;

  private View view2131296538;

  @UiThread
  public MyDeviceRecyclerAdapter$ContentViewHolder_ViewBinding(
      final MyDeviceRecyclerAdapter.ContentViewHolder target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the id is missing from the layout or the
    // view has another type. A layout edit that drops one of these ids therefore breaks row
    // creation instead of leaving a null field.
    target.deviceName = Utils.findRequiredViewAsType(source, R.id.play_item_device_name_tv, "field 'deviceName'", ScrollerTextView.class);
    target.connectState = Utils.findRequiredViewAsType(source, R.id.connect_state_tv, "field 'connectState'", TextView.class);
    target.deviceIMGIv = Utils.findRequiredViewAsType(source, R.id.device_img_iv, "field 'deviceIMGIv'", MultiShapeView.class);
    target.playCenterBtn = Utils.findRequiredViewAsType(source, R.id.item_device_play_btn, "field 'playCenterBtn'", ImageView.class);
    target.networkIv = Utils.findRequiredViewAsType(source, R.id.network_state_iv, "field 'networkIv'", ImageView.class);
    // These two views are kept in fields only so that unbind can detach their listeners; the
    // holder itself has no field for them.
    view = Utils.findRequiredView(source, R.id.item_device_more_fl, "method 'onClickMore'");
    view2131296543 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMore(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_bg_fl, "method 'onClickItem'");
    view2131296538 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickItem(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDeviceRecyclerAdapter.ContentViewHolder target = this.target;
    // The first call clears target just below, so a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deviceName = null;
    target.connectState = null;
    target.deviceIMGIv = null;
    target.playCenterBtn = null;
    target.networkIv = null;

    view2131296543.setOnClickListener(null);
    view2131296543 = null;
    view2131296538.setOnClickListener(null);
    view2131296538 = null;
  }
}
