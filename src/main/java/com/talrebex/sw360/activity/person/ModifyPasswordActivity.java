/*
 * Lets a signed-in user change their password by entering the old and the new one. The confirm
 * handler checks both entries locally, then sends them with the cached access token through
 * UserController.modifyPwdByOld. The callback stores any server error code in mFailCode and posts
 * a message to mHandler. On success the handler opens the login screen; otherwise it turns the
 * stored code into a short-lived text dialog.
 */
package com.talrebex.sw360.activity.person;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talrebex.juanhttp.response.JAResultListener;
import com.talrebex.sw360.R;
import com.talrebex.sw360.activity.login.UserLoginActivity;
import com.talrebex.sw360.base.activity.BaseActivity;
import com.talrebex.sw360.cache.CacheUser;
import com.talrebex.sw360.dialog.JAProgressDialog;
import com.talrebex.sw360.network.controller.UserController;
import com.talrebex.sw360.pojo.LoginUserInfo;
import com.talrebex.sw360.utils.RegularUtil;

public class ModifyPasswordActivity extends BaseActivity {

    private static final String TAG = ModifyPasswordActivity.class.getSimpleName();

    @BindView(R.id.confirm_btn)
    Button mConfirm;
    @BindView(R.id.old_pwd_et)
    EditText mOldPwdEdt;
    @BindView(R.id.new_pwd_et)
    EditText mNewPwdEdt;
    @BindView(R.id.password_hide_or_show_iv)
    ImageView mNewPwdIv;

    /**
     * Each dialog is created on first use and then reused, so repeated taps show the same instance
     * rather than stacking new ones.
     */
    private JAProgressDialog mLoadingDialog;
    private JAProgressDialog mTextDialog;
    private CacheUser mCacheUser;

    /**
     * Written in the request callback just before MODIFY_ERROR is posted, and read by
     * checkFileCode when the handler processes that message.
     */
    private int mFailCode;
    private static final int MODIFY_SUCCESS = 0;
    private static final int MODIFY_ERROR = 1;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCacheUser = CacheUser.getInstance(this);
        setContentView(R.layout.activity_modify_pwd_person);
        bindBack();
        ButterKnife.bind(this);
        setTheme(getResources().getString(R.string.userInfo_logout_changedPassword));

        // The new-password field starts masked with the hidden-eye icon, which onClickHideOrShow
        // relies on to toggle the first tap to visible.
        mNewPwdIv.setImageResource(R.mipmap.icon_eye_hidden);
        mNewPwdEdt.setTransformationMethod(PasswordTransformationMethod.getInstance());
        mNewPwdEdt.setSelection(mNewPwdEdt.getText().length());

