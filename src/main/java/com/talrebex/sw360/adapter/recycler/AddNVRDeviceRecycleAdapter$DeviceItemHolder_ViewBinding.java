/*
 * Binds a DeviceItemHolder of the NVR adapter to its row. The id text view and the level icon are
 * looked up into the holder's fields, and clicks on the row container pass through a debouncing
 * listener to onItemClicked. unbind clears both fields, removes the listener and nulls target, so
 * calling it twice throws.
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

public class AddNVRDeviceRecycleAdapter$DeviceItemHolder_ViewBinding implements Unbinder {
   private AddNVRDeviceRecycleAdapter.DeviceItemHolder target;
   /**
    * The row container is held only here, because unbind needs it to remove the listener.
    */
   private View itemRlView;

   @UiThread
   public AddNVRDeviceRecycleAdapter$DeviceItemHolder_ViewBinding(final AddNVRDeviceRecycleAdapter.DeviceItemHolder target, View source) {
      this.target = target;
      target.deviceIdTv = Utils.findRequiredViewAsType(source, R.id.device_id_tv, "field 'deviceIdTv'", TextView.class);
      target.levelIv = Utils.findRequiredViewAsType(source, R.id.level_iv, "field 'levelIv'", ImageView.class);
      // The container is looked up for its click binding alone and is never cast to a field type.
      View view = Utils.findRequiredView(source, R.id.item_rl, "method 'onItemClicked'");
      itemRlView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         public void doClick(View view) {
            target.onItemClicked(view);
         }
      });
   }

   @CallSuper
   public void unbind() {
      AddNVRDeviceRecycleAdapter.DeviceItemHolder target = this.target;
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      }
      this.target = null;
      target.deviceIdTv = null;
      target.levelIv = null;
      itemRlView.setOnClickListener(null);
      itemRlView = null;
   }
}
