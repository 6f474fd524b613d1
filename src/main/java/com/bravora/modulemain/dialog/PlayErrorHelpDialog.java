/*
 * A bottom-anchored help dialog listing troubleshooting tips for when playback shows no video.
 * onCreate sets a bottom animation style, inflates the layout, binds thirteen TextViews and fills
 * them position by position from mTipRes. onStart then resizes the window to the full display
 * width and 70% of the display height, anchored at the bottom. The confirm button only dismisses
 * the dialog.
 */
package com.bravora.modulemain.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Display;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravora.modulemain.R;
import com.bravora.modulesrc.SrcStringManager;

import java.util.List;

public class PlayErrorHelpDialog extends Dialog {

    private Context mContext;

    /**
     * Parallel to mTipView: entry i is the text for the i-th bound view, so both must keep the
     * same order and length, thirteen each.
     */
    private int[] mTipRes = {
            SrcStringManager.SRC_devicelist_Offline_help_view,
            SrcStringManager.SRC_preview_no_video_detect_network_status,
            SrcStringManager.SRC_preview_no_video_refer_to_internet,
            SrcStringManager.SRC_preview_no_video_check_wireless_network,
            SrcStringManager.SRC_preview_no_video_check_mobile_data,
            SrcStringManager.SRC_preview_no_video_connect_wireless_LAN,
            SrcStringManager.SRC_preview_no_video_wireless_LAN_detail,
            SrcStringManager.SRC_preview_no_video_channel_open_fail,
            SrcStringManager.SRC_preview_no_video_channel_open_fail_detail,
            SrcStringManager.SRC_preview_no_video_open_service,
            SrcStringManager.SRC_preview_no_video_open_service_detail,
            SrcStringManager.SRC_preview_help_4,
            SrcStringManager.SRC_preview_help_4_detail,
    };

    /**
     * ButterKnife fills the list in the order of the ids given here, and that order is how each
     * view is paired with its mTipRes entry.
     */
    @BindViews({
            R.id.help_by_offline_1,
            R.id.help_by_offline_2,
            R.id.help_by_offline_3,
            R.id.help_by_offline_4,
            R.id.help_by_offline_5,
            R.id.help_by_offline_6,
            R.id.help_by_offline_7,
            R.id.help_by_offline_8,
            R.id.help_by_offline_9,
            R.id.help_by_device_role_1,
            R.id.help_by_device_role_2,
            R.id.help_by_device_role_3,
            R.id.help_by_device_role_4,
    })
    List<TextView> mTipView;

    @BindView(R.id.dialog_action_iv)
    TextView mConfirm;

    public PlayErrorHelpDialog(@NonNull Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Changes the animation style directly on the window's attributes object, before the
        // content is set.
        getWindow().getAttributes().windowAnimations = R.style.common_dialog_fragment_bottom_default;
        setContentView(R.layout.main_dialog_play_error_help_layout);
        ButterKnife.bind(this);
        // The loop runs over the views and indexes mTipRes with the same i, so each bound view
        // needs a string at the same position.
        for (int i = 0; i < mTipView.size(); i ++ ) {
            mTipView.get(i).setText(mTipRes[i]);
        }
        mConfirm.setText(SrcStringManager.SRC_newbie_guide_text_1);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Done in onStart so the size is applied each time the dialog is shown, once the window
        // exists.
        resize();
    }

    public void resize() {
        // The cast requires the constructor's context to be an Activity; any other context throws
        // ClassCastException here.
        WindowManager windowManager = ((Activity)mContext).getWindowManager();
        if(windowManager == null){
            return;
        }
        Display display = windowManager.getDefaultDisplay();
        if (null == getWindow()) {
            return;
        }
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = display.getWidth();
        // For example, a display 1920px tall gives a dialog 1344px tall; the int cast drops any
        // fraction.
        lp.height = (int) (display.getHeight() * 0.7);
        getWindow().setAttributes(lp);
    }

    @OnClick(R.id.dialog_action_iv)
    public void confirm() {
        dismiss();
    }
}
