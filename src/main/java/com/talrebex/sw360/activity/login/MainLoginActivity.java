/*
 * Shows the entry screen that offers login or registration. It also asks for storage write
 * permission and can sign in again from cached credentials. Network callbacks post message codes
 * to a Handler, so navigation and dialogs run on the thread that built the activity. Saved login
 * may use an account name and password or a WeChat refresh token. The WeChat path refreshes the
 * token, stores the new tokens in CacheUser, and then does an OAuth login. isFinish is set when
 * the user leaves for another screen, so late callbacks are ignored.
 */
package com.talrebex.sw360.activity.login;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talrebex.commonui.utils.StatusBarCompat;
import com.talrebex.juanhttp.response.JAResultListener;
import com.talrebex.sw360.R;
import com.talrebex.sw360.activity.main.MainActivity;
import com.talrebex.sw360.base.activity.BaseActivity;
import com.talrebex.sw360.cache.CacheUser;
import com.talrebex.sw360.dialog.JAAlertDialog;
import com.talrebex.sw360.dialog.JAProgressDialog;
import com.talrebex.sw360.network.controller.UserController;
import com.talrebex.sw360.pojo.LoginUserInfo;
import com.talrebex.sw360.pojo.WeChatInfo;
import com.talrebex.sw360.utils.PermissionUtil;

public class MainLoginActivity extends BaseActivity {

  public static final  String              USER_LOGINED = "user_logined";
  /**
   * Codes carried in Message.what between the network callbacks and mHandler.
   */
  private static final int LOGIN_SUCCESS = 0;
  private static final int LOGIN_FAILURE = 1;
  private static final int REFRESH_SUCCESS = 3;
  private static final int REFRESH_FAILURE = 4;


  private static final String TAG = "MainLoginActivity";
  private JAProgressDialog mLoadingDialog;
  private CacheUser mCacheUser;
  /**
   * Set once the user navigates away, so late network results do not start MainActivity.
   */
  private boolean isFinish;
  /**
   * Ensures the permission-failure dialog is shown at most once per activity instance.
   */
  private boolean isGrant;
  /**
   * Current time in seconds, compared against the cached expiry, which is also in seconds.
   */
  private long currentTime;
  /**
   * A Handler created with no arguments binds to the looper of the thread that builds the
   * activity. That lets callbacks hand work back to that thread.
   */
  private Handler mHandler = new Handler() {
      @Override
      public void handleMessage(Message msg) {
          switch (msg.what) {
              case LOGIN_SUCCESS:
                  startActivity(new Intent(MainLoginActivity.this,MainActivity.class));
                  break;
              case REFRESH_SUCCESS:
                  wechatLogin();
                  break;
              case REFRESH_FAILURE:
                  refreshFailDialog();
                  break;
          }
      }
  };

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mCacheUser = CacheUser.getInstance(this);
    StatusBarCompat.setNoSystemStatusBar(this);
    setContentView(R.layout.activtiy_login_main);
    ButterKnife.bind(this);
      Log.i(TAG, "onCreate: ----------------");

