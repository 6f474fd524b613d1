/*
 * Extends the device list adapter with a card style: one text colour for every connection state, a
 * card layout chosen by view type, and a gateway card. The gateway card lists its channels in a
 * nested two-column grid. onCreateViewHolder picks the holder and the layout from the view type.
 * On each bind, the gateway holder feeds its device into a channel adapter. It then turns channel
 * clicks into calls on the shared item listener, passing the row's position.
 * GatwayDeviceDecoration spaces that nested grid and mirrors its horizontal gaps for right-to-left
 * locales.
 */
package com.bravora.modulemain.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.DimenRes;
import android.support.v4.text.TextUtilsCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.dalvafen.modulelist.pojo.list.ListItemInfo;
import com.dalvafen.modulelist.pojo.wrapper.DeviceWrapper;
import com.bravora.commonutils.odm.ListConstants;
import com.bravora.commonutils.weight.JARecyclerView;
import com.bravora.commonutils.weight.ScrollTextView;
import com.bravora.commonutils.weight.SwitchButton;
import com.bravora.modulemain.R;

import java.util.Locale;

public class DeviceRecyclerAdapterV3 extends DeviceRecyclerAdapterV2 implements ScrollTextView.NeedFocusCallBack{
    public DeviceRecyclerAdapterV3(Context context) {
        super(context);

        // All four state colour fields get the same white resource, so the card text looks the
        // same in every state the parent colours with them.
        int color = context.getResources()
                .getColor(R.color.src_white);
        mConnectingColor = color;
        mOnlineColor = color;
        mOfflineColor = color;
        mAuthFailColor = color;
    }
    @Override
    public CommonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The case numbers do not rise with the layout size: type 7 maps to the NVR 12 layout and
        // type 6 to the NVR 16 layout. Type 8 builds the gateway card, 9 the add card and 10 the
        // ad.
        CommonViewHolder viewHolder = null;
        switch (viewType) {
            case 0: {
                viewHolder = new CardViewHolder(getView(R.layout.main_item_device_card_layout_forstyle, parent));
                break;
            }
            case 1: {
                viewHolder = new CardViewNVR4(getView(R.layout.main_item_device_card_nvr_4_layout_forstyle, parent));
                break;
            }
            case 2: {
                viewHolder = new CardViewNVR6(getView(R.layout.main_item_device_card_nvr_6_layout_forstyle, parent));
                break;
            }
            case 3: {
                viewHolder = new CardViewNVR8(getView(R.layout.main_item_device_card_nvr_8_layout_forstyle, parent));
                break;
            }
            case 4: {
                viewHolder = new CardViewNVR9(getView(R.layout.main_item_device_card_nvr_9_layout_forstyle, parent));
                break;
            }
            case 7: {
                viewHolder = new CardViewNVR12(getView(R.layout.main_item_device_card_nvr_12_layout_forstyle, parent));
                break;
            }
            case 6: {
                viewHolder = new CardViewNVR16(getView(R.layout.main_item_device_card_nvr_16_layout_forstyle, parent));
                break;
            }
            case 8:
                viewHolder = new DeviceRecyclerAdapterV3.GatewayViewHolder(getView(R.layout.main_item_device_gateway_layout_forstyle, parent));
                break;
            case 9:
                // For the add card, the ODM add-item flag takes priority. Only when it is off does
                // the ODM style flag choose between the two add layouts.
                if (ListConstants.ODM_ADD_ITEM) {
                    viewHolder = new AddViewODMHolder(getView(R.layout.main_item_device_add_odm_layout, parent));
                } else {
                    if (ListConstants.ODM_STYLE) {
                        viewHolder = new AddViewHolder(getView(R.layout.main_item_device_add_layout_forstyle, parent));
                    } else {
                        viewHolder = new AddViewHolder(getView(R.layout.main_item_device_add_layout, parent));
                    }
                }
                break;
            case 10:
                viewHolder = new DeviceRecyclerAdapterV2.AdViewHolder(getView(R.layout.main_item_device_ad_layout, parent));
                break;
        }
        return viewHolder;
    }


    public class GatewayViewHolder extends DeviceRecyclerAdapterV2.DeviceViewHolder implements DeviceChannelItemRecyclerAdapter.OnChannelItemClickListener {
        /**
         * Created during field initialisation, before the constructor body runs, so it is ready
         * when the constructor attaches it to the nested list.
         */
        public DeviceChannelItemRecyclerAdapter channelItemAdapter = new DeviceChannelItemRecyclerAdapter(mContext);

        @BindView(2131494098)
        JARecyclerView itemRecyclerView;

        public GatewayViewHolder(View itemView) {
            // itemRecyclerView is used right after this call, so it must already be bound when the
            // parent constructor returns.
            super(itemView);
            channelItemAdapter.setOnChannelItemClickListener(GatewayViewHolder.this);
            // Two spans puts two channels on each row. The decoration reads this span count back
            // when it works out the gaps.
            GridLayoutManager manager = new GridLayoutManager(mContext, 2);
            itemRecyclerView.addItemDecoration(new GatwayDeviceDecoration(mContext));
            itemRecyclerView.setLayoutManager(manager);
            itemRecyclerView.setAdapter(channelItemAdapter);
        }
        @Override
        protected void handleItem(ListItemInfo item, int position) {
            // The cast assumes that every item bound to a gateway holder is a DeviceWrapper.
            DeviceWrapper deviceWrapper = (DeviceWrapper) item;
            handleBindTitle(deviceWrapper, null, itemNetworkTipIv, itemStateTv, itemNameTv);
            // The channel list is rebound and fully refreshed on every bind, because a recycled
            // holder may still show another device's channels.
            channelItemAdapter.bindDevice(deviceWrapper);
            channelItemAdapter.notifyDataSetChanged();
            super.handleItem(item, position);
        }

        @Override
        public void onChannelItemClicked(View view, int channel) {
            // getAdapterPosition is negative when the holder no longer maps to a row. Clicks in
            // that case are dropped, and so are clicks made while no listener is set.
            int adapterPosition = getAdapterPosition();
            if (mOnItemChangedListener != null && adapterPosition >= 0) {
                // The clicked view's id decides the call. The PIR switch reports its new checked
                // state, the settings row sends 2, the offline button sends its tag, and any other
                // view sends 1.
                if (view.getId() == R.id.pir_checkbox_cb) {
                    SwitchButton switchBtn = (SwitchButton) view;
                    mOnItemChangedListener.onItemCheckChanged(view, mData.get(adapterPosition), channel, switchBtn.isChecked(), adapterPosition);
                } else if (view.getId() == R.id.item_item_setting_ll) {
                    mOnItemChangedListener.onChannelItemClicked(view, mData.get(adapterPosition), adapterPosition, channel, 2);
                } else if (view.getId() == R.id.item_offline_btn) {
                    // The tag is unboxed to int, so it must be an Integer. An offline button with
                    // no tag sends nothing.
                    Object tag = view.getTag();
                    if (tag != null) {
                        mOnItemChangedListener.onChannelItemClicked(view, mData.get(adapterPosition), adapterPosition, channel, (int) tag);
                    }
                } else {
                    mOnItemChangedListener.onChannelItemClicked(view, mData.get(adapterPosition), adapterPosition, channel, 1);
                }
            }
        }
    }

    public class GatwayDeviceDecoration extends RecyclerView.ItemDecoration {
        private static final String TAG = "DemoDeviceDecoration";
        /**
         * The gap in pixels. Rows get the full gap above them, while a gap between columns is
         * split in half, one half on each neighbour, so the two halves add up to one full gap.
         */
        private int mDividerHeight = 0;
        private Context mContext;
        private Paint mPaint;
        private int mDirection = -1;

        public GatwayDeviceDecoration(Context context) {
            mContext = context;
            mDividerHeight = context.getResources().getDimensionPixelSize(R.dimen.common_utils_default_padding_4);
            mPaint = new Paint();
            mPaint.setAntiAlias(true);

            // Read once from the default locale, so a locale change made after this decoration is
            // created is not picked up.
            mDirection = TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault());
        }

        /**
         * Runs the one-argument constructor first, then replaces the default gap with the given
         * dimension.
         */
        public GatwayDeviceDecoration(Context context, @DimenRes int drawableId) {
            this(context);
            mDividerHeight = context.getResources().getDimensionPixelSize(drawableId);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            outRect.top = 0;
            if (parent.getLayoutManager() instanceof GridLayoutManager) {
                int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
                int childPos = parent.getChildAdapterPosition(view);
                int adapterCount = parent.getAdapter().getItemCount();
                // Rows are counted from 0, so only rows after the first get a top gap. For
                // example, with 2 spans position 3 is in row 1 and gets a top gap, while position
                // 1 is in row 0 and does not.
                int row = childPos / spanCount;
                if ((row + 1) > 1 ) {
                    outRect.top = mDividerHeight;
                }

                // layout direction 0 is left-to-right
                if ((childPos % spanCount) == 0) { // first column
                    if (mDirection == 0) {
                        outRect.right = mDividerHeight / 2;
                    } else {
                        outRect.left = mDividerHeight / 2;
                    }
                } else if (childPos == ((row + 1) * (spanCount) - 1)) { // last column
                    if (mDirection == 0) {
                        outRect.left = mDividerHeight / 2;
                    } else {
                        outRect.right = mDividerHeight / 2;
                    }
                } else {
                    // Middle columns, which exist only with more than two spans, take half a gap
                    // on both sides.
                    outRect.right = mDividerHeight / 2;
                    outRect.left = mDividerHeight / 2;
                }

                // The row count rounds up. For example, 5 items in 2 spans give 5 / 2 + 1 = 3
                // rows, so position 4 in row 2 gets a bottom gap. 4 items give exactly 2 rows.
                int maxRow = 0;
                if (adapterCount % spanCount != 0) {
                    maxRow = adapterCount / spanCount + 1;
                } else {
                    maxRow = adapterCount / spanCount;
                }

                if ((row) == (maxRow - 1)) {
                    outRect.bottom = mDividerHeight;
                }
            }
        }
    }
}
