/*
 * A ViewPager that adds nothing and only passes both constructors, including the XML one, to the
 * base class.
 */
package com.talrebex.commonui.pager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

public class DefaultViewPager extends ViewPager {
    public DefaultViewPager(Context context) {
        super(context);
    }

    public DefaultViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


}
