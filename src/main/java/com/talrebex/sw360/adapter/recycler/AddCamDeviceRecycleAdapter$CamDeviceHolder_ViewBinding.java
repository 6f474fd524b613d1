/*
 * Wires a CamDeviceHolder to its inflated row. The constructor looks up the image view and the
 * clickable layout by id and stores them in the holder's fields. Clicks on the layout pass through
 * a debouncing listener to the holder's onItemClick. unbind reverses all of this, and because the
 * holder reference doubles as the bound flag, a second unbind throws.
 */
package com.talrebex.sw360.adapter.recycler;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrebex.sw360.R;

public class AddCamDeviceRecycleAdapter$CamDeviceHolder_ViewBinding implements Unbinder {
   private AddCamDeviceRecycleAdapter.CamDeviceHolder target;
   /**
    * The layout is kept here as well so unbind can still detach its click listener after the
    * holder's fields are nulled.
    */
   private View deviceRlView;

   @UiThread
   public AddCamDeviceRecycleAdapter$CamDeviceHolder_ViewBinding(final AddCamDeviceRecycleAdapter.CamDeviceHolder target, View source) {
      this.target = target;
      target.mDeviceIv = Utils.findRequiredViewAsType(source, R.id.cam_device_ImageView, "field 'mDeviceIv'", ImageView.class);
      // One lookup serves both the mDeviceRl field and the click binding, so both always refer to
      // the same view.
      View view = Utils.findRequiredView(source, R.id.add_cam_device_rl, "field 'mDeviceRl' and method 'onItemClick'");
      target.mDeviceRl = Utils.castView(view, R.id.add_cam_device_rl, "field 'mDeviceRl'", RelativeLayout.class);
      deviceRlView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         public void doClick(View view) {
            target.onItemClick(view);
         }
      });
   }

   @CallSuper
   public void unbind() {
      AddCamDeviceRecycleAdapter.CamDeviceHolder target = this.target;
      // After the first unbind the target is null, so any later call fails here instead of
      // touching cleared views.
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.mDeviceIv = null;
         target.mDeviceRl = null;
         deviceRlView.setOnClickListener(null);
         deviceRlView = null;
      }
   }
}
