/*
 * Renders RecordEntity rows as a marked list whose look depends on a type fixed at construction:
 * RECORD_CHECK for annual inspections or RECORD_REPAIR for repairs. Every row uses the same
 * i_record binding. bind fills the text, the marker icon and the divider according to type and
 * position.
 */
package com.jalnolia.specialequipmentclient.widget.record;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kirer.lib.utils.DisplayUtils;
import com.kirer.lib.utils.StringUtils;
import com.kirer.lib.widget.KAdapter;
import com.kirer.lib.widget.KViewHolder;
import com.jalnolia.specialequipmentclient.R;
import com.jalnolia.specialequipmentclient.databinding.IRecordBinding;

public class RecordAdapter extends KAdapter<RecordEntity, RecordAdapter.RecordViewHolder> {
    /**
     * The constructor always overwrites this default. A value matching neither constant leaves
     * rows with only bindTo applied.
     */
    private int type = RecordDialog.RECORD_CHECK;

    public RecordAdapter(int type) {
        this.type = type;
    }

    @Override
    public RecordViewHolder getViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        IRecordBinding itemBinding = DataBindingUtil.inflate(inflater, R.layout.i_record, parent, false);
        return new RecordViewHolder(itemBinding);
    }

    @Override
    public void bind(RecordViewHolder holder, int position) {
        RecordEntity data = dataList.get(position);
        holder.bindTo(data);
        if (type == RecordDialog.RECORD_CHECK) {//年检
            holder.mDataBinding.detailTv.setText(data.getDetail());
            holder.mDataBinding.resultTv.setText(data.getResult());

            //如果不合格，用缩小的圆点标识
            if ("不合格".equals(data.getResult())) {
                // A failed result gets a red point padded 2dp on every side, so it draws smaller
                // than the other icons, whatever its position.
                final int padding = DisplayUtils.dp2px(2);
                holder.mDataBinding.iconIv.setPadding(padding, padding, padding, padding);
                holder.mDataBinding.iconIv.setImageResource(R.drawable.ic_read_point);
            } else {
                // Padding is reset because recycled holders may still carry the 2dp from a failed
                // row. Only position 0 gets the selected marker.
                if (position == 0) {
                    holder.mDataBinding.iconIv.setPadding(0, 0, 0, 0);
                    holder.mDataBinding.iconIv.setImageResource(R.drawable.ic_selected);
                } else {
                    holder.mDataBinding.iconIv.setPadding(0, 0, 0, 0);
                    holder.mDataBinding.iconIv.setImageResource(R.drawable.ic_unselected);
                }
            }

            //最后一个不显示横线
            holder.mDataBinding.dividerView.setVisibility(position == dataList.size() - 1 ? View.GONE : View.VISIBLE);
        } else if (type == RecordDialog.RECORD_REPAIR) {//维修
            // Repair rows join detail and result with a comma, and a null or empty part becomes
            // blank. For example, detail "A12" with result null gives "A12,".
            String id = StringUtils.isEmpty(data.getDetail()) ? "" : data.getDetail();
            String number = StringUtils.isEmpty(data.getResult()) ? "" : data.getResult();
            holder.mDataBinding.detailTv.setText(id + "," + number);

            //第一个点样式区分
            if (position == 0) {
                // Padding is not reset here because the type is fixed per adapter, so a repair
                // adapter never pads an icon.
                holder.mDataBinding.iconIv.setImageResource(R.drawable.ic_selected);
            } else {
                holder.mDataBinding.iconIv.setImageResource(R.drawable.ic_unselected);
            }

            //最后一个不显示横线
            holder.mDataBinding.dividerView.setVisibility(position == dataList.size() - 1 ? View.GONE : View.VISIBLE);
        }
    }

    public class RecordViewHolder extends KViewHolder<IRecordBinding> {
        public RecordViewHolder(IRecordBinding dataBinding) {
            super(dataBinding);
        }
    }

}
