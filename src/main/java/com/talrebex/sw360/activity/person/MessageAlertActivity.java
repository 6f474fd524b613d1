/*
 * Shows the alarm messages for one selected date in a paged list, with a toggle for the user's
 * alarm switch on the server. onCreate runs initData and initView, then getUserOptions to set the
 * toggle, then getAlertMessage(false) for the first page. The date picker, pull-to-refresh and
 * scrolling to the end all call getAlertMessage. It works out start and count from mAlertMessage
 * and passes them through requestAlertMessage to requestAlertMessageFromSever. Each server reply
 * is posted through mHandler back to the UI thread. There mRequestSeq drops replies from loads
 * that a newer fresh load has replaced.
 */
package com.talrebex.sw360.activity.person;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talrebex.commonui.widget.JARecyclerView;
import com.talrebex.commonui.widget.JAToast;
import com.talrebex.commonui.widget.JAToggleButton;
import com.talrebex.juanhttp.response.JAResultListener;
import com.talrebex.sw360.R;
import com.talrebex.sw360.adapter.recycler.MsgAlertRecycleAdapter;
import com.talrebex.sw360.base.activity.BaseActivity;
import com.talrebex.sw360.cache.CacheUser;
import com.talrebex.sw360.decoration.DefaultItemDecoration;
import com.talrebex.sw360.dialog.JADatePickerDialog;
import com.talrebex.sw360.manager.SettingSharePreferencesManager;
import com.talrebex.sw360.network.controller.MessageController;
import com.talrebex.sw360.network.controller.UserController;
import com.talrebex.sw360.pojo.LoginUserInfo;
import com.talrebex.sw360.pojo.message.AlertMessageInfo;
import com.talrebex.sw360.pojo.message.AlertMessageList;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

/**
 * The activity is its own listener for the toggle, the date dialog and the pull-to-refresh layout,
 * so those callbacks arrive at the overrides below.
 */
public class MessageAlertActivity extends BaseActivity implements JAToggleButton.OnCheckedChangeListener, JADatePickerDialog.OnDateSelectedListener, SwipeRefreshLayout.OnRefreshListener {

    private static final String TAG = "MessageAlertActivity";

