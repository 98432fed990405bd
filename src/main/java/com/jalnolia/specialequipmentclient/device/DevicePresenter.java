/*
 * Runs the two device requests for DeviceActivity and turns each result into view calls. Each
 * method returns at once if the view is detached; otherwise it shows loading, subscribes to the
 * api call and registers the subscription with addDisposable. Each callback checks attachment
 * again, because the screen can go away while the request runs.
 */
package com.jalnolia.specialequipmentclient.device;

import com.kirer.lib.mvp.KPresenter;
import com.kirer.lib.net.RxHttp;
import com.kirer.lib.net.RxSchedulers;

public class DevicePresenter extends KPresenter<DeviceActivity> implements IDeviceContract.Presenter {

    public DevicePresenter(DeviceActivity view) {
        super(view);
    }

    @Override
    public void list() {
        if (!isViewAttached()) {
            return;
        }
        getView().showLoading();

        addDisposable(RxHttp.getInstance().createService(ApiDeviceService.class)
                .list()
                .compose(RxSchedulers.observableIO2Main(getActivity()))  //线程调度
                .subscribe(entity -> {  //接收响应的参数
                    if (!isViewAttached()) {
                        return;
                    }
                    getView().hideLoading();

                    // A null or empty device list shows the empty view and leaves the header
                    // untouched; otherwise the header gets total_num and then the rows are shown.
                    if(entity.getDevice() == null || entity.getDevice().size() ==0){
                        getView().showEmpty();
                    }else {
                        getView().setHeaderView(entity.getTotal_num());
                        getView().showList(entity.getDevice());
                    }
                }, e -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    // A failed load also hides any list shown before, then shows the error message
                    // as a toast.
                    getView().showEmpty();
                    getView().hideLoading();
                    getView().toastError(e.getMessage());
                }));
    }



    @Override
    public void repairRecord(int fd_id) {
        if (!isViewAttached()) {
            return;
        }
        getView().showLoading();

        addDisposable(RxHttp.getInstance().createService(ApiDeviceService.class)
                .repairRecord(fd_id)
                .compose(RxSchedulers.observableIO2Main(getActivity()))
                .subscribe(data -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getView().hideLoading();
                    // There is no empty check here, so an empty record list still opens the
                    // dialog.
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
