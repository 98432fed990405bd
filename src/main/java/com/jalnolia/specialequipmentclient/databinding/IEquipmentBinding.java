/*
 * Holds one equipment row's views and copies eight EquipmentEntity fields into eight text views,
 * with the state in the public statusTv. An item given through setItem or setVariable id 3 sets
 * dirty bit 1 and queues a rebind. executeBindings then reads and clears the bits under the
 * object's lock and writes every text. The check-record and repair-record buttons are public and
 * get no binding.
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
import com.jalnolia.specialequipmentclient.equipment.EquipmentEntity;

/**
 * Binds an i_equipment row: the equipment's fields, its state in statusTv.
 */
public class IEquipmentBinding extends ViewDataBinding {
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
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    public final TextView statusTv;
    @NonNull
    public final Button checkRecordBtn;
    @NonNull
    public final Button repairRecordBtn;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.check_record_btn, 9);
        // Both buttons are found by resource id, at slots 9 and 10; slots 0 to 8 come from binding
        // tags.
        sViewsWithIds.put(R.id.repair_record_btn, 10);
    }

    public IEquipmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Eleven slots: the root at 0, seven private text views at 1 to 7, statusTv at 8, then the
        // two buttons.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.statusTv = (TextView) bindings[8];
        this.statusTv.setTag(null);
        this.checkRecordBtn = (Button) bindings[9];
        // The buttons keep their tags; only views found by binding tag have them cleared.
        this.repairRecordBtn = (Button) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // Schedules executeBindings rather than running it now, so several changes before the next
        // frame collapse into one pass.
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
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the constructor passes 0 to super, so field
        // changes never trigger a rebind.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing inside the lock means a setItem after this point sets its bit again and is
            // bound on a later pass.
            this.mDirtyFlags = 0;
        }
        EquipmentEntity item = this.mItem;
        // Example: flags 1 from setItem give 1 & 3 = 1, and the eight setText calls run with name,
        // number, factory name, result, now time, next time, use status and state, in that order.
        if ((dirtyFlags & 3) != 0 && item != null) {
            this.mboundView1.setText(item.getFe_name());
            this.mboundView2.setText(item.getFe_number());
            this.mboundView3.setText(item.getFe_factory_name());
            this.mboundView4.setText(item.getFe_result());
            this.mboundView5.setText(item.getFe_now_time());
            this.mboundView6.setText(item.getFe_next_time());
            this.mboundView7.setText(item.getFe_use_status());
            this.statusTv.setText(item.getFe_state());
        }
    }
}
