/*
 * Uploads each picked image and then submits the drill record. One shared observer counts finished
 * uploads in index and stores each returned FileEntity in an array slot. When the last one arrives
 * it calls the view's onUploadSucceed, which calls back into add. add serializes the entities to
 * JSON and posts them along with the equipment ids that the activity stored earlier through
 * setEquipmentTypes.
 */
package com.jalnolia.specialequipmentclient.archives.rehearsal.create;

import com.google.gson.Gson;
import com.kirer.lib.mvp.KPresenter;
import com.kirer.lib.net.ApiUploadService;
import com.kirer.lib.net.FileEntity;
import com.kirer.lib.net.FileUploadObserver;
import com.kirer.lib.net.MultipartBuilder;
import com.kirer.lib.net.RxHttp;
import com.kirer.lib.net.RxSchedulers;
import com.kirer.lib.net.UploadFileRequestBody;
import com.jalnolia.specialequipmentclient.App;
import com.jalnolia.specialequipmentclient.archives.work.create.WorkCertEntity;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

public class CreatePresenter extends KPresenter<CreateActivity> implements ICreateContract.Presenter {

    /**
     * One slot per picked path, filled in the order the uploads finish.
     */
    private FileEntity[] fileEntities;

    /**
     * Zero-based count of uploads finished so far; it is also the index reported with progress and
     * failure.
     */
    private int index = 0;
    private int size = 0;

    private int[] equipmentTypes;

    public CreatePresenter(CreateActivity view) {
        super(view);
    }

    @Override
    public void uploadImages(List<String> paths) {
        if (!isViewAttached()) {
            return;
        }

        getView().showLoading();

        index = 0;
        size = paths.size();
        fileEntities = new FileEntity[size];
        // A single observer for all the uploads: it is handed to every request body and also
        // subscribed to the merged stream.
        FileUploadObserver<FileEntity> uploadObserver = new FileUploadObserver<FileEntity>() {
            @Override
            public void onUploadSuccess(FileEntity entity) {
                if (!isViewAttached()) {
                    return;
                }

                // With 3 paths, the first success fills slot 0 and index goes to 1, and the second
                // fills slot 1 and index goes to 2. The third fills slot 2; since 2 equals size-1,
                // the full array is reported instead of incrementing.
                fileEntities[index] = entity;
                if (index == size  - 1) {
                    // upload success
                    getView().onUploadSucceed(fileEntities);
                    return;
                }

                // flatMap merges the requests as they complete, so the slots follow arrival order,
                // not path order.
                index++;
            }
            @Override
            public void onUploadFail(Throwable e) {
                if (!isViewAttached()) {
                    return;
                }

                // upload failed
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


        // Each path becomes a File and then a multipart upload whose body reports progress to the
        // shared observer.
        Observable.fromIterable(paths)
                .map(File::new)
                .flatMap(file -> {
                    UploadFileRequestBody uploadFileRequestBody = new UploadFileRequestBody(file, uploadObserver);
                    return RxHttp.getInstance()
                            .createService(ApiUploadService.class)
                            .uploadFile(App.UPLOAD_URL, MultipartBuilder.fileToMultipartBody(file, uploadFileRequestBody));
                })
                .compose(RxSchedulers.observableIO2Main(getActivity()))
                .subscribe(uploadObserver);
    }

    @Override
    public void add(String title, FileEntity[] fileEntities) {
        if (!isViewAttached()) {
            return;
        }

        getView().showLoading();

        Gson gson = new Gson();
        // The whole entity array is sent as one JSON string in the equipment_url query.
        String url = gson.toJson(fileEntities);

        // Uses equipmentTypes as set by setEquipmentTypes. The request is registered with
        // addDisposable so the base presenter tracks it.
        addDisposable(RxHttp.getInstance().createService(ApiCreateService.class)
                .add(title, equipmentTypes, url)
                .compose(RxSchedulers.observableIO2Main(getActivity()))
                .subscribe(s -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    // Loading is hidden before succeed, which finishes the activity.
                    getView().hideLoading();

                    getView().succeed(s);
                }, e -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getView().hideLoading();

                    getView().toastError(e.getMessage());
                }));
    }

    public void setEquipmentTypes(List<WorkCertEntity.Type> types) {
        // Replaces any previous ids with the types' ids in list order, e.g. types with ids 3 and 7
        // give {3, 7}.
        equipmentTypes = new int[types.size()];
        for (int i = 0; i < types.size(); i++) {
            equipmentTypes[i] =  types.get(i).getFet_id();
        }
    }

    /**
     * Null until setEquipmentTypes has been called.
     */
    public int[] getEquipmentTypes() {
        return equipmentTypes;
    }

}
