/*
 * Main help menu that opens a guide video or one of three help pages. The binding class attaches
 * each row's click handler through @OnClick. The video handler builds a view intent and launches
 * it directly, except on a mobile connection with the warning setting on, where it first shows a
 * confirmation dialog. That dialog is created once and reused, and its buttons receive a new
 * listener each time it is shown.
 */
package com.talrebex.sw360.activity.help;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talrebex.sw360.R;
import com.talrebex.sw360.base.activity.BaseActivity;
import com.talrebex.sw360.dialog.JAAlertDialog;
import com.talrebex.sw360.manager.SettingSharePreferencesManager;
import com.talrebex.sw360.utils.NetworkUtil;

import java.util.Locale;

public class HelpActivity02 extends BaseActivity {

    private static final String TAG = "HelpActivity02";
    /**
     * Created on first use and kept for later clicks.
     */
    private JAAlertDialog mMobileAlertDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_help);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews(){

        setTheme(getResources().getString(R.string.use_the_help));
        bindBack();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @OnClick(R.id.teaching_video_ll)
    void onCLickVideo(View view) {
        // Reads and writes the preferences file named "setting", where the mobile-network warning
        // flag lives.
        final SettingSharePreferencesManager settingManager = new SettingSharePreferencesManager(this, "setting");

        final Intent intent = new Intent(Intent.ACTION_VIEW);
        String pathVideo = null;
        // A default language code containing "zh" gets the Chinese guide; every other language
        // gets the English one.
        if (Locale.getDefault().getLanguage().contains("zh"))
            pathVideo = "http://download.vendor.example/Video/pano360s_user_guide_chs.mp4";
        else
            pathVideo = "http://download.vendor.example/Video/pano360s_user_guide_eng.mp4";
        // The video/mp4 type lets the system offer an app that can play the remote file.
        intent.setDataAndType(Uri.parse(pathVideo), "video/mp4");
        // The warning appears only when the connection is mobile and the warning is still enabled;
        // otherwise the video opens at once.
        if (NetworkUtil.isMobile(HelpActivity02.this)
                && settingManager.isAlarmForMobileNetwork()) {
            showMobileAlertDialog(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Both dialog buttons start the video, and the left button also turns the
                    // warning off for later clicks.
                    if (v.getId() == R.id.left_btn) {
                        settingManager.setAlarmForMobileNetwork(false);
                    }

                    startActivity(intent);
                }
            });

            // Returning here keeps the video from starting until a dialog button is pressed.
            return;
        }
        startActivity(intent);
    }

    @OnClick(R.id.add_device_ll)
    void onClickAddDevice(View view){
        Intent intent = new Intent(getApplicationContext(), AddDeviceHelpActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.preview_playback_ll)
    void onClickPreview(View view){
        Intent intent = new Intent(getApplicationContext(), PreviewAndReplayHelpActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.common_problem_ll)
    void onClickCommon(View view){
        Intent intent = new Intent(getApplicationContext(), CommonProblemHelpActivity.class);
        startActivity(intent);
    }

    /**
     * Shows the warning dialog, creating and configuring it only on the first call. If the dialog
     * is already on screen, the call returns without replacing its listener, so repeated taps do
     * not stack dialogs. The buttons are set after show on every call, so the latest listener is
     * the one used.
     */
    private void showMobileAlertDialog(View.OnClickListener listener) {
        if (mMobileAlertDialog == null) {
            mMobileAlertDialog = new JAAlertDialog(this);
            mMobileAlertDialog.show();
            mMobileAlertDialog.setCanceledOnTouchOutside(false);
            mMobileAlertDialog.setTitleHide();
            mMobileAlertDialog.setContent(R.string.square_mobileNetworkAlert);
        } else if (mMobileAlertDialog.isShowing()) {
            return;
        }

        mMobileAlertDialog.show();
        mMobileAlertDialog.setPositiveButton(R.string.confirm, R.color.vr_cam_theme_color_01, listener);
        mMobileAlertDialog.setNegativeButton(R.string.do_not_tip_always, R.color.vr_cam_sys_text_default, listener);
    }
}
