/*
 * Maps the dialog_record layout's root LinearLayout plus two views found by id, and binds no data.
 * invalidateAll sets a single dirty bit and requests a rebind, and executeBindings just clears it.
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

import com.kirer.lib.widget.KListView;
import com.jalnolia.specialequipmentclient.R;

/**
 * Binds the dialog_record layout: the close icon and the record list, both only looked up.
 */
public class DialogRecordBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Set to -1 in the constructor and then to 1 by invalidateAll; cleared to 0 by each binding
     * pass.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ImageView closeIv;
    @NonNull
    public final KListView listView;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_iv, 1);
        // close_iv maps to slot 1 and list_view to slot 2; slot 0 is the root.
        sViewsWithIds.put(R.id.list_view, 2);
    }

    public DialogRecordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Asks for three slots with no includes.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.closeIv = (ImageView) bindings[1];
        this.listView = (KListView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag counts as pending, including the starting -1.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is refused.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        // Unlike the other bindings the flags are not read first, since there are no expressions
        // to choose between.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
