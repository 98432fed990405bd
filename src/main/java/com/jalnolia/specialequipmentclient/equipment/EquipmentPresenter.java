/*
 * Runs the three equipment requests for EquipmentActivity and maps each outcome onto view calls.
 * Each method returns at once if the view is detached; otherwise it shows loading, subscribes to
 * the api call through the shared scheduler transformer and hands the subscription to
 * addDisposable. Both callbacks check attachment again, because the activity can leave while a
 * request is in flight. The two record requests differ only in endpoint and in which dialog they
 * open.
 */
package com.jalnolia.specialequipmentclient.equipment;

import com.kirer.lib.mvp.KPresenter;
import com.kirer.lib.net.RxHttp;
import com.kirer.lib.net.RxSchedulers;

public class EquipmentPresenter extends KPresenter<EquipmentActivity> implements IEquipmentContract.Presenter {

    public EquipmentPresenter(EquipmentActivity view) {
        super(view);
    }

    @Override
    public void list() {
        if (!isViewAttached()) {
            return;
        }
        getView().showLoading();

        addDisposable(RxHttp.getInstance().createService(ApiEquipmentService.class)
                .list()
                .compose(RxSchedulers.observableIO2Main(getActivity()))  //线程调度
                .subscribe(entity -> {  //接收响应的参数
                    if (!isViewAttached()) {
                        return;
                    }
                    getView().hideLoading();

                    // Null or empty equipment shows the empty view and leaves the header as it
                    // was; otherwise num fills the header, then the rows are shown.
                    if(entity.getEquipment() == null || entity.getEquipment().size() == 0){
                        getView().showEmpty();
                    }else {
                        getView().setHeaderView(entity.getNum());
                        getView().showList(entity.getEquipment());
                    }



                }, e -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    // Showing the empty view on error hides any list from an earlier load before
                    // the message is shown as a toast.
                    getView().showEmpty();
                    getView().hideLoading();
                    getView().toastError(e.getMessage());
                }));
    }

    @Override
    public void checkRecord(int fe_id) {
        if (!isViewAttached()) {
            return;
        }
        getView().showLoading();

        addDisposable(RxHttp.getInstance().createService(ApiEquipmentService.class)
                .checkRecord(fe_id)
                .compose(RxSchedulers.observableIO2Main(getActivity()))
                .subscribe(data -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getView().hideLoading();
                    // Opens the check dialog even when the record list is empty.
                    getView().showCheckRecord(data);
                }, e -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getView().hideLoading();
                    // A failed record request only shows a toast, so the list stays as it was.
                    getView().toastError(e.getMessage());
                }));
    }

    @Override
    public void repairRecord(int fe_id) {
        if (!isViewAttached()) {
            return;
        }
        getView().showLoading();

        addDisposable(RxHttp.getInstance().createService(ApiEquipmentService.class)
                .repairRecord(fe_id)
                .compose(RxSchedulers.observableIO2Main(getActivity()))
                .subscribe(data -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getView().hideLoading();
                    getView().showRepairRecord(data);
                }, e -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getView().hideLoading();
                    getView().toastError(e.getMessage());
                }));
    }
}
