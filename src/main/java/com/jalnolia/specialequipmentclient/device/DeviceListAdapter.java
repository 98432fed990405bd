/*
 * Turns DeviceEntity rows into item views for the device list. getViewHolder inflates one
 * data-bound row layout, and bind pushes the entity into it, sets the status text color and wires
 * the repair-record button. Taps go to the single listener set through setOnButtonClickListener,
 * which receives only the row's fd_id.
 */
package com.jalnolia.specialequipmentclient.device;

import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.kirer.lib.utils.StringUtils;
import com.kirer.lib.widget.KAdapter;
import com.kirer.lib.widget.KViewHolder;
import com.jalnolia.specialequipmentclient.R;
import com.jalnolia.specialequipmentclient.databinding.IDeviceBinding;

/**
 * device list adapter
 */
public class DeviceListAdapter extends KAdapter<DeviceEntity, DeviceListAdapter.DeviceListViewHolder> {

    /**
     * May stay null; the click handler reads it at tap time, so a listener set after binding still
     * receives clicks.
     */
    private OnButtonClickListener onButtonClickListener;


    @Override
    public DeviceListViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView attaches the row itself.
        IDeviceBinding iDeviceBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.i_device, parent, false);
        return new DeviceListViewHolder(iDeviceBinding);
    }

    @Override
    public void bind(DeviceListViewHolder holder, int position) {
        // Captured as final so the click lambda reports the id of the row it was bound with;
        // rebinding the holder replaces the listener.
        final DeviceEntity entity = dataList.get(position);
        holder.bindTo(entity); //绑定数据

        // Reads back the text bindTo just set, so this must run after binding; only the exact text
        // "未维修" turns the status red, any other the layout's gray, as a reused row may be red.
        String txt = holder.mDataBinding.statusTv.getText().toString();
        if (!StringUtils.isEmpty(txt)) {
            if("未维修".equals(txt)){
                holder.mDataBinding.statusTv.setTextColor(ContextCompat.getColor(mContext, R.color.red));
            }else {
                holder.mDataBinding.statusTv.setTextColor(ContextCompat.getColor(mContext, R.color.gray));
            }
        }
        holder.mDataBinding.repairRecordBtn.setOnClickListener(v -> {
            if (onButtonClickListener == null) {
                return;
            }
            onButtonClickListener.onRepairRecordClick(entity.getFd_id());
        });

    }

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    public class DeviceListViewHolder extends KViewHolder<IDeviceBinding> {

        public DeviceListViewHolder(IDeviceBinding iDeviceBinding) {
            super(iDeviceBinding);
        }
    }


    public interface OnButtonClickListener {
        void onRepairRecordClick(int fd_id);
    }
}
