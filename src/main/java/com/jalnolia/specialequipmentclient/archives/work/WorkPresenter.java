/*
 * Loads the work licence list for WorkActivity from the archives list endpoint with the work type
 * id. It shows loading while the request runs, then hands the view either the licence list from
 * the response or the error message.
 */
package com.jalnolia.specialequipmentclient.archives.work;

import com.kirer.lib.mvp.KPresenter;
import com.kirer.lib.net.RxHttp;
import com.kirer.lib.net.RxSchedulers;
import com.jalnolia.specialequipmentclient.archives.ApiArchivesService;

public class WorkPresenter extends KPresenter<WorkActivity> implements IWorkContract.Presenter {
    public WorkPresenter(WorkActivity view) {
        super(view);
    }

    @Override
    public void list() {
        // No attached view means no request is started.
        if (!isViewAttached()) {
            return;
        }
        getView().showLoading();
        addDisposable(RxHttp.getInstance().createService(ApiArchivesService.class)
                .list(ApiArchivesService.TYPE_ID_WORK)
                .compose(RxSchedulers.observableIO2Main(getActivity()))
                .subscribe((entity) -> {
                    // Each callback checks again, because the screen may have gone by the time the
                    // answer comes.
                    if (!isViewAttached()) {
                        return;
                    }
                    getView().hideLoading();
                    // The same response type serves other lists; this screen reads the jockey
                    // list.
                    getView().showList(entity.getJockey());
                }, (e) -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getView().hideLoading();
                    getView().toastError(e.getMessage());
                }));
    }
}
