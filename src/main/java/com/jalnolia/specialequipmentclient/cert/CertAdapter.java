/*
 * List adapter for the cert picker, which works in one of two ways fixed at construction by the
 * screen's mode. In position mode each row is a plain name that, when tapped, ends the hosting
 * activity with that name as its result. In equipment mode each row carries a checkbox whose state
 * is stored on the entity itself. getSelected then gathers the checked entities for CertActivity
 * to return, and because the selection lives in the data rather than in the views, it survives row
 * recycling.
 */
package com.jalnolia.specialequipmentclient.cert;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kirer.lib.widget.KAdapter;
import com.kirer.lib.widget.KViewHolder;
import com.jalnolia.specialequipmentclient.R;
import com.jalnolia.specialequipmentclient.archives.work.create.WorkCertEntity;
import com.jalnolia.specialequipmentclient.databinding.ICertBinding;

import java.util.ArrayList;
import java.util.List;

public class CertAdapter extends KAdapter<WorkCertEntity.Type, CertAdapter.CertViewHolder> {

    /**
     * The mode comes from CertActivity. For any value other than its two constants, bind only sets
     * the name.
     */
    private int type;

    public CertAdapter(int type) {
        this.type = type;
    }

    @Override
    public CertViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new CertViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.i_cert,parent,false));
    }

    @Override
    public void bind(CertViewHolder holder, int position) {
        // The row's entity is captured as final so that the listeners below update this entry and
        // not whichever row the holder shows later.
        final WorkCertEntity.Type data = dataList.get(position);
        holder.mDataBinding.nameTv.setText(data.getFet_name());
        if (this.type == CertActivity.TYPE_POSITION) {
            holder.mDataBinding.checkCb.setVisibility(View.GONE);
            // Position mode returns as soon as a row is tapped, and the result is the name string,
            // not the entity.
            holder.mDataBinding.getRoot().setOnClickListener(view -> {
                // The result is set only when mContext is an Activity; otherwise the tap does
                // nothing.
                if (mContext instanceof Activity) {
                    final Activity activity = (Activity) mContext;
                    Intent intent = new Intent();
                    intent.putExtra("type", type);
                    intent.putExtra("data", data.getFet_name());
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                }
            });
        }else if (this.type == CertActivity.TYPE_EQUIPMENT ) {
            holder.mDataBinding.checkCb.setVisibility(View.VISIBLE);
            // drop the listener of a recycled row before restoring this row's state
            holder.mDataBinding.checkCb.setOnCheckedChangeListener(null);
            holder.mDataBinding.checkCb.setChecked(data.isSelected());
            holder.mDataBinding.checkCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // Writing the state onto the entity is what lets getSelected and later rebinds of
                // this row see it.
                data.setSelected(isChecked);
            });
        }
    }

    /**
     * Scans the whole list on each call and builds a fresh list, which is empty when nothing is
     * checked. For example, with three types of which only the second is checked, it returns a
     * one-element list that holds that second entity.
     */
    public List<WorkCertEntity.Type> getSelected () {
        final List<WorkCertEntity.Type> selectedTypes = new ArrayList<>();
        for (WorkCertEntity.Type type : dataList) {
            if (type.isSelected()) {
                selectedTypes.add(type);
            }
        }
        return selectedTypes;
    }

    public class CertViewHolder extends KViewHolder<ICertBinding> {

        public CertViewHolder(ICertBinding dataBinding) {
            super(dataBinding);
        }
    }
}
