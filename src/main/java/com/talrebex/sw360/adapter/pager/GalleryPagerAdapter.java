package com.talrebex.sw360.adapter.pager;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.talrebex.sw360.adapter.recycler.LocalResourcesRecycleAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * One full-screen page per local photo. A tap on a photo goes to the GestureListener;
 * deleteFile removes the file from storage and its page from the pager.
 */
public class GalleryPagerAdapter extends PagerAdapter {

    private static final String TAG = "GalleryPagerAdapter";

    private Context mContext;
    private List<LocalResourcesRecycleAdapter.ResourceInfo> mResourceList = new ArrayList<>();
    private GestureListener mGestureListener;

    public GalleryPagerAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Copies the entries; a null list leaves the pager empty.
     */
    public void setData(List<LocalResourcesRecycleAdapter.ResourceInfo> list) {
        mResourceList.clear();
        if (list != null) {
            mResourceList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setGestureListener(GestureListener listener) {
        mGestureListener = listener;
    }

    /**
     * The file name of the photo at position (for the title), or "" when there is none.
     */
    public String getFileName(int position) {
        if (position < 0 || position >= mResourceList.size()) {
            return "";
        }
        return new File(mResourceList.get(position).getFilePath()).getName();
    }

    /**
     * Deletes the photo at position from storage and from the pager; false when it stays.
     */
    public boolean deleteFile(int position) {
        File file = new File(mResourceList.get(position).getFilePath());
        if (file.exists() && !file.delete()) {
            return false;
        }
        mResourceList.remove(position);
        notifyDataSetChanged();
        return true;
    }

    @Override
    public int getCount() {
        return mResourceList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mGestureListener != null) {
                    mGestureListener.onSingleTap();
                }
            }
        });
        Glide.with(mContext).load(mResourceList.get(position).getFilePath()).fitCenter().into(imageView);
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * Pages are rebuilt after a change, so a deleted photo's page doesn't linger.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    public interface GestureListener {
        void onSingleTap();
    }
}
