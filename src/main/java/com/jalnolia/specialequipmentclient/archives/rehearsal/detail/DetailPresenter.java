/*
 * Loads a drill's detail entries with one request. Loading is shown before the call and hidden on
 * both success and error, and results are dropped if the view has detached. Entries go to
 * showList, and errors are shown as a toast with the exception message.
 */
package com.jalnolia.specialequipmentclient.archives.rehearsal.detail;

import com.kirer.lib.mvp.KPresenter;
import com.kirer.lib.net.RxHttp;
import com.kirer.lib.net.RxSchedulers;

import java.util.List;

public class DetailPresenter extends KPresenter<DetailActivity> implements IDetailContract.Presenter {

    public DetailPresenter(DetailActivity view) {
        super(view);
    }

    @Override
    public void list(int pl_id) {
        if (!isViewAttached()) {
            return;
        }

        getView().showLoading();
        // Registered with addDisposable, so the base presenter tracks the subscription.
        addDisposable(RxHttp.getInstance().createService(ApiDetailService.class)
                .list(pl_id)
                .compose(RxSchedulers.observableIO2Main(getActivity()))
                .subscribe(list -> {
                    if (!isViewAttached()) {
                        return;
                    }

                    getView().hideLoading();
                    getView().showList(list);
                }, e -> {
                    if (!isViewAttached()){
                        return;
                    }
                    getView().hideLoading();
                    getView().toastError(e.getMessage());
                })
        );
    }
}
