// Stands in for com.kirer.lib: a pull-to-refresh RecyclerView with header views.
package com.kirer.lib.widget;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class KListView extends SwipeRefreshLayout {
    private static final int HEADER = Integer.MIN_VALUE;
    private final RecyclerView recyclerView;
    private final List<View> headers = new ArrayList<>();
    private HeaderAdapter wrapper;
    private LoadingListener loadingListener;
    private boolean loadMoreEnabled = true;

    public KListView(Context context) {
        this(context, null);
    }

    public KListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOnRefreshListener(() -> {
            if (loadingListener != null) loadingListener.onRefresh();
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int state) {
                if (state == RecyclerView.SCROLL_STATE_IDLE && loadMoreEnabled && loadingListener != null
                        && !rv.canScrollVertically(1)) loadingListener.onLoadMore();
            }
        });
    }

    public void setLayoutManager(RecyclerView.LayoutManager lm) {
        recyclerView.setLayoutManager(lm);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        wrapper = new HeaderAdapter(adapter);
        recyclerView.setAdapter(wrapper);
    }

    public void addHeaderView(View view) {
        headers.add(view);
        if (wrapper != null) wrapper.notifyDataSetChanged();
    }

    public void setLoadingListener(LoadingListener listener) {
        loadingListener = listener;
    }

    public void setRefreshingEnabled(boolean enabled) {
        setEnabled(enabled);
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
    }

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    @SuppressWarnings("unchecked")
    private class HeaderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final RecyclerView.Adapter inner;

        HeaderAdapter(RecyclerView.Adapter inner) {
            this.inner = inner;
            inner.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemViewType(int position) {
            return position < headers.size() ? HEADER + position : inner.getItemViewType(position - headers.size());
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType >= HEADER + headers.size()) return inner.onCreateViewHolder(parent, viewType);
            View v = headers.get(viewType - HEADER);
            if (v.getParent() != null) ((ViewGroup) v.getParent()).removeView(v);
            return new RecyclerView.ViewHolder(v) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (position >= headers.size()) inner.onBindViewHolder(holder, position - headers.size());
        }

        @Override
        public int getItemCount() {
            return headers.size() + inner.getItemCount();
        }
    }
}
