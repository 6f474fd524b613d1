/*
 * Binds the NVR row, putting five views into the holder's fields: the nested channel list, the
 * more-button frame, the connection state text, the network icon and the name text. The more frame
 * also gets a debounced listener forwarding to onClickItemMore. This constructor runs inside
 * ButterKnife.bind in the holder's constructor, so itemRecyclerView is already set when the holder
 * goes on to configure its layout manager. unbind clears all five fields and the one stored
 * listener view.
 */
package com.talrebex.sw360.adapter.recycler;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrebex.commonui.widget.JARecyclerView;
import com.talrebex.sw360.R;
import com.talrebex.sw360.widget.ScrollerTextView;

public class MyDeviceRecyclerAdapter$NVRViewHolder_ViewBinding implements Unbinder {
  private MyDeviceRecyclerAdapter.NVRViewHolder target;

  private View view2131296543;

  @UiThread
  public MyDeviceRecyclerAdapter$NVRViewHolder_ViewBinding(
      final MyDeviceRecyclerAdapter.NVRViewHolder target, View source) {
    this.target = target;

    View view;
    target.itemRecyclerView = Utils.findRequiredViewAsType(source, R.id.item_ja_recyclerView, "field 'itemRecyclerView'", JARecyclerView.class);
    // The more frame is both a field and a click source, so it is looked up once and then cast to
    // FrameLayout. A different view type at this id fails here.
    view = Utils.findRequiredView(source, R.id.item_device_more_fl, "field 'itemMoreFl' and method 'onClickItemMore'");
    target.itemMoreFl = Utils.castView(view, R.id.item_device_more_fl, "field 'itemMoreFl'", FrameLayout.class);
    view2131296543 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickItemMore(p0);
      }
    });
    target.itemContentStateTv = Utils.findRequiredViewAsType(source, R.id.connect_state_tv, "field 'itemContentStateTv'", TextView.class);
    target.itemNetworkStateIv = Utils.findRequiredViewAsType(source, R.id.network_state_iv, "field 'itemNetworkStateIv'", ImageView.class);
    target.itemNickName = Utils.findRequiredViewAsType(source, R.id.play_item_device_name_tv, "field 'itemNickName'", ScrollerTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDeviceRecyclerAdapter.NVRViewHolder target = this.target;
    // Clearing target first makes a repeated unbind fail fast instead of nulling the fields a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemRecyclerView = null;
    target.itemMoreFl = null;
    target.itemContentStateTv = null;
    target.itemNetworkStateIv = null;
    target.itemNickName = null;

    view2131296543.setOnClickListener(null);
    view2131296543 = null;
  }
}
