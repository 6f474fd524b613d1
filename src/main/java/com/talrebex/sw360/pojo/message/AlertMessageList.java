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
     * Merges a later page. newCount is how much the total grew since the last merge and stays 0 on
     * the first merge. Example: count 50 and later count 53 give newCount 3, and start advances by
     * list_count + 3.
     */
    public void addMessage(AlertMessageList laterMessage){
        if (laterMessage != null){
            //计算新的报警消息个数
            int newCount = 0;
            if (count ==0){
                count = laterMessage.getCount();
            }else {
                newCount = laterMessage.getCount() - count;
                count = laterMessage.getCount();
            }

            start += laterMessage.getList_count() + newCount;
            // New messages are appended only when newCount is at most 20. The counters above are
            // updated either way.
            if (newCount<=20){
                List<AlertMessageInfo> laterList = laterMessage.getList();
                Log.d("inte","addMessage: diff = " + newCount);
                // For newCount 3 the incoming head is compared with stored indexes size-3, size-2
                // and size-1. A matching time drops that head as a duplicate.
                for (int i = 0; i < newCount; i++) {
                    int temp = i - newCount;
                    if (laterList.isEmpty() || list.size() + temp < 0) continue;
                    long newTime = laterList.get(0).getTime();   //后来的消息的最老
                    long oldTime = list.get(list.size()+temp).getTime();    //之前的消息中的最新时间
                    if (newTime == oldTime){
                        laterList.remove(0); //删除重复消息
                    }

                }
                if (list == null){
                    list = new ArrayList<>();
                }

                list.addAll(laterList);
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
