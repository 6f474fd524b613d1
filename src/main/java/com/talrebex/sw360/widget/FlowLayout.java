/*
 * Lays children out left to right and wraps to a new row when the next child would pass the
 * available width. Children are measured with no constraint. The margins and height of the first
 * visible child are reused for every child and every row. onMeasure stores those values in fields
 * that onLayout reads, so a measure pass must come before layout. The measured size is the widest
 * row and the sum of row heights, unless the spec fixes a side.
 */
package com.talrebex.sw360.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 自定义流式布局
 * 自实现流式布局，每行放置的控件个数不定，根据控件的长度和布局文件的长度来定
 */
public class FlowLayout extends ViewGroup {
    /**
     * These hold the margins of the first visible child from the latest measure pass and stay null
     * until a measure pass sees one.
     */
    private ViewGroup.MarginLayoutParams mMarginLayoutParams;
    private int mChildHeight = 0;
    public FlowLayout(Context context) {
        super(context);
    }
    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        //没有子view时还未取得边距参数
        if (mMarginLayoutParams == null) {
            return;
        }
        int childLeft = mMarginLayoutParams.leftMargin;
        int childTop = mMarginLayoutParams.topMargin;

        for (int i = 0; i < getChildCount(); i++) {
            View childView = getChildAt(i);
            if (childView.getVisibility() == GONE) {
                continue;
            }

            // The wrap test uses the child's left position plus its width, with no right margin,
            // against the laid-out width. A new row starts lower by the bottom margin, the shared
            // height and the top margin.
            if ((childView.getMeasuredWidth() + childLeft) > getWidth()) {
                childLeft = mMarginLayoutParams.leftMargin;
                childTop += mMarginLayoutParams.bottomMargin;
                childTop += mChildHeight;
                childTop += mMarginLayoutParams.topMargin;
            }
            // Every child gets the same height, taken from the first child, whatever its own
            // measured height.
            childView.layout(childLeft, childTop,
                    childLeft + childView.getMeasuredWidth(),
                    childTop + mChildHeight);

            // The gap between neighbors is the right margin plus the left margin. With 8 px
            // margins and 50 px children, the first child sits at x 8 and the second at 74.
            childLeft += mMarginLayoutParams.rightMargin;
            childLeft += childView.getMeasuredWidth();
            childLeft += mMarginLayoutParams.leftMargin;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An UNSPECIFIED spec lets each child report its natural size.
        int childMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        //得到测量模式和测量长度
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        int contentWidth = 0;
        int contentHeight = 0;
        int mCurrentWidth = 0;
        int mCurrentHeight = 0;
        boolean seenChild = false;
        for (int i = 0; i < getChildCount(); i++) {
            View childView = getChildAt(i);
            if (childView.getVisibility() == GONE) {
                continue;
            }
            //测量子view
            childView.measure(childMeasureSpec, childMeasureSpec);
            if (!seenChild) {
                seenChild = true;
                mMarginLayoutParams = (ViewGroup.MarginLayoutParams) childView.getLayoutParams();
                mChildHeight = childView.getMeasuredHeight();
                mCurrentHeight = (childView.getMeasuredHeight()+mMarginLayoutParams.topMargin + mMarginLayoutParams.bottomMargin);
            }

            int childTempWidth = (childView.getMeasuredWidth() + mMarginLayoutParams.leftMargin +
                    mMarginLayoutParams.rightMargin);
            // Measuring wraps on the margin-inclusive width against the spec size. With spec 300
            // and 120-wide children, two fit (240), the third (360) wraps, and contentWidth is
            // 240.
            if ((mCurrentWidth + childTempWidth) > widthSpecSize) {
                // Each finished row adds the first child's height plus its top and bottom margins.
                contentHeight += mCurrentHeight;
                contentWidth = Math.max(contentWidth, mCurrentWidth);
                mCurrentWidth = childTempWidth;
            } else {
                mCurrentWidth += childTempWidth;
                contentWidth = Math.max(contentWidth, mCurrentWidth);
            }
        }
        // This adds the last, unfinished row. With no visible child it stays 0, so the height is
        // 0.
        contentHeight += mCurrentHeight;
        // Width uses the content size only for AT_MOST. Height uses it for AT_MOST and
        // UNSPECIFIED. EXACTLY keeps the spec size.
        if (widthMode == MeasureSpec.AT_MOST) {
            widthSpecSize = contentWidth;
        }
        if (heightMode != MeasureSpec.EXACTLY) {
            heightSpecSize = contentHeight;
        }
        setMeasuredDimension(widthSpecSize, heightSpecSize);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        // Converting to margin params means children added with plain params still expose margins
        // to the measure pass.
        return new ViewGroup.MarginLayoutParams(p);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new ViewGroup.MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        return new ViewGroup.MarginLayoutParams(layoutParams);
    }
}
