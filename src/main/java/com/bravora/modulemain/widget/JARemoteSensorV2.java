/*
 * Joystick-style direction control. Touches on the front background image drag a round knob that
 * follows the finger and stops at the pad's rim. The knob's angle from the pad centre picks one of
 * four arrows to highlight. Each time the chosen slot changes, the listener receives that slot's
 * action code. Release or cancel recentres the knob and sends the fifth, no-direction code. Under
 * a right-to-left locale, init swaps the right and left slots in every table, and the positioning
 * and dispatch code mirror to match.
 */
package com.bravora.modulemain.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v4.text.TextUtilsCompat;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bravora.commonutils.R;
import com.bravora.modulemain.R2;

import java.util.List;
import java.util.Locale;

/**
 * Handles touches on mBgTwoIv, not on itself. setOnTouchListener is overridden so that an outside
 * listener is consulted first instead of replacing this one.
 */
public class JARemoteSensorV2 extends RelativeLayout implements View.OnTouchListener {

    private View mArrowView;

    @BindView(R2.id.dir_bg_iv)
    ImageView mBgIv;

    @BindView(R2.id.dir_bg_two_iv)
    ImageView mBgTwoIv;

    /**
     * Slots 0 to 3 are top, right, bottom and left. They index mSelectedRes, mUnSelectRes and the
     * first four entries of mAction.
     */
    @BindViews({R2.id.display_remote_top_iv, R2.id.display_remote_right_iv, R2.id.display_remote_bottom_iv, R2.id.display_remote_left_iv})
    public List<ImageView> mArrowList;

    @BindViews({R2.id.display_remote_top_fl, R2.id.display_remote_right_fl, R2.id.display_remote_bottom_fl, R2.id.display_remote_left_fl, R2.id.display_remote_center_iv})
    public List<View> mPtzActionFlList;
    /**
     * The knob. Only its translation is changed by the touch code.
     */
    @BindView(R2.id.dir_round_iv)
    ImageView mRockerIv;

    private int[] mSelectedRes = new int[]{R.mipmap.arrow_top_table_icon, R.mipmap.arrow_right_table_icon, R.mipmap.arrow_bottom_table_icon, R.mipmap.arrow_left_table_icon};

    private int[] mUnSelectRes = new int[]{R.mipmap.arrow_top_icon, R.mipmap.arrow_right_icon, R.mipmap.arrow_bottom_icon, R.mipmap.arrow_left_icon};


    private Context mContext;

    /**
     * Slot of the highlighted arrow, or -1 for none. It starts at 0, so the update(-1) in init is
     * not skipped and resets every arrow.
     */
    private int mCurrentIndex;

    /**
     * Read once in init from the default locale.
     */
    private boolean mRTL;

    public interface RemoteSensorActionListener {
        void onActionChange(int ptzAction);
    }

    // 对应的动作
    private int[] mAction = new int[]{0, 3, 1, 2, 15};

    private RemoteSensorActionListener mListener;
    /**
     * An outside touch listener that sees each event before the joystick does and can consume it.
     */
    private OnTouchListener mOnTouchListener;

    public JARemoteSensorV2(Context context) {
        super(context);
        init(context);
    }

