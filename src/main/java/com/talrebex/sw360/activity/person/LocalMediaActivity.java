/*
 * Shows a four-column grid of local media files whose paths come from a serialized
 * ResourceHourInfo in the launching intent. Tapping a cell opens NativePlayActivity with that
 * file's path. initData builds the adapter from the path list, and initView attaches it to the
 * grid. After layout, it sets a square-ish item size from the grid's width and refreshes the
 * adapter.
 */
package com.talrebex.sw360.activity.person;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrebex.commonui.widget.JARecyclerView;
import com.talrebex.sw360.R;
import com.talrebex.sw360.activity.display.NativePlayActivity;
import com.talrebex.sw360.adapter.recycler.LocalMediaRecycleAdapter;
import com.talrebex.sw360.adapter.recycler.NativeResourcesRecycleAdapter;
import com.talrebex.sw360.base.activity.BaseActivity;

import java.util.List;

public class LocalMediaActivity extends BaseActivity implements LocalMediaRecycleAdapter.OnMediaItemClickListener {
    private static final String TAG = "LocalMediaActivity";
    public static final String INTENT_MEDIA_LIST = "INTENT_MEDIA_LIST";
    /**
     * The same column count drives both the GridLayoutManager and the item size calculation, so
     * the cells fill one row width.
     */
    private static final int mItemColumn = 4;
    private NativeResourcesRecycleAdapter.ResourceHourInfo mInfo;

    @BindView(R.id.media_recycle_view)
    JARecyclerView mMediaRecyclerView;
    private LocalMediaRecycleAdapter mAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_local_media);
        ButterKnife.bind(this);
        // initData must run first, because initView attaches mAdapter, which initData creates.
        initData();
        initView();
    }

    private void initView() {
        mMediaRecyclerView.setHasFixedSize(true);
        mMediaRecyclerView.setLayoutManager(new GridLayoutManager(this, mItemColumn));
        mMediaRecyclerView.setAdapter(mAdapter);
        // Posting defers the size calculation until after layout, when getWidth returns the real
        // width; for example, a width of 1080 with a left padding of 20 gives (1080 - 20) / 4 =
        // 265 px per item.
        mMediaRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                int paddingLeft = mMediaRecyclerView.getPaddingLeft();
                mAdapter.setItemSize((mMediaRecyclerView.getWidth() - paddingLeft) / mItemColumn);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initData() {
        // The intent must carry a ResourceHourInfo under INTENT_MEDIA_LIST; if it is absent, mInfo
        // is null and the next line throws a NullPointerException.
        mInfo = (NativeResourcesRecycleAdapter.ResourceHourInfo) getIntent().getSerializableExtra(INTENT_MEDIA_LIST);
        List<String> list = mInfo.getFilePathList();
        for (String path : list) {
            Log.d(TAG, "initData: path =" + path);
        }
        mAdapter = new LocalMediaRecycleAdapter(LocalMediaActivity.this);
        mAdapter.setData(mInfo.getFilePathList());
        mAdapter.setOnMediaItemClickListener(this);
    }

    /**
     * Called by the adapter with the tapped file's path, which is forwarded to the player under
     * its INTENT_FILE_PATH key.
     */
    @Override
    public void OnMediaItemClick(View view, String path) {
        Intent intent = new Intent(LocalMediaActivity.this, NativePlayActivity.class);
        intent.putExtra(NativePlayActivity.INTENT_FILE_PATH, path);
        startActivity(intent);
    }
}
