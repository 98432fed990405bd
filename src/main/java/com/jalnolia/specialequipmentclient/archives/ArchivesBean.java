package com.jalnolia.specialequipmentclient.archives;

/**
 * One row of the archives menu, bound as the row's item.
 */
public class ArchivesBean {
    private String title;
    private String enTitle; // English title
    private int color;

    public ArchivesBean(String title, String enTitle, int color) {
        this.title = title;
        this.enTitle = enTitle;
        this.color = color;
    }

    public String getTitle() {
        return title;
    }

    public String getEnTitle() {
        return enTitle;
    }

    public int getColor() {
        return color;
    }
}
