/*
 * Shows the channels of one device as cards. onBindViewHolder reads the DeviceWrapper given to
 * bindDevice for each card's name, a cached or default thumbnail, the connection and per-channel
 * status, the PIR switch and the share permissions, then sets the card's views to match. The inner
 * ChannelViewHolder turns clicks on the thumbnail, settings row, offline button and PIR switch
 * into calls to OnChannelItemClickListener. For gateway channels whose status marks them unpaired
 * or offline, it filters out thumbnail and settings clicks. bindDevice must be called before the
 * list is laid out, since getItemCount and every bind read the wrapper directly.
 */
package com.bravora.modulemain.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.text.TextUtilsCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dalvafen.bussiness.device.option.Options;
import com.dalvafen.http.manager.ThumbManager;
import com.dalvafen.http.pojo.device.CameraInfo;
import com.dalvafen.http.pojo.device.ThumbInfo;
import com.dalvafen.modulelist.pojo.wrapper.DeviceWrapper;
import com.bravora.commonutils.odm.ListConstants;
import com.bravora.commonutils.utils.DisplayUtil;
import com.bravora.commonutils.weight.JAImageView;
import com.bravora.commonutils.weight.SwitchButton;
import com.bravora.modulemain.R;
import com.bravora.modulemain.R2;
import com.bravora.modulesrc.SrcStringManager;

import java.util.Locale;

