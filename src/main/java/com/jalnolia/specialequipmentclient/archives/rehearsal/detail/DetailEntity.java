package com.jalnolia.specialequipmentclient.archives.rehearsal.detail;

/**
 * One image of the detail grid.
 */
public class DetailEntity {
    private String url;

    public String getUrl() {
        return url;
    }
}
