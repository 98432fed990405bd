// Stands in for com.kirer.lib: an uploaded file as the server describes it.
package com.kirer.lib.net;

public class FileEntity {
    private String name;
    private String url;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
