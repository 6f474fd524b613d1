/*
 * Lets the user ask for a password-reset mail by entering a username and an email address. A
 * confirm click reads and checks both fields, shows a loading dialog and calls UserController. The
 * result callback stores any error code in mFailCode and sends a message to mHandler. The handler
 * then either shows a success dialog that leads on to ResetPasswordActivity, or maps the stored
 * code to an error message. While the username field holds a mail address, the email row is hidden
 * and that address is used as both values.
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
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talrebex.commonui.dialog.JAAlertBaseDialog;
import com.talrebex.commonui.utils.StatusBarCompat;
import com.talrebex.juanhttp.response.JAResultListener;
import com.talrebex.sw360.R;
import com.talrebex.sw360.base.activity.BaseActivity;
import com.talrebex.sw360.cache.CacheUser;
import com.talrebex.sw360.dialog.JAProgressDialog;
import com.talrebex.sw360.network.controller.UserController;
import com.talrebex.sw360.pojo.LoginUserInfo;
import com.talrebex.sw360.utils.AppVersionUtil;
import com.talrebex.sw360.utils.RegularUtil;

public class VerifyCodeActivity extends BaseActivity {

    /**
     * Message codes for mHandler. Only the first two are sent in this class, and the handler
     * treats any code other than VERIFY_SUCCESS as a failure.
     */
    private static final int VERIFY_SUCCESS = 0;       //验证成功
    private static final int VERIFY_FAILURE = 1;       //验证失败
    private static final int TIME_OUT = 2;      //过期
    @BindView(R.id.username_et)
    EditText usernameEt;
    @BindView(R.id.email_et)
    EditText emailEt;
    @BindView(R.id.title_bar_layout)
    RelativeLayout relativeLayout;
    @BindView(R.id.title_bar_theme_tv)
    TextView mTitleTv;
    @BindView(R.id.title_bar_back_iv)
    ImageView mBackIv;
    @BindView(R.id.email_ll)
    LinearLayout mEmailLl;
    @BindView(R.id.username_ll)
    LinearLayout mUserNameLl;

    private CacheUser mCacheUser;
    private JAProgressDialog mTextDialog;
    private JAProgressDialog mLoadDialog;
    /**
     * Written by the request callback just before VERIFY_FAILURE is sent, and read by
     * conductResetFailure when the handler runs.
     */
    private int mFailCode;
    /**
     * 是否是SW360 版本
     */
    private boolean isSW360;
    /**
     * Kept as a field so that verifySuccess can show the address the mail went to as its dialog
     * title.
     */
    private String emailStr;

    /**
     * Moves the request outcome onto the dialog methods. showTextDialog also uses it to dismiss
     * its message after a delay.
     */
    private Handler mHandler = new Handler(){

        @Override
        public void handleMessage(Message msg) {
            if(msg.what == VERIFY_SUCCESS){
                verifySuccess();
            }else{
                conductResetFailure();
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCacheUser = CacheUser.getInstance(this);
        StatusBarCompat.setNoSystemStatusBar(this);
        setContentView(R.layout.activity_verify_code);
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
        usernameEt.addTextChangedListener(new EmailTextWatch());
        // When the app name equals the string compared here, the username row is hidden and the
        // email field supplies both values.
        if (AppVersionUtil.getAppName(this).equals("SW360")) {
            isSW360 = true;
            mUserNameLl.setVisibility(View.GONE);
        } else {
            isSW360 = false;
            mUserNameLl.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 确定
     * @param view
     */
    @OnClick(R.id.confirm_btn)
    void onClickGetVerify(View view) {
        String usernameStr = usernameEt.getText().toString();
        emailStr = emailEt.getText().toString();
        //SW360 版本以邮箱作为用户名
        if (isSW360) {
            usernameStr = emailStr;
        } else if (RegularUtil.checkMailFormat(usernameStr) && mEmailLl.getVisibility() == View.GONE) {
            emailStr = usernameStr;
        }
        // Checks run in this order: empty email, then empty username, then email format. Only the
        // first failing check shows a message.
        if (TextUtils.isEmpty(emailStr)) {
            showTextDialog(getResources().getString(R.string.resetPwd_error_emailFormatFail));
        } else if (TextUtils.isEmpty(usernameStr)) {
            showTextDialog(getResources().getString(R.string.please_enter_username));
        } else if (!RegularUtil.checkMailFormat(emailStr)) {
            showTextDialog(getResources().getString(R.string.resetPwd_error_emailFormatFail));
        } else {
            showLoadingDialog();
            // An effectively final copy, so the anonymous callback can store it on success.
            String finalUsernameStr = usernameStr;
            UserController.getModifyPwdLinkbyEmail(usernameStr, emailStr, new JAResultListener<Integer, LoginUserInfo>() {
                @Override
                public void onResultBack(Integer integer, LoginUserInfo loginUserInfo) {
                    mLoadDialog.dismiss();
                    // Only result code 1 is acted on. For any other code, the loading dialog
                    // closes and nothing more happens.
                    if (integer == 1) {
                        //返回为空代表发送成功
                        if (loginUserInfo == null) {
                            // The username is cached only when the reply has no error object.
                            mCacheUser.setUserName(finalUsernameStr);
                            mHandler.sendEmptyMessage(VERIFY_SUCCESS);
                        } else {
                            // The error string must be numeric. A non-numeric value makes parseInt
                            // throw NumberFormatException before any message is sent.
                            mFailCode = Integer.parseInt(loginUserInfo.getError());
                            mHandler.sendEmptyMessage(VERIFY_FAILURE);
                        }
                    }
                }
            });
        }
    }

    private void verifySuccess() {
        // The left button is hidden and outside touches are ignored, so the right confirm button
        // is the only way to continue.
        JAAlertBaseDialog dialog = new JAAlertBaseDialog(VerifyCodeActivity.this);
        dialog.show();
        dialog.getTitleView().setText(emailStr);
        dialog.getContentView().setText(getResources().getString(R.string.verify_code_has_been_sent_to_your_mail));
        dialog.setLeftViewHide();
        dialog.getRightView().setText(getResources().getString(R.string.confirm));
        dialog.getRightView().setTextColor(getResources().getColor(R.color.vr_cam_theme_color_01));
        dialog.setCanceledOnTouchOutside(false);
        dialog.getRightView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // CLEAR_TOP plus finish() keeps this screen out of the back stack once the reset
                // screen opens.
                Intent intent = new Intent(VerifyCodeActivity.this,ResetPasswordActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        });

    }

    /**
     * Turns the stored server code into a message. 3007 and 3210 share one string, and any code
     * not listed shows no dialog.
     */
    private void conductResetFailure() {
        switch (mFailCode) {
            case 3209:
                showTextDialog(getResources().getString(R.string.resetPwd_error_emailFormatFail));
                break;
            case 3206:
                showTextDialog(getResources().getString(R.string.resetPwd_error_authCodeFail));
                break;
            case 3007:
            case 3210:
                showTextDialog(getResources().getString(R.string.login_error_userNotExist));
                break;
            case 3205:
                showTextDialog(getResources().getString(R.string.your_email_is_incorrect));
                break;
        }
    }


    /**
     * One dialog is reused for all messages. It shows the text with the progress bar hidden and
     * closes itself 2000 ms later through mHandler.
     */
    private void showTextDialog(String str) {
        if (mTextDialog == null) {
            mTextDialog = new JAProgressDialog(this);
        }
        mTextDialog.show();
        mTextDialog.getContentTextView().setText(str);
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
     * A second, separate dialog with the progress bar visible. The request callback dismisses it
     * when the reply arrives.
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

    /**
     * Hides the email row only while the username text passes the mail format check and also
     * contains "@". Otherwise the row is shown again, after every edit.
     */
    private class EmailTextWatch implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (RegularUtil.checkMailFormat(usernameEt.getText().toString())
                    && usernameEt.getText().toString().contains("@")) {
                mEmailLl.setVisibility(View.GONE);
            } else {
                mEmailLl.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
}
