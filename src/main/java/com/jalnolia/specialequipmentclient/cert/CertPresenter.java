/*
 * Loads the shared work-cert data on each call and turns it into the list the picker shows for the
 * requested mode. The same endpoint serves both modes. Position mode wraps each plain name in a
 * new Type with only its name set, so the adapter can handle both modes as one entity type.
 * Loading is shown before the request and hidden on success or error, and each callback checks
 * that the view is still attached.
 */
package com.jalnolia.specialequipmentclient.cert;

import com.kirer.lib.mvp.KPresenter;
import com.kirer.lib.net.RxHttp;
import com.kirer.lib.net.RxSchedulers;
import com.jalnolia.specialequipmentclient.archives.work.create.WorkCertEntity;

import java.util.ArrayList;
import java.util.List;

public class CertPresenter extends KPresenter<CertActivity> implements ICertContract.Presenter {

    public CertPresenter(CertActivity view) {
        super(view);
    }

    @Override
    public void data(int type) {
        if (!isViewAttached()) return;
        getView().showLoading();

        addDisposable(RxHttp.getInstance().createService(ApiCertService.class).data()
                .compose(RxSchedulers.observableIO2Main(getActivity()))
                .subscribe(
                        data -> {
                            if (!isViewAttached()) return;
                            getView().hideLoading();
                            // Any mode other than the two constants hides the loading indicator
                            // but never calls showList, which leaves the list empty.
                            if (type == CertActivity.TYPE_POSITION) {
                                final List<WorkCertEntity.Type> position = new ArrayList<>();
                                // For example, the names A and B become two Type objects whose
                                // fet_name is A and B, with their other fields left unset.
                                for (String name : data.getPosition()) {
                                    WorkCertEntity.Type t = new WorkCertEntity.Type();
                                    t.setFet_name(name);
                                    position.add(t);
                                }

                                getView().showList(position);
                            } else if (type == CertActivity.TYPE_EQUIPMENT) {
                                // Equipment mode passes the server's type list through unchanged,
                                // so checked state starts from whatever those entities hold.
                                getView().showList(data.getType());
                            }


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
