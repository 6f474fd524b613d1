/*
 * Shows a swipeable gallery of local resources passed in the starting intent, opening at a given
 * index, with a title bar that names the current file and offers deletion. onCreate binds the
 * views, builds the adapter, styles the bar and creates the animators, with each step using what
 * the one before it set up. mCurrentIndex is the shared position: page changes update it, and
 * deletion reads and corrects it. Single taps slide the title bar in or out with a pair of height
 * animators, and a delayed task shows the bar once after launch.
 */
package com.talrebex.sw360.activity.display;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talrebex.commonui.widget.JAToast;
import com.talrebex.sw360.R;
import com.talrebex.sw360.adapter.pager.GalleryPagerAdapter;
import com.talrebex.sw360.adapter.recycler.LocalResourcesRecycleAdapter;
import com.talrebex.sw360.base.activity.BaseActivity;
import com.talrebex.sw360.dialog.JAAlertDialog;
import com.talrebex.sw360.event.ResourceRefreshEvent;
import com.talrebex.sw360.utils.AnimatorUtil;
import com.talrebex.sw360.widget.GalleryViewPager;

import java.util.List;

/**
 * 画廊界面的处理
 */

public class NativeGalleryActivity extends BaseActivity implements GalleryPagerAdapter.GestureListener, ViewPager.OnPageChangeListener {

    private static final String TAG = "NativeGalleryActivity";

    /**
     * Intent keys: the list extra must hold a Serializable list of
     * LocalResourcesRecycleAdapter.ResourceInfo, and the index extra is the page to open first.
     */
    public static final String INTENT_FILE_LIST = "INTENT_FILE_LIST";
    public static final String INTENT_FILE_INDEX = "INTENT_FILE_INDEX";

    @BindView(R.id.title_bar_layout)
    RelativeLayout mTitleBarLayout;
    @BindView(R.id.title_bar_back_iv)
    ImageView mTitleBarBackIv;
    @BindView(R.id.title_bar_theme_tv)
    TextView mTitleBarThemeTv;
    @BindView(R.id.title_bar_func_iv)
    ImageView mTitleBarFuncIv;
    @BindView(R.id.title_line_v)
    View mTitleLineV;
    @BindView(R.id.gallery_vp)
    GalleryViewPager mGalleryVp;

    private GalleryPagerAdapter mAdapter;
    /**
     * Position of the page on screen; onPageSelected keeps it in step, and a delete adjusts it.
     */
    private int mCurrentIndex;

