/*
 * Shows the signed-in user's profile from the CacheUser cache, and offers change-password and
 * logout actions. onCreate loads the cache before binding views, and initView fills the texts from
 * it. For WeChat logins the screen shows the nickname, blanks the account and hides the
 * change-password row. Logout asks for confirmation in a dialog, then stops push, wipes the cached
 * credentials and returns to the login screen.
 */
package com.talrebex.sw360.activity.person;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.android.pushservice.PushManager;
import com.talrebex.sw360.R;
import com.talrebex.sw360.activity.login.UserLoginActivity;
import com.talrebex.sw360.base.activity.BaseActivity;
import com.talrebex.sw360.cache.CacheUser;
import com.talrebex.sw360.dialog.JAAlertDialog;

/**
 * 用户信息的界面
 */

public class PersonalInformationActivity extends BaseActivity {

    @BindView(R.id.personal_info_username_tv)
    TextView    updateUsernameTv;   //用户名
    @BindView(R.id.title_bar_theme_tv)
    TextView    titleTheme;         //标题
    @BindView(R.id.personal_info_account_tv)
    TextView    updateAccountTv;    //用户账号
    @BindView(R.id.personal_info_email_tv)
    TextView    updateEmailTv;      //邮箱
    @BindView(R.id.change_password_ll)
    LinearLayout mChangePWDLl;      //修改密码(第三方登录隐藏)
    /**
     * Shared by initView and logout; set in onCreate before either one runs.
     */
    private CacheUser   mCacheUser;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information_personal);
        // Must run before initView, which reads from this cache.
        mCacheUser = CacheUser.getInstance(this);  //保存缓存用户信息
        ButterKnife.bind(this);
        initView();
    }

    private void initView(){
        titleTheme.setText(getResources().getString(R.string.userInfo));
        // The cache stores the login type as an int; only the value 1 counts as a WeChat login
        // here.
        boolean flag = mCacheUser.isWeChatLogin() == 1;
        // Account and email are set for every user, and the WeChat branch below then overwrites
        // the account with an empty string.
        updateAccountTv.setText(mCacheUser.getUserName());
        updateEmailTv.setText(mCacheUser.getUserEmail());

        if(flag){
            //微信登录
            updateUsernameTv.setText(mCacheUser.getNickName());
            updateAccountTv.setText("");
            // A WeChat account has no password here, so the change-password row is removed from
            // the layout.
            mChangePWDLl.setVisibility(View.GONE);
        }
    }


    /**
     * Runs only from the logout dialog's positive button, so nothing is cleared unless the user
     * confirms.
     */
    private void logout(){
        PushManager.stopWork(getApplicationContext());


        // This check must come before setWeChatLogin(0) below; after the reset, the WeChat case
        // could no longer be detected. A username is kept for normal logins and cleared only for
        // WeChat logins.
        if (mCacheUser.isWeChatLogin() == 1){
            mCacheUser.setUserName("");  //缓存用户ID
        }

        mCacheUser.setAccess_Token("");     //缓存Token
        mCacheUser.setExpire_in(0L);        //缓存时常
        mCacheUser.setUserPassword("");     //缓存密码
        mCacheUser.setUserEmail("");        //缓存邮箱
        mCacheUser.setWeChatLogin(0);       //第三方登录
        mCacheUser.setWeChatToken("");      //微信登录用
        mCacheUser.setRefreshToken("");     //微信登录用
        mCacheUser.setHeadUrl("");          //微信登录用
        mCacheUser.setNickName("");         //微信登录用

        Intent intent = new Intent(getApplicationContext(), UserLoginActivity.class);
        // CLEAR_TOP, together with finish(), removes this screen so Back does not return to the
        // logged-out profile.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    //退出登录
    @OnClick(R.id.logout_ll)
    void onClickLogout(){
        JAAlertDialog logoutAlertDialog = new JAAlertDialog(this);
        logoutAlertDialog.show();
        logoutAlertDialog.setDialogTitle(R.string.tips);
        logoutAlertDialog.setContent(R.string.userInfo_logout_alern);
        // A null listener on Cancel means that button does nothing beyond what the dialog does
        // itself.
        logoutAlertDialog.setNegativeButton(R.string.cancel, R.color.common_ui_black, null);
        logoutAlertDialog.setPositiveButton(R.string.userInfo_logout,R.color.vr_cam_theme_color_01, new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                logout();
            }
        });
    }

    //修改密码
    @OnClick(R.id.change_password_ll)
    void onClickChangePWD() {
        Intent intent = new Intent(this, ModifyPasswordActivity.class);
        startActivity(intent);
    }

    //返回
    @OnClick(R.id.title_bar_back_iv)
    void onClickBack() {
        finish();
    }
}
