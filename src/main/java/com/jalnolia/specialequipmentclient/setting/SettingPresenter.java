/*
 * Loads the factory detail for SettingActivity over HTTP and reports it back to the view, with a
 * loading state shown around the request.
 */
package com.jalnolia.specialequipmentclient.setting;

import com.kirer.lib.mvp.KPresenter;
import com.kirer.lib.net.RxHttp;
import com.kirer.lib.net.RxSchedulers;

public class SettingPresenter extends KPresenter<SettingActivity> implements ISettingContract.Presenter {

    public SettingPresenter(SettingActivity activity) {
        super(activity);
    }

    @Override
    public void detail() {
        // With no view attached, nothing is shown and no request is made.
        if (!isViewAttached()) return;

        getView().showLoading();
        // The subscription goes to addDisposable, and each callback rechecks attachment because
        // the response may arrive after the view has gone.
        addDisposable(RxHttp.getInstance()
                .createService(SettingApiService.class)
                .detail()
                .compose(RxSchedulers.observableIO2Main(getActivity()))
                .subscribe(result -> {
                    if (!isViewAttached()) return;

                    getView().hideLoading();
                    getView().showDetail(result);
                }, throwable -> {
                    if (!isViewAttached()) return;

                    getView().toastError(throwable.getMessage());
                    getView().hideLoading();
                }));

    }
}