      // Asks for write access only when it is missing, and the answer arrives in
      // onRequestPermissionsResult.
      if (!PermissionUtil.isHasSDCardWritePermission(this)) {
          PermissionUtil.requestSDCardWrite(this);
      }
  }

  /**
   * A cached expiry of 0 means no saved session, so nothing happens. Otherwise the branch depends
   * on isWeChatLogin. For example, with expire_in 2000 and now 1500, a password user logs in
   * again. At 2500 the password path does nothing, while the WeChat path shows the expired dialog.
   */
  private void quickLogin(){
      if (mCacheUser.getExpire_in() !=0){
          currentTime = System.currentTimeMillis() / 1000;
          Log.i(TAG, "initData: ---------->expire_in="+mCacheUser.getExpire_in()+"------>current:"+currentTime);
          if (mCacheUser.isWeChatLogin() == 0){
              if (currentTime < mCacheUser.getExpire_in()){
                  showLoadingDialog();
                  UserController.loginUser(mCacheUser.getUserName(), mCacheUser.getUserPassword(), new JAResultListener<Integer, LoginUserInfo>() {
                      @Override
                      public void onResultBack(Integer integer, LoginUserInfo loginUserInfo) {
                          // The dialog is dismissed before the isFinish check, so it closes even
                          // when the result is ignored.
                          mLoadingDialog.dismiss();
                          if (!isFinish){
                              if (loginUserInfo!=null&&loginUserInfo.getError()==null){
                                  mCacheUser.setAccess_Token(loginUserInfo.getAccess_token());
                                  mHandler.sendEmptyMessage(LOGIN_SUCCESS);
                              } else {
                                  mHandler.sendEmptyMessage(LOGIN_FAILURE);
                              }
                          }
                      }
                  });
              }
          } else {
              if (currentTime < mCacheUser.getExpire_in()){
                  showLoadingDialog();
                  refreshAccessToken();
              } else {
                  refreshFailDialog();
              }
          }
      }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                         @NonNull int[] grantResults) {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
      // Anything other than exactly two results that are both granted counts as a failure. An
      // empty array after a cancelled request also counts, and the notice then shows on the first
      // failure only.
      if (!(grantResults != null
              && grantResults.length == 2
              && grantResults[0] == PackageManager.PERMISSION_GRANTED &&
              grantResults[1] == PackageManager.PERMISSION_GRANTED) && !isGrant) {
          isGrant = true;
          final JAAlertDialog dialog = new JAAlertDialog(this);
          dialog.show();
          dialog.setTitleHide();
          dialog.setContent(R.string.failed_to_get_file_rw_authority);
          dialog.getLeftView().setVisibility(View.GONE);
          dialog.getRightView().setText(getString(R.string.confirm));
          dialog.getRightView().setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  dialog.dismiss();
              }
          });
      }
  }

  private void refreshAccessToken(){
      // On success the new access token, refresh token and openid are stored before
      // REFRESH_SUCCESS is posted. wechatLogin then reads them back from CacheUser.
      UserController.refreshWeChat("YOUR_WECHAT_APP_ID", mCacheUser.getRefreshToken(), new JAResultListener<Integer, WeChatInfo>() {
          @Override
          public void onResultBack(Integer integer, WeChatInfo weChatInfo) {
              if (!isFinish){
                  if (weChatInfo!=null&&weChatInfo.getErrmsg()==null){
                      mCacheUser.setWeChatToken(weChatInfo.getAccess_token());
                      mCacheUser.setRefreshToken(weChatInfo.getRefresh_token());
                      mCacheUser.setOpenId(weChatInfo.getOpenid());
                      mHandler.sendEmptyMessage(REFRESH_SUCCESS);
                  } else {
                      // The loading dialog stays up on success because wechatLogin reuses it and
                      // dismisses it when the login finishes.
                      mLoadingDialog.dismiss();
                      mHandler.sendEmptyMessage(REFRESH_FAILURE);
                  }
              }
          }
      });

  }

  /**
   * Runs only after a successful refresh, using the freshly stored WeChat tokens. Success records
   * the returned account name and marks the account as a WeChat login for later quick logins.
   */
  private void wechatLogin(){
      UserController.OAuthLogin(mCacheUser.getWeChatToken(), mCacheUser.getRefreshToken(), mCacheUser.getOpenId()
              , new JAResultListener<Integer, LoginUserInfo>() {
          @Override
          public void onResultBack(Integer integer, LoginUserInfo loginUserInfo) {
              mLoadingDialog.dismiss();
              if (!isFinish){
                  if (loginUserInfo!=null&&loginUserInfo.getError()==null){
                    mCacheUser.setAccess_Token(loginUserInfo.getAccess_token());
                    mCacheUser.setUserName(loginUserInfo.getEsee_user());
                    mCacheUser.setWeChatLogin(1);
                    mHandler.sendEmptyMessage(LOGIN_SUCCESS);
                  } else {
                    mHandler.sendEmptyMessage(LOGIN_FAILURE);
                  }
              }
          }
      });
  }

  /**
   * Reuses a single progress dialog across calls and makes it impossible to dismiss by touching
   * outside.
   */
  private void showLoadingDialog(){
      if (mLoadingDialog==null){
          mLoadingDialog = new JAProgressDialog(this);
      }
      mLoadingDialog.show();
      mLoadingDialog.showWhiteProgressBar();
      mLoadingDialog.setCanceledOnTouchOutside(false);
      mLoadingDialog.setProgressBarDisplay(true);
  }

  private void refreshFailDialog() {
      final JAAlertDialog dialog = new JAAlertDialog(this);
      dialog.show();
      dialog.getTitleView().setVisibility(View.GONE);
      dialog.getLeftView().setVisibility(View.GONE);
      dialog.getContentView().setText(getResources().getString(R.string.wechat_license_expired));
      dialog.getRightView().setText(getResources().getString(R.string.confirm));
      dialog.getRightView().setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              dialog.dismiss();
          }
      });
  }

    @OnClick(R.id.login_btn)
  void onClickLogin(View view) {
      // Marked before starting the next screen so pending login callbacks do nothing.
      isFinish = true;
        startActivity(new Intent(MainLoginActivity.this,UserLoginActivity.class));
    }

  @OnClick(R.id.register_ll)
  void onClickRegister(View view) {
      isFinish = true;
      startActivity(new Intent(MainLoginActivity.this, RegisterActivity.class));
  }

}
