/*
 * Registers an activity under a router path, inflates the device list layout and binds its
 * RecyclerView through ButterKnife; no adapter or data is attached to the list.
 */
package com.bravora.modulemain.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chenenyu.router.annotation.Route;
import com.bravora.modulemain.R;
import com.bravora.modulemain.R2;
import com.talrebex.sw360.base.activity.BaseActivity;

/**
 * The route string equals this class's fully qualified name, so callers navigate to it by that
 * exact string.
 */
@Route("com.bravora.modulemain.activity.TestActivity")
public class TestActivity extends BaseActivity {

    private static final String TAG = "TestActivity";

    /**
     * The id comes from R2 because annotation values must be compile-time constants.
     */
    @BindView(R2.id.layout_main_drag_listview)
    RecyclerView mRecyclerView;

    /**
     * A Handler built with no arguments is tied to the Looper of the thread creating the activity,
     * normally the main thread.
     */
    private Handler mHandler = new Handler();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_fragment_device_list_layout);
        // Must run after setContentView, since binding looks up the annotated views in the layout
        // just inflated.
        ButterKnife.bind(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
