/*
 * Contract between the equipment screen and its presenter: the presenter loads the certificates
 * and the view receives them as a list.
 */
package com.jalnolia.specialequipmentclient.archives.equipment;

import com.kirer.lib.mvp.KView;

import java.util.List;

public interface IEquipmentContract {
    interface View extends KView {
        void showList(List<EquipmentEntity> entityList);
    }

    interface Presenter {
        void list();
    }
}
