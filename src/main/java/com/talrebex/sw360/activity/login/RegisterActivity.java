/*
 * Registration screen: onClickConfirm checks the email and both password fields locally, then
 * calls UserController.registerUser. On success that callback caches the email, password and
 * access token in CacheUser and posts REGISTER_SUCCESS to mHandler. The handler chains the
 * remaining steps: REGISTER_SUCCESS runs sendMail2Verify, and its success posts SEND_MAIL_SUCCESS
 * to show the check-your-mailbox dialog. A server error code is stored in mFailCode before
 * REGISTER_FAILURE is posted, so conductRegisterFailure can turn it into a message. emailStr is
 * set on confirm and read again by sendMail2Verify, so the two steps share it.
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
import com.talrebex.sw360.dialog.JAAlertDialog;
import com.talrebex.sw360.dialog.JAProgressDialog;
import com.talrebex.sw360.network.controller.UserController;
import com.talrebex.sw360.pojo.LoginUserInfo;
import com.talrebex.sw360.utils.RegularUtil;

/**
 * 注册
 */
public class RegisterActivity extends BaseActivity {

    /**
     * Values of Message.what that mHandler switches on; they must stay distinct.
     */
    private static final int REGISTER_SUCCESS = 0;
    private static final int SEND_MAIL_SUCCESS = 1;
    private static final int REGISTER_FAILURE = 2;
    private static final int TIME_OUT = 3;

    @BindView(R.id.title_bar_back_iv)
    ImageView mBackIv;
    @BindView(R.id.title_bar_theme_tv)
    TextView mTitleTv;
    @BindView(R.id.title_bar_layout)
    RelativeLayout relativeLayout;
    @BindView(R.id.email_et)
    EditText emailEt;
    @BindView(R.id.password_et)
    EditText passwordEt;
    @BindView(R.id.ensure_password_et)
    EditText ensurePwdEt;
    private CacheUser mCacheUser;
    /**
     * Numeric server error code parsed from LoginUserInfo.getError(). It is written in a network
     * callback just before REGISTER_FAILURE is posted and read by conductRegisterFailure.
     */
    private int mFailCode;
    /**
     * Created lazily by showLoadingDialog, which runs before registerUser is called, so the
     * callbacks find it non-null when they dismiss it.
     */
    private JAProgressDialog mLoadDialog;
    /**
     * Captured once per confirm, so the verification mail goes to the address that was registered
     * even if the field is edited meanwhile.
     */
    private String emailStr;
    /**
     * One dialog reused for every validation and failure message; see showTextDialog.
     */
    private JAProgressDialog mTextDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarCompat.setNoSystemStatusBar(this);
        setContentView(R.layout.activity_register);
        mCacheUser = CacheUser.getInstance(this);

