/*
 * Starts a one-key firmware update on a connected device and shows per-row progress for the nvr
 * row and up to four channel rows. initView saves GLVideoConnect's current data listener and
 * installs this activity in its place, and onDestroy puts the saved listener back. The update
 * button sends a start command, and OnVconData turns each reply into a success or failure message
 * for mHandler. On success mHandler sends the first status query. That query sets isChannelUpdate,
 * so later replies containing "UpgradeStatus" are parsed and drawn by updateNVRUI. updateNVRUI
 * queries again every 3 seconds while the status still reports an update in progress.
 */
package com.talrebex.sw360.activity.setting;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jagles.networkCallback.OnVconDataListener;
import com.app.jagles.video.GLVideoConnect;
import com.talrebex.commonui.widget.JAToast;
import com.talrebex.sw360.R;
import com.talrebex.sw360.base.activity.BaseActivity;
import com.talrebex.sw360.dialog.JAProgressDialog;
import com.talrebex.sw360.pojo.device.VConInfo;
import com.talrebex.sw360.utils.DeviceProtocolUtil;
import com.talrebex.sw360.utils.JAGson;
import com.talrebex.sw360.widget.UpdateProgressBar;

import java.io.UnsupportedEncodingException;
import java.util.List;

public class GWFirmWareUpdateActivity extends BaseActivity implements OnVconDataListener {

    private static final String TAG = "GWFirmWareUpdate";
    /**
     * Message codes for mHandler; any code other than UPDATE_SUCCESS is handled as a failure.
     */
    private static final int UPDATE_SUCCESS = 0;
    private static final int UPDATE_FAILURE = 1;

    /**
     * 设备校验码
     */
    public static final String DEVICE_VERIFY = "device_verify";
    /**
     * Intent extra holding the connection tag that every SendData call targets.
     */
    public static final String DEVICE_TAG = "device_tag";

    /**
     * Intent extra setting how many channel rows are shown besides the nvr row; the default is 0,
     * which shows only the nvr row.
     */
    public static final String DEVICE_ENABLE = "device_enable";
    private String mVerify;
    private String mConnectTag;
    private int mEnable;

    /**
     * The four lists run in parallel: position i in each list belongs to the same row, and i is
     * compared with the device index from the status reply.
     */
    @BindViews({R.id.nvr_tv, R.id.channel_one_tv, R.id.channel_two_tv, R.id.channel_three_tv, R.id.channel_four_tv})
    List<TextView> mListTitleTv;

    @BindViews({R.id.nvr_update_tv, R.id.channel_one_update_tv, R.id.channel_two_update_tv, R.id.channel_three_update_tv, R.id.channel_four_update_tv})
    List<TextView> mListUpdateTv;

    @BindViews({R.id.nvr_update_iv, R.id.channel_one_update_iv, R.id.channel_two_update_iv, R.id.channel_three_update_iv, R.id.channel_four_update_iv})
    List<ImageView> mListIv;

    @BindViews({R.id.nvr_pb, R.id.channel_one_pb, R.id.channel_two_pb, R.id.channel_three_pb, R.id.channel_four_pd})
    List<UpdateProgressBar> mListPb;

