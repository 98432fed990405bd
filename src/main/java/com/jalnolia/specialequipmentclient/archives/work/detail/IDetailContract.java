/*
 * Pairs the detail screen's view callback, which receives the fetched entries, with the presenter
 * call that starts the fetch by record id.
 */
package com.jalnolia.specialequipmentclient.archives.work.detail;

import com.kirer.lib.mvp.KView;

import java.util.List;

public interface IDetailContract {
    public interface View extends KView {
        void showList(List<DetailEntity> data);
    }

    public interface Presenter {
        void list(int fr_id);
    }
}
