/*
 * Shows this app's network data use for this session, today, this month and in total, from
 * counters kept in the "dataStatistics" preferences. Live figures come from TrafficStats for the
 * app's UID, sent plus received bytes. onCreate sets the title and reads whether the network is
 * mobile. On mobile it first adds the new usage through mobileDataStatistics, then
 * updateDateStatistics renders all four values. The clear button asks for confirmation and then
 * hands the current counter to the manager before redrawing. mobileDataStatistics and
 * initForNetworkChanged are public and take their own Context and network flag.
 */
package com.talrebex.sw360.activity.person;

import android.content.Context;
import android.net.TrafficStats;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talrebex.sw360.R;
import com.talrebex.sw360.base.activity.BaseActivity;
import com.talrebex.sw360.dialog.JAAlertDialog;
import com.talrebex.sw360.manager.SettingSharePreferencesManager;
import com.talrebex.sw360.utils.AppVersionUtil;
import com.talrebex.sw360.utils.NetworkUtil;

import java.text.DecimalFormat;
import java.util.Calendar;

public class MobileDataStatisticsActivity extends BaseActivity {

    @BindView(R.id.title_bar_theme_tv)
    TextView mTitleBarThemeTv;
    @BindView(R.id.this_time_tv)
    TextView mThisTimeTv;
    @BindView(R.id.today_tv)
    TextView mTodayTv;
    @BindView(R.id.month_tv)
    TextView mMonthTv;
    @BindView(R.id.total_tv)
    TextView mTotalTv;

    private SettingSharePreferencesManager mDataStatisticsManager;

