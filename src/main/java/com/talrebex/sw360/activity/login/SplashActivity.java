/*
 * Launch screen that picks the next screen. quickLogin compares the cached token expiry, in
 * seconds, with the current time, and opens MainActivity at once when a non-empty token has not
 * yet expired. Otherwise a 4-second CountDownTimer leads to MainLoginActivity, unless the skip
 * text is tapped first. isSkip stops the timer from launching a second copy, and onDestroy cancels
 * the timer.
 */
package com.talrebex.sw360.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talrebex.commonui.utils.StatusBarCompat;
import com.talrebex.sw360.R;
import com.talrebex.sw360.activity.main.MainActivity;
import com.talrebex.sw360.base.activity.BaseActivity;
import com.talrebex.sw360.cache.CacheUser;

public class SplashActivity extends BaseActivity {

    private long mCurrentTime;
    /**
     * Set by onClickSkip so a timer finishing afterwards does not start MainLoginActivity again.
     */
    private boolean isSkip;
    private CacheUser mCacheUser;
    private CountDownTimer mTimer;
    @BindView(R.id.skip_tv)
    TextView mSkipTv;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCacheUser = CacheUser.getInstance(this);
        StatusBarCompat.setNoSystemStatusBar(this);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        mSkipTv.setText(getResources().getString(R.string.splash_skip));

        if (quickLogin()){ //快速登录
            mSkipTv.setVisibility(View.GONE);
            startActivity(new Intent(SplashActivity.this, MainActivity.class));
            finish();
        }else {
            // 4000 ms in total with 1000 ms ticks; only onFinish does anything.
            mTimer = new MyCountDownTimer(4000,1000).start();
        }
    }

    private boolean quickLogin() {
        // An expiry of 0 or an empty token means no saved session. getExpire_in() is compared with
        // seconds, hence the /1000; for example, an expiry of 1000 logs in when the time is 999 s
        // but not at 1000 s.
        if (mCacheUser.getExpire_in() != 0&&!TextUtils.isEmpty(mCacheUser.getAccess_Token())){
            mCurrentTime = System.currentTimeMillis()/1000;
            if (mCurrentTime < mCacheUser.getExpire_in()){
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        // Null when quickLogin succeeded, because no timer was started.
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.onDestroy();
    }

    class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            if (!isSkip){
                startActivity(new Intent(SplashActivity.this, MainLoginActivity.class));
                SplashActivity.this.finish();
            }
        }
    }

    @OnClick(R.id.skip_tv) void onClickSkip(View view){
        // Set before navigating, so a pending onFinish does nothing.
        isSkip = true;
        startActivity(new Intent(SplashActivity.this, MainLoginActivity.class));
        SplashActivity.this.finish();
    }
}
