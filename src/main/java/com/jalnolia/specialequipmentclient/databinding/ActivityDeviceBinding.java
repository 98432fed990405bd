/*
 * Binds a layout with a RelativeLayout root, an included v_tool_bar, a KListView and an
 * empty-state TextView, and passes a single String title into the toolbar binding. Setting the
 * title marks dirty bit 0x2 and requests a rebind; invalidateAll marks 0x4 and also invalidates
 * the toolbar. executeBindings takes and clears the bits in one locked step, pushes the title if
 * either bit is set, then runs the toolbar's own pending bindings. The list and empty views are
 * only looked up by id.
 */
package com.jalnolia.specialequipmentclient.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalnolia.specialequipmentclient.R;
import com.kirer.lib.widget.KListView;

public class ActivityDeviceBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final VToolBarBinding appBar;
    public final KListView listView;
    public final TextView emptyView;
    private final RelativeLayout mboundView0;
    private String mTitle;
    /**
     * Bit 0x2 is the title, bit 0x4 a full refresh; the initial -1 is overwritten by the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"v_tool_bar"}, new int[]{1}, new int[]{R.layout.v_tool_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list_view, 2);
        // list_view maps to slot 2 and empty_view to slot 3; slot 1 holds the included toolbar
        // binding.
        sViewsWithIds.put(R.id.empty_view, 3);
    }

    public ActivityDeviceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Four slots: 0 root, 1 toolbar binding, 2 list view, 3 empty view.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.appBar = (VToolBarBinding) bindings[1];
        setContainedBinding(this.appBar);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.listView = (KListView) bindings[2];
        this.emptyView = (TextView) bindings[3];
        setRootTag(root);
        // Marks everything dirty so the first pass pushes the title, even if it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return appBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 4 is handled; the value must be a String or the cast throws, and other ids
        // return false.
        if (4 == variableId) {
            setTitle((String) variable);
            return true;
        }
        return false;
    }

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included toolbar gets the same owner as this binding.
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
        // 0x6 covers both title and full-refresh bits: flags 0x2 give 0x2 & 0x6 = 0x2, so the
        // title is written.
        if ((dirtyFlags & 0x6L) != 0) {
            appBar.setTitle(mTitle);
        }
        // The child's bindings run after its title is set, so both happen in one pass.
        executeBindingsOn(appBar);
    }
}
