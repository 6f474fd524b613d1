/*
 * Drives the username-and-password login screen: it checks the typed fields, sends them through
 * UserController, and on success stores the name, password, token and token expiry in CacheUser
 * before opening MainActivity. The login callback does not act on results directly; it turns them
 * into LOGIN_* messages for mHandler, which navigates, shows a timeout toast, or maps the stored
 * mFailCode to a message. Short feedback goes through one reused text dialog that closes itself
 * after two seconds. The screen also toggles password visibility, clears the username, links to
 * registration and password recovery, and sends a WeChat authorization request whose success
 * arrives through the WXLoginEvent listener.
 */
package com.talrebex.sw360.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talrebex.commonui.utils.StatusBarCompat;
import com.talrebex.commonui.widget.JAToast;
import com.talrebex.juanhttp.response.JAResultListener;
import com.talrebex.sw360.R;
import com.talrebex.sw360.activity.main.MainActivity;
import com.talrebex.sw360.base.activity.BaseActivity;
import com.talrebex.sw360.cache.CacheUser;
import com.talrebex.sw360.config.MyApplication;
import com.talrebex.sw360.dialog.JAProgressDialog;
import com.talrebex.sw360.event.WXLoginEvent;
import com.talrebex.sw360.network.controller.UserController;
import com.talrebex.sw360.pojo.LoginUserInfo;
import com.talrebex.sw360.utils.PermissionUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

/**
 * Description           用户登录页面
 */

public class UserLoginActivity extends BaseActivity implements WXLoginEvent.WXLoginListener {

    /**
     * 登录成功
     */
    private static final int LOGIN_SUCCESS = 0;
    /**
     * 登录失败
     */
    private static final int LOGIN_FAILURE = 1;
    /**
     * 登录超时
     */
    private static final int LOGIN_TIME_OUT = 2;

    private static final String TAG = "UserLoginActivity";

    /**
     * 登录失败的code
     */
    private int mFailCode;

    /**
     * 用户名
     */
    @BindView(R.id.username_et)
    EditText usernameEdt;
    /**
     * 用户密码
     */
    @BindView(R.id.password_et)
    EditText passwordEdt;

    /**
     * 用户名后的清除图标
     */
    @BindView(R.id.clean_content_iv)
    ImageView mCleanIv;
    /**
     * Others下的点击控件
     */
    @BindView(R.id.bottom_other_login_ll)
    LinearLayout mOtherLl;
    /**
     * 顶部布局
     */
    @BindView(R.id.title_bar_layout)
    RelativeLayout relativeLayout;
    /**
     * 登录loading
     */
    private JAProgressDialog mLoadingDialog;

    /**
     * 登录结果提示
     */
    private JAProgressDialog mTextDialog;

    /**
     * 标题
     */
    @BindView(R.id.title_bar_theme_tv)
    TextView mTitleTv;
    /**
     * 返回键
     */
    @BindView(R.id.title_bar_back_iv)
    ImageView mBackIv;

    /**
     * 本地缓存对象
     */
    private CacheUser mCacheUser;

    /**
     * Used only to reach the WeChat API object when sending the authorization request.
     */
    private MyApplication mApplication;

