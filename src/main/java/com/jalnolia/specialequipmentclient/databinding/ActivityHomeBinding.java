/*
 * Binds the home screen layout: an included toolbar, a container, four item layouts and a settings
 * image view inside a relative layout. Only the title flows through the binding: setTitle marks a
 * dirty bit and requests a rebind, and executeBindings later copies the title into the toolbar
 * binding before running the toolbar's own pending bindings. The item layouts and settings icon
 * are handed out as public fields for the caller to attach behaviour. Dirty bits are 1 for a
 * toolbar change, 2 for the title and 4 for a full refresh, and all access to them is under the
 * instance lock.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.jalnolia.specialequipmentclient.R;

public class ActivityHomeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final VToolBarBinding appBar;
    public final LinearLayout container1;
    private long mDirtyFlags;
    @Nullable
    private String mTitle;
    @NonNull
    private final RelativeLayout mboundView0;
    public final LinearLayout itemArchives;
    public final LinearLayout itemDevice;
    public final LinearLayout itemEquipment;
    public final LinearLayout itemMessage;
    public final ImageView settingIv;

    static {
        // Eight slots: the root at 0, the toolbar include at 1, and the six id-mapped views at 2
        // through 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"v_tool_bar"}, new int[]{1}, new int[]{R.layout.v_tool_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container1, 2);
        sViewsWithIds.put(R.id.item_equipment, 3);
        sViewsWithIds.put(R.id.item_device, 4);
        sViewsWithIds.put(R.id.item_archives, 5);
        sViewsWithIds.put(R.id.item_message, 6);
        sViewsWithIds.put(R.id.setting_iv, 7);
    }

    public ActivityHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Declares the toolbar binding as the single observed local field, with local id 0.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // The indices in the static tables decide which slot each cast below reads, so a layout
        // change must keep them aligned.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.appBar = (VToolBarBinding) bindings[1];
        // Makes the toolbar binding part of this one, so its rebinds run inside this binding's
        // passes.
        setContainedBinding(this.appBar);
        this.container1 = (LinearLayout) bindings[2];
        this.itemArchives = (LinearLayout) bindings[5];
        this.itemDevice = (LinearLayout) bindings[4];
        this.itemEquipment = (LinearLayout) bindings[3];
        this.itemMessage = (LinearLayout) bindings[6];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.settingIv = (ImageView) bindings[7];
        // Stores this binding as the root's tag once the layout tag has been cleared.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // The -1 from the constructor is replaced by bit 4 alone, which still satisfies the
            // title mask 6 on the next pass.
            this.mDirtyFlags = 4;
        }
        // The toolbar is fully invalidated too, so none of its views keep stale values after a
        // refresh.
        this.appBar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when either this binding or the toolbar binding has dirty state.
        if (this.appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 4 maps to setTitle, and the cast expects a String or null; other ids are refused
            // with false.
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
        // Property callbacks for id 4 fire before the rebind is scheduled, so listeners learn of
        // the change even before the toolbar is updated.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public String getTitle() {
        return this.mTitle;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar receives the same lifecycle owner as this binding.
        this.appBar.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local id 0 is the toolbar, and any other local id is declined.
                return onChangeAppBar((VToolBarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeAppBar(VToolBarBinding appBar, int fieldId) {
        // Field id 0 sets bit 1 and asks for a rebind; other field ids leave the flags alone.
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
            // Taking a snapshot and zeroing under the lock lets a concurrent setTitle set its bit
            // again for a later pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String mTitle = this.mTitle;
        // A title change (bit 2) or full refresh (bit 4) pushes the title, while a pure toolbar
        // change (bit 1) does not.
        if ((dirtyFlags & 6) != 0) {
            this.appBar.setTitle(mTitle);
        }
        // Flushes the toolbar's pending work on every pass, after any title update above.
        ViewDataBinding.executeBindingsOn(this.appBar);
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through the runtime with an optional parent, and the result is cast to this
        // class because the layout id is fixed.
        return (ActivityHomeBinding) DataBindingUtil.inflate(inflater, R.layout.activity_home, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and hands the root to bind, which validates its tag.
        return bind(inflater.inflate(R.layout.activity_home, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the tag for this layout passes, and any other tag, including null, throws below.
        if ("layout/activity_home_0".equals(view.getTag())) {
            return new ActivityHomeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
