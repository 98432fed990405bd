/*
 * Picker screen that lets the user choose either one position or several equipment types,
 * depending on the type extra. The mode is read from the intent and passed to both CertAdapter and
 * CertPresenter. It decides the title, whether the confirm menu item is visible and how the result
 * is returned. In position mode the adapter finishes the screen on a row tap, and in equipment
 * mode the confirm item returns the checked types. In both cases the caller receives RESULT_OK
 * with the mode under type and the choice under data.
 */
package com.jalnolia.specialequipmentclient.cert;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Menu;
import android.view.MenuItem;

import com.kirer.lib.mvp.KActivity;
import com.jalnolia.specialequipmentclient.R;
import com.jalnolia.specialequipmentclient.archives.work.create.WorkCertEntity;
import com.jalnolia.specialequipmentclient.databinding.ActivityCertBinding;

import java.io.Serializable;
import java.util.List;

public class CertActivity extends KActivity<ActivityCertBinding, CertPresenter> implements ICertContract.View {

    /**
     * These are the mode values passed through the type extra. Any other value, such as the
     * default 0, matches neither presenter branch, so the list stays empty and the confirm item
     * stays hidden.
     */
    public static final int TYPE_POSITION = 1;
    public static final int TYPE_EQUIPMENT = 2;

    private CertAdapter mAdapter;
    private int type;

    public static Intent newIntent(Activity activity,int type){
        Intent intent = new Intent(activity,CertActivity.class);
        intent.putExtra("type",type);
        return intent;
    }

    @Override
    protected void initBundleData() {
        super.initBundleData();
        // Without an intent, type keeps its field default of 0.
        if (null == getIntent()) return;

        type = getIntent().getIntExtra("type",0);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Only TYPE_POSITION gets the position title; every other value, including 0, gets the
        // equipment title.
        mDataBinding.setTitle(type == TYPE_POSITION ? "选择职位" : "选择设备类型");
        setSupportActionBar(mDataBinding.appBar.toolbar);

        mAdapter = new CertAdapter(type);
        mDataBinding.listView.setLayoutManager(new LinearLayoutManager(this));
        mDataBinding.listView.setRefreshing(false);
        mDataBinding.listView.setAdapter(mAdapter);
    }

    @Override
    protected void initViewData() {
        super.initViewData();
        mPresenter.data(type);
    }

    @Override
    public void showList(List<WorkCertEntity.Type> data) {
        mAdapter.setDataList(data);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The confirm item shows only in equipment mode, because position mode returns as soon as
        // a row is tapped.
        menu.findItem(R.id.action_sure).setVisible(type == TYPE_EQUIPMENT);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_cert,menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (android.R.id.home == item.getItemId())
            finish();
        else if (R.id.action_sure == item.getItemId()) {
            // Guards against the item firing before initView has created the adapter.
            if (null == mAdapter) return super.onOptionsItemSelected(item);
            if (type == TYPE_EQUIPMENT) {
                // When nothing is checked, the tap is ignored and the screen stays open.
                if (null == mAdapter.getSelected() || mAdapter.getSelected().size() == 0) return super.onOptionsItemSelected(item);
                Intent intent = new Intent();
                intent.putExtra("type",type);
                // The cast holds because getSelected returns an ArrayList. The Type elements must
                // be serializable as well, or the extra cannot be written.
                intent.putExtra("data", (Serializable) mAdapter.getSelected());
                setResult(Activity.RESULT_OK,intent);
                finish();
            }
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_cert;
    }
}
