/*
 * Renders the device list on a grid. It picks a row layout and a view holder from each item's view
 * type, and each holder that overrides handleItem fills its views from a DeviceWrapper or an
 * ADInfo before passing on to its parent's handleItem. The single-camera card, four-channel and
 * gateway holders share DeviceViewHolder's name, title and offline-overlay logic; they differ in
 * how many thumbnails, play icons and status overlays they drive. Clicks go to
 * mOnItemChangedListener with the item, its adapter position and an integer action code. A span
 * lookup makes ad rows fill a whole grid row, and onClick keeps the number of device cells even by
 * adding a blank filler item.
 */
package com.bravora.modulemain.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.app.jagles.activity.utils.DisplayUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dalvafen.bussiness.device.option.Options;
import com.dalvafen.http.manager.ThumbManager;
import com.dalvafen.http.pojo.device.DeviceInfo;
import com.dalvafen.http.pojo.device.ThumbInfo;
import com.dalvafen.modulelist.pojo.list.ADInfo;
import com.dalvafen.modulelist.pojo.list.ListItemInfo;
import com.dalvafen.modulelist.pojo.wrapper.DeviceWrapper;
import com.bravora.commonutils.helper.GlideRoundTransform;
import com.bravora.commonutils.odm.JAODMConfigInfo;
import com.bravora.commonutils.odm.JAODMManager;
import com.bravora.commonutils.weight.JAImageView;
import com.bravora.modulemain.R;
import com.bravora.modulemain.R2;

import java.util.List;

import static android.view.View.GONE;
import static android.view.View.INVISIBLE;
import static android.view.View.VISIBLE;
import static com.bravora.modulesrc.SrcStringManager.*;

/**
 * Relies on mData, mContext, mOnItemChangedListener, the state colours and mOfflineDateFormat,
 * none of which are declared in this class.
 */
public class DeviceChangeRecyclerAdapterV2 extends DeviceRecyclerAdapterV2 {

