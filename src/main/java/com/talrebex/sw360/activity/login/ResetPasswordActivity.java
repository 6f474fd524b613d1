/*
 * Password reset screen: onClickConfirm reads the code and new password through readInputs, checks
 * them locally, then calls UserController.verifyCode2ModifyPwd. The account is not typed on this
 * screen; it comes from CacheUser.getUserName(). The callback dismisses the loading dialog and
 * posts RESET_SUCCESS, or RESET_FAILURE with the server code in mFailCode, to mHandler. The
 * handler either shows a success note and returns to UserLoginActivity after 2000 ms, or lets
 * conductResetFailure map the code to a message.
 */
package com.talrebex.sw360.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talrebex.commonui.utils.StatusBarCompat;
import com.talrebex.commonui.widget.JAToast;
import com.talrebex.juanhttp.response.JAResultListener;
import com.talrebex.sw360.R;
import com.talrebex.sw360.base.activity.BaseActivity;
import com.talrebex.sw360.cache.CacheUser;
import com.talrebex.sw360.dialog.JAProgressDialog;
import com.talrebex.sw360.network.controller.UserController;
import com.talrebex.sw360.pojo.LoginUserInfo;
import com.talrebex.sw360.utils.RegularUtil;

/**
 * 重置密码
 */
public class ResetPasswordActivity extends BaseActivity {

    /**
     * Values of Message.what that mHandler switches on.
     */
    private static final int RESET_SUCCESS = 0;
    private static final int RESET_FAILURE = 1;
    private static final int TIME_OUT = 2;
    @BindView(R.id.title_bar_back_iv)
    ImageView mBackIv;
    @BindView(R.id.title_bar_theme_tv)
    TextView mTitleTv;
    @BindView(R.id.verify_code_et)
    EditText verifyEt;
    @BindView(R.id.new_password_et)
    EditText passwordEt;
    @BindView(R.id.title_bar_layout)
    RelativeLayout relativeLayout;
    private CacheUser mCacheUser;
    /**
     * Filled by readInputs on each confirm and read by the checks and the request that follow.
     */
    private String verifyStr;
    private String passwordStr;
    /**
     * Server error code from the failure branch, read by conductResetFailure.
     */
    private int mFailCode;
    private JAProgressDialog mDialog;
    private JAProgressDialog mLoadDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCacheUser = CacheUser.getInstance(this);
        StatusBarCompat.setNoSystemStatusBar(this);
        setContentView(R.layout.activity_reset_pwd);
        ButterKnife.bind(this);
        bindBack();
        dismissBottomLine();
        initView();
    }

    private void initView() {
        relativeLayout.setBackgroundColor(getResources().getColor(R.color.vr_cam_theme_color_02));
        mTitleTv.setText(getResources().getString(R.string.reset_password));
        mTitleTv.setTextColor(getResources().getColor(R.color.vr_cam_theme_color_01));
        mBackIv.setImageResource(R.mipmap.icon_login_back);
    }

    @OnClick(R.id.confirm_btn)
    void onClickConfirm(View view) {
        readInputs();
        if (TextUtils.isEmpty(verifyStr)) {
            showTextDialog(getResources().getString(R.string.forgotPwd_authCode_placeholder));
            return;
        }

        if (TextUtils.isEmpty(passwordStr)) {
            showTextDialog(getResources().getString(R.string.passwordEmpty));
            return;
        }

        if (passwordStr.length() < 6 || passwordStr.length() > 20) {
            showTextDialog(getResources().getString(R.string.password_not_match));
            return;
        }

        if (RegularUtil.isContainChinese(passwordStr)) {
            showTextDialog(getResources().getString(R.string.cannot_contain_chinese));
            return;
        }

        if (RegularUtil.isContainSpace(passwordStr)) {
            showTextDialog(getResources().getString(R.string.contain_space));
            return;
        }

        showLoadingDialog();
        // Code 1 with a null LoginUserInfo means success; a non-null one carries an error string
        // parsed to int. For example, "3206" shows the wrong-code message.
        UserController.verifyCode2ModifyPwd(mCacheUser.getUserName(), verifyStr, passwordStr, new JAResultListener<Integer, LoginUserInfo>() {
            @Override
            public void onResultBack(Integer integer, LoginUserInfo loginUserInfo) {
                // Dismissed before the result is examined, so the spinner closes for every result
                // code.
                mLoadDialog.dismiss();
                if (integer == 1) {
                    if (loginUserInfo == null) {
                        mHandler.sendEmptyMessage(RESET_SUCCESS);
                    } else {
                        mFailCode = Integer.parseInt(loginUserInfo.getError());
                        mHandler.sendEmptyMessage(RESET_FAILURE);
                    }
                }
            }
        });
    }

    /**
     * Built without a Looper argument, it runs on the thread that creates the activity, so the
     * dialogs and navigation in each case run there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case RESET_SUCCESS:
                    // A new dialog rather than mDialog, so dismissals still pending from
                    // showTextDialog, which target mDialog, cannot close the success note.
                    final JAProgressDialog progressDialog = new JAProgressDialog(ResetPasswordActivity.this);
                    progressDialog.show();
                    progressDialog.getContentTextView().setText(getResources().getString(R.string.resetPwd_success_changePasswordSuccess));
                    // After 2000 ms the note closes, and the login screen is brought forward with
                    // CLEAR_TOP before this activity finishes.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.dismiss();
                            Intent intent = new Intent(ResetPasswordActivity.this, UserLoginActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            ResetPasswordActivity.this.finish();
                        }
                    }, 2000);
                    break;
                case RESET_FAILURE:
                    conductResetFailure();
                    break;
                case TIME_OUT:
                    JAToast.show(ResetPasswordActivity.this,getResources().getString(R.string.timeout));
                    break;
            }
        }
    };

    /**
     * 3210 and 3007 both show the user-not-found message; any other code shows nothing.
     */
    private void conductResetFailure() {
        switch (mFailCode) {
            case 3205:
                showTextDialog(getResources().getString(R.string.your_email_is_incorrect));
                break;
            case 3206:
                showTextDialog(getResources().getString(R.string.resetPwd_error_authCodeFail));
                break;
            case 3210:
            case 3007:
                showTextDialog(getResources().getString(R.string.login_error_userNotExist));
                break;
            default:
                break;
        }
    }

    /**
     * No trimming, so leading or trailing spaces reach the space check.
     */
    private void readInputs() {
        passwordStr = passwordEt.getText().toString();
        verifyStr = verifyEt.getText().toString();
    }

    /**
     * Shared message dialog closed after 2000 ms. Each call posts its own dismissal, so an earlier
     * pending one can close a newer message early.
     */
    private void showTextDialog(String content) {
        if (mDialog == null) {
            mDialog = new JAProgressDialog(this);
        }
        mDialog.show();
        mDialog.getContentTextView().setText(content);
        mDialog.setProgressBarDisplay(false);
        mDialog.setCanceledOnTouchOutside(false);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mDialog.dismiss();
            }
        }, 2000);
    }

    /**
     * Outside touches are ignored, so only the request callback closes this dialog.
     */
    private void showLoadingDialog() {
        if (mLoadDialog == null) {
            mLoadDialog = new JAProgressDialog(this);
        }
        mLoadDialog.show();
        mLoadDialog.showWhiteProgressBar();
        mLoadDialog.setCanceledOnTouchOutside(false);
        mLoadDialog.setProgressBarDisplay(true);
    }

}
