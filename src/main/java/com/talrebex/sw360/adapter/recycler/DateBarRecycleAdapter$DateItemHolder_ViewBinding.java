/*
 * Binds a DateItemHolder to its row. The date text view is looked up once and serves both as the
 * holder's mDateItemTv and as the click target for onItemClick. The background layout is stored in
 * mDateBgRl. unbind clears both fields and the listener and then target, so any later call throws.
 */
package com.talrebex.sw360.adapter.recycler;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrebex.sw360.R;

public class DateBarRecycleAdapter$DateItemHolder_ViewBinding implements Unbinder {
   private DateBarRecycleAdapter.DateItemHolder target;
   /**
    * The clickable text view is kept here so unbind can detach its listener after the holder's
    * field is nulled.
    */
   private View dateItemTvView;

   @UiThread
   public DateBarRecycleAdapter$DateItemHolder_ViewBinding(final DateBarRecycleAdapter.DateItemHolder target, View source) {
      this.target = target;
      // A single lookup backs both the field and the click binding, so both always point at the
      // same view.
      View view = Utils.findRequiredView(source, R.id.date_item_tv, "field 'mDateItemTv' and method 'onItemClick'");
      target.mDateItemTv = Utils.castView(view, R.id.date_item_tv, "field 'mDateItemTv'", TextView.class);
      dateItemTvView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         public void doClick(View view) {
            target.onItemClick(view);
         }
      });
      target.mDateBgRl = Utils.findRequiredViewAsType(source, R.id.date_bg_rl, "field 'mDateBgRl'", LinearLayout.class);
   }

   @CallSuper
   public void unbind() {
      DateBarRecycleAdapter.DateItemHolder target = this.target;
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      }
      this.target = null;
      target.mDateItemTv = null;
      target.mDateBgRl = null;
      dateItemTvView.setOnClickListener(null);
      dateItemTvView = null;
   }
}
