/*
 * Asks the server whether a newer app exists and walks the user through getting it. check sends
 * the current version code, and a non-empty merchant field in the reply becomes the download URL
 * behind a prompt dialog. Confirming requests storage write permission and, only if it is granted,
 * downloads the APK to a fixed external folder. While that runs, one shared non-cancelable
 * progress dialog shows the percentage, and a saved file leads to an install prompt.
 */
package com.jalnolia.specialequipmentclient.check;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Environment;
import android.widget.Toast;

import com.kirer.lib.mvp.KActivity;
import com.kirer.lib.net.FileDownLoadObserver;
import com.kirer.lib.net.RxHttp;
import com.kirer.lib.net.RxSchedulers;
import com.kirer.lib.utils.AppUtils;
import com.kirer.lib.utils.LUtil;
import com.kirer.lib.utils.StringUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;

import java.io.File;

/**
 * 检测是否需要更新，并且更新
 */

public class CheckUpdate {
    private KActivity mActivity;
    private ProgressDialog mProgressDialog;
    /**
     * Resolved once from the external storage root, and every download uses the same file name
     * here, so each download targets one fixed path.
     */
    private final String PATH = Environment.getExternalStorageDirectory() + "/DownloadFile/Client";


    public CheckUpdate(KActivity activity) {
        this.mActivity = activity;
        // One dialog is reused for every download; because it cannot be cancelled, it stays up
        // until the success or failure callback dismisses it.
        this.mProgressDialog = new ProgressDialog(mActivity);
        mProgressDialog.setCancelable(false);
    }

    /**
     * Returns the subscription so the caller can dispose it; request errors are only logged, and
     * no dialog appears.
     */
    public Disposable check() {
        return RxHttp.getInstance().createService(CheckApiService.class)
                .check(AppUtils.getAppVersionCode(mActivity))
                .compose(RxSchedulers.<CheckUpdateEntity>observableIO2Main(mActivity))
                .subscribe(entity -> {
                    if (null == entity) return;
                    // The merchant value is what later reaches downloadApk as the URL, so an empty
                    // value means no update is offered.
                    if (StringUtils.isEmpty(entity.getMerchant())) return;
                    showTipDialog(entity.getMerchant());
                }, throwable -> LUtil.e(throwable.getMessage()));
    }


    private void showTipDialog(String url) {
        new AlertDialog.Builder(mActivity)
                .setMessage("应用更新")
                .setPositiveButton("立即更新", (di, i) -> {
                    RxPermissions rxPermissions = new RxPermissions(mActivity);
                    // The download starts only after write permission is granted; a denial shows a
                    // toast, and the user must tap update again to retry.
                    rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(b -> {
                                if (b) {
                                    downloadApk(url);
                                } else {
                                    Toast.makeText(mActivity, "请打开存储空间读写权限。", Toast.LENGTH_SHORT).show();
                                }
                            });
                })
                .setNegativeButton("取消", (di, i) -> {

                })
                .create().show();
    }

    /**
     * 下载新版本app
     */
    private void downloadApk(String url) {
        mProgressDialog.show();
        RxHttp.getInstance().downloadFile(url, PATH, "SpecialEquipmentClient.apk", new FileDownLoadObserver<File>() {
            @Override
            public void onDownLoadSuccess(File file) {
                mProgressDialog.dismiss();
                Toast.makeText(mActivity, "下载成功!", Toast.LENGTH_SHORT).show();
                showInstallDialog(file);
            }

            @Override
            public void onDownLoadFail(Throwable throwable) {
                mProgressDialog.dismiss();
                Toast.makeText(mActivity, "下载失败," + throwable.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onProgress(int progress, long total) {
                // Progress may be reported off the main thread, so the dialog text is changed
                // through runOnUiThread; the percent comes straight from the callback.
                mActivity.runOnUiThread(() -> mProgressDialog.setMessage("正在下载..." + progress + "%"));
            }
        });
    }

    /**
     * Installing is only offered; choosing no just closes the dialog and leaves the downloaded
     * file where it is.
     */
    private void showInstallDialog(File file) {
        new AlertDialog.Builder(mActivity)
                .setMessage("是否立即安装")
                .setPositiveButton("是", (di, i) -> AppUtils.installApp(mActivity, file))
                .setNegativeButton("否", (di, i) -> {

                })
                .create().show();
    }

}
