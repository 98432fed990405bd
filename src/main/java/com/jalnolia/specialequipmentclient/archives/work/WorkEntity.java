package com.jalnolia.specialequipmentclient.archives.work;

/**
 * One work licence of the archives list (type 1); id is the detail's fr_id.
 */
public class WorkEntity {
    private int id;
    private String name; // 持证人
    private String position; // 职位
    private String number; // 证号

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPosition() {
        return position;
    }

    public String getNumber() {
        return number;
    }
}
