/*
 * Shows the main add menu, with rows for adding, scanning and smart link, as a popup next to an
 * anchor, and reports the tapped row's code to one listener. Construction inflates the layout,
 * binds the holder's click handlers and the window's fields, and hides rows according to static
 * feature flags. Only then does it measure the content to get the show() position and a rectangle
 * over the anchor where outside touches are swallowed. There is no way to move it to a new anchor,
 * so the position is fixed at construction.
 */
package com.bravora.modulemain.dialog;

import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravora.modulemain.R;
import com.bravora.modulemain.R2;
import com.bravora.modulemain.activity.MainActivity;
import com.bravora.modulemain.helper.APIDataHelper;
import com.bravora.modulesrc.SrcStringManager;

public class MenuPopupWindow {
    /**
     * Codes passed to onMenuClicked are ITEM_ADD for add_device, ITEM_SCAN for scan and
     * ITEM_SMART_LINK for smart_link.
     */
    public static final int ITEM_ADD = 0;
    public static final int ITEM_SCAN = 1;
    public static final int ITEM_SMART_LINK = 2;

    @BindView(R2.id.smart_link_ll)
    LinearLayout smartLinkLl;
    @BindView(R2.id.smart_link_tv)
    TextView smartLinkTv;

    @BindView(R2.id.add_device_ll)
    LinearLayout addDeviceLl;
    @BindView(R2.id.add_device_tv)
    TextView addDeviceTv;

    @BindView(R2.id.scan_ll)
    LinearLayout scanLl;
    @BindView(R2.id.scan_tv)
    TextView scanTv;

    private PopupWindow mWindow;
    private Context mContext;
    private View mRelativeView;

    private MenuHolder mHolder;

    private OnMenuClickListener mOnMenuClickListener;

    private Point mDisplayLocation;

    public MenuPopupWindow(Context context, View relativeView) {
        this.mContext = context;
        this.mRelativeView = relativeView;

        init();
    }

    private void init() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.main_popup_menu_layout, null);
        view.setFocusable(true);

        mHolder = new MenuHolder(view);
        // Measurement and placement run in initWindow, after row visibility is set. The anchor
        // must already be laid out.
        final int[] border = new int[4];

        initWindow(view, border);
    }


    private void initWindow(View view, final int[] border) {
        mWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        ButterKnife.bind(this, view);
        addDeviceTv.setText(mContext.getResources().getString(SrcStringManager.SRC_add));
        scanTv.setText(mContext.getResources().getString(SrcStringManager.SRC_addDevice_scan_once));
        smartLinkTv.setText(mContext.getResources().getString(SrcStringManager.SRC_adddevice_smartlink));

        // Row visibility comes from static flags on MainActivity. The isItemODMAdd flag then hides
        // the add row even when isSupportAdd has shown it.
        initODM();
        if (APIDataHelper.isItemODMAdd) {
            addDeviceLl.setVisibility(View.GONE);
        }
        // The captured array is filled in place rather than reassigned, since the interceptor
        // below holds this same reference. border.length is 4, matching calcLocation's result.
        System.arraycopy(calcLocation(view), 0, border, 0, border.length);

        mWindow.setBackgroundDrawable(new BitmapDrawable());
        mWindow.setOutsideTouchable(true);
        mWindow.setTouchable(true);
        mWindow.setFocusable(true);
        // Consumes outside touches inside the anchor rectangle so they do not reach the window's
        // default outside handling. Everything else returns false.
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

    private void initODM() {
        addDeviceLl.setVisibility(MainActivity.isSupportAdd ? View.VISIBLE : View.GONE);
        scanLl.setVisibility(MainActivity.isSupportScan ? View.VISIBLE : View.GONE);
        smartLinkLl.setVisibility(MainActivity.isSupportSmartLink ? View.VISIBLE : View.GONE);
    }

    /**
     * Places the popup at (anchorX + h - W, anchorY + h) for anchor height h and content width W,
     * and returns the border {W - h, W, -h, 0} relative to the popup. For W = 200 and h = 40, the
     * popup goes to (anchorX - 160, anchorY + 40), and outside touches with 160 ≤ x ≤ 200 and -40
     * ≤ y ≤ 0 are swallowed. Rows set to GONE add nothing to W.
     */
    private int[] calcLocation(View view) {
        int relativeViewHeight = mRelativeView.getHeight();
        int[] location = new int[2];
        mRelativeView.getLocationOnScreen(location);
        //计算弹窗大小
        View content = view;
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
            // mDisplayLocation is set during construction, so it is never null here.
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
        public void onMenuClicked() {
            // Each handler dismisses first and then reports its code. With no listener set, the
            // tap only closes the menu.
            dismiss();
            if (mOnMenuClickListener != null) {
                mOnMenuClickListener.onMenuClicked(ITEM_ADD);
            }
        }

        @OnClick(R2.id.scan_ll)
        public void onScanClicked() {
            dismiss();
            if (mOnMenuClickListener != null) {
                mOnMenuClickListener.onMenuClicked(ITEM_SCAN);
            }
        }

        @OnClick(R2.id.smart_link_ll)
        public void onSmartLinkClick() {
            dismiss();
            if (mOnMenuClickListener != null) {
                mOnMenuClickListener.onMenuClicked(ITEM_SMART_LINK);
            }
        }
    }

    public interface OnMenuClickListener {
        public void onMenuClicked(int item);
    }
}
