/*
 * Binds the feedback form layout: a linear layout with an included toolbar, a name edit text, a
 * picture-count text view, an upload text view and a submit button. The only value this binding
 * writes is the title, which travels from setTitle through the dirty bits into the toolbar binding
 * when executeBindings runs. The form views are exposed as public fields for the caller to read
 * and wire up. Dirty bits follow one scheme: 1 marks a toolbar change, 2 the title and 4 a full
 * refresh, and each read or write of them happens under the instance lock.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnolia.specialequipmentclient.R;

public class ActivityFeedbackBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final VToolBarBinding appBar;
    private long mDirtyFlags;
    @Nullable
    private String mTitle;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final EditText nameEt;
    @NonNull
    public final TextView picCountTv;
    @NonNull
    public final Button submitBtn;
    @NonNull
    public final TextView uploadTv;

    static {
        // Six slots: root 0, the included toolbar at 1, and the four form views at 2 through 5,
        // located by the ids mapped below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"v_tool_bar"}, new int[]{1}, new int[]{R.layout.v_tool_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name_et, 2);
        sViewsWithIds.put(R.id.pic_count_tv, 3);
        sViewsWithIds.put(R.id.upload_tv, 4);
        sViewsWithIds.put(R.id.submit_btn, 5);
    }

    public ActivityFeedbackBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One local field is observed, the included toolbar binding, reported to onFieldChange as
        // local id 0.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // The mapped array holds each view at the slot index given in the static tables, so the
        // casts below depend on those indices matching the layout.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.appBar = (VToolBarBinding) bindings[1];
        setContainedBinding(this.appBar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameEt = (EditText) bindings[2];
        this.picCountTv = (TextView) bindings[3];
        this.submitBtn = (Button) bindings[5];
        this.uploadTv = (TextView) bindings[4];
        setRootTag(root);
        // Marks everything dirty and requests a rebind, so the title, even when null, is pushed on
        // the first pass.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        // Invalidating the toolbar too makes its next run rebind all of its own views, not only
        // the title.
        this.appBar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A binding with no dirty bits of its own still reports pending work while the toolbar has
        // some.
        if (this.appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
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
        // Notifies property callbacks for id 4 before scheduling the rebind that will copy the new
        // value into the toolbar.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public String getTitle() {
        return this.mTitle;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the toolbar so both bindings observe with one lifecycle.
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
        // Any field id other than 0 returns false, which tells the runtime that nothing here needs
        // rebinding.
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
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String mTitle = this.mTitle;
        // Skips the toolbar setter when only bit 1 is set. A new title gives 2 & 6 = 2, so the
        // setter runs.
        if ((dirtyFlags & 6) != 0) {
            this.appBar.setTitle(mTitle);
        }
        // Always runs, even when no title bit was set, so pending toolbar work is flushed on every
        // pass of this binding.
        ViewDataBinding.executeBindingsOn(this.appBar);
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent and attachToRoot the runtime inflates and binds in one call, and the cast
        // holds because the layout id is fixed to this layout.
        return (ActivityFeedbackBinding) DataBindingUtil.inflate(inflater, R.layout.activity_feedback, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_feedback, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityFeedbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; binding any other view throws.
        if ("layout/activity_feedback_0".equals(view.getTag())) {
            return new ActivityFeedbackBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
