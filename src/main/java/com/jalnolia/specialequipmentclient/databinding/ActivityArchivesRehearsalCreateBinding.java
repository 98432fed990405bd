/*
 * Binds the rehearsal create form: a root layout, an included toolbar whose title is the only
 * bound value, and six views found by id (name input, type container and text, picture count,
 * upload view, submit button). Those six are exposed as fields for the activity to drive. A title
 * change marks bit 0x2 and a full invalidation marks 0x4. executeBindings clears the flags, pushes
 * the title to the toolbar when either bit was set, then runs the toolbar's own pass.
 */
package com.jalnolia.specialequipmentclient.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnolia.specialequipmentclient.R;

public class ActivityArchivesRehearsalCreateBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final VToolBarBinding appBar;
    public final EditText nameEt;
    public final LinearLayout typeContainer;
    public final TextView typeTv;
    public final TextView picCountTv;
    public final TextView uploadTv;
    public final Button submitBtn;
    private final LinearLayout mboundView0;
    private String mTitle;
    /**
     * -1 sets every bit until invalidateAll in the constructor leaves only 0x4.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"v_tool_bar"}, new int[]{1}, new int[]{R.layout.v_tool_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name_et, 2);
        sViewsWithIds.put(R.id.type_container, 3);
        sViewsWithIds.put(R.id.type_tv, 4);
        sViewsWithIds.put(R.id.pic_count_tv, 5);
        sViewsWithIds.put(R.id.upload_tv, 6);
        sViewsWithIds.put(R.id.submit_btn, 7);
    }

    public ActivityArchivesRehearsalCreateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Eight slots: 0 root, 1 toolbar, 2 to 7 the id views mapped in the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.appBar = (VToolBarBinding) bindings[1];
        setContainedBinding(this.appBar);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root has its tag cleared; the id-only views keep theirs.
        this.mboundView0.setTag(null);
        this.nameEt = (EditText) bindings[2];
        this.typeContainer = (LinearLayout) bindings[3];
        this.typeTv = (TextView) bindings[4];
        this.picCountTv = (TextView) bindings[5];
        this.uploadTv = (TextView) bindings[6];
        this.submitBtn = (Button) bindings[7];
        setRootTag(root);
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
            // True while this binding or the toolbar has a pending change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return appBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 4 is the title's variable id; the form has no other variable, so every other id returns
        // false.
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
        // A second setTitle before the pass only replaces mTitle, so a single pass shows the
        // latest title.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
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
            // Flags are read and zeroed under the lock, so a setTitle during the pass sets a fresh
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x6 is title or all: 0x2 & 0x6 is 2 and 0x4 & 0x6 is 4, so either one applies the title.
        if ((dirtyFlags & 0x6L) != 0) {
            appBar.setTitle(mTitle);
        }
        executeBindingsOn(appBar);
    }
}
