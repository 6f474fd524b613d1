/*
 * Shows a list of DeviceInfo entries as one of three row kinds, chosen by each entry's type: a
 * camera content row, an NVR row holding a horizontal list of its cameras, or a placeholder row
 * with teach and add actions. mData is one list shared by the adapter and its inner holders. Click
 * handlers read it by adapter position and report the entry through the two listener interfaces.
 * getItemViewType and onCreateViewHolder must agree, because onBindViewHolder casts the holder
 * according to the entry's type. Listeners are read only when a click happens, so they can be set
 * at any time.
 */
package com.talrebex.sw360.adapter.recycler;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.talrebex.commonui.widget.JARecyclerView;
import com.talrebex.sw360.R;
import com.talrebex.sw360.decoration.MyChannelItemDecoration;
import com.talrebex.sw360.pojo.device.CameraInfo;
import com.talrebex.sw360.pojo.device.DeviceInfo;
import com.talrebex.sw360.widget.MultiShapeView;
import com.talrebex.sw360.widget.ScrollerTextView;

import java.util.ArrayList;
import java.util.List;

public class MyDeviceRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "RecyclerAdapter";

    /**
     * Never null, because setData copies into this list rather than replacing it. getData returns
     * this same live list, so outside edits change what is shown without any notify call.
     */
    private List<DeviceInfo> mData = new ArrayList<>();
    private Context mContext;

    public MyDeviceRecyclerAdapter(Context context) {
        mContext = context;
    }

    /**
     * New entries go to the top, and only position 0 is announced as inserted; for [A, B], adding
     * C gives [C, A, B].
     */
    public void addData(DeviceInfo deviceInfo) {
        mData.add(0, deviceInfo);
        notifyItemInserted(0);
    }

    /**
     * Null or empty input leaves an empty list. The given list is copied, so later changes to it
     * are not seen here. A full refresh follows because any row may have changed.
     */
    public void setData(List<DeviceInfo> data) {
        mData.clear();
        if (data != null && data.size() > 0) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    public List<DeviceInfo> getData() {
        return mData;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the entry's type from getItemViewType; any type that is neither content nor
        // NVR falls back to the placeholder layout. Inflating with a null parent means the layout
        // root's layout params are not applied.
        return viewType == DeviceInfo.TYPE_CONTENT ? new ContentViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_main_device_list, null))
                : viewType == DeviceInfo.TYPE_NVR ? new NVRViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_main_device_nvr_list, null))
                : new DefaultViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_main_device_null_list, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The holder was created for this entry's type, so the casts below hold as long as the
        // type does not change between creation and binding.
        final DeviceInfo info = mData.get(position);
        if (info.getType() == DeviceInfo.TYPE_CONTENT) {
            final ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
            String nickname = info.getNickname();
            // A non-zero share id prefixes the name with the myDevice_share string in parentheses;
            // for example, Cam1 becomes "(" + share string + ")Cam1".
            if (info.getShare_id() != 0)
                nickname = "(" + mContext.getString(R.string.myDevice_share) + ")" + nickname;
            contentViewHolder.deviceName.setText(nickname);
            // A null connect state shows the connecting text; otherwise the value's string form is
            // shown.
            contentViewHolder.connectState.setText(info.getConnectState() == null ? mContext.getResources().getString(R.string.myDevice_deviceStatus_connecting) : info.getConnectState() + "");

            // Rows are recycled, so the image request left from the previous entry is cleared
            // before a new one starts. Otherwise a slow earlier load could put another device's
            // picture into this row.
            if (contentViewHolder.imgTarget != null) {
                Glide.clear(contentViewHolder.imgTarget);
            }
            // With an image URL, the device picture loads over a black background shape; without
            // one, the bundled default icon loads over a gray shape. Each new target is stored on
            // the holder so the next bind can cancel it.
            if (!TextUtils.isEmpty(info.getImgurl())) {
                Glide.with(mContext)
                        .load(info.getImgurl())
                        .asBitmap()
                        .into(contentViewHolder.imgTarget = new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                contentViewHolder.deviceIMGIv.setImageBitmap(resource);
                            }
                        });
                contentViewHolder.deviceIMGIv.setBackground(mContext.getResources().getDrawable(R.drawable.shape_device_list_black));
            } else {
                Glide.with(mContext)
                        .load(R.mipmap.icon_device_list_normal)
                        .asBitmap()
                        .into(contentViewHolder.imgTarget = new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                contentViewHolder.deviceIMGIv.setImageBitmap(resource);
                            }
                        });
                contentViewHolder.deviceIMGIv.setBackground(mContext.getResources().getDrawable(R.drawable.shape_device_list_gray));
            }

            // Connect parameter 6 shows the play button, the full network icon and theme-colored
            // state text. Any other value hides the play button and uses the other icon; 12, 9, 2
            // or 8 turn the state text red and the rest black. Every branch sets all three views,
            // so a recycled row keeps nothing from its last entry.
            if (info.getConnectParameter() == 6) {
                contentViewHolder.playCenterBtn.setVisibility(View.VISIBLE);
                contentViewHolder.networkIv.setImageResource(R.mipmap.vr_icon_live_wifi);
                contentViewHolder.connectState.setTextColor(mContext.getResources().getColor(R.color.vr_cam_theme_color_01));
            } else {
                contentViewHolder.playCenterBtn.setVisibility(View.GONE);
                contentViewHolder.networkIv.setImageResource(R.mipmap.vr_icon_live_wifi_one);
                if (info.getConnectParameter() == 12 || info.getConnectParameter() == 9 ||
                        info.getConnectParameter() == 2 || info.getConnectParameter() == 8) {
                    contentViewHolder.connectState.setTextColor(mContext.getResources().getColor(R.color.common_ui_red));
                } else {
                    contentViewHolder.connectState.setTextColor(mContext.getResources().getColor(R.color.common_ui_black));
                }
            }


        } else if (info.getType() == DeviceInfo.TYPE_NVR) {
            final NVRViewHolder nvrViewHolder = (NVRViewHolder) holder;
            String nickname = info.getNickname();
            if (info.getShare_id() != 0)
                nickname = "(" + mContext.getString(R.string.myDevice_share) + ")" + nickname;
            nvrViewHolder.itemNickName.setText(nickname);

            // A new inner adapter is built on every bind and replaces the one a recycled row had,
            // so no channel data from an earlier device remains.
            ItemMyDeviceRecyclerAdapter mItemAdapter = new ItemMyDeviceRecyclerAdapter(mContext);

            // A channel click reports the parent NVR entry, not the clicked CameraInfo, along with
            // the channel's position inside the nested list.
            mItemAdapter.setOnItemClickListener(new ItemMyDeviceRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, CameraInfo cameraInfo, int position) {

                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemOnClick(view, info, position);
                    }
                }
            });
            mItemAdapter.setData(info.getCameralist());
            nvrViewHolder.itemRecyclerView.setAdapter(mItemAdapter);

            nvrViewHolder.itemContentStateTv.setText(info.getConnectState() == null ?
                    mContext.getResources().getString(
                            R.string.myDevice_deviceStatus_connecting) :
                    info.getConnectState() + "");
            //判断状体
            if (info.getConnectParameter() == 6) {
                // Same color rule as the content row, except that the NVR row has no play button
                // to toggle.
                nvrViewHolder.itemNetworkStateIv.setImageResource(R.mipmap.vr_icon_live_wifi);
                nvrViewHolder.itemContentStateTv.setTextColor(mContext.getResources().getColor(R.color.vr_cam_theme_color_01));
            } else {
                nvrViewHolder.itemNetworkStateIv.setImageResource(R.mipmap.vr_icon_live_wifi_one);
                if (info.getConnectParameter() == 12 || info.getConnectParameter() == 9 ||
                        info.getConnectParameter() == 2 || info.getConnectParameter() == 8) {
                    nvrViewHolder.itemContentStateTv.setTextColor(mContext.getResources().getColor(R.color.common_ui_red));
                } else {
                    nvrViewHolder.itemContentStateTv.setTextColor(mContext.getResources().getColor(R.color.common_ui_black));
                }
            }


        } else {
            final DefaultViewHolder defaultViewHolder = (DefaultViewHolder) holder;
            // The placeholder row's only per-entry state is whether the teach link is visible.
            defaultViewHolder.mTeachTv.setVisibility(info.isShowTeach() ? View.VISIBLE : View.GONE);
        }
    }


    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Returns the entry's own type constant, which onCreateViewHolder maps to a layout and holder
     * class.
     */
    public int getItemViewType(int position) {
        return mData.get(position).getType();
    }

    public class ContentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.play_item_device_name_tv)
        ScrollerTextView deviceName;
        @BindView(R.id.connect_state_tv)
        TextView connectState;
        @BindView(R.id.device_img_iv)
        MultiShapeView deviceIMGIv;
        @BindView(R.id.item_device_play_btn)
        ImageView playCenterBtn;
        @BindView(R.id.network_state_iv)
        ImageView networkIv;
        /**
         * Glide target of this row's latest image request, kept so the next bind can clear it;
         * null until the first bind.
         */
        SimpleTarget<Bitmap> imgTarget;

        public ContentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.item_device_more_fl)
        void onClickMore(View view) {
            // getAdapterPosition returns NO_POSITION (-1) while the list is changing. The range
            // check also rejects a position past the end, so a click during a refresh is dropped.
            int position = getAdapterPosition();
            if (position >= 0 && position < mData.size()) {
                DeviceInfo info = mData.get(position);
                if (mOnItemMoreListener != null) {
                    mOnItemMoreListener.onItemMoreClick(view, info);
                }
            }
        }

        @OnClick(R.id.item_bg_fl)
        void onClickItem(View view) {
            int position = getAdapterPosition();
            if (position >= 0 && position < mData.size()) {
                DeviceInfo info = mData.get(position);
                if (mOnItemClickListener != null) {
                    // Content row clicks always report position 0, whereas NVR channel clicks pass
                    // the index within the nested list.
                    mOnItemClickListener.onItemOnClick(view, info, 0);
                }
            }
        }
    }

    public class DefaultViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.my_device_teach_tv)
        TextView mTeachTv;

        public DefaultViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.item_add_btn)
        void onClickAdd(View view) {
            // A click that arrives while the position is NO_POSITION is ignored. Otherwise the
            // entry at the current position is reported with position 0.
            if (mOnItemClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                mOnItemClickListener.onItemOnClick(view, mData.get(getAdapterPosition()), 0);
            }
        }

        @OnClick(R.id.my_device_teach_tv)
        void onClickTeach(View view) {
            if (mOnItemClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                mOnItemClickListener.onItemOnClick(view, mData.get(getAdapterPosition()), 0);
            }
        }
    }


    public class NVRViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_ja_recyclerView)
        JARecyclerView itemRecyclerView;
        @BindView(R.id.item_device_more_fl)
        FrameLayout itemMoreFl;
        @BindView(R.id.connect_state_tv)
        TextView itemContentStateTv;
        @BindView(R.id.network_state_iv)
        ImageView itemNetworkStateIv;
        @BindView(R.id.play_item_device_name_tv)
        ScrollerTextView itemNickName;

        public NVRViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Done once per holder rather than per bind, so a recycled row does not stack extra
            // layout managers or decorations. Channels run in one horizontal line, spaced by the
            // triangle_width dimension.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            itemRecyclerView.setLayoutManager(linearLayoutManager);
            itemRecyclerView.addItemDecoration(new MyChannelItemDecoration(mContext, mContext.getResources().getDimensionPixelSize(R.dimen.triangle_width)));
            itemRecyclerView.setFocusableInTouchMode(false);
            itemRecyclerView.requestFocus();
        }

        @OnClick(R.id.item_device_more_fl)
        void onClickItemMore(View view) {

            if (mOnItemMoreListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                mOnItemMoreListener.onItemMoreClick(view, mData.get(getAdapterPosition()));
            }
        }
    }


    /**
     * Shared by content row clicks, placeholder buttons and nested channel clicks; while it is
     * null, those clicks do nothing.
     */
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        /**
         * position is the channel index within an NVR row, and 0 for content and placeholder rows.
         */
        void onItemOnClick(View view, DeviceInfo deviceInfo, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }


    /**
     * Receives more-button clicks from both content and NVR rows; while it is null, those clicks
     * do nothing.
     */
    private OnItemMoreClickListener mOnItemMoreListener;

    public interface OnItemMoreClickListener {
        void onItemMoreClick(View view, DeviceInfo deviceInfo);
    }

    public void setOnItemMoreClickListener(OnItemMoreClickListener onItemMoreListener) {
        this.mOnItemMoreListener = onItemMoreListener;
    }

    public OnItemMoreClickListener getOnItemMoreClickListener() {
        return mOnItemMoreListener;
    }
}