    /**
     * -1 means the UID is not yet known; once a lookup succeeds it is cached.
     */
    private int mAppUID = -1;
    /**
     * Read once in initData; it is not refreshed if the network changes while the screen is open.
     */
    private boolean isMobile;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_statistics);
        ButterKnife.bind(this);

        initView();
        initData();
        if (isMobile) {
            // 每次打开界面都统计一次流量，保证每次看到的数据都是最新的
            mobileDataStatistics(this, false, isMobile);
        }
        updateDateStatistics();
    }

    private void initView() {
        mTitleBarThemeTv.setText(R.string.userSettings_mobileDataTrafficStat);
    }

    private void initData() {
        if (null == mDataStatisticsManager) {
            mDataStatisticsManager = new SettingSharePreferencesManager(this, "dataStatistics");
        }
        isMobile = NetworkUtil.isMobile(this);
    }

    @OnClick(R.id.title_bar_back_iv)
    void onBackClicked() {
        finish();
    }

    @OnClick(R.id.clear_data_ll)
    public void onClearClicked() {
        JAAlertDialog dialog = new JAAlertDialog(this);
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
        dialog.setDialogTitle(R.string.tips);
        dialog.setContent(R.string.userSettings_mobileDataTrafficStat_clearAlern);
        dialog.setNegativeButton(R.string.cancel, R.color.vr_cam_sys_text_default, null);
        dialog.setPositiveButton(R.string.clear, R.color.vr_cam_theme_color_01, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearDataStatistics(MobileDataStatisticsActivity.this);
            }
        });
    }

    /**
     * While the lookup keeps returning -1, each call tries it again and reports false.
     */
    private boolean initAppUID(Context context) {
        if (-1 == mAppUID) {
            mAppUID = AppVersionUtil.getAppUID(context);

            if (-1 == mAppUID) {
                return false;
            }
        }
        return true;
    }

    /**
     * Sum of bytes sent and received by the app's UID as TrafficStats reports them, or -1 when the
     * UID is unknown.
     */
    private long getDataStatistics(Context context) {
        if (!initAppUID(context)) {
            return -1L;
        }

        long tx = TrafficStats.getUidTxBytes(mAppUID);
        long rx = TrafficStats.getUidRxBytes(mAppUID);

        return tx + rx;
    }

    private void clearDataStatistics(Context context) {
        long data = getDataStatistics(context);
        mDataStatisticsManager.clearStatisticsData(data);

        updateDateStatistics();
    }

    /**
     * The views and the values are built in the same order, so index i pairs each value with its
     * text view.
     */
    private void updateDateStatistics() {
        DecimalFormat df = new DecimalFormat("0.00");
        TextView[] viewList = new TextView[] {
                mThisTimeTv,
                mTodayTv,
                mMonthTv,
                mTotalTv
        };

        long thisTime = mDataStatisticsManager.getThisTimeData();
        long today = mDataStatisticsManager.getTodayData();
        long month = mDataStatisticsManager.getMonthData();
        long total = mDataStatisticsManager.getTotalData();

        long mobile;
        // On mobile the live counter is used; otherwise the last stored mobile counter stands in.
        if (isMobile) {
            mobile = getDataStatistics(this);
        } else {
            mobile = mDataStatisticsManager.getLastMobile();
        }

        // The shown session value is the current counter minus the stored baseline. A negative
        // result stores the current counter as the last mobile value and shows 0.
        thisTime = mobile - thisTime;
        if (thisTime < 0) {
            mDataStatisticsManager.setLastMobile(mobile);
            thisTime = 0;
        }

        long[] dataList = new long[] {
                thisTime,
                today,
                month,
                total
        };

        // Values are shown in KB, or in MB once above 1,048,576 bytes. 512,000 bytes gives
        // "500.00KB". 2,097,152 gives "2.00MB". Exactly 1,048,576 stays "1024.00KB" because the
        // test is strict.
        for (int i = 0; i < dataList.length; i++) {
            String unit = "KB";
            float buf = (float)dataList[i] / 1024;
            if (dataList[i] > 1024 * 1024) {
                buf = buf / 1024;
                unit = "MB";
            }

            viewList[i].setText(df.format(buf) + unit);
        }
    }

    /**
     * Rolls the day or month over first, then reads the counter, and returns false without storing
     * anything if it is -1. On a first run it only sets a baseline. Otherwise the change since the
     * stored last-time value is added to today, month and total, and the current counter becomes
     * the new baseline. With last 10,000 and current 15,000, each total gains 5,000.
     */
    public boolean mobileDataStatistics(Context context, boolean isFirstTime, boolean isMobile) {
        if (null == mDataStatisticsManager) {
            mDataStatisticsManager = new SettingSharePreferencesManager(context, "dataStatistics");
        }

        // Checking the date first makes this run's usage count toward the new day or month rather
        // than the one that ended.
        handleDateChanged();
        long currData = getDataStatistics(context);

        if (currData == -1L) {
            return false;
        } else {
            if (isFirstTime) {
                // 第一次统计，即开启应用时
                if (isMobile) {
                    // 开启应用时，发现了移动网络
                    mDataStatisticsManager.setLastTime(currData);
                } else {
                    // 开启应用时，没有发现移动网络
                    mDataStatisticsManager.initStatisticsDataWhileOpenApp(currData);
                }
            } else {
                // 每次统计时
                long today = mDataStatisticsManager.getTodayData();
                long month = mDataStatisticsManager.getMonthData();
                long total = mDataStatisticsManager.getTotalData();
                long lastTime = mDataStatisticsManager.getLastTimeData();
                long count = currData - lastTime;
                today += count;
                month += count;
                total += count;
                lastTime = currData;

                mDataStatisticsManager.saveOnceStatisticsData(today, month, total, lastTime);
            }

            return true;
        }
    }

    /**
     * Month is 1-based and day is the day of the year, so the same day of the month in another
     * month still counts as a new day. A new month takes priority over a new day.
     */
    private void handleDateChanged() {
        Calendar calendar = Calendar.getInstance();
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_YEAR);

        int noteMonth = mDataStatisticsManager.getNoteMonth();
        int noteDay = mDataStatisticsManager.getNoteDay();

        if (month != noteMonth) {
            // 不是同一个月了，清除月流量统计
            mDataStatisticsManager.clearStatisticsDataOfMonth(day, month);
        } else if (day != noteDay) {
            // 是同一个月，但不是同一天了，清除当天流量统计
            mDataStatisticsManager.clearStatisticsDataOfDay(day);
        }
    }

    /**
     * Only when leaving mobile does it store the current counter as the last mobile value; on
     * mobile, or when the UID is unknown, nothing changes.
     */
    public void initForNetworkChanged(Context context, boolean isMobile) {
        // 把本次统计值设为"上一次统计值"
        if (!isMobile) {
            long currData = getDataStatistics(context);

            if (currData != -1L) {
                mDataStatisticsManager.setLastMobile(currData);
            }
        }
    }
}
