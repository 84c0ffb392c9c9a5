/*
 * Binds one list item so that its picture view shows the model's image resource. The model setter
 * and invalidateAll set bits in mDirtyFlags under the object's lock and then ask for a rebind.
 * executeBindings later reads the flags and clears them in one locked step. It updates ivImg only
 * when a bit inside the 0x3 mask was set. The constructor ends with invalidateAll, so the first
 * pass always binds the picture.
 */
package com.dalletor.basics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Slot 0 is the root and 1 the tagged picture.
 */
public class ItemImgBindingImpl extends ItemImgBinding {

    /**
     * Both tables are null, so mapBindings finds the two views by their binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemImgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for two slots, the root and the picture; the private constructor then
        // reads them by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemImgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tags that mapBindings used to find the views, now that the views are held in
        // fields.
        this.mboundView0.setTag(null);
        this.ivImg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any earlier bits are dropped; 0x2 still falls
                // inside the 0x3 mask, so the next pass rebinds the picture.
                mDirtyFlags = 0x2L;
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
        // Only variable id 8 is accepted; any other id returns false and leaves the binding
        // untouched.
        if (8 == variableId) {
            setSimpleRecycleItemModel((com.dalletor.basics.bean.SimpleRecycleItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSimpleRecycleItemModel(@Nullable com.dalletor.basics.bean.SimpleRecycleItemModel SimpleRecycleItemModel) {
        this.mSimpleRecycleItemModel = SimpleRecycleItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so the whole pass works with a single model.
        com.dalletor.basics.bean.SimpleRecycleItemModel simpleRecycleItemModel = mSimpleRecycleItemModel;
        int imgRes = 0;
        if ((dirtyFlags & 0x3L) != 0) {
                if (simpleRecycleItemModel != null) {
                    // A null model leaves imgRes at 0, and that 0 is what reaches setImageResource
                    // below.
                    imgRes = simpleRecycleItemModel.getImgRes();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivImg.setImageResource(imgRes);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): simpleRecycleItemModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
