/*
 * Pairs a settings view that displays a FactoryEntity with a presenter that loads it.
 */
package com.jalnolia.specialequipmentclient.setting;

import com.kirer.lib.mvp.KView;

public interface ISettingContract {
    interface View extends KView {
        void showDetail(FactoryEntity data);
    }

    interface Presenter {
        void detail();
    }
}
