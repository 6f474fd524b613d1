/*
 * Draws the light-control panel and passes user actions to LightControlPresenter. The presenter
 * calls back with either a double-light layout or a lamp layout; the lamp layout has on, off, auto
 * and intelligent buttons and a brightness seek bar. This fragment renders the chosen state and
 * forwards button taps and seek-bar releases back to the presenter. The four buttons in mListTv
 * are addressed by index 0 to 3 throughout, so their binding order matters. The last drawn mode,
 * switch and adjust flags and progress are cached for two uses: ContactBridge messages redraw only
 * on a change, and a turn to landscape can post the same state on the bridge. init registers with
 * the bridge and onDestroyView unregisters.
 */
package com.bravora.modulemain.mvpdisplay.fragment;

import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.dalvafen.bussiness.bus.ContactBridge;
import com.bravora.commonutils.mvpbase.BaseMVPFragment;
import com.bravora.commonutils.odm.JAODMManager;
import com.bravora.modulemain.R;
import com.bravora.modulemain.R2;
import com.bravora.modulemain.mvpdisplay.contact.LightControlContact;
import com.bravora.modulemain.mvpdisplay.contact.SurfaceConfigContact;
import com.bravora.modulemain.mvpdisplay.presenter.LightControlPresenter;
import com.bravora.modulemain.utils.SettingUtil;
import com.bravora.modulesrc.SrcStringManager;

import java.util.List;

