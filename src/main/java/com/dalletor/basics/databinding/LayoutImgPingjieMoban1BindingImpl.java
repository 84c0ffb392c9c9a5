/*
 * Concrete binding for the template. The constructor maps the inflated tree once into a four-entry
 * array, hands the three slot views to the parent's fields and keeps the root. The layout has no
 * variables or observed fields, so the rest only tracks one dirty bit: invalidateAll sets it and
 * asks for a rebind, executeBindings clears it, and hasPendingBindings reports whether it is still
 * set.
 */
package com.dalletor.basics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lxd.zsdeflerzxcvbnh.R;

/**
 * Slot 0 is the root and 1 to 3 the slots found by id. There are no expressions.
 */
public class LayoutImgPingjieMoban1BindingImpl extends LayoutImgPingjieMoban1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its index in the bindings array. Index 0 is kept for the root,
        // which is why mapBindings is given a size of 4.
        sViewsWithIds.put(R.id.item_pingjie_one, 1);
        sViewsWithIds.put(R.id.item_pingjie_two, 2);
        sViewsWithIds.put(R.id.item_pingjie_three, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutImgPingjieMoban1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutImgPingjieMoban1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices follow the map above, not the parameter order: bindings[3] is
        // item_pingjie_three and goes to itemPingjieThree, the second parameter. The local field
        // count is 0 because nothing is observed.
        super(bindingComponent, root, 0
            , (com.dalletor.basics.widget.view.ImgPingJieItemView) bindings[1]
            , (com.dalletor.basics.widget.view.ImgPingJieItemView) bindings[3]
            , (com.dalletor.basics.widget.view.ImgPingJieItemView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // This clears the root's layout tag; then setRootTag records this binding on the root so
        // later lookups from that view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the all-ones start value becomes 0x1 and a
        // first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing the flags under the lock ends the pending state. With no
        // expressions, there is nothing more to apply.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidateAll
    flag mapping end*/
}
