// Stands in for com.kirer.lib: the presenter side of the library's MVP.
package com.kirer.lib.mvp;

import android.app.Activity;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class KPresenter<V extends KView> {
    protected V mView;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public KPresenter() {
    }

    public KPresenter(V view) {
        mView = view;
    }

    public V getView() {
        return mView;
    }

    public boolean isViewAttached() {
        return mView != null;
    }

    public Activity getActivity() {
        return mView instanceof Activity ? (Activity) mView : null;
    }

    public void addDisposable(Disposable d) {
        disposables.add(d);
    }

    void detach() {
        disposables.dispose();
        mView = null;
    }
}
