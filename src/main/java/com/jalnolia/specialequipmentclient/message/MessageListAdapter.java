/*
 * Binds each message to a row that can expand. An unread dot hides once the row is opened. The
 * detail text, and a file link for overdue notices, sit in a collapsible section. Expanding a row
 * also reports it as read through the listener. Each row's state lives on its MessageEntity, and
 * the click handlers change that entity as well as the views.
 */
package com.jalnolia.specialequipmentclient.message;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kirer.lib.utils.StringUtils;
import com.kirer.lib.widget.KAdapter;
import com.kirer.lib.widget.KViewHolder;
import com.jalnolia.specialequipmentclient.R;
import com.jalnolia.specialequipmentclient.databinding.IMessageBinding;

public class MessageListAdapter extends KAdapter<MessageEntity, MessageListAdapter.MessageListViewHolder> {
    /**
     * Holder around the i_message binding; bindTo passes the entity to the layout's data binding.
     */
    public class MessageListViewHolder extends KViewHolder<IMessageBinding> {

        public MessageListViewHolder(IMessageBinding binding) {
            super(binding);
        }
    }

    // 条目操作回调：阅读、反馈、查看详情
    public interface OnItemActionListener {
        void onRead(int fm_id);

        void onFeedBack(int fm_id);

        void onCheckDetail(int fm_id);
    }

    /**
     * May be null; every click handler checks for null before calling it, so rows still expand
     * without a listener.
     */
    private OnItemActionListener onItemActionListener;

    public void setOnItemActionListener(OnItemActionListener onItemActionListener) {
        this.onItemActionListener = onItemActionListener;
    }

    @Override
    public MessageListViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        final IMessageBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.i_message,
                parent,
                false);
        return new MessageListViewHolder(binding);
    }

    @Override
    public void bind(MessageListViewHolder holder, int position) {
        // dataList belongs to KAdapter and is filled by setDataList from MessageActivity.
        MessageEntity entity = dataList.get(position);
        holder.bindTo(entity);
        holder.mDataBinding.redPointView.setVisibility("0".equals(entity.getRead()) ? View.VISIBLE : View.GONE);
        // Expanded rows show the down arrow and collapsed rows the up arrow; the arrow click
        // handler below uses the same pairing.
        holder.mDataBinding.detailContainer.setVisibility(entity.isExpend() ? View.VISIBLE : View.GONE);
        holder.mDataBinding.arrowIv.setImageResource(entity.isExpend() ? R.drawable.ic_arrow_down : R.drawable.ic_arrow_up);
        holder.mDataBinding.arrowIv.setVisibility(View.VISIBLE);

        // A non-empty old_content marks an overdue notice: the content line shows it, the detail
        // shows the reason, and the file link appears. Otherwise plain content goes in the detail.
        // With neither, the row cannot expand. A reused row may still show an earlier notice's link.
        holder.mDataBinding.fileLabel.setVisibility(View.GONE);
        holder.mDataBinding.fileTv.setVisibility(View.GONE);
        if (!StringUtils.isEmpty(entity.getOld_content())) {
            holder.mDataBinding.contentTv.setText(entity.getOld_content());
            holder.mDataBinding.detailTv.setText("逾期原因：" + entity.getFeed_content());
            holder.mDataBinding.fileLabel.setVisibility(View.VISIBLE);
            holder.mDataBinding.fileTv.setVisibility(View.VISIBLE);
            holder.mDataBinding.fileTv.setOnClickListener(view -> {
                if (null == onItemActionListener) {
                    return;
                }
                onItemActionListener.onCheckDetail(entity.getFm_id());
            });
        } else if (!StringUtils.isEmpty(entity.getContent())) {
            holder.mDataBinding.detailTv.setText(entity.getContent());
        } else {
            // No text at all, so the arrow is hidden and the row cannot be expanded.
            holder.mDataBinding.arrowIv.setVisibility(View.GONE);
        }

        // The toggle reads the detail container's current visibility rather than the entity, so it
        // always flips what is on screen and then records the new state on the entity.
        holder.mDataBinding.arrowIv.setOnClickListener(view -> {
            if (View.VISIBLE == holder.mDataBinding.detailContainer.getVisibility()) {
                holder.mDataBinding.detailContainer.setVisibility(View.GONE);
                holder.mDataBinding.arrowIv.setImageResource(R.drawable.ic_arrow_up);
                entity.setExpend(false);
            } else {
                // The row is marked read locally before the server call, so the dot stays hidden
                // on rebind even if the request fails.
                entity.setRead("1");
                holder.mDataBinding.redPointView.setVisibility(View.GONE);
                holder.mDataBinding.detailContainer.setVisibility(View.VISIBLE);
                holder.mDataBinding.arrowIv.setImageResource(R.drawable.ic_arrow_down);
                entity.setExpend(true);
                // The local expand has already happened here, so a missing listener only skips the
                // server call.
                if (null == onItemActionListener) {
                    return;
                }
                onItemActionListener.onRead(entity.getFm_id());
            }
        });

        // INVISIBLE rather than GONE keeps the button's space, so rows line up whether or not
        // feedback is allowed.
        holder.mDataBinding.feedbackTv.setVisibility(1==entity.getFeedback() ? View.VISIBLE : View.INVISIBLE);
        holder.mDataBinding.feedbackTv.setOnClickListener(view -> {
            if (null == onItemActionListener) {
                return;
            }
            onItemActionListener.onFeedBack(entity.getFm_id());
        });
    }
}
