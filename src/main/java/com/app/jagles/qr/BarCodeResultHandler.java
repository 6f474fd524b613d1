/*
 * Shared Handler that turns barcode messages into callbacks. A message with what 0 carries a
 * String that goes to the listener set by setListener; if no listener is set, a log line is
 * written instead. A message with what 1 calls the public runtime callback, which must be assigned
 * before such a message arrives, since it is not null-checked. Other what values are ignored.
 */
package com.app.jagles.qr;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

public class BarCodeResultHandler extends Handler {

    /**
     * Created when the class loads; the no-argument Handler constructor ties it to the looper of
     * that loading thread.
     */
    private static BarCodeResultHandler mInstance = new BarCodeResultHandler();
    private BarCodeResultListener listener;
    public BarCodeRuntimeExceptionCallback runtime;

    public static BarCodeResultHandler getInstance() {
        return mInstance;
    }

    public void setListener(BarCodeResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 0:
                String str = (String) msg.obj;
                if (this.listener != null) {
                    listener.result(str);
                } else {
                    Log.d("Barcode", "回调函数没有注册哦");
                }
                break;
            case 1:
                this.runtime.RuntimeExceptionCallback();
                break;
        }
    }
}
