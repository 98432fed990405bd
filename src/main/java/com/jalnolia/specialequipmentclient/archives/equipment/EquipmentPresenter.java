/*
 * Loads equipment certificates for EquipmentActivity. list() posts the archives request with the
 * equipment type and moves results to the main thread. It then passes either the equipment list or
 * the error message back to the view. The subscription is handed to addDisposable, so its lifetime
 * is tied to the presenter.
 */
package com.jalnolia.specialequipmentclient.archives.equipment;

import com.kirer.lib.mvp.KPresenter;
import com.kirer.lib.net.RxHttp;
import com.kirer.lib.net.RxSchedulers;
import com.jalnolia.specialequipmentclient.archives.ApiArchivesService;

public class EquipmentPresenter extends KPresenter<EquipmentActivity> implements IEquipmentContract.Presenter {
    public EquipmentPresenter(EquipmentActivity view) {
        super(view);
    }

    @Override
    public void list() {
        if (!isViewAttached()) {
            return;
        }
        // The indicator is shown before the request, and both the success and the error branch
        // hide it.
        getView().showLoading();
        addDisposable(RxHttp.getInstance().createService(ApiArchivesService.class)
                .list(ApiArchivesService.TYPE_ID_EQUIPMENT)
                .compose(RxSchedulers.observableIO2Main(getActivity()))
                .subscribe((entity) -> {
                    // Checked again because the response can arrive after the activity has
                    // detached.
                    if (!isViewAttached()) {
                        return;
                    }
                    getView().hideLoading();
                    getView().showList(entity.getEquipment());
                }, (e) -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getView().hideLoading();
                    getView().toastError(e.getMessage());
                }));
    }
}
