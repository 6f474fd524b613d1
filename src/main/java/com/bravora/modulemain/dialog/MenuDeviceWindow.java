/*
 * Shows a small popup menu of item actions (photo/record, edit, delete and an optional head row)
 * next to an anchor view and reports which row was tapped. Construction inflates the layout and
 * binds both the window's fields and the holder's click handlers to that same view. It then
 * measures the content and computes two things: the screen position that show() uses, and a
 * rectangle over the anchor in which outside touches are swallowed. updateRelativeView repeats
 * that calculation for a new anchor. Each row click first dismisses the window, then passes the
 * row's ITEM_ code and its label text to the listener.
 */
package com.bravora.modulemain.dialog;

import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravora.modulemain.R;
import com.bravora.modulemain.R2;
import com.bravora.modulesrc.SrcStringManager;

public class MenuDeviceWindow {
    /**
     * Item codes sent to the listener are ITEM_PHOTO for the add_device row, ITEM_EDITE for scan,
     * ITEM_DEL for smart_link and ITEM_HEAD for the head row.
     */
    public static final int ITEM_PHOTO = 0;
    public static final int ITEM_EDITE = 1;
    public static final int ITEM_DEL = 2;
    public static final int ITEM_HEAD = 3;

    @BindView(R2.id.add_device_ll)
    LinearLayout addDeviceLl;
    @BindView(R2.id.add_device_tv)
    TextView addDeviceTv;
    @BindView(R2.id.scan_ll)
    LinearLayout scanLl;
    @BindView(R2.id.scan_tv)
    TextView scanTv;
    @BindView(R2.id.smart_link_ll)
    LinearLayout smartLinkLl;
    @BindView(R2.id.smart_link_tv)
    TextView smartLinkTv;
    @BindView(R2.id.extend_head_iv)
    ImageView mExtendHeadIv;
    @BindView(R2.id.extend_head_tv)
    TextView mExtendHeadTv;
    @BindView(R2.id.extend_head_ll)
    LinearLayout mExtendHeadLl;

    /**
     * The program's live view takes screenshots and recordings, so the photo/record row is offered.
     */
    private boolean mIsSupportScreenshots = true;

    private PopupWindow mWindow;
    private Context mContext;
    private View mRelativeView;

    private MenuHolder mHolder;

    private OnMenuClickListener mOnMenuClickListener;

    /**
     * Screen coordinates of the popup's top-left corner, written by calcLocation and read by
     * show().
     */
    private Point mDisplayLocation;

    private View mRootView;

    public MenuDeviceWindow(Context context, View relativeView) {
        this.mContext = context;
        this.mRelativeView = relativeView;

        init();
    }