    public JARemoteSensorV2(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public JARemoteSensorV2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    private void init(Context context) {
        mContext = context;
        // Inflating with this as the parent attaches the layout and returns this, so the bindings
        // are found under the widget itself.
        mArrowView = LayoutInflater.from(mContext).inflate(com.bravora.modulemain.R.layout.main_item_remote_sensor_layout, this);

        ButterKnife.bind(this, mArrowView);
        // Touches come from the front background, so event coordinates in onTouch are relative to
        // that image.
        mBgTwoIv.setOnTouchListener(this);

        mArrowView.post(new Runnable() {
            @Override
            public void run() {
                Glide.with(context).load(R.mipmap.presetposition_side_icon_white).into(mRockerIv);
                Glide.with(context).load(R.mipmap.yuntai_bottom_icon).into(mBgTwoIv);
            }
        });
        mRTL = TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == ViewCompat.LAYOUT_DIRECTION_RTL;

        //阿拉伯左右调了一下图标
        if (mRTL) {
            // Slots 1 and 3 are swapped in the drawables, both image tables and the action table,
            // so each slot stays consistent across all four.
            Drawable leftIcon = mArrowList.get(1).getDrawable();
            mArrowList.get(1).setImageDrawable(mArrowList.get(3).getDrawable());
            mArrowList.get(3).setImageDrawable(leftIcon);


            int leftSelectedRes = mSelectedRes[1];
            mSelectedRes[1] = mSelectedRes[3];
            mSelectedRes[3] = leftSelectedRes;

            int leftUnSelectRes = mUnSelectRes[1];
            mUnSelectRes[1] = mUnSelectRes[3];
            mUnSelectRes[3] = leftUnSelectRes;

            int leftAction = mAction[1];
            mAction[1] = mAction[3];
            mAction[3] = leftAction;
        }
        // mListener is still null here, so no action is sent.
        update(-1);
    }

    @Override
    public void setOnTouchListener(OnTouchListener listener) {
        // Stores the listener instead of calling super, so it is not installed on this layout;
        // onTouch calls it.
        mOnTouchListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Every measure pass posts a recentre. With a pad 200 wide and a knob 40 wide,
        // translationX becomes 100 - 20 = 80, or -80 under RTL.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //布局初始化后，初始化遥控器的运动小球位置
        mRockerIv.post(new Runnable() {
            @Override
            public void run() {


                if (mRTL) {
                    mRockerIv.setTranslationX(mRockerIv.getMeasuredWidth() / 2f - mBgTwoIv.getMeasuredWidth() / 2f);
                } else {
                    mRockerIv.setTranslationX(mBgTwoIv.getMeasuredWidth() / 2f - mRockerIv.getMeasuredWidth() / 2f);
                }
                mRockerIv.setTranslationY(mBgTwoIv.getMeasuredHeight() / 2f - mRockerIv.getMeasuredHeight() / 2f);
                // Visibility is turned on in a second post, so the knob first shows already
                // centred.
                mRockerIv.post(new Runnable() {
                    @Override
                    public void run() {
                        mRockerIv.setVisibility(View.VISIBLE);
                    }
                });
            }
        });
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        // If the outside listener returns true, the knob neither moves nor reports a direction.
        if (mOnTouchListener != null) {
            if (mOnTouchListener.onTouch(v, event)) {
                return true;
            }
        }

        // Recentres with the same values as onMeasure. update(-1) then reports the no-direction
        // action if an arrow was lit.
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            if (mRTL) {
                mRockerIv.setTranslationX(mRockerIv.getMeasuredWidth() / 2f - mBgTwoIv.getMeasuredWidth() / 2f);
            } else {
                mRockerIv.setTranslationX(mBgTwoIv.getMeasuredWidth() / 2f - mRockerIv.getMeasuredWidth() / 2f);
            }
            mRockerIv.setTranslationY(mBgTwoIv.getMeasuredHeight() / 2f - mRockerIv.getMeasuredHeight() / 2f);
            update(-1);
        } else {
            // Every other action, DOWN included, moves the knob.
            onTouchMove(event.getX(), event.getY());
        }
        // Returning true for every event keeps the rest of the gesture coming here.
        return true;
    }

    /**
     * 触摸屏幕的过程
     *
     * @param touchX 触摸X坐标
     * @param touchY 触摸Y坐标
     */
    private void onTouchMove(float touchX, float touchY) {

        //小点当前的位置
        float currentX;
        float currentY;

        //点击位置与中心点的距离

        float distance = (float) Math.sqrt(
                Math.pow(touchX - mBgTwoIv.getMeasuredWidth() / 2f, 2) +
                        Math.pow(touchY - mBgTwoIv.getMeasuredHeight() / 2f, 2))
                ; //两点公式

        //小点应该移动到的位置

        float dr = (touchX - mBgTwoIv.getMeasuredWidth() / 2f) / distance;

        // dr and br form the unit vector from the pad centre toward the touch.
        float br = (touchY - mBgTwoIv.getMeasuredHeight() / 2f) / distance;

        // Scales the pad radius down by the knob radius so that a clamped knob rests inside the
        // rim. For pad 200 and knob 40: (100 - 20) / 100 = 0.8.
        float r = (mBgTwoIv.getMeasuredWidth() / 2f - mRockerIv.getMeasuredWidth() / 2f) / (mBgTwoIv.getMeasuredWidth() / 2f);

        float spaceX = (mBgTwoIv.getMeasuredWidth() / 2f) * dr;

        float spaceY = (mBgTwoIv.getMeasuredHeight() / 2f) * br;


        // Clamps once the touch is at least pad radius minus a full knob width from centre, which
        // is 60 here. With pad and widget both 200, a touch at (190,100) is 90 away and gives 100
        // + 80 - 20 = 160, 80. A touch at (130,100) gives 110, 80.
        if (distance >= mBgTwoIv.getMeasuredWidth() / 2f - mRockerIv.getMeasuredWidth()) {


            // move to edge
            currentX = getMeasuredWidth() / 2f + spaceX * r - mRockerIv.getMeasuredWidth() / 2f;
            currentY = getMeasuredHeight() / 2f + spaceY * r - mRockerIv.getMeasuredHeight() / 2f;
        } else {
            currentX = touchX - mRockerIv.getMeasuredWidth() / 2f;
            currentY = touchY - mRockerIv.getMeasuredHeight() / 2f;
        }


        if (mRTL) {
            // Under RTL the pad-minus-knob width is subtracted. The centre value 80 gives -80, and
            // 160 gives 0.
            mRockerIv.setTranslationX(currentX - (mBgTwoIv.getMeasuredWidth() - mRockerIv.getMeasuredWidth()));
        } else {
            mRockerIv.setTranslationX(currentX);
        }

        mRockerIv.setTranslationY(currentY);

        //计算角度 触发分发
        if (mRockerIv.getMeasuredWidth() > 0 && distance >= mRockerIv.getMeasuredWidth() / 2) {
            // A direction is sent only once the touch is at least half a knob width (20) from
            // centre, so jitter near the middle keeps the previous direction. The angle is
            // measured from the knob's centre.
            float angle = calcAngle(currentX + mRockerIv.getMeasuredWidth() / 2f, currentY + mRockerIv.getMeasuredHeight() / 2f);

            Log.d("distance", "distance:" + distance);
            dispatchAction(angle);

        }
    }

