/*
 * Binds the MenuDeviceWindow fields for the add device, scan and smart link rows, each a row
 * layout with a label, plus the extend head row with its icon, label and layout. unbind hands all
 * nine fields back as null and marks the binding as spent.
 */
package com.bravora.modulemain.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravora.modulemain.R;

/**
 * Binds the menu window's own fields (the rows and their labels); the clicks are bound by
 * MenuDeviceWindow$MenuHolder_ViewBinding.
 */
public class MenuDeviceWindow_ViewBinding implements Unbinder {
    private MenuDeviceWindow target;

    @UiThread
    public MenuDeviceWindow_ViewBinding(MenuDeviceWindow target, View source) {
        this.target = target;

        // Lookups run in field order; the first missing or mistyped id throws and leaves every
        // later field unset.
        target.addDeviceLl = Utils.findRequiredViewAsType(source, R.id.add_device_ll, "field 'addDeviceLl'", LinearLayout.class);
        target.addDeviceTv = Utils.findRequiredViewAsType(source, R.id.add_device_tv, "field 'addDeviceTv'", TextView.class);
        target.scanLl = Utils.findRequiredViewAsType(source, R.id.scan_ll, "field 'scanLl'", LinearLayout.class);
        target.scanTv = Utils.findRequiredViewAsType(source, R.id.scan_tv, "field 'scanTv'", TextView.class);
        target.smartLinkLl = Utils.findRequiredViewAsType(source, R.id.smart_link_ll, "field 'smartLinkLl'", LinearLayout.class);
        target.smartLinkTv = Utils.findRequiredViewAsType(source, R.id.smart_link_tv, "field 'smartLinkTv'", TextView.class);
        // The extend head row is bound like the others, so its three ids must exist in the
        // window's layout.
        target.mExtendHeadIv = Utils.findRequiredViewAsType(source, R.id.extend_head_iv, "field 'mExtendHeadIv'", ImageView.class);
        target.mExtendHeadTv = Utils.findRequiredViewAsType(source, R.id.extend_head_tv, "field 'mExtendHeadTv'", TextView.class);
        target.mExtendHeadLl = Utils.findRequiredViewAsType(source, R.id.extend_head_ll, "field 'mExtendHeadLl'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MenuDeviceWindow target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields means a repeated unbind throws at the check above
        // instead of running again.
        this.target = null;

        target.addDeviceLl = null;
        target.addDeviceTv = null;
        target.scanLl = null;
        target.scanTv = null;
        target.smartLinkLl = null;
        target.smartLinkTv = null;
        target.mExtendHeadIv = null;
        target.mExtendHeadTv = null;
        target.mExtendHeadLl = null;
    }
}
