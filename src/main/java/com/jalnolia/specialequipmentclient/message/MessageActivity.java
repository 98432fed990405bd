/*
 * Screen that lists the merchant's messages through a refreshable list and hands each row action
 * to the presenter. Pull-to-refresh, the first data load and a successful feedback return all call
 * the presenter's list(), and the presenter answers through showList or showEmpty. Expanding a row
 * marks it read on the server. Tapping feedback opens FeedbackActivity for that message's fm_id.
 */
package com.jalnolia.specialequipmentclient.message;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MenuItem;
import android.view.View;

import com.kirer.lib.mvp.KActivity;
import com.kirer.lib.widget.KListView;
import com.jalnolia.specialequipmentclient.R;
import com.jalnolia.specialequipmentclient.databinding.ActivityMessageBinding;
import com.jalnolia.specialequipmentclient.message.feedback.FeedbackActivity;

import java.util.List;

public class MessageActivity extends KActivity<ActivityMessageBinding, MessagePresenter> implements IMessageContract.View {
    /**
     * Request code for FeedbackActivity. onActivityResult only checks the result code, so any
     * RESULT_OK return reloads the list.
     */
    private final static int REQUEST_FEEDBACK = 11;
    private MessageListAdapter mAdapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mDataBinding.setTitle(getString(R.string.my_message));
        setSupportActionBar(mDataBinding.appBar.toolbar);

        mAdapter = new MessageListAdapter();
        mDataBinding.listView.setLayoutManager(new LinearLayoutManager(this));
        // A pull-down refresh reloads the whole list; the presenter's loading callbacks drive the
        // refresh spinner through setRefreshing.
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

        mAdapter.setOnItemActionListener(new MessageListAdapter.OnItemActionListener() {
            @Override
            public void onRead(int fm_id) {
                mPresenter.read(fm_id);
            }

            @Override
            public void onFeedBack(int fm_id) {
                // Opened for a result so that a submitted feedback (RESULT_OK) can refresh the
                // list when the user comes back.
                startActivityForResult(FeedbackActivity.newInstance(MessageActivity.this,fm_id),REQUEST_FEEDBACK);
            }

            @Override
            public void onCheckDetail(int fm_id) {

            }
        });
    }

    @Override
    protected void initViewData() {
        super.initViewData();
        // First load, which runs after initView has set up the adapter and the listener.
        mPresenter.list();
    }

    @Override
    public void showLoading() {
        mDataBinding.listView.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        mDataBinding.listView.setRefreshing(false);
    }

    @Override
    public void showList(List<MessageEntity> list) {
        // The list and the empty view are mutually exclusive, so each method sets both
        // visibilities.
        mDataBinding.listView.setVisibility(View.VISIBLE);
        mDataBinding.emptyView.setVisibility(View.GONE);
        mAdapter.setDataList(list);
    }

    @Override
    public void showEmpty() {
        mDataBinding.listView.setVisibility(View.GONE);
        mDataBinding.emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home button closes the screen; the event is still passed to the
        // superclass.
        if (android.R.id.home == item.getItemId()) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reload on any OK result, because the feedback may have changed that message's state.
        if (RESULT_OK==resultCode) {
            mPresenter.list();
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_message;
    }
}
