/*
 * Shows the signed-in user's profile page: greeting, avatar, app version with an update marker,
 * last-login time and an unread-alert dot, plus entries that open other screens. onCreateView
 * reads the version and starts the update check and, for WeChat accounts, a profile fetch. The
 * network callbacks post message codes to mHandler, which applies the results to the views. A push
 * listener on MessageArrivedEvent is set in onResume and cleared in onDestroyView or when alerts
 * are opened. That listener and the alert click share a persisted new-push flag and tell the
 * PersonRedListener, so the host can mirror the dot.
 */
package com.talrebex.sw360.activity.main;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.talrebex.commonui.widget.JAToast;
import com.talrebex.commonui.widget.imageview.CircleImageView;
import com.talrebex.juanhttp.response.JAResultListener;
import com.talrebex.sw360.R;
import com.talrebex.sw360.activity.help.HelpActivity02;
import com.talrebex.sw360.activity.person.MessageAlertActivity;
import com.talrebex.sw360.activity.person.NativeResourcesActivity;
import com.talrebex.sw360.activity.person.PersonalInformationActivity;
import com.talrebex.sw360.activity.person.SettingsActivity;
import com.talrebex.sw360.activity.person.ShareManagerActivity;
import com.talrebex.sw360.base.fragment.BaseFragment;
import com.talrebex.sw360.cache.CacheUser;
import com.talrebex.sw360.event.MessageArrivedEvent;
import com.talrebex.sw360.manager.SettingSharePreferencesManager;
import com.talrebex.sw360.network.controller.UserController;
import com.talrebex.sw360.pojo.LoginUserInfo;
import com.talrebex.sw360.pojo.WeChatInfo;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PersonCenterFragment extends BaseFragment implements MessageArrivedEvent.OnPushMessageListener {
    private static final String TAG = "PersonCenterFragment";
    @BindView(R.id.current_version_tv)
    TextView mCurrentVersionTv;
    @BindView(R.id.new_version_tv)
    TextView mNewVersionTv;
    @BindView(R.id.version_next_iv)
    ImageView mVersionNextTv;
    @BindView(R.id.hello_username_tv)
    TextView userNameTv;
    @BindView(R.id.last_login_time_day_tv)
    TextView lastLoginDayTv;
    @BindView(R.id.last_login_time_hour_tv)
    TextView lastLoginHourTv;
    @BindView(R.id.head_iv)
    CircleImageView mHeadIv;
    @BindView(R.id.share_manager_ll)
    LinearLayout mShareManagerLl;
    @BindView(R.id.red_circle_iv)
    ImageView mRedCircleIv;
    @BindView(R.id.start_cloud_storage_ll)
    FrameLayout mCloudSaveFl;
    @BindView(R.id.alert_red_circle_iv)
    ImageView mAlarmRedCircleIv;
    @BindView(R.id.alert_next_iv)
    ImageView mAlarmNextIv;
    private boolean mIsUpdateClicked;
    /**
     * Set only when the update check reports an upgrade.
     */
    private String mVersionUrl;
    /**
     * Installed version name, filled in by getVersion; it stays null if the package lookup fails.
     */
    private String mVersion;
    private boolean mIsODM = true;
    /**
     * Message codes handled by mHandler. CHECK_SUCCESS is 0 so that checkAppUpdate's starting
     * value of i means "no upgrade".
     */
    private static final int CHECK_UPDATE = 1;
    private static final int CHECK_SUCCESS = 0;
    private static final int CHECK_FAILURE = 2;
    private static final int WECHAT_SUCCESS = 3;
    private static final int WECHAT_FAILURE = 4;
    private static final int BITMAP_SUCCESS = 5;
    private CacheUser mCacheUser;
    private String mHeadUrl;
    /**
     * Created lazily by whichever of initView, onMessageArrived or onAlertClicked needs it first.
     * All of them use the "setting" preferences name, so they read and write the same flag.
     */
    private SettingSharePreferencesManager mSettingManager;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // mContext and mRootView are inherited fields. mContext has to be set before inflation,
        // the cache lookup and the version read, which all use it.
        mContext = getActivity();
        mRootView = LayoutInflater.from(mContext).inflate(R.layout.fragment_center_person, null);
        mCacheUser = CacheUser.getInstance(mContext);
        // Views are bound here, before any of the calls below write to them.
        ButterKnife.bind(this, mRootView);

        Log.i(TAG, "onCreateView: ------------");
        // getVersion must run first: checkAppUpdate sends mVersion to the server and initView
        // prints it.
        getVersion();
        checkAppUpdate();
        // For a WeChat login (flag 1), the greeting appears only after the asynchronous profile
        // fetch posts WECHAT_SUCCESS. Other accounts get the cached user name at once.
        if (mCacheUser.isWeChatLogin() == 1) {
            getWeChatInfo();
        } else {
            userNameTv.setText("Hello, " + mCacheUser.getUserName());
        }
        initView();
        return mRootView;
    }

    @Override
    public void onDestroyView() {
        // The push listener is dropped here because onMessageArrived writes to this fragment's
        // views.
        super.onDestroyView();
        //避免内存泄漏,注销回调
        MessageArrivedEvent.getInstance().setOnPushMessageListener(null);
    }

    @Override
    public void onResume() {
        // Registering on every resume restores the listener after onAlertClicked removed it before
        // opening the alert screen.
        super.onResume();
        //注册推送消息回调
        MessageArrivedEvent.getInstance().setOnPushMessageListener(this);
    }

    /**
     * 获取版本名字
     */
    private void getVersion() {
        // If the lookup throws NameNotFoundException, mVersion keeps its previous value, which is
        // null the first time.
        PackageManager pm = mContext.getPackageManager();
        PackageInfo info = null;
        try {
            info = pm.getPackageInfo(mContext.getPackageName(), PackageManager.GET_CONFIGURATIONS);
            mVersion = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMessageArrived() {
        // The manager may not exist yet, because initView creates it only when a last-login time
        // is cached.
        if (mSettingManager == null) {
            mSettingManager = new SettingSharePreferencesManager(mContext, "setting");
        }
        // The flag is persisted so that initView can show the dot again the next time the view is
        // built.
        mSettingManager.setHasNewPush(true);
        mAlarmRedCircleIv.setVisibility(View.VISIBLE);
        //发消息更新底部栏的已读未读状态
        MessageArrivedEvent.PersonRedListener personRedListener = MessageArrivedEvent.getInstance().getPersonRedListener();
        // The host listener is optional; when none is registered, only this fragment's dot
        // changes.
        if (personRedListener != null) {
            personRedListener.getPersonRed(true);
        }
    }

    private void initView() {
        mCurrentVersionTv.setText(getResources().getString(R.string.me_version) + ":" + mVersion);
        mCloudSaveFl.setVisibility(View.GONE);
        long lastTime = mCacheUser.getLastTime();
        // A stored time of 0 means there is no record. Only the hour label is set then, and the
        // day label keeps its layout text.
        if (lastTime == 0) {
            lastLoginHourTv.setText(getResources().getString(R.string.last_online_no_record));
        } else {
            Log.i(TAG, "initView: ------------" + lastTime);
            // Formatting uses the device's default time zone and always gives 16 characters shaped
            // "yyyy-MM-dd HH:mm". Characters 0–9 are the date, index 10 is the space that is
            // skipped, and the rest is "HH:mm", for example "09:30".
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String time = sdf.format(new Date(lastTime));
            Log.i(TAG, "initView: ----------->" + time);
            String year = time.substring(0, 10);
            String hour = time.substring(11, time.length());
            lastLoginDayTv.setText(getResources().getString(R.string.me_lastAccessTime) + year);
            // getConvertTime picks the morning or afternoon string from the first two digits of
            // the hour part.
            lastLoginHourTv.setText(hour + " " + getConvertTime(hour));
            // Only in this branch is the saved new-push flag read and the alert dot restored. The
            // instance uses the same preferences name as the other creators, so it sees what
            // setHasNewPush stored.
            mSettingManager = new SettingSharePreferencesManager(mContext, "setting");
            boolean hasNewPush = mSettingManager.hasNewPush();
            if (hasNewPush) {
                mAlarmRedCircleIv.setVisibility(View.VISIBLE);
            }
        }
    }

    private void updateUI() {
        // Uses the nickname that getWeChatInfo caches just before it posts WECHAT_SUCCESS.
        userNameTv.setText("Hello, " + mCacheUser.getNickName());
        if (mHeadUrl != null) {
            // Glide loads the avatar URL as a Bitmap in the background and hands it to
            // onResourceReady on the main thread, which sets it on the circular image view.
            Glide.with(mContext).load(mHeadUrl).asBitmap().into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    mHeadIv.setImageBitmap(resource);
                }
            });
        }
    }

    private void checkAppUpdate() {
        // The result comes back through a listener, so it is forwarded to mHandler instead of
        // touching views here.
        UserController.checkAppUpdate(mVersion, new JAResultListener<Integer, LoginUserInfo>() {
            @Override
            public void onResultBack(Integer integer, LoginUserInfo loginUserInfo) {
                // A non-null response without an error gives code 0, or code 1 when getUpgrade()
                // is 1. For example, upgrade 1 stores the URL and posts 1, which shows the red dot
                // and arrow. A null or error response posts CHECK_FAILURE.
                if (loginUserInfo != null && loginUserInfo.getError() == null) {
                    int i = 0;
                    if (loginUserInfo.getUpgrade() == 1) {
                        i = CHECK_UPDATE;
                    }
                    if (i == 1) {
                        mVersionUrl = loginUserInfo.getUrl();
                    }
                    mHandler.sendEmptyMessage(i);
                } else {
                    mHandler.sendEmptyMessage(CHECK_FAILURE);
                }
            }
        });
    }

    /**
     * Built with the no-argument constructor, so handleMessage runs on the looper of the thread
     * that created the fragment. All network results reach the views through it.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(final Message msg) {
            switch (msg.what) {
                // Code 0 hides the update dot and arrow; code 1 shows them.
                case CHECK_SUCCESS:
                    mRedCircleIv.setVisibility(View.GONE);
                    mVersionNextTv.setVisibility(View.GONE);
                    break;
                case CHECK_UPDATE:
                    mRedCircleIv.setVisibility(View.VISIBLE);
                    mVersionNextTv.setVisibility(View.VISIBLE);
                    break;
                case CHECK_FAILURE:
                    if (mIsUpdateClicked) {
                    }
                    break;
                // WECHAT_SUCCESS and BITMAP_SUCCESS both refresh the greeting and avatar through
                // updateUI. WECHAT_FAILURE leaves the views as they are.
                case WECHAT_SUCCESS:
                    updateUI();
                    break;
                case WECHAT_FAILURE:
                    break;
                case BITMAP_SUCCESS:
                    updateUI();
                    break;
            }
        }
    };

    private void getWeChatInfo() {
        // Uses the token and open id cached at WeChat login. A null response posts WECHAT_FAILURE,
        // and a server error message is shown as a toast. Otherwise the nickname is cached and the
        // avatar URL is kept before success is posted.
        UserController.getWeChatPersonalInfo(mCacheUser.getWeChatToken(), mCacheUser.getOpenId(), new JAResultListener<Integer, WeChatInfo>() {
            @Override
            public void onResultBack(Integer integer, WeChatInfo weChatInfo) {
                if (weChatInfo == null) {
                    mHandler.sendEmptyMessage(WECHAT_FAILURE);
                } else if (weChatInfo.getErrmsg() != null) {
                    JAToast.show(mContext, weChatInfo.getErrmsg());
                } else {
                    // The nickname and URL are stored before the message is posted, because
                    // updateUI reads both.
                    mCacheUser.setNickName(weChatInfo.getNickname());
                    mHeadUrl = weChatInfo.getHeadimgurl();
                    mHandler.sendEmptyMessage(WECHAT_SUCCESS);
                }
            }
        });
    }


    private void getBitmap(String bitmapUrl) {
    }

    /**
     * These handlers are attached in PersonCenterFragment_ViewBinding and each one starts the
     * matching activity.
     */
    @OnClick(R.id.start_personal_information_ll)
    void onClickPersonInformation(View view) {
        Intent intent = new Intent(mContext, PersonalInformationActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.start_help_ll)
    void onClickHelp(View view) {
        Intent intent = new Intent(mContext, HelpActivity02.class);
        startActivity(intent);
    }

    @OnClick(R.id.start_local_resource_fl)
    void onClickLocalResource(View view) {
        Intent intent = new Intent(mContext, NativeResourcesActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.start_cloud_storage_ll)
    void onClickCloudStorage(View view) {
    }

    @OnClick(R.id.share_manager_ll)
    public void onShareClicked() {
        Intent intent = new Intent(mContext, ShareManagerActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.start_alert_message_ll)
    public void onAlertClicked() {
        // Opening the alert list clears the dot, the persisted flag and the host's marker. It also
        // removes the push listener so the dot cannot reappear while the user is away; onResume
        // registers it again on return.
        mAlarmRedCircleIv.setVisibility(View.GONE);
        if (mSettingManager == null) {
            mSettingManager = new SettingSharePreferencesManager(mContext, "setting");
        }
        mSettingManager.setHasNewPush(false);
        //发消息给主界面，更新小红点的状态
        MessageArrivedEvent.PersonRedListener personRedListener = MessageArrivedEvent.getInstance().getPersonRedListener();
        if (personRedListener != null) {
            personRedListener.getPersonRed(false);
        }
        //注销推送回调,不再接收推送
        MessageArrivedEvent.getInstance().setOnPushMessageListener(null);
        Intent intent = new Intent(mContext, MessageAlertActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.start_setting_ll)
    public void onSettingClicked() {
        Intent intent = new Intent(mContext, SettingsActivity.class);
        startActivity(intent);
    }

    private String getConvertTime(String hour) {
        String convert_time = "";
        // Reads the first two characters of an "HH:mm" string as the hour. "09:30" gives 9, which
        // is below 12, so the morning string; "12:00" gives 12, so the afternoon string. Fewer
        // than two characters or non-digits make this throw.
        int i = Integer.parseInt(hour.substring(0, 2));
        if (i < 12) {
            convert_time = getResources().getString(R.string.morning);
        } else {
            convert_time = getResources().getString(R.string.afternoon);
        }
        return convert_time;
    }

    /**
     * Asks the server for the last login time with the cached access token. When the result code
     * is 1, it writes the time into the day and hour labels.
     */
    private void getLastTimeApi() {
        String access_token = mCacheUser.getAccess_Token();
        UserController.getLastLoginTime(access_token, new JAResultListener<Integer, LoginUserInfo>() {
            @Override
            public void onResultBack(Integer integer, LoginUserInfo loginUserInfo) {
                //1 正常返回
                if (integer == 1) {
                    final String lastLoginMes = loginUserInfo.getLasttime();
                    ((Activity) mContext).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (lastLoginMes != null) {
                                // For a 19-character value shaped "yyyy-MM-dd HH:mm:ss", the day
                                // is the first 11 characters (the date plus the space). The hour
                                // is characters 11–15, "HH:mm", which drops the seconds.
                                String day = lastLoginMes.substring(0, lastLoginMes.length() - 8);
                                String hour = lastLoginMes.substring(11, lastLoginMes.length() - 3);
                                lastLoginDayTv.setText(getResources().getString(R.string.me_lastAccessTime) + day);
                                lastLoginHourTv.setText(hour + " " + getConvertTime(hour));
                            } else {
                                lastLoginHourTv.setText(getResources().getString(R.string.last_online_no_record));
                            }
                        }
                    });
                }
            }
        });
    }
}
