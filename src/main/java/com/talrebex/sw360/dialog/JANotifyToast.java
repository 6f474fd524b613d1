/*
 * Chooses between a toast and a short-lived dialog for each message, based on a cached
 * notification-permission flag. When the dialog path is used, a static counter lets only one
 * dialog show at a time and dismisses it about three seconds later. All state is static, so every
 * caller and instance shares it.
 */
package com.talrebex.sw360.dialog;

import android.content.Context;
import android.os.Handler;

import com.talrebex.commonui.widget.JAToast;
import com.talrebex.sw360.utils.PermissionUtil;

/**
 * 通知提示: 如果已开启通知权限，则显示Toast形式，反之，则采用Dialog的形式
 *
 */
public class JANotifyToast extends JAToast {

  private static Handler mHandler = new Handler();
  /**
   * Cached result of PermissionUtil; showToast re-checks it only while it is false, so once true
   * it stays true until refreshNotificationEnabled is called.
   */
  private static boolean mIsNotifyEnabled;
  /**
   * 0 means no notice dialog is open; from 1 to 3 it counts the seconds since the open one
   * appeared.
   */
  private static int mTimeCount;

  public JANotifyToast() {
    // Constructing any instance resets the shared counter, which allows a new dialog even while
    // one is still showing.
    mTimeCount = 0;
  }

  public static void showToast(Context context, int resourceId) {
    if (!mIsNotifyEnabled) {
      refreshNotificationEnabled(context);
    }
    if (mIsNotifyEnabled) {
      // show is the inherited toast path from JAToast.
      show(context,resourceId);
    } else {
      showDialog(context,resourceId);
    }
  }

  public static void showToast(Context context, String msg) {
    if (!mIsNotifyEnabled) {
      refreshNotificationEnabled(context);
    }
    if (mIsNotifyEnabled) {
      show(context,msg);
    } else {
      showDialog(context,msg);
    }
  }

  private static void showDialog(Context context,int resourceId){
    // While a dialog is counting down, further dialog requests are dropped rather than queued.
    if (mTimeCount==0) {
      final JAProgressDialog mDialog = new JAProgressDialog(context);
      // show() comes before the other setters because JAProgressDialog sets up its views in
      // onCreate, which runs during the first show().
      mDialog.show();
      mDialog.setCanceledOnTouchOutside(true);
      mDialog.setProgressBarDisplay(false);
      mDialog.getContentTextView().setText(resourceId);
      mTimeCount = 1;
      CountingTime(mDialog);
    }

  }

  private static void showDialog(Context context, String msg) {
    if (mTimeCount == 0) {
      final JAProgressDialog mDialog = new JAProgressDialog(context);
      mDialog.show();
      mDialog.setCanceledOnTouchOutside(true);
      mDialog.setProgressBarDisplay(false);
      mDialog.getContentTextView().setText(msg);
      mTimeCount = 1;
      CountingTime(mDialog);
    }
  }

  /**
   * Ticks once per second: the counter goes 1→2→3→4, and at 4 (about 3 s) it is reset to 0 and the
   * dialog is dismissed if still showing.
   */
  private static void CountingTime(final JAProgressDialog dialog){
    mHandler.postDelayed(new Runnable() {
      @Override
      public void run() {
        mTimeCount++;
        if (mTimeCount>=4){
          mTimeCount = 0;
          if (dialog!=null&&dialog.isShowing()){
            dialog.dismiss();
          }
        }else {
          CountingTime(dialog);
        }
      }
    },1000);
  }

  public static void refreshNotificationEnabled(Context context) {
    mIsNotifyEnabled = PermissionUtil.isNotificationEnabled(context);
  }

}
