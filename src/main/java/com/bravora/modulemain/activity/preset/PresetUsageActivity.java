/*
 * Shows a fixed help list in a vertical RecyclerView. initData builds an adapter from seven string
 * resources, each paired with a flag, and initView attaches that adapter under a linear layout
 * manager. onCreate sets the layout and binds the views before either step runs.
 */
package com.bravora.modulemain.activity.preset;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chenenyu.router.annotation.Route;
import com.talrebex.commonui.widget.JARecyclerView;
import com.bravora.modulemain.R;
import com.bravora.modulemain.adapter.PresetUsageAdapter;
import com.talrebex.sw360.base.activity.BaseActivity;
import com.bravora.modulesrc.SrcStringManager;

@Deprecated
@Route(value = "com.bravora.modulemain.activity.preset.PresetUsageActivity")
public class PresetUsageActivity extends BaseActivity {

    @BindView(R.id.rv_preset_list)
    JARecyclerView mPresetListRv;

    /**
     * Parallel to USAGE_TEXTS by index: entry i is passed to the adapter together with text i.
     * Both arrays must stay the same length, because initData indexes this array by
     * USAGE_TEXTS.length.
     */
    public static final boolean[] USAGE_DOTS_FLAG = new boolean[]{true, true, true, true, false, false, false};
    /**
     * Items are listed in this array's order, not by resource suffix: help 1, 6, 7, 2, 3, 4, 5.
     */
    public static final int[] USAGE_TEXTS = new int[]{SrcStringManager.SRC_preview_preset_help_1, SrcStringManager.SRC_preview_preset_help_6,
            SrcStringManager.SRC_preview_preset_help_7, SrcStringManager.SRC_preview_preset_help_2,
            SrcStringManager.SRC_preview_preset_help_3, SrcStringManager.SRC_preview_preset_help_4, SrcStringManager.SRC_preview_preset_help_5};

    private PresetUsageAdapter mPresetUsageAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity_preset_usage);
        // Binding must follow setContentView so that rv_preset_list exists to be found.
        ButterKnife.bind(this);
        setTheme(getString(SrcStringManager.SRC_preview_preset_description));
        bindBack();
        // initData must run before initView, or setAdapter would receive a null adapter.
        initData();
        initView();
    }

    private void initView() {
        mPresetListRv.setLayoutManager(new LinearLayoutManager(this));
        mPresetListRv.setAdapter(mPresetUsageAdapter);
    }

    private void initData() {
        mPresetUsageAdapter = new PresetUsageAdapter();
        for (int i = 0 ; i < USAGE_TEXTS.length ; i++) {
            mPresetUsageAdapter.addItem(USAGE_DOTS_FLAG[i], getString(USAGE_TEXTS[i]));
        }
    }
}
