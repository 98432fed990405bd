/*
 * Pairs the device screen's view callbacks with its two presenter requests, list and repairRecord,
 * which is keyed by a device fd_id. DeviceActivity and DevicePresenter implement the two halves.
 */
package com.jalnolia.specialequipmentclient.device;

import com.kirer.lib.mvp.KView;
import com.jalnolia.specialequipmentclient.widget.record.RecordEntity;

import java.util.List;

/**
 * 我的设备
 */
public interface IDeviceContract {

    interface View extends KView {

        void setHeaderView(int total_num);

        void showList(List<DeviceEntity> entityList);

        void showEmpty();

        void showRepairRecord(List<RecordEntity> data);
    }

    interface Presenter {

        void list();

        void repairRecord(int fd_id);
    }

}
