/*
 * MVP contract for the rehearsal list: the presenter loads records and the view shows them.
 */
package com.jalnolia.specialequipmentclient.archives.rehearsal;

import com.kirer.lib.mvp.KView;
import com.jalnolia.specialequipmentclient.archives.plan.EnterprisePlanEntity;

import java.util.List;

public interface IEnterpriseRehearsalContract {

    interface View extends KView {
        void showList(List<EnterprisePlanEntity> dataList);
    }

    interface Presenter {
        void list();
    }

}
