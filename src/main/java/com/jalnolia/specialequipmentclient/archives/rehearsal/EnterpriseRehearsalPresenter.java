/*
 * Fetches rehearsal records from the archives service, filtered by its rehearsal type id, and
 * passes the plan list from the reply to the view. No request is made when no view is attached,
 * and results that arrive after the view detaches are dropped.
 */
package com.jalnolia.specialequipmentclient.archives.rehearsal;

import com.kirer.lib.mvp.KPresenter;
import com.kirer.lib.net.RxHttp;
import com.kirer.lib.net.RxSchedulers;
import com.jalnolia.specialequipmentclient.archives.ApiArchivesService;

public class EnterpriseRehearsalPresenter extends KPresenter<EnterpriseRehearsalActivity> implements IEnterpriseRehearsalContract.Presenter {

    public EnterpriseRehearsalPresenter(EnterpriseRehearsalActivity mView) {
        super(mView);
    }

    @Override
    public void list() {
        if (!isViewAttached()) {
            return;
        }
        getView().showLoading();
        addDisposable(RxHttp.getInstance().createService(ApiArchivesService.class)
                .list(ApiArchivesService.TYPE_ID_REHEARSAL)
                .compose(RxSchedulers.observableIO2Main(getActivity()))
                .subscribe(entity -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getView().hideLoading();
                    getView().showList(entity.getPlan());
                }, e -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getView().hideLoading();
                    // On failure the spinner stops and the error message is toasted, while the
                    // list already shown stays.
                    getView().toastError(e.getMessage());
                })
        );
    }
}
