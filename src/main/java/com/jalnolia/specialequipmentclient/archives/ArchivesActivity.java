/*
 * Archive menu screen: shows four fixed entries built locally, with no request, and opens the
 * matching archive screen when one is tapped. initView creates the adapter and its click routing,
 * then initViewData fills it. Taps are routed by position, not by entry content, so the order of
 * entries added in initViewData must match the cases of the click switch.
 */
package com.jalnolia.specialequipmentclient.archives;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MenuItem;

import com.kirer.lib.mvp.KActivity;
import com.jalnolia.specialequipmentclient.R;
import com.jalnolia.specialequipmentclient.archives.equipment.EquipmentActivity;
import com.jalnolia.specialequipmentclient.archives.plan.EnterprisePlanActivity;
import com.jalnolia.specialequipmentclient.archives.rehearsal.EnterpriseRehearsalActivity;
import com.jalnolia.specialequipmentclient.archives.work.WorkActivity;
import com.jalnolia.specialequipmentclient.databinding.ActivityArchivesBinding;

import java.util.ArrayList;
import java.util.List;

public class ArchivesActivity extends KActivity<ActivityArchivesBinding, ArchivesPresenter> {
    private ArchivesListAdapter mAdapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mDataBinding.setTitle(getString(R.string.my_archives));
        setSupportActionBar(mDataBinding.appBar.toolbar);

        mAdapter = new ArchivesListAdapter();
        mDataBinding.listView.setLayoutManager(new LinearLayoutManager(this));
        // Refresh and load-more are both off because the entries are static and nothing is
        // fetched.
        mDataBinding.listView.setRefreshingEnabled(false);
        mDataBinding.listView.setLoadMoreEnabled(false);
        mDataBinding.listView.setAdapter(mAdapter);
        // Position 0 opens work licences, 1 equipment, 2 plans and 3 rehearsals; any other
        // position does nothing.
        mAdapter.setOnItemClickListener((v, position) -> {
            switch (position) {
                case 0:
                    startActivity(WorkActivity.newIntent(this));
                    break;
                case 1:
                    startActivity(EquipmentActivity.newIntent(this));
                    break;
                case 2:
                    startActivity(EnterprisePlanActivity.newIntent(this));
                    break;
                case 3:
                    startActivity(EnterpriseRehearsalActivity.newIntent(this));
                    break;
            }
        });
    }

    @Override
    protected void initViewData() {
        super.initViewData();
        // The add order fixes the positions the click switch depends on. Each entry has a Chinese
        // title, an English subtitle and a color resolved from resources.
        List<ArchivesBean> dataList = new ArrayList<>();
        dataList.add(new ArchivesBean("上岗证", "WORK LICENSE", ContextCompat.getColor(this, R.color.archives_color_1)));
        dataList.add(new ArchivesBean("设备证", "EQUIPMENT CERTIFICATE", ContextCompat.getColor(this, R.color.archives_color_2)));
        dataList.add(new ArchivesBean("企业预案", "ENTERPRISE PLAN", ContextCompat.getColor(this, R.color.archives_color_3)));
        dataList.add(new ArchivesBean("企业演练", "ENTERPRISE REHEARSAL", ContextCompat.getColor(this, R.color.archives_color_4)));
        mAdapter.setDataList(dataList);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_archives;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home button closes the screen, and the event is still passed on to the
        // superclass.
        if (android.R.id.home == item.getItemId()) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
