/*
 * Shows one plan's detail and lets the user download its attached file. The plan id arrives in the
 * intent built by newIntent. initBundleData reads it, and initViewData passes it to the
 * presenter's detail call; the presenter sends the loaded entity back through showData. Tapping
 * download first asks for external-storage write permission, and only when it is granted asks the
 * presenter to download. Progress, success and failure come back through the contract callbacks,
 * which drive the shared loading dialog.
 */
package com.jalnolia.specialequipmentclient.archives.plan.detail;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import com.kirer.lib.mvp.KActivity;
import com.kirer.lib.utils.FileUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.jalnolia.specialequipmentclient.R;
import com.jalnolia.specialequipmentclient.databinding.ActivityArchivesPlanDetailBinding;

import java.io.File;

public class DetailActivity extends KActivity<ActivityArchivesPlanDetailBinding, DetailPresenter> implements IDetailContract.View {

    public static Intent newIntent(KActivity activity, int pl_id) {
        Intent intent = new Intent(activity, DetailActivity.class);
        intent.putExtra("pl_id", pl_id);
        return intent;

    }

    private int pl_id;
    private final RxPermissions rxPermissions = new RxPermissions(this);

    @Override
    protected void initBundleData() {
        super.initBundleData();
        // Falls back to -1 when the extra is missing, and that value is sent unchanged to the
        // detail request.
        pl_id = getIntent().getIntExtra("pl_id", -1);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mDataBinding.setTitle(getString(R.string.enterprise_plan));
        setSupportActionBar(mDataBinding.appBar.toolbar);
        mDataBinding.downloadTv.setOnClickListener(v->
                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(aBoolean -> {
                    if (aBoolean) {
                        mPresenter.downloadFile();
                    } else {
                        Toast.makeText(this, "请打开存储空间读写权限。", Toast.LENGTH_SHORT).show();
                    }
                })
        );
    }

    @Override
    protected void initViewData() {
        super.initViewData();
        mPresenter.detail(pl_id);
    }

    @Override
    public void showData(DetailEntity entity) {
        mDataBinding.setData(entity);
    }

    @Override
    public void downloadSucceed(File file) {
        mLoadingDialog.setMessage("下载完成！正在打开...");
        // The saved file is opened through FileUtils before the loading dialog is dismissed.
        FileUtils.openFiles(this, file.getPath());
        super.hideLoading();
    }

    @Override
    public void showDownloading(int progress) {
        // Posted to the UI thread so the dialog is only touched on the main thread, whichever
        // thread reports progress.
        runOnUiThread(()->{
            mLoadingDialog.setMessage("正在下载..." + progress + "%");
            showLoading();
        });
    }

    @Override
    public void downloadFailed(String message) {
        super.hideLoading();
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home closes the screen but still falls through to the superclass handler.
        if (android.R.id.home == item.getItemId()) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_archives_plan_detail;
    }
}
