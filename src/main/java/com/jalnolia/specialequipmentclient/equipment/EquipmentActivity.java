/*
 * Shows the equipment list and, for each item, its test or repair records, as the view half of the
 * equipment contract. initView sets up the list, pull-to-refresh, a header text and two row
 * buttons that forward the tapped item's fe_id to the presenter; initViewData asks for the first
 * load. Presenter callbacks switch between the list and the empty view, fill the header and open
 * the record dialog in check or repair mode.
 */
package com.jalnolia.specialequipmentclient.equipment;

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
import com.jalnolia.specialequipmentclient.databinding.ActivityEquipmentBinding;
import com.jalnolia.specialequipmentclient.widget.record.RecordDialog;
import com.jalnolia.specialequipmentclient.widget.record.RecordEntity;

import java.util.List;

/**
 * 我的设备
 */
public class EquipmentActivity extends KActivity<ActivityEquipmentBinding, EquipmentPresenter> implements IEquipmentContract.View {
    private EquipmentListAdapter mAdapter;
    private TextView headerView;

    @Override
    public int getContentViewId() {
        return R.layout.activity_equipment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mDataBinding.setTitle(getString(R.string.my_equipment));
        setSupportActionBar(mDataBinding.appBar.toolbar);

        mAdapter = new EquipmentListAdapter();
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

        mDataBinding.listView.setAdapter(mAdapter);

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

        // Each callback gets the row's fe_id; the presenter fetches the records and answers with
        // showCheckRecord or showRepairRecord.
        mAdapter.setOnButtonClickListener(new EquipmentListAdapter.OnButtonClickListener() {
            @Override
            public void onCheckRecordClick(int fe_id) {
                mPresenter.checkRecord(fe_id);
            }

            @Override
            public void onRepairRecordClick(int fe_id) {
                mPresenter.repairRecord(fe_id);
            }
        });

    }

    @Override
    protected void initViewData() {
        super.initViewData();

        // Loads the list once at start; pull-to-refresh reuses the same request.
        mPresenter.list();
    }

    /**
     * The list's refresh indicator doubles as the loading state of both record requests.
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
    public void setHeaderView(int num) {
        // For num 7 this reads 共有设备总数7台; num is the response's count, not the size of the list.
        headerView.setText("共有设备总数"+num+"台");
    }

    @Override
    public void showList(List<EquipmentEntity> list) {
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
     * Uses RECORD_CHECK, so the same dialog class shows test records; each call creates a new
     * dialog under the tag check_record_dialog.
     */
    @Override
    public void showCheckRecord(List<RecordEntity> data) {
        // 1检测，2维修
        RecordDialog.newInstance(RecordDialog.RECORD_CHECK, data).show(getSupportFragmentManager(), "check_record_dialog");

    }

    /**
     * RECORD_REPAIR opens the shared record dialog in repair mode.
     */
    @Override
    public void showRepairRecord(List<RecordEntity> data) {
        RecordDialog.newInstance(RecordDialog.RECORD_REPAIR, data).show(getSupportFragmentManager(), "repair_record_dialog");
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (android.R.id.home == item.getItemId()) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }


}