    /**
     * 根据角度进行转发
     * @param angel 角度
     */
    private void dispatchAction(float angel) {


        int index;

        // Screen y grows downward, so angles run clockwise: 270 is up and 90 is down, and each
        // sector spans 90 degrees.
        if (angel > 225 && angel <= 315) {
            // up
            index = 0;
        } else if ((angel > 315 && angel <= 360) || (angel >= 0 && angel <= 45)) {
            // right
            if (mRTL) {
                // The swapped slot 3 holds the original slot 1 action, so a rightward drag sends 3
                // in either direction.
                index = 3;
            } else {
                index = 1;
            }
        } else if (angel > 45 && angel <= 135) {
            // down
            index = 2;
        } else if (angel > 135 && angel <= 225) {
            // left
            if (mRTL) {
                index = 1;
            } else {
                index = 3;
            }
        } else {
            // Not reached, since calcAngle returns angles in [0, 360).
            index = -1;
        }
        update(index);
    }

    /**
     * 根据方向的变化更新图片
     */
    private void update(int index) {
        // Because of this early return, the listener hears only changes of slot, not every move
        // event.
        if (index == mCurrentIndex) {
            return;
        }

        mCurrentIndex = index;
        // With index -1, no slot matches, so every arrow shows its unselected image.
        for (int i = 0; i < mArrowList.size(); i++) {
            if (i == index) {
                mArrowList.get(i).setImageResource(mSelectedRes[i]);
            } else {
                mArrowList.get(i).setImageResource(mUnSelectRes[i]);
            }
        }
        if (mListener != null) {
            // -1 maps to slot 4, the fifth action, which has no arrow.
            mListener.onActionChange(mAction[mCurrentIndex >= 0 ? mCurrentIndex : 4]);
        }
    }


    /**
     * 根据触点坐标计算当前圆球滚动的角度，以x轴的正方向为0度
     *
     * @param x 触点x轴坐标
     * @param y 触点y轴坐标
     * @return 对应的角度
     */
    private float calcAngle(float x, float y) {
        // ax and ay are the offsets of the knob centre from the pad centre. The quadrant decides
        // where atan of |ay/ax| lands in the full circle.
        float ax = x - mBgTwoIv.getMeasuredWidth() / 2;
        float ay = y - mBgTwoIv.getMeasuredHeight() / 2;
        double angle;
        // Results lie in [0, 360).
        if (ax != 0) {
            // For example, ax = 10 and ay = -10 give atan(1) = 45 degrees, placed as 360 - 45 =
            // 315, which dispatchAction reads as up.
            float divided = Math.abs(ay / ax);
            if (ax > 0) {
                if (ay >= 0) {
                    angle = Math.atan(divided);
                } else {
                    angle = Math.PI * 2 - Math.atan(divided);
                }
            } else {

                if (ay >= 0) {
                    angle = Math.PI - Math.atan(divided);
                } else {
                    angle = Math.PI + Math.atan(divided);
                }
            }
        } else {
            // A zero ax means down when ay is positive and up otherwise, including the exact
            // centre.
            if (ay > 0) {
                angle = Math.PI / 2;
            } else {
                angle = Math.PI * 3 / 2;
            }
        }

        angle = angle * 180 / Math.PI;
        return (float) angle;
    }

    /**
     * 设定背景图片
     */
    public void setBackground(int resId) {
        // Takes a resource id, so this overloads View's setBackground(Drawable). It sets the rear
        // image, not this view's own background.
        if (mBgIv != null) {
            Glide.with(getContext()).load(resId).into(mBgIv);
        }
    }

    public void setBackgroundFront(int resId) {
        // Sets the front image, which is also the touch surface.
        if (mBgTwoIv != null) {
            Glide.with(getContext()).load(resId).into(mBgTwoIv);
        }
    }

    /**
     * 设定摇杆小球图片
     */
    public void setRoundIcon(int resId) {
        if (mRockerIv != null) {
            Glide.with(getContext()).load(resId).into(mRockerIv);
        }
    }

    public void setListener(RemoteSensorActionListener listener) {
        // Setting the listener reports nothing; it is called only when update changes slot.
        mListener = listener;
    }


}
