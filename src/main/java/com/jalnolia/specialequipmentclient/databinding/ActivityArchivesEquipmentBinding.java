/*
 * Binding class for the activity_archives_equipment layout: it maps the root LinearLayout, an
 * included v_tool_bar binding and a KListView, and feeds one title string into the toolbar
 * binding. Changes are noted as bits in mDirtyFlags under a lock, followed by a rebind request.
 * executeBindings later swaps the bits for zero, pushes the title only if its bit or the
 * full-invalidate bit was set, and then executes the toolbar's bindings.
 */
package com.jalnolia.specialequipmentclient.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityArchivesEquipmentBinding extends ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Dirty bits: 0x1 toolbar binding changed, 0x2 title set, 0x4 full invalidate; the initial -1
     * sets every bit until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;
    @android.support.annotation.Nullable
    public final com.jalnolia.specialequipmentclient.databinding.VToolBarBinding appBar;
    @android.support.annotation.NonNull
    public final com.kirer.lib.widget.KListView listView;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @android.support.annotation.Nullable
    private java.lang.String title;
    
    static {
        // Three view slots: 0 the root, 1 the included toolbar, 2 the list; slot 0 carries the
        // include, whose v_tool_bar layout occupies slot 1.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"v_tool_bar"},
            new int[] {1},
            new int[] {com.jalnolia.specialequipmentclient.R.layout.v_tool_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // list_view is matched by id and put in slot 2.
        sViewsWithIds.put(com.jalnolia.specialequipmentclient.R.id.list_view, 2);
    }
    public ActivityArchivesEquipmentBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The 1 is how many local fields are observed; the toolbar binding is field 0, which
        // onFieldChange handles.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.appBar = (com.jalnolia.specialequipmentclient.databinding.VToolBarBinding) bindings[1];
        // Sets this binding as the toolbar binding's container so the two are tied together for
        // rebinding.
        setContainedBinding(this.appBar);
        this.listView = (com.kirer.lib.widget.KListView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the layout marker tag from the root after the views are mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Triggers an initial bind, so the toolbar receives the title, even a null one, when
        // setTitle is never called.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x4 instead of OR-ing; the 0x6 mask in executeBindings
                // counts that bit as a title change.
                mDirtyFlags = 0x4L;
        }
        // Toolbar state lives in its own flags, so it is invalidated separately.
        appBar.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any local bit is set or the toolbar binding has some of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4, the one setTitle passes to notifyPropertyChanged, is accepted; any other id
        // changes nothing and returns false.
        if (4 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@android.support.annotation.Nullable java.lang.String title) {
        this.title = title;
        synchronized(this) {
            // The title bit is set ahead of the rebind request so the next executeBindings picks
            // it up.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public java.lang.String getTitle() {
        return this.title;
    }

    @Override
    public void setLifecycleOwner(@android.support.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the toolbar binding, the one observed field.
            case 0 :
                return onChangeAppBar((com.jalnolia.specialequipmentclient.databinding.VToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.jalnolia.specialequipmentclient.databinding.VToolBarBinding AppBar, int fieldId) {
        // Only a whole-object toolbar change (BR._all) marks bit 0x1; other field ids are ignored
        // with false.
        if (fieldId == com.jalnolia.specialequipmentclient.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits inside the lock lets a change made mid-binding set new bits
        // for the next pass rather than being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;

        // Example: flags 0x2 from setTitle give 0x2 & 0x6 = 0x2, so the title is pushed; flags 0x1
        // from a toolbar change alone give 0x1 & 0x6 = 0, so it is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.appBar.setTitle(title);
        }
        // Executes the toolbar's pending bindings every pass, regardless of the title check.
        executeBindingsOn(appBar);
    }
    @android.support.annotation.NonNull
    public static ActivityArchivesEquipmentBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Takes the default binding component for the process.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityArchivesEquipmentBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityArchivesEquipmentBinding)android.databinding.DataBindingUtil.<ActivityArchivesEquipmentBinding>inflate(inflater, com.jalnolia.specialequipmentclient.R.layout.activity_archives_equipment, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityArchivesEquipmentBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityArchivesEquipmentBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates parentless and unattached, then binds, which checks the root's layout tag.
        return bind(inflater.inflate(com.jalnolia.specialequipmentclient.R.layout.activity_archives_equipment, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityArchivesEquipmentBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityArchivesEquipmentBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Stops a view from another layout being bound: unless the root tag is this layout's
        // marker, a RuntimeException is thrown.
        if (!"layout/activity_archives_equipment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityArchivesEquipmentBinding(bindingComponent, view);
    }
}
