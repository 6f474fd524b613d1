/*
 * Connects DeviceInformationActivity's five view fields and its device_update_ll click handler to
 * the inflated layout, and undoes that in unbind. Construction must come after the content view is
 * set. Every lookup is required and throws when an ID is missing or its view has the wrong type.
 */
package com.talrebex.sw360.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrebex.sw360.R;

public class DeviceInformationActivity_ViewBinding implements Unbinder {

    private DeviceInformationActivity target;
    /**
     * Kept only so unbind can detach the click listener set on this view.
     */
    private View deviceUpdateLl;

    @UiThread
    public DeviceInformationActivity_ViewBinding(DeviceInformationActivity target) {
        // Without an explicit source, the IDs are searched in the whole window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DeviceInformationActivity_ViewBinding(DeviceInformationActivity target, View source) {
        this.target = target;

        target.mDeviceTypeTv = Utils.findRequiredViewAsType(source, R.id.device_type_tv, "field 'mDeviceTypeTv'", TextView.class);
        target.mDeviceVersionTv = Utils.findRequiredViewAsType(source, R.id.device_version_tv, "field 'mDeviceVersionTv'", TextView.class);
        target.mVersionNextIv = Utils.findRequiredViewAsType(source, R.id.version_next_iv, "field 'mVersionNextIv'", ImageView.class);
        target.mUpdateTv = Utils.findRequiredViewAsType(source, R.id.device_update_tv, "field 'mUpdateTv'", TextView.class);
        target.mRedCircle = Utils.findRequiredViewAsType(source, R.id.red_circle_iv, "field 'mRedCircle'", ImageView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.device_update_ll, "method 'onClickDeviceUpdate'");
        deviceUpdateLl = view;
        // The debouncing listener filters rapid repeated clicks before forwarding to
        // onClickDeviceUpdate.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickDeviceUpdate(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DeviceInformationActivity target = this.target;
        // Target is copied and nulled first, so a second unbind throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDeviceTypeTv = null;
        target.mDeviceVersionTv = null;
        target.mVersionNextIv = null;
        target.mUpdateTv = null;
        target.mRedCircle = null;
        // The listener is removed before the reference is dropped; reversing the two lines would
        // throw a NullPointerException.
        deviceUpdateLl.setOnClickListener(null);
        deviceUpdateLl = null;
    }
}