    @BindView(R.id.title_bar_theme_tv)
    TextView mTitleBarThemeTv;
    @BindView(R.id.title_bar_func_iv)
    ImageView mTitleBarFuncIv;
    @BindView(R.id.refresh_srl)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.message_push_tb)
    JAToggleButton mMessagePushTb;
    @BindView(R.id.message_recycler_view)
    JARecyclerView mMessageRecyclerView;

    private CacheUser mCacheUser;
    private SettingSharePreferencesManager mAlertManager;
    private MsgAlertRecycleAdapter mAdapter;

    /**
     * Holds the pages loaded so far for mDateStr. getAlertMessage reads its getStart() as the next
     * offset and its getCount() as the total to page against.
     */
    private AlertMessageList mAlertMessage;

    /**
     * Created while the activity is constructed on the UI thread, so each Runnable posted from a
     * network callback runs there and may touch views.
     */
    private Handler mHandler = new Handler();
    /**
     * mYear, mMonth and mDay start from Calendar fields (MONTH as Calendar reports it) and are
     * handed back to the dialog's setDate each time it opens.
     */
    private int mYear;
    private int mMonth;
    private int mDay;
    JADatePickerDialog mDialog;
    private SimpleDateFormat mSDF;
    /**
     * Date sent with every list request as "yyyy-MM-dd".
     */
    private String mDateStr;
    /**
     * Date of the last fresh load, so picking the same date again does not reload.
     */
    private String mLastDateStr;
    /**
     * Today's date parsed as midnight GMT; OnDateSelected compares the picked date against it.
     */
    private long mTodayTimeMillis;
    /**
     * Bumped on every fresh load; a reply whose captured value differs is ignored.
     */
    private int mRequestSeq;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_alert);
        ButterKnife.bind(this);

        // initData must run first, because initView hands mAdapter to the list and both requests
        // read mCacheUser and mAlertMessage.
        initData();
        initView();
        getUserOptions();
        getAlertMessage(false);
    }

    private void initData() {
        mCacheUser = CacheUser.getInstance(this);
        mAlertManager = new SettingSharePreferencesManager(this, "setting");
        Calendar calendar = Calendar.getInstance();
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH);
        mDay = calendar.get(Calendar.DAY_OF_MONTH);
        mSDF = new SimpleDateFormat("yyyy-MM-dd");
        // Today's string is formatted in the default time zone before the zone is switched. Every
        // later parse, here and in OnDateSelected, then reads dates as GMT midnight, so both sides
        // of the comparison use one zone.
        mDateStr = mSDF.format(calendar.getTimeInMillis());
        mLastDateStr = mDateStr;
        mSDF.setTimeZone(TimeZone.getTimeZone("GMT"));
        try {
            // If parsing fails, mTodayTimeMillis stays 0, so every picked date counts as today or
            // later.
            mTodayTimeMillis = mSDF.parse(mDateStr).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        mAlertMessage = new AlertMessageList();
        mAdapter = new MsgAlertRecycleAdapter(this);
    }

    private void initView() {
        mTitleBarThemeTv.setText(R.string.alarmMessage);
        mTitleBarFuncIv.setVisibility(View.VISIBLE);
        mTitleBarFuncIv.setImageResource(R.mipmap.icon_calendar);

        mMessagePushTb.setOnCheckedChangeListener(this);
        mRefreshLayout.setOnRefreshListener(this);
        mMessageRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mMessageRecyclerView.setHasFixedSize(true);
        mMessageRecyclerView.addItemDecoration(new DefaultItemDecoration(this));
        mMessageRecyclerView.setAdapter(mAdapter);
        mMessageRecyclerView.addOnScrollListener(new RecyclerScrollHandle());
    }

    @OnClick(R.id.title_bar_back_iv)
    public void onBackClicked() {
        finish();
    }

    @OnClick(R.id.title_bar_func_iv)
    public void onCalendarClicked() {
        showDatePickerDialog();
    }

    @Override
    public void onCheckedChanged(JAToggleButton view, boolean isChecked) {
        setUserOptions(isChecked);
    }

    @Override
    public void OnDateSelected(int year, int month, int day) {
        mYear = year;
        mMonth = month;
        mDay = day;

        // Pads to two digits, so 3 becomes "03" and the string keeps the yyyy-MM-dd shape that
        // mSDF parses.
        DecimalFormat df = new DecimalFormat("00");
        mDateStr = year + "-" + df.format(month) + "-" + df.format(day);

        try {
            long mSelectTimeMillis = mSDF.parse(mDateStr).getTime();
            // Days before today make the adapter format times in "GMT"; today or later uses "UTC".
            if (mSelectTimeMillis < mTodayTimeMillis) {
                mAdapter.setFormatTimeZone("GMT");
            } else {
                mAdapter.setFormatTimeZone("UTC");
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The time-zone choice above runs even when the date is unchanged; only the reload is
        // skipped.
        if (!mDateStr.equals(mLastDateStr)) {
            mLastDateStr = mDateStr;
            getAlertMessage(false);
        }
    }

    @Override
    public void onRefresh() {
        getAlertMessage(false);
    }

    /**
     * Sets the toggle from the server. A null user info turns it off. Codes -1 and 0 leave it
     * unchanged. Code 1 turns it off on an error, and otherwise on when alarmswitch is nonzero.
     */
    private void getUserOptions() {
        // 获取消息免打扰的状态信息
        UserController.getUserOptions(mCacheUser.getAccess_Token(), new JAResultListener<Integer, LoginUserInfo>() {
            @Override
            public void onResultBack(final Integer integer, final LoginUserInfo loginUserInfo) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (loginUserInfo == null) {
                            mMessagePushTb.setChecked(false);
                            return;
                        }

                        switch (integer) {
                            case -1:
                            case 0:
                                break;

                            case 1:
                                if (null != loginUserInfo.getError()) {
                                    mMessagePushTb.setChecked(false);
                                } else {
                                    mMessagePushTb.setChecked((0 != loginUserInfo.getAlarmswitch()));
                                }
                                break;
                        }
                    }
                });
            }
        });
    }

    /**
     * Sends the toggle's new value. On codes -1 and 0 the toggle is flipped back to the opposite
     * of what was requested.
     */
    private void setUserOptions(final boolean alarmSwitch) {
        // 设置消息免打扰的状态信息
        UserController.setUserOptions(alarmSwitch, mCacheUser.getAccess_Token(), new JAResultListener<Integer, LoginUserInfo>() {
            @Override
            public void onResultBack(final Integer integer, final LoginUserInfo loginUserInfo) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        switch (integer) {
                            case -1:
                            case 0:
                                mMessagePushTb.setChecked(!alarmSwitch);
                                break;

                            case 1:
                                // The toggle is set to the requested value only when code 1
                                // arrives with no user info, and reverted when an error arrives.
                                if (null == loginUserInfo) {
                                    mMessagePushTb.setChecked(alarmSwitch);
                                } else if (null != loginUserInfo.getError()) {
                                    mMessagePushTb.setChecked(!alarmSwitch);
                                }
                                break;
                        }
                    }
                });
            }
        });
    }

    /**
     * A fresh load bumps mRequestSeq and empties both the adapter and mAlertMessage before paging.
     * A count of 0 means nothing is known yet, so 20 is requested. Otherwise the remainder is
     * asked for, capped at 20. Count 45 with start 40 requests 5. Start 0 requests 20. Start 45
     * shows the no-message toast. A negative remainder shows the failure toast.
     */
    private void getAlertMessage(boolean isLoadMore) {
        if (null == mAlertMessage) {
            JAToast.show(this, getResources().getString(R.string.failed_to_get_alarm_message));
        } else {
            if (!isLoadMore) {
                mRequestSeq++;
                mAdapter.clear();
                mAlertMessage.reset();
            }

            int start = mAlertMessage.getStart();
            int count = mAlertMessage.getCount();
            if (0 != count) {
                count = count - start;

                if (count < 0) {
                    JAToast.show(this, getResources().getString(R.string.failed_to_get_alarm_message));
                    return;
                } else if (0 == count) {
                    JAToast.show(this, R.string.current_date_have_no_alarm_message);
                    return;
                }

                if (count >= 20) {
                    count = 20;
                }
            } else {
                count = 20;
            }
            Log.d(TAG, "getAlertMessage: start = " + start + ", count = " + count);
            requestAlertMessage(isLoadMore, start, count);
        }
    }

    /**
     * A load-more shows the loading dialog. A fresh load shows the refresh spinner, unless a pull
     * gesture already started it. Only fresh loads may retry once.
     */
    private void requestAlertMessage(boolean isLoadMore, final int start, final int count) {
        if (isLoadMore) {
            showLoadingDialog(R.string.getting_more_alert_messages);
        } else {
            if (!mRefreshLayout.isRefreshing()) {
                mRefreshLayout.setRefreshing(true);
            }
        }

        requestAlertMessageFromSever(start, count, isLoadMore ? false : true);
    }

    private void requestAlertMessageFromSever(final int start, final int count, final boolean requestAgainWhenFailed) {
        // Captured now so the reply can be matched against whichever load is current when it
        // arrives.
        final int seq = mRequestSeq;
        MessageController.getAlertMessageList(CacheUser.getInstance(this).getAccess_Token(), start, count, mDateStr, new JAResultListener<Integer, AlertMessageList>() {
            @Override
            public void onResultBack(final Integer integer, final AlertMessageList message) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A stale reply returns before hiding the indicators, so a newer load's
                        // spinner keeps showing.
                        if (seq != mRequestSeq) {
                            return;
                        }
                        dismissLoadingDialog();
                        mRefreshLayout.setRefreshing(false);

                        // Every code other than 1 is treated as a failure.
                        switch (integer) {
                            case -1:
                            case 0:
                            default:
                                JAToast.show(MessageAlertActivity.this, getResources().getString(R.string.failed_to_get_alarm_message));
                                break;

                            case 1:
                                if (null != message) {
                                    // Nothing came back and nothing is loaded. The first time, one
                                    // retry is sent with retry disabled; the spinner is already
                                    // hidden, so it runs without an indicator. The second time the
                                    // no-message toast shows.
                                    if (0 == message.getCount() && 0 == mAlertMessage.getCount()) {
                                        if (requestAgainWhenFailed) {
                                            requestAlertMessageFromSever(start, count, false);
                                        } else {
                                            JAToast.show(MessageAlertActivity.this, R.string.current_date_have_no_alarm_message);
                                        }
                                    } else {
                                        List<AlertMessageInfo> list = message.getList();
                                        // A page with an empty list is not recorded, so the next
                                        // load-more asks for the same start again.
                                        if (null != list && list.size() > 0) {
                                            // Both mAlertMessage, which getAlertMessage reads for
                                            // the next page, and the adapter receive the page,
                                            // keeping paging in step with what is shown.
                                            mAlertMessage.addMessage(message);

                                            mAdapter.addData(list);
                                        }
                                    }
                                } else {
                                    JAToast.show(MessageAlertActivity.this, getResources().getString(R.string.failed_to_get_alarm_message));
                                }
                                break;
                        }
                    }
                });
            }
        });
    }

    /**
     * One dialog is created lazily and reused. A second tap while it is showing does nothing, and
     * each opening shows the last picked date.
     */
    private void showDatePickerDialog() {
        if (null == mDialog) {
            mDialog = new JADatePickerDialog(this);
            mDialog.setOnDateSelectedListener(this);
        } else {
            if (mDialog.isShowing()) {
                return;
            }
        }
        mDialog.show();
        mDialog.setDate(mYear, mMonth, mDay);
    }

    /**
     * When scrolling stops with the last item on screen, the next page is requested. The
     * child-count check stops an empty list, where both positions are -1, from loading.
     */
    private class RecyclerScrollHandle extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
            int totalItemCount = recyclerView.getAdapter().getItemCount();
            int lastVisibleItemPosition = lm.findLastVisibleItemPosition();
            int visibleItemCount = recyclerView.getChildCount();
            if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItemPosition == totalItemCount -1 && visibleItemCount > 0) {
                //加载更多功能的代码
                getAlertMessage(true);
            }
        }
    }
}
