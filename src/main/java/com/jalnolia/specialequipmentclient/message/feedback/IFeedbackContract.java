/*
 * Contract for the feedback screen: photo uploads with progress, then submission of the reason
 * text and files.
 */
package com.jalnolia.specialequipmentclient.message.feedback;

import com.kirer.lib.mvp.KView;
import com.kirer.lib.net.FileEntity;

import java.util.List;

public interface IFeedbackContract {
    interface Presenter {
        void uploadImages(List<String> photoList);
        void add(int fm_id, String content, FileEntity[] entitys);
    }

    interface View extends KView {
        void succeed(String result);
        /**
         * Called once all photos have uploaded; the view then calls add().
         */
        void onUploadSucceed(FileEntity[] entitys);
        /**
         * index is 0-based; progress comes from the upload request body.
         */
        void onUploading(int index, int progress);
        void onUploadFailed(int index, String message);
    }
}
