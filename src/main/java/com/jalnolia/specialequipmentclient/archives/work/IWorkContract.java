/*
 * Contract between the work licence screen and its presenter: list() loads, showList() displays.
 */
package com.jalnolia.specialequipmentclient.archives.work;

import com.kirer.lib.mvp.KView;

import java.util.List;

public interface IWorkContract {
    interface View extends KView {
        void showList(List<WorkEntity> entityList);
    }

    interface Presenter {
        void list();
    }
}
