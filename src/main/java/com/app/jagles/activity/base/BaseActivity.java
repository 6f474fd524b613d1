package com.app.jagles.activity.base;

import android.app.Activity;

/**
 * Base of the library's demo screens (DemoGlesActivity, DemoGles2Activity). They use only the
 * Android lifecycle and views, so this is a plain Activity.
 */
public class BaseActivity extends Activity {
    private static final String TAG = "BaseActivity";
}
