package com.bravora.modulemain.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravora.modulemain.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the preset help list: each a line of text, shown with a leading dot or without.
 */
public class PresetUsageAdapter extends RecyclerView.Adapter<PresetUsageAdapter.UsageHolder> {
    private static final String TAG = "PresetUsageAdapter";

    private List<Boolean> mDots = new ArrayList<>();
    private List<String> mTexts = new ArrayList<>();

    public void addItem(boolean dot, String text) {
        mDots.add(dot);
        mTexts.add(text);
        notifyItemInserted(mTexts.size() - 1);
    }

    @Override
    public UsageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.main_item_preset_usage, parent, false);
        return new UsageHolder(view);
    }

    @Override
    public void onBindViewHolder(UsageHolder holder, int position) {
        // A row without a dot keeps the dot's space, so its text lines up with the dotted rows.
        holder.mDotV.setVisibility(mDots.get(position) ? View.VISIBLE : View.INVISIBLE);
        holder.mTextTv.setText(mTexts.get(position));
    }

    @Override
    public int getItemCount() {
        return mTexts.size();
    }

    static class UsageHolder extends RecyclerView.ViewHolder {
        View mDotV;
        TextView mTextTv;

        UsageHolder(View itemView) {
            super(itemView);
            mDotV = itemView.findViewById(R.id.preset_usage_dot_v);
            mTextTv = (TextView) itemView.findViewById(R.id.preset_usage_text_tv);
        }
    }
}
