/*
 * This is a launcher screen for manual navigation. On creation it shows the cached push
 * registration ID in an editable field. Each button handler starts another module's screen through
 * Router, using a route string that must match a route registered elsewhere.
 */
package com.dalvafen.eseecloud30;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chenenyu.router.Router;
import com.bravora.commonutils.base.CommonActivity;
import com.bravora.commonutils.cache.UserCache;

public class MainActivity extends CommonActivity {

    @BindView(R.id.push_token_edt)
    EditText pushTokenEdt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 加载布局
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        // The ID is read once from the UserCache singleton at creation, so a later change appears
        // only when the activity is recreated.
        pushTokenEdt.setText(UserCache.getInstance().getFCMPushRegisterID());

    }

    @OnClick(R.id.test)
    void onClickTest(View view) {
        // Router.build looks the screen up by route string and go starts it from this activity; a
        // string with no matching route does not open any screen.
        Router.build("com.bradelor.moduleperson.personInfomationActivity")
                .go(this);

    }

    // 仿相册模块界面
    @OnClick(R.id.album)
    void onClickAlbum(View view) {
        Router.build("com.bradelor.moduleperson.activity.nativeResourcesActivity")
                .go(this);

    }

    // 《我》界面
    @OnClick(R.id.person)
    void onClickPerson(View view) {
        Router.build("com.bradelor.moduleperson.activity.personInformationActivity")
                .go(this);

    }

    // 《登录注册》界面
    @OnClick(R.id.login_act)
    void onClickLogin(View view) {
        Router.build("com.dalvafen.modulelogin.activity.UserLoginActivity")
                .go(this);

    }

    // 消息提醒界面
    @OnClick(R.id.alert)
    void onClickAlert(View view) {
        Router.build("com.bradelor.moduleperson.activity.MessageAlertActivity")
                .go(this);

    }

}
