/*
 * Binds the TF card settings screen's views to fields of TFcardSettingsActivity, routes clicks on
 * ten views to its handler methods, and undoes both on unbind. The constructor looks up each
 * required id under a root view and casts it to the field's type. For each clickable id it also
 * keeps the view in a private field so unbind can detach the listener later. The four channel rows
 * are both click targets and members of list fields, so each is looked up twice. unbind must run
 * once after construction, and a second call throws.
 */
package com.talrebex.sw360.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrebex.sw360.R;

/**
 * Implements Unbinder so whoever holds the returned binding can release every view reference and
 * listener with one call.
 */
public class TFcardSettingsActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared first thing in unbind; null here marks the binding as
     * already released.
     */
    private TFcardSettingsActivity target;

    /**
     * Each of these ten fields keeps a view that got a click listener, so unbind can remove it;
     * views that are only stored on the activity are not kept here.
     */
    private View tfCardFormatLlView;
    private View settingTvView;
    private View penFlView;
    private View fireWareUpdateLlView;
    private View batteryLlView;
    private View channelOneLlView;
    private View channelTwoLlView;
    private View channelThreeLlView;
    private View channelFourLlView;
    private View titleBarBackIvView;

    @UiThread
    public TFcardSettingsActivity_ViewBinding(TFcardSettingsActivity target) {
        // Starts the search at the window's decor view, so any id in the activity's layout can be
        // found; the content layout must already be set or every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TFcardSettingsActivity_ViewBinding(TFcardSettingsActivity target, View source) {
        this.target = target;

        // Reused for each clickable id: it holds the raw lookup result before the cast and before
        // the listener is attached.
        View view;
        // findRequiredViewAsType throws with the quoted description when the id is absent or the
        // view has another type, so a layout that drops one of these ids fails at bind time rather
        // than later.
        target.mTFCardStateTv = Utils.findRequiredViewAsType(source, R.id.tfCard_state_tv, "field 'mTFCardStateTv'", TextView.class);
        target.mTFCardSpaceTv = Utils.findRequiredViewAsType(source, R.id.tfCard_available_or_space_total_tv, "field 'mTFCardSpaceTv'", TextView.class);
        // Fetched untyped first so the same instance can be cast into mTFCardFormatLl and also
        // given a click listener; the description names both uses for the error message.
        view = Utils.findRequiredView(source, R.id.tfCard_format_ll, "field 'mTFCardFormatLl' and method 'onClickFormat'");
        target.mTFCardFormatLl = Utils.castView(view, R.id.tfCard_format_ll, "field 'mTFCardFormatLl'", LinearLayout.class);
        tfCardFormatLlView = view;
        // DebouncingOnClickListener drops clicks that arrive before the main thread runs the
        // re-enable step posted by the previous click, so a quick double tap reaches the handler
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickFormat(clickedView);
            }
        });

        target.mDeviceChannelLl = Utils.findRequiredViewAsType(source, R.id.device_ll, "field 'mDeviceChannelLl'", LinearLayout.class);
        target.mFormatTv = Utils.findRequiredViewAsType(source, R.id.format_tv, "field 'mFormatTv'", TextView.class);
        target.mFormatContentTv = Utils.findRequiredViewAsType(source, R.id.format_content_tv, "field 'mFormatContentTv'", TextView.class);
        target.mTFCardFormatTv = Utils.findRequiredViewAsType(source, R.id.tfCard_format_tv, "field 'mTFCardFormatTv'", TextView.class);
        target.mPersonalizationLl = Utils.findRequiredViewAsType(source, R.id.personalization_ll, "field 'mPersonalizationLl'", LinearLayout.class);
        target.mDeviceUpdateLl = Utils.findRequiredViewAsType(source, R.id.device_update_ll, "field 'mDeviceUpdateLl'", LinearLayout.class);
        target.mDeviceNameEdt = Utils.findRequiredViewAsType(source, R.id.device_nick_name_edt, "field 'mDeviceNameEdt'", EditText.class);
        // On this screen the title bar's right view is the save control: it becomes mSettingTv and
        // its clicks go to onClickSave.
        view = Utils.findRequiredView(source, R.id.title_bar_right_view, "field 'mSettingTv' and method 'onClickSave'");
        target.mSettingTv = Utils.castView(view, R.id.title_bar_right_view, "field 'mSettingTv'", TextView.class);
        settingTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickSave(clickedView);
            }
        });
        target.mFormatNextIv = Utils.findRequiredViewAsType(source, R.id.tfCard_format_next_iv, "field 'mFormatNextIv'", ImageView.class);
        target.mDeviceVersionTv = Utils.findRequiredViewAsType(source, R.id.device_version_tv, "field 'mDeviceVersionTv'", TextView.class);
        // The pen, firmware and battery entries are bound for clicks only, so their descriptions
        // name just the method and no activity field receives them.
        view = Utils.findRequiredView(source, R.id.pen_fl, "method 'onClickPen'");
        penFlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickPen(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.fireware_update_ll, "method 'onClickFireWare'");
        fireWareUpdateLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickFireWare(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.battery_ll, "method 'onClickBattery'");
        batteryLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickBattery(clickedView);
            }
        });
        // Channel rows one to four each get their own handler here and are looked up again below
        // for mChannelList; both lookups return the same view instance.
        view = Utils.findRequiredView(source, R.id.channel_one_ll, "method 'onClickChannelOne'");
        channelOneLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickChannelOne(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.channel_two_ll, "method 'onClickChannelTwo'");
        channelTwoLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickChannelTwo(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.channel_three_ll, "method 'onClickChannelThree'");
        channelThreeLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickChannelThree(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.channel_four_ll, "method 'onClickChannelFour'");
        channelFourLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickChannelFour(clickedView);
            }
        });
        // The back arrow is click-only, with no matching field on the activity.
        view = Utils.findRequiredView(source, R.id.title_bar_back_iv, "method 'onClickBack'");
        titleBarBackIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickBack(clickedView);
            }
        });
        // Utils.listOf keeps argument order, so index 0 is channel one and index 3 is channel
        // four; the text and icon lists below use the same order.
        target.mChannelList = Utils.listOf(
                Utils.findRequiredViewAsType(source, R.id.channel_one_ll, "field 'mChannelList'", LinearLayout.class),
                Utils.findRequiredViewAsType(source, R.id.channel_two_ll, "field 'mChannelList'", LinearLayout.class),
                Utils.findRequiredViewAsType(source, R.id.channel_three_ll, "field 'mChannelList'", LinearLayout.class),
                Utils.findRequiredViewAsType(source, R.id.channel_four_ll, "field 'mChannelList'", LinearLayout.class));
        target.mChannelTvList = Utils.listOf(
                Utils.findRequiredViewAsType(source, R.id.channel_one_tv, "field 'mChannelTvList'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.channel_two_tv, "field 'mChannelTvList'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.channel_three_tv, "field 'mChannelTvList'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.channel_four_tv, "field 'mChannelTvList'", TextView.class));
        target.mChannelIvList = Utils.listOf(
                Utils.findRequiredViewAsType(source, R.id.channel_one_iv, "field 'mChannelIvList'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.channel_two_iv, "field 'mChannelIvList'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.channel_three_iv, "field 'mChannelIvList'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.channel_four_iv, "field 'mChannelIvList'", ImageView.class));
        // Holds three separator views, for channels one to three, so this list is one entry
        // shorter than the other channel lists.
        target.mChannelBottomLine = Utils.listOf(
                Utils.findRequiredView(source, R.id.channel_one_bottom_line, "field 'mChannelBottomLine'"),
                Utils.findRequiredView(source, R.id.channel_two_bottom_line, "field 'mChannelBottomLine'"),
                Utils.findRequiredView(source, R.id.channel_three_bottom_line, "field 'mChannelBottomLine'"));
    }

    /**
     * Clears the activity's fields and detaches every listener set above; the anonymous listeners
     * refer to the activity, so removing them drops the views' references back to it.
     */
    @Override
    @CallSuper
    public void unbind() {
        TFcardSettingsActivity target = this.target;
        // Copying target to a local and nulling the field first makes a second unbind fail fast
        // here instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTFCardStateTv = null;
        target.mTFCardSpaceTv = null;
        target.mTFCardFormatLl = null;
        target.mDeviceChannelLl = null;
        target.mFormatTv = null;
        target.mFormatContentTv = null;
        target.mTFCardFormatTv = null;
        target.mPersonalizationLl = null;
        target.mDeviceUpdateLl = null;
        target.mDeviceNameEdt = null;
        target.mSettingTv = null;
        target.mFormatNextIv = null;
        target.mDeviceVersionTv = null;
        target.mChannelList = null;
        target.mChannelTvList = null;
        target.mChannelIvList = null;
        target.mChannelBottomLine = null;

        // Each listener is removed before its field is nulled, because the field is the only
        // reference this binding keeps to that view.
        tfCardFormatLlView.setOnClickListener(null);
        tfCardFormatLlView = null;
        settingTvView.setOnClickListener(null);
        settingTvView = null;
        penFlView.setOnClickListener(null);
        penFlView = null;
        fireWareUpdateLlView.setOnClickListener(null);
        fireWareUpdateLlView = null;
        batteryLlView.setOnClickListener(null);
        batteryLlView = null;
        channelOneLlView.setOnClickListener(null);
        channelOneLlView = null;
        channelTwoLlView.setOnClickListener(null);
        channelTwoLlView = null;
        channelThreeLlView.setOnClickListener(null);
        channelThreeLlView = null;
        channelFourLlView.setOnClickListener(null);
        channelFourLlView = null;
        titleBarBackIvView.setOnClickListener(null);
        titleBarBackIvView = null;
    }
}
