/*
 * Binds each rehearsal record to the i_archives_rehearsal row layout and wires its detail button
 * to open the rehearsal DetailActivity with that record's id. The records come from the dataList
 * inherited from KAdapter.
 */
package com.jalnolia.specialequipmentclient.archives.rehearsal;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.kirer.lib.mvp.KActivity;
import com.kirer.lib.widget.KAdapter;
import com.kirer.lib.widget.KViewHolder;
import com.jalnolia.specialequipmentclient.R;
import com.jalnolia.specialequipmentclient.archives.plan.EnterprisePlanEntity;
import com.jalnolia.specialequipmentclient.archives.rehearsal.detail.DetailActivity;
import com.jalnolia.specialequipmentclient.databinding.IArchivesRehearsalBinding;

public class EnterpriseRehearsalListAdapter extends KAdapter<EnterprisePlanEntity, EnterpriseRehearsalListAdapter.EnterpriseRehearsalListViewHolder> {

    @Override
    public EnterpriseRehearsalListViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, so the parent supplies layout params and the list adds
        // the row itself.
        return new EnterpriseRehearsalListViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.i_archives_rehearsal, parent, false));
    }

    @Override
    public void bind(EnterpriseRehearsalListViewHolder holder, int position) {
        holder.bindTo(dataList.get(position));
        // The listener looks up the record again when clicked, and the detail screen only opens
        // when the adapter's context is a KActivity, because newIntent takes one.
        holder.mDataBinding.checkDetailBtn.setOnClickListener(v->{
            if (mContext instanceof KActivity) {
                KActivity activity = (KActivity) mContext;
                activity.startActivity(DetailActivity.newIntent(activity, dataList.get(position).getId()));
            }
        });
    }

    public class EnterpriseRehearsalListViewHolder extends KViewHolder<IArchivesRehearsalBinding> {

        public EnterpriseRehearsalListViewHolder(IArchivesRehearsalBinding mDataBinding) {
            super(mDataBinding);
        }

    }
}
