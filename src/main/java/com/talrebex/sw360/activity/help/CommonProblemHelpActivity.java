/*
 * Shows the common-problems help page. onCreate sets the layout, binds views and sets the help
 * title and back button, and the back key closes the activity.
 */
package com.talrebex.sw360.activity.help;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;

import butterknife.ButterKnife;

import com.talrebex.sw360.R;
import com.talrebex.sw360.base.activity.BaseActivity;

public class CommonProblemHelpActivity extends BaseActivity {


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_common_problem_help);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // The title comes from the same help string resource that the add-device and preview help
        // pages use.
        setTheme(getResources().getString(R.string.help));
        bindBack();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity. Other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