    /**
     * Created while the activity is built on the main thread, so its messages and delayed
     * runnables run there; the login callback posts results here, and showTextDialog uses it to
     * schedule the dialog's dismissal.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case LOGIN_SUCCESS:
                    //登录成功 界面跳转
                    Intent intent = new Intent(UserLoginActivity.this, MainActivity.class);
                    // With CLEAR_TOP, an existing MainActivity in the task has the activities
                    // above it removed instead of being stacked again; finish() then drops this
                    // screen so back does not return to login.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                    break;
                case LOGIN_FAILURE:
                    //登录失败，提示用户错误信息
                    conductLoginFailure();
                    break;
                case LOGIN_TIME_OUT:
                    //超时
                    JAToast.show(UserLoginActivity.this, getResources().getString(R.string.timeout));
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarCompat.setNoSystemStatusBar(this);
        setContentView(R.layout.activity_user_login);
        mCacheUser = CacheUser.getInstance(this);
        mApplication = MyApplication.getInstance();
        // Binding needs the layout inflated by setContentView and must come before initView, which
        // uses the bound fields; mCacheUser is fetched first because initView reads it too.
        ButterKnife.bind(this);
        initView();
        dismissBottomLine();
        PermissionUtil.requestLocationPermission(this);
    }

    private void initView() {
        relativeLayout.setBackgroundColor(getResources().getColor(R.color.vr_cam_theme_color_02));
        mTitleTv.setText(getResources().getString(R.string.login));
        mTitleTv.setTextColor(getResources().getColor(R.color.vr_cam_theme_color_01));
        mBackIv.setImageResource(R.mipmap.icon_login_back);
        // Registers this activity to receive wxLoginSuccessCallback after the request sent in
        // onClickWeChat succeeds.
        WXLoginEvent.getInstance().setWXLoginListener(this);
        // After a WeChat login the cached name is cleared so the field starts empty; after a
        // password login the last username is prefilled.
        if (mCacheUser.isWeChatLogin() == 1)
            mCacheUser.setUserName("");
        usernameEdt.setText(mCacheUser.getUserName());
        usernameEdt.addTextChangedListener(new MyEditTextWatch());
        passwordEdt.setTransformationMethod(PasswordTransformationMethod.getInstance());
        // Keeps the cursor at the end of any text once the masking transformation is applied.
        passwordEdt.setSelection(passwordEdt.getText().length());
        mOtherLl.setVisibility(View.GONE);
        // Sets the initial clear-icon state; after this MyEditTextWatch keeps it in step while
        // typing.
        if (usernameEdt.getText().length() > 0) {
            mCleanIv.setVisibility(View.VISIBLE);
        } else {
            mCleanIv.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.title_bar_back_iv)
    void onClickBack(View view) {
        // The title-bar back returns to MainLoginActivity and finishes this screen, unlike the
        // hardware back key in onKeyDown, which goes to the home screen.
        Intent intent = new Intent(this, MainLoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @OnClick(R.id.login_btn)
    void onClickLogin(View view) {
        // 请求登录接口
        final String usernameStr = usernameEdt.getText().toString();
        final String passwordStr = passwordEdt.getText().toString();
        // Checks run in order and stop at the first failure, each shown in the auto-closing text
        // dialog; the password must be 6 to 20 characters inclusive, so 5 is rejected and 20
        // accepted, while the username has no length check.
        if (TextUtils.isEmpty(usernameStr)) {
            showTextDialog(getResources().getString(R.string.please_enter_username));
        } else if (TextUtils.isEmpty(passwordStr)) {
            showTextDialog(getResources().getString(R.string.passwordEmpty));
        } else if (passwordStr.length() < 6 || passwordStr.length() > 20) {
            showTextDialog(getResources().getString(R.string.register_passwordFormatFail));
        } else {
            showLoadingDialog();
            // The text is set after showLoadingDialog because that method may create the dialog on
            // first use.
            mLoadingDialog.getContentTextView().setText(getResources().getString(R.string.login_loading));
            // The final username and password strings let the callback cache exactly the values
            // that were sent.
            UserController.loginUser(usernameStr, passwordStr, new JAResultListener<Integer, LoginUserInfo>() {

                @Override
                public void onResultBack(Integer integer, LoginUserInfo loginUserInfo) {
                    // The spinner closes for every result, including result codes other than 1,
                    // which send no message and leave the screen as it is.
                    mLoadingDialog.dismiss();
                    if (loginUserInfo == null) {
                        mHandler.sendEmptyMessage(LOGIN_TIME_OUT);//超时
                        return;
                    }

                    // Only result code 1 is handled; within it, a non-null error field marks a
                    // rejected login even though a response object arrived.
                    if (integer == 1) {
                        if (loginUserInfo.getError() != null) {
                            //登录失败
                            Log.i(TAG, "onResultBack: ------->" + loginUserInfo.getError() + "\n" + loginUserInfo.getError_description());
                            // The error string is parsed as an int code that conductLoginFailure
                            // maps to a message.
                            mFailCode = Integer.parseInt(loginUserInfo.getError());
                            mHandler.sendEmptyMessage(LOGIN_FAILURE);
                        } else {
                            //登录成功,进行本地化存储显示用户名，密码
                            long currentTime = System.currentTimeMillis();
                            // lastTime is refreshed only when a different account logs in; logging
                            // in again as the cached name keeps the earlier value.
                            if (!usernameStr.equals(mCacheUser.getUserName()))
                                mCacheUser.setLastTime(currentTime);

                            mCacheUser.setUserName(usernameStr);
                            mCacheUser.setUserPassword(passwordStr);
                            // Marks the cached session as a password login, so initView prefills
                            // this name next time.
                            mCacheUser.setWeChatLogin(0);
                            // Turns the relative lifetime into an absolute time in seconds:
                            // expire_in 7200 at currentTime 1,000,000,000,000 ms stores
                            // 1,000,000,000 + 7200 = 1,000,007,200.
                            mCacheUser.setExpire_in(loginUserInfo.getExpire_in() + (currentTime / 1000));
                            Log.i(TAG, "onResultBack: ----------->" + mCacheUser.getExpire_in());
                            mCacheUser.setAccess_Token(loginUserInfo.getAccess_token());
                            // Navigation runs through the handler only after all cache writes
                            // above are done.
                            mHandler.sendEmptyMessage(LOGIN_SUCCESS);
                        }
                    }

                }
            });
        }
    }


    /**
     * 错误提示
     */
    private void conductLoginFailure() {
        // Four codes are recognized: 3007 and 3210 show the user-not-exist message, 3208 and 3209
        // the password-mismatch message; any other code shows nothing.
        switch (mFailCode) {
            case 3007:
                //用户不存在
                showTextDialog(getResources().getString(R.string.login_error_userNotExist));
                break;
            case 3208:
                showTextDialog(getResources().getString(R.string.password_not_match));
                break;
            case 3209:
                showTextDialog(getResources().getString(R.string.password_not_match));
                break;
            case 3210:
                showTextDialog(getResources().getString(R.string.login_error_userNotExist));
                break;
            default:
                break;
        }
    }


