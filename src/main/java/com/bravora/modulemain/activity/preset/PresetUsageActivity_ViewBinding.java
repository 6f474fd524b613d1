/*
 * Puts PresetUsageActivity's preset list, a JARecyclerView, into its field from the view tree and
 * nulls that field again on unbind.
 */
package com.bravora.modulemain.activity.preset;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravora.modulemain.R;
import com.talrebex.commonui.widget.JARecyclerView;

public class PresetUsageActivity_ViewBinding implements Unbinder {
    private PresetUsageActivity target;

    @UiThread
    public PresetUsageActivity_ViewBinding(PresetUsageActivity target, View source) {
        this.target = target;

        // The expected type is JARecyclerView, so the view under rv_preset_list must be that class
        // or a subclass, or the lookup throws.
        target.mPresetListRv = Utils.findRequiredViewAsType(source, R.id.rv_preset_list, "field 'mPresetListRv'", JARecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PresetUsageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPresetListRv = null;
    }
}
