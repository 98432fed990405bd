/*
 * Lists rehearsal records and lets the user open a create screen. The list comes from the
 * presenter's list call, made in initViewData, again on pull-to-refresh, and again when the create
 * screen returns RESULT_OK. The presenter's loading callbacks drive the list view's refresh
 * indicator instead of a dialog. showList hands the records to the adapter, which opens each
 * record's detail.
 */
package com.jalnolia.specialequipmentclient.archives.rehearsal;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Menu;
import android.view.MenuItem;

import com.kirer.lib.mvp.KActivity;
import com.kirer.lib.widget.KListView;
import com.jalnolia.specialequipmentclient.R;
import com.jalnolia.specialequipmentclient.archives.plan.EnterprisePlanEntity;
import com.jalnolia.specialequipmentclient.archives.rehearsal.create.CreateActivity;
import com.jalnolia.specialequipmentclient.databinding.ActivityArchivesBinding;

import java.util.List;

public class EnterpriseRehearsalActivity extends KActivity<ActivityArchivesBinding, EnterpriseRehearsalPresenter> implements IEnterpriseRehearsalContract.View {

    public static Intent newIntent(KActivity activity) {
        return new Intent(activity, EnterpriseRehearsalActivity.class);
    }

    private EnterpriseRehearsalListAdapter mAdapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mDataBinding.setTitle(getString(R.string.enterprise_rehearsal));
        setSupportActionBar(mDataBinding.appBar.toolbar);
        // The adapter is created and attached during initView, before initViewData asks the
        // presenter for the list.
        mAdapter = new EnterpriseRehearsalListAdapter();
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
        mPresenter.list();
    }

    @Override
    public void showLoading() {
        // Overrides the default loading display so the pull-to-refresh spinner shows progress
        // instead.
        mDataBinding.listView.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        mDataBinding.listView.setRefreshing(false);
    }

    @Override
    public void showList(List<EnterprisePlanEntity> dataList) {
        mAdapter.setDataList(dataList);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_archives_work, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home closes the screen and the create action opens CreateActivity; both still fall
        // through to the superclass handler.
        if (android.R.id.home == item.getItemId()) {
            finish();
        } else if (R.id.action_create == item.getItemId()) {
            // Started for a result so that a successful creation can trigger a reload.
            startActivityForResult(new Intent(this, CreateActivity.class), REQUEST_CREATE);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Request code for the create screen; onActivityResult does not compare against it, so any
     * RESULT_OK reloads the list.
     */
    private static final int REQUEST_CREATE = 11;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled create screen leaves the current list as it is.
        if (RESULT_OK == resultCode) {
            mPresenter.list();
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_archives;
    }
}
