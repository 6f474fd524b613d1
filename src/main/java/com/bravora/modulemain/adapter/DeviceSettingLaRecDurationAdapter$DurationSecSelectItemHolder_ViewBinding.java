/*
 * Binds the DurationSecSelectItemHolder of DeviceSettingLaRecDurationAdapter. Its duration label
 * and check image are looked up under the row view and stored in the holder, and unbind clears
 * both.
 */
package com.bravora.modulemain.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravora.modulemain.R;

public class DeviceSettingLaRecDurationAdapter$DurationSecSelectItemHolder_ViewBinding implements Unbinder {
    private DeviceSettingLaRecDurationAdapter.DurationSecSelectItemHolder target;

    @UiThread
    public DeviceSettingLaRecDurationAdapter$DurationSecSelectItemHolder_ViewBinding(
            DeviceSettingLaRecDurationAdapter.DurationSecSelectItemHolder target, View source) {
        this.target = target;

        // source is the view handed in with the holder, so these ids are resolved inside that view
        // alone.
        target.mDurationSecondTv = Utils.findRequiredViewAsType(source, R.id.duration_second_tv, "field 'mDurationSecondTv'", TextView.class);
        target.mCheckIv = Utils.findRequiredViewAsType(source, R.id.check_iv, "field 'mCheckIv'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DeviceSettingLaRecDurationAdapter.DurationSecSelectItemHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the target first makes a second unbind throw instead of clearing the fields
        // twice.
        this.target = null;

        target.mDurationSecondTv = null;
        target.mCheckIv = null;
    }
}
