/*
 * MVP contract for the archive menu: an empty view type and a presenter bound to that view.
 */
package com.jalnolia.specialequipmentclient.archives;

import com.kirer.lib.mvp.KPresenter;
import com.kirer.lib.mvp.KView;

public interface IArchivesContract {
    interface View extends KView {
    }

    abstract class Presenter extends KPresenter<IArchivesContract.View> {
    }
}
