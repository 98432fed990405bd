/*
 * Contract between the plan list screen and its presenter: list() loads, showList() displays.
 */
package com.jalnolia.specialequipmentclient.archives.plan;

import com.kirer.lib.mvp.KView;

import java.util.List;

public interface IEnterprisePlanContract {
    interface View extends KView {
        void showList(List<EnterprisePlanEntity> entityList);
    }

    interface Presenter {
        void list();
    }
}
