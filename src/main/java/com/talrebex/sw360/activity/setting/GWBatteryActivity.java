/*
 * Asks a device, through GLVideoConnect, for its per-channel battery status and shows it in up to
 * four text views. onCreate takes over the global VCON listener and shows a loading dialog, then
 * sends the battery query. OnVconData parses the reply and posts updateUI to the main thread.
 * mIsUpdate gates this flow: it is set when the query is sent and cleared once a parsed reply has
 * been shown. onDestroy restores the previous listener and drops any pending UI work.
 */
package com.talrebex.sw360.activity.setting;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindViews;
import butterknife.ButterKnife;

import com.app.jagles.networkCallback.OnVconDataListener;
import com.app.jagles.video.GLVideoConnect;
import com.talrebex.sw360.R;
import com.talrebex.sw360.base.activity.BaseActivity;
import com.talrebex.sw360.dialog.JAProgressDialog;
import com.talrebex.sw360.pojo.device.VConInfo;
import com.talrebex.sw360.utils.DeviceProtocolUtil;
import com.talrebex.sw360.utils.JAGson;

import java.io.UnsupportedEncodingException;
import java.util.List;

public class GWBatteryActivity extends BaseActivity implements OnVconDataListener{

    private static final String TAG = "GWBatteryActivity";

    /**
     * Extras: the connect tag picks the connection for SendData, and the verify value is passed to
     * DeviceProtocolUtil.getChannelBattery.
     */
    public static final String DEVICE_TAG = "device_tag";
    public static final String DEVICE_VERIFY = "device_verify";

    private static final int DEFAULT_INDEX = 0;

    private OnVconDataListener mOldVConDataListener;
    /**
     * True from sending the battery query until a parsed reply has been shown. Replies that arrive
     * while it is false are ignored.
     */
    private boolean mIsUpdate;
    private JAProgressDialog mLoadingDialog;

    @BindViews({R.id.channel_one_tv, R.id.channel_two_tv, R.id.channel_three_tv, R.id.channel_four_tv})
    List<TextView> mBattryChannelTv;

    private VConInfo mVConInfo;

    private Handler mHandler = new Handler() {};

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_battery_nvr);
        ButterKnife.bind(this);
        bindBack();
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        GLVideoConnect.getInstance().mOnVconDataListener = mOldVConDataListener;
        // Dropping pending runnables stops updateUI from running on a destroyed activity. The
        // dialog is dismissed so its window does not outlive the activity.
        mHandler.removeCallbacksAndMessages(null);
        mLoadingDialog.dismiss();
    }

    private void initView() {
        setTheme(getResources().getString(R.string.devSettings_bettery));

        /** VCON RETURN */
        mOldVConDataListener = GLVideoConnect.getInstance().mOnVconDataListener;
        // The previous listener is saved first so onDestroy can hand it back.
        GLVideoConnect.getInstance().mOnVconDataListener = this;

        mLoadingDialog = new JAProgressDialog(this);
        mLoadingDialog.show();
    }

    private void initData() {
        String verify = getIntent().getStringExtra(DEVICE_VERIFY);
        String connectTag = getIntent().getStringExtra(DEVICE_TAG);
        String tempStr = DeviceProtocolUtil.getChannelBattery(verify);
        Log.i(TAG, "initData: --------->" + tempStr);
        // Set before sending, so the reply is accepted even if it arrives at once.
        mIsUpdate = true;
        GLVideoConnect.getInstance().SendData(connectTag, tempStr.getBytes(), tempStr.getBytes().length, 0);
    }

    private void updateUI() {
        mLoadingDialog.dismiss();
        // A null mVConInfo (a parse failure on the first reply) keeps the dialog up with the
        // timeout text. mIsUpdate stays true, so a later reply can still fill the list.
        if(mVConInfo == null) {
            mLoadingDialog.show();
            mLoadingDialog.getContentTextView().setText(getResources().getString(R.string.device_getingDeviceInfo_timeout));
        } else {
            // Only as many entries as mBattryChannelTv holds are shown. A fifth index has no
            // TextView in mBattryChannelTv.
            for (int i = 0; i < Math.min(mVConInfo.getIPCam().getChannelStatus().size(), mBattryChannelTv.size()); i++) {
                String status = mVConInfo.getIPCam().getChannelStatus().get(i).getBatteryStatus();
                // Statuses other than None, Abnormal and OK leave that channel's text unchanged.
                // OK shows the level with a percent sign, so a level of 80 shows as "80%".
                if("None".equals(status)) {
                    mBattryChannelTv.get(i).setText(getResources().getString(R.string.not_support_battery));
                } else if("Abnormal".equals(status)) {
                    mBattryChannelTv.get(i).setText(getResources().getString(R.string.battery_abnormal));
                } else if("OK".equals(status)) {
                    mBattryChannelTv.get(i).setText(mVConInfo.getIPCam().getChannelStatus().get(i).getBattery() + "%");
                }
            }

            // Clearing the flag makes OnVconData ignore any later replies.
            mIsUpdate = false;
        }
    }

    @Override
    public void OnVconData(int index, byte[] vconBuffer, String dev) {
        String tempVCon = "";
        try {
            tempVCon = new String(vconBuffer, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        Log.d(TAG, "OnVconData: -------------->" + tempVCon);
        if(!TextUtils.isEmpty(tempVCon) && mIsUpdate) {
            try {
                // A parse failure leaves mVConInfo as it was: null on the first reply, which
                // updateUI treats as a timeout.
                mVConInfo = JAGson.getInstance().fromJson(tempVCon, VConInfo.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // updateUI touches views, so it is posted to the main-thread handler rather than run
            // on the callback's thread.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    updateUI();
                }
            });
        }
    }
}
