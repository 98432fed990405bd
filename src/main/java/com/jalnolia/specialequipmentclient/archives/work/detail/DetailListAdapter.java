/*
 * Grid adapter that shows each detail entry as a single image. Rows are inflated from
 * i_archives_work_detail through data binding, and bind loads each entry's URL into the row's
 * image view with Glide.
 */
package com.jalnolia.specialequipmentclient.archives.work.detail;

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
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return new DetailListViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.i_archives_work_detail,parent,false));
    }

    @Override
    public void bind(DetailListViewHolder holder, int position) {
        // Only the URL is bound. Because the load targets the same view, Glide drops the earlier
        // request of a recycled row.
        Glide.with(mContext).load(dataList.get(position).getUrl()).into(holder.mDataBinding.imageView);
    }

    public class DetailListViewHolder extends KViewHolder<IArchivesWorkDetailBinding> {

        public DetailListViewHolder(IArchivesWorkDetailBinding dataBinding) {
            super(dataBinding);
        }
    }
}
