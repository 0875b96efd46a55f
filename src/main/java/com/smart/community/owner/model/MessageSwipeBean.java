/*
 * One page of messages: datas holds the entries and page, num and count are the paging integers.
 * Each DatasBean has the same fields as MessageGroupBean apart from noReadCount.
 */
package com.smart.community.owner.model;

import java.util.List;

public class MessageSwipeBean {
    public List<DatasBean> datas;
    public int num;
    public int count;
    public int page;

    public static class DatasBean {
        public String createTime;
        public int readStatus;
        public String msgId;
        public String title;
        public int msgType;
        public String day;
        public String time;
    }
}