public class DeviceChannelItemRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The locale's layout direction is read once, at construction; it decides which side of the
     * last card gets the trailing margin.
     */
    private final int mDirection;

    /**
     * Index MAX_ITEM_COUNT - 1, that is 3, gets the end margin; getItemCount does not cap the card
     * count at this value.
     */
    public static final int MAX_ITEM_COUNT = 4;

    private Context mContext;
    /**
     * Set by bindDevice; each bind reads the channel data straight from this wrapper.
     */
    private DeviceWrapper mDeviceWrapper;
    private OnChannelItemClickListener mListener;

    public DeviceChannelItemRecyclerAdapter(Context context) {
        mContext = context;
        mDirection = TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault());
    }

    /**
     * No notify call is made here, so the caller must refresh the list after changing the device.
     */
    public void bindDevice(DeviceWrapper deviceWrapper) {
        mDeviceWrapper = deviceWrapper;
    }

    public void setOnChannelItemClickListener(OnChannelItemClickListener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // ODM_STYLE picks an alternate card layout; both layouts must carry every id that
        // ChannelViewHolder binds, or binding throws.
        if (ListConstants.ODM_STYLE){
            return new ChannelViewHolder(LayoutInflater.from(mContext).inflate(R.layout.main_item_device_gateway_item_layout_forstyle, parent, false));
        }
        return new ChannelViewHolder(LayoutInflater.from(mContext).inflate(R.layout.main_item_device_gateway_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ChannelViewHolder channelHolder = (ChannelViewHolder) holder;
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) channelHolder.itemCardView.getLayoutParams();
        // Only index 3 gets main_device_gateway_margin on its trailing edge: the right side in
        // left-to-right locales, the left side in right-to-left ones.
        if (position == MAX_ITEM_COUNT - 1) {
            if (mDirection == View.LAYOUT_DIRECTION_LTR) {
                lp.rightMargin = mContext.getResources().getDimensionPixelSize(R.dimen.main_device_gateway_margin);
            } else {
                lp.leftMargin = mContext.getResources().getDimensionPixelSize(R.dimen.main_device_gateway_margin);
            }

        } else {
            // Holders are recycled, so a holder that last showed index 3 must have its trailing
            // margin cleared here, or the gap would carry over to another position.
            if (mDirection == View.LAYOUT_DIRECTION_LTR) {
                lp.rightMargin = 0;
            } else {
                lp.leftMargin = 0;
            }

        }

        CameraInfo channelInfo = mDeviceWrapper.getCameraInfo(position);
        channelHolder.itemCardView.setLayoutParams(lp);
        channelHolder.itemTitleTv.setText(channelInfo.getName());

        // Thumbnails are looked up by the device connect key plus the channel number. With a
        // cached entry, the file at its path is loaded and the default image shows while it loads;
        // otherwise only the default image is loaded.
        ThumbInfo info = ThumbManager.getInstance().getThumb(mDeviceWrapper.getDevice().getConnectKey(), channelInfo.getChannel());
        if (info != null) {
            Glide.with(mContext)
                    .load(info.getPath())
                    .dontAnimate()
                    .placeholder(mDeviceWrapper.getDefaultThumbId())
                    .into(channelHolder.itemThumbIv);
        } else {
            Glide.with(mContext)
                    .load(mDeviceWrapper.getDefaultThumbId())
                    .into(channelHolder.itemThumbIv);
        }
        // Hidden first because a recycled holder may still show a previous channel's tip; the
        // branches below show it again only for unpaired or offline gateway channels.
        channelHolder.mOfflineFl.setVisibility(View.GONE);
        // The connection description is a string resource id; only SRC_myDevice_online can show
        // the play icon and PIR controls, and any other value hides both.
        if (mDeviceWrapper.getConnectDescription() == SrcStringManager.SRC_myDevice_online) {
            if (mDeviceWrapper.isPreConnect()) {
                Options options = mDeviceWrapper.getDevice().getOptions();
                // Until the options report isGot, play stays invisible and PIR stays hidden; after
                // that, play shows, and for gateways the per-channel status decides the rest.
                if (options.isGot()) {
                    channelHolder.itemPlayIv.setVisibility(View.VISIBLE);
                    if (mDeviceWrapper.isGateway()) {
                        // Status mapping: null or 0 shows the unpaired tip and tags the button 10;
                        // 1 or 3 is a working channel; 2 shows the offline tip and tags the button
                        // 11; any other value changes nothing here. In ODM_STYLE the settings icon
                        // switches to the disabled or normal image to match.
                        Integer status = options.getChannelStatus(position);
                        if (status == null || status == 0) {
                            showOfflineTip(channelHolder, SrcStringManager.SRC_devicelist_Unpaired);
                            channelHolder.mOfflineBtn.setTag(10);
                            if (ListConstants.ODM_STYLE) channelHolder.itemSettingIv.setImageResource(R.mipmap.set_disble_icon);
                        } else if (status == 1 || status == 3) {
                            channelHolder.pirLayout.setVisibility(View.GONE);
                            if (ListConstants.ODM_STYLE) channelHolder.itemSettingIv.setImageResource(R.mipmap.set_icon_style);
                        } else if (status == 2) {
                            showOfflineTip(channelHolder, SrcStringManager.SRC_myDevice_offline);
                            channelHolder.mOfflineBtn.setTag(11);
                            if (ListConstants.ODM_STYLE) channelHolder.itemSettingIv.setImageResource(R.mipmap.set_disble_icon);
                        }

                        final Integer pirValue = options.getChannelPIRStatus(position);
                        // PIR controls appear only for a working channel with a non-zero PIR
                        // value. Example: status 1 with pirValue 2 shows the row with the switch
                        // checked; status 1 with pirValue 1 shows it unchecked; status 2 never
                        // shows it, even with pirValue 2.
                        if (pirValue != null && pirValue != 0 && status != null && status != 2 && status != 0) {
                            channelHolder.pirLayout.setVisibility(View.VISIBLE);
                            channelHolder.itemPirState.setText(SrcStringManager.SRC_devicelist_pir);
                            channelHolder.itemSwitchButton.setVisibility(View.VISIBLE);
                            channelHolder.itemSwitchButton.setChecked(pirValue == 2);
                        }
                    } else {
                        channelHolder.pirLayout.setVisibility(View.GONE);
                    }
                } else {
                    channelHolder.itemPlayIv.setVisibility(View.INVISIBLE);
                    channelHolder.pirLayout.setVisibility(View.GONE);
                }

            } else {
                channelHolder.itemPlayIv.setVisibility(View.VISIBLE);

                channelHolder.pirLayout.setVisibility(View.GONE);
            }
        } else {
            channelHolder.itemPlayIv.setVisibility(View.INVISIBLE);
            channelHolder.pirLayout.setVisibility(View.GONE);
        }

        // Runs after the status logic, so for a share without permission 8 it overrides what was
        // set above: settings hidden, PIR switch disabled and the PIR row hidden. Non-shared
        // devices always get settings and an enabled switch.
        if (mDeviceWrapper.isFromShare()) {
            if (mDeviceWrapper.getShare().isAllow(8)) { // 允许编辑，唤醒，展示设置入口
                channelHolder.itemSettingIv.setVisibility(View.VISIBLE);
                channelHolder.itemSwitchButton.setEnabled(true);
            } else {
                channelHolder.itemSettingIv.setVisibility(View.GONE);
                channelHolder.itemSwitchButton.setEnabled(false);
                channelHolder.pirLayout.setVisibility(View.GONE);
            }
        } else {
            channelHolder.itemSettingIv.setVisibility(View.VISIBLE);
            channelHolder.itemSwitchButton.setEnabled(true);
        }

        // The background style comes from DeviceRecyclerAdapter's static helper, keyed on the
        // wrapper's setting priority.
        DeviceRecyclerAdapter.setViewBackground(channelHolder.itemBgLl,
                mDeviceWrapper.getSettingTopPriority());
    }

    /**
     * Used by both the unpaired and the offline cases: it hides PIR and play, shows the tip frame,
     * and takes the button text from a string resource id.
     */
    private void showOfflineTip(ChannelViewHolder channelHolder, int tipId) {
        channelHolder.pirLayout.setVisibility(View.GONE);
        channelHolder.itemPlayIv.setVisibility(View.INVISIBLE);
        channelHolder.mOfflineFl.setVisibility(View.VISIBLE);
        channelHolder.mOfflineBtn.setText(tipId);
    }

    @Override
    public int getItemCount() {
        // One card per channel of the bound wrapper; with no wrapper bound, this call throws.
        return mDeviceWrapper.getChannelCount();
    }

    /**
     * One callback for every clickable control of a card; the handler tells them apart by the view
     * passed in, which is the thumbnail, settings row, offline button or PIR switch.
     */
    public interface OnChannelItemClickListener {

        /**
         * 子项点击
         */
        void onChannelItemClicked(View clickView, int position);

    }

    /**
     * Non-static so that its click handlers can reach the enclosing adapter's mContext,
     * mDeviceWrapper and mListener.
     */
    public class ChannelViewHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.item_item_bg)
        LinearLayout itemBgLl;
        @BindView(R2.id.item_item_card_view)
        CardView itemCardView;
        @BindView(R2.id.item_item_thumb_iv)
        JAImageView itemThumbIv;
        @BindView(R2.id.item_item_title_tv)
        TextView itemTitleTv;
        @BindView(R2.id.item_item_play_iv)
        ImageView itemPlayIv;
        @BindView(R2.id.item_item_setting_iv)
        ImageView itemSettingIv;

        @BindView(R2.id.pir_state)
        TextView itemPirState;
        @BindView(R2.id.pir_checkbox_cb)
        SwitchButton itemSwitchButton;
        @BindView(R2.id.pirLayout)
        LinearLayout pirLayout;

        @BindView(R2.id.item_offline_fl)
        FrameLayout mOfflineFl;
        @BindView(R2.id.item_offline_btn)
        Button mOfflineBtn;

        public ChannelViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Moves the offline frame up from the card's bottom by 35dp, converted to pixels for
            // the current screen.
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) mOfflineFl.getLayoutParams();
            if (mlp != null) {
                mlp.bottomMargin = (int) DisplayUtil.dip2px(mContext, 35f);
            }
        }

        @OnClick(R2.id.item_item_thumb_iv)
        void onThumbClicked(View thumbView) {
            // getAdapterPosition is negative (NO_POSITION) when the holder is no longer tied to an
            // item, for example during removal, so the click is dropped.
            int position = getAdapterPosition();
            if (position < 0) {
                return;
            }
            // Thumbnail taps are ignored entirely for an offline device; the settings handler
            // below has no such check.
            if (mDeviceWrapper.getConnectDescription() == SrcStringManager.SRC_myDevice_offline) {
                return;
            }
            // For pre-connected gateways, channels with status 0 or 2 swallow the tap; these are
            // the statuses that show the tip in onBindViewHolder. A null status lets the tap
            // through.
            if (mDeviceWrapper.isGateway() && mDeviceWrapper.isPreConnect()) {
                Options options = mDeviceWrapper.getDevice().getOptions();
                //判断通道状态
                if (options.isGot() && options.getChannelStatus(position) != null &&
                        (options.getChannelStatus(position) == 0 ||
                                options.getChannelStatus(position) == 2)) {
                    return;
                }
            }

            if (mListener != null) {
                mListener.onChannelItemClicked(thumbView, position);
            }
        }

        @OnClick(R2.id.item_item_setting_ll)
        void onSettingClicked(View settingView) {
            int position = getAdapterPosition();
            if (position < 0) {
                return;
            }
            // Same channel gate as onThumbClicked but without the device-offline check, so
            // settings stay reachable for an offline device.
            if (mDeviceWrapper.isGateway() && mDeviceWrapper.isPreConnect()) {
                Options options = mDeviceWrapper.getDevice().getOptions();
                //判断通道状态
                if (options.isGot() && options.getChannelStatus(position) != null &&
                        (options.getChannelStatus(position) == 0 ||
                                options.getChannelStatus(position) == 2)) {
                    return;
                }
            }

            if (mListener != null) {
                mListener.onChannelItemClicked(settingView, position);
            }
        }

        @OnClick(R2.id.item_offline_btn)
        public void onOfflineClicked(View offlineBtn) {
            int position = getAdapterPosition();
            // No status gate here: the offline button is shown only for unpaired or offline
            // channels, so with a listener set and a valid position, every tap reaches it.
            if (mListener != null && position >= 0) {
                mListener.onChannelItemClicked(offlineBtn, position);
            }
        }

        @OnClick(R2.id.pir_checkbox_cb)
        public void onPIRSwitchClicked(View pirSwitchBtn) {
            int position = getAdapterPosition();
            // Only the position check applies; for a restricted share, setting the switch disabled
            // in onBindViewHolder is what stops taps here.
            if (mListener != null && position >= 0) {
                mListener.onChannelItemClicked(pirSwitchBtn, position);
            }
        }
    }
}
