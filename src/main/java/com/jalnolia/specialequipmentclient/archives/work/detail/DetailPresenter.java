/*
 * Fetches the detail entries for one record and delivers them to DetailActivity. A loading
 * indicator is shown before the request and hidden on both the success and error paths. The
 * subscription is registered with addDisposable so the base presenter can track it, and compose
 * applies the threading set up by observableIO2Main.
 */
package com.jalnolia.specialequipmentclient.archives.work.detail;

import com.kirer.lib.mvp.KPresenter;
import com.kirer.lib.net.RxHttp;
import com.kirer.lib.net.RxSchedulers;

import java.util.List;

public class DetailPresenter extends KPresenter<DetailActivity> implements IDetailContract.Presenter {

    public DetailPresenter(DetailActivity view) {
        super(view);
    }

    @Override
    public void list(int fr_id) {
        // Nothing is requested when no view is attached, so the loading indicator is never left
        // showing.
        if (!isViewAttached()) return;
        getView().showLoading();

        addDisposable(RxHttp.getInstance().createService(ApiDetailService.class).list(fr_id)
                .compose(RxSchedulers.<List<DetailEntity>>observableIO2Main(getActivity()))
                .subscribe(
                        data -> {
                            // The view may have detached while the request was in flight, so each
                            // callback checks again before it touches the view.
                            if (!isViewAttached()) return;
                            getView().hideLoading();
                            getView().showList(data);
                        },
                        throwable -> {
                            if (!isViewAttached()) return;
                            getView().hideLoading();
                            // The exception's message goes straight to the toast, and getMessage
                            // may return null for some exceptions.
                            getView().toastError(throwable.getMessage());
                        }
                ));
    }
}