    @OnClick(R.id.clean_content_iv)
    void onClickCleanContent(View view) {
        // Clearing the username makes the watcher hide the clear icon.
        usernameEdt.setText("");
        passwordEdt.setText("");
    }

    @OnClick(R.id.password_hide_or_show_iv)
    void onClickHideOrShow(ImageView imageView) {
        // Compares with the shared singleton by identity; initView starts the field in password
        // mode, so the first tap reveals the text.
        if (passwordEdt.getTransformationMethod() == HideReturnsTransformationMethod.getInstance()) {
            passwordEdt.setTransformationMethod(PasswordTransformationMethod.getInstance());
            // Changing the transformation can move the cursor, so each branch puts it back at the
            // end.
            passwordEdt.setSelection(passwordEdt.getText().length());
            imageView.setImageResource(R.mipmap.icon_hide2);
        } else {
            passwordEdt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            passwordEdt.setSelection(passwordEdt.getText().length());
            imageView.setImageResource(R.mipmap.icon_show1);
        }
    }

    /**
     * 忘记密码
     */
    @OnClick(R.id.forgot_pwd_ll)
    void onClickForgotPwd(View view) {
        // This screen is not finished, so returning from VerifyCodeActivity comes back here; the
        // register link behaves the same way.
        Intent intent = new Intent(this, VerifyCodeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * 注册
     */
    @OnClick(R.id.register_ll)
    void onClickRegister(View view) {
        Intent intent = new Intent(this, RegisterActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * 微信登录
     */
    @OnClick(R.id.wechat_iv)
    void onClickWeChat(View view) {
        // Requests WeChat authorization with the snsapi_userinfo scope and a fixed state value;
        // success is reported back through the WXLoginEvent listener registered in initView.
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "com_juanversion_vrcam";
        mApplication.getmWXApi().sendReq(req);
    }

    /**
     * 错误提示弹出
     *
     * @param message 提示内容
     */
    private void showTextDialog(String message) {
        // One dialog is created lazily and reused for every message; its text and hidden spinner
        // are set after show(), and a dismissal is scheduled 2000 ms later through mHandler.
        if (mTextDialog == null) {
            mTextDialog = new JAProgressDialog(this);
        }
        mTextDialog.show();
        mTextDialog.getContentTextView().setText(message);
        mTextDialog.setProgressBarDisplay(false);
        mTextDialog.setCanceledOnTouchOutside(false);

        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mTextDialog.dismiss();
            }
        }, 2000);
    }

    /**
     * 登录loading弹出
     */
    private void showLoadingDialog() {
        // Created lazily like mTextDialog but as a separate instance, so a spinner and a message
        // can coexist; the login callback dismisses it.
        if (mLoadingDialog == null) {
            mLoadingDialog = new JAProgressDialog(this);
        }
        mLoadingDialog.show();
        mLoadingDialog.showWhiteProgressBar();
        mLoadingDialog.setCanceledOnTouchOutside(false);
        mLoadingDialog.setProgressBarDisplay(true);
    }

    @Override
    public void wxLoginSuccessCallback() {
        //跳转页面
        Log.i(TAG, "WXLoginSuccessCallback: --------------------");
        // Opens MainActivity with CLEAR_TOP but, unlike the password path, does not finish this
        // activity.
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key does not close the login screen: it launches the home screen in a
        // new task and returns true so the default back handling is skipped.
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Shows the clear icon only while the username has text; beforeTextChanged sees the old text
     * and onTextChanged the new, so deleting the last character hides the icon in onTextChanged.
     */
    private class MyEditTextWatch implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            if (usernameEdt.getText().length() > 0) {
                mCleanIv.setVisibility(View.VISIBLE);
            } else {
                mCleanIv.setVisibility(View.GONE);
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (usernameEdt.getText().length() > 0) {
                mCleanIv.setVisibility(View.VISIBLE);
            } else {
                mCleanIv.setVisibility(View.GONE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
}
