/*
 * Adapts the plan list to rows of i_archives_plan, each bound to one EnterprisePlanEntity. The
 * data list is held by KAdapter and filled by the plan screen's showList. A tap reads the same
 * list by position to get the id that the detail screen opens with.
 */
package com.jalnolia.specialequipmentclient.archives.plan;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.kirer.lib.mvp.KActivity;
import com.kirer.lib.widget.KAdapter;
import com.kirer.lib.widget.KViewHolder;
import com.jalnolia.specialequipmentclient.R;
import com.jalnolia.specialequipmentclient.archives.plan.detail.DetailActivity;
import com.jalnolia.specialequipmentclient.databinding.IArchivesPlanBinding;

public class EnterprisePlanListAdapter extends KAdapter<EnterprisePlanEntity, EnterprisePlanListAdapter.EnterprisePlanListViewHolder> {

    public EnterprisePlanListAdapter() {
        // A row tap opens its detail; only an activity context can start it.
        setOnItemClickListener((v, position) -> {
            if (mContext instanceof KActivity) {
                KActivity activity = (KActivity) mContext;
                // The row's id becomes the detail screen's extra, which picks the plan to show.
                activity.startActivity(DetailActivity.newIntent(activity, dataList.get(position).getId()));
            }
        });
    }

    @Override
    public EnterprisePlanListViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, since the list adds the row view itself.
        return new EnterprisePlanListViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.i_archives_plan, parent, false));
    }

    @Override
    public void bind(EnterprisePlanListViewHolder vh, int position) {
        // Each bind reads the entity again from dataList, so a replaced list shows on the next
        // bind.
        vh.bindTo(dataList.get(position));
    }

    public class EnterprisePlanListViewHolder extends KViewHolder<IArchivesPlanBinding> {
        public EnterprisePlanListViewHolder(IArchivesPlanBinding mDataBinding) {
            super(mDataBinding);
        }
    }
}
