/*
 * Shows a small popup with two zoom-adjust buttons, decrease and increase, next to an anchor view,
 * and forwards their touches to a listener along with an integer key given at show time. The
 * constructor inflates and measures the layout once, builds the ViewHolder that binds the buttons,
 * and wraps the view in a focusable PopupWindow that closes on outside touches. On a touch, the
 * holder swaps the button image on press and release, then passes the event on. With no listener
 * set, touches are not consumed and the images stay unchanged.
 */
package com.bravora.modulemain.dialog;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTouch;

import com.bravora.modulemain.R;

/**
 * 功能描述：PTZ变焦 微调
 */

public class PTZFunctionAdjustWrapperWindow {

    private PopupWindow mPopupWindow;
    private OnClickListener mOnClickListener;
    private ViewHolder mViewHolder;
    private int mWindowWidth;
    /**
     * Key from the latest show call; it is passed back with every touch so that one window can
     * serve several callers.
     */
    private int mKey;

    public PTZFunctionAdjustWrapperWindow(Context context) {
        init(context);
    }

    private void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.main_popup_window_ptz_adjust_layout, null);
        view.setFocusable(true);
        // Measuring with UNSPECIFIED specs gives the content's natural width, which is needed to
        // center the popup on the anchor before the popup has ever been laid out.
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(w, h);
        mWindowWidth = view.getMeasuredWidth();

        mViewHolder = new ViewHolder(context, view);

        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);

        // A non-null background lets outside touches dismiss the popup on older platform versions,
        // where setOutsideTouchable has no effect without one.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
    }

    public void show(int key, View anchor, int offsetX, int offsetY) {
        mKey = key;
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        // Centers the popup horizontally. For example, a 200px-wide popup over an 80px-wide anchor
        // at x=100 gives x = 100 - (200-80)/2 = 40, and offsetX is then added.
        location[0] -= (mWindowWidth - anchor.getMeasuredWidth()) / 2;
        location[0] += offsetX;
        // The popup's top edge starts at the anchor's vertical middle, then offsetY is added; all
        // coordinates are window-relative because they come from getLocationInWindow.
        location[1] += anchor.getMeasuredHeight() / 2;
        location[1] += offsetY;
        mPopupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, location[0], location[1]);
    }

    public void setOnClickListener(OnClickListener listener) {
        mOnClickListener = listener;
    }

    public boolean isShowing() {
        return null != mPopupWindow && mPopupWindow.isShowing();
    }

    public void dismiss() {
        if (null != mPopupWindow) {
            mPopupWindow.dismiss();
        }
    }

    public class ViewHolder {
        @BindView(R.id.ptz_adjust_dec_iv)
        ImageView decIv;
        @BindView(R.id.ptz_adjust_sub_iv)
        ImageView subIv;

        public ViewHolder(Context context, View view) {
            ButterKnife.bind(this, view);
            decIv.setImageResource(R.mipmap.reduce_focallength_icon);
            subIv.setImageResource(R.mipmap.increase_focallength_table_icon);
        }

        @OnTouch({R.id.ptz_adjust_dec_iv, R.id.ptz_adjust_sub_iv})
        public boolean onBtnTouch(View view, MotionEvent event) {
            if (null != mOnClickListener) {
                // Any view other than the decrease button counts as the increase button, so sub is
                // true for ptz_adjust_sub_iv.
                boolean sub = view.getId() != R.id.ptz_adjust_dec_iv;
                switch (event.getAction()) {
                    // ACTION_DOWN shows the pressed images and ACTION_UP restores the normal ones
                    // set in the constructor. ACTION_CANCEL falls to default, so after a cancelled
                    // press the pressed image stays.
                    case MotionEvent.ACTION_DOWN:
                        if (sub) {
                            ((ImageView) view).setImageResource(R.mipmap.increase_focallength_icon);
                        } else {
                            ((ImageView) view).setImageResource(R.mipmap.reduce_focallength_table_icon);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        if (sub) {
                            ((ImageView) view).setImageResource(R.mipmap.increase_focallength_table_icon);
                        } else {
                            ((ImageView) view).setImageResource(R.mipmap.reduce_focallength_icon);
                        }
                        break;
                    default:
                        break;
                }
                // The listener's result becomes the touch result. Returning false on ACTION_DOWN
                // means the button gets no further events from that gesture, including the
                // ACTION_UP that restores the image.
                return mOnClickListener.onButtonTouch(mKey, sub, view, event);
            }
            return false;
        }
    }

    public interface OnClickListener {
        void onButtonClicked(int key, boolean sub);

        /**
         * Called for every touch event on either button while a listener is set, after the image
         * swap; sub is true for the increase button.
         */
        boolean onButtonTouch(int key, boolean sub, View view, MotionEvent event);
    }
}
