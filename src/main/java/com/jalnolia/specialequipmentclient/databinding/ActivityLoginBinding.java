/*
 * Looks up the views of a login layout (a LinearLayout root with phone and password EditTexts) and
 * binds no data to them. The dirty flags exist only to satisfy the binding contract: invalidateAll
 * sets one bit, and executeBindings clears it without writing to any view. Code that uses this
 * binding reads and writes the two EditTexts directly.
 */
package com.jalnolia.specialequipmentclient.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.jalnolia.specialequipmentclient.R;

public class ActivityLoginBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds;
    public final EditText phoneEt;
    public final EditText passwordEt;
    private final LinearLayout mboundView0;
    /**
     * Bit 0x1 is the sole flag, set by invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.phone_et, 1);
        // phone_et and password_et map to slots 1 and 2; slot 0 is the root.
        sViewsWithIds.put(R.id.password_et, 2);
    }

    public ActivityLoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable fields are watched, matching an onFieldChange that always
        // returns false.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 3, null, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneEt = (EditText) bindings[1];
        this.passwordEt = (EditText) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so every call returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are cleared but nothing is bound, since the layout has no expressions.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
