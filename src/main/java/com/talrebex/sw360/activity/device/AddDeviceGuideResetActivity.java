/*
 * Second step of the device-add guide, reached when the user answers "no" on the first step. It
 * shows a reset picture for the same device index and reset instructions, and at indexes 2 and 9
 * it swaps the instructions for the sound-prompt version. Back, either the hardware key or the
 * title bar icon, reopens the first guide step with the same index. OK opens the add screen chosen
 * by the same index rule as the first step.
 */
package com.talrebex.sw360.activity.device;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jagles.util.LanguageUtil;
import com.talrebex.sw360.R;
import com.talrebex.sw360.base.activity.BaseActivity;
import com.talrebex.sw360.utils.AudioPlayUtil;

public class AddDeviceGuideResetActivity extends BaseActivity {
    /**
     * Eleven entries indexed by mPosition, in the same order as AddDeviceGuideActivity's image
     * table. An index outside 0 to 10 throws in initView.
     */
    private static final int[] imgIds = {R.mipmap.icon_device_guide_reset_e1, R.mipmap.icon_device_guide_reset_e2,
            R.mipmap.icon_device_guide_reset_e3, R.mipmap.icon_device_guide_reset_e4,
            R.mipmap.icon_device_guide_reset_e5, R.mipmap.icon_device_guide_reset_e6,
            R.mipmap.icon_device_guide_reset_e7, R.mipmap.icon_device_guide_reset_e8,
            R.mipmap.icon_device_guide_reset_e9, R.mipmap.icon_device_guide_reset_e10,
            R.mipmap.icon_device_guide_reset_e11};

    private int mPosition;

    @BindView(R.id.title_bar_theme_tv)
    TextView mTitleBarThemeTv;
    @BindView(R.id.dev_img_iv)
    ImageView mDevImgIv;
    @BindView(R.id.prompt2_tv)
    TextView mPrompt2Tv;
    @BindView(R.id.prompt3_tv)
    TextView mPrompt3Tv;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_device_guide_reset);
        ButterKnife.bind(this);
        initData();
        initView();
    }

    @Override
    protected void onPause() {
        super.onPause();
        AudioPlayUtil.stopPlay();
    }

    private void initData() {
        // Reads the key that AddDeviceGuideActivity writes, and defaults to index 0 when the key
        // is absent.
        mPosition = getIntent().getIntExtra(AddDeviceGuideActivity.INTENT_DEVICE_INDEX, 0);
    }

    private void initView() {
        setTheme(getString(R.string.addDevice));
        mDevImgIv.setImageResource(imgIds[mPosition]);
        // Indexes 2 and 9 use a sound prompt instead of a light, so the second line is replaced
        // and the third line is removed from the layout.
        if (mPosition == 2 || mPosition == 9) {
            mPrompt2Tv.setText(R.string.addDevice_guideReset_prompt4);
            mPrompt3Tv.setVisibility(View.GONE);
        }
        // Posted so playback starts after the view is attached. Audio plays only when
        // LanguageUtil.isZh returns true, and onPause stops it.
        mDevImgIv.post(new Runnable() {
            @Override
            public void run() {
                if (LanguageUtil.isZh(AddDeviceGuideResetActivity.this)) {
                    if (mPosition != 2 && mPosition != 9) {
                        AudioPlayUtil.playSound(AddDeviceGuideResetActivity.this, R.raw.audio_keep_5_s_until_reset);
                    } else {
                        AudioPlayUtil.playSound(AddDeviceGuideResetActivity.this, R.raw.audio_keep_5_s_until_hear_prompt);
                    }
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The first guide was finished when this screen opened, so it is started again with the
        // same index before super closes this screen.
        Intent intent = new Intent(this, AddDeviceGuideActivity.class);
        intent.putExtra(AddDeviceGuideActivity.INTENT_DEVICE_INDEX, mPosition);
        startActivity(intent);
        super.onBackPressed();
    }

    @OnClick(R.id.title_bar_back_iv)
    public void onBackClicked() {
        // Does the same as onBackPressed, but calls finish() directly because it is a click
        // handler.
        Intent intent = new Intent(this, AddDeviceGuideActivity.class);
        intent.putExtra(AddDeviceGuideActivity.INTENT_DEVICE_INDEX, mPosition);
        startActivity(intent);
        finish();
    }

    @OnClick(R.id.ok_btn)
    public void onOKClicked(View view) {
        // Index 10 opens the NVR add screen and every other index opens the general one, the same
        // rule as the first guide's "yes".
        if (mPosition == 10) {
            startActivity(new Intent(this, AddNVRDeviceActivity.class));
        } else {
            startActivity(new Intent(this, AddDeviceActivity.class));
        }
        finish();
    }
}