        // The listener only recolours the button text; the click itself is handled by
        // onClickConfirm.
        mConfirm.setOnTouchListener(new MyBtnTouchListener());
    }

    @OnClick(R.id.confirm_btn)
    void onClickConfirm(View view) {
        String oldPwdStr = mOldPwdEdt.getText().toString();
        String newPwdStr = mNewPwdEdt.getText().toString();

        // Checks run in order and only the first failure is shown: empty fields, then length, then
        // Chinese characters, then spaces. Both passwords must be 6 to 20 characters inclusive, so
        // an old password of "abc12" (5 characters) gets the password_not_match message before any
        // other check.
        if (TextUtils.isEmpty(oldPwdStr) || TextUtils.isEmpty(newPwdStr)) {
            showTextDialog(getResources().getString(R.string.passwordEmpty));
        } else if (!(newPwdStr.length() < 6) && !(newPwdStr.length() > 20) &&
                !(oldPwdStr.length() < 6) && !(oldPwdStr.length() > 20)) {

            if (!RegularUtil.isContainChinese(oldPwdStr) && !RegularUtil.isContainChinese(newPwdStr)) {

                // Only the new password is checked for spaces.
                if (RegularUtil.isContainSpace(newPwdStr)) {
                    showTextDialog(getResources().getString(R.string.contain_space));
                } else {
                    showLoadingDialog();
                    UserController.modifyPwdByOld(mCacheUser.getAccess_Token(), oldPwdStr, newPwdStr, new JAResultListener<Integer, LoginUserInfo>() {
                        @Override
                        public void onResultBack(Integer integer, LoginUserInfo loginUserInfo) {
                            mLoadingDialog.dismiss();
                            // A result of 1 with null user info means success, and 1 with user
                            // info carries an error code; any other result only dismisses the
                            // loading dialog.
                            if (integer.intValue() == 1) {
                                if (loginUserInfo != null) {
                                    mFailCode = Integer.parseInt(loginUserInfo.getError());
                                    mHandler.sendEmptyMessage(MODIFY_ERROR);
                                } else {
                                    // The cached password is blanked so the old one is not kept
                                    // after the change.
                                    mCacheUser.setUserPassword("");
                                    mHandler.sendEmptyMessage(MODIFY_SUCCESS);
                                }
                            }
                        }
                    });
                }
            }else {
                showTextDialog(getResources().getString(R.string.cannot_contain_chinese));
            }
        } else {
            showTextDialog(getResources().getString(R.string.password_not_match));
        }
    }

    @OnClick(R.id.password_hide_or_show_iv)
    void onClickHideOrShow(ImageView iv) {
        // Identity comparison works because both transformation methods are singletons from
        // getInstance.
        if (mNewPwdEdt.getTransformationMethod() == HideReturnsTransformationMethod.getInstance()) {
            mNewPwdEdt.setTransformationMethod(PasswordTransformationMethod.getInstance());
            // Moves the cursor back to the end of the text after the switch, so typing continues
            // where it left off.
            mNewPwdEdt.setSelection(mNewPwdEdt.getText().length());
            iv.setImageResource(R.mipmap.icon_eye_hidden);
        } else {
            mNewPwdEdt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            mNewPwdEdt.setSelection(mNewPwdEdt.getText().length());
            iv.setImageResource(R.mipmap.icon_eye_show);
        }
    }

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MODIFY_SUCCESS) {
                Intent intent = new Intent(ModifyPasswordActivity.this, UserLoginActivity.class);
                // If a login screen is already in the back stack, CLEAR_TOP removes the screens
                // above it, and finish closes this one as well.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            } else {
                // Any message other than MODIFY_SUCCESS goes here, including MODIFY_ERROR.
                checkFileCode();
            }
        }
    };

    // Maps server error codes to messages
    private void checkFileCode() {
        // Codes other than these three show no dialog.
        switch (mFailCode) {
            case 3208:
                showTextDialog(getResources().getString(R.string.password_not_match));
                break;
            case 3002:
                showTextDialog(getResources().getString(R.string.resetPwd_error_changePasswordFail));
                break;
            case 3204:
                showTextDialog(getResources().getString(R.string.register_passwordFormatFail));
                break;
        }
    }

    private void showTextDialog(String str) {
        if (mTextDialog == null) {
            mTextDialog = new JAProgressDialog(this);
        }
        mTextDialog.show();
        mTextDialog.getContentTextView().setText(str);
        mTextDialog.setProgressBarDisplay(false);
        mTextDialog.setCanceledOnTouchOutside(false);
        // The Runnable posted here runs directly on the handler thread and does not pass through
        // handleMessage. It closes the dialog 2000 ms after it opens.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mTextDialog.dismiss();
            }
        }, 2 * 1000);
    }

    private void showLoadingDialog() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new JAProgressDialog(this);
        }
        mLoadingDialog.show();
        mLoadingDialog.showWhiteProgressBar();
        mLoadingDialog.setCanceledOnTouchOutside(false);
        mLoadingDialog.setProgressBarDisplay(true);
    }

    private class MyBtnTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mConfirm.setTextColor(getResources().getColor(R.color.vr_cam_theme_color_01));
                    break;
                case MotionEvent.ACTION_UP:
                    mConfirm.setTextColor(getResources().getColor(R.color.vr_cam_sys_text_default));
                    break;
            }
            // Returning false leaves the event unconsumed, so the normal click still fires after
            // the colour change.
            return false;
        }
    }

}