    /**
     * The span lookup is installed only when the manager is a GridLayoutManager; for a plain
     * LinearLayoutManager no lookup is set and the grid field stays null.
     */
    public DeviceChangeRecyclerAdapterV2(Context context, LinearLayoutManager mLinearLayoutManager) {
        super(context);
        if (mLinearLayoutManager instanceof GridLayoutManager) {
            this.mLinearLayoutManager = (GridLayoutManager) mLinearLayoutManager;
            this.mLinearLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Example: with a span count of 2, a device item returns 1 so two devices
                    // share a row, while an item of view type 10 returns 2 and has the row to
                    // itself.
                    int result = 1;
                    // Ad items take the whole row
                    if (mData.get(position).getViewType() == 10) {
                        // The span count is read on every call, so a later change to the manager's
                        // span count is picked up.
                        result = DeviceChangeRecyclerAdapterV2.this.mLinearLayoutManager.getSpanCount();
                    }
                    return result;
                }
            });
        }
    }
    /**
     * Assigned only in the constructor and read only by the span lookup.
     */
    private GridLayoutManager mLinearLayoutManager;

    //Click Interface
    @Override
    public void onClick(View v) {
        // Keep the grid even: add a blank cell for an odd number of devices
        if (mData.devices.size() % 2 == 1){
            // A filler is added only while mData.empty holds nothing, so repeated calls with an
            // odd count do not stack fillers. Example: 3 devices and no filler gives one item of
            // view type 11, and the resulting 4 cells fill two rows of a two-column grid.
            if (mData.empty.size() == 0) {
                ListItemInfo empty = new ListItemInfo();
                empty.setViewType(11);
                mData.add(empty);
            }
        }else {
            // With an even count, such as 4 devices, any filler left over from an earlier odd
            // count is dropped by clearing mData.empty.
            if (!mData.empty.isEmpty()){
                mData.empty.clear();
            }
        }
    }

    //Display Interface
    @Override
    public DeviceBaseRecyclerAdapter.CommonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for any view type not listed below, such as 9 or 12, and in that case null is
        // what the method returns.
        DeviceBaseRecyclerAdapter.CommonViewHolder holder = null;
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // View types: 0 is the single-camera card, 1 to 7 the four-channel card, 8 the gateway, 10
        // an ad, and 11 the blank filler added by onClick.
        switch (viewType) {
            case 0:{
                holder = new CardViewHolder(inflater.inflate(R.layout.main_item_device_card_change_layout, parent, false));
                break;
            }
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7: {
                // All seven types share one layout and one holder; the holder never reads the view
                // type.
                holder = new CardViewNVR4(inflater.inflate(R.layout.main_item_nvr_4_change_layout, parent, false));
                break;
            }
            case 8: {
                // Gateway reuses the NVR layout
                holder = new GatewayViewHolder(inflater.inflate(R.layout.main_item_nvr_4_change_layout, parent, false));
                break;
            }
            case 10: {
                holder = new AdViewHolder(inflater.inflate(R.layout.main_item_device_ad_change_layout, parent, false));
                break;
            }
            case 11: {
                holder = new BlankHolder(inflater.inflate(R.layout.main_item_blankview_change_layout, parent, false));
                break;
            }
        }
        return holder;
    }

    /**
     * Holder for the filler item; it overrides nothing, so binding is left to the base
     * CommonViewHolder.
     */
    public class BlankHolder extends DeviceBaseRecyclerAdapter.CommonViewHolder{

        public BlankHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Base class of the three device holders. Each subclass calls handleBindTitle and
     * handleBindOffline with its own views, then reaches this handleItem through super, so the
     * name and ID text set here are written after the subclass has set the title colour.
     */
    public class DeviceViewHolder extends DeviceBaseRecyclerAdapter.CommonViewHolder {
        @BindView(R2.id.item_card_view)
        View itemCardView;
        @BindView(R2.id.set_name_tv)
        TextView setNameTv;
        @BindView(R2.id.set_id_tv)
        TextView setIdTv;
        @BindView(R2.id.item_offline_fl)
        FrameLayout itemOfflineFl;
        @BindView(R2.id.item_offline_time_tv)
        TextView itemOfflineTimeTv;
        @BindView(R2.id.item_offline_btn)
        Button itemOfflineBtn;

        public DeviceViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Returns the card root, the same view that carries the onBgClicked listener.
         */
        @Override
        protected View getBackgroundView() {
            return itemCardView;
        }

        @Override
        protected void handleItem(ListItemInfo item, int position) {
            // Any item that is not a DeviceWrapper throws ClassCastException here, so only device
            // view types may reach these holders.
            DeviceWrapper device = (DeviceWrapper) item;
            DeviceInfo deviceInfo = device.getInfo();

            //Display Device Name and Id
            StringBuilder builder = new StringBuilder();
            // Shared devices get the localized share label in parentheses before the nickname; for
            // example, a nickname Porch becomes the label in parentheses followed by Porch.
            if (device.isFromShare()) {
                builder.append("(");
                builder.append(mContext.getResources().getString(SRC_share));
                builder.append(")");
            }
            builder.append(deviceInfo.getNickname());
            setNameTv.setText(builder.toString());
            // When the view is present, the ID line is "ID:" followed by the eseeid and is forced
            // visible, undoing any hidden state left by a recycled row.
            if (setIdTv != null) {
                setIdTv.setText("ID:" + deviceInfo.getEseeid());
                setIdTv.setVisibility(VISIBLE);
            }
            super.handleItem(item, position);
        }

        /**
         * Sets the name colour and the state line from getConnectDescription(), a string resource
         * id that is compared with == against four known ids. itemPlayIv may be null, because the
         * four-channel and gateway holders pass null and handle their own play icons. Any other
         * description leaves the state colour, network icon and play icon as a recycled row last
         * had them.
         */
        protected void handleBindTitle(DeviceWrapper deviceWrapper, ImageView itemPlayIv, ImageView itemNetworkTipIv, TextView itemStateTv, TextView setNameTv) {
            if (deviceWrapper.isTemporaryDev()) {
                // Temporary devices use the c5 text colour and all others c1; both branches set a
                // colour, so a recycled row never keeps the previous device's colour.
                setNameTv.setTextColor(mContext.getResources().getColor(R.color.src_text_c5));
            } else {
                setNameTv.setTextColor(mContext.getResources().getColor(R.color.src_text_c1));
            }

            //Display Network Tip
            itemStateTv.setText(deviceWrapper.getConnectDescription());
            // Only the online state shows the play icon; the connecting, offline and
            // wrong-credential states hide it with INVISIBLE, which keeps its space in the layout.
            if (deviceWrapper.getConnectDescription() == SRC_myDevice_online) {
                if (itemPlayIv != null) {
                    itemPlayIv.setVisibility(VISIBLE);
                }
                itemStateTv.setTextColor(mOnlineColor);
                itemNetworkTipIv.setImageResource(R.mipmap.icon_add_sign);
            } else if (deviceWrapper.getConnectDescription() == SRC_myDevice_connection) {
                if (itemPlayIv != null) {
                    itemPlayIv.setVisibility(INVISIBLE);
                }
                itemStateTv.setTextColor(mConnectingColor);
                itemNetworkTipIv.setImageResource(R.mipmap.icon_add_sign_connection);
            } else if (deviceWrapper.getConnectDescription() == SRC_myDevice_offline) {
                if (itemPlayIv != null) {
                    itemPlayIv.setVisibility(INVISIBLE);
                }
                itemStateTv.setTextColor(mOfflineColor);
                itemNetworkTipIv.setImageResource(R.mipmap.icon_add_sign_offline);
            } else if (deviceWrapper.getConnectDescription() == SRC_devicelist_wrong_user_name_password) {
                if (itemPlayIv != null) {
                    itemPlayIv.setVisibility(INVISIBLE);
                }
                itemStateTv.setTextColor(mAuthFailColor);
                itemNetworkTipIv.setImageResource(R.mipmap.icon_add_sign_offline);
            }
        }

        /**
         * Shows the offline overlay only for the offline state. For a device with a data plan
         * (getAllFlow() > 0), the message is picked by successive setText calls, so the last rule
         * that matches wins.
         */
        protected void handleBindOffline(DeviceWrapper itemData, FrameLayout itemOfflineFl, TextView itemOfflineTimeTv, Button itemOfflineBtn) {
            //Manage Offline InnerView
            if (itemData.getConnectDescription() == SRC_myDevice_offline) {
                itemOfflineFl.setVisibility(VISIBLE);
                itemOfflineBtn.setText(SRC_devicelist_Offline_help_view);
                String wrongTime = mOfflineDateFormat.format(itemData.getOfflineTime());
                // Example: allFlow 500, leftFlow 0 and an expired package first set the 4G offline
                // text, then the no-traffic text, then the expired text, which is what stays on
                // screen.
                if (itemData.getLTE().getAllFlow() > 0) {
                    itemOfflineTimeTv.setText(mContext.getResources().getString(SRC_setting_4G_device_offline));
                    if (itemData.getLTE().getLeftFlow() == 0) {
                        itemOfflineTimeTv.setText(mContext.getString(SRC_devicesetting_no_traffic));
                    } else if (itemData.getLTE().getLeftFlow() > 0) {
                        // A locked card, card status 3, is reported only while some traffic
                        // remains; with zero traffic the no-traffic text stays.
                        if (itemData.getLTE().getCardStatus() == 3) {
                            itemOfflineTimeTv.setText(SRC_devicesetting_lock_card);
                            itemOfflineBtn.setText(SRC_devicesetting_see_details);
                        }
                    }
                    if (itemData.getLTE().getFlowStopTime() > 0 && itemData.getLTE().isExpired()) {
                        itemOfflineTimeTv.setText(mContext.getResources().getString(SRC_devicesetting_4G_card_package_expired));
                    }
                    // For a device with a plan, the button always ends up reading "see details",
                    // whichever message won.
                    itemOfflineBtn.setText(SRC_devicesetting_see_details);
                } else {
                    // wrongTime is formatted from getOfflineTime() for both branches but is only
                    // shown here, on the line below the help text.
                    itemOfflineTimeTv.setText(mContext.getString(SRC_devicelist_Offline_help_time) + "\n" + wrongTime);
                }
            } else {
                // Hiding the overlay and blanking its text keep a recycled row from showing a
                // previous device's offline message.
                itemOfflineFl.setVisibility(GONE);
                itemOfflineTimeTv.setText("");
            }
        }

        /**
         * The adapter position is -1 (RecyclerView.NO_POSITION) while the item is being removed or
         * before layout, so such clicks are dropped. This click sends action 1.
         */
        @OnClick(R2.id.item_card_view)
        void onBgClicked(View v) {
            int adapterPosition = getAdapterPosition();
            if (adapterPosition < 0) {
                return;
            }
            if (mOnItemChangedListener != null) {
                mOnItemChangedListener.onItemClicked(v, mData.get(adapterPosition), adapterPosition, 1);
            }
        }

        /**
         * Sends action 2; this holder has no field for the more-function area, only this listener.
         */
        @OnClick(R2.id.more_function_fl)
        void onMoreClicked(View v) {
            int adapterPosition = getAdapterPosition();
            if (adapterPosition < 0) {
                return;
            }
            if (mOnItemChangedListener != null) {
                mOnItemChangedListener.onItemClicked(v, mData.get(adapterPosition), adapterPosition, 2);
            }
        }

        /**
         * Sends action 4, the same code onNoFlowClicked uses, so the listener receives both as one
         * request and can tell them apart only by the view.
         */
        @OnClick(R2.id.item_offline_btn)
        void onOfflineHelpClicked(View v) {
            int adapterPosition = getAdapterPosition();
            if (adapterPosition < 0) {
                return;
            }
            if (mOnItemChangedListener != null) {
                mOnItemChangedListener.onItemClicked(v, mData.get(adapterPosition), adapterPosition, 4);
            }
        }
    }

    /**
     * Single-camera card for view type 0. It declares its own setNameTv and setIdTv, which hide
     * the DeviceViewHolder fields of the same name; both pairs are bound to the same views, so
     * DeviceViewHolder.handleItem and the handleBindTitle call here write to one name view.
     */
    public class CardViewHolder extends DeviceViewHolder {
        @BindView(R2.id.item_thumb_iv)
        JAImageView itemThumbIv;
        @BindView(R2.id.item_play_iv)
        ImageView itemPlayIv;
        @BindView(R2.id.item_network_tip_iv)
        ImageView itemNetworkTipIv;
        @BindView(R2.id.item_state_tv)
        TextView itemStateTv;
        @BindView(R2.id.item_offline_tv)
        TextView itemOfflineTv;
        @BindView(R2.id.item_video_service_tv)
        TextView itemVideoServiceTv;
        @BindView(R2.id.item_video_service_sub_tv)
        TextView itemVideoServiceSubTv;
        @BindView(R2.id.item_video_service_btn)
        Button itemVideoServiceBtn;
        @BindView(R2.id.item_video_service_ll)
        LinearLayout itemVideoServiceLl;
        @BindView(R2.id.set_name_tv)
        TextView setNameTv;
        @BindView(R2.id.set_id_tv)
        TextView setIdTv;
        @BindView(R2.id.more_iv)
        ImageView moreIv;
        @BindView(R2.id.no_flow_tip_tv)
        TextView noFlowTipTv;
        @BindView(R2.id.no_flow_tip_ll)
        LinearLayout noFlowTipLl;
        @BindView(R2.id.item_name_id_rl)
        RelativeLayout item_name_id_rl;
        @BindView(R2.id.more_function_fl)
        FrameLayout more_function_fl;

        public CardViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void handleItem(ListItemInfo item, int position) {
            DeviceWrapper deviceWrapper = (DeviceWrapper) item;
            DeviceInfo deviceInfo = deviceWrapper.getInfo();

            // Order matters here. handleBindTitle may show the play icon, then
            // itemVideoServiceHelper runs after it and sets it INVISIBLE when the device is
            // online with live view and playback both off.
            itemPlayIv.setVisibility(GONE);
            //Display Device Thumb Url
            boolean useDeviceId = deviceWrapper.isIPDDNSDev();
            // IP/DDNS devices key their thumbnails by the numeric device id and all others by UID;
            // channel 0 is the card's only thumbnail.
            String loadKey = useDeviceId ? String.valueOf(deviceInfo.getDevice_id()) : deviceWrapper.getUID();
            ThumbInfo info = ThumbManager.getInstance().getThumb(loadKey, 0);
            // A cached thumbnail loads the saved file with the default image as placeholder;
            // without one, the default image itself is loaded and center-cropped.
            if (info != null) {
                Glide.with(mContext)
                        .load(info.getPath())
                        .dontAnimate()
                        .placeholder(deviceWrapper.getDefaultThumbId())
                        .into(itemThumbIv);
            } else {
                Glide.with(mContext).load(deviceWrapper.getDefaultThumbId()).centerCrop().into(itemThumbIv);
            }


            handleBindTitle(deviceWrapper, itemPlayIv, itemNetworkTipIv, itemStateTv, setNameTv);
            // Uses the overlay views from the base DeviceViewHolder, since this class declares no
            // offline fields of its own.
            handleBindOffline(deviceWrapper, itemOfflineFl, itemOfflineTimeTv, itemOfflineBtn);
            itemVideoServiceHelper(deviceWrapper);
            //显示4g设备流量信息提醒
            noFlowTipLl.setVisibility(GONE);

            // The traffic tip, already reset to GONE, appears only for an online device with a
            // plan and a non-negative used count. Example: leftFlow 0 gives the out-of-traffic
            // tip, 80 gives the under-100 tip, and 150 leaves it hidden; a negative leftFlow also
            // falls into the under-100 branch.
            if (deviceWrapper.getConnectDescription() == SRC_myDevice_online) {

                if (deviceWrapper.getLTE().getUsedFlow() >= 0 && deviceWrapper.getLTE().getAllFlow() > 0) {
                    float leftFlow = deviceWrapper.getLTE().getLeftFlow();
                    if (leftFlow == 0) {
                        noFlowTipLl.setVisibility(VISIBLE);
                        noFlowTipTv.setText(SRC_devicelist_Insufficient_traffic_out);
                    } else if (leftFlow <= 100) {
                        noFlowTipLl.setVisibility(VISIBLE);
                        noFlowTipTv.setText(SRC_devicelist_Insufficient_traffic_less_100);
                    }
                }
            }
            // Runs after the card views are set, so DeviceViewHolder.handleItem writes the name
            // and ID last.
            super.handleItem(item, position);

        }

        /**
         * Chooses between the play icon and the video-service panel for an online device. The
         * panel appears only when isPlaybackFeatureEnabled(false) and isLiveFeatureEnabled(false)
         * both return non-null false; a null from either call shows the play icon and hides the
         * panel. For any other state only the panel is hidden, so the play icon keeps the
         * visibility that handleBindTitle gave it.
         */
        private void itemVideoServiceHelper(DeviceWrapper deviceWrapper) {
            if (deviceWrapper.getConnectDescription() == SRC_myDevice_online) {
                Boolean isHistoryOff = deviceWrapper.getDevice().getOptions().isPlaybackFeatureEnabled(false);
                Boolean isLiveOff = deviceWrapper.getDevice().getOptions().isLiveFeatureEnabled(false);
                // 判断在线时录像与预览是否都关闭
                if ((isHistoryOff != null && isLiveOff != null) && (!isHistoryOff && !isLiveOff)) {
                    itemPlayIv.setVisibility(INVISIBLE);
                    itemVideoServiceLl.setVisibility(VISIBLE);
                    // A shared device without share permission 8 gets the preview-off message and
                    // the sub-text, with no button; an owned device, or a shared one with that
                    // permission, gets the prompt and the open-video button.
                    if (deviceWrapper.isFromShare()) {
                        if (deviceWrapper.getShare().isAllow(8) == false) {
                            itemVideoServiceTv.setText(SRC_preview_device_video_turn_off);
                            itemVideoServiceSubTv.setText(SRC_devicelist_view_preview);
                            itemVideoServiceBtn.setVisibility(GONE);
                            itemVideoServiceSubTv.setVisibility(VISIBLE);
                        } else {
                            itemVideoServiceTv.setText(SRC_devicelist_video_off_prompt);
                            itemVideoServiceBtn.setText(SRC_devicelist_open_video_button);
                            itemVideoServiceSubTv.setVisibility(GONE);
                            itemVideoServiceBtn.setVisibility(VISIBLE);
                        }
                    } else {
                        itemVideoServiceTv.setText(SRC_devicelist_video_off_prompt);
                        itemVideoServiceBtn.setText(SRC_devicelist_open_video_button);
                        itemVideoServiceSubTv.setVisibility(GONE);
                        itemVideoServiceBtn.setVisibility(VISIBLE);
                    }

                } else {
                    itemPlayIv.setVisibility(VISIBLE);
                    itemVideoServiceLl.setVisibility(GONE);

                }
            } else {
                itemVideoServiceLl.setVisibility(GONE);
            }

        }

        /**
         * Sends action 9.
         */
        @OnClick(R2.id.item_video_service_btn)
        void onVideoServiceClicked(View v) {
            int adapterPosition = getAdapterPosition();
            if (adapterPosition < 0) {
                return;
            }
            if (mOnItemChangedListener != null) {
                mOnItemChangedListener.onItemClicked(v, mData.get(adapterPosition), adapterPosition, 9);
            }
        }

        /**
         * Sends action 4, the same code as the offline help button.
         */
        @OnClick(R2.id.no_flow_tip_ll)
        void onNoFlowClicked(View v) {
            int adapterPosition = getAdapterPosition();
            if (adapterPosition < 0) {
                return;
            }
            if (mOnItemChangedListener != null) {
                mOnItemChangedListener.onItemClicked(v, mData.get(adapterPosition), adapterPosition, 4);
            }
        }


    }

    /**
     * Ad row for view type 10, with a banner image and a tutorial link.
     */
    public class AdViewHolder extends DeviceBaseRecyclerAdapter.CommonViewHolder {
        @BindView(R2.id.item_ad_iv)
        ImageView itemAdIv;
        @BindView(R2.id.item_teach_tv)
        TextView itemTeachTv;

        public AdViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void handleItem(ListItemInfo item, final int position) {
            itemTeachTv.setText(SRC_help_teach_video);
            // The tutorial text appears only when the JAODMManager config lists at least one demo
            // video; a null or empty list hides it.
            List<JAODMConfigInfo.DemoVideoBean> demoVideoBeanList = JAODMManager.mJAODMManager.getJaodmConfigInfo().getDemoVideo();
            if (demoVideoBeanList == null || demoVideoBeanList.isEmpty()) {
                itemTeachTv.setVisibility(GONE);
            } else {
                itemTeachTv.setVisibility(VISIBLE);
            }

            ADInfo adInfo = (ADInfo) item;
            // A null or empty URL collapses the image instead of loading anything.
            if (TextUtils.isEmpty(adInfo.getADImageUrl())) {
                hideAdImage();
            } else {
                // Loaded as a Bitmap so onResourceReady receives the decoded image and can size
                // the view from its real dimensions; the rounded transform is applied first, and
                // DiskCacheStrategy.ALL caches both the source and the transformed result.
                Glide.with(mContext)
                        .load(adInfo.getADImageUrl())
                        .asBitmap()
                        .transform(new GlideRoundTransform(mContext))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .listener(new RequestListener<String, Bitmap>() {
                            @Override
                            public boolean onException(Exception e, String model, Target<Bitmap> target, boolean isFirstResource) {
                                // On failure the image is collapsed; returning false still lets
                                // Glide run its own error handling on the target.
                                hideAdImage();
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Bitmap resource, String model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
                                // Returning false lets Glide also set the bitmap into itemAdIv,
                                // after setAdImage has resized it.
                                setAdImage(resource);
                                return false;
                            }
                        })
                        .into(itemAdIv);
            }
            super.handleItem(item, position);
        }

        /**
         * The ad image and the tutorial link both send action 1; the listener tells them apart by
         * the view passed in.
         */
        @OnClick(R2.id.item_ad_iv)
        void onAddClicked(View v) {
            int adapterPosition = getAdapterPosition();
            if (adapterPosition < 0) {
                return;
            }
            if (mOnItemChangedListener != null) {
                mOnItemChangedListener.onItemClicked(v, mData.get(adapterPosition), adapterPosition, 1);
            }
        }

        @OnClick(R2.id.item_teach_tv)
        void onTeachClicked(View v) {
            int adapterPosition = getAdapterPosition();
            if (adapterPosition < 0) {
                return;
            }
            if (mOnItemChangedListener != null) {
                mOnItemChangedListener.onItemClicked(v, mData.get(adapterPosition), adapterPosition, 1);
            }
        }

        public void setAdImage(Bitmap resource) {
            if (resource == null) {
                hideAdImage();
            } else {
                // Scale the height to keep the image's aspect ratio at the view's width
                int imageWidth = resource.getWidth();
                int imageHeight = resource.getHeight();
                int realWidth = (int) itemAdIv.getWidth();
                // Multiplying before dividing keeps integer precision: a 1080x360 bitmap in a
                // 960-px-wide view gives 360*960/1080 = 320 px. If the view has not been measured
                // yet, getWidth() is 0 and both sizes become 0.
                int realHeight = imageHeight * realWidth / imageWidth;
                // The cast requires itemAdIv's parent to be a LinearLayout, which hideAdImage also
                // relies on.
                LinearLayout.LayoutParams ip = (LinearLayout.LayoutParams) itemAdIv.getLayoutParams();
                // Restores the 10 dp top margin that hideAdImage sets to zero.
                ip.topMargin = DisplayUtil.dp2px(mContext, 10);
                ip.height = realHeight;
                ip.width = realWidth;
                itemAdIv.setLayoutParams(ip);
                itemAdIv.setImageBitmap(resource);
            }
        }

        /**
         * Collapses the image to 1 px high with no top margin instead of changing its visibility,
         * so setAdImage only has to restore the size and margin after a later successful load.
         */
        public void hideAdImage() {
            LinearLayout.LayoutParams ip = (LinearLayout.LayoutParams) itemAdIv.getLayoutParams();
            ip.height = 1;
            ip.topMargin = 0;
            itemAdIv.setLayoutParams(ip);
        }
    }

    /**
     * Four-channel card for view types 1 to 7. It hides all four play icons and never shows them
     * again in this method, loads one thumbnail per channel, and passes null as the play icon to
     * handleBindTitle so the title logic leaves them alone. Unlike the gateway holder, it binds no
     * status buttons and no traffic tip.
     */
    public class CardViewNVR4 extends DeviceViewHolder {
        @BindViews({R.id.item_nvr_01_iv, R.id.item_nvr_02_iv, R.id.item_nvr_03_iv, R.id.item_nvr_04_iv})
        List<JAImageView> itemThumbIvs;
        @BindView(R.id.item_nvr_01_iv)
        JAImageView itemNvr01Iv;
        @BindView(R.id.item_nvr_02_iv)
        JAImageView itemNvr02Iv;
        @BindView(R.id.item_nvr_03_iv)
        JAImageView itemNvr03Iv;
        @BindView(R.id.item_nvr_04_iv)
        JAImageView itemNvr04Iv;
        @BindView(R.id.item_play_iv1)
        ImageView itemPlayIv1;
        @BindView(R.id.item_play_iv2)
        ImageView itemPlayIv2;
        @BindView(R.id.item_play_iv3)
        ImageView itemPlayIv3;
        @BindView(R.id.item_play_iv4)
        ImageView itemPlayIv4;
        @BindView(R.id.item_network_tip_iv)
        ImageView itemNetworkTipIv;
        @BindView(R.id.item_state_tv)
        TextView itemStateTv;
        @BindView(R.id.item_offline_tv)
        TextView itemOfflineTv;
        @BindView(R.id.more_iv)
        ImageView moreIv;
        @BindView(R.id.item_name_id_rl)
        RelativeLayout itemNameIdRl;
        @BindView(R.id.view_stu)
        View viewStu;

        @BindView(R.id.nvr_1_fl)
        FrameLayout nvr1Fl;
        @BindView(R.id.nvr_2_fl)
        FrameLayout nvr2Fl;
        @BindView(R.id.nvr_3_fl)
        FrameLayout nvr3Fl;
        @BindView(R.id.nvr_4_fl)
        FrameLayout nvr4Fl;
        @BindView(R.id.more_function_fl)
        FrameLayout moreFunctionFl;

        public CardViewNVR4(View itemView) {
            super(itemView);
        }

        @Override
        protected void handleItem(ListItemInfo item, int position) {
            DeviceWrapper deviceWrapper = (DeviceWrapper) item;
            DeviceInfo deviceInfo = deviceWrapper.getInfo();
            //Display Thumb Url
            itemPlayIv1.setVisibility(GONE);
            itemPlayIv2.setVisibility(GONE);
            itemPlayIv3.setVisibility(GONE);
            itemPlayIv4.setVisibility(GONE);

            // Thumbnail view i shows channel i of the device; the key (device id for IP/DDNS
            // devices, otherwise UID) is the same on every pass.
            for (int i = 0; i < itemThumbIvs.size(); i++) {
                boolean useDeviceId = deviceWrapper.isIPDDNSDev();
                String loadKey = useDeviceId ? String.valueOf(deviceInfo.getDevice_id()) : deviceWrapper.getUID();
                ThumbInfo info = ThumbManager.getInstance().getThumb(loadKey, i);
                if (info != null) {
                    Glide.with(mContext)
                            .load(info.getPath())
                            .dontAnimate()
                            .placeholder(deviceWrapper.getDefaultThumbId())
                            .into(itemThumbIvs.get(i));
                } else {
                    Glide.with(mContext).load(deviceWrapper.getDefaultThumbId()).centerCrop().into(itemThumbIvs.get(i));
                }
            }

            // setNameTv and the offline views here are DeviceViewHolder's fields, since this class
            // declares none of its own.
            handleBindTitle(deviceWrapper, null, itemNetworkTipIv, itemStateTv, setNameTv);
            handleBindOffline(deviceWrapper, itemOfflineFl, itemOfflineTimeTv, itemOfflineBtn);
            super.handleItem(item, position);

        }
    }

    /**
     * Gateway row for view type 8, drawn on the four-channel layout. Besides thumbnails and the
     * traffic tip, it drives the play icon and status overlay of each channel, and stores each
     * status button's action code in its tag for onChannelStatusItemClicked.
     */
    public class GatewayViewHolder extends DeviceViewHolder {
        @BindViews({R.id.item_nvr_01_iv, R.id.item_nvr_02_iv, R.id.item_nvr_03_iv, R.id.item_nvr_04_iv})
        List<JAImageView> itemThumbIvs;
        @BindView(R.id.item_nvr_01_iv)
        JAImageView itemNvr01Iv;
        @BindView(R.id.item_nvr_02_iv)
        JAImageView itemNvr02Iv;
        @BindView(R.id.item_nvr_03_iv)
        JAImageView itemNvr03Iv;
        @BindView(R.id.item_nvr_04_iv)
        JAImageView itemNvr04Iv;
        @BindView(R.id.item_network_tip_iv)
        ImageView itemNetworkTipIv;
        @BindView(R.id.item_state_tv)
        TextView itemStateTv;
        @BindView(R.id.item_offline_tv)
        TextView itemOfflineTv;
        @BindView(R.id.set_name_tv)
        TextView setNameTv;
        @BindView(R.id.set_id_tv)
        TextView setIdTv;
        @BindView(R.id.more_iv)
        ImageView moreIv;
        @BindView(R.id.item_name_id_rl)
        RelativeLayout itemNameIdRl;
        @BindView(R.id.more_function_fl)
        FrameLayout moreFunctionFl;


        @BindViews({R.id.nvr_1_fl, R.id.nvr_2_fl, R.id.nvr_3_fl, R.id.nvr_4_fl})
        List<FrameLayout> nvrFls;
        @BindViews({R.id.item_play_iv1, R.id.item_play_iv2, R.id.item_play_iv3, R.id.item_play_iv4})
        List<ImageView> preIvs;
        @BindViews({R.id.item_status_btn_1, R.id.item_status_btn_2, R.id.item_status_btn_3, R.id.item_status_btn_4})
        List<Button> statusBtns;
        @BindViews({R.id.item_status_btn_fl_1, R.id.item_status_btn_fl_2, R.id.item_status_btn_fl_3, R.id.item_status_btn_fl_4})
        List<FrameLayout> statusfls;

        @BindView(R.id.no_flow_tip_tv)
        TextView noFlowTipTv;
        @BindView(R.id.no_flow_tip_ll)
        LinearLayout noFlowTipLl;

        @BindView(R.id.view_stu)
        View viewStu;

        public GatewayViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void handleItem(ListItemInfo item, int position) {
            DeviceWrapper deviceWrapper = (DeviceWrapper) item;

            //Display Thumb Url
            for (int i = 0; i < itemThumbIvs.size(); i++) {
                // Always keyed by UID, with no device-id case for IP/DDNS devices as in the card
                // holders.
                ThumbInfo info = ThumbManager.getInstance().getThumb(deviceWrapper.getUID(), i);
                if (info != null) {
                    Glide.with(mContext)
                            .load(info.getPath())
                            .dontAnimate()
                            .placeholder(deviceWrapper.getDefaultThumbId())
                            .into(itemThumbIvs.get(i));
                } else {
                    Glide.with(mContext).load(deviceWrapper.getDefaultThumbId()).centerCrop().into(itemThumbIvs.get(i));
                }
            }

            noFlowTipLl.setVisibility(GONE);

            // Same traffic-tip rules as CardViewHolder: the device is online, has a plan, and
            // leftFlow is 0 or at most 100.
            if (deviceWrapper.getConnectDescription() == SRC_myDevice_online) {
                if (deviceWrapper.getLTE().getUsedFlow() >= 0 && deviceWrapper.getLTE().getAllFlow() > 0) {
                    float leftFlow = deviceWrapper.getLTE().getLeftFlow();
                    if (leftFlow == 0) {
                        noFlowTipLl.setVisibility(VISIBLE);
                        noFlowTipTv.setText(SRC_devicelist_Insufficient_traffic_out);
                    } else if (leftFlow <= 100) {
                        noFlowTipLl.setVisibility(VISIBLE);
                        noFlowTipTv.setText(SRC_devicelist_Insufficient_traffic_less_100);
                    }
                }
            }

            for (int i = 0; i < preIvs.size(); i++) {
                ImageView iv = preIvs.get(i);
                // Pre-connected gateways decide each channel from connection 0 and the fetched
                // channel status; all others show every play icon only when the gateway is online.
                if (deviceWrapper.isPreConnect()) {
                    if (deviceWrapper.getDevice().isConnected(0)) {
                        iv.setVisibility(VISIBLE);
                        Options option = deviceWrapper.getDevice().getOptions();
                        // Until the options have been fetched, the play icon stays visible and the
                        // status overlay keeps whatever a recycled row left.
                        if (option.isGot()) {
                            //Handle Channel Status
                            Integer channelStatus = option.getChannelStatus(i);
                            // Status 0 means unpaired (tag 10), 1 or 3 means no overlay, and 2
                            // means offline (tag 11); null or any other value changes nothing.
                            // Example: statuses 1, 0, 2, 3 show play icons on channels 0 and 3, an
                            // unpaired button on channel 1 and an offline button on channel 2.
                            if (channelStatus != null) {
                                if (channelStatus.intValue() == 0) {
                                    statusfls.get(i).setVisibility(VISIBLE);
                                    statusBtns.get(i).setText(SRC_devicelist_Unpaired);
                                    statusBtns.get(i).setTag(10);
                                    iv.setVisibility(INVISIBLE);
                                } else if (channelStatus.intValue() == 1 || channelStatus.intValue() == 3) {
                                    statusfls.get(i).setVisibility(GONE);
                                } else if (channelStatus.intValue() == 2) {
                                    statusfls.get(i).setVisibility(VISIBLE);
                                    statusBtns.get(i).setText(SRC_myDevice_offline);
                                    statusBtns.get(i).setTag(11);
                                    iv.setVisibility(INVISIBLE);
                                }
                            }
                        }
                    } else {
                        // When channel 0 is not connected, the icon is hidden but the status
                        // overlay is left unchanged.
                        iv.setVisibility(INVISIBLE);
                    }
                } else {
                    if (deviceWrapper.getConnectDescription() == SRC_myDevice_online) {
                        iv.setVisibility(VISIBLE);
                    } else {
                        iv.setVisibility(INVISIBLE);
                    }
                }
            }

            // setNameTv is this class's own field, bound to the same view as the base one; passing
            // null keeps handleBindTitle away from the play icons set above.
            handleBindTitle(deviceWrapper, null, itemNetworkTipIv, itemStateTv, setNameTv);
            handleBindOffline(deviceWrapper, itemOfflineFl, itemOfflineTimeTv, itemOfflineBtn);
            super.handleItem(item, position);

        }

        /**
         * The channel index comes from nvrFls.indexOf(v), so nvr_2_fl gives 1; the action code is
         * always 1.
         */
        @OnClick({R2.id.nvr_1_fl, R2.id.nvr_2_fl, R2.id.nvr_3_fl, R2.id.nvr_4_fl})
        void onChannelItemClicked(View v) {
            int adapterPosition = getAdapterPosition();
            if (adapterPosition < 0) {
                return;
            }
            mOnItemChangedListener.onChannelItemClicked(v, mData.get(adapterPosition), adapterPosition, nvrFls.indexOf(v), 1);
        }

        /**
         * The action code is the tag set in handleItem, 10 for unpaired or 11 for offline, and the
         * channel is statusBtns.indexOf(v).
         */
        @OnClick({R2.id.item_status_btn_1, R2.id.item_status_btn_2, R2.id.item_status_btn_3, R2.id.item_status_btn_4})
        void onChannelStatusItemClicked(View v) {
            int adapterPosition = getAdapterPosition();
            if (adapterPosition < 0) {
                return;
            }
            mOnItemChangedListener.onChannelItemClicked(v, mData.get(adapterPosition), adapterPosition, statusBtns.indexOf(v), (Integer) v.getTag());
        }
    }
}