    // 动画组件
    private ValueAnimator mAniTopBarAppear;
    private ValueAnimator mAniTopBarDisappear;
    /**
     * Runs the delayed first show of the title bar; onSingleTap clears its queue so that a tap
     * takes precedence over that pending show.
     */
    private Handler mHandler = new Handler();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_native_gallery);
        // Binding must come before initData, which already uses mGalleryVp.
        ButterKnife.bind(this);

        // 初始化数据、视图和动画
        initData();
        // initView follows initData because the title text is read from the adapter.
        initView();
        initAnimator();
    }

    /*
     *   数据初始化
     */
    private void initData() {
        // A missing index falls back to the first page.
        mCurrentIndex = getIntent().getIntExtra(INTENT_FILE_INDEX, 0);
        List<LocalResourcesRecycleAdapter.ResourceInfo> photoList = (List<LocalResourcesRecycleAdapter.ResourceInfo>) getIntent().getSerializableExtra(INTENT_FILE_LIST);

        mAdapter = new GalleryPagerAdapter(this);
        mAdapter.setData(photoList);
        mAdapter.setGestureListener(this);
        mGalleryVp.setAdapter(mAdapter);
        // The page-change listener is set only after this jump, so the first title is written by
        // initView rather than by onPageSelected.
        mGalleryVp.setCurrentItem(mCurrentIndex);
        mGalleryVp.setOnPageChangeListener(this);
    }

    private void initView() {
        bindBack();
        // 用来显示图片的名字的
        mTitleBarThemeTv.setText(mAdapter.getFileName(mCurrentIndex));
        // The bar starts hidden and is revealed by the delayed appear animation set up in
        // initAnimator.
        mTitleBarLayout.setVisibility(View.INVISIBLE);
        mTitleBarLayout.setBackgroundColor(Color.BLACK);
        mTitleBarBackIv.setImageResource(R.mipmap.icon_back_normal);
        mTitleBarThemeTv.setTextColor(Color.WHITE);
        mTitleBarFuncIv.setVisibility(View.VISIBLE);
        mTitleBarFuncIv.setImageResource(R.mipmap.icon_delete);
        mTitleLineV.setBackgroundColor(Color.BLACK);
    }

    private void initAnimator() {
        // Both animators move between 0 and the title-bar height in pixels, and both take 500 as
        // their third argument, the same value as the delay below.
        int topHeight = getResources().getDimensionPixelSize(R.dimen.vr_cam_title_bar_height);
        mAniTopBarAppear = AnimatorUtil.getHeightTransactionAni(0, topHeight, 500, mTitleBarLayout);
        mAniTopBarDisappear = AnimatorUtil.getHeightTransactionAni(topHeight, 0, 500, mTitleBarLayout);

        mAniTopBarAppear.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The bar becomes visible as the grow animation starts, so its growing height can
                // be seen.
                mTitleBarLayout.setVisibility(View.VISIBLE);
            }
        });

        mAniTopBarDisappear.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // GONE at the end of the shrink is the state onSingleTap tests when it decides to
                // show the bar again.
                mTitleBarLayout.setVisibility(View.GONE);
            }
        });

        // 延时显示标题栏
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mAniTopBarAppear.start();
            }
        }, 500);
    }

    @Override
    public void onSingleTap() {
        // Taps during either animation are ignored, so the two animations never run at once.
        if(!mAniTopBarAppear.isRunning() && !mAniTopBarDisappear.isRunning()) {
            mHandler.removeCallbacksAndMessages(null);
            // Any state other than GONE counts as shown; the bar is INVISIBLE before its first
            // appearance, so a tap at that point starts the disappear animation, which ends in
            // GONE.
            if(mTitleBarLayout.getVisibility() == View.GONE) {
                mAniTopBarAppear.start();
            } else {
                mAniTopBarDisappear.start();
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The new position is recorded first, because a later deletion acts on this index.
        mCurrentIndex = position;
        mTitleBarThemeTv.setText(mAdapter.getFileName(mCurrentIndex));
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    @OnClick(R.id.title_bar_func_iv)
    public void onDeleteClicked() {
        showConfirmDialog();
    }

    // 显示确认对话框
    private void showConfirmDialog() {
        JAAlertDialog confirmDialog = new JAAlertDialog(this);
        // The dialog is shown before its title, text and buttons are set; the negative button has
        // no listener, and only the positive one deletes.
        confirmDialog.show();
        confirmDialog.setTitleHide();
        confirmDialog.setContent(R.string.confirm_to_delete_selected_files);
        confirmDialog.setNegativeButton(R.string.cancel, R.color.vr_cam_sys_text_default, null);
        confirmDialog.setPositiveButton(R.string.confirm, R.color.vr_cam_theme_color_01, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteFile();
            }
        });
    }

    // 删除文件
    private void deleteFile() {
        // Deletes only when the adapter reports success; otherwise a failure toast is shown and
        // the index is left unchanged.
        if(mAdapter.deleteFile(mCurrentIndex)) {
            // The registered refresh listener, if there is one, receives the index of the removed
            // item before that index is adjusted.
            ResourceRefreshEvent.OnResourceRefreshListener listener = ResourceRefreshEvent.getInstance().getOnResourceRefreshListener();
            if(listener != null) {
                listener.onResourceRefresh(mCurrentIndex);
            }
            int sizeLeft = mAdapter.getCount();
            // With three files, deleting index 2 leaves 2, so 2 >= 2 and the view moves to index
            // 1. Deleting index 0 leaves index 0 valid, now showing the former second file, so its
            // name is rewritten. Deleting the only file leaves 0, and the activity closes.
            if(mCurrentIndex >= sizeLeft) {
                if(sizeLeft != 0) {
                    mCurrentIndex = sizeLeft - 1;
                    mGalleryVp.setCurrentItem(mCurrentIndex);
                } else {
                    finish();
                }
            } else {
                mGalleryVp.setCurrentItem(mCurrentIndex);
                mTitleBarThemeTv.setText(mAdapter.getFileName(mCurrentIndex));
            }
            // Shown after a successful delete even when finish was just called.
            JAToast.show(this, R.string.file_deleted);
        } else {
            JAToast.show(this, R.string.devSettings_channel_delete_fail);
        }
    }
}
