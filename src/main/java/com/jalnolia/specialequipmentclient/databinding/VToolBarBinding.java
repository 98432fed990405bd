/*
 * Binds one title string to a toolbar inside a FrameLayout root. setTitle stores the value and
 * sets a dirty bit, and invalidateAll sets another. Both then request a rebind. executeBindings
 * reads and clears the bits under the object's lock, and pushes the title to the toolbar when
 * either bit was set.
 */
package com.jalnolia.specialequipmentclient.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;

public class VToolBarBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    private final FrameLayout mboundView0;
    private String mTitle;
    /**
     * Bit 0x1 marks a changed title and bit 0x2 a full refresh. The constructor's invalidateAll
     * call replaces the starting -1 with 0x2.
     */
    private long mDirtyFlags = -1L;

    public VToolBarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two views are mapped: index 0 is the root FrameLayout and index 1 is the toolbar.
        Object[] bindings = mapBindings(bindingComponent, root, 2, null, null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar = (Toolbar) bindings[1];
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 4 is the only one accepted; any other id returns false.
        if (4 == variableId) {
            setTitle((String) variable);
            return true;
        }
        return false;
    }

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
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
            // The bits are cleared inside the lock, so a setTitle call after this point sets 0x1
            // again and requests another pass.
            mDirtyFlags = 0;
        }
        // The 0x3 mask covers both bits, so a full refresh also writes the title, even when the
        // title is still null.
        if ((dirtyFlags & 0x3L) != 0) {
            toolbar.setTitle(mTitle);
        }
    }
}