        // Must follow setContentView, because binding looks the views up in the inflated layout,
        // and initView uses the bound fields.
        ButterKnife.bind(this);
        bindBack();
        dismissBottomLine();
        initView();
    }

    private void initView() {
        relativeLayout.setBackgroundColor(getResources().getColor(R.color.vr_cam_theme_color_02));
        mTitleTv.setText(getResources().getString(R.string.register));
        mTitleTv.setTextColor(getResources().getColor(R.color.vr_cam_theme_color_01));
        mBackIv.setImageResource(R.mipmap.icon_login_back);
    }

    /**
     * Built without a Looper argument, so it attaches to the Looper of the thread that creates the
     * activity. The UI work in each case runs there rather than on whatever thread invokes the
     * network callbacks.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case REGISTER_SUCCESS:
                    sendMail2Verify();
                    break;
                case SEND_MAIL_SUCCESS:
                    startMainAct();
                    break;
                case REGISTER_FAILURE:
                    conductRegisterFailure();
                    break;
                case TIME_OUT:
                    JAToast.show(RegisterActivity.this,getResources().getString(R.string.timeout));
                    break;
            }
        }
    };

    /**
     * Checks run in a fixed order and the first failure shows its message and returns, so each
     * click shows at most one message. For example, an empty email with empty passwords reports
     * the email, and the password "abc" with a valid email fails the length rule before the space,
     * Chinese and match checks.
     */
    @OnClick(R.id.confirm_btn) void onClickConfirm(View view){
        emailStr = emailEt.getText().toString();
        String pwdStr = passwordEt.getText().toString();
        String ensurePwdStr = ensurePwdEt.getText().toString();

        if (TextUtils.isEmpty(emailStr)){
            showTextDialog(getResources().getString(R.string.resetPwd_error_emailFormatFail));
            return;
        }
        if (TextUtils.isEmpty(pwdStr) || TextUtils.isEmpty(ensurePwdStr)) {
            showTextDialog(getResources().getString(R.string.passwordEmpty));
            return;
        }
        if (!RegularUtil.checkMailFormat(emailStr)){
            showTextDialog(getResources().getString(R.string.resetPwd_error_emailFormatFail));
            return;
        }

        // Length counts Java chars; 6 and 20 are both accepted, 5 and 21 are not.
        if (pwdStr.length() < 6 || pwdStr.length() > 20) {
            showTextDialog(getResources().getString(R.string.password_not_match));
            return;
        }

        if (RegularUtil.isContainSpace(pwdStr) || RegularUtil.isContainSpace(ensurePwdStr)){
            showTextDialog(getResources().getString(R.string.contain_space));
            return;
        }

        // Only pwdStr is tested here; a Chinese character only in ensurePwdStr is still caught by
        // the equality check below.
        if (RegularUtil.isContainChinese(pwdStr)){
            showTextDialog(getResources().getString(R.string.register_password_tips));
            return;
        }

        if (!ensurePwdStr.equals(pwdStr)){
            showTextDialog(getResources().getString(R.string.register_passwordNotSame));
            return;
        }

        showLoadingDialog();
        // ensurePwdStr equals pwdStr here, so sending either gives the same password.
        UserController.registerUser(emailStr, ensurePwdStr, new JAResultListener<Integer, LoginUserInfo>() {
            @Override
            public void onResultBack(Integer integer, LoginUserInfo loginUserInfo) {
                // A null LoginUserInfo is taken as no answer and shows the timeout toast through
                // the handler.
                if (loginUserInfo == null) {
                    mHandler.sendEmptyMessage(TIME_OUT);
                    return;
                }
                // Only result code 1 is acted on. Within it, a non-null error description marks a
                // rejection whose getError() string is parsed as the code; for example "3207"
                // becomes 3207 and shows the user-exists message.
                if (integer == 1){
                    if (loginUserInfo.getError_description() != null){
                        mLoadDialog.dismiss();
                        mFailCode = Integer.parseInt(loginUserInfo.getError());
                        mHandler.sendEmptyMessage(REGISTER_FAILURE);
                    }else {
                        // Cached before REGISTER_SUCCESS is posted, because sendMail2Verify reads
                        // the token back from CacheUser.
                        mCacheUser.setUserName(emailStr);
                        mCacheUser.setUserPassword(ensurePwdStr);
                        mCacheUser.setAccess_Token(loginUserInfo.getAccess_token());
                        mHandler.sendEmptyMessage(REGISTER_SUCCESS);
                    }
                }
            }
        });
    }

    /**
     * Second network step. Here code 1 with a null LoginUserInfo means success, the reverse of
     * registerUser, while a non-null one carries the error code. On failure the cached email,
     * password and token are blanked.
     */
    private void sendMail2Verify() {
        String access_token = mCacheUser.getAccess_Token();
        UserController.sendEmail2Verify(access_token,emailStr, new JAResultListener<Integer, LoginUserInfo>() {
            @Override
            public void onResultBack(Integer integer, LoginUserInfo loginUserInfo) {
                // Dismissed before the result is examined, so the spinner closes whatever the
                // outcome.
                mLoadDialog.dismiss();
                if (integer == 1){
                    if (loginUserInfo == null){
                        mCacheUser.setUserEmail(emailStr);
                        mHandler.sendEmptyMessage(SEND_MAIL_SUCCESS);
                    }else {
                        mFailCode = Integer.parseInt(loginUserInfo.getError());
                        mHandler.sendEmptyMessage(REGISTER_FAILURE);
                        mCacheUser.setUserEmail("");
                        mCacheUser.setUserPassword("");
                        mCacheUser.setAccess_Token("");
                    }
                }
            }
        });
    }

    /**
     * Codes 3201 and 3209 share the email-format message. Codes without a case show nothing.
     */
    private void conductRegisterFailure() {
        switch (mFailCode){
            case 3201:
            case 3209:
                showTextDialog(getResources().getString(R.string.resetPwd_error_emailFormatFail));
                break;
            case 3204:
                showTextDialog(getResources().getString(R.string.register_passwordFormatFail));
                break;
            case 3207:
                showTextDialog(getResources().getString(R.string.register_userExist));
                break;
            case 3202:
                showTextDialog(getResources().getString(R.string.send_email_fail));
                break;
        }
    }

    /**
     * Shows a one-button dialog telling the user to check the new mailbox; only its confirm button
     * navigates, back to UserLoginActivity.
     */
    public void startMainAct(){
        final JAAlertDialog dialog = new JAAlertDialog(this);
        dialog.show();
        dialog.getTitleView().setText(
                getResources().getString(R.string.please_check_the_new_email_after_filling_out_the_mailbox));
        dialog.getContentView().setText(getResources().getString(R.string.activationPassword));
        dialog.getLeftView().setVisibility(View.GONE);
        dialog.getRightView().setText(getResources().getText(R.string.confirm));
        dialog.getRightView().setTextColor(getResources().getColor(R.color.vr_cam_theme_color_01));
        dialog.getRightView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(RegisterActivity.this, UserLoginActivity.class);
                // CLEAR_TOP together with finish() returns to an existing UserLoginActivity in the
                // task and closes the activities above it, instead of stacking another copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * Link to the login screen, using the same navigation as the dialog's confirm button.
     */
    @OnClick(R.id.start_user_login_act_ll) void openUserLoginAct(View view){
        Intent intent = new Intent(RegisterActivity.this, UserLoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * Each call schedules its own dismissal 2000 ms later. For example, calls at 0 ms and 1500 ms
     * close the second message at 2000 ms, only 500 ms after it appeared.
     */
    private void showTextDialog(String content){
        if (mTextDialog == null){
            mTextDialog = new JAProgressDialog(this);
        }
        mTextDialog.show();
        mTextDialog.getContentTextView().setText(content);
        mTextDialog.setProgressBarDisplay(false);
        mTextDialog.setCanceledOnTouchOutside(false);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mTextDialog.dismiss();
            }
        },2000);
    }

    /**
     * Outside touches are ignored, so only a network callback closes this dialog.
     */
    private void showLoadingDialog(){
        if (mLoadDialog == null){
            mLoadDialog = new JAProgressDialog(this);
        }
        mLoadDialog.show();
        mLoadDialog.showWhiteProgressBar();
        mLoadDialog.setCanceledOnTouchOutside(false);
        mLoadDialog.setProgressBarDisplay(true);
    }
}
