/*
 * Binds the password-reset form layout: phone, code, password and repeat-password edit texts, each
 * with an icon view, plus a get-code text view. It has no included layouts and observes no fields,
 * so executeBindings writes nothing to any view. The views are located once in the constructor and
 * exposed as public fields for the caller to use. The title is kept only for getTitle, and the
 * dirty flags are set and cleared without driving any view update.
 */
package com.jalnolia.specialequipmentclient.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnolia.specialequipmentclient.R;

public class ActivityForgotBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    public final EditText codeEt;
    @NonNull
    public final ImageView codeIconIv;
    @NonNull
    public final TextView getCodeTv;
    @Nullable
    private String mTitle;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final EditText passwordEt;
    @NonNull
    public final ImageView passwordIconIv;
    @NonNull
    public final EditText phoneEt;
    @NonNull
    public final ImageView phoneIconIv;
    @NonNull
    public final EditText rePasswordEt;
    @NonNull
    public final ImageView rePasswordIconIv;

    static {
        // No included layouts, so every view below is found purely by its id.
        sIncludes = null;
        // Nine views are mapped by id into slots 1 through 9, and the root takes slot 0, which
        // accounts for the ten slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.phone_icon_iv, 1);
        sViewsWithIds.put(R.id.phone_et, 2);
        sViewsWithIds.put(R.id.get_code_tv, 3);
        sViewsWithIds.put(R.id.code_icon_iv, 4);
        sViewsWithIds.put(R.id.code_et, 5);
        sViewsWithIds.put(R.id.password_icon_iv, 6);
        sViewsWithIds.put(R.id.password_et, 7);
        sViewsWithIds.put(R.id.re_password_icon_iv, 8);
        sViewsWithIds.put(R.id.re_password_et, 9);
    }

    public ActivityForgotBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields, which is why onFieldChange below always returns false.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.codeEt = (EditText) bindings[5];
        this.codeIconIv = (ImageView) bindings[4];
        this.getCodeTv = (TextView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is cleared before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        this.passwordEt = (EditText) bindings[7];
        this.passwordIconIv = (ImageView) bindings[6];
        this.phoneEt = (EditText) bindings[2];
        this.phoneIconIv = (ImageView) bindings[1];
        this.rePasswordEt = (EditText) bindings[9];
        this.rePasswordIconIv = (ImageView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is this layout's only full-refresh bit, and no title bit exists here.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        // The check reads only this binding's own flags, since there is no included binding to
        // consult.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Accepts variable id 4 and returns true; every other id returns false.
            case 4:
                setTitle((String) variable);
                return variableSet;
            default:
                variableSet = false;
                return variableSet;
        }
    }

    public void setTitle(@Nullable String Title) {
        // Stores the value only. No dirty bit is set, no callbacks are notified and no rebind is
        // requested, so the views never see it.
        this.mTitle = Title;
    }

    @Nullable
    public String getTitle() {
        return this.mTitle;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change report is declined.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reads and clears the flags under the lock, and nothing further happens, because no
            // view value depends on them.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityForgotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityForgotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflation with a parent goes through the runtime, which recognises this layout id and
        // builds this class.
        return (ActivityForgotBinding) DataBindingUtil.inflate(inflater, R.layout.activity_forgot, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityForgotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityForgotBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then bind checks the root tag before constructing.
        return bind(inflater.inflate(R.layout.activity_forgot, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityForgotBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityForgotBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null or mismatched tag fails the equals check and throws, with the actual tag in the
        // message.
        if ("layout/activity_forgot_0".equals(view.getTag())) {
            return new ActivityForgotBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
