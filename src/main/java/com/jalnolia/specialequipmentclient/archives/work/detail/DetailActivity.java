/*
 * Screen that shows the detail entries of one record as a two-column grid of images. The record id
 * arrives as the fr_id intent extra; initBundleData reads it, and initViewData passes it to
 * DetailPresenter, so it relies on initBundleData having run first. When the request succeeds, the
 * presenter calls showList, which hands the entries to DetailListAdapter.
 */
package com.jalnolia.specialequipmentclient.archives.work.detail;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.MenuItem;

import com.kirer.lib.mvp.KActivity;
import com.jalnolia.specialequipmentclient.R;
import com.jalnolia.specialequipmentclient.databinding.ActivityArchivesWorkDetailBinding;

import java.util.List;

public class DetailActivity extends KActivity<ActivityArchivesWorkDetailBinding, DetailPresenter> implements IDetailContract.View {

    private DetailListAdapter mAdapter;
    private int fr_id;

    /**
     * Builds the intent that opens this screen, carrying the record id under the same key that
     * initBundleData reads back.
     */
    public static Intent newIntent(KActivity activity, int fr_id) {
        Intent intent = new Intent(activity, DetailActivity.class);
        intent.putExtra("fr_id",fr_id);
        return intent;
    }

    @Override
    protected void initBundleData() {
        super.initBundleData();
        // Falls back to -1 when the extra is absent, and that -1 is still sent to the server as
        // fr_id.
        fr_id = getIntent().getIntExtra("fr_id",-1);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mDataBinding.setTitle(getString(R.string.work_license));
        setSupportActionBar(mDataBinding.appBar.toolbar);

        mAdapter = new DetailListAdapter();
        mDataBinding.listView.setLayoutManager(new GridLayoutManager(this,2));
        // Pull-to-refresh is switched off, so the only load request made here is the one in
        // initViewData.
        mDataBinding.listView.setRefreshingEnabled(false);
        mDataBinding.listView.setAdapter(mAdapter);
    }

    @Override
    protected void initViewData() {
        super.initViewData();
        mPresenter.list(fr_id);
    }

    @Override
    public void showList(List<DetailEntity> data) {
        mAdapter.setDataList(data);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar's home item closes the screen, and the event is still passed on to the
        // superclass afterwards.
        if (android.R.id.home == item.getItemId()) finish();

        return super.onOptionsItemSelected(item);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_archives_work_detail;
    }

}
