/*
 * Shows the enterprise plans in a pull-to-refresh list driven by EnterprisePlanPresenter. The
 * screen sets its title and toolbar, attaches an EnterprisePlanListAdapter, and asks the presenter
 * for the list at first data setup and on every pull. The presenter answers through showLoading,
 * hideLoading and showList, and each answer replaces the adapter's rows.
 */
package com.jalnolia.specialequipmentclient.archives.plan;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MenuItem;

import com.kirer.lib.mvp.KActivity;
import com.kirer.lib.widget.KListView;
import com.jalnolia.specialequipmentclient.R;
import com.jalnolia.specialequipmentclient.databinding.ActivityArchivesEnterprisePlanBinding;

import java.util.List;

/**
 * Lists the enterprise plans; pull-to-refresh reloads the whole list.
 */
public class EnterprisePlanActivity extends KActivity<ActivityArchivesEnterprisePlanBinding, EnterprisePlanPresenter> implements IEnterprisePlanContract.View {
    /**
     * Created in initView; showList hands each loaded list to it.
     */
    private EnterprisePlanListAdapter mAdapter;

    public static Intent newIntent(KActivity activity) {
        return new Intent(activity, EnterprisePlanActivity.class);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mDataBinding.setTitle(getString(R.string.enterprise_plan));
        // The included toolbar becomes the action bar, so its home button reaches
        // onOptionsItemSelected.
        setSupportActionBar(mDataBinding.appBar.toolbar);

        mAdapter = new EnterprisePlanListAdapter();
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
        // The first load; later loads come only from a pull on the list.
        mPresenter.list();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_archives_enterprise_plan;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home closes the screen, and the item still goes on to the superclass.
        if (android.R.id.home == item.getItemId()) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showLoading() {
        // The list's refresh indicator doubles as the loading spinner, for the first load as well
        // as for a pull.
        mDataBinding.listView.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        mDataBinding.listView.setRefreshing(false);
    }

    @Override
    public void showList(List<EnterprisePlanEntity> entityList) {
        mAdapter.setDataList(entityList);
    }
}
