/*
 * Acts as an on-screen joystick. A touch that starts within the knob radius of the center enables
 * dragging. Move events store the finger's offset from the touch-down point, report it to the
 * listener and redraw. While dragging, onDraw draws the knob at that offset, clamped to a ring
 * radius, and reports a direction code while it is inside. After release, onDraw shrinks the
 * stored knob position each frame until it rounds to the center. Then it draws two outline rings
 * and four rounded triangles in 90° steps. The listener must be set before the first move, because
 * both the move handler and onDraw call it directly.
 */
package com.talrebex.sw360.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.talrebex.sw360.R;

public class JARemoteSensor extends View {

    private static final String TAG = "RemoteSensorView";
    private Context mContext;
    private Paint mPaint;
    /**
     * These are the view size minus padding, as computed by measureSize.
     */
    private int viewHeight;
    private int viewWidth;
    /**
     * This is the finger displacement from the touch-down point, not from the view center.
     */
    private float offsetX;
    private float offsetY;
    /**
     * It is true only when the touch-down lands on the knob, and is cleared by any event other
     * than down or move.
     */
    private boolean isMove;
    private float x;
    private float y;
    /**
     * This is the last knob offset from the center and its y/x slope, which the return animation
     * uses to slide the knob back along the same line.
     */
    private float viewX;
    private float viewY;
    private float viewK;
    private RemoteSensorListener mListener;
    public JARemoteSensor(Context context) {
        super(context);
        initPaint(context);

    }

    public JARemoteSensor(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint(context);
    }

