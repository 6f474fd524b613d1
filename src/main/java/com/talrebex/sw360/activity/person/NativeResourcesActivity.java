/*
 * Shows the photos and videos found in the device's DCIM/Camera folder on two pager pages and lets
 * the user select and delete them. onCreate binds the views and builds one NativeResourcesFragment
 * per page. It then scans the folder on a worker thread, turns each file whose name holds a
 * numeric timestamp into a ResourceInfo, sorts each list newest first and hands the lists to the
 * fragments on the UI thread. The title-bar button steps through the states in mEditButtonStatus,
 * and entering edit mode slides up a bottom PopupWindow whose delete row opens a confirm dialog.
 * Selection and deletion changes come back through the two shared event listeners registered in
 * addListener.
 */
package com.talrebex.sw360.activity.person;

import android.animation.ValueAnimator;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jagles.util.LanguageUtil;
import com.talrebex.commonui.pager.DefaultViewPager;
import com.talrebex.sw360.R;
import com.talrebex.sw360.adapter.pager.MainFragmentPagerAdapter;
import com.talrebex.sw360.adapter.recycler.LocalResourcesRecycleAdapter.ResourceInfo;
import com.talrebex.sw360.base.activity.BaseActivity;
import com.talrebex.sw360.base.fragment.BaseFragment;
import com.talrebex.sw360.dialog.JAAlertDialog;
import com.talrebex.sw360.event.AllCheckedChangedEvent;
import com.talrebex.sw360.event.ResourceRefreshEvent;
import com.talrebex.sw360.fragment.NativeResourcesFragment;
import com.talrebex.sw360.utils.AnimatorUtil;
import com.talrebex.sw360.utils.FileUtil;
import com.talrebex.sw360.utils.MediaUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 主要逻辑代码
 */
public class NativeResourcesActivity extends BaseActivity implements ViewPager.OnPageChangeListener, AllCheckedChangedEvent.OnAllCheckedChangedListener, ResourceRefreshEvent.OnResourceRefreshListener {
    /**
     * The three states form a cycle for the title-bar button. STATUS_EDIT is normal mode; the
     * other two are edit mode, with the button offering select-all or deselect-all.
     */
    public final static int STATUS_EDIT = 0;            //编辑文本 按钮状态
    public final static int STATUS_CHECK_ALL = 1;       //全选 按钮状态
    public final static int STATUS_CHECK_NONE = 2;      //取消全选 按钮状态
    private static final String TAG = "NativeResources";

    @BindView(R.id.title_bar_back_iv)           //单击关闭
    ImageView mTitleBarBackIv;
    @BindView(R.id.title_bar_theme_tv)          //标题
    TextView mTitleBarThemeTv;
    @BindView(R.id.title_bar_func_btn)          //编辑文本
    Button mTitleBarFuncBtn;
    @BindView(R.id.cancel_tv)                   //取消文本
    TextView mCancelTv;
    @BindView(R.id.resource_vp)                 //显示图片 视频 片段内容
    DefaultViewPager mResourceVp;
    @BindView(R.id.tab_picture_tv)              //切换图片文本
    TextView mTabPictureTv;
    @BindView(R.id.tab_video_tv)                //切换视频文本
    TextView mTabVideoTv;

