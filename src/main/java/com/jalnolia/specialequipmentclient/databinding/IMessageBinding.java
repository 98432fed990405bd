/*
 * Holds one message row's views and copies a MessageEntity's title, time and content into three
 * text views. setItem or setVariable id 3 stores the item, sets a dirty bit and queues a rebind.
 * executeBindings then takes and clears the bits under the object's lock and writes those three
 * texts. The red point, arrow, detail container, detail, file and feedback views are public fields
 * that nothing here writes to.
 */
package com.jalnolia.specialequipmentclient.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnolia.specialequipmentclient.R;
import com.jalnolia.specialequipmentclient.message.MessageEntity;

/**
 * Binds an i_message row: title, time and content; MessageListAdapter drives the rest.
 */
public class IMessageBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // Dirty bits: 1 means the item was set, 2 means a full invalidation.
    private long mDirtyFlags;
    @Nullable
    private MessageEntity mItem;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    public final TextView contentTv;
    @NonNull
    public final ImageView redPointView;
    @NonNull
    public final ImageView arrowIv;
    @NonNull
    public final LinearLayout detailContainer;
    @NonNull
    public final TextView detailTv;
    @NonNull
    public final TextView fileLabel;
    @NonNull
    public final TextView fileTv;
    @NonNull
    public final TextView feedbackTv;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.red_point_view, 4);
        sViewsWithIds.put(R.id.arrow_iv, 5);
        sViewsWithIds.put(R.id.detail_container, 6);
        sViewsWithIds.put(R.id.detail_tv, 7);
        sViewsWithIds.put(R.id.file_label, 8);
        sViewsWithIds.put(R.id.file_tv, 9);
        // These seven views are found by resource id at slots 4 to 10; slots 0 to 3 come from
        // binding tags.
        sViewsWithIds.put(R.id.feedback_tv, 10);
    }

    public IMessageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Eleven slots: the root, title, time and content, then the seven views found by id.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.contentTv = (TextView) bindings[3];
        // contentTv is public yet bound, so its text is replaced on each rebind that has an item.
        this.contentTv.setTag(null);
        this.redPointView = (ImageView) bindings[4];
        this.arrowIv = (ImageView) bindings[5];
        this.detailContainer = (LinearLayout) bindings[6];
        this.detailTv = (TextView) bindings[7];
        this.fileLabel = (TextView) bindings[8];
        this.fileTv = (TextView) bindings[9];
        // Views found by id keep their tags; only the tagged views above are cleared.
        this.feedbackTv = (TextView) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 2 overwrites any pending bit 1; the test in executeBindings covers both, so the item
            // is still bound.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Variable id 3 is the item, set by KViewHolder.bindTo.
            case 3:
                setItem((MessageEntity) variable);
                return variableSet;
            default:
                variableSet = false;
                return variableSet;
        }
    }

    public void setItem(@Nullable MessageEntity Item) {
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Property listeners are told of variable 3 before the rebind is requested.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MessageEntity item = this.mItem;
        // Example: a new binding given setItem has flags 3; 3 & 3 is nonzero and all three texts
        // are set. A null item leaves them as before.
        if ((dirtyFlags & 3) != 0 && item != null) {
            this.mboundView1.setText(item.getTitle());
            this.mboundView2.setText(item.getTime());
            this.contentTv.setText(item.getContent());
        }
    }
}
