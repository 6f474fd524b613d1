/*
 * Changes the password by sending the old and new passwords with the cached access token. A
 * confirm click checks the token, then checks that both fields are filled and that the new one is
 * 6 to 20 characters long, then calls UserController asynchronously. The callback only posts
 * RESET_SUCCESS or RESET_FAILURE to mHandler, which does the on-screen work of navigating to login
 * or showing an error. The eye icon masks or unmasks both fields together and swaps its image to
 * match.
 */
package com.talrebex.sw360.activity.person;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talrebex.commonui.widget.JAToast;
import com.talrebex.juanhttp.response.JAResultListener;
import com.talrebex.sw360.R;
import com.talrebex.sw360.activity.login.MainLoginActivity;
import com.talrebex.sw360.base.activity.BaseActivity;
import com.talrebex.sw360.cache.CacheUser;
import com.talrebex.sw360.network.controller.UserController;
import com.talrebex.sw360.pojo.LoginUserInfo;

/**
 * 修改密码界面
 */
public class ResetPwdActivity extends BaseActivity {

    /**
     * Used as Message.what codes between the request callback and mHandler.
     */
    public static final int RESET_SUCCESS = 0;    //重置密码成功
    public static final int RESET_FAILURE = 1;    //重置密码失败

    @BindView(R.id.reset_new_pwd_et)
    EditText  newPasswordEt;
    @BindView(R.id.reset_old_pwd_et)
    EditText oldPasswordEt;
    @BindView(R.id.pwd_hide_iv)             //显示或隐藏密码的眼睛标志
            ImageView pwdHideIv;
    /**
     * Set on every failure path just before RESET_FAILURE is posted.
     */
    private int      mFailCode;                 //错误Code
    private boolean  isHidden = false;          //密码显示或隐藏标志
    private CacheUser   mCacheUser;           //用户缓存信息


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_reset_person);
        ButterKnife.bind(this);
        // The open-eye icon matches the starting state, where isHidden is false.
        pwdHideIv.setImageResource(R.mipmap.icon_eye_show);
    }

    //重置密码确认按钮
    @OnClick(R.id.reset_sure_btn)
    void onClickResetComfirm(View btn){
        String oldPassword = oldPasswordEt.getText().toString();
        String password    = newPasswordEt.getText().toString();

        // The cache is read again on each click, so a token stored after the screen opened is
        // still picked up.
        mCacheUser = CacheUser.getInstance(this);
        String token = mCacheUser.getAccess_Token();
        // With no token, no request is sent; failure code 3106 is recorded and the failure message
        // goes through the same handler path.
        if (token==null){
            mFailCode = 3106;
            mHandler.sendEmptyMessage(RESET_FAILURE);
        }else {
            if (!TextUtils.isEmpty(oldPassword) && !TextUtils.isEmpty(password)) {
                // Bounds are inclusive: 6 and 20 characters pass; 5 or 21 show the format toast
                // and send nothing.
                if (password.length()>=6 && password.length()<=20) {
                    // The result arrives in a callback; every outcome is turned into a handler
                    // message rather than updating views here.
                    UserController.modifyPwdByOld(token, oldPassword, password, new JAResultListener<Integer, LoginUserInfo>() {
                        @Override
                        public void onResultBack(Integer code, LoginUserInfo loginUserInfo) {
                            // Code 1 with no body means success. Code 1 with a body is a
                            // server-side error whose getError() text is parsed as the code. Any
                            // other code is itself the failure code.
                            if (code == 1) {
                                if (loginUserInfo == null) {
                                    mHandler.sendEmptyMessage(RESET_SUCCESS);
                                } else {
                                    // parseInt throws NumberFormatException if the error text is
                                    // not a plain integer.
                                    mFailCode = Integer.parseInt(loginUserInfo.getError());
                                    mHandler.sendEmptyMessage(RESET_FAILURE);
                                }
                            } else {
                                mFailCode = code;
                                mHandler.sendEmptyMessage(RESET_FAILURE);
                            }
                        }
                    });
                }else {
                    JAToast.show(this,"Password Format Error");
                }
            } else {
                JAToast.show(this, "Please Complete The Info");
            }
        }
    }

    //处理重置密码的结果
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case RESET_SUCCESS:
                    // CLEAR_TOP removes screens above an existing MainLoginActivity in the task.
                    Intent intent = new Intent(ResetPwdActivity.this, MainLoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    // The toast uses the application context, so showing it does not depend on
                    // this activity still being in the foreground.
                    JAToast.show(getApplicationContext(), getResources().getString(R.string.changedPwd_changedSuccess));
                    break;
                case RESET_FAILURE:
                    conductResetFailure();
                    break;
            }
        }

    };

    private void conductResetFailure() {
        // Shows one fixed string resource for every failure.
        JAToast.show(this, getResources().getString(R.string.resetPwd_error_changePasswordFail));
    }

    /**
     * 密码显示或隐藏的操作
     */
    @OnClick(R.id.pwd_hide_iv)
    void onClickPwdHideOrShow(View eye) {
        // Both fields always share the same mode; the icon shows a closed eye while the fields are
        // masked.
        isHidden = !isHidden;
        if (isHidden) {
            newPasswordEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
            oldPasswordEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
            pwdHideIv.setImageResource(R.mipmap.icon_eye_hidden);
            newPasswordEt.setSelection(newPasswordEt.getText().length());
            oldPasswordEt.setSelection(oldPasswordEt.getText().length());
        } else {
            newPasswordEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            oldPasswordEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            pwdHideIv.setImageResource(R.mipmap.icon_eye_show);
            newPasswordEt.setSelection(newPasswordEt.getText().length());
            oldPasswordEt.setSelection(oldPasswordEt.getText().length());
        }
    }

    @OnClick(R.id.title_bar_back_iv)
    void onClickBack(){
        finish();
    }
}
