package com.jalnolia.specialequipmentclient.widget.record;

import java.io.Serializable;

/**
 * One check or repair record; Serializable for RecordDialog's arguments.
 */
public class RecordEntity implements Serializable {
    private String detail;
    private String result;
    private String time;

    public String getDetail() {
        return detail;
    }

    public String getResult() {
        return result;
    }

    public String getTime() {
        return time;
    }
}
