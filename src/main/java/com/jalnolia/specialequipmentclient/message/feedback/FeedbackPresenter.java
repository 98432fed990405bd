/*
 * Uploads the chosen photos and then submits the overdue feedback for FeedbackActivity. One
 * FileUploadObserver is shared by every file's request body and by the merged upload stream. It
 * keeps a running index into a FileEntity array sized to the photo count. When the last success
 * arrives, the filled array goes to the view, and the view then calls add(). add() serializes the
 * entries with Gson and posts them with the reason text.
 */
package com.jalnolia.specialequipmentclient.message.feedback;

import com.google.gson.Gson;
import com.jalnolia.specialequipmentclient.App;
import com.kirer.lib.mvp.KPresenter;
import com.kirer.lib.net.ApiUploadService;
import com.kirer.lib.net.FileEntity;
import com.kirer.lib.net.FileUploadObserver;
import com.kirer.lib.net.MultipartBuilder;
import com.kirer.lib.net.RxHttp;
import com.kirer.lib.net.RxSchedulers;
import com.kirer.lib.net.UploadFileRequestBody;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

public class FeedbackPresenter extends KPresenter<FeedbackActivity> implements IFeedbackContract.Presenter {
    /**
     * index, size and fileEntities form the state of one upload batch and are reset at the start
     * of each uploadImages call.
     */
    private int index = 0;
    private int size = 0;
    private FileEntity[] fileEntities;

    public FeedbackPresenter(FeedbackActivity view) {
        super(view);
    }

    @Override
    public void uploadImages(List<String> photoList) {
        if (!isViewAttached()) {
            return;
        }
        getView().showLoading();

        // Resetting here lets a second submit start a new batch instead of continuing the old
        // count.
        index = 0;
        size = photoList.size();
        fileEntities = new FileEntity[size];

        // One observer serves every file; it reports progress for each request body and gets the
        // result of each upload.
        final FileUploadObserver<FileEntity> observer = new FileUploadObserver<FileEntity>() {
            @Override
            public void onUploadSuccess(FileEntity fileEntity) {
                if (!isViewAttached()) {
                    return;
                }
                // Each success fills the next slot in the order results arrive, not by photo
                // position.
                fileEntities[index] = fileEntity;
                // Example with 3 photos: the successes arrive at index 0, then 1, then 2; at index
                // 2 the array is full and goes to the view, and the two earlier successes only
                // move index forward.
                if (index == size -1) {
                    getView().onUploadSucceed(fileEntities);
                } else {
                    index++;
                }
            }

            @Override
            public void onUploadFail(Throwable e) {
                if (!isViewAttached()) {
                    return;
                }
                // Reports the index of the file in progress together with the error text; no more
                // slots are filled after this.
                getView().onUploadFailed(index, e.getMessage());
            }

            @Override
            public void onProgress(int progress) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onUploading(index, progress);
            }
        };

        // Each path becomes a File and then a multipart upload request; flatMap merges every
        // upload's result into the one observer.
        Observable.fromIterable(photoList)
                .map(File::new)
                .flatMap((File file) -> {
                    // The request body is given the observer so it can report upload progress
                    // through onProgress.
                    final UploadFileRequestBody requestBody = new UploadFileRequestBody(file, observer);
                    return RxHttp
                            .getInstance()
                            .createService(ApiUploadService.class)
                            .uploadFile(App.UPLOAD_URL, MultipartBuilder.fileToMultipartBody(file, requestBody));
                })
                .compose(RxSchedulers.observableIO2Main(getActivity()))
                .subscribe(observer);
    }

    @Override
    public void add(int fm_id, String content, FileEntity[] entitys) {
        if (!isViewAttached()) { return; }
        getView().showLoading();
        // The whole FileEntity array is sent as one JSON string in the feedurl query parameter.
        String feedurl = new Gson().toJson(entitys);
        addDisposable(
                RxHttp
                        .getInstance()
                        .createService(ApiFeedbackService.class)
                        .feedback(fm_id,content,feedurl)
                        .compose(RxSchedulers.observableIO2Main(getActivity()))
                        .subscribe(
                                result -> {
                                    if (!isViewAttached()) {
                                        return;
                                    }
                                    getView().hideLoading();
                                    // succeed() shows a toast, sets RESULT_OK and closes the
                                    // activity.
                                    getView().succeed(result);
                                },
                                error -> {
                                    if (!isViewAttached()) {
                                        return;
                                    }
                                    getView().hideLoading();
                                    getView().toastError(error.getMessage());
                                }
                        )
        );
    }
}
