/*
 * Binds one row of an equipment list: three TextViews show an EquipmentEntity item's name, number
 * and time, and a Button is exposed by id for callers to use. setItem records the item and a dirty
 * bit under the lock and requests a rebind; invalidateAll sets a separate full-refresh bit.
 * executeBindings takes and clears the bits in one locked step and writes the three texts when
 * either bit is set and the item is non-null. The root and the button receive no data.
 */
package com.jalnolia.specialequipmentclient.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnolia.specialequipmentclient.R;
import com.jalnolia.specialequipmentclient.archives.equipment.EquipmentEntity;

/**
 * Binds an i_archives_equipment row: the certificate's name, number and date; the button opens its images.
 */
public class IArchivesEquipmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // Dirty bits: 1 means the item was set, 2 means a full invalidation.
    private long mDirtyFlags;
    @Nullable
    private EquipmentEntity mItem;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    /**
     * Public so callers can reach the button; no data is bound to it here.
     */
    @NonNull
    public final Button checkEquipmentPaperBtn;

    static {
        sViewsWithIds = new SparseIntArray();
        // The button is the one view found by id, at slot 4; slots 1 to 3 are found by binding
        // tags.
        sViewsWithIds.put(R.id.check_equipment_paper_btn, 4);
    }

    public IArchivesEquipmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Five slots: root, three TextViews and the button.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.checkEquipmentPaperBtn = (Button) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // A full refresh has no effect on the views while the item is still null.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until the first binding pass clears the flags.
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
                // The value must be an EquipmentEntity or the cast throws; any other id returns
                // false.
                setItem((EquipmentEntity) variable);
                return variableSet;
            default:
                variableSet = false;
                return variableSet;
        }
    }

    public void setItem(@Nullable EquipmentEntity Item) {
        this.mItem = Item;
        synchronized (this) {
            // Sets bit 1 without clearing bit 2, so a pending full refresh is kept.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the bits together means a setItem call made after this snapshot
            // triggers another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        EquipmentEntity item = this.mItem;
        // Mask 3 matches either bit: flags 2 from invalidateAll give 2 & 3 = 2. A null item skips
        // all writes, so the row keeps its previous texts.
        if ((dirtyFlags & 3) != 0 && item != null) {
            this.mboundView1.setText(item.getName());
            this.mboundView2.setText(item.getNumber());
            this.mboundView3.setText(item.getTime());
        }
    }
}
