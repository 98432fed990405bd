/*
 * Shows the device list and one device's repair records, as the view half of the device contract.
 * initView wires the list, pull-to-refresh, a header text and the row button, and initViewData
 * starts the first load. Presenter callbacks switch between the list and the empty view, fill the
 * header, drive the list's refresh indicator and open the record dialog.
 */
package com.jalnolia.specialequipmentclient.device;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.kirer.lib.mvp.KActivity;
import com.kirer.lib.utils.DisplayUtils;
import com.kirer.lib.widget.KListView;
import com.jalnolia.specialequipmentclient.R;
import com.jalnolia.specialequipmentclient.databinding.ActivityDeviceBinding;
import com.jalnolia.specialequipmentclient.widget.record.RecordDialog;
import com.jalnolia.specialequipmentclient.widget.record.RecordEntity;

import java.util.List;

/**
 * 我的设备
 */
public class DeviceActivity extends KActivity<ActivityDeviceBinding, DevicePresenter> implements IDeviceContract.View {

    private DeviceListAdapter mAdapter;
    private TextView headerView;

    @Override
    public int getContentViewId() {
        return R.layout.activity_device;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        mDataBinding.setTitle(getString(R.string.my_device));
        setSupportActionBar(mDataBinding.appBar.toolbar);

        mAdapter = new DeviceListAdapter();
        mDataBinding.listView.setLayoutManager(new LinearLayoutManager(this));
        // Pull-to-refresh reruns the whole list request; load-more does nothing.
        mDataBinding.listView.setLoadingListener(new KListView.LoadingListener() {
            @Override
            public void onRefresh() {
                mPresenter.list();
            }

            @Override
            public void onLoadMore() {

            }
        });

        // Built in code as full-width, 12sp, centered text with 8dp top padding; it stays blank
        // until setHeaderView runs.
        headerView = new TextView(this);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        headerView.setLayoutParams(params);
        headerView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        headerView.setTextColor(ContextCompat.getColor(this, R.color.textColorAccent));
        headerView.setGravity(Gravity.CENTER_HORIZONTAL);
        headerView.setPadding(0, DisplayUtils.dp2px(8), 0, 0);

        mDataBinding.listView.addHeaderView(headerView);

        mDataBinding.listView.setAdapter(mAdapter);

        // The adapter passes the tapped row's fd_id; the presenter fetches that device's records
        // and answers with showRepairRecord.
        mAdapter.setOnButtonClickListener(new DeviceListAdapter.OnButtonClickListener() {
            @Override
            public void onRepairRecordClick(int fd_id) {
                mPresenter.repairRecord(fd_id);
            }
        });
    }


    @Override
    protected void initViewData() {
        super.initViewData();

        mPresenter.list();
    }


    @Override
    public void setHeaderView(int total_num) {
        // For total_num 12 this reads 共有器件总数12台; the count is the response's total, not the size
        // of the list.
        headerView.setText("共有器件总数"+total_num+"台");
    }

    @Override
    public void showList(List<DeviceEntity> list) {
        // Needed because showEmpty, which also runs on a failed load, hides the list.
        mDataBinding.listView.setVisibility(View.VISIBLE);
        mDataBinding.emptyView.setVisibility(View.GONE);
        mAdapter.setDataList(list);
    }


    @Override
    public void showEmpty() {
        mDataBinding.listView.setVisibility(View.GONE);
        mDataBinding.emptyView.setVisibility(View.VISIBLE);
    }

    /**
     * Each call creates a new dialog under the tag repair_record_dialog.
     */
    @Override
    public void showRepairRecord(List<RecordEntity> data) {
        // 1检测，2维修
        RecordDialog.newInstance(RecordDialog.RECORD_REPAIR, data).show(getSupportFragmentManager(), "repair_record_dialog");
    }

    /**
     * The list's refresh indicator doubles as the loading state of the repair-record request.
     */
    @Override
    public void showLoading() {
        mDataBinding.listView.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        mDataBinding.listView.setRefreshing(false);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen; the item still goes to the superclass.
        if (android.R.id.home == item.getItemId()) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
