/*
 * Shows a list of ProviderRegContentInfo rows, each with a title and a content text. The role
 * passed at construction picks the title colour for every row. setRegTypeContentList swaps the
 * whole list, and onBindViewHolder reads it by position, so the list size and the bound positions
 * must agree until the caller refreshes.
 */
package com.bravora.modulemain.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravora.modulemain.R;
import com.dalvafen.http.pojo.networkmap.ProviderRegContentInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The benefit rows (title and description) of the registration type picked on
 * SelectServiceRegTypeActivity. Titles take the colour of the role the adapter was made for:
 * 1 service provider, 2 repairman.
 */
public class SelectServiceRegTypeContentAdapter extends RecyclerView.Adapter<SelectServiceRegTypeContentAdapter.ContentHolder> {
    private static final String TAG = "SelectServiceRegTypeContentAdapter";

    private Context mContext;
    /**
     * Fixed for the adapter's lifetime: 2 selects the second title colour, and every other value,
     * 1 included, selects the first.
     */
    private int mRoleType;
    private List<ProviderRegContentInfo> mRegTypeContentList = new ArrayList<>();

    public SelectServiceRegTypeContentAdapter(Context context, int roleType) {
        mContext = context;
        mRoleType = roleType;
    }

    /**
     * Shows the given rows; the caller refreshes the list.
     */
    public void setRegTypeContentList(List<ProviderRegContentInfo> list) {
        // The list is kept by reference, so later changes by the caller show on the next bind. It
        // must not be null, since getItemCount calls size on it.
        mRegTypeContentList = list;
    }

    @Override
    public ContentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.main_item_service_reg_type_content, parent, false);
        return new ContentHolder(view);
    }

    @Override
    public void onBindViewHolder(ContentHolder holder, int position) {
        ProviderRegContentInfo info = mRegTypeContentList.get(position);
        holder.mTitleTv.setText(info.getTitle());
        // Example: roleType 2 gives vr_cam_theme_color_08; roleType 1, or any value other than 2,
        // gives vr_cam_theme_color_01.
        holder.mTitleTv.setTextColor(mContext.getResources().getColor(
                mRoleType == 2 ? R.color.vr_cam_theme_color_08 : R.color.vr_cam_theme_color_01));
        holder.mContentTv.setText(info.getContent());
    }

    @Override
    public int getItemCount() {
        return mRegTypeContentList.size();
    }

    static class ContentHolder extends RecyclerView.ViewHolder {
        TextView mTitleTv;
        TextView mContentTv;

        ContentHolder(View itemView) {
            super(itemView);
            mTitleTv = (TextView) itemView.findViewById(R.id.reg_type_content_title_tv);
            mContentTv = (TextView) itemView.findViewById(R.id.reg_type_content_tv);
        }
    }
}
