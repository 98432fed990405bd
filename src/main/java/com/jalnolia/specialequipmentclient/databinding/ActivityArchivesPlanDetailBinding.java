/*
 * Binds the plan detail layout: a root linear layout, an included toolbar, two text views filled
 * from the DetailEntity's name and content, and a download view that is reached only by id.
 * Setting data or title marks a bit in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears the flags, updates only the views whose bits are set, and lets the toolbar
 * binding run its own pass. invalidateAll marks everything, so the first pass after construction
 * fills every view.
 */
package com.jalnolia.specialequipmentclient.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnolia.specialequipmentclient.R;
import com.jalnolia.specialequipmentclient.archives.plan.detail.DetailEntity;

public class ActivityArchivesPlanDetailBinding extends ViewDataBinding {
    /**
     * Slot 1 under the root holds the v_tool_bar include.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * download_tv goes to slot 4; it has no bound value and is exposed for the activity to use.
     */
    private static final SparseIntArray sViewsWithIds;
    public final VToolBarBinding appBar;
    public final TextView downloadTv;
    private final LinearLayout mboundView0;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private DetailEntity mData;
    private String mTitle;
    /**
     * Bits: 0x2 data, 0x4 title, 0x8 all. The field starts with every bit set until invalidateAll
     * in the constructor narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"v_tool_bar"}, new int[]{1}, new int[]{R.layout.v_tool_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.download_tv, 4);
    }

    public ActivityArchivesPlanDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Five slots: 0 root, 1 toolbar, 2 and 3 the bound text views, 4 the download view.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.appBar = (VToolBarBinding) bindings[1];
        setContainedBinding(this.appBar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.downloadTv = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits are checked first; if there are none, the toolbar may still have work
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return appBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 1 and 4 are the variable ids for data and title; any other id is refused with false.
        if (1 == variableId) {
            setData((DetailEntity) variable);
            return true;
        }
        if (4 == variableId) {
            setTitle((String) variable);
            return true;
        }
        return false;
    }

    public void setData(@Nullable DetailEntity Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0xa means data or all. For example, after only setTitle the flags are 0x4: 0x4 & 0xa is
        // 0, so the text views are left alone, while 0x4 & 0xc is 4, so the title is set.
        if ((dirtyFlags & 0xaL) != 0) {
            String dataName = null;
            String dataContent = null;
            // A null entity sets both text views to null text.
            if (mData != null) {
                dataName = mData.getName();
                dataContent = mData.getContent();
            }
            mboundView2.setText(dataName);
            mboundView3.setText(dataContent);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            appBar.setTitle(mTitle);
        }
        // This runs after the title has been handed to the toolbar, so the toolbar's pass shows
        // the new title.
        executeBindingsOn(appBar);
    }
}
