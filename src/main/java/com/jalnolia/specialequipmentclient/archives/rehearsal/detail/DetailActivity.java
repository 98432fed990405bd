/*
 * Shows the images of one drill in a two-column grid. newIntent puts the drill id in the "pl_id"
 * extra, and initBundleData reads it back, defaulting to -1. initViewData asks the presenter to
 * load the entries for that id. showList hands the result to the adapter.
 */
package com.jalnolia.specialequipmentclient.archives.rehearsal.detail;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.MenuItem;

import com.kirer.lib.mvp.KActivity;
import com.jalnolia.specialequipmentclient.R;
import com.jalnolia.specialequipmentclient.databinding.ActivityArchivesRehearsalDetailBinding;

import java.util.List;

public class DetailActivity extends KActivity<ActivityArchivesRehearsalDetailBinding, DetailPresenter>
        implements IDetailContract.View {

    /**
     * Callers should build the intent here so that the extra key matches the "pl_id" read in
     * initBundleData.
     */
    public static Intent newIntent(KActivity activity, int plId) {
        Intent intent = new Intent(activity, DetailActivity.class);
        intent.putExtra("pl_id", plId);
        return intent;
    }

    private int pl_id;

    @Override
    public int getContentViewId() {
        return R.layout.activity_archives_rehearsal_detail;
    }

    @Override
    protected void initBundleData() {
        super.initBundleData();

        // Gives -1 when the extra is absent, and that value is passed to the request unchanged.
        pl_id = getIntent().getIntExtra("pl_id", -1);
    }

    private DetailListAdapter mAdapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mDataBinding.setTitle(getString(R.string.enterprise_rehearsal));

        setSupportActionBar(mDataBinding.appBar.toolbar);

        mAdapter = new DetailListAdapter();
        // Two columns, with pull-to-refresh turned off so the list is loaded only once, from
        // initViewData.
        mDataBinding.listView.setLayoutManager(new GridLayoutManager(this, 2));
        mDataBinding.listView.setRefreshingEnabled(false);
        mDataBinding.listView.setAdapter(mAdapter);
    }

    @Override
    protected void initViewData() {
        super.initViewData();

        // Uses the pl_id read in initBundleData.
        mPresenter.list(pl_id);
    }

    @Override
    public void showList(List<DetailEntity> list) {
        mAdapter.setDataList(list);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up button closes the screen.
        if (android.R.id.home == item.getItemId()) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
