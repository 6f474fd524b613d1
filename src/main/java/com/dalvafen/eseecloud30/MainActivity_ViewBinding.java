/*
 * Connects MainActivity to its layout: it assigns pushTokenEdt and attaches click listeners to
 * five views, each forwarding to the matching onClick method. unbind undoes both, clearing the
 * field and detaching every listener exactly once.
 */
package com.dalvafen.eseecloud30;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Each clickable view is kept so unbind can detach its listener without looking the view up
   * again.
   */
  private View view2131298718;

  private View view2131296368;

  private View view2131298120;

  private View view2131297816;

  private View view2131296375;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // The decor view is the search root, so this constructor only works after setContentView has
    // inflated the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears in the exception thrown when the id is missing from the
    // layout, naming the field or method that needed it.
    target.pushTokenEdt = Utils.findRequiredViewAsType(source, R.id.push_token_edt, "field 'pushTokenEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.test, "method 'onClickTest'");
    view2131298718 = view;
    // DebouncingOnClickListener ignores clicks that arrive while an earlier click is still being
    // handled, so a rapid double tap starts the route only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickTest(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.album, "method 'onClickAlbum'");
    view2131296368 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickAlbum(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.person, "method 'onClickPerson'");
    view2131298120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickPerson(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_act, "method 'onClickLogin'");
    view2131297816 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickLogin(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.alert, "method 'onClickAlert'");
    view2131296375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickAlert(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind fails fast instead of detaching listeners again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pushTokenEdt = null;

    // Clearing each listener releases the anonymous class, which holds a reference to the activity
    // through target.
    view2131298718.setOnClickListener(null);
    view2131298718 = null;
    view2131296368.setOnClickListener(null);
    view2131296368 = null;
    view2131298120.setOnClickListener(null);
    view2131298120 = null;
    view2131297816.setOnClickListener(null);
    view2131297816 = null;
    view2131296375.setOnClickListener(null);
    view2131296375 = null;
  }
}
