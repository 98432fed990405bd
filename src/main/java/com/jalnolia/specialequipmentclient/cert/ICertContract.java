/*
 * Contract between the cert picker view, which receives the entries to list, and its presenter,
 * whose single call loads them for a given mode, either position or equipment.
 */
package com.jalnolia.specialequipmentclient.cert;

import com.kirer.lib.mvp.KView;
import com.jalnolia.specialequipmentclient.archives.work.create.WorkCertEntity;

import java.util.List;

public interface ICertContract {
    public interface View extends KView {
        void showList(List<WorkCertEntity.Type> fetData);
    }

    public interface Presenter {
        void data(int certType);
    }
}
