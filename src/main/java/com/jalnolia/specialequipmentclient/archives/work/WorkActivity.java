/*
 * Shows the work licences in a pull-to-refresh list driven by WorkPresenter. The screen sets its
 * title and toolbar, attaches a WorkListAdapter, and calls the presenter's list at first data
 * setup and on every pull. Results come back through showLoading, hideLoading and showList, and
 * each result replaces the adapter's rows.
 */
package com.jalnolia.specialequipmentclient.archives.work;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MenuItem;

import com.kirer.lib.mvp.KActivity;
import com.kirer.lib.widget.KListView;
import com.jalnolia.specialequipmentclient.R;
import com.jalnolia.specialequipmentclient.databinding.ActivityArchivesWorkBinding;

import java.util.List;

/**
 * Lists the work licenses; pull-to-refresh reloads the whole list.
 */
public class WorkActivity extends KActivity<ActivityArchivesWorkBinding, WorkPresenter> implements IWorkContract.View {
    /**
     * Built in initView; each list from showList replaces its rows.
     */
    private WorkListAdapter mAdapter;

    public static Intent newIntent(KActivity activity) {
        return new Intent(activity, WorkActivity.class);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mDataBinding.setTitle(getString(R.string.work_license));
        // With the toolbar as the action bar, its home button arrives in onOptionsItemSelected.
        setSupportActionBar(mDataBinding.appBar.toolbar);

        mAdapter = new WorkListAdapter();
        mDataBinding.listView.setLayoutManager(new LinearLayoutManager(this));
        mDataBinding.listView.setLoadingListener(new KListView.LoadingListener() {
            @Override
            public void onRefresh() {
                mPresenter.list();
            }

            @Override
            public void onLoadMore() {
            }
        });
        mDataBinding.listView.setAdapter(mAdapter);
    }

    @Override
    protected void initViewData() {
        super.initViewData();
        // The first load; after this only a pull reloads.
        mPresenter.list();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_archives_work;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home finishes the screen; the item is still passed to the superclass.
        if (android.R.id.home == item.getItemId()) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showLoading() {
        // The same refresh indicator serves the first load and a pull.
        mDataBinding.listView.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        mDataBinding.listView.setRefreshing(false);
    }

    @Override
    public void showList(List<WorkEntity> entityList) {
        mAdapter.setDataList(entityList);
    }
}
