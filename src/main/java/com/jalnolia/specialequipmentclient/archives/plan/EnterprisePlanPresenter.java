/*
 * Loads the plan list for EnterprisePlanActivity from the archives list endpoint with the plan
 * type id. It shows loading for the length of the request and then passes either the plan part of
 * the response or the error message back to the view.
 */
package com.jalnolia.specialequipmentclient.archives.plan;

import com.kirer.lib.mvp.KPresenter;
import com.kirer.lib.net.RxHttp;
import com.kirer.lib.net.RxSchedulers;
import com.jalnolia.specialequipmentclient.archives.ApiArchivesService;

public class EnterprisePlanPresenter extends KPresenter<EnterprisePlanActivity> implements IEnterprisePlanContract.Presenter {
    public EnterprisePlanPresenter(EnterprisePlanActivity view) {
        super(view);
    }

    @Override
    public void list() {
        // Without a view there is nowhere to show the result, so no request is made.
        if (!isViewAttached()) {
            return;
        }
        getView().showLoading();
        addDisposable(RxHttp.getInstance().createService(ApiArchivesService.class)
                .list(ApiArchivesService.TYPE_ID_PLAN)
                .compose(RxSchedulers.observableIO2Main(getActivity()))
                .subscribe((entity) -> {
                    // The answer can arrive after the screen is gone, so each callback checks
                    // again before touching it.
                    if (!isViewAttached()) {
                        return;
                    }
                    getView().hideLoading();
                    // The response type has a getter per list; this screen takes the plan one.
                    getView().showList(entity.getPlan());
                }, (e) -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getView().hideLoading();
                    getView().toastError(e.getMessage());
                }));
    }
}
