/*
 * Links the detail presenter's single list request to the view callback that receives the loaded
 * entries.
 */
package com.jalnolia.specialequipmentclient.archives.rehearsal.detail;

import com.kirer.lib.mvp.KView;

import java.util.List;

public interface IDetailContract {

    interface Presenter {
        void list(int pl_id);
    }

    interface View extends KView {
        void showList(List<DetailEntity> list);
    }

}