    private BaseFragment mPictureFragment;      //图片 片段
    private BaseFragment mVideoFragment;        //视频 片段
    private int mEditButtonStatus = STATUS_EDIT;     //编辑按钮状态
    private List<BaseFragment> mFragmentList = new ArrayList<>();   //图片 视频 片段列表
    /**
     * The fragment on the page now shown. It starts as page 0 in initData, is replaced in
     * onPageSelected, and every edit, select and delete action goes to it.
     */
    private NativeResourcesFragment mFragment;
    /**
     * Created lazily by initWindow the first time edit mode is entered, so mDeleteHolder stays
     * null until then.
     */
    private PopupWindow mDeleteWindow;   //删除模块 绘制窗口
    private DeleteHolder mDeleteHolder;  //删除模块
    /**
     * Both animators change mResourceVp's height, so the pager shrinks while the delete panel
     * covers the bottom and grows back afterwards.
     */
    private ValueAnimator mVpAnimDeleteWindowShow;      //显示窗口动画
    private ValueAnimator mVpAnimDeleteWindowDismiss;   //隐藏窗口动画
    public final static int REQUEST_DELETE_FLAG = 1010;  //删除标记


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_native_resource);    //照片界面

        // Must run before initView, which uses the bound views.
        ButterKnife.bind(this);

        initView();
        initFragment();
        initData();
        addListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The event objects are shared instances, so the listeners are cleared to stop them
        // calling into a destroyed activity.
        AllCheckedChangedEvent.getInstance().setOnAllCheckedChangedListener(null);
        ResourceRefreshEvent.getInstance().setOnResourceRefreshListener(null);
    }

    private void initView() {
        mTitleBarThemeTv.setText(R.string.photos);      // 照片
        mTitleBarFuncBtn.setVisibility(View.VISIBLE);
        mTitleBarFuncBtn.setText(R.string.edit);
        mCancelTv.setTextColor(getResources().getColor(R.color.common_ui_white));
    }

    /**
     * 初始化照片 视频缓冲片段
     */
    private void initFragment() {
        mPictureFragment = new NativeResourcesFragment();
        mVideoFragment = new NativeResourcesFragment();
        mFragmentList.add(mPictureFragment);
        mFragmentList.add(mVideoFragment);
        MainFragmentPagerAdapter adapter = new MainFragmentPagerAdapter(getSupportFragmentManager());
        adapter.setFragmentList(mFragmentList);
        mResourceVp.setAdapter(adapter);
        mResourceVp.setCurrentItem(0);
        mResourceVp.setOnPageChangeListener(this);
    }

    /**
     * 初始化页面显示数据
     */
    private void initData() {
        // Page 0 is the photo page, matching the pager's starting item.
        mFragment = (NativeResourcesFragment) mFragmentList.get(0);

        final SimpleDateFormat mTitleFormat = new SimpleDateFormat("HH:mm:ss");     //时间格式
        final SimpleDateFormat mDateFormat;                                         //日期格式
        if (LanguageUtil.isZh(this)) {                                      //根据语言选择日期格式
            mDateFormat = new SimpleDateFormat("MM月dd日");
        } else {
            mDateFormat = new SimpleDateFormat("MMM d", Locale.US);
        }
        // Both formatters use GMT, so titles and dates show the timestamp from the file name as
        // GMT clock time, not local time.
        mTitleFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

        final List<ResourceInfo> pictureList = new ArrayList<>();   //照片列表
        final List<ResourceInfo> videoList = new ArrayList<>();     //视频列表

        final String filePath = FileUtil.getSDCardPath()+ "/DCIM/Camera/";
        Log.i(TAG, "initData: ----->"+filePath);
        // A missing or unreadable folder gives null, and the method returns before the loading
        // dialog is shown.
        String[] dirList = new File(filePath).list();
        if (dirList == null) {
            return;
        }


        showLoadingDialog(R.string.loading_local_resources);    //数据加载动画

        final SimpleDateFormat format = mDateFormat;
        // File scanning, timestamp parsing and reading video durations run off the UI thread; only
        // the fragment updates are posted back to it.
        new Thread(new Runnable() {     //启动新的线程 运行处理数据
            @Override
            public void run() {
                File path = new File(filePath);     //路径
                Log.i(TAG, "run: --------->"+path);
                if (path == null) {
                    return;
                }
                File[] list = path.listFiles();     //路径下的文件列表
                if (list == null) {
                    // Closes the dialog shown before the thread started; the normal path closes it
                    // after sorting instead.
                    dismissLoadingDialog();         //关闭加载动画
                    return;
                }
                Log.i(TAG, "run: -----list"+list.length);
                for (int i = 0; i < list.length; ++i) {
                    final File file = list[i];
                    // getFileTimeStamp returns -1 for names without a dot or without a numeric
                    // part, and those files are skipped.
                    final long time = getFileTimeStamp(file.getName());     //从文件名解析时间戳
                    if (time != -1) {
                        Log.d(TAG, "initData: name = " + file.getName() + ", time = " + time);
                        ResourceInfo resourceInfo = new ResourceInfo();
                        resourceInfo.setFilePath(file.getAbsolutePath());   //保存路径
                        resourceInfo.setTimeMillis(time);                   //拍摄时间
                        resourceInfo.setDate(format.format(time));          //拍摄日期
                        // Any other extension, not only video ones, goes to the video list.
                        if (file.getName().endsWith(".jpg")) {              // 根据后缀区分图片与视频
                            String timeStr = mTitleFormat.format(time);
                            //运行结果“01:13”的样式
                            timeStr = timeStr.substring(0, timeStr.length() - 3);
                            resourceInfo.setTitle(timeStr);
                            pictureList.add(resourceInfo);
                        } else {  //运行结果“01:13:56-01:15:11”，即1分15秒的视频
                            long videoDuration = MediaUtil.getVideoDuration(resourceInfo.getFilePath());    //视频时长 毫秒ms
                            // Example: a start of 12:34:56 and a 75000 ms duration give
                            // "12:34:56-12:36:11".
                            String durationText = mTitleFormat.format(time) + "-" + mTitleFormat.format(time + videoDuration);  //转换为00:00:00的形式
                            resourceInfo.setTitle(durationText);    //“01:13:56-01:15:11”
                            videoList.add(resourceInfo);
                        }
                    }
                }
                // Sorting happens before the lists are posted, so the fragments receive them in
                // final order.
                sortList(pictureList);          //图片列表 排序
                sortList(videoList);            //视频列表 排序
                dismissLoadingDialog();         //关闭加载动画

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ((NativeResourcesFragment) mPictureFragment).setData(pictureList);      //设置图片
                        ((NativeResourcesFragment) mVideoFragment).setData(videoList);          //设置视频
                        // With no photos but some videos, the pager opens on the video page
                        // instead; that page change also triggers onPageSelected.
                        if(pictureList.size()==0 && videoList.size()!=0) {  //照片为空而视频不为空时 切换到视频页
                            mResourceVp.setCurrentItem(1);
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * 排序列表 按时间排列
     * @param list
     */
    private void sortList(List<ResourceInfo> list) {
        try {
            // Returns -1 when info1 is newer, so larger timestamps come first; for example, times
            // 300, 100 and 200 sort to 300, 200, 100.
            Collections.sort(list, new Comparator<ResourceInfo>() {     //重写比较器
                @Override
                public int compare(ResourceInfo info1, ResourceInfo info2) {
                    int ret = 1;
                    if (info1.getTimeMillis() > info2.getTimeMillis()) {
                        ret = -1;
                    } else if (info1.getTimeMillis() == info2.getTimeMillis()) {
                        ret = 0;
                    }
                    return ret;
                }
            });
        } catch (Exception e) {
            // Exceptions from sorting are printed and not rethrown.
            e.printStackTrace();
        }
    }

    /**
     * 初始化 显示隐藏动画的高度范围
     * @param spanShow
     * @param spanDismiss
     */
    private void initAnim(int spanShow, int spanDismiss) {
        // The animators are built once, using the heights measured when the delete window is first
        // created; later calls change nothing.
        if (mVpAnimDeleteWindowShow == null) {  // 带插值器的高度动画
            mVpAnimDeleteWindowShow = AnimatorUtil.getHeightTransactionAni(spanShow, spanDismiss, 500, mResourceVp);
            // Uses the same two heights in reverse order, with a shorter duration of 200 against
            // 500.
            mVpAnimDeleteWindowDismiss = AnimatorUtil.getHeightTransactionAni(spanDismiss, spanShow, 200, mResourceVp);
        }
    }

    /**
     * 设置图片和视频的监听器
     */
    private void addListener() {
        AllCheckedChangedEvent.getInstance().setOnAllCheckedChangedListener(this);    //图片或视频页的全选状况改变 监听
        ResourceRefreshEvent.getInstance().setOnResourceRefreshListener(this);        //删除后列表更新 刷新监听
    }

    @Override
    public void onBackPressed() {
        // setNormalMode returns true only when it had to leave edit mode. So Back first exits edit
        // mode and closes the activity only from normal mode.
        if (!setNormalMode(mFragment)) {
            finish();
        }
    }
    @OnClick(R.id.title_bar_back_iv)
    void onBackClicked() {
        finish();
    }

    @OnClick(R.id.cancel_tv)
    void onCancelClicked() {
        setNormalMode(mFragment);
    }

    @OnClick({R.id.tab_picture_tv, R.id.tab_video_tv})
    public void onTabClicked(View view) {
        // Any view other than the photo tab selects page 1.
        if (view == mTabPictureTv) {
            mResourceVp.setCurrentItem(0);
        } else {
            mResourceVp.setCurrentItem(1);
        }
    }


    @OnClick(R.id.title_bar_func_btn)
    public void onEditClicked() {
        // mDeleteHolder is non-null in the two checked states, because the STATUS_EDIT branch
        // creates the window and holder through showDeleteWindow before moving on.
        switch (mEditButtonStatus) {
        case STATUS_EDIT:               //编辑模式
            mFragment.setEditMode(true);
            showDeleteWindow(mTitleBarFuncBtn);
            mTitleBarBackIv.setVisibility(View.INVISIBLE);
            mCancelTv.setVisibility(View.VISIBLE);
            mTitleBarFuncBtn.setText(getString(R.string.selectAll));    //选择全部
            mEditButtonStatus = STATUS_CHECK_ALL;
            break;
        case STATUS_CHECK_ALL:          //选择全部
            // The state changes only when the fragment reports that it checked the items;
            // otherwise the button keeps offering select-all.
            if (mFragment.setAllChecked(true)) {
                mDeleteHolder.updateDeleteView(true);
                mTitleBarFuncBtn.setText(getString(R.string.deselectAll));
                mEditButtonStatus = STATUS_CHECK_NONE;
            }
            break;
        case STATUS_CHECK_NONE:         //选择无
            mFragment.setAllChecked(false);
            mDeleteHolder.updateDeleteView(false);
            mTitleBarFuncBtn.setText(getString(R.string.selectAll));
            mEditButtonStatus = STATUS_CHECK_ALL;
            break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * 切换图片或视频页
     * @param position
     */
    @Override
    public void onPageSelected(int position) {
        // The cast assumes every page in mFragmentList is a NativeResourcesFragment.
        mFragment = (NativeResourcesFragment) mFragmentList.get(position);
        if (position == 0) {        //图片
            mTabPictureTv.setTextColor(getResources().getColor(R.color.vr_cam_theme_color_01));
            mTabVideoTv.setTextColor(getResources().getColor(R.color.vr_cam_sys_text_default));
        } else {                    //视频
            mTabPictureTv.setTextColor(getResources().getColor(R.color.vr_cam_sys_text_default));
            mTabVideoTv.setTextColor(getResources().getColor(R.color.vr_cam_theme_color_01));
        }
        //根据position给出切换前的片段，即当前从图片切换到视频时，position=1，需要返回的是视频变图片，索引是0
        NativeResourcesFragment fragment = (NativeResourcesFragment) mFragmentList.get(1-position);
        // Because 1-position picks the other page, this works only with exactly two pages. It also
        // dismisses the delete window and resets mEditButtonStatus, so switching pages always
        // leaves edit mode.
        setNormalMode(fragment);    //将切换前的片段恢复为非编辑模式
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onResourceRefresh(int position) {
        // Forwards the deleted item's position to the fragment on screen.
        mFragment.notifyDelete(position);
    }

    @Override
    public void OnCheckedChanged(boolean isAllChecked, int checkedCount) {
        // Called when the current fragment's selection changes; it keeps the title button's label
        // and state in step with whether every item is now checked.
        if (isAllChecked) {
            mTitleBarFuncBtn.setText(getString(R.string.deselectAll));      //取消选择全部
            mEditButtonStatus = STATUS_CHECK_NONE;
        } else {
            mTitleBarFuncBtn.setText(getString(R.string.selectAll));        //选择全部
            mEditButtonStatus = STATUS_CHECK_ALL;
        }
        boolean hasChecked = checkedCount > 0;
        // The holder is null until the delete window has been created once.
        if (mDeleteHolder != null) {
            mDeleteHolder.updateDeleteView(hasChecked);     //有选中 更新删除颜色
        }
    }

    /**
     * 设定所有选中状态 -> 否  成为非编辑模式
     * @param fragment
     * @return 之前是否处于编辑模式
     */
    private boolean setNormalMode(NativeResourcesFragment fragment) {
        boolean isEditMode = false;
        // The window is dismissed even in normal mode, which also starts the grow-back animation
        // through its dismiss listener.
        dismissDeleteWindow();

        // Only edit mode is undone; in normal mode nothing else changes and false is returned.
        if (mEditButtonStatus != STATUS_EDIT) {     // 编辑模式 -> 设为非编辑模式
            fragment.setAllChecked(false);
            fragment.setEditMode(false);
            if (mDeleteHolder != null) {
                mDeleteHolder.updateDeleteView(false);
            }
            mTitleBarBackIv.setVisibility(View.VISIBLE);
            mCancelTv.setVisibility(View.INVISIBLE);
            mTitleBarFuncBtn.setText(getString(R.string.edit));         //设定文本为“编辑”
            mEditButtonStatus = STATUS_EDIT;
            isEditMode = true;
        }
        return isEditMode;
    }
    /**
     * 删除窗口
     * @param anchor 锚点
     */
    private void showDeleteWindow(View anchor) {
        // Showing is skipped while the window is already up, so the show animation does not run
        // twice.
        if (mDeleteWindow == null || !mDeleteWindow.isShowing()) {
            if (mDeleteWindow == null) {
                initWindow();
            }
            // The window is placed at the bottom of the anchor's window; the anchor only supplies
            // that window.
            mDeleteWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
            mVpAnimDeleteWindowShow.start();
        }
    }

    //关闭弹窗
    private void dismissDeleteWindow() {
        if (mDeleteWindow != null && mDeleteWindow.isShowing()) {
            mDeleteWindow.dismiss();
        }
    }
    /**
     * 初始化窗口 删除模块
     * 窗口尺寸 宽全屏 高度依据具体布局
     */
    private void initWindow() {
        View view = LayoutInflater.from(this).inflate(R.layout.popup_bottom_dialog, null);
        mDeleteHolder = new DeleteHolder(view);
        // Measuring with UNSPECIFIED in both directions gives the panel's natural height before it
        // is shown.
        int measureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(measureSpec, measureSpec);
        int cardHeight = view.getMeasuredHeight();                  //底部卡片（删除模块）高度
        // Example: a 1000 px pager and a 150 px panel give initAnim(1000, 850), so the pager
        // shrinks by exactly the panel height.
        int originalHeight = mResourceVp.getHeight();               //初始高度
        initAnim(originalHeight, originalHeight - cardHeight);      //初始化弹窗显示动画
        mDeleteWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mDeleteWindow.setBackgroundDrawable(new BitmapDrawable());  //背景
        mDeleteWindow.setOutsideTouchable(true);                    //触摸
        mDeleteWindow.setTouchable(true);
        mDeleteWindow.setAnimationStyle(R.style.default_popup_window_anim);
        mDeleteWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Outside touches are consumed here; every other event returns false and gets the
                // window's default handling.
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) { //MotionEvent.ACTION_OUTSIDE 4
                    return true;
                }
                return false;
            }
        });

        mDeleteWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs on each dismissal, whether it comes from setNormalMode or the window
                // itself, so the pager regains its height.
                mVpAnimDeleteWindowDismiss.start();
            }
        });
    }

    /**
     * 显示确认对话框 再次确认删除
     * 进入后再询问 “删除照片/视频 是否要删除？”
     * 准备删除
     */
    private void showConfirmDialog() {
        JAAlertDialog jaAlertDialog = new JAAlertDialog(this);

        jaAlertDialog.show();
        jaAlertDialog.setCanceledOnTouchOutside(true);
        jaAlertDialog.setTitleHide();
        jaAlertDialog.setContent(R.string.confirm_to_delete_selected_files);
        jaAlertDialog.setNegativeButton(R.string.cancel, R.color.vr_cam_sys_text_default, null);
        jaAlertDialog.setPositiveButton(R.string.confirm, R.color.vr_cam_theme_color_01, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletes the checked files of the current page and returns how many remain.
                int numLeave = mFragment.deleteFileGroup();      //删除后剩余的数量
                if (mDeleteHolder != null) {
                    // The delete row stays disabled after deletion until something is checked
                    // again.
                    mDeleteHolder.updateDeleteView(false);
                }
                // With nothing left the screen returns to normal mode; otherwise it stays in edit
                // mode.
                if (numLeave == 0) {
                    setNormalMode(mFragment);
                }
            }
        });
    }
    /**
     * Holds the views of the delete panel inflated in initWindow. As an inner class, it reads
     * resources and opens the confirm dialog through the enclosing activity.
     */
    public class DeleteHolder {
        @BindView(R.id.delete_ll)
        LinearLayout mDeleteLl;
        @BindView(R.id.delete_iv)
        ImageView mDeleteIv;
        @BindView(R.id.delete_tv)
        TextView mDeleteTv;

        DeleteHolder(View view) {
            ButterKnife.bind(this, view);
        }

        @OnClick(R.id.delete_ll)
        public void onDeleteClicked() {
            // Files are deleted only after the user confirms in the dialog.
            showConfirmDialog();
        }


        public void updateDeleteView(boolean hasChecked) {
            if (hasChecked) {
                mDeleteIv.setImageResource(R.mipmap.icon_delete_trash_enabled);     //垃圾箱已勾
                mDeleteTv.setTextColor(getResources().getColor(R.color.common_ui_black_80_transparent));   //文本黑色 80%
            } else {
                mDeleteTv.setTextColor(getResources().getColor(R.color.common_ui_black_20_transparent));   //文本黑色 20%
                mDeleteIv.setImageResource(R.mipmap.icon_delete_trash_disabled);    //垃圾箱未勾
            }
            // With nothing checked the row is disabled, so clicks do not reach onDeleteClicked.
            mDeleteLl.setEnabled(hasChecked);   //设置删除按钮是否可用 被选中才可以
        }
    }
    /**
     * 把文件名转化为long类型的时间戳
     * @param filePath
     * @return
     */
    private long getFileTimeStamp(String filePath) {
        // -1 marks a name that is not a timestamp; initData skips those files.
        long ret = -1;
        if (!TextUtils.isEmpty(filePath)) {
            try {
                int index = filePath.lastIndexOf('.');
                // The part after the first underscore is kept. With no underscore, indexOf gives
                // -1, so the name is read from its start.
                int lineIndex = filePath.indexOf("_") + 1;
                if (index > -1 && index < filePath.length()) {
                    // Example: "x_1000.mp4" gives lineIndex 2 and index 6, so "1000" is parsed to
                    // 1000; a non-numeric part throws and leaves -1.
                    String name = filePath.substring(lineIndex, index); //去掉下划线前缀和后缀后的文件名称
                    ret = Long.parseLong(name);                         //字符串转换
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return ret;
    }
}
