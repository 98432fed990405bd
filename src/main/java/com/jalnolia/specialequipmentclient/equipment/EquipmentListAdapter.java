/*
 * Turns EquipmentEntity rows into item views for the equipment list. getViewHolder inflates one
 * data-bound row, and bind fills it, colors the status text and wires the check-record and
 * repair-record buttons. Both buttons report only the row's fe_id to the single listener, which
 * the activity sets.
 */
package com.jalnolia.specialequipmentclient.equipment;

import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.kirer.lib.utils.StringUtils;
import com.kirer.lib.widget.KAdapter;
import com.kirer.lib.widget.KViewHolder;
import com.jalnolia.specialequipmentclient.R;
import com.jalnolia.specialequipmentclient.databinding.IEquipmentBinding;

/**
 * equipment list adapter
 */
public class EquipmentListAdapter extends KAdapter<EquipmentEntity, EquipmentListAdapter.EquipmentListViewHolder> {

    /**
     * May stay null; each click handler checks it at tap time and does nothing if it is missing.
     */
    private OnButtonClickListener onButtonClickListener;


    @Override
    public EquipmentListViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView attaches the row itself.
        IEquipmentBinding iEquipmentBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.i_equipment, parent, false);
        return new EquipmentListViewHolder(iEquipmentBinding);
    }

    @Override
    public void bind(EquipmentListViewHolder holder, int position) {
        // Captured as final so both click lambdas report the id of the row this holder was last
        // bound to.
        final EquipmentEntity entity = dataList.get(position);
        holder.bindTo(entity); //绑定数据

        // Reads back the text the binding just set, so this must come after bindTo. 逾期 turns red,
        // 预警 purple and 正常 the item color; empty or any other text keeps the current color.
        String txt = holder.mDataBinding.statusTv.getText().toString();
        if (!StringUtils.isEmpty(txt)) {
            if("逾期".equals(txt)){
                holder.mDataBinding.statusTv.setTextColor(ContextCompat.getColor(mContext, R.color.red));
            }else if("预警".equals(txt)) {
                holder.mDataBinding.statusTv.setTextColor(ContextCompat.getColor(mContext, R.color.label_purple));
            }else if("正常".equals(txt)) {
                holder.mDataBinding.statusTv.setTextColor(ContextCompat.getColor(mContext, R.color.home_item_device));
            }

        }

        holder.mDataBinding.checkRecordBtn.setOnClickListener(v -> {
            if (onButtonClickListener == null) {
                return;
            }
            onButtonClickListener.onCheckRecordClick(entity.getFe_id());
        });
        holder.mDataBinding.repairRecordBtn.setOnClickListener(v -> {
            if (onButtonClickListener == null) {
                return;
            }
            onButtonClickListener.onRepairRecordClick(entity.getFe_id());
        });

    }

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    public class EquipmentListViewHolder extends KViewHolder<IEquipmentBinding> {

        public EquipmentListViewHolder(IEquipmentBinding iEquipmentBinding) {
            super(iEquipmentBinding);
        }
    }


    public interface OnButtonClickListener {

        void onCheckRecordClick(int fe_id);

        void onRepairRecordClick(int fe_id);
    }
}
