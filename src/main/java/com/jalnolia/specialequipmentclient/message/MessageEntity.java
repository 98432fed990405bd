/*
 * Plain bean for one message row, filled from the list endpoint's response and read by the list
 * adapter when it binds a row.
 */
package com.jalnolia.specialequipmentclient.message;

public class MessageEntity {
    private int fm_id;
    private String title;
    /**
     * The adapter treats a non-empty value as the sign of an overdue notice.
     */
    private String old_content; // 逾期内容
    private String feed_content; // 逾期原因
    private String time;
    /**
     * The adapter shows the unread dot only when this is exactly "0", and sets it to "1" locally
     * when the row is expanded.
     */
    private String read; //阅读状态
    private String content;
    /**
     * The adapter shows the feedback button only for 1; any other value leaves it invisible.
     */
    private int feedback; // 是否可反馈 0 否， 1 是
    /**
     * Kept on the entity so a row keeps its expanded or collapsed state when it is rebound after
     * scrolling.
     */
    private boolean expend; // 是否为展开式

    public int getFm_id() {
        return fm_id;
    }

    public void setFm_id(int fm_id) {
        this.fm_id = fm_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getOld_content() {
        return old_content;
    }

    public void setOld_content(String old_content) {
        this.old_content = old_content;
    }

    public String getFeed_content() {
        return feed_content;
    }

    public void setFeed_content(String feed_content) {
        this.feed_content = feed_content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getRead() {
        return read;
    }

    public void setRead(String read) {
        this.read = read;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getFeedback() {
        return feedback;
    }

    public void setFeedback(int feedback) {
        this.feedback = feedback;
    }

    public boolean isExpend() {
        return expend;
    }

    public void setExpend(boolean expend) {
        this.expend = expend;
    }
}
