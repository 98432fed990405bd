/*
 * Binds each DetailEntity to a grid cell that shows only an image, loaded with Glide from the
 * entity's url. It reuses the work-archive detail item layout, and dataList and mContext come from
 * KAdapter.
 */
package com.jalnolia.specialequipmentclient.archives.rehearsal.detail;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.kirer.lib.widget.KAdapter;
import com.kirer.lib.widget.KViewHolder;
import com.jalnolia.specialequipmentclient.R;
import com.jalnolia.specialequipmentclient.databinding.IArchivesWorkDetailBinding;

public class DetailListAdapter extends KAdapter<DetailEntity, DetailListAdapter.DetailListViewHolder> {
    @Override
    public DetailListViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, so that the RecyclerView attaches the item view
        // itself.
        IArchivesWorkDetailBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.i_archives_work_detail, parent, false);
        return new DetailListViewHolder(dataBinding);
    }

    @Override
    public void bind(DetailListViewHolder holder, int position) {
        // Only the image is bound; any other fields of the entity are not shown.
        Glide.with(mContext)
                .load(dataList.get(position).getUrl())
                .into(holder.mDataBinding.imageView);
    }

    /**
     * Holds only the item binding, so bind can reach the imageView.
     */
    public class DetailListViewHolder extends KViewHolder<IArchivesWorkDetailBinding> {

        public DetailListViewHolder(IArchivesWorkDetailBinding binding) {
            super(binding);
        }
    }
}
