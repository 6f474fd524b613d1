package com.talrebex.sw360.pojo.message;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class AlertMessageList {
    private int count; //总的数据个数
    private int list_count; //返回的list数据个数

    private int start;  //返回的数据起始位置

    private List<AlertMessageInfo> list;


    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getList_count() {
        return list_count;
    }

    public void setList_count(int list_count) {
        this.list_count = list_count;
    }

    public List<AlertMessageInfo> getList() {
        return list;
    }

    public void setList(List<AlertMessageInfo> list) {
        this.list = list;
    }

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    /**
     * Merges a later page. mCount is how much the total grew since the last merge and stays 0 on
     * the first merge. Example: count 50 and later count 53 give mCount 3, and start advances by
     * list_count + 3.
     */
    public void addMessage(AlertMessageList laterMessage){
        if (laterMessage != null){
            //计算新的报警消息个数
            int mCount = 0;
            if (count ==0){
                count = laterMessage.getCount();
            }else {
                mCount = laterMessage.getCount() - count;
                count = laterMessage.getCount();
            }

            start += laterMessage.getList_count() + mCount;
            // New messages are appended only when mCount is at most 20. The counters above are
            // updated either way.
            if (mCount<=20){
                List<AlertMessageInfo> mList = laterMessage.getList();
                Log.d("inte","addMessage: diff = " + mCount);
                // For mCount 3 the incoming head is compared with stored indexes size-3, size-2
                // and size-1. A matching time drops that head as a duplicate.
                for (int i = 0; i < mCount; i++) {
                    int temp = i - mCount;
                    if (mList.isEmpty() || list.size() + temp < 0) continue;
                    long newTime = mList.get(0).getTime();   //后来的消息的最老
                    long oldTime = list.get(list.size()+temp).getTime();    //之前的消息中的最新时间
                    if (newTime == oldTime){
                        mList.remove(0); //删除重复消息
                    }

                }
                if (list == null){
                    list = new ArrayList<>();
                }

                list.addAll(mList);
            }

        }
    }

    /**
     * Empties the list in place, so the same instance is kept.
     */
    public void reset(){
        start = 0;
        count = 0;
        list_count = 0;
        if (list != null){
            list.clear();
        }

    }
}
