/*
 * Binds the equipment screen layout (a relative layout holding an included toolbar, a list view
 * and an empty-state text view) and pushes one title string into the toolbar. Callers get an
 * instance through inflate or bind and set the title with setTitle or setVariable. The data
 * binding runtime later calls executeBindings, which copies the title into the toolbar binding and
 * then runs that binding's own pending work. A long of dirty bits, guarded by synchronizing on the
 * instance, records what must be rebound: bit 1 for a toolbar change, bit 2 for the title and bit
 * 4 for a full refresh.
 */
package com.jalnolia.specialequipmentclient.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kirer.lib.widget.KListView;
import com.jalnolia.specialequipmentclient.R;

public class ActivityEquipmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @Nullable
    public final VToolBarBinding appBar;
    @NonNull
    public final TextView emptyView;
    @NonNull
    public final KListView listView;
    @Nullable
    private String mTitle;
    @NonNull
    private final RelativeLayout mboundView0;

    static {
        // Slot 1 of the mapped array is filled by the included toolbar layout under root slot 0,
        // and slots 2 and 3 are found by view id, which makes four slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"v_tool_bar"}, new int[]{1}, new int[]{R.layout.v_tool_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list_view, 2);
        sViewsWithIds.put(R.id.empty_view, 3);
    }

    public ActivityEquipmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument declares one observed local field, the toolbar binding, which
        // onFieldChange receives as local id 0.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.appBar = (VToolBarBinding) bindings[1];
        // Links the toolbar binding to this one so that it rebinds as part of this binding's
        // passes.
        setContainedBinding(this.appBar);
        this.emptyView = (TextView) bindings[3];
        this.listView = (KListView) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout tag that bind checked, before setRootTag stores this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so the -1 set in the constructor becomes just the
            // full-refresh bit; executeBindings then pushes the title because 4 & 6 is nonzero.
            this.mDirtyFlags = 4;
        }
        this.appBar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the included toolbar also counts, so this returns true even when
        // this binding's own bits are clear.
        if (this.appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Variable id 4 is the only one accepted; any other id returns false and changes no
            // state.
            case 4:
                setTitle((String) variable);
                return variableSet;
            default:
                variableSet = false;
                return variableSet;
        }
    }

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public String getTitle() {
        return this.mTitle;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.appBar.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAppBar((VToolBarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeAppBar(VToolBarBinding appBar, int fieldId) {
        // Only field id 0 sets bit 1 and returns true, which asks the runtime to rebind; other ids
        // are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Bits are read and cleared under the lock, so a setTitle that races this pass leaves
            // its bit set for the next pass instead of losing it.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String mTitle = this.mTitle;
        // Mask 6 covers the title and full-refresh bits. After setTitle on a fresh binding the
        // flags are 2 | 4 = 6 and the title is pushed, while a toolbar change alone (flags 1)
        // skips this step.
        if ((dirtyFlags & 6) != 0) {
            this.appBar.setTitle(mTitle);
        }
        // Runs the toolbar's own bindings after its title is set, so it shows the new title in the
        // same pass.
        ViewDataBinding.executeBindingsOn(this.appBar);
    }

    @NonNull
    public static ActivityEquipmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEquipmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityEquipmentBinding) DataBindingUtil.inflate(inflater, R.layout.activity_equipment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEquipmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so a root that lacks the expected
        // layout tag fails there.
        return bind(inflater.inflate(R.layout.activity_equipment, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityEquipmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEquipmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag is compared by equals on the string constant, so a view with a null or different
        // tag reaches the RuntimeException below.
        if ("layout/activity_equipment_0".equals(view.getTag())) {
            return new ActivityEquipmentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
