/*
 * Shows toasts from any thread through one shared Toast that is made once and then reused. Each
 * show call starts a new thread that only posts a Runnable to the main-thread Handler. There,
 * under the synObj lock, the Runnable replaces the text and duration of the existing toast, or
 * makes it on first use, and then shows it. Because the toast is reused, a new message replaces
 * the one on screen instead of waiting behind it.
 */
package com.talrebex.commonui.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class JAToast {
	private static Handler handler = new Handler(Looper.getMainLooper());
	private static Toast toast = null;
	private static Object synObj = new Object();

	public static void show(Context context, String msg) {
		new ToastHolder(context, msg, Toast.LENGTH_SHORT).start();
	}

	public static void show(Context context, int id) {
		new ToastHolder(context, context.getString(id), Toast.LENGTH_SHORT)
				.start();
	}


	public static void show(Context context, String msg, int len) {
		new ToastHolder(context, msg, len).start();
	}


	public static void show(Context context, int id, int len) {
		new ToastHolder(context, context.getString(id), len).start();
	}

	private static class ToastHolder extends Thread {
		private Context mContext;
		private String msg;
		private int len;

		public ToastHolder(Context context, String msg, int len) {
			this.mContext = context;
			this.msg = msg;
			this.len = len;
		}

		@Override
		public void run() {
			// Reuse one shared toast on the main thread
			handler.post(new Runnable() {
				@Override
				public void run() {
					synchronized (synObj) {
						if (toast != null) {
							toast.setText(msg);
							toast.setDuration(len);
						} else {
							// The static toast keeps the first caller's context for every later
							// message.
							toast = Toast.makeText(mContext, msg, len);
						}
						toast.show();
					}
				}
			});
		}
	}

}
