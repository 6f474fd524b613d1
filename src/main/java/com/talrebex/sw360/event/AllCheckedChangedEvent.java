/*
 * Shared holder for one listener that is told when the all-checked state changes, along with how
 * many items are checked. getInstance creates the instance on its first call. The setter replaces
 * any earlier listener, and the getter returns null until one is set, so callers must check before
 * firing.
 */
package com.talrebex.sw360.event;

public class AllCheckedChangedEvent {
    private OnAllCheckedChangedListener mOnAllCheckedChangedListener;
    private static AllCheckedChangedEvent mAllCheckedChangedEvent;

    public static AllCheckedChangedEvent getInstance() {
        if(mAllCheckedChangedEvent == null) {
            mAllCheckedChangedEvent = new AllCheckedChangedEvent();
        }
        return mAllCheckedChangedEvent;
    }

    public OnAllCheckedChangedListener getOnAllCheckedChangedListener() {
        return mOnAllCheckedChangedListener;
    }

    public void setOnAllCheckedChangedListener(OnAllCheckedChangedListener onAllCheckedChangedListener) {
        this.mOnAllCheckedChangedListener = onAllCheckedChangedListener;
    }

    public interface OnAllCheckedChangedListener {
        void OnCheckedChanged(boolean isAllChecked, int checkedCount);
    }
}
