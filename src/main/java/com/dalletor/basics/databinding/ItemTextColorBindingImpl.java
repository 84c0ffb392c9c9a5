/*
 * Binds a text colour list item by giving the swatch the model's colour and marking the root
 * selected while the model's observable selected flag is true. Work is marked in mDirtyFlags along
 * three paths. A selected change that reaches onFieldChange sets 0x1, the setter sets 0x2, and
 * invalidateAll sets 0x4. executeBindings takes and clears the flags under the lock, re-reads the
 * colour and the selected value, and re-registers the observable. Because of that, the listener
 * follows whichever model is current.
 */
package com.dalletor.basics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Slot 0 is the root (it draws the frame) and 1 the tagged swatch. The model's selected flag
 * is observed as local field 0, so setting it rebinds the frame.
 */
public class ItemTextColorBindingImpl extends ItemTextColorBinding {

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

    public ItemTextColorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two view slots: index 0 for the root frame and index 1 for the swatch.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemTextColorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 gives a single observation slot, index 0, which holds the selected
        // observable.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vColor.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask, so the pass that follows binds both colour and
                // selection.
                mDirtyFlags = 0x4L;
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
            // A new model's selected field is not observed yet at this point; the next
            // executeBindings registers it through updateRegistration.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other id returns false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeSimpleRecycleItemModelSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSimpleRecycleItemModelSelected(androidx.databinding.ObservableBoolean SimpleRecycleItemModelSelected, int fieldId) {
        // ObservableBoolean reports a change to its value with fieldId 0; returning true makes the
        // base class request a rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalletor.basics.bean.SimpleRecycleItemModel simpleRecycleItemModel = mSimpleRecycleItemModel;
        int textColorInt = 0;
        boolean selected = false;
        if ((dirtyFlags & 0x7L) != 0) {
                // Stays null when the model is null, which matters for the registration call
                // below.
                androidx.databinding.ObservableBoolean simpleRecycleItemModelSelected = null;
                if (simpleRecycleItemModel != null) {
                    textColorInt = simpleRecycleItemModel.getTextColorInt();
                    simpleRecycleItemModelSelected = simpleRecycleItemModel.selected;
                }
                // Passing null removes the listener from the previous model's field; passing a new
                // observable moves the listener onto it.
                updateRegistration(0, simpleRecycleItemModelSelected);
                if (simpleRecycleItemModelSelected != null) {
                    // Example: selected set to true fires onFieldChange, which sets 0x1; this pass
                    // then reads true, and the root gets setSelected(true) and the accent
                    // background.
                    selected = simpleRecycleItemModelSelected.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // the frame shows in the accent colour while selected and is absent otherwise
            this.mboundView0.setSelected(selected);
            this.mboundView0.setBackgroundColor(selected ? 0xffff5722 : 0);
            // With a null model textColorInt stays 0, and that 0 is applied to the swatch.
            this.vColor.setBackgroundColor(textColorInt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): simpleRecycleItemModelSelected
        flag 1 (0x2L): simpleRecycleItemModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
