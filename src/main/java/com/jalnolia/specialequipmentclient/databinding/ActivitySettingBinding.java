/*
 * Binds the setting screen: an included v_tool_bar gets a String title, and four TextViews show
 * the name, contacts, phone and address of a FactoryEntity detail. Each setter stores its value,
 * sets its own dirty bit under the lock and requests a rebind; invalidateAll sets a separate
 * full-refresh bit. executeBindings takes and clears the bits in one step and, per bit group,
 * rewrites the detail texts or the toolbar title before running the toolbar's own bindings. The
 * logout button is only looked up by id.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnolia.specialequipmentclient.R;
import com.jalnolia.specialequipmentclient.setting.FactoryEntity;

public class ActivitySettingBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final VToolBarBinding appBar;
    public final Button logoutBtn;
    private final LinearLayout mboundView0;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private FactoryEntity mDetail;
    private String mTitle;
    /**
     * Bits: 0x2 detail, 0x4 title, 0x8 full refresh; the initial -1 is replaced by invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        // Seven slots: the root, the include at 1, four TextViews at 2 to 5 and the logout button
        // at 6.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"v_tool_bar"}, new int[]{1}, new int[]{R.layout.v_tool_bar});
        sViewsWithIds = new SparseIntArray();
        // Only the button needs an id; slots 2 to 5 are found by their layout binding tags.
        sViewsWithIds.put(R.id.logout_btn, 6);
    }

    public ActivitySettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.appBar = (VToolBarBinding) bindings[1];
        setContainedBinding(this.appBar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each bound TextView has its lookup tag cleared once it is mapped.
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.logoutBtn = (Button) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone stands for a full refresh; together with the masks below it rebinds both
            // detail and title.
            mDirtyFlags = 0x8L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return appBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 2 takes a FactoryEntity and id 4 a String; a wrong type fails the cast and other ids
        // return false.
        if (2 == variableId) {
            setDetail((FactoryEntity) variable);
            return true;
        }
        if (4 == variableId) {
            setTitle((String) variable);
            return true;
        }
        return false;
    }

    public void setDetail(@Nullable FactoryEntity Detail) {
        this.mDetail = Detail;
        synchronized (this) {
            // Only the detail bit is set, so a title-only pass leaves the four TextViews
            // untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0xa is detail (0x2) | full (0x8): flags 0x2 give 0x2 & 0xa = 0x2, so the texts are
        // rewritten; flags 0x4 give 0, so they are not.
        if ((dirtyFlags & 0xaL) != 0) {
            String detailName = null;
            String detailContacts = null;
            String detailPhone = null;
            String detailAddress = null;
            // A null detail leaves all four strings null, so each TextView is set to null text
            // rather than keeping its old value.
            if (mDetail != null) {
                detailName = mDetail.getName();
                detailContacts = mDetail.getContacts();
                detailPhone = mDetail.getPhone();
                detailAddress = mDetail.getAddress();
            }
            mboundView2.setText(detailName);
            mboundView3.setText(detailContacts);
            mboundView4.setText(detailPhone);
            mboundView5.setText(detailAddress);
        }
        // 0xc is title (0x4) | full (0x8): flags 0x8 give 0x8 & 0xc = 0x8, so the title is pushed
        // on a full refresh.
        if ((dirtyFlags & 0xcL) != 0) {
            appBar.setTitle(mTitle);
        }
        // Runs after the title is set so the toolbar shows it in this same pass.
        executeBindingsOn(appBar);
    }
}
