/*
 * Pairs the equipment screen's view callbacks with its three presenter requests; both record
 * requests are keyed by an equipment fe_id. EquipmentActivity and EquipmentPresenter implement the
 * two halves.
 */
package com.jalnolia.specialequipmentclient.equipment;

import com.kirer.lib.mvp.KView;
import com.jalnolia.specialequipmentclient.widget.record.RecordEntity;

import java.util.List;

/**
 * 我的设备
 */
public interface IEquipmentContract {

    interface View extends KView {
        void setHeaderView(int num);

        void showList(List<EquipmentEntity> list);

        void showEmpty();

        void showCheckRecord(List<RecordEntity> data);

        void showRepairRecord(List<RecordEntity> data);

    }

    interface Presenter {
        void list();

        void checkRecord(int fe_id);

        void repairRecord(int fe_id);
    }

}
