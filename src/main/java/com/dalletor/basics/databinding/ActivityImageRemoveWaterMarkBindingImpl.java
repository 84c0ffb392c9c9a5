/*
 * Maps the layout's views into slots, wires the included title bar as a child binding and sets its
 * title. All state lives in mDirtyFlags. invalidateAll sets the full-refresh bit 0x2 and also
 * invalidates the child, and a change reported by the child sets 0x1. executeBindings takes and
 * clears the flags under the lock before applying them. The title is written only when 0x2 was
 * set, which happens on the first pass after construction and after any later invalidateAll.
 */
package com.dalletor.basics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lxd.zsdeflerzxcvbnh.R;

/**
 * Slot 0 is the root and 1 the included title bar, whose title is fixed.
 */
public class ActivityImageRemoveWaterMarkBindingImpl extends ActivityImageRemoveWaterMarkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are two slots in all: the root in slot 0 includes include_titlebar, whose binding
        // fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"include_titlebar"},
            new int[] {1},
            new int[] {R.layout.include_titlebar});
        // No views are looked up by id, so only the root and the include are mapped.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityImageRemoveWaterMarkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityImageRemoveWaterMarkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, is reserved for observing the included binding, and onFieldChange
        // routes changes from it.
        super(bindingComponent, root, 1
            , (com.dalletor.basics.databinding.IncludeTitlebarBinding) bindings[1]
            );
        // Links the included title bar's binding to this one as its container.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find the root, now that the root has been
        // captured.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests a rebind, so the title is written on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: a pending 0x1 from the child is dropped,
                // because a full refresh covers it.
                mDirtyFlags = 0x2L;
        }
        // Cascades the refresh so the child also rewrites its own views.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the child still counts as pending for this binding.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is rejected with false.
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }


    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included title bar's binding.
                return onChangeIncludeTitle((com.dalletor.basics.databinding.IncludeTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.dalletor.basics.databinding.IncludeTitlebarBinding IncludeTitle, int fieldId) {
        // fieldId 0 means the whole child changed; any specific property id is ignored and returns
        // false.
        if (fieldId == 0) {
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
        synchronized(this) {
            // Snapshot and reset happen under the lock, so a change that arrives while views
            // update is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-refresh bit writes the title; a child change (0x1) alone just re-runs the
        // child below.
        if ((dirtyFlags & 0x2L) != 0) {
            this.includeTitle.setTitleStr("图片去水印");
        }
        // Runs the child's pending bindings after the title has been pushed into it.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
