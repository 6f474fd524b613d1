/*
 * Edits a list of recording schedule entries, each a set of weekdays with a begin and end time.
 * The caller passes the schedule in the RECORD_SCHEDULE extra. onCreate turns each entry into a
 * row for RecordScheduleRecyclerAdapter, and keeps a single non-data row when the incoming
 * schedule is null or empty. Leaving through the back arrow or the back key rebuilds the schedule
 * from the adapter's current rows and returns it under the same key with RESULT_OK.
 */
package com.talrebex.sw360.activity.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talrebex.commonui.widget.JARecyclerView;
import com.talrebex.sw360.R;
import com.talrebex.sw360.adapter.recycler.RecordScheduleRecyclerAdapter;
import com.talrebex.sw360.adapter.recycler.RecordScheduleRecyclerAdapter.RecordScheduleInfo;
import com.talrebex.sw360.base.activity.BaseActivity;
import com.talrebex.sw360.pojo.device.VConInfo;

import java.util.ArrayList;
import java.util.List;

public class VideoDateActivity extends BaseActivity implements RecordScheduleRecyclerAdapter.OnItemAddListener {

    @BindView(R.id.ja_recyclerView)
    JARecyclerView mRecyclerView;

    private static final String TAG = "VideoDateActivity";

    private List<VConInfo.RecordScheduleClass> mRecordSchedule;
    private RecordScheduleRecyclerAdapter mAdapter;
    private List<RecordScheduleInfo> mRecordScheduleList;

    /**
     * RECORD_SCHEDULE names both the incoming extra and the result extra, so the caller reads the
     * edited list back under the key it sent.
     */
    public static final String DEVICE_INFO = "device_info";
    public static final String RECORD_SCHEDULE = "record_schedule";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_date);
        ButterKnife.bind(this);
        setTheme(getResources().getString(R.string.video_schedule));
        initData();
        initView();
        initRecordSchedule();
    }

    @OnClick(R.id.title_bar_back_iv)
    void onBackClicked() {
        // Rebuilds the schedule from the adapter's rows. The ArrayList cast holds because
        // generateRecordSchedule always returns an ArrayList.
        mRecordSchedule = generateRecordSchedule();
        Intent resultIntent = new Intent();
        // setResult has to come before finish for the result to reach the caller.
        resultIntent.putExtra(RECORD_SCHEDULE, (ArrayList<VConInfo.RecordScheduleClass>) mRecordSchedule);
        setResult(Activity.RESULT_OK, resultIntent);
        finish();
    }

    private void initData() {
        // Null when the caller sent no schedule; initRecordSchedule checks for that.
        mRecordSchedule = (List<VConInfo.RecordScheduleClass>) getIntent().getSerializableExtra(RECORD_SCHEDULE);

        // A row built with false is not a data row: generateRecordSchedule skips it, and it is the
        // only row when no schedule arrives.
        RecordScheduleInfo head = new RecordScheduleInfo(false);
        mRecordScheduleList = new ArrayList<>();
        mRecordScheduleList.add(head);


        mAdapter = new RecordScheduleRecyclerAdapter(this);
        mAdapter.setData(mRecordScheduleList);
        mAdapter.setOnItemAddListener(this);
    }

    private void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onBackPressed() {
        // Returns the same result as the back arrow; super.onBackPressed finishes the activity
        // after the result is set.
        mRecordSchedule = generateRecordSchedule();
        Intent resultIntent = new Intent();
        resultIntent.putExtra(RECORD_SCHEDULE, (ArrayList<VConInfo.RecordScheduleClass>) mRecordSchedule);
        setResult(Activity.RESULT_OK, resultIntent);
        super.onBackPressed();
    }

    private void initRecordSchedule() {

        // With no schedule the non-data row from initData stays; otherwise it is cleared and one
        // data row per entry takes its place.
        if (mRecordSchedule == null || mRecordSchedule.size() == 0) { return; }
        mRecordScheduleList.clear();

        for(VConInfo.RecordScheduleClass recordSchedule : mRecordSchedule) {

            boolean[] dayChecks = new boolean[7];
            String week = recordSchedule.getWeekday();
            // Weekday holds comma-separated day indices, e.g. 1,3,5 sets dayChecks[1], [3] and
            // [5]. Each piece must parse as an integer from 0 to 6: a non-number or an empty
            // string throws NumberFormatException, and a value outside that range throws
            // ArrayIndexOutOfBoundsException.
            String[] weekArray = week.split(",");

            for(String day : weekArray) {
                int position = Integer.parseInt(day);
                dayChecks[position] = true;
            }


            RecordScheduleInfo temp =  new RecordScheduleInfo(true);
            temp.setFromTime(recordSchedule.getBeginTime());
            temp.setToTime(recordSchedule.getEndTime());
            temp.setDayChecked(dayChecks);
            mRecordScheduleList.add(temp);
        }

        mAdapter.addData(mRecordScheduleList);
    }

    @Override
    public void onItemAdd(View v, int position) {
    }

    /**
     * Builds a new ArrayList from the adapter's current rows, skipping non-data rows and rows with
     * no day checked.
     */
    private List<VConInfo.RecordScheduleClass> generateRecordSchedule() {

        mRecordScheduleList = mAdapter.getData();
        List<VConInfo.RecordScheduleClass> TFcard_recordSchedule = new ArrayList<>();

        for(RecordScheduleInfo recordScheduleInfo : mRecordScheduleList) {
            if (recordScheduleInfo.isTypeData() == false) {
                continue;
            }

            // get day checked
            String checkedDay = "";
            boolean[] dayCheckList = recordScheduleInfo.getDayChecked();
            // Reads exactly seven entries, so getDayChecked must hold at least seven. Days 1, 3
            // and 5 build 1,3,5, and the trailing comma is cut below.
            for(int i = 0; i < 7; ++i) {
                if (dayCheckList[i] == true) {
                    checkedDay += i;
                    checkedDay += ",";
                }
            }

            // A row with no checked day is left out of the result rather than saved with an empty
            // weekday.
            if (TextUtils.isEmpty(checkedDay)) {
                continue;
            }
            checkedDay = checkedDay.substring(0, checkedDay.length() - 1);

            VConInfo.RecordScheduleClass temp = new VConInfo.RecordScheduleClass();
            temp.setWeekday(checkedDay);
            temp.setBeginTime(recordScheduleInfo.getFromTime());
            temp.setEndTime(recordScheduleInfo.getToTime());
            TFcard_recordSchedule.add(temp);
        }

        return TFcard_recordSchedule;
    }
}
