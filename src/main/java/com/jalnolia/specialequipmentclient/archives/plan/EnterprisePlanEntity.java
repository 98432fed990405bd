package com.jalnolia.specialequipmentclient.archives.plan;

/**
 * One plan (type 3) or drill (type 4) of the archives list.
 */
public class EnterprisePlanEntity {
    private int id;
    private String title;
    private String time;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }
}