    private void initPaint(Context context) {
        mContext=context;
        mPaint=new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(4f);
        mPaint.setColor(getResources().getColor(R.color.vr_cam_theme_color_08));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // These sizes only feed drawing. The measured dimension is the one set by super.onMeasure.
        viewHeight=measureSize(heightMeasureSpec);
        viewWidth=measureSize(widthMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {

        Log.i(TAG, "onDraw: -----"+ isMove);
        //绘制前置摇杆小球
        //1、如果没有移动，小球逐渐回到中心，回到中心后画出小圆圈
        //2、如果移动，画出跟随手指移动的小圆球
        if (!isMove){
            //一个衰减因子
            Log.i(TAG, "viewX = "+viewX+"viewY="+ viewY);
            //如果当前的位置viewX != 0 ，那么就让viewX逐渐减小，而viewY跟随变化，否则viewY逐渐向中间靠近
            if (viewX!=0){
                // Each frame keeps 80% of x and recomputes y on the same line. For example, x 50
                // with slope 0.5 becomes x 40 and y 20.
                viewX=viewX-viewX*0.2f;
                viewY=viewX*viewK;
            }else {
                // With x already at 0, y decays by 2% per frame instead.
                float lastViewY=viewY;
                viewY=lastViewY-1;
                viewY=lastViewY-lastViewY*0.02f;
            }
            int roundedY=Math.round(viewY);
            int roundedX=Math.round(viewX);

            // Rest is detected by rounding, so the knob counts as centered once both offsets are
            // under half a pixel.
            if (roundedY==0&&roundedX==0){
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setColor(getResources().getColor(R.color.vr_cam_theme_color_08));
                canvas.drawCircle(viewWidth/2,viewHeight/2,mContext.getResources().getDimensionPixelSize(R.dimen.three_circle_radius),mPaint);
            }else {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(mContext.getResources().getColor(R.color.vr_cam_theme_color_01));
                canvas.drawCircle(viewWidth/2+viewX,viewHeight/2+viewY,mContext.getResources().getDimensionPixelSize(R.dimen.three_circle_radius),mPaint);
            }

            //强制执行
            invalidate();
        }
        else {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(mContext.getResources().getColor(R.color.vr_cam_theme_color_01));
            // This is the knob's distance from the center, compared with the ring radius, to
            // decide whether to clamp.
            float two_duration = (float) Math.sqrt( Math.pow(offsetX,2) + Math.pow(offsetY,2));
            float radius = mContext.getResources().getDimensionPixelSize(R.dimen.circle_duration);
            //当前手指的位置在圆内，移动小圆环，并且发送事件
            //当前手指的位置在圆外，还是移动小圆环，但是锁死移动的范围，锁死角度目前的手指角度
            if (two_duration<radius){
                canvas.drawCircle(viewWidth/2+offsetX,viewHeight/2+offsetY,mContext.getResources().getDimensionPixelSize(R.dimen.three_circle_radius),mPaint);
                float currX=viewWidth/2+offsetX;
                float currY=viewHeight/2+offsetY;
                Log.i(TAG, "onDraw: --------------------------" + currX + "\n" + currY);

                //这里发送事件，得到响应的事件指令，并且做出相应事件
                int code = getActionEvent(currX, currY);
                if (code < 1000) {
                    mListener.getAction(code);
                }
                viewX = offsetX;
                viewY =offsetY;
                // When viewX is 0 this ratio goes unused, because the return animation then takes
                // the y-only branch.
                viewK= viewY/viewX;

            }else {
                //移动还在前进，但是镇压在移动范围的最大一圈点
                int dx=mContext.getResources().getDimensionPixelSize(R.dimen.circle_duration);
                // The knob is projected onto the ring at the finger's angle. With ring radius 100
                // and offset (300, 400), it lands at (60, 80).
                double tan=Math.atan2(offsetY,offsetX);
                float dex= (float) (dx*Math.cos(tan));
                float dey= (float) (dx*Math.sin(tan));
                canvas.drawCircle(viewWidth/2+dex,viewHeight/2+dey,mContext.getResources().getDimensionPixelSize(R.dimen.three_circle_radius),mPaint);
                viewX=dex;
                viewY=dey;
                viewK=viewY/viewX;
            }
            invalidate();
        }

        //画出三个圈，第一个圈最宽
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(4f);
        mPaint.setColor(getResources().getColor(R.color.vr_cam_theme_color_08));
        canvas.drawCircle(viewWidth/2,viewHeight/2,mContext.getResources().getDimensionPixelSize(R.dimen.first_circle_radius),mPaint);

        //第二个圈较宽
        mPaint.setStrokeWidth(2f);
        canvas.drawCircle(viewWidth/2,viewHeight/2,mContext.getResources().getDimensionPixelSize(R.dimen.second_circle_radius),mPaint);

        //画出四个三角型
        int py=mContext.getResources().getDimensionPixelSize(R.dimen.padding_top);
        int triangleWidth=mContext.getResources().getDimensionPixelSize(R.dimen.triangle_width);
        mPaint.setStyle(Paint.Style.FILL);
        //给路径指定圆角效果
        mPaint.setPathEffect(new CornerPathEffect(mContext.getResources().getDimensionPixelSize(R.dimen.view_padding)));
        Path path=new Path();
        // The first triangle has its apex at x = viewHeight/2, py from the top. Its base is
        // triangle_height lower and twice triangle_width wide.
        path.moveTo(viewHeight/2,py);
        path.lineTo(viewHeight/2+triangleWidth,py+mContext.getResources().getDimensionPixelSize(R.dimen.triangle_height));
        path.lineTo(viewHeight/2-triangleWidth,py+mContext.getResources().getDimensionPixelSize(R.dimen.triangle_height));
        path.close();
        canvas.drawPath(path,mPaint);
        //循环完成其余三个三角型的绘制
        for (int i=0;i<3;++i){
            //我们按照90°的节奏来旋转
            int angle=90;
            //绘制的时候，我们先画出第一个三角形，然后我们进行旋转，再画第二个三角，以此类推
            canvas.rotate(angle,viewHeight/2,viewWidth/2);
            canvas.drawPath(path,mPaint);
            canvas.save();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //判断手指的位置是否在移动圆圈内
        if (event.getAction()==MotionEvent.ACTION_DOWN){
            Log.i(TAG, "onTouchEvent: "+ isMove);
            x = event.getX();
            y = event.getY();
            // This compares the touch distance from the center with the knob radius, so only a
            // press on the knob starts a drag.
            float two_duration = (float) Math.sqrt(Math.pow((y - viewWidth/2), 2) + Math.pow((x - viewHeight/2), 2));
            float ra_duration = mContext.getResources().getDimensionPixelSize(R.dimen.three_circle_radius);
            if (two_duration < ra_duration) {
                isMove = true;
            }
        }
        else if (event.getAction()==MotionEvent.ACTION_MOVE){
            // The offset is measured from where the finger went down.
            offsetX=event.getX()-x;
            offsetY=event.getY()-y;
            Log.i(TAG, "MOVE: x = "+offsetX+"  y = "+offsetY);
            mListener.getSensorOffset(offsetX,offsetY);
            //重新绘制view
            invalidate();
        }
        else {
            // Any other action, such as up or cancel, releases the knob and zeroes the offset so
            // the return animation starts.
            isMove=false;
            offsetX=0;
            offsetY=0;
            invalidate();
        }
        // Returning true consumes every event, so move and up events keep arriving after the down.
        return true;
    }
    /**
     * EXACTLY uses the spec size, while other modes use view_height, capped by the spec under
     * AT_MOST. The view_padding is then subtracted in every case.
     */
    private int measureSize(int size){
        int result=0;
        int mode=MeasureSpec.getMode(size);
        int specSize=MeasureSpec.getSize(size);
        if (mode==MeasureSpec.EXACTLY){
            result=specSize;
        }else {
            result=mContext.getResources().getDimensionPixelSize(R.dimen.view_height);
            if (mode==MeasureSpec.AT_MOST){
                result=Math.min(result,specSize);
            }
        }
        result=result-mContext.getResources().getDimensionPixelSize(R.dimen.view_padding);
        return result;
    }

    /**
     * Callbacks receive a direction code while the knob is dragged inside the ring, and the raw
     * finger offset on every move event.
     */
    public interface RemoteSensorListener{
        void  getAction(int code);
        void  getSensorOffset(float dx,float dy);
    }

    public void setRemoteListener(RemoteSensorListener listener){
        this.mListener=listener;
    }
    /**
     * The tests are fixed pixel thresholds on the absolute point and the first match wins.
     * (150,50) gives 0, (50,150) gives 2, (150,250) gives 1 and (250,150) gives 3. Points such as
     * (250,250) or (105,50) match none and give 1000.
     */
    private int getActionEvent(float x,float y){
        if (x>105&&y<100){
            return 0;
        }
        else if (x<105&&y<195){
            return 2;
        }
        else if (x<200&&y>195){
            return 1;
        }
        else if (x>200&&y<195){
            return  3;
        }
        //没有事件
        return 1000;
    }


}
