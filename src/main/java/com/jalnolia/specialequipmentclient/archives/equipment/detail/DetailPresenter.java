package com.jalnolia.specialequipmentclient.archives.equipment.detail;

import com.kirer.lib.mvp.KPresenter;
import com.kirer.lib.net.RxHttp;
import com.kirer.lib.net.RxSchedulers;
import com.jalnolia.specialequipmentclient.archives.work.detail.ApiDetailService;
import com.jalnolia.specialequipmentclient.archives.work.detail.IDetailContract;

/**
 * Loads a certificate's images through the archive image endpoint (work_detail) by its id.
 */
public class DetailPresenter extends KPresenter<DetailActivity> implements IDetailContract.Presenter {

    public DetailPresenter(DetailActivity view) {
        super(view);
    }

    @Override
    public void list(int id) {
        if (!isViewAttached()) return;
        getView().showLoading();
        addDisposable(RxHttp.getInstance().createService(ApiDetailService.class)
                .list(id)
                .compose(RxSchedulers.observableIO2Main(getActivity()))
                .subscribe(data -> {
                    if (!isViewAttached()) return;
                    getView().hideLoading();
                    getView().showList(data);
                }, e -> {
                    if (!isViewAttached()) return;
                    getView().hideLoading();
                    getView().toastError(e.getMessage());
                }));
    }
}
