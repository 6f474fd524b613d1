/*
 * Lets the user pick hours, minutes and seconds on three number pickers and hands the choice to a
 * listener on confirm. The fields mHour, mMinute and mSecond hold the current choice: they are set
 * from the constructor, loaded into the pickers in onCreate, and updated by OnPickerChanged as
 * each picker moves. Confirm reports them and closes the dialog, while cancel just closes it.
 */
package com.talrebex.sw360.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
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

public class JATimePickerDialog extends Dialog implements NumberPickerView.OnPickerChangedListener {

    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.hour_npv)
    NumberPickerView mHourNpv;
    @BindView(R.id.minute_npv)
    NumberPickerView mMinuteNpv;
    @BindView(R.id.second_npv)
    NumberPickerView mSecondNpv;
    @BindView(R.id.dialog_ll)
    LinearLayout mDialogLl;

    /**
     * Current selection, kept in step with the pickers; these default to 0 when the one-argument
     * constructor is used.
     */
    private int mHour;
    private int mMinute;
    private int mSecond;

    private OnTimeSelectedListener mOnTimeSelectedListener;

    public JATimePickerDialog(@NonNull Context context) {
        super(context, R.style.dialog_alert_base);
    }

    public JATimePickerDialog(@NonNull Context context, int hour, int minute,int second) {
        super(context, R.style.dialog_alert_base);
        mHour = hour;
        mMinute = minute;
        mSecond = second;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_time_picker);
        // Binding must come before initView and addListener, which use the bound pickers.
        ButterKnife.bind(this);
        initData();
        initView();
        addListener();
    }

    @OnClick(R.id.left_btn)
    public void onCancelClicked(){
        dismiss();
    }

    @OnClick(R.id.right_btn)
    public void onConfirmClicked(){
        if(mOnTimeSelectedListener != null){
            // Reports the last values the pickers sent to OnPickerChanged, or the starting values
            // if none moved.
            mOnTimeSelectedListener.OnTimeSelected(mHour, mMinute,mSecond);
        }
        dismiss();
    }

    private void initData() {

    }

    private void initView() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        ViewGroup.LayoutParams layoutParams = mDialogLl.getLayoutParams();
        // Widens the dialog to 90% of the screen width, e.g. 972 px on a 1080 px wide display.
        layoutParams.width = (int) (dm.widthPixels * 0.9F);
        // Posted so the background is set once the layout is attached and running, not during
        // onCreate.
        mDialogLl.post(new Runnable() {
            @Override
            public void run() {
                mDialogLl.setBackgroundResource(R.drawable.shape_dialog_date_picker);
            }
        });

        // Ranges 0–23 and 0–59; the starting values are given to the pickers as they are.
        mHourNpv.setValueItems(0, 23);
        mMinuteNpv.setValueItems(0, 59);
        mSecondNpv.setValueItems(0, 59);
        mHourNpv.setValue(mHour);
        mMinuteNpv.setValue(mMinute);
        mSecondNpv.setValue(mSecond);
    }

    private void addListener() {
        mHourNpv.setOnPickerChangedListener(this);
        mMinuteNpv.setOnPickerChangedListener(this);
        mSecondNpv.setOnPickerChangedListener(this);
    }

    /**
     * Changes only hour and minute, leaving seconds as they are, and touches the pickers, so it
     * needs onCreate to have run, i.e. call it after show().
     */
    public void setTime(int hour,int minute){
        mHour = hour;
        mMinute = minute;
        mHourNpv.setValue(hour);
        mMinuteNpv.setValue(minute);
    }

    @Override
    public void OnPickerChanged(View view, String value) {
        // The picker's view ID tells which field to update; any other ID is ignored.
        switch (view.getId()) {
            case R.id.hour_npv:
                // Integer.parseInt reads a padded value such as "07" as 7 and throws on
                // non-numeric text.
                mHour = Integer.parseInt(value);
                break;
            case R.id.minute_npv:
                mMinute = Integer.parseInt(value);
                break;
            case R.id.second_npv:
                mSecond = Integer.parseInt(value);
                break;
        }
    }

    /**
     * Receives the confirmed time; only one listener is kept, set through
     * setOnTimeSelectedListener.
     */
    public interface OnTimeSelectedListener {
        public void OnTimeSelected(int hour, int minute,int second);
    }

    public OnTimeSelectedListener getOnTimeSelectedListener() {
        return mOnTimeSelectedListener;
    }

    public void setOnTimeSelectedListener(OnTimeSelectedListener onTimeSelectedListener) {
        mOnTimeSelectedListener = onTimeSelectedListener;
    }
}
