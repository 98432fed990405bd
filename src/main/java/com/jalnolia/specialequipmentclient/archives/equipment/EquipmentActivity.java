/*
 * Equipment certificate screen: on start and on pull-to-refresh it asks EquipmentPresenter to load
 * the list. The presenter calls back showLoading, hideLoading and showList or toastError. The
 * list's own refresh indicator serves as the loading indicator, so a manual refresh and a
 * programmatic load show the same state.
 */
package com.jalnolia.specialequipmentclient.archives.equipment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MenuItem;

import com.kirer.lib.mvp.KActivity;
import com.kirer.lib.widget.KListView;
import com.jalnolia.specialequipmentclient.R;
import com.jalnolia.specialequipmentclient.databinding.ActivityArchivesEquipmentBinding;

import java.util.List;

public class EquipmentActivity extends KActivity<ActivityArchivesEquipmentBinding, EquipmentPresenter> implements IEquipmentContract.View {
    private EquipmentListAdapter mAdapter;

    /**
     * Takes a KActivity as the launching context.
     */
    public static Intent newIntent(KActivity activity) {
        return new Intent(activity, EquipmentActivity.class);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mDataBinding.setTitle(getString(R.string.equipment_certificate));
        setSupportActionBar(mDataBinding.appBar.toolbar);

        mAdapter = new EquipmentListAdapter();
        mDataBinding.listView.setLayoutManager(new LinearLayoutManager(this));
        mDataBinding.listView.setLoadingListener(new KListView.LoadingListener() {
            @Override
            public void onRefresh() {
                mPresenter.list();
            }

            // No paging: load-more does nothing, and each load replaces the whole list.
            @Override
            public void onLoadMore() {
            }
        });
        mDataBinding.listView.setAdapter(mAdapter);
    }

    @Override
    protected void initViewData() {
        super.initViewData();
        // The first load runs after initView, so the adapter that showList fills already exists.
        mPresenter.list();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_archives_equipment;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (android.R.id.home == item.getItemId()) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showLoading() {
        // Turning refreshing on here also covers the initial load, which the user did not start
        // with a pull.
        mDataBinding.listView.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        mDataBinding.listView.setRefreshing(false);
    }

    @Override
    public void showList(List<EquipmentEntity> entityList) {
        mAdapter.setDataList(entityList);
    }
}
