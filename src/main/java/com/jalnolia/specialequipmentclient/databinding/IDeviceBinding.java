/*
 * Holds one device row's views and copies seven DeviceEntity fields into seven text views, with
 * the repair status in the public statusTv. setItem, or setVariable with id 3, stores the item,
 * sets dirty bit 1 and requests a rebind. The framework later runs executeBindings, which takes
 * and clears the bits under the object's lock and writes all seven texts. The repair-record button
 * is exposed without any binding.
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
import com.jalnolia.specialequipmentclient.device.DeviceEntity;

/**
 * Binds an i_device row: the device's fields, its repair status in statusTv.
 */
public class IDeviceBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // Dirty bits: 1 means the item was set, 2 means a full invalidation.
    private long mDirtyFlags;
    @Nullable
    private DeviceEntity mItem;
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
    public final TextView statusTv;
    @NonNull
    public final Button repairRecordBtn;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the button is looked up by id, at slot 8; the eight other views, slots 0 to 7, come
        // from binding tags.
        sViewsWithIds.put(R.id.repair_record_btn, 8);
    }

    public IDeviceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Nine slots: the root, six private text views at 1 to 6, statusTv at 7 and the button at
        // 8.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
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
        this.statusTv = (TextView) bindings[7];
        // statusTv is both bound and public, so its tag is cleared like those of the private text
        // views.
        this.statusTv.setTag(null);
        this.repairRecordBtn = (Button) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 drops a pending bit 1, which changes nothing because executeBindings
            // tests both bits together.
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
                setItem((DeviceEntity) variable);
                return variableSet;
            default:
                variableSet = false;
                return variableSet;
        }
    }

    public void setItem(@Nullable DeviceEntity Item) {
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Listeners of property 3 hear of the change before the rebind is requested, so the text
        // still shows the old item at that moment.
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
        DeviceEntity item = this.mItem;
        // Order in the row: 1 name, 2 number, 3 code, 4 repair type, 5 before time, 6 next time,
        // and statusTv the repair status. With a null item none are written and the old text
        // stays.
        if ((dirtyFlags & 3) != 0 && item != null) {
            this.mboundView1.setText(item.getFd_name());
            this.mboundView2.setText(item.getFd_number());
            this.mboundView3.setText(item.getFd_code());
            this.mboundView4.setText(item.getFd_repair_type());
            this.mboundView5.setText(item.getFd_before_time());
            this.mboundView6.setText(item.getFd_next_time());
            // Any text a caller writes to statusTv is overwritten on the next rebind that has an
            // item.
            this.statusTv.setText(item.getFd_repair_status());
        }
    }
}