public class LightControlFragment extends BaseMVPFragment
        implements LightControlContact.IView, SeekBar.OnSeekBarChangeListener, ContactBridge.Bridge {

    /**
     * Created in the constructor rather than in init, so that setArguments can forward arguments
     * to it before any view exists.
     */
    private final LightControlContact.Presenter mLightControlPresenter;

    /**
     * Lamp mode strings that updateLampLightState maps to button indices: standard is 0 or 1, auto
     * is 2 and intelligent is 3.
     */
    private static final String LIGHT_STANDARD = "standard";
    private static final String LIGHT_AUTO = "auto";
    private static final String LIGHT_INTELLIGENT = "intelligent";

    @BindView(R2.id.light_control_title_tv)
    TextView mLightControlTitleTv;
    @BindView(R2.id.progress_num_tv)
    TextView mProgressTv;
    @BindView(R2.id.light_progress_bar)
    SeekBar mLightProgressBar;
    @BindView(R2.id.light_control_bottom_fl)
    FrameLayout mLightBottomFl;
    @BindView(R2.id.light_control_bright_tv)
    TextView mLightControlBrightTv;
    @BindViews({R2.id.light_control_switch_on, R2.id.light_control_switch_off, R2.id.light_control_auto, R2.id.light_control_intelligent})
    List<TextView> mListTv;

    private SurfaceConfigContact.IView mIDisplayView;
    private DialogInterface.OnDismissListener mOnDismissListener;
    /**
     * The last switch and adjust flags drawn. onContactAvailable compares against them to skip
     * redundant redraws, and notifyLightChange sends them on.
     */
    private boolean mSwitchEnable, mAdjustEnable;
    /**
     * Starts as "" rather than null, so the mLightMode.equals calls in onContactAvailable work
     * before the presenter first reports a mode.
     */
    private String mLightMode;
    /**
     * The last brightness shown. Both seek-bar movement and incoming bridge state update it, and
     * notifyLightChange sends it.
     */
    private int mLightProgress;

    public LightControlFragment() {
        mLightControlPresenter = new LightControlPresenter();
        mLightMode = "";
    }

    @Override
    public void setArguments(@Nullable Bundle args) {
        super.setArguments(args);
        mLightControlPresenter.setArguments(args);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.main_fragment_light_ctrl_layout;
    }

    @Override
    protected void addPresenters() {
        addToPresenters(mLightControlPresenter);
    }

    /**
     * initView runs first because it needs the bound views. The presenter is then enabled, and
     * only after that does the fragment join the bridge.
     */
    @Override
    protected void init() {
        initView();
        mLightControlPresenter.setEnabled(true);

        // 注册事件处理
        ContactBridge.register(this);
    }

    /**
     * The display view reference is dropped and the bridge registration removed before the base
     * class tears the views down. After this, bridge messages no longer reach views that are being
     * released.
     */
    @Override
    public void onDestroyView() {
        // 释放引用
        mIDisplayView = null;

        // 取消注册事件处理
        ContactBridge.unregister(this);
        super.onDestroyView();
    }

    /**
     * Rereads "channel" (default 0) from the arguments on every visibility change, before the
     * presenter is enabled for a visible page and disabled for a hidden one.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getArguments() != null) {
            int channel = getArguments().getInt("channel", 0);
            mLightControlPresenter.selectChannel(channel);
        }
        mLightControlPresenter.setEnabled(isVisibleToUser);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only a change to landscape posts the cached state; a change back to portrait sends
        // nothing.
        if(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            notifyLightChange();
        }
    }

    private void initView() {
        mLightControlTitleTv.setText(SrcStringManager.SRC_play_lamp_control);
        mLightProgressBar.setOnSeekBarChangeListener(this);
    }

    /**
     * Set by the host. Its only use here is logging a light-control action on each mode tap.
     */
    public final void setIDisplayView(SurfaceConfigContact.IView iDisplayView) {
        this.mIDisplayView = iDisplayView;
    }

    /**
     * 设置关闭回调
     */
    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.mOnDismissListener = onDismissListener;
    }

    @Override
    public void initDoubleLight(String mode, boolean smartSupport) {
        showDoubleLightLayout(mode, smartSupport);
    }

    @Override
    public void initLampLight(int display, int smart, String mode, boolean enable, int progress) {
        showLampLightLayout(display, smart, mode, enable, progress);
    }

    @Override
    public void showDoubleLight(final String mode) {
        updateDoubleLightState(mode);
    }

    /**
     * Double-light layout: the bottom area is hidden, and the seek bar is made invisible, so it
     * keeps its space. Button 3 is hidden; button 0 shows infrared, 1 full colour and 2 smart.
     */
    private void showDoubleLightLayout(String mode, boolean smartSupport) {
        mLightBottomFl.setVisibility(View.GONE);
        mLightProgressBar.setVisibility(View.INVISIBLE);
        mListTv.get(3).setVisibility(View.GONE);
        mListTv.get(0).setText(SrcStringManager.SRC_infrared);
        if (JAODMManager.mJAODMManager.getJaGeneral().isSupportFullColorMode()) {
            mListTv.get(1).setText(SrcStringManager.SRC_color_full);
        } else {
            mListTv.get(0).setVisibility(View.GONE);
            mListTv.get(1).setText(SrcStringManager.SRC_color_full);
            mListTv.get(1).setVisibility(View.VISIBLE);
            mListTv.get(2).setVisibility(View.INVISIBLE);
            mListTv.get(3).setVisibility(View.GONE);
        }
        mListTv.get(2).setText(SrcStringManager.SRC_smart);

        // Without smart support, button 2 is removed from the layout entirely, overriding any
        // earlier visibility.
        if (!smartSupport) {
            mListTv.get(2).setVisibility(View.GONE);
        }

        updateDoubleLightState(mode);
    }

    /**
     * Turns the mode into a display name with SettingUtil and highlights the button whose current
     * text equals that name. The match therefore depends on the texts set in
     * showDoubleLightLayout, and if no text matches, every button is drawn as normal.
     */
    private void updateDoubleLightState(final String mode) {
        mLightMode = mode;
        String modeName = SettingUtil.getIRCutFilterValue(getContext(), mode);
        for (TextView tv : mListTv) {
            if (modeName.equals(tv.getText().toString())) {
                tv.setTextColor(getResources().getColor(R.color.src_c1));
                tv.setBackground(getResources().getDrawable(R.drawable.main_shape_light_control_btn_clicked_bg));
            } else {
                tv.setTextColor(getResources().getColor(R.color.src_text_c2));
                tv.setBackground(getResources().getDrawable(R.drawable.main_shape_light_control_btn_normal_v2_bg));
            }
        }
    }

    @Override
    public void showLampLight(final String mode, final boolean lightEnable, final boolean progressEnable) {
        updateLampLightState(mode, lightEnable, progressEnable);
    }

    /**
     * Lamp layout: button texts, brightness label and initial progress are set. display == 0 fades
     * and disables the brightness controls, and smart == 0 hides the intelligent button.
     */
    private void showLampLightLayout(int display, int smart, String mode, boolean enable, int progress) {
        mListTv.get(0).setText(SrcStringManager.SRC_play_open);
        mListTv.get(1).setText(SrcStringManager.SRC_play_close);
        mListTv.get(2).setText(SrcStringManager.SRC_auto);
        mLightControlBrightTv.setText(SrcStringManager.SRC_play_lamp_brightness);

        // 进度值
        mProgressTv.setText(progress + "");
        mLightProgressBar.setProgress(progress);
        mLightProgress = progress;
        // 根据该灯是否打开 设置进展条是否可用
        if (display == 0) {
            seekBarEnable(mLightProgressBar, mLightControlBrightTv, false);
            mLightControlBrightTv.setTextColor(getResources().getColor(R.color.common_utils_white_50_transparent));
            mProgressTv.setTextColor(getResources().getColor(R.color.common_utils_white_50_transparent));
        } else {
            seekBarEnable(mLightProgressBar, mLightControlBrightTv, true);
            mLightControlBrightTv.setTextColor(getResources().getColor(R.color.src_text_c2));
            mProgressTv.setTextColor(getResources().getColor(R.color.src_text_c2));
        }

        if(smart == 0) {
            mListTv.get(3).setVisibility(View.GONE);
        } else {
            mListTv.get(3).setVisibility(View.VISIBLE);
            mListTv.get(3).setText(getResources().getString(SrcStringManager.SRC_smart));
        }

        // The third argument is display != 0, so a lamp whose display is 0 never re-enables the
        // seek bar through updateLampLightState.
        updateLampLightState(mode, enable, display == 0 ? false : true);
    }

    /**
     * Caches the state and then picks the button to highlight. For example, mode "standard" with
     * lightEnable false gives index 1 and disables the seek bar. Mode "auto" gives 2, and an
     * unrecognised mode falls back to 0.
     */
    private void updateLampLightState(final String mode, final boolean lightEnable, final boolean progressEnable) {
        mLightMode = mode;
        mSwitchEnable = lightEnable;
        mAdjustEnable = progressEnable;

        int index;
        // With a null or empty mode, the auto button is made invisible and the choice depends only
        // on lightEnable: on is 0 and off is 1.
        if (TextUtils.isEmpty(mode)) {
            mListTv.get(2).setVisibility(View.INVISIBLE);

            if (lightEnable) {
                index = 0;
            } else {
                index = 1;
            }
        } else {
            switch (mode) {
                case LIGHT_STANDARD:
                    if (lightEnable) {
                        index = 0;
                    } else {
                        index = 1;
                    }
                    break;
                case LIGHT_AUTO:
                    index = 2;
                    break;
                case LIGHT_INTELLIGENT:
                    index = 3;
                    break;
                default:
                    index = 0;
                    break;
            }
        }

        // Off always disables the seek bar. Any other state enables it only when progressEnable is
        // true; when it is false, the bar is left in whatever state it already has.
        if (index == 1) {
            seekBarEnable(mLightProgressBar, mLightControlBrightTv, false);
        } else {
            if (progressEnable) {
                seekBarEnable(mLightProgressBar, mLightControlBrightTv, true);
            }
        }

        // Exactly one button, the one at index, gets the clicked colour and background, and the
        // rest are reset. An index outside 0 to 3 would leave none highlighted.
        for (int i = 0; i < mListTv.size(); i ++) {
            if (index == i) {
                mListTv.get(i).setTextColor(getResources().getColor(R.color.src_c1));
                mListTv.get(i).setBackground(getResources().getDrawable(R.drawable.main_shape_light_control_btn_clicked_bg));
            } else {
                mListTv.get(i).setTextColor(getResources().getColor(R.color.src_text_c2));
                mListTv.get(i).setBackground(getResources().getDrawable(R.drawable.main_shape_light_control_btn_normal_v2_bg));
            }
        }
    }

    /**
     * 设置进度条和文本框是否可点击
     */
    private void seekBarEnable(SeekBar seekBar, TextView textView, boolean state) {
        if(state) {
            textView.setAlpha(1.0f);
            seekBar.setAlpha(1.0f);
        } else {
            textView.setAlpha(0.6f);
            seekBar.setAlpha(0.6f);
        }
        seekBar.setEnabled(state);
    }

    /**
     * Calls the dismiss listener with a null dialog. If no listener has been set, the tap does
     * nothing.
     */
    @OnClick(R2.id.light_control_back_iv)
    public void onBackClicked() {
        if (this.mOnDismissListener != null) {
            this.mOnDismissListener.onDismiss(null);
        }
    }

    /**
     * Logs the action first when a display view is set, then dispatches on the tapped view's id.
     * An id outside the four does nothing.
     */
    @OnClick({R2.id.light_control_switch_on, R2.id.light_control_switch_off,
            R2.id.light_control_auto, R2.id.light_control_intelligent})
    void onLightClicked(View view) {

        if (this.mIDisplayView != null){
            this.mIDisplayView.getLogger().lightCtrl();
        }

        int id = view.getId();
        if (id == R.id.light_control_switch_on) {
            mLightControlPresenter.turnOn();
        } else if (id == R.id.light_control_switch_off) {
            mLightControlPresenter.turnOff();
        } else if (id == R.id.light_control_auto) {
            mLightControlPresenter.auto();
        } else if (id == R.id.light_control_intelligent) {
            mLightControlPresenter.intelligent();
        }
    }

    /**
     * Runs for every progress change, including setProgress from onContactAvailable, because
     * fromUser is not checked. It only updates the label and the cache; the presenter is told in
     * onStopTrackingTouch.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        mProgressTv.setText(progress + "");
        mLightProgress = progress;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    /**
     * The presenter receives one adjust call per release of the slider, not one for every step of
     * a drag.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        mLightControlPresenter.adjust(seekBar.getProgress());
    }

    /**
     * Applies light state posted on the bridge. A null request is ignored. In double-light mode
     * only the mode is compared. Otherwise the buttons are redrawn when the mode or either flag
     * differs, and the progress is applied separately. Keys missing from the Bundle read as false
     * or 0. The method always returns null.
     */
    @Override
    public Object onContactAvailable(@Nullable Bundle request) {
        if(null == request) {
            return null;
        }

        String mode = request.getString("light_mode");
        if(mLightControlPresenter.isDoubleLight()) {
            if(!mLightMode.equals(mode)) {
                updateDoubleLightState(mode);
            }
        } else {
            boolean lightEnable = request.getBoolean("light_switch_enable");
            boolean adjustEnable = request.getBoolean("light_adjust_enable");
            if(!mLightMode.equals(mode) || mSwitchEnable != lightEnable || mAdjustEnable != adjustEnable) {
                updateLampLightState(mode, lightEnable, adjustEnable);
            }
            int progress = request.getInt("light_progress");
            if(progress != mLightProgressBar.getProgress()) {
                // setProgress also triggers onProgressChanged, which updates the number label.
                mLightProgressBar.setProgress(progress);
                mLightProgress = progress;
            }
        }

        return null;
    }

    @Override
    public String bridgeTag() {
        return "Light_Value";
    }

    /**
     * Toast requests from the presenter have no effect in this fragment; all four overloads are
     * empty.
     */
    @Override
    public void showToast(int resId) {

    }

    @Override
    public void showToast(int resId, boolean durationIsLong) {

    }

    @Override
    public void showToast(String content) {

    }

    @Override
    public void showToast(String content, boolean durationIsLong) {

    }

    /**
     * Uses the same keys that onContactAvailable reads. A double-light panel sends only the mode,
     * while a lamp also sends both flags and the progress.
     */
    private void notifyLightChange() {
        Bundle bundle = new Bundle();
        bundle.putString("light_mode", mLightMode);
        if(!mLightControlPresenter.isDoubleLight()) {
            bundle.putBoolean("light_switch_enable", mSwitchEnable);
            bundle.putBoolean("light_adjust_enable", mAdjustEnable);
            bundle.putInt("light_progress", mLightProgress);
        }
        ContactBridge.sendByStick(this, bundle);
    }
}
