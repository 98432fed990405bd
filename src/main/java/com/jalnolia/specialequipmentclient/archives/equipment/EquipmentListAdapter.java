/*
 * Adapter for equipment certificates: each row binds its EquipmentEntity and wires the row's paper
 * button to open the detail screen for that entity's id.
 */
package com.jalnolia.specialequipmentclient.archives.equipment;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.kirer.lib.mvp.KActivity;
import com.kirer.lib.widget.KAdapter;
import com.kirer.lib.widget.KViewHolder;
import com.jalnolia.specialequipmentclient.R;
import com.jalnolia.specialequipmentclient.archives.equipment.detail.DetailActivity;
import com.jalnolia.specialequipmentclient.databinding.IArchivesEquipmentBinding;

public class EquipmentListAdapter extends KAdapter<EquipmentEntity, EquipmentListAdapter.EquipmentListViewHolder> {
    @Override
    public EquipmentListViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new EquipmentListViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.i_archives_equipment, parent, false));
    }

    @Override
    public void bind(EquipmentListAdapter.EquipmentListViewHolder vh, int position) {
        vh.bindTo(dataList.get(position));
        // The listener keeps the bind-time position and reads dataList again on click. If the list
        // is replaced without this row being rebound, the click uses whatever entry is now at that
        // position.
        vh.mDataBinding.checkEquipmentPaperBtn.setOnClickListener(v -> {
            // mContext comes from KAdapter. The detail screen opens only when the context is a
            // KActivity, because the launch goes through one; in any other case the click does
            // nothing.
            if (mContext instanceof KActivity) {
                KActivity activity = (KActivity) mContext;
                activity.startActivity(DetailActivity.newIntent(activity, dataList.get(position).getId()));
            }
        });
    }

    public class EquipmentListViewHolder extends KViewHolder<IArchivesEquipmentBinding> {
        public EquipmentListViewHolder(IArchivesEquipmentBinding mDataBinding) {
            super(mDataBinding);
        }
    }
}
