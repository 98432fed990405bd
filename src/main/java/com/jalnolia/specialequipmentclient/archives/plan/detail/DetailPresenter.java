/*
 * Loads one plan's detail from the server and downloads the plan's first attached file to external
 * storage. detail keeps the loaded entity in a field that downloadFile later reads, so
 * downloadFile does nothing until a detail call has succeeded. Every network callback here returns
 * early when the view is no longer attached. The detail request is registered with addDisposable;
 * the download is started without it.
 */
package com.jalnolia.specialequipmentclient.archives.plan.detail;

import android.os.Environment;

import com.kirer.lib.mvp.KPresenter;
import com.kirer.lib.net.FileDownLoadObserver;
import com.kirer.lib.net.FileEntity;
import com.kirer.lib.net.RxHttp;
import com.kirer.lib.net.RxSchedulers;
import com.kirer.lib.utils.StringUtils;

import java.io.File;

public class DetailPresenter extends KPresenter<DetailActivity> implements IDetailContract.Presenter {

    /**
     * Target folder, built as the external storage root plus /DownloadFile; the file is saved
     * under the name the server gave it.
     */
    private static final String PATH = Environment.getExternalStorageDirectory() + "/DownloadFile";

    public DetailPresenter(DetailActivity mView) {
        super(mView);
    }

    private DetailEntity detailEntity;

    @Override
    public void detail(int pl_id) {
        if (!isViewAttached()) {
            return;
        }
        getView().showLoading();
        addDisposable(RxHttp.getInstance().createService(ApiDetailService.class)
                .detail(pl_id)
                .compose(RxSchedulers.observableIO2Main(getActivity()))
                .subscribe(detailEntity -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getView().hideLoading();
                    // Kept so that downloadFile can reach the file list later.
                    this.detailEntity = detailEntity;
                    getView().showData(detailEntity);
                }, e -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getView().hideLoading();
                    getView().toastError(e.getMessage());
                })
        );
    }

    @Override
    public void downloadFile() {
        // Returns silently when no detail has loaded yet, the file list is null or empty, or the
        // first file's URL is empty; only the first file is ever downloaded.
        if (detailEntity == null || detailEntity.getFile() == null || detailEntity.getFile().size() == 0 || StringUtils.isEmpty(detailEntity.getFile().get(0).getUrl())) {
            return;
        }
        FileEntity fileEntity = detailEntity.getFile().get(0);
        RxHttp.getInstance().downloadFile(fileEntity.getUrl(), PATH, fileEntity.getName(), new FileDownLoadObserver<File>() {
            @Override
            public void onDownLoadSuccess(File file) {
                if (!isViewAttached()) {
                    return;
                }
                mView.downloadSucceed(file);
            }

            @Override
            public void onDownLoadFail(Throwable e) {
                if (!isViewAttached()) {
                    return;
                }
                mView.downloadFailed(e.getMessage());
            }

            @Override
            public void onProgress(int progress, long total) {
                if (!isViewAttached()) {
                    return;
                }
                // Only the percentage is passed on; the total size is not used.
                mView.showDownloading(progress);
            }
        });
    }
}
