// Stands in for com.kirer.lib: receives a download's file, failure and progress.
package com.kirer.lib.net;

import io.reactivex.observers.DisposableObserver;

public abstract class FileDownLoadObserver<T> extends DisposableObserver<T> {
    public abstract void onDownLoadSuccess(T t);

    public abstract void onDownLoadFail(Throwable e);

    public abstract void onProgress(int progress, long total);

    @Override
    public void onNext(T t) {
        onDownLoadSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onDownLoadFail(e);
    }

    @Override
    public void onComplete() {
    }
}
