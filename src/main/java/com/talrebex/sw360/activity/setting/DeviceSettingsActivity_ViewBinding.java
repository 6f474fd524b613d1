/*
 * Binds DeviceSettingsActivity's toggles, rows, text views and edit field from the inflated
 * layout, and attaches eleven debounced click listeners that forward to the activity's handlers.
 * Some rows serve as both a field and a click target, others only as a click target, and the rest
 * only as fields. unbind reverses all of it: it clears every activity field, then detaches each
 * listener through the private view references kept here. Construction must follow setContentView,
 * since each lookup is required and throws when an ID is absent or its view is of the wrong class.
 */
package com.talrebex.sw360.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrebex.commonui.widget.JAToggleButton;
import com.talrebex.sw360.R;

public class DeviceSettingsActivity_ViewBinding implements Unbinder {

    private DeviceSettingsActivity target;
    /**
     * Each of these eleven views carries a click listener. They are kept only so unbind can remove
     * those listeners.
     */
    private View titleBarRightView;
    private View recordSettingsLl;
    private View modifyDevicePasswordLl;
    private View dualLightLl;
    private View selectLanguageLl;
    private View settingDefinitionLl;
    private View usingHelpLl;
    private View deviceTfCardLl;
    private View videoScheduleLl;
    private View deviceInformationLl;
    private View penFl;

