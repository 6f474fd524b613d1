/*
 * Lets the user pick a year, month and day on three number pickers and reports the choice on
 * confirm. onCreate binds the views, then initData loads today's date, initView sizes the dialog
 * and pushes the ranges and date into the pickers, and addListener hooks up picker changes. That
 * order matters because initView reads the fields that initData sets. Each year or month change
 * recomputes the day range from the calendar.
 */
package com.talrebex.sw360.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talrebex.sw360.R;
import com.talrebex.sw360.widget.NumberPickerView;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class JADatePickerDialog extends Dialog implements NumberPickerView.OnPickerChangedListener {

    @BindView(R.id.dialog_ll)
    LinearLayout mDialogLl;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.year_npv)
    NumberPickerView mYearNpv;
    @BindView(R.id.month_npv)
    NumberPickerView mMonthNpv;
    @BindView(R.id.day_npv)
    NumberPickerView mDayNpv;

    /**
     * These hold the latest picker values; mMonth counts from 1 to 12.
     */
    private int mYear;
    private int mMonth;
    private int mDay;

    private OnDateSelectedListener mOnDateSelectedListener;

    public JADatePickerDialog(@NonNull Context context) {
        super(context, R.style.dialog_alert_base);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_date_picker);
        ButterKnife.bind(this);
        initData();
        initView();
        addListener();
    }

    @OnClick(R.id.left_btn)
    public void onCancelClicked() {
        dismiss();
    }

    @OnClick(R.id.right_btn)
    public void onConfirmClicked() {
        if (mOnDateSelectedListener != null) {
            // Sends the last values seen from the pickers, with the month counted from 1.
            mOnDateSelectedListener.OnDateSelected(mYear, mMonth, mDay);
        }
        dismiss();
    }

    private void initData() {
        Calendar calendar = Calendar.getInstance();
        mYear = calendar.get(Calendar.YEAR);
        // Calendar months count from 0, so one is added to keep mMonth in the 1 to 12 range that
        // the month picker shows.
        mMonth = calendar.get(Calendar.MONTH) + 1;
        // Gives the day picker its range for the current month before mDay is set from today,
        // which replaces the day read back inside.
        updateDaysOfAMonth();
        mDay = calendar.get(Calendar.DAY_OF_MONTH);
    }

    private void initView() {
        DisplayMetrics dm = new DisplayMetrics();
        this.getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        ViewGroup.LayoutParams layoutParams = mDialogLl.getLayoutParams();
        // The dialog body is set to 90% of the screen width, for example 972 px on a 1080 px wide
        // display.
        layoutParams.width = (int) (dm.widthPixels * 0.9f);
        // post runs the background change later on the view's message queue, after this setup
        // returns.
        mDialogLl.post(new Runnable() {
            @Override
            public void run() {
                mDialogLl.setBackgroundResource(R.drawable.shape_dialog_date_picker);
            }
        });

        // Years run from 1900 to 2100, and the day range comes from updateDaysOfAMonth.
        mYearNpv.setValueItems(1900, 2100);
        mMonthNpv.setValueItems(1, 12);

        mYearNpv.setValue(mYear);
        mMonthNpv.setValue(mMonth);
        mDayNpv.setValue(mDay);

    }

    private void addListener() {
        mYearNpv.setOnPickerChangedListener(this);
        mMonthNpv.setOnPickerChangedListener(this);
        mDayNpv.setOnPickerChangedListener(this);
    }

    public void setDate(int year, int month, int day) {
    }


    @Override
    public void OnPickerChanged(View view, String str) {
        // Each picker reports its text, which is parsed as an int, so the pickers must show only
        // digits.
        switch (view.getId()) {
            case R.id.year_npv:
                mYear = Integer.parseInt(str);
                updateDaysOfAMonth();
                break;
            case R.id.month_npv:
                mMonth = Integer.parseInt(str);
                updateDaysOfAMonth();
                break;
            case R.id.day_npv:
                mDay = Integer.parseInt(str);
                break;
            default:
                break;
        }
    }

    private void updateDaysOfAMonth() {
        int daysOfMonth = getDaysOfMonth();
        // -1 means the year and month could not be parsed into a date, and the dialog closes.
        if (daysOfMonth == -1) {
            dismiss();
            return;
        }
        // After the range changes, for example from 31 days to 30, the day is re-read from
        // whatever the day picker now shows.
        mDayNpv.setValueItems(1, daysOfMonth);
        String dayStr = mDayNpv.getSelectText();
        if (!TextUtils.isEmpty(dayStr)) {
            mDay = Integer.parseInt(dayStr);
        }
    }

    private int getDaysOfMonth() {
        Date pickerDate = getPickerDate();
        if (pickerDate == null) {
            return -1;
        }
        Calendar instance = Calendar.getInstance();
        instance.setTime(pickerDate);
        // getActualMaximum on the first of the month gives the month's length; year 2024 and month
        // 2 give 29.
        return instance.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private Date getPickerDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        DecimalFormat df = new DecimalFormat("00");
        // The string is the year, a two-digit month and day 01; 2024 and 2 make "20240201".
        String dateString = mYear + df.format(mMonth) + "01";
        Date date = null;
        try {
            date = sdf.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public OnDateSelectedListener getOnDateSelectedListener() {
        return mOnDateSelectedListener;
    }

    public void setOnDateSelectedListener(OnDateSelectedListener onDateSelectedListener) {
        mOnDateSelectedListener = onDateSelectedListener;
    }

    /**
     * get each item in month's day
     *
     * @param year  year
     * @param month month
     * @return default array
     */
    private List<String> getMonthDaysArray(int year, int month) {
        List<String> daylist = new ArrayList<>();
        for (int i = 1; i <= getMonthDays(year, month); i++) {
            daylist.add(i + "");
        }
        return daylist;
    }

    /**
     * get year and month contain day
     *
     * @param year  year
     * @param month month
     * @return day
     */
    private int getMonthDays(int year, int month) {
        if (month > 12) {
            month = 1;
            year += 1;
        } else if (month < 1) {
            month = 12;
            year -= 1;
        }
        int[] arr = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
        int days = 0;
        //check year is leap year or not
        if (isLeapYear(year)) {
            arr[1] = 29; //leap year
        }
        try {
            days = arr[month - 1];
        } catch (Exception e) {
            e.getStackTrace();
        }
        return days;
    }

    /**
     * check this year is leap year or not
     *
     * @param year year
     * @return leap year return true normal year return false
     */
    private static boolean isLeapYear(int year) {
        // 1900 is divisible by 100 but not by 400, so it is not a leap year, while 2000 is
        // divisible by 400 and is.
        if (year % 4 == 0 && year % 100 != 0 || year % 400 == 0)
            return true; //leap year
        return false;
    }

    /**
     * Receives the confirmed date, with the month counted from 1.
     */
    public interface OnDateSelectedListener {
        void OnDateSelected(int year, int month, int day);
    }
}
