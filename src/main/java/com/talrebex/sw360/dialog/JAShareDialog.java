/*
 * Shows a device-share card with a device type icon, an ID, a status line and a QR code. On show()
 * a handler checks every 10 seconds whether 300 s have passed, and if so turns the status line
 * into an expiry notice. Dismissing stops the checks by setting mStartTime to -1 and removing
 * queued messages. Views are bound in onCreate, which first runs during show(), so the setters
 * must be called after show().
 */
package com.talrebex.sw360.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.jagles.qr.EncodingUtil;
import com.talrebex.sw360.R;

public class JAShareDialog extends Dialog implements DialogInterface.OnDismissListener{

    @BindView(R.id.device_type_iv)
    ImageView mDeviceTypeIv;
    @BindView(R.id.eseeid_tv)
    TextView mEseeidTv;
    @BindView(R.id.status_tv)
    TextView mStatusTv;
    @BindView(R.id.qrcode_iv)
    ImageView mQRCodeIv;

    /**
     * Time of the last show() in milliseconds; -1 marks the dialog as closed and makes the handler
     * ignore any queued tick.
     */
    private long mStartTime;
    private Context mContext;

    public JAShareDialog(@NonNull Context context) {
        super(context, R.style.dialog_alert_base);
        mContext = context;
    }

    public JAShareDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    protected JAShareDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share_content_view);
        ButterKnife.bind(this);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        mStartTime = -1;
        // Removes any pending expiry tick so no check runs after the dialog closes.
        mHandler.removeMessages(8);
    }


    @Override
    public void show() {
        super.show();
        mStartTime = System.currentTimeMillis();
        // First expiry check in 10 s; the handler reschedules itself until the share expires or
        // mStartTime becomes -1.
        mHandler.sendEmptyMessageDelayed(8,10000);
        // The listener is set on each show(), so it replaces any other dismiss listener a caller
        // has set.
        setOnDismissListener(this);
        // This overwrites any earlier setStatus text, so setStatus must follow show() for its text
        // to stay.
        mStatusTv.setText(mContext.getString(R.string.myDevice_share_validTime) + ":300s");
        mStatusTv.setTextColor(mContext.getResources().getColor(R.color.common_ui_black_30_transparent));
    }

    @Override
    public void dismiss() {
        super.dismiss();
        mStartTime = -1;
    }

    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what == 8 && mStartTime != -1){
                // The share counts as expired only after more than 300000 ms: the tick at exactly
                // 300 s reschedules, so with exact timing the notice appears at the 310 s tick.
                if (System.currentTimeMillis()-mStartTime > 300000){
                    mStatusTv.setText(mContext.getString(R.string.share_expired_please_get_it_again));
                    // After expiry no further tick is scheduled.
                    mStatusTv.setTextColor(0xFFE84E4E);
                }else {
                    mHandler.sendEmptyMessageDelayed(8,10000);
                }
            }
        }
    };

    public void setDeviceType(boolean isCamera){
        mDeviceTypeIv.setImageResource(isCamera? R.mipmap.icon_device_camera : R.mipmap.icon_device_mini_nvr);
    }

    /**
     * 6 shows online in green, 0 connecting in black, and every other value offline in red.
     */
    public void setStatus(int connectStatus){
        String text;
        int textColor;
        switch (connectStatus){
            case 6:
                text = mContext.getString(R.string.myDevice_deviceStatus_online);
                textColor = Color.GREEN;
                break;
            case 0:
                text = mContext.getString(R.string.myDevice_deviceStatus_connecting);
                textColor = Color.BLACK;
                break;
            default:
                text = mContext.getString(R.string.myDevice_deviceStatus_offline);
                textColor = Color.RED;
                break;
        }
        mStatusTv.setText(text);
        mStatusTv.setTextColor(textColor);
    }

    public void setEseeID(String eseeid){
        mEseeidTv.setText("ID: " + eseeid);
    }

    /**
     * Draws the string as a QR bitmap through EncodingUtil and shows it.
     */
    public void setQRCodeString(String qrCodeString){
        Bitmap qrBitmap = EncodingUtil.createQRCodeImage(qrCodeString);
        mQRCodeIv.setImageBitmap(qrBitmap);
    }
}
