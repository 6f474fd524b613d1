/*
 * Shows a dialog with up to three 0–100 slider rows (brightness, color temperature, ARGB), all
 * hidden until a caller reveals them. setChannelLightVisibility shows a row and sets its starting
 * value. Each slider copies its progress into its own label and passes every touch and progress
 * event to one shared external listener, tagged with a TYPE_ constant that names the slider. The
 * sliders and the listener wiring exist only after onCreate, which runs on the first show(), so
 * the setters and getters must be called after that.
 */
package com.talrebex.sw360.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrebex.sw360.R;

public class JALightDialog extends Dialog {

    private static final String TAG = "JALightDialog";

    /**
     * Values sent as seekBarType to OnSeekBarChangeListener so one listener can tell the three
     * sliders apart; setChannelLightVisibility numbers its rows 1 to 3 instead.
     */
    public static final int TYPE_BRIGHTNESS = 0;
    public static final int TYPE_COLOR_TEMPERATURE = 1;
    public static final int TYPE_ARGB = 2;

    @BindView(R.id.dialog_brightness_sb)
    SeekBar mBrightnessSeek;
    @BindView(R.id.dialog_color_temperature_sb)
    SeekBar mColorTemperatureSeek;
    @BindView(R.id.dialog_ARGB_sb)
    SeekBar mARGBSeek;

    @BindView(R.id.dialog_light_ll)
    LinearLayout mLightLl;
    @BindView(R.id.dialog_color_temperature_ll)
    LinearLayout mColorLl;
    @BindView(R.id.dialog_ARGB_ll)
    LinearLayout mARGBLl;


    @BindView(R.id.dialog_color_tv)
    TextView mColorTv;
    @BindView(R.id.dialog_light_tv)
    TextView mLightTv;
    @BindView(R.id.dialog_ARGB_tv)
    TextView mARGBTv;

    /**
     * The one external receiver of slider events; it stays null until addSeekBarChangeListener is
     * called, and every forwarding callback checks for null first.
     */
    private OnSeekBarChangeListener mSeekBarChangeListener;

    public JALightDialog(@NonNull Context context) {
        super(context, R.style.dialog_alert_base);
    }

    public JALightDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    protected JALightDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_display_light_layout);
        // Binding has to follow setContentView because the views are looked up in the content just
        // set, and initView reads the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Caps each slider at 100, so progress runs from 0 to 100 and setProgress clamps anything
        // outside that, e.g. 150 becomes 100.
        mBrightnessSeek.setMax(100);
        mColorTemperatureSeek.setMax(100);
        mARGBSeek.setMax(100);

        // Every row and slider begins hidden; only setChannelLightVisibility makes one visible.
        mLightLl.setVisibility(View.GONE);
        mBrightnessSeek.setVisibility(View.GONE);
        mColorLl.setVisibility(View.GONE);
        mColorTemperatureSeek.setVisibility(View.GONE);
        mARGBLl.setVisibility(View.GONE);
        mARGBSeek.setVisibility(View.GONE);

        mBrightnessSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Keeps the label in step with the slider; this also runs for programmatic
                // setProgress calls, which arrive with fromUser false.
                mLightTv.setText(progress + "");
                Log.d(TAG, "onProgressChanged: -------->"+progress+"--"+mLightTv.getText().toString());
                // Sends the change on with TYPE_BRIGHTNESS so the listener knows which slider
                // moved.
                if (mSeekBarChangeListener!=null){
                    mSeekBarChangeListener.onProgressChanged(TYPE_BRIGHTNESS,seekBar, progress, fromUser);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (mSeekBarChangeListener!=null){
                    mSeekBarChangeListener.onStartTrackingTouch(TYPE_BRIGHTNESS,seekBar);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mSeekBarChangeListener!=null){
                    mSeekBarChangeListener.onStopTrackingTouch(TYPE_BRIGHTNESS,seekBar);
                }
            }
        });
        mColorTemperatureSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Same pattern as the brightness slider, tagged TYPE_COLOR_TEMPERATURE.
                mColorTv.setText(progress + "");
                if (mSeekBarChangeListener!=null){
                    mSeekBarChangeListener.onProgressChanged(TYPE_COLOR_TEMPERATURE,seekBar, progress, fromUser);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (mSeekBarChangeListener!=null){
                    mSeekBarChangeListener.onStartTrackingTouch(TYPE_COLOR_TEMPERATURE,seekBar);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mSeekBarChangeListener!=null){
                    mSeekBarChangeListener.onStopTrackingTouch(TYPE_COLOR_TEMPERATURE,seekBar);
                }
            }
        });
        mARGBSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Same pattern, tagged TYPE_ARGB.
                mARGBTv.setText(progress + "");
                if (mSeekBarChangeListener!=null){
                    mSeekBarChangeListener.onProgressChanged(TYPE_ARGB,seekBar, progress, fromUser);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (mSeekBarChangeListener!=null){
                    mSeekBarChangeListener.onStartTrackingTouch(TYPE_ARGB,seekBar);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mSeekBarChangeListener!=null){
                    mSeekBarChangeListener.onStopTrackingTouch(TYPE_ARGB,seekBar);
                }
            }
        });
    }

    /**
     * type 1 selects the brightness row (whose events carry TYPE_BRIGHTNESS, 0), 2 the color
     * temperature row, 3 the ARGB row, and any other value changes nothing; status goes straight
     * to setVisibility, e.g. View.VISIBLE, and num becomes the slider's progress.
     */
    public void setChannelLightVisibility(int type, int status, int num) {
        switch (type){
            case 1:
                mLightLl.setVisibility(status);
                mBrightnessSeek.setVisibility(status);
                // setProgress fires the slider's onProgressChanged only when the value actually
                // changes, so the label and the external listener are updated then and not when
                // num equals the current progress.
                mBrightnessSeek.setProgress(num);
                break;
            case 2:
                mColorLl.setVisibility(status);
                mColorTemperatureSeek.setVisibility(status);
                mColorTemperatureSeek.setProgress(num);
                break;
            case 3:
                mARGBLl.setVisibility(status);
                mARGBSeek.setVisibility(status);
                mARGBSeek.setProgress(num);
                break;
        }
    }

    /**
     * These getters return null before the first show() has run onCreate.
     */
    public SeekBar getBrightnessSeekBar(){
        return mBrightnessSeek;
    }
    public SeekBar getColorTemperatureSeekBar(){
        return mColorTemperatureSeek;
    }
    public SeekBar getARGBSeekBar(){
        return mARGBSeek;
    }

    /**
     * Replaces any earlier listener instead of adding to it, and passing null stops forwarding.
     */
    public void addSeekBarChangeListener(OnSeekBarChangeListener seekBarChangeListener){
        mSeekBarChangeListener = seekBarChangeListener;
    }

    public interface OnSeekBarChangeListener{
        void onProgressChanged(int seekBarType, SeekBar seekBar, int progress, boolean fromUser);
        void onStartTrackingTouch(int seekBarType, SeekBar seekBar);
        void onStopTrackingTouch(int seekBarType, SeekBar seekBar);
    }
}
