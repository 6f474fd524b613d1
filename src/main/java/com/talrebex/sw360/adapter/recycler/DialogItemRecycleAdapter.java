/*
 * Lists dialog choices, each with an optional icon and a text, colors one selected row with the
 * theme color and reports taps through an AdapterView.OnItemClickListener. DialogItemInfo holds a
 * row's data: its resource ids default to 0, meaning unset, plus a disabled flag. The caller sets
 * the selection index through setSelection, and it is only read while binding, so a change shows
 * after the next rebind. The holder drops taps on disabled rows, and on rows without a position,
 * before the listener is called.
 */
package com.talrebex.sw360.adapter.recycler;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talrebex.sw360.R;

import java.util.ArrayList;
import java.util.List;

public class DialogItemRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<DialogItemInfo> mDialogItemList;
    /**
     * Index of the row drawn in the selected color; -1 means no row is selected.
     */
    private int mSelection;
    private AdapterView.OnItemClickListener mOnItemClickListener;

    public DialogItemRecycleAdapter(Context context) {
        mContext = context;
        mDialogItemList = new ArrayList<>();
        mSelection = -1;
    }

    @Override
    public DialogItemHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_bottom_dialog, null);
        return new DialogItemHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        DialogItemInfo dialogItem = mDialogItemList.get(i);
        DialogItemHolder dialogItemHolder = (DialogItemHolder) viewHolder;
        // An image id of 0 hides the icon; any other id is decoded and shown.
        if (dialogItem.getImgID() != 0) {
            dialogItemHolder.iconIv.setVisibility(View.VISIBLE);
            dialogItemHolder.iconIv.setImageBitmap(BitmapFactory.decodeResource(mContext.getResources(), dialogItem.getImgID()));
        } else {
            dialogItemHolder.iconIv.setVisibility(View.GONE);
        }

        // A text resource id takes precedence over the plain text, which is used only when textID
        // is 0.
        if (dialogItem.getTextID() != 0) {
            dialogItemHolder.textTv.setText(dialogItem.getTextID());
        } else {
            dialogItemHolder.textTv.setText(dialogItem.getText());
        }

        // Disabled rows get grey text and a fixed forbid icon in place of their own image,
        // whatever the selection is.
        if (dialogItem.isNotEnableClick) {
            dialogItemHolder.textTv.setTextColor(Color.parseColor("#dddddd"));
            dialogItemHolder.iconIv.setImageResource(R.mipmap.vr_icon_live_setup_forbid);
        } else {
            // The selection color applies only to enabled rows. For example, with mSelection at 2,
            // only row 2 uses the theme color and the rest use the dark text color.
            if (mSelection == i) {
                dialogItemHolder.textTv.setTextColor(mContext.getResources().getColor(R.color.vr_cam_theme_color_01));
            } else {
                dialogItemHolder.textTv.setTextColor(mContext.getResources().getColor(R.color.common_ui_black_80_transparent));
            }

            // The icon is set again from imgID here, after the visibility step above.
            dialogItemHolder.iconIv.setImageBitmap(BitmapFactory.decodeResource(mContext.getResources(), dialogItem.getImgID()));
        }
    }

    @Override
    public int getItemCount() {
        return mDialogItemList.size();
    }

    /**
     * Copies the given items into the held list; the argument must not be null, since addAll
     * throws on null.
     */
    public void setData(List<DialogItemInfo> data) {
        mDialogItemList.clear();
        mDialogItemList.addAll(data);
        notifyDataSetChanged();
    }

    public int getSelection() {
        return mSelection;
    }

    /**
     * Stores the index without notifying RecyclerView; callers must refresh the rows themselves if
     * the change should show at once.
     */
    public void setSelection(int selection) {
        mSelection = selection;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener itemClickListener) {
        mOnItemClickListener = itemClickListener;
    }

    public static class DialogItemInfo {
        private int imgID = 0;
        private String text;
        private int textID = 0;
        private boolean isNotEnableClick;

        public boolean isNotEnableClick() {
            return isNotEnableClick;
        }

        public void setNotEnableClick(boolean notEnableClick) {
            isNotEnableClick = notEnableClick;
        }

        public int getImgID() {
            return imgID;
        }

        public void setImgID(int imgID) {
            this.imgID = imgID;
        }

        public int getTextID() {
            return textID;
        }

        public void setTextID(int textID) {
            this.textID = textID;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    public class DialogItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.icon_iv)
        ImageView iconIv;
        @BindView(R.id.text_tv)
        TextView textTv;
        @BindView(R.id.item_ll)
        LinearLayout itemBgLl;
        @BindView(R.id.item_bg_fl)
        RelativeLayout itemBgRl;

        public DialogItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.item_ll)
        public void onItemClicked(View view) {
            // Checked first because NO_POSITION would be an invalid index into the list on the
            // next line.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            if (mDialogItemList.get(getAdapterPosition()).isNotEnableClick()) return;

            if (mOnItemClickListener != null) {
                int position = getAdapterPosition();
                // The listener gets a null parent view, and the position is passed as both the
                // position and the id.
                mOnItemClickListener.onItemClick(null, view, position, position);
            }

        }

    }
}
