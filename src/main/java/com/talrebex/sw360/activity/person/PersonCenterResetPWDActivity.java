/*
 * Screen for entering a new password, with an eye toggle that switches the field between masked
 * and plain text. ButterKnife binds the title and password views in onCreate and routes the two
 * clicks to the annotated methods.
 */
package com.talrebex.sw360.activity.person;

import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talrebex.commonui.widget.JAToast;
import com.talrebex.sw360.R;
import com.talrebex.sw360.base.activity.BaseActivity;

public class PersonCenterResetPWDActivity extends BaseActivity {

    @BindView(R.id.title_bar_theme_tv)
    TextView mBarTitle;                 //标题
    @BindView(R.id.reset_new_pwd_et)
    EditText  newPassword;              //新密码
    /**
     * Starts false; the first eye click flips it to true, which masks the password.
     */
    private   boolean isHidden = false; //密码显示和隐藏的flag

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_center_reset_pwd);
        ButterKnife.bind(this);
    }

    //密码显示或隐藏
    @OnClick(R.id.pwd_hide_iv)
    void OnClickPwdHide() {
        // Each click flips the flag, so the two branches alternate between masked and plain text.
        isHidden = !isHidden;
        if (isHidden) {
            newPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            // Moving the selection to the end of the text keeps the cursor after the last
            // character when the display mode changes.
            newPassword.setSelection(newPassword.getText().length());
        } else {
            newPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            newPassword.setSelection(newPassword.getText().length());
        }
    }

    //点击修改密码
    @OnClick(R.id.reset_sure_btn)
    void OnClickResetComfirm() {
        JAToast.show(this, "");

    }
}
