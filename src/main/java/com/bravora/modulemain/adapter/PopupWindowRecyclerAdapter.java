/*
 * Feeds a popup's RecyclerView with rows of two kinds, text and image, picked per item by
 * ItemInfo.type. The adapter owns its item list: setData replaces the contents, and the highlight
 * and selection methods change items in place and then redraw every row. A click on a row's
 * background calls the listener with the item and its adapter position. An image-row click also
 * makes that item the only selected one.
 */
package com.bravora.modulemain.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravora.modulemain.R;
import com.bravora.modulemain.R2;

import java.util.ArrayList;
import java.util.List;

public class PopupWindowRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * getItemViewType returns ItemInfo.type, and onCreateViewHolder uses that value to pick the
     * layout. Any value other than TYPE_TXT gets the image layout, but onBindViewHolder fills only
     * these two types, so any other type's row is left as inflated.
     */
    public static final int TYPE_TXT = 0;
    public static final int TYPE_IMG = 1;

    /**
     * Created in the constructor and never reassigned, so it is never null.
     */
    private List<ItemInfo> mData;

    public Context mContext;
    private OnPopupItemClickListener mListener;

    public PopupWindowRecyclerAdapter(Context context) {
        mContext = context;
        mData = new ArrayList<>();
    }

    public void setOnPopupItemClickListener(OnPopupItemClickListener listener) {
        mListener = listener;
    }

    /**
     * Returns the live list rather than a copy, so a caller who edits it must also call a notify
     * method.
     */
    public List<ItemInfo> getData() {
        return mData;
    }

    /**
     * Copies the entries so that later changes to the caller's list do not reach the adapter; a
     * null argument simply empties it.
     */
    public void setData(List<ItemInfo> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }

        notifyDataSetChanged();
    }

    /**
     * Every item whose value matches gets the given color and all others get white. With values 1,
     * 2, 3 and value 2, only the second title is colored, and duplicate matches are all colored.
     */
    public void setItemTitleColor(int value, int color) {
        for (int i = 0; i < mData.size(); i++) {
            ItemInfo info = mData.get(i);
            if (info.getValue() == value) {
                info.setTitleColor(color);
            } else {
                info.setTitleColor(mContext.getResources().getColor(R.color.common_utils_white));
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Selects exactly the item at position and clears the rest. A position outside 0..size-1
     * leaves every item unselected.
     */
    public void setItemIconChange(int position) {
        for (int i = 0; i < mData.size(); i++) {
            ItemInfo info = mData.get(i);
            if (i == position) {
                info.setIsSelect(true);
            } else {
                info.setIsSelect(false);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * i is the view type returned by getItemViewType for the row being created.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder holder;

        if (i == TYPE_TXT) {
            View v = LayoutInflater.from(mContext).inflate(R.layout.main_item_popup_window_layout, viewGroup, false);
            holder = new ItemHolder(v);
        } else {
            View v = LayoutInflater.from(mContext).inflate(R.layout.main_item_img_popup_window_layout, viewGroup, false);
            holder = new ItemIMGHolder(v);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemInfo info = mData.get(position);
        // The cast is valid because onCreateViewHolder built the holder from this same type.
        switch (info.getType()) {
            case TYPE_TXT:
                ItemHolder itemHolder = (ItemHolder) holder;
                itemHolder.itemTitleTv.setText(info.getTitle());
                itemHolder.itemTitleTv.setTextColor(info.getTitleColor());
                break;

            case TYPE_IMG:
                ItemIMGHolder itemIMGHolder = (ItemIMGHolder) holder;
                // A selected item shows its thumbPreId image; otherwise it shows thumbId.
                itemIMGHolder.itemThumbIv.setImageResource(info.isSelect ? info.getThumbPreId() : info.getThumbId());
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return mData.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public class ItemHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.item_title_tv)
        TextView itemTitleTv;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R2.id.item_bg_ll)
        void onClickBg(View view) {
            // NO_POSITION occurs while the row is being removed or the layout is pending, and
            // calling mData.get with it would throw.
            if (mListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                mListener.onPopupItemClick(view, mData.get(getAdapterPosition()), getAdapterPosition());
            }
        }
    }

    public class ItemIMGHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.item_thumb_iv)
        ImageView itemThumbIv;

        public ItemIMGHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R2.id.item_bg_ll)
        void onClickBg(View view) {
            if (mListener != null) {
                if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                // The listener runs before the selection loop below, so the items it sees still
                // hold their previous isSelect values.
                mListener.onPopupItemClick(view, mData.get(getAdapterPosition()), getAdapterPosition());
                // Only the clicked item stays selected
                for (int i = 0; i < mData.size(); i++) {
                    if (i == getAdapterPosition()) {
                        mData.get(getAdapterPosition()).setIsSelect(true);
                    } else {
                        mData.get(i).setIsSelect(false);
                    }
                }
                // A full refresh is needed because the row that was selected before may sit
                // anywhere in the list.
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Row data. type picks the layout, title and titleColor fill a text row, thumbId and
     * thumbPreId are the unselected and selected images of an image row, and value is the match
     * key for setItemTitleColor. This adapter never reads key.
     */
    public static class ItemInfo {
        private int type;

        private String title;
        private int thumbId;
        private int thumbPreId;
        private String key;
        private int value;
        private int titleColor;

        private boolean isSelect;

        public int getTitleColor() {
            return titleColor;
        }

        public void setTitleColor(int titleColor) {
            this.titleColor = titleColor;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getThumbId() {
            return thumbId;
        }

        public void setThumbId(int thumbId) {
            this.thumbId = thumbId;
        }

        public int getThumbPreId() {
            return thumbPreId;
        }

        public void setThumbPreId(int thumbPreId) {
            this.thumbPreId = thumbPreId;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setIsSelect(boolean select) {
            isSelect = select;
        }
    }


    /**
     * Receives the clicked view, its item and its adapter position from either holder's onClickBg.
     */
    public interface OnPopupItemClickListener {
        void onPopupItemClick(View view, ItemInfo info, int position);
    }
}
