/*
 * Adapter for the archive menu list: inflates one i_archives binding per row and hands the
 * ArchivesBean at that position to the holder's bindTo.
 */
package com.jalnolia.specialequipmentclient.archives;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.kirer.lib.widget.KAdapter;
import com.kirer.lib.widget.KViewHolder;
import com.jalnolia.specialequipmentclient.R;
import com.jalnolia.specialequipmentclient.databinding.IArchivesBinding;

public class ArchivesListAdapter extends KAdapter<ArchivesBean, ArchivesListAdapter.ArchivesListViewHolder> {
    @Override
    public ArchivesListViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new ArchivesListViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.i_archives, parent, false));
    }

    @Override
    public void bind(ArchivesListViewHolder vh, int position) {
        // dataList is inherited from KAdapter and filled by setDataList in
        // ArchivesActivity.initViewData.
        vh.bindTo(dataList.get(position));
    }

    /**
     * Only wraps the row binding so the base holder can bind the bean to it.
     */
    public class ArchivesListViewHolder extends KViewHolder<IArchivesBinding> {
        public ArchivesListViewHolder(IArchivesBinding mDataBinding) {
            super(mDataBinding);
        }
    }
}