    private JAProgressDialog mLoadingDialog;
    /**
     * Saved in initView before it is replaced, and restored in onDestroy.
     */
    private OnVconDataListener mOldVconDataListener;
    private VConInfo mVconInfo;
    /**
     * Becomes true with the first status query and is never reset, so from then on every reply
     * containing "UpgradeStatus" is parsed as status.
     */
    private boolean isChannelUpdate;
    private static final int NVR_INDEX = 0x10000;
    private Animation mAnimation;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_firmware_update_nvr);
        ButterKnife.bind(this);
        bindBack();
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending polls and messages are removed so they don't run after the activity is
        // destroyed.
        GLVideoConnect.getInstance().mOnVconDataListener = mOldVconDataListener;
        mHandler.removeCallbacksAndMessages(null);
    }

    private void initView() {
        setTheme(getResources().getString(R.string.devSettings_deviceUpdate));
        mLoadingDialog = new JAProgressDialog(GWFirmWareUpdateActivity.this);
        // The previous listener has to be read before the next line replaces it, or onDestroy
        // would restore this activity.
        mOldVconDataListener = GLVideoConnect.getInstance().mOnVconDataListener;
        GLVideoConnect.getInstance().mOnVconDataListener = this;
        mVerify = getIntent().getStringExtra(DEVICE_VERIFY);
        mConnectTag = getIntent().getStringExtra(DEVICE_TAG);
        mEnable = getIntent().getIntExtra(DEVICE_ENABLE,0);
        Log.i(TAG, "initView: --------->"+mEnable);
        // One rotation around the view's centre every 5 seconds, repeated forever at constant
        // speed; a single instance is shared by all rows.
        mAnimation = new RotateAnimation(0, 359, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        mAnimation.setDuration(5000);
        mAnimation.setRepeatCount(Animation.INFINITE);
        mAnimation.setInterpolator(new LinearInterpolator());

    }

    /**
     * Sets isChannelUpdate before sending, so the reply to this query is parsed as status instead
     * of being treated as a command result.
     */
    public void getUpdateStatus(){
        String temp = DeviceProtocolUtil.getGWOneKeyUpdateStatus(mVerify);
        Log.i(TAG, "getUpdateStatus: ------>"+temp);
        isChannelUpdate = true;
        GLVideoConnect.getInstance().SendData(mConnectTag, temp.getBytes(), temp.getBytes().length, 0);
    }

    @OnClick(R.id.firmware_update_tv)
    void onClickUpdate(View view) {
        // The dialog stays open until mHandler gets a success or failure message from OnVconData.
        mLoadingDialog.show();
        String temp = DeviceProtocolUtil.setGWOneKeyUpdate(true,mVerify);
        Log.i(TAG, "onClickUpdate: --------->"+temp);
        GLVideoConnect.getInstance().SendData(mConnectTag, temp.getBytes(), temp.getBytes().length, 0);
    }


    /**
     * Runs on mHandler's thread. It visits rows 0 to min(mEnable + 1, 5) - 1 and draws the status
     * only on the row whose index matches the device index in the reply. For example, with mEnable
     * 2, index 1, "upgrading_device" and progress 40, it visits rows 0 to 2. Row 1 hides its title
     * and shows the spinner and a bar at 40, while rows 0 and 2 show their titles.
     */
    public void updateNVRUI() {
        if (mVconInfo != null) {

            String status = mVconInfo.getIPCam().getSystemOperation().getUpgradeStatus().getStatus();
            String error = mVconInfo.getIPCam().getSystemOperation().getUpgradeStatus().getError();
            int index = mVconInfo.getIPCam().getSystemOperation().getUpgradeStatus().getDeviceIndex();
            int progress = mVconInfo.getIPCam().getSystemOperation().getUpgradeStatus().getProgress();
            for (int i = 0; i < Math.min(mEnable + 1, mListTitleTv.size()); i++) {
                if (index == i) {
                    // A status that matches no case leaves the matching row as it was.
                    switch (status) {
                        case "not_init":
                        case "downloading_fireware":
                        case "upgrading_device":
                            mListTitleTv.get(i).setVisibility(View.GONE);
                            mListIv.get(i).setVisibility(View.VISIBLE);
                            mListPb.get(i).setVisibility(View.VISIBLE);

                            mListPb.get(i).setProgress(progress);
                            // hasStarted stays true once the shared animation has started, so it
                            // is attached and started only the first time.
                            if (!mAnimation.hasStarted()) {
                                mListIv.get(i).setAnimation(mAnimation);
                                mListIv.get(i).getAnimation().start();
                            }
                            break;
                        case "completed":
                        // An empty status is shown the same way as "completed".
                        case "":
                            mListIv.get(i).clearAnimation();
                            mListIv.get(i).setVisibility(View.GONE);
                            mListPb.get(i).setVisibility(View.GONE);
                            mListUpdateTv.get(i).setVisibility(View.VISIBLE);
                            mListUpdateTv.get(i).setText(getResources().getString(R.string.updated));
                            mListTitleTv.get(i).setVisibility(View.VISIBLE);
                            break;
                        case "error":
                            mListIv.get(i).clearAnimation();
                            mListIv.get(i).setVisibility(View.GONE);
                            mListPb.get(i).setVisibility(View.GONE);
                            // The error text replaces the row's update text; this branch does not
                            // change that text view's visibility.
                            mListUpdateTv.get(i).setText(error);
                            mListTitleTv.get(i).setVisibility(View.VISIBLE);
                            break;
                    }
                } else {
                    // Rows that don't match have their update text left alone, so an earlier
                    // "updated" label stays.
                    mListIv.get(i).setVisibility(View.GONE);
                    mListPb.get(i).setVisibility(View.GONE);
                    mListTitleTv.get(i).setVisibility(View.VISIBLE);
                }
            }

            // Poll the upgrade status again after 3 seconds, while the update is still running
            if (!isFinishing() && (status.equals("not_init") || status.equals("downloading_fireware")
                    || status.equals("upgrading_device"))) {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getUpdateStatus();
                    }
                }, 3000);
            }

        }
    }


    @Override
    public void OnVconData(int index, byte[] vconBuffer, String dev) {
        // If decoding fails, temp stays empty and the reply is ignored.
        String temp = "";
        try {
            temp = new String(vconBuffer, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(temp)) {
            Log.i(TAG, "OnVconData: ----------->"+temp);
            // A reply to a status query is shown on the rows.
            if (isChannelUpdate && temp.contains("UpgradeStatus")) {
                // Parsed on the callback's thread; only the view update is posted to mHandler,
                // because it touches views.
                mVconInfo = JAGson.getInstance().fromJson(temp, VConInfo.class);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        updateNVRUI();
                    }
                });
            } else if (temp.contains("success")) {
                mHandler.sendEmptyMessage(UPDATE_SUCCESS);
            } else {
                mHandler.sendEmptyMessage(UPDATE_FAILURE);
            }
        }

    }

    /**
     * Bound to the looper of the thread that creates the activity. Both message kinds close the
     * loading dialog. Success starts polling the update status, while failure shows a toast.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            mLoadingDialog.dismiss();
            if (msg.what == UPDATE_SUCCESS) {
                // The first status query starts the polling loop that updateNVRUI keeps going.
                getUpdateStatus();
            } else {
                JAToast.show(GWFirmWareUpdateActivity.this, getResources().getString(R.string.devSettings_deviceUpateFail));
            }
        }
    };


}
