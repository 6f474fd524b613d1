/*
 * Shared holder for one listener that is signalled, with no arguments, when a TF card format
 * happens. The shared instance is created on the first getInstance call. Each set replaces the
 * stored listener, and the getter returns null until one is set.
 */
package com.talrebex.sw360.event;

// TF卡格式化
public class TFCardFormatEvent {
    private OnTFCardFormatListener mOnTFCardFormatListener;
    private static TFCardFormatEvent mTFCardFormatEvent;

    public static TFCardFormatEvent getInstance() {
        if(mTFCardFormatEvent == null) {
            mTFCardFormatEvent = new TFCardFormatEvent();
        }
        return mTFCardFormatEvent;
    }

    public OnTFCardFormatListener getOnTFCardFormatListener() {
        return mOnTFCardFormatListener;
    }

    public void setOnTFCardFormatListener(OnTFCardFormatListener onTFCardFormatListener) {
        this.mOnTFCardFormatListener = onTFCardFormatListener;
    }

    public interface OnTFCardFormatListener {
        void onTFCardFormat();
    }
}
