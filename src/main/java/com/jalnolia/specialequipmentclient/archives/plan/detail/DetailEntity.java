/*
 * Holds a plan's name, content text and attached files; the detail binding shows the name and
 * content in its two text views.
 */
package com.jalnolia.specialequipmentclient.archives.plan.detail;

import com.kirer.lib.net.FileEntity;

import java.util.List;

/**
 * Merchant/plan_detail, bound as the screen's data.
 */
public class DetailEntity {
    private String name;
    private String content;
    private List<FileEntity> file;

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public List<FileEntity> getFile() {
        return file;
    }
}
