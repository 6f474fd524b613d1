/*
 * Shows a four-column grid of device-type icons and opens the setup guide for the one tapped.
 * onCreate binds the views, then initView sizes the items and wires up the adapter, then initData
 * decodes the eleven icon bitmaps into a list handed to that adapter. The order matters because
 * initData only fills an adapter that already exists. onDestroy recycles the bitmaps.
 */
package com.talrebex.sw360.activity.device;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.util.DisplayMetrics;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrebex.commonui.widget.JARecyclerView;
import com.talrebex.sw360.R;
import com.talrebex.sw360.adapter.recycler.AddCamDeviceRecycleAdapter;
import com.talrebex.sw360.base.activity.BaseActivity;
import com.talrebex.sw360.decoration.AddDeviceItemDecoration;
import com.talrebex.sw360.utils.MediaUtil;

import java.util.ArrayList;
import java.util.List;

public class AddCamDeviceActivity extends BaseActivity
        implements AddCamDeviceRecycleAdapter.OnAddDeviceItemClickListener{

    /**
     * 设备类型的位图资源
     */
    private static final int[] imgIds = {
            R.mipmap.icon_device_type_w1,
            R.mipmap.icon_device_type_w2,
            R.mipmap.icon_device_type_w3,
            R.mipmap.icon_device_type_w4,
            R.mipmap.icon_device_type_w5,
            R.mipmap.icon_device_type_w6,
            R.mipmap.icon_device_type_w7,
            R.mipmap.icon_device_type_w8,
            R.mipmap.icon_device_type_w9,
            R.mipmap.icon_device_type_w10,
            R.mipmap.icon_device_type_w11};

    @BindView(R.id.add_device_recyclerview) JARecyclerView mRecyclerView;

    private AddCamDeviceRecycleAdapter mAdapter;
    /**
     * Holds the decoded icons in imgIds order, so a list index is the device index passed to the
     * guide screen.
     */
    private List<Bitmap> mBitmapList;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_cam_device);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        setTheme(getResources().getString(R.string.addDevice));
        bindBack();

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        /**
         * 计算每个条目的宽度：每行四个条目，三个间隙
         */
        float itemWidth =
                (dm.widthPixels - getResources().getDimensionPixelSize(R.dimen.vr_cam_sys_divider_height) * 3)
                        * 1.0f / 4;
        mAdapter = new AddCamDeviceRecycleAdapter(this);
        mAdapter.setOnItemListener(this);
        // Example: a 1080-pixel-wide screen with a 10-pixel divider gives (1080 - 30) / 4 = 262.5,
        // which the cast truncates to 262 pixels per item.
        mAdapter.setItemWidth((int)itemWidth);
        // The four spans here must match the divisor of 4 used in the width calculation above.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.addItemDecoration(new AddDeviceItemDecoration(this));
        mRecyclerView.setAdapter(mAdapter);

    }


    private  void  initData() {

        mBitmapList = new ArrayList<>();

        for (int index = 0; index < imgIds.length; index++) {
            Bitmap bitmap = MediaUtil.getBitmapResource(this, imgIds[index], 70);
            mBitmapList.add(bitmap);
        }
        // When onCreate calls this, initView has already created the adapter; the check only
        // guards other call orders.
        if (mAdapter != null) {
            mAdapter.setData(mBitmapList);
        }
    }


    private void  releaseBitmapResources(){

        for (Bitmap bitmap: mBitmapList) {
            // Skipping bitmaps that are already recycled keeps a second pass from recycling any of
            // them twice.
            if (!bitmap.isRecycled()){
                bitmap.recycle();
            }
        }
        mBitmapList = null;
        //提醒系统及时回收
        System.gc();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and releases the bitmaps the adapter was showing.
        releaseBitmapResources();
    }

    @Override
    public void onItemAddClick(View view, int position) {
        // Only positions backed by a loaded icon start the guide, and the position doubles as the
        // device index extra.
        if (position < mBitmapList.size()) {
            Intent intent = new Intent(this, AddDeviceGuideActivity.class);
            intent.putExtra(AddDeviceGuideActivity.INTENT_DEVICE_INDEX, position);
            startActivity(intent);
        }
    }
}
