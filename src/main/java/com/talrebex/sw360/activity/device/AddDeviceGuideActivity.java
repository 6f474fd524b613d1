/*
 * Shows one step of a device-add guide: a picture of the device chosen by an index, a blinking
 * "light" marker placed over that picture, and a yes/no question. The index comes in through
 * INTENT_DEVICE_INDEX and picks the image, the marker position and the prompt. Indexes 2 and 9 ask
 * about a sound, so they get no marker and no blinking. After the views are bound, onCreate sets
 * up the blink animator, and a post() call places the marker once the image has a measured width.
 * "No" passes the index on to the reset guide, and "yes" opens the matching add screen.
 */
package com.talrebex.sw360.activity.device;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jagles.util.LanguageUtil;
import com.talrebex.sw360.R;
import com.talrebex.sw360.base.activity.BaseActivity;
import com.talrebex.sw360.utils.AudioPlayUtil;
import com.talrebex.sw360.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class AddDeviceGuideActivity extends BaseActivity {
    private static final String TAG = "AddDeviceGuide";
    public static final String INTENT_DEVICE_INDEX = "INTENT_DEVICE_INDEX";

    /**
     * Indexed by mPosition, so a valid index is 0 to 10. Entry n is the guide picture for device
     * index n, and mLightDatas uses the same order.
     */
    private static final int[] imgIds = {R.mipmap.icon_device_guide_q1, R.mipmap.icon_device_guide_q2,
            R.mipmap.icon_device_guide_q3, R.mipmap.icon_device_guide_q4, R.mipmap.icon_device_guide_q5,
            R.mipmap.icon_device_guide_q6, R.mipmap.icon_device_guide_q7, R.mipmap.icon_device_guide_q8,
            R.mipmap.icon_device_guide_q9, R.mipmap.icon_device_guide_q10, R.mipmap.icon_device_guide_q11};

    private int mPosition;
    private ValueAnimator mFlashAnimator;
    private List<FlashLightInfo> mLightDatas;

    @BindView(R.id.title_bar_theme_tv)
    TextView mTitleBarThemeTv;
    @BindView(R.id.dev_img_iv)
    ImageView mDevImgIv;
    @BindView(R.id.prompt_tv)
    TextView mPromptTv;
    @BindView(R.id.light_flash_v)
    View mLightFlashV;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_device_guide);
        ButterKnife.bind(this);
        bindBack();
        initData();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Positions 2 and 9 have no marker, so the animator is never started for them.
        if (mPosition != 2 && mPosition != 9) {
            mFlashAnimator.start();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cancelling here stops the blinking while the screen is hidden, and onResume starts it
        // again. The marker keeps whatever visibility it had when the animator was cancelled.
        mFlashAnimator.cancel();
        AudioPlayUtil.stopPlay();
    }

    private void initData() {
        // Defaults to 0 when the extra is absent, which selects the first guide image.
        mPosition = getIntent().getIntExtra(INTENT_DEVICE_INDEX, 0);
        // The animated values themselves are not read. The animator acts as a 700 ms repeating
        // timer, and only its repeat callback does work.
        mFlashAnimator = ValueAnimator.ofInt(0, 5);
        mFlashAnimator.setDuration(700);
        mFlashAnimator.setRepeatMode(ValueAnimator.RESTART);
        mFlashAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mFlashAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animation) {
                // Each repeat flips the marker between VISIBLE and INVISIBLE, so it is shown for
                // one 700 ms cycle and hidden for the next. INVISIBLE keeps its layout space, so
                // the position set in initView does not shift.
                if (mLightFlashV.getVisibility() != View.VISIBLE) {
                    mLightFlashV.setVisibility(View.VISIBLE);
                } else {
                    mLightFlashV.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * Builds one entry per device index in imgIds order, with null at indexes 2 and 9, which have
     * no marker. The top margin is a fixed dp value. The left margin is an offset from the
     * horizontal centre, worked out as a fraction of the image width minus half of it. For
     * example, width 1000 at index 3 gives 780 - 500 = 280 px. Entries with left margin 0 sit at
     * the centre.
     */
    private void initLightData(int width) {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        mLightDatas = new ArrayList<>();
        mLightDatas.add(new FlashLightInfo(DisplayUtil.dip2px(this, 64), 0, true));
        mLightDatas.add(new FlashLightInfo(DisplayUtil.dip2px(this, 118), 0, true));
        mLightDatas.add(null);
        mLightDatas.add(new FlashLightInfo(DisplayUtil.dip2px(this, 155), (int)(width * 0.78 - width / 2), false));
        mLightDatas.add(new FlashLightInfo(DisplayUtil.dip2px(this, 115), 0, true));
        mLightDatas.add(new FlashLightInfo(DisplayUtil.dip2px(this, 204), (int)(width * 0.73 - width / 2), false));
        mLightDatas.add(new FlashLightInfo(DisplayUtil.dip2px(this, 72), (int)(width * 0.41 - width / 2), false));
        mLightDatas.add(new FlashLightInfo(DisplayUtil.dip2px(this, 54), 0, true));
        mLightDatas.add(new FlashLightInfo(DisplayUtil.dip2px(this, 168), (int)(width * 0.75 - width / 2), false));
        mLightDatas.add(null);
        mLightDatas.add(new FlashLightInfo(DisplayUtil.dip2px(this, 87), (int)(width * 0.6 - width / 2), false));
    }

    private void initView() {
        setTheme(getString(R.string.addDevice));
        // An index outside 0 to 10 would throw an ArrayIndexOutOfBoundsException here.
        mDevImgIv.setImageResource(imgIds[mPosition]);
        if (mPosition != 2 && mPosition != 9) {
            // The work is posted so it runs after layout. Before layout, getWidth() returns 0,
            // which would collapse every fraction-based left margin.
            mLightFlashV.post(new Runnable() {
                @Override
                public void run() {
                    int width = mDevImgIv.getWidth();
                    initLightData(width);
                    // This is never null here, because the null indexes 2 and 9 are excluded by
                    // the enclosing check.
                    FlashLightInfo info = mLightDatas.get(mPosition);
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mLightFlashV.getLayoutParams();
                    layoutParams.topMargin = info.getTopMargin();
                    layoutParams.leftMargin = info.getLeftMargin();
                    // Index 0 also resizes the marker to a thin bar, 2 dp tall and 7% of the image
                    // width, for example 70 px when the width is 1000.
                    if (mPosition == 0) {
                        layoutParams.height = DisplayUtil.dip2px(AddDeviceGuideActivity.this, 2);
                        layoutParams.width = (int) (0.07 * width);
                    }
                    mLightFlashV.setLayoutParams(layoutParams);
                }
            });
        } else {
            mPromptTv.setText(R.string.addDevice_guide_hearSound);
        }
        mPromptTv.post(new Runnable() {
            @Override
            public void run() {
                // The spoken prompt plays only when LanguageUtil.isZh returns true. It is posted
                // so it starts after the view is attached. onPause stops it.
                if (LanguageUtil.isZh(AddDeviceGuideActivity.this)) {
                    if (mPosition != 2 && mPosition != 9) {
                        AudioPlayUtil.playSound(AddDeviceGuideActivity.this, R.raw.audio_is_the_light_shining);
                    } else {
                        AudioPlayUtil.playSound(AddDeviceGuideActivity.this, R.raw.audio_do_you_hear_sound_prompt);
                    }
                }
            }
        });
    }

    @OnClick(R.id.no_btn)
    public void onNoClicked(View view) {
        Intent intent = new Intent(this, AddDeviceGuideResetActivity.class);
        // The same index is passed on, so the reset guide shows the matching device picture.
        intent.putExtra(INTENT_DEVICE_INDEX, mPosition);
        startActivity(intent);
        finish();
    }

    @OnClick(R.id.yes_btn)
    public void onYesClicked(View view) {
        // Index 10 leads to the NVR add screen, and every other index leads to the general add
        // screen. This screen finishes either way, so it is not left on the back stack.
        if (mPosition == 10) {
            startActivity(new Intent(this, AddNVRDeviceActivity.class));
        } else {
            startActivity(new Intent(this, AddDeviceActivity.class));
        }
        finish();
    }

    /**
     * Holds the marker's top and left margins in pixels for one device index.
     */
    private static class FlashLightInfo {
        private int topMargin;
        private int leftMargin;

        public FlashLightInfo(int topMargin, int leftMargin, boolean centerHorizon) {
            this.topMargin = topMargin;
            this.leftMargin = leftMargin;
        }

        public int getTopMargin() {
            return topMargin;
        }

        public void setTopMargin(int topMargin) {
            this.topMargin = topMargin;
        }

        public int getLeftMargin() {
            return leftMargin;
        }

        public void setLeftMargin(int leftMargin) {
            this.leftMargin = leftMargin;
        }
    }
}
