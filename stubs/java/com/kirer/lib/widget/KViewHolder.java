// Stands in for com.kirer.lib: a row holding its binding.
package com.kirer.lib.widget;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

public class KViewHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {
    private static final int BR_ITEM = 3;
    public B mDataBinding;

    public KViewHolder(B binding) {
        super(binding.getRoot());
        mDataBinding = binding;
    }

    public void bindTo(Object item) {
        mDataBinding.setVariable(BR_ITEM, item);
        mDataBinding.executePendingBindings();
    }
}
