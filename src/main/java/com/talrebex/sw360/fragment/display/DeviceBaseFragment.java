/*
 * Base for the device display fragments. It supplies four lazily built popups for choosing a view
 * mode, a wall mode, a stream and a split-screen layout. A tap in any popup becomes a call to an
 * abstract hook that a subclass implements. Each popup owns an inner holder bound with
 * ButterKnife, whose click handler calls the hook with an icon and a mode number, marks the choice
 * and dismisses the popup. The fragment also listens for network and TF card events while alive,
 * updates the activity's network icon, keeps a recording flag and reports display rotation in
 * degrees.
 */
package com.talrebex.sw360.fragment.display;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talrebex.sw360.R;
import com.talrebex.sw360.activity.display.DeviceDisplayActivity;
import com.talrebex.sw360.base.fragment.BaseFragment;
import com.talrebex.sw360.event.NetworkChangedEvent;
import com.talrebex.sw360.event.TFCardFormatEvent;

import java.util.List;

/**
 * Subclasses must supply updateDeviceNick and the four onMode hooks. The title bar and TF card
 * callbacks are empty here and are left for subclasses to override.
 */
public abstract class DeviceBaseFragment extends BaseFragment implements DeviceDisplayActivity.OnRequestPermissionsDisplayResultListener
        , DeviceDisplayActivity.OnTitleBarClickListener, NetworkChangedEvent.OnNetworkChangedListener, TFCardFormatEvent.OnTFCardFormatListener {

    private final static String TAG = "DeviceBaseFragment";
    //录像功能使用图片
    public static final int[] RESOURCE_RECORD_VIDEO = {R.mipmap.icon_action_record_video_normal, R.mipmap.icon_action_record_video_press};
    //截图功能使用
    public static final int[] RESOURCE_SCREENSHOT = {R.mipmap.icon_action_screenshot_normal, R.mipmap.icon_action_screenshot_press};
    //对讲功能使用
    public static final int[] RESOURCE_TALKS = {R.mipmap.icon_action_talk_normal, R.mipmap.icon_action_talk_press};
    //巡航功能使用
    public static final int[] RESOURCE_CRUISE = {R.mipmap.icon_action_cruise_normal, R.mipmap.icon_action_cruise_press, R.mipmap.icon_action_cruise_white};
    //控制灯光
    public static final int[] RESOURCE_CONTROL_LIGHT = {R.mipmap.icon_control_light_normal, R.mipmap.icon_control_light_press};
    //线性灯光 开启关闭
    public static final int[] RESOURCE_LIGHT = {R.mipmap.icon_light_normal, R.mipmap.icon_light_press};
    //声音开关
    public static final int[] RESOURCE_SOUND = {R.mipmap.icon_sound_normal, R.mipmap.sound};
    //分屏情况
    public static final int[] RESOURCE_SCREEN = {R.mipmap.vr_icon_live_one, R.mipmap.vr_icon_live_four};

    //是否正在录像
    private boolean isRecording;

    //用户选择分辨率模式对应的popupWindow
    protected PopupWindow mPopupWindowModeStream;
    /**
     * Holder for mPopupWindowModeStream's content view. Both are created together on the first
     * showPopupWindowModeStream call and stay null until then.
     */
    protected InitStreamPopupWindowView mPopupWindowModeStreamView;
    //用户选择分屏模式对应的popupWindow
    protected PopupWindow mPopupWindowScreen;
    /**
     * Created with mPopupWindowScreen on the first showPopupWindowScreen call; null before that.
     */
    protected InitScreenPopupWindowView mPopupWindowScreenView;
    //用户选择鱼眼模式popupWindow
    protected PopupWindow mPopupWindowModelFishEye;
    /**
     * Created with mPopupWindowModelFishEye on the first showPopupWindowSelectModel call. Its
     * mModeIv list is what that method shows and hides.
     */
    protected InitModelPopupWindowView mPopupWindowModelFishEyeView;
    //用户选择墙体模式popupWindow
    protected PopupWindow mPopupWindowModelWall;
    /**
     * Created with mPopupWindowModelWall on the first showPopupWindowModelWall call; null before
     * that.
     */
    protected InitWallModePopupWindowView mPopupWindowModelWallView;

    //当前是否有墙体模式模式
    protected boolean isWallMode = false;
    //判断模式弹窗是否显示
    protected boolean isShowPopupWindowModel = false;
    //判断墙体模式弹窗是否显示
    protected boolean isShowPopupWindowWall = false;
    //判断视频格式模式弹窗是否显示
    protected boolean isShowPopupWindowStream = false;
    //判断视频分屏模式弹窗是否显示
    protected boolean isShowPopupWindowScreen = false;

    /**
     * Only logs, then defers to BaseFragment for the view.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.d(TAG,"onCreateView: ---->2");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "onResume: -------------->");
        // The fragment registers itself with both event singletons on every resume; the matching
        // null registration is done in onDestroy.
        TFCardFormatEvent.getInstance().setOnTFCardFormatListener(this);
        NetworkChangedEvent.getInstance().setOnNetworkChangedListener(this);
    }

    /**
     * 更新nick
     */
    public abstract void updateDeviceNick(String nick);

    @Override
    public void onDestroy() {
        // Popups are dismissed before super.onDestroy so none stays on screen once the fragment is
        // torn down. A popup that was never opened is still null and is skipped.
        if (mPopupWindowModelFishEye != null) mPopupWindowModelFishEye.dismiss();
        if (mPopupWindowModelWall != null) mPopupWindowModelWall.dismiss();
        if (mPopupWindowModeStream != null) mPopupWindowModeStream.dismiss();
        if (mPopupWindowScreen != null) mPopupWindowScreen.dismiss();
        super.onDestroy();
        // Passing null removes this fragment as the callback target of both singletons.
        TFCardFormatEvent.getInstance().setOnTFCardFormatListener(null);
        NetworkChangedEvent.getInstance().setOnNetworkChangedListener(null);
    }

    /**
     * Empty hook; subclasses override it to react to title bar taps.
     */
    @Override
    public void onTitleBarClick(View view) {
        //什么也不做,模板方法模式供子类重写
    }

    /**
     * 网络状态发生了改变
     */
    @Override
    public void onNetworkStateChanged(int state) {
        // Routing through the public updateNetworkStateChanged means a subclass that overrides
        // that method changes the icon handling for every network event.
        Log.d(TAG, "onNetworkStateChanged: ---------------------->");
        //需要更新共同的状态
        updateNetworkStateChanged(state);
    }

    /**
     * Empty; subclasses decide what to refresh after the card has been formatted.
     */
    @Override
    public void onTFCardFormat() {
        //格式化完成之后的操作由子类重写该方法
    }

    /**
     * 更新网络状态图标
     *
     * @param state 网络状态
     */
    public void updateNetworkStateChanged(int state) {
        // Looks the icon up in the activity's layout, not the fragment's. The fragment must
        // therefore be attached, and the activity layout must contain network_state_iv; otherwise
        // a null reference makes the call throw.
        ImageView networkStateIv = (ImageView) getActivity().findViewById(R.id.network_state_iv);
        // Only state 1 shows icon_wifi; every other value, including 0 or a negative number, shows
        // icon_network_state.
        networkStateIv.setImageResource(state == 1 ? R.mipmap.icon_wifi : R.mipmap.icon_network_state);
    }

    /**
     * 留给子类去处理
     *
     * @param icon 对应的图标
     */
    protected abstract void onModeFishEye(View view, int icon, int mode);

    /**
     * Called by InitWallModePopupWindowView after isWallMode has been updated. It passes the
     * pressed wall icon with mode 0 for popup_mode_wall_left_iv or mode 1 for
     * popup_mode_wall_bottom_iv.
     */
    protected abstract void onModeWall(View view, int icon, int mode);

    /**
     * Called by InitScreenPopupWindowView with mode 0 or 1 and RESOURCE_SCREEN[mode] as the icon.
     */
    protected abstract void onModeScreen(View view, int icon, int mode);

    /**
     * Called by InitStreamPopupWindowView with mode 0 for popup_stream_hd_iv or mode 1 for
     * popup_stream_sd_iv, together with the matching pressed icon.
     */
    protected abstract void onModeStream(View view, int icon, int mode);

    /**
     * 视频模式选择弹窗
     *
     * @param view 目标控件
     */
    protected void showPopupWindowSelectModel(View view, final int offX, int scene) {
        // Unlike the wall and stream popups, this one does not toggle: a call while it is already
        // showing does nothing.
        if (mPopupWindowModelFishEye == null || !mPopupWindowModelFishEye.isShowing()) {
            // The content view, holder and popup are built once and reused, so visibility set on
            // mModeIv by an earlier call carries over to later ones.
            if (mPopupWindowModelFishEye == null) {
                View contentView = LayoutInflater.from(mContext).inflate(R.layout.popup_select_model_layout, null);
                mPopupWindowModelFishEyeView = new InitModelPopupWindowView(contentView);
                mPopupWindowModelFishEye = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                mPopupWindowModelFishEye.setTouchable(true);
                mPopupWindowModelFishEye.setOutsideTouchable(true);
                mPopupWindowModelFishEye.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_display_popup_bg));
                mPopupWindowModelFishEye.update();
                mPopupWindowModelFishEye.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                    }
                });
            }
            // scene picks which mode buttons are offered, by mModeIv index. Scene 180 hides 2 to
            // 4, and 720 shows 2 to 5. Scene 360 shows 0 and hides 2 to 4 when isWallMode is set,
            // and does the opposite otherwise. Indexes 1 and 6 are never changed here, index 5 is
            // only ever made visible, and any other scene keeps the previous visibility.
            if (scene == 180) {
                mPopupWindowModelFishEyeView.mModeIv.get(2).setVisibility(View.GONE);
                mPopupWindowModelFishEyeView.mModeIv.get(3).setVisibility(View.GONE);
                mPopupWindowModelFishEyeView.mModeIv.get(4).setVisibility(View.GONE);
            } else if (scene == 720) {
                mPopupWindowModelFishEyeView.mModeIv.get(2).setVisibility(View.VISIBLE);
                mPopupWindowModelFishEyeView.mModeIv.get(3).setVisibility(View.VISIBLE);
                mPopupWindowModelFishEyeView.mModeIv.get(4).setVisibility(View.VISIBLE);
                mPopupWindowModelFishEyeView.mModeIv.get(5).setVisibility(View.VISIBLE);
            } else if (scene == 360) {
                if (isWallMode) {
                    mPopupWindowModelFishEyeView.mModeIv.get(0).setVisibility(View.VISIBLE);
                    mPopupWindowModelFishEyeView.mModeIv.get(2).setVisibility(View.GONE);
                    mPopupWindowModelFishEyeView.mModeIv.get(3).setVisibility(View.GONE);
                    mPopupWindowModelFishEyeView.mModeIv.get(4).setVisibility(View.GONE);
                } else {
                    mPopupWindowModelFishEyeView.mModeIv.get(0).setVisibility(View.GONE);
                    mPopupWindowModelFishEyeView.mModeIv.get(2).setVisibility(View.VISIBLE);
                    mPopupWindowModelFishEyeView.mModeIv.get(3).setVisibility(View.VISIBLE);
                    mPopupWindowModelFishEyeView.mModeIv.get(4).setVisibility(View.VISIBLE);
                }

            }
            // The popup's top-left corner is the anchor's screen position with offX added to y
            // only. For an anchor at (100, 300) and offX 60, the popup opens at (100, 360).
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            location[1] += offX;
            mPopupWindowModelFishEye.showAtLocation(view, Gravity.NO_GRAVITY, location[0], location[1]);
            isShowPopupWindowModel = true;
        }
    }

    /**
     * 墙体模式选择
     *
     * @param view 目标画面
     */
    protected void showPopupWindowModelWall(View view, final int offX) {
        // Toggles: a call while the popup is showing only dismisses it and does not reopen it.
        if (mPopupWindowModelWall != null && mPopupWindowModelWall.isShowing()) {
            mPopupWindowModelWall.dismiss();
        } else {
            // First use inflates the wall layout and builds its holder and popup; later calls
            // reuse them.
            if (mPopupWindowModelWall == null) {
                View contentView = LayoutInflater.from(mContext).inflate(R.layout.popup_select_model_wall_layout, null);
                mPopupWindowModelWallView = new InitWallModePopupWindowView(contentView);
                mPopupWindowModelWall = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                mPopupWindowModelWall.setTouchable(true);
                mPopupWindowModelWall.setOutsideTouchable(true);
                mPopupWindowModelWall.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_display_popup_bg));
                mPopupWindowModelWall.update();
                mPopupWindowModelWall.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                    }
                });
            }
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            // Moves left by offX + 12 and down by offX. An anchor at (500, 200) with offX 40 gives
            // x = 500 - 52 = 448 and y = 240.
            location[0] -= offX + 12;
            location[1] += offX;
            mPopupWindowModelWall.showAtLocation(view, Gravity.NO_GRAVITY, location[0], location[1]);
            isShowPopupWindowWall = true;
        }
    }

    /**
     * 选择分辨率模式 view:popup展示的view；offX：展示到当前view下方多远
     *
     * @param view 目标画面
     */
    protected void showPopupWindowModeStream(View view, final int offX) {
        // Same toggle as the wall popup: a call while the popup is showing dismisses it and
        // returns without reopening.
        if (mPopupWindowModeStream != null && mPopupWindowModeStream.isShowing()) {
            mPopupWindowModeStream.dismiss();
        } else {
            if (mPopupWindowModeStream == null) {
                View contentView = LayoutInflater.from(mContext).inflate(R.layout.popup_select_stream_layout, null);
                mPopupWindowModeStreamView = new InitStreamPopupWindowView(contentView);
                mPopupWindowModeStream = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                mPopupWindowModeStream.setTouchable(true);
                mPopupWindowModeStream.setOutsideTouchable(true);
                mPopupWindowModeStream.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_display_popup_bg));
                mPopupWindowModeStream.update();
                mPopupWindowModeStream.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                    }
                });
            }
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            // Only the vertical position is offset, placing the popup offX pixels below the
            // anchor's top edge.
            location[1] += offX;
            mPopupWindowModeStream.showAtLocation(view, Gravity.NO_GRAVITY, location[0], location[1]);
            isShowPopupWindowStream = true;
        }
    }

    /**
     * 选择分屏情况
     *
     * @param view 目标画面
     */
    protected void showPopupWindowScreen(View view, final int offX) {
        // Not a toggle: a visible popup is dismissed and then shown again at the anchor's current
        // position, so a repeat call moves it instead of closing it.
        if (mPopupWindowScreen != null && mPopupWindowScreen.isShowing()) {
            mPopupWindowScreen.dismiss();
        }

        // Unlike the other popups, no dismiss listener is set. The holder binds to the same
        // contentView, so creating it after the PopupWindow changes nothing.
        if (mPopupWindowScreen == null) {
            View contentView = LayoutInflater.from(mContext).inflate(R.layout.popup_select_screen_layout, null);
            mPopupWindowScreen = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mPopupWindowScreenView = new InitScreenPopupWindowView(contentView);
            mPopupWindowScreen.setTouchable(true);
            mPopupWindowScreen.setOutsideTouchable(true);
            mPopupWindowScreen.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_display_popup_bg));
            mPopupWindowScreen.update();
        }

        int[] location = new int[2];
        view.getLocationOnScreen(location);
        location[1] += offX;
        mPopupWindowScreen.showAtLocation(view, Gravity.NO_GRAVITY, location[0], location[1]);
        isShowPopupWindowScreen = true;
    }

    /**
     * 当前是否正在录像
     */
    public boolean isRecording() {
        return isRecording;
    }

    /**
     * 设置是否正在录像
     */
    public void setRecording(boolean recording) {
        isRecording = recording;
    }

    /**
     * Inner rather than static, so its click handler can call the fragment's onModeFishEye and
     * dismiss mPopupWindowModelFishEye. mModeIv and the two icon arrays share one index order,
     * with seven entries each.
     */
    public class InitModelPopupWindowView {

        @BindViews({R.id.popup_mode_rec_iv, R.id.popup_mode_fish_eye_iv, R.id.popup_mode_cylinder_iv
                , R.id.popup_mode_corridor2_iv, R.id.popup_mode_corridor4_iv, R.id.popup_mode_asteroid_iv
                , R.id.popup_mode_vr_iv
        })
        List<ImageView> mModeIv;

        //normal图片集合
        private final int[] ICON_NORMAL = new int[]{R.mipmap.icon_mode_rec_normal, R.mipmap.icon_fisheye_normal, R.mipmap.icon_mode_cylinder_normal
                , R.mipmap.icon_mode_corridor2_normal, R.mipmap.icon_mode_corridor4_normal, R.mipmap.icon_mode_asteroid_normal
                , R.mipmap.icon_mode_vr_normal};
        //pressed图片集合
        private final int[] ICON_PRESS = new int[]{R.mipmap.icon_mode_rec_press, R.mipmap.icon_fisheye_press, R.mipmap.icon_mode__cylinder_press
                , R.mipmap.icon_mode_corridor2_press, R.mipmap.icon_mode_corridor4_press, R.mipmap.icon_mode_asteroid_press
                , R.mipmap.icon_mode_vr_press};

        /**
         * Binding fills mModeIv and attaches the click listeners to the given content view, which
         * must contain all seven ids.
         */
        public InitModelPopupWindowView(View view) {
            ButterKnife.bind(this, view);
        }

        /**
         * 执行模式选择动作
         *
         * @param view {@link View}
         */
        @OnClick({R.id.popup_mode_rec_iv, R.id.popup_mode_fish_eye_iv, R.id.popup_mode_cylinder_iv
                , R.id.popup_mode_corridor2_iv, R.id.popup_mode_corridor4_iv, R.id.popup_mode_asteroid_iv
                , R.id.popup_mode_vr_iv
        })
        void onClickModeRec(View view) {
            // position is the button's index in mModeIv and picks its pressed icon, but the mode
            // number handed to onModeFishEye is a separate code. For example,
            // popup_mode_asteroid_iv is position 5 but mode 14, and popup_mode_rec_iv is position
            // 0 but mode 3.
            int position = 0;
            // An id not listed below calls no hook, yet still highlights index 0 and dismisses the
            // popup.
            switch (view.getId()) {
                case R.id.popup_mode_rec_iv:
                    position = 0;
                    onModeFishEye(view, ICON_PRESS[position], 3);
                    break;
                case R.id.popup_mode_fish_eye_iv:
                    position = 1;
                    onModeFishEye(view, ICON_PRESS[position], 1);
                    break;
                case R.id.popup_mode_cylinder_iv:
                    position = 2;
                    onModeFishEye(view, ICON_PRESS[position], 2);
                    break;
                case R.id.popup_mode_corridor2_iv:
                    position = 3;
                    onModeFishEye(view, ICON_PRESS[position], 4);
                    break;
                case R.id.popup_mode_corridor4_iv:
                    position = 4;
                    onModeFishEye(view, ICON_PRESS[position], 5);
                    break;
                case R.id.popup_mode_asteroid_iv:
                    position = 5;
                    onModeFishEye(view, ICON_PRESS[position], 14);
                    break;
                case R.id.popup_mode_vr_iv:
                    position = 6;
                    onModeFishEye(view, ICON_PRESS[position], 6);
                    break;
            }
            //选择指定的位置
            selectMode(position);
            //关闭
            mPopupWindowModelFishEye.dismiss();
        }

        /**
         * Marks exactly one button: index position gets its pressed icon and every other index
         * gets its normal icon. A position outside 0 to 6 leaves all seven normal. For position 2,
         * only popup_mode_cylinder_iv shows icon_mode__cylinder_press.
         */
        public void selectMode(int position) {
            for (int i = 0; i < mModeIv.size(); i++) {
                if (position == i) {
                    mModeIv.get(i).setImageResource(ICON_PRESS[i]);
                } else {
                    mModeIv.get(i).setImageResource(ICON_NORMAL[i]);
                }
            }
        }
    }

    /**
     * Holder for the two wall mode buttons. Index 0 is popup_mode_wall_left_iv and index 1 is
     * popup_mode_wall_bottom_iv, both in mModeWall and in the two icon arrays.
     */
    public class InitWallModePopupWindowView {

        @BindViews({R.id.popup_mode_wall_left_iv, R.id.popup_mode_wall_bottom_iv,})
        List<ImageView> mModeWall;
        private final int[] ICON_NORMAL = new int[]{R.mipmap.icon_model_wall_left_normal, R.mipmap.icon_model_wall_bottom_normal};
        private final int[] ICON_PRESS = new int[]{R.mipmap.icon_model_wall_left_press, R.mipmap.icon_model_wall_bottom_press};

        /**
         * Binding fills mModeWall and attaches onClickModeWall to both buttons of the given
         * content view.
         */
        public InitWallModePopupWindowView(View view) {
            ButterKnife.bind(this, view);
        }

        @OnClick({R.id.popup_mode_wall_left_iv, R.id.popup_mode_wall_bottom_iv})
        void onClickModeWall(View view) {
            int position = 0;
            switch (view.getId()) {
                case R.id.popup_mode_wall_left_iv:
                    // isWallMode is updated before onModeWall runs, so the subclass sees the new
                    // value. The next showPopupWindowSelectModel call with scene 360 also uses it
                    // to decide which mode buttons to show.
                    isWallMode = true;
                    position = 0;
                    onModeWall(view, ICON_PRESS[position], 0);
                    break;
                case R.id.popup_mode_wall_bottom_iv:
                    isWallMode = false;
                    position = 1;
                    onModeWall(view, ICON_PRESS[position], 1);
                    break;
            }
            selectMode(position);
            //关闭
            mPopupWindowModelWall.dismiss();
        }

        /**
         * 选中某一个索引
         *
         * @param position 指定的索引
         */
        public void selectMode(int position) {
            // Highlights only index position. For position 1, bottom shows its pressed icon and
            // left shows its normal icon.
            for (int i = 0; i < mModeWall.size(); i++) {
                if (i == position) {
                    mModeWall.get(i).setImageResource(ICON_PRESS[i]);
                } else {
                    mModeWall.get(i).setImageResource(ICON_NORMAL[i]);
                }
            }
        }
    }

    /**
     * Holder for the stream choice: index 0 is popup_stream_hd_iv and index 1 is
     * popup_stream_sd_iv. Here the index and the mode number are equal.
     */
    public class InitStreamPopupWindowView {

        @BindViews({R.id.popup_stream_hd_iv, R.id.popup_stream_sd_iv})
        List<ImageView> mStreamIv;
        //normal图片集合
        private final int[] ICON_NORMAL = new int[]{R.mipmap.icon_action_hd_normal, R.mipmap.icon_action_sd_normal};
        //pressed图片集合
        private final int[] ICON_PRESS = new int[]{R.mipmap.icon_action_hd_press, R.mipmap.icon_action_sd_press};

        public InitStreamPopupWindowView(View view) {
            ButterKnife.bind(this, view);
        }

        @OnClick({R.id.popup_stream_hd_iv, R.id.popup_stream_sd_iv})
        void onClickStream(View view) {
            // position doubles as the mode passed to onModeStream. After the hook runs, the chosen
            // button is highlighted and the popup closed.
            int position = 0;
            switch (view.getId()) {
                case R.id.popup_stream_hd_iv:
                    position = 0;
                    onModeStream(view, ICON_PRESS[position], 0);
                    break;
                case R.id.popup_stream_sd_iv:
                    position = 1;
                    onModeStream(view, ICON_PRESS[position], 1);
                    break;
            }
            selectMode(position);
            //关闭
            mPopupWindowModeStream.dismiss();
        }

        /**
         * 选中某一个索引
         *
         * @param position 指定的索引
         */
        private void selectMode(int position) {
            // Highlights only index position. Any other value, such as 2, leaves both buttons
            // showing their normal icons.
            for (int i = 0; i < mStreamIv.size(); i++) {
                if (i == position) {
                    mStreamIv.get(i).setImageResource(ICON_PRESS[i]);
                } else {
                    mStreamIv.get(i).setImageResource(ICON_NORMAL[i]);
                }
            }
        }
    }

    /**
     * 分屏选中情况
     */
    public class InitScreenPopupWindowView {

        /**
         * Index 0 is popup_live_one_iv and index 1 is popup_live_four_iv, the same order as
         * RESOURCE_SCREEN.
         */
        @BindViews({R.id.popup_live_one_iv, R.id.popup_live_four_iv})
        List<ImageView> mScreenIvs;

        public InitScreenPopupWindowView(View view) {
            ButterKnife.bind(this, view);
        }

        @OnClick({R.id.popup_live_one_iv, R.id.popup_live_four_iv})
        void onClickScreen(View view) {
            // tmp is both the RESOURCE_SCREEN index and the mode passed to onModeScreen. There is
            // no highlight step, so nothing in this class changes these buttons' images.
            int tmp = 0;
            switch (view.getId()) {
                case R.id.popup_live_one_iv:
                    tmp = 0;
                    onModeScreen(view, RESOURCE_SCREEN[tmp], tmp);
                    break;
                case R.id.popup_live_four_iv:
                    tmp = 1;
                    onModeScreen(view, RESOURCE_SCREEN[tmp], tmp);
                    break;
            }
            // Closes the popup after either choice; the next showPopupWindowScreen call shows it
            // again.
            mPopupWindowScreen.dismiss();
        }
    }

    /**
     * 获得旋转角度
     *
     * @return 旋转角度
     */
    public int getDisplayRotation() {
        // Converts the display's rotation constant to degrees: ROTATION_90, ROTATION_180 and
        // ROTATION_270 become 90, 180 and 270. ROTATION_0, any other value, or a null mContext all
        // return 0.
        int rotation = 0;
        if (mContext != null) {
            Display display = getActivity().getWindowManager().getDefaultDisplay();
            switch (display.getRotation()) {
                case Surface.ROTATION_90:
                    rotation = 90;
                    break;
                case Surface.ROTATION_180:
                    rotation = 180;
                    break;
                case Surface.ROTATION_270:
                    rotation = 270;
                    break;
            }
        }
        return rotation;
    }
}