    /**
     * Takes effect at the next show(): a popup already on screen is not moved, because show() does
     * nothing while showing. A null anchor leaves everything unchanged.
     */
    public void updateRelativeView(View relativeView) {
        if (relativeView == null || mRootView == null) return;

        this.mRelativeView = relativeView;

        final int border[] = calcLocation(mRootView);
        if (mWindow == null) return;
        // The old interceptor captured the previous border array, so a new one is installed around
        // the fresh values.
        mWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    float x = event.getX();
                    float y = event.getY();
                    if (x >= border[0] && x <= border[1] && y >= border[2] && y <= border[3]) {
                        return true;
                    }
                }
                return false;
            }
        });
    }

    private void init() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.device_popup_menu_layout, null);
        view.setFocusable(true);

        mHolder = new MenuHolder(view);
        mRootView = view;

        // Measurement happens here, before initWindow sets row visibility, so the size reflects
        // the layout's initial visibility. Later changes from setItemHead or enableEditMode are
        // only picked up when updateRelativeView measures again.
        final int[] border = calcLocation(view);
        initWindow(view, border);

    }


    private void initWindow(View view, final int[] border) {
        mWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        ButterKnife.bind(this, view);
        addDeviceTv.setText(mContext.getResources().getString(SrcStringManager.SRC_photos) + "/" + mContext.getResources().getString(SrcStringManager.SRC_record));
        scanTv.setText(mContext.getResources().getString(SrcStringManager.SRC_edit));
        smartLinkTv.setText(mContext.getResources().getString(SrcStringManager.SRC_delete));

        // The photo/record row is shown only with screenshot support.
        if (mIsSupportScreenshots) {
            addDeviceLl.setVisibility(View.VISIBLE);
        } else {
            addDeviceLl.setVisibility(View.GONE);
        }

        mWindow.setBackgroundDrawable(new BitmapDrawable());
        mWindow.setOutsideTouchable(true);
        mWindow.setTouchable(true);
        mWindow.setFocusable(true);
        // Outside touches inside the border rectangle, which covers the anchor, are consumed so
        // the window's default outside-touch handling does not see them. All other events return
        // false and are handled normally.
        mWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    float x = event.getX();
                    float y = event.getY();
                    if (x >= border[0] && x <= border[1] && y >= border[2] && y <= border[3]) {
                        return true;
                    }
                }
                return false;
            }
        });
    }

    /**
     * @desc 设置编辑模式下显示不同的item
     */
    public void enableEditMode(boolean enable) {
        if (scanLl != null) {
            scanLl.setVisibility(enable ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * @desc 设置头部选项名称以及图标
     */
    public void setItemHead(String head, int resId) {
        // An empty label or a non-positive resource id leaves the head row as it is, whether
        // hidden or not.
        if (TextUtils.isEmpty(head) || resId <= 0) return;
        if (mExtendHeadLl != null) {
            if (mExtendHeadLl.getVisibility() == View.GONE) {
                mExtendHeadLl.setVisibility(View.VISIBLE);
            }
            mExtendHeadTv.setText(head);
            mExtendHeadIv.setImageResource(resId);
        }
    }

    /**
     * With anchor height h and measured content width W, the popup is placed at (anchorX + h - W,
     * anchorY + h). The returned border, relative to the popup, spans W - h to W horizontally and
     * -h to 0 vertically, an h-by-h square just above its top-right corner. For W = 300 and h = 48
     * the popup goes to (anchorX - 252, anchorY + 48) and the border is {252, 300, -48, 0}.
     * Because this reads the anchor's size and screen position, an anchor not yet laid out gives
     * zeros.
     */
    private int[] calcLocation(View view) {
        int relativeViewHeight = mRelativeView.getHeight();
        int[] location = new int[2];
        mRelativeView.getLocationOnScreen(location);
        //计算弹窗大小
        View content = view;
        // UNSPECIFIED specs let the content take its natural size, matching the popup's
        // WRAP_CONTENT dimensions.
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        content.measure(widthMeasureSpec, heightMeasureSpec);
        int width = -(content.getMeasuredWidth() - relativeViewHeight);
        int height = relativeViewHeight;
        mDisplayLocation = new Point(location[0] + width, location[1] + height);
        int[] border = new int[4];

        //计算点击区域
        border[0] = -width;
        border[1] = border[0] + relativeViewHeight;
        border[2] = -relativeViewHeight;
        border[3] = border[2] + relativeViewHeight;
        border[3] = border[3] > 0 ? 0 : border[3];
        return border;
    }

    public boolean isShowing() {
        return mWindow != null && mWindow.isShowing();
    }

    public void show() {
        if (mWindow != null && !mWindow.isShowing()) {
            mWindow.showAtLocation(mRelativeView, Gravity.NO_GRAVITY, mDisplayLocation.x, mDisplayLocation.y);
        }
    }

    public void dismiss() {
        if (mWindow != null && mWindow.isShowing()) {
            mWindow.dismiss();
        }
    }

    public void setOnMenuClickListener(OnMenuClickListener listener) {
        this.mOnMenuClickListener = listener;
    }

    public class MenuHolder {
        private MenuHolder(View view) {
            ButterKnife.bind(this, view);
        }

        @OnClick(R2.id.add_device_ll)
        public void onMenuClicked(View v) {
            // The window is dismissed before the listener runs, so a listener that opens another
            // dialog or popup does so with this one already closed.
            dismiss();
            if (mOnMenuClickListener != null) {
                mOnMenuClickListener.onMenuClicked(ITEM_PHOTO);
                // onMenuClicked fires before onClickedMenuItem, and the second call also carries
                // the tapped row view and its current label text.
                mOnMenuClickListener.onClickedMenuItem(v, addDeviceTv.getText().toString(), ITEM_PHOTO);
            }
        }

        @OnClick(R2.id.scan_ll)
        public void onScanClicked(View v) {
            dismiss();
            if (mOnMenuClickListener != null) {
                mOnMenuClickListener.onMenuClicked(ITEM_EDITE);
                mOnMenuClickListener.onClickedMenuItem(v, scanTv.getText().toString(), ITEM_EDITE);
            }
        }

        @OnClick(R2.id.smart_link_ll)
        public void onSmartLinkClick(View v) {
            dismiss();
            if (mOnMenuClickListener != null) {
                mOnMenuClickListener.onMenuClicked(ITEM_DEL);
                mOnMenuClickListener.onClickedMenuItem(v, smartLinkTv.getText().toString(), ITEM_DEL);
            }
        }

        @OnClick(R2.id.extend_head_ll)
        public void onHeadClicked(View view) {
            dismiss();
            if (mOnMenuClickListener != null) {
                mOnMenuClickListener.onMenuClicked(ITEM_HEAD);
                mOnMenuClickListener.onClickedMenuItem(view, mExtendHeadTv.getText().toString(), ITEM_HEAD);
            }
        }
    }

    public interface OnMenuClickListener {

        public void onMenuClicked(int item);

        public void onClickedMenuItem(View view, String text, int item);
    }
}
