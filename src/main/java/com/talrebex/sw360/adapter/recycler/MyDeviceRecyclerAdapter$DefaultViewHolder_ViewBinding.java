/*
 * Binds the placeholder row: the teach text view becomes the holder's mTeachTv. That view and the
 * add button each get a debounced click listener, forwarding to onClickTeach and onClickAdd.
 * unbind clears the field and both listeners, and throws if it is called a second time.
 */
package com.talrebex.sw360.adapter.recycler;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrebex.sw360.R;

public class MyDeviceRecyclerAdapter$DefaultViewHolder_ViewBinding implements Unbinder {
  private MyDeviceRecyclerAdapter.DefaultViewHolder target;

  private View view2131296605;

  private View view2131296536;

  @UiThread
  public MyDeviceRecyclerAdapter$DefaultViewHolder_ViewBinding(
      final MyDeviceRecyclerAdapter.DefaultViewHolder target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler, so the view is found once and then
    // cast to TextView. The cast fails if the layout gives this id another view type.
    view = Utils.findRequiredView(source, R.id.my_device_teach_tv, "field 'mTeachTv' and method 'onClickTeach'");
    target.mTeachTv = Utils.castView(view, R.id.my_device_teach_tv, "field 'mTeachTv'", TextView.class);
    view2131296605 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTeach(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_add_btn, "method 'onClickAdd'");
    view2131296536 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAdd(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDeviceRecyclerAdapter.DefaultViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTeachTv = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // released holder.
    view2131296605.setOnClickListener(null);
    view2131296605 = null;
    view2131296536.setOnClickListener(null);
    view2131296536 = null;
  }
}
