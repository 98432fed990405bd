/*
 * Form where the user explains why an inspection was overdue and attaches photos for the message
 * passed in as fm_id. Submitting checks that there is text and at least one photo, uploads the
 * photos through the presenter, and reports progress in the non-cancelable loading dialog. When
 * every upload succeeds, onUploadSucceed sends the feedback with the resulting file entries.
 * Success sets RESULT_OK and closes the screen, which makes MessageActivity reload its list.
 */
package com.jalnolia.specialequipmentclient.message.feedback;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.kirer.lib.mvp.KActivity;
import com.kirer.lib.net.FileEntity;
import com.kirer.lib.utils.StringUtils;
import com.jalnolia.specialequipmentclient.R;
import com.jalnolia.specialequipmentclient.databinding.ActivityFeedbackBinding;

import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;

public class FeedbackActivity extends KActivity<ActivityFeedbackBinding, FeedbackPresenter> implements IFeedbackContract.View, View.OnClickListener {
    /**
     * Null until the photo picker returns; it is replaced, not merged, each time the picker
     * finishes.
     */
    private List<String> photoList;
    /**
     * Defaults to -1 when the intent has no fm_id extra.
     */
    private int fm_id;

    /**
     * Builds the launch intent; the extra key must match the one read in initViewData.
     */
    public static Intent newInstance(Activity activity, int fm_id) {
        Intent intent = new Intent(activity, FeedbackActivity.class);
        intent.putExtra("fm_id", fm_id);
        return intent;
    }

    @Override
    protected void initViewData() {
        super.initViewData();
        if (null == getIntent()) {
            return;
        }
        fm_id = getIntent().getIntExtra("fm_id", -1);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mDataBinding.setTitle("检验逾期通知");
        setSupportActionBar(mDataBinding.appBar.toolbar);

        mDataBinding.submitBtn.setOnClickListener(this);
        mDataBinding.uploadTv.setOnClickListener(this);

        // The dialog cannot be dismissed while photos upload and feedback is sent.
        mLoadingDialog.setCancelable(false);
    }

    @Override
    public void succeed(String result) {
        Toast.makeText(this,"提交成功！",Toast.LENGTH_SHORT).show();
        // RESULT_OK tells MessageActivity to reload the message list.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onUploadSucceed(FileEntity[] entitys) {
        mLoadingDialog.setMessage("上传成功");
        //以下为调用提交反馈接口
        // 逾期原因
        String content = mDataBinding.nameEt.getText().toString();
        // The reason is read from the field again here, after the uploads finish, so any edit made
        // during upload is what gets sent.
        mPresenter.add(fm_id,content,entitys);
    }

    @Override
    public void onUploading(int index, int progress) {
        // The update is posted to the UI thread, so the dialog changes on the main thread whatever
        // thread reports progress; index is 0-based, so the first photo of three shows as 0/3.
        runOnUiThread(() -> mLoadingDialog.setMessage("正在上传..." + index + "/" + photoList.size() + " ... " + progress + "%"));
    }

    @Override
    public void onUploadFailed(int index, String message) {
        mLoadingDialog.setMessage("上传失败..." + index + "/" + photoList.size() + " ... " + message);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.submit_btn:
                submit();
                break;
            case R.id.upload_tv:
                pickPhoto();
                break;
        }
    }

    /**
     * Passes the current selection back to the picker, so reopening it shows earlier choices
     * selected; up to 50 photos, without camera or GIFs.
     */
    private void pickPhoto() {
        PhotoPicker.
                builder().
                setPhotoCount(50).
                setShowCamera(false).
                setShowGif(false).
                setPreviewEnabled(true).
                setSelected((ArrayList<String>) photoList).
                start(this,
                        PhotoPicker.REQUEST_CODE);
    }

    /**
     * Validation runs in order: the reason text first, then at least one photo. Only when both are
     * present does the upload start.
     */
    private void submit() {
        String content = mDataBinding.nameEt.getText().toString();
        if (StringUtils.isEmpty(content)) {
            Toast.makeText(this, "请输逾期原因。", Toast.LENGTH_SHORT).show();
            return;
        }

        if (null == photoList || 0 == photoList.size()) {
            Toast.makeText(this, "请添加附件。", Toast.LENGTH_SHORT).show();
            return;
        }

        mPresenter.uploadImages(photoList);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any cancelled or empty picker result leaves the earlier selection unchanged.
        if (RESULT_OK != resultCode) {
            return;
        }
        if (null == data) {
            return;
        }

        //返回的图片的list集合。
        //添加图片
        if (PhotoPicker.REQUEST_CODE == requestCode) {
            // The button and the count label follow the new selection: "修改" with a count when
            // photos are chosen, otherwise back to "上传" with no count.
            photoList = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
            if (null != photoList && photoList.size() > 0) {
                mDataBinding.uploadTv.setText("修改");
                mDataBinding.picCountTv.setText(photoList.size() + "张");
            } else {
                mDataBinding.uploadTv.setText("上传");
                mDataBinding.picCountTv.setText("");
            }
            return;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (android.R.id.home == item.getItemId()) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_feedback;
    }
}
