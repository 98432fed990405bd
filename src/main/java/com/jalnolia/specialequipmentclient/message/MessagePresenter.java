/*
 * Runs the message screen's network calls on RxJava and reports back to MessageActivity. list()
 * fetches all messages and shows the list, or the empty state when the result is null or empty.
 * read() marks one message read on the server. Its result is ignored apart from stopping the
 * spinner. Each subscription is registered with addDisposable, and each callback first checks that
 * the view is still attached.
 */
package com.jalnolia.specialequipmentclient.message;

import com.kirer.lib.mvp.KPresenter;
import com.kirer.lib.net.RxHttp;
import com.kirer.lib.net.RxSchedulers;

public class MessagePresenter extends KPresenter<MessageActivity> implements IMessageContract.Presenter {
    public MessagePresenter(MessageActivity view) {
        super(view);
    }

    @Override
    public void list() {
        // A detached view means the activity has gone, so no request is started.
        if (!isViewAttached()) {
            return;
        }
        // For list() this starts the refresh spinner, because MessageActivity maps showLoading to
        // setRefreshing(true).
        getView().showLoading();
        addDisposable(
                RxHttp
                        .getInstance()
                        .createService(MessageApiService.class)
                        .list()
                        .compose(RxSchedulers.observableIO2Main(getActivity()))
                        .subscribe(
                                result -> {
                                    // The response can arrive after the activity is destroyed; the
                                    // check stops UI calls on a dead view.
                                    if (!isViewAttached()) {
                                        return;
                                    }
                                    getView().hideLoading();
                                    // A null body and an empty list are handled the same way, so
                                    // the empty view appears in both cases.
                                    if (null == result || 0 == result.size()) {
                                        getView().showEmpty();
                                        return;
                                    }
                                    getView().showList(result);
                                },
                                error -> {
                                    if (!isViewAttached()) {
                                        return;
                                    }
                                    // On failure the list is replaced by the empty view and the
                                    // error message is shown as a toast.
                                    getView().showEmpty();
                                    getView().hideLoading();
                                    getView().toastError(error.getMessage());
                                }
                        ));
    }

    @Override
    public void read(int fm_id) {
        if (!isViewAttached()) {
            return;
        }
        // Reading a message also shows the refresh spinner while the request runs.
        getView().showLoading();
        addDisposable(
                RxHttp
                        .getInstance()
                        .createService(MessageApiService.class)
                        .read(fm_id)
                        .compose(RxSchedulers.observableIO2Main(getActivity()))
                        .subscribe(
                                result -> {
                                    if (!isViewAttached()) {
                                        return;
                                    }
                                    // The returned string is not used; success and failure both
                                    // just stop the spinner.
                                    getView().hideLoading();
                                },
                                error -> {
                                    if (!isViewAttached()) {
                                        return;
                                    }
                                    getView().hideLoading();
                                }
                        ));
    }
}
