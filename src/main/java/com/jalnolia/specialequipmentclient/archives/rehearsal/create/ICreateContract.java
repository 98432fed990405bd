/*
 * Pairs the create presenter's two steps, upload images and then add the record, with the view
 * callbacks for upload progress, upload outcome and final success.
 */
package com.jalnolia.specialequipmentclient.archives.rehearsal.create;

import com.kirer.lib.mvp.KView;
import com.kirer.lib.net.FileEntity;

import java.util.List;

public interface ICreateContract {
    interface Presenter {
        void uploadImages(List<String> paths);
        void add(String title, FileEntity[] fileEntities);
    }

    interface View extends KView {
        void succeed(String id);
        void onUploading(int index, int progress);
        void onUploadSucceed(FileEntity[] fileEntities);
        void onUploadFailed(int index, String message);

    }
}