    @UiThread
    public DeviceSettingsActivity_ViewBinding(DeviceSettingsActivity target) {
        // Without an explicit source, the IDs are looked up in the window's whole decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DeviceSettingsActivity_ViewBinding(DeviceSettingsActivity target, View source) {
        this.target = target;

        // Plain field bindings. Each lookup throws if the ID is absent or the view is not of the
        // given class, so the layout must contain all of them.
        target.mSettingBgLl = Utils.findRequiredViewAsType(source, R.id.setting_bg_ll, "field 'mSettingBgLl'", LinearLayout.class);
        target.mPromptTBtn = Utils.findRequiredViewAsType(source, R.id.prompt_ja_toggle_btn, "field 'mPromptTBtn'", JAToggleButton.class);
        target.mMotionTBtn = Utils.findRequiredViewAsType(source, R.id.motion_ja_toggle_btn, "field 'mMotionTBtn'", JAToggleButton.class);
        target.mMotionRecordTBtn = Utils.findRequiredViewAsType(source, R.id.motion_record_ja_toggle_btn, "field 'mMotionRecordTBtn'", JAToggleButton.class);
        View view;
        // This view is both the mSettingTv field and the save button. findRequiredView fetches it
        // once, castView checks that it is a TextView, and the same instance then gets the
        // listener.
        view = Utils.findRequiredView(source, R.id.title_bar_right_view, "field 'mSettingTv' and method 'onClickSave'");
        target.mSettingTv = Utils.castView(view, R.id.title_bar_right_view, "field 'mSettingTv'", TextView.class);
        titleBarRightView = view;
        // Clicks pass through a debouncing listener that filters rapid repeats before onClickSave
        // is called.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickSave(v);
            }
        });
        target.mStorageLl = Utils.findRequiredViewAsType(source, R.id.storage_ll, "field 'mStorageLl'", LinearLayout.class);
        // Same pattern as the title bar view: one lookup serves both the mRecordSettingsLl field
        // and the onClickRecordSettingsLL handler.
        view = Utils.findRequiredView(source, R.id.record_settings_ll, "field 'mRecordSettingsLl' and method 'onClickRecordSettingsLL'");
        target.mRecordSettingsLl = Utils.castView(view, R.id.record_settings_ll, "field 'mRecordSettingsLl'", LinearLayout.class);
        recordSettingsLl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickRecordSettingsLL(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.modify_device_password_ll, "field 'mModifyDevicePasswordLl' and method 'onClickModifyDevicePassword'");
        target.mModifyDevicePasswordLl = Utils.castView(view, R.id.modify_device_password_ll, "field 'mModifyDevicePasswordLl'", LinearLayout.class);
        modifyDevicePasswordLl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickModifyDevicePassword(v);
            }
        });
        // pwdItemView is typed only as View, so no class check is made on it.
        target.pwdItemView = Utils.findRequiredView(source, R.id.pwd_item_view, "field 'pwdItemView'");
        target.mDeviceSettingsLl = Utils.findRequiredViewAsType(source, R.id.device_settings_ll, "field 'mDeviceSettingsLl'", LinearLayout.class);
        target.mODMRecordSettingsLl = Utils.findRequiredViewAsType(source, R.id.odm_record_settings_ll, "field 'mODMRecordSettingsLl'", LinearLayout.class);
        target.mVRCamRecordSettingsLl = Utils.findRequiredViewAsType(source, R.id.vrcam_record_settings_ll, "field 'mVRCamRecordSettingsLl'", LinearLayout.class);
        target.mDeviceNameEdt = Utils.findRequiredViewAsType(source, R.id.device_nick_name_edt, "field 'mDeviceNameEdt'", EditText.class);
        target.mDeviceIdTv = Utils.findRequiredViewAsType(source, R.id.device_id_tv, "field 'mDeviceIdTv'", TextView.class);
        target.mClarityTv = Utils.findRequiredViewAsType(source, R.id.clarity_tv, "field 'mClarityTv'", TextView.class);
        target.mLanguageTv = Utils.findRequiredViewAsType(source, R.id.language_tv, "field 'mLanguageTv'", TextView.class);
        target.mRecordSettingsTv = Utils.findRequiredViewAsType(source, R.id.record_settings_tv, "field 'mRecordSettingsTv'", TextView.class);
        target.mRecordSettingsTBtn = Utils.findRequiredViewAsType(source, R.id.record_settings_ja_toggle_btn, "field 'mRecordSettingsTBtn'", JAToggleButton.class);
        // The dual light row is both the mDualLightLl field and the target of onClickSelectLight.
        // The select-light row and text view bound next are fields only.
        view = Utils.findRequiredView(source, R.id.dual_light_ll, "field 'mDualLightLl' and method 'onClickSelectLight'");
        target.mDualLightLl = Utils.castView(view, R.id.dual_light_ll, "field 'mDualLightLl'", LinearLayout.class);
        dualLightLl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickSelectLight(v);
            }
        });
        target.mSelectLightLL = Utils.findRequiredViewAsType(source, R.id.select_dual_light_ll, "field 'mSelectLightLL'", LinearLayout.class);
        target.mDualLightTv = Utils.findRequiredViewAsType(source, R.id.dual_light_tv, "field 'mDualLightTv'", TextView.class);
        // From here on the rows are bound only for clicks. No activity field receives them, so the
        // private fields in this class are their only references.
        view = Utils.findRequiredView(source, R.id.select_language_ll, "method 'onClickPromptSoundsSelect'");
        selectLanguageLl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickPromptSoundsSelect(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.setting_definition_ll, "method 'onClickDefinition'");
        settingDefinitionLl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickDefinition(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.using_help_ll, "method 'onClickUsingHelp'");
        usingHelpLl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickUsingHelp(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.device_tf_card_ll, "method 'onClickTFCard'");
        deviceTfCardLl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickTFCard(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.video_schedule_ll, "method 'onClickVideoSchedule'");
        videoScheduleLl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickVideoSchedule(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.device_information_ll, "method 'onClickDeviceInformation'");
        deviceInformationLl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickDeviceInformation(v);
            }
        });
        // pen_fl is the last required lookup. If it is missing, the exception is thrown after the
        // earlier listeners are already attached.
        view = Utils.findRequiredView(source, R.id.pen_fl, "method 'onClickPen'");
        penFl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickPen(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Target is copied and nulled first, so a second unbind throws instead of clearing twice.
        DeviceSettingsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All twenty-one activity fields are cleared so the activity no longer holds the bound
        // views.
        target.mSettingBgLl = null;
        target.mPromptTBtn = null;
        target.mMotionTBtn = null;
        target.mMotionRecordTBtn = null;
        target.mSettingTv = null;
        target.mStorageLl = null;
        target.mRecordSettingsLl = null;
        target.mModifyDevicePasswordLl = null;
        target.pwdItemView = null;
        target.mDeviceSettingsLl = null;
        target.mODMRecordSettingsLl = null;
        target.mVRCamRecordSettingsLl = null;
        target.mDeviceNameEdt = null;
        target.mDeviceIdTv = null;
        target.mClarityTv = null;
        target.mLanguageTv = null;
        target.mRecordSettingsTv = null;
        target.mRecordSettingsTBtn = null;
        target.mDualLightLl = null;
        target.mSelectLightLL = null;
        target.mDualLightTv = null;

        // Each listener is removed before its reference is dropped, so the views stop calling into
        // the activity. Reversing a pair would throw a NullPointerException.
        titleBarRightView.setOnClickListener(null);
        titleBarRightView = null;
        recordSettingsLl.setOnClickListener(null);
        recordSettingsLl = null;
        modifyDevicePasswordLl.setOnClickListener(null);
        modifyDevicePasswordLl = null;
        dualLightLl.setOnClickListener(null);
        dualLightLl = null;
        selectLanguageLl.setOnClickListener(null);
        selectLanguageLl = null;
        settingDefinitionLl.setOnClickListener(null);
        settingDefinitionLl = null;
        usingHelpLl.setOnClickListener(null);
        usingHelpLl = null;
        deviceTfCardLl.setOnClickListener(null);
        deviceTfCardLl = null;
        videoScheduleLl.setOnClickListener(null);
        videoScheduleLl = null;
        deviceInformationLl.setOnClickListener(null);
        deviceInformationLl = null;
        penFl.setOnClickListener(null);
        penFl = null;
    }
}
