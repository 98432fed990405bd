/*
 * MVP contract for the plan detail screen: the presenter loads the detail and the file, and the
 * view shows the data and reports download progress, success and failure.
 */
package com.jalnolia.specialequipmentclient.archives.plan.detail;

import com.kirer.lib.mvp.KView;

import java.io.File;

public interface IDetailContract {

    interface View extends KView {

        void showData(DetailEntity entity);

        void downloadSucceed(File file);

        void showDownloading(int progress);

        void downloadFailed(String message);

    }

    interface Presenter {

        void detail(int pl_id);

        void downloadFile();

    }

}
