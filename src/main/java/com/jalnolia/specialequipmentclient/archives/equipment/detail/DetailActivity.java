package com.jalnolia.specialequipmentclient.archives.equipment.detail;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.MenuItem;

import com.kirer.lib.mvp.KActivity;
import com.jalnolia.specialequipmentclient.R;
import com.jalnolia.specialequipmentclient.archives.work.detail.DetailEntity;
import com.jalnolia.specialequipmentclient.archives.work.detail.DetailListAdapter;
import com.jalnolia.specialequipmentclient.archives.work.detail.IDetailContract;
import com.jalnolia.specialequipmentclient.databinding.ActivityArchivesWorkDetailBinding;

import java.util.List;

/**
 * The certificate images in a two-column grid; reuses the work licence detail's layout, adapter and contract.
 */
public class DetailActivity extends KActivity<ActivityArchivesWorkDetailBinding, DetailPresenter> implements IDetailContract.View {

    private DetailListAdapter mAdapter;
    private int id;

    public static Intent newIntent(KActivity activity, int id) {
        Intent intent = new Intent(activity, DetailActivity.class);
        intent.putExtra("id", id);
        return intent;
    }

    @Override
    protected void initBundleData() {
        super.initBundleData();
        id = getIntent().getIntExtra("id", -1);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mDataBinding.setTitle(getString(R.string.equipment_certificate));
        setSupportActionBar(mDataBinding.appBar.toolbar);

        mAdapter = new DetailListAdapter();
        mDataBinding.listView.setLayoutManager(new GridLayoutManager(this, 2));
        mDataBinding.listView.setRefreshingEnabled(false);
        mDataBinding.listView.setAdapter(mAdapter);
    }

    @Override
    protected void initViewData() {
        super.initViewData();
        mPresenter.list(id);
    }

    @Override
    public void showList(List<DetailEntity> data) {
        mAdapter.setDataList(data);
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
        return R.layout.activity_archives_work_detail;
    }
}
