/*
 * Form screen for a new drill record that collects a title, equipment types chosen in
 * CertActivity, and photos chosen in PhotoPicker. Submitting checks the form and then asks the
 * presenter to upload the photos. The presenter's upload callbacks drive a second step: once every
 * image has succeeded, onUploadSucceed calls add with the returned file entities. A successful add
 * sets RESULT_OK and closes the screen. The equipment ids are held by the presenter rather than
 * the activity, and submit reads them back from there.
 */
package com.jalnolia.specialequipmentclient.archives.rehearsal.create;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.kirer.lib.mvp.KActivity;
import com.kirer.lib.net.FileEntity;
import com.kirer.lib.utils.StringUtils;
import com.jalnolia.specialequipmentclient.R;
import com.jalnolia.specialequipmentclient.archives.work.create.WorkCertEntity;
import com.jalnolia.specialequipmentclient.cert.CertActivity;
import com.jalnolia.specialequipmentclient.databinding.ActivityArchivesRehearsalCreateBinding;

import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;

public class CreateActivity extends KActivity<ActivityArchivesRehearsalCreateBinding, CreatePresenter> implements ICreateContract.View , View.OnClickListener {

    /**
     * Request code that tells equipment-type results apart from PhotoPicker results in
     * onActivityResult.
     */
    private static final int REQUEST_CODE_EQUIPMENT = 0x16;
    /**
     * Paths from the last photo pick, null until the first pick. They go back to the picker as the
     * preselection and give the total in the upload progress messages.
     */
    private List<String> photoList;

    @Override
    public int getContentViewId() {
        return R.layout.activity_archives_rehearsal_create;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mDataBinding.setTitle(getString(R.string.create));

        setSupportActionBar(mDataBinding.appBar.toolbar);

        mDataBinding.submitBtn.setOnClickListener(this);
        mDataBinding.uploadTv.setOnClickListener(this);
        mDataBinding.typeContainer.setOnClickListener(this);

        // Not cancelable, so the dialog stays up through both the upload step and the add step.
        mLoadingDialog.setCancelable(false);
    }

    @Override
    public void succeed(String id) {
        Toast.makeText(this, "新增成功！", Toast.LENGTH_SHORT).show();
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onUploadSucceed(FileEntity[] entitys) {
        // The title is read again from the field here rather than carried over from submit, so the
        // record uses whatever the field holds when the uploads finish.
        mLoadingDialog.setMessage("上传成功");
        String title = mDataBinding.nameEt.getText().toString();
        mPresenter.add(title, entitys);
    }

    @Override
    public void onUploading(int index, int progress) {
        // Wrapped in runOnUiThread so the dialog is only updated on the main thread, whatever
        // thread reports the progress.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The index is the presenter's zero-based count of finished uploads, so the first
                // of 3 images at 45% shows "0/3 ... 45%".
                mLoadingDialog.setMessage("正在上传..." + index + "/" + photoList.size() + " ... " + progress + "%");
            }
        });

    }

    @Override
    public void onUploadFailed(int index, String message) {
        // Leaves the dialog open and shows the failure text in it; nothing hides the loading here.
        mLoadingDialog.setMessage("上传失败..." + index + "/" + photoList.size() + " ... " + message);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submit_btn:
                submit();
                break;
            case R.id.upload_tv:
                pickPhoto();
                break;
            case R.id.type_container:
                // Opens CertActivity in equipment mode; the chosen types come back in
                // onActivityResult under REQUEST_CODE_EQUIPMENT.
                startActivityForResult(CertActivity.newIntent(this, CertActivity.TYPE_EQUIPMENT), REQUEST_CODE_EQUIPMENT);
                break;
        }
    }


    private void pickPhoto() {
        // Allows up to 50 photos with no camera or GIFs, and passes the current selection so that
        // picking again edits the earlier pick.
        PhotoPicker.builder()
                .setPhotoCount(50)
                .setShowCamera(false)
                .setShowGif(false)
                .setPreviewEnabled(true)
                .setSelected((ArrayList<String>) photoList)
                .start(this, PhotoPicker.REQUEST_CODE);
    }

    /**
     * Checks run in order: a non-empty title, then at least one equipment type held by the
     * presenter. Only then does the upload start; add runs later, from onUploadSucceed.
     */
    private void submit() {
        String title = mDataBinding.nameEt.getText().toString();
        // 验证名称
        if (StringUtils.isEmpty(title)) {
            Toast.makeText(this, "请输演练主题。", Toast.LENGTH_SHORT).show();
            return;
        }

        // 验证设备类型
        if (mPresenter.getEquipmentTypes() == null || mPresenter.getEquipmentTypes().length == 0) {
            Toast.makeText(this, "请选择设备类别。", Toast.LENGTH_SHORT).show();
            return;
        }

        mPresenter.uploadImages(photoList);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so the earlier selections stay as they were.
        if (RESULT_OK != resultCode) {
            return;
        }

        if(data == null) {
            return;
        }

        if (PhotoPicker.REQUEST_CODE == requestCode) {
            // Replaces the whole selection. An empty or missing list resets the button label and
            // clears the photo count.
            photoList = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
            if (photoList != null && photoList.size() > 0) {
                mDataBinding.uploadTv.setText("修改");
                mDataBinding.picCountTv.setText(photoList.size() + "张");
            } else {
                mDataBinding.uploadTv.setText("上传");
                mDataBinding.picCountTv.setText("");
            }
        } else if (REQUEST_CODE_EQUIPMENT == requestCode) {
            // Expects a serializable list of types under "data". A missing or empty list returns
            // early and keeps the previous types and label.
            List<WorkCertEntity.Type> types = (List<WorkCertEntity.Type>) data.getSerializableExtra("data");
            if (types == null || types.size() == 0) {
                return;
            }

            // The ids are kept on the presenter, which is where submit and add read them from.
            mPresenter.setEquipmentTypes(types);

            // Joins the type names with commas and no trailing comma, e.g. names A and B give
            // "A,B".
            String typeStr = "";
            for (int i = 0; i < types.size() ; i++) {
                typeStr = typeStr + types.get(i).getFet_name();
                if (i != types.size() - 1) {
                    typeStr = typeStr + ",";
                }
            }
            mDataBinding.typeTv.setText(typeStr);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up button closes the screen without setting a result.
        if (android.R.id.home == item.getItemId()) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
