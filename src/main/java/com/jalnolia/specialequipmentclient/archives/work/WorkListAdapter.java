/*
 * Adapts the work licence list to rows of i_archives_work, each bound to one WorkEntity. KAdapter
 * holds the data list that the work screen's showList fills. A tap looks up the row by position
 * and opens the detail screen with that row's id.
 */
package com.jalnolia.specialequipmentclient.archives.work;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.kirer.lib.mvp.KActivity;
import com.kirer.lib.widget.KAdapter;
import com.kirer.lib.widget.KViewHolder;
import com.jalnolia.specialequipmentclient.R;
import com.jalnolia.specialequipmentclient.archives.work.detail.DetailActivity;
import com.jalnolia.specialequipmentclient.databinding.IArchivesWorkBinding;

public class WorkListAdapter extends KAdapter<WorkEntity, WorkListAdapter.WorkListViewHolder> {

    public WorkListAdapter() {
        // A row tap opens its detail; only an activity context can start it.
        setOnItemClickListener((v, position) -> {
            if (mContext instanceof KActivity) {
                KActivity activity = (KActivity) mContext;
                // The row's id goes to the detail screen as the fr_id extra.
                activity.startActivity(DetailActivity.newIntent(activity, dataList.get(position).getId()));
            }
        });
    }

    @Override
    public WorkListViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the list attaches the row itself.
        return new WorkListViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.i_archives_work, parent, false));
    }

    @Override
    public void bind(WorkListViewHolder vh, int position) {
        // The entity is read from dataList on every bind, so a new list shows on the next bind.
        vh.bindTo(dataList.get(position));
    }

    public class WorkListViewHolder extends KViewHolder<IArchivesWorkBinding> {
        public WorkListViewHolder(IArchivesWorkBinding mDataBinding) {
            super(mDataBinding);
        }
    }
}
