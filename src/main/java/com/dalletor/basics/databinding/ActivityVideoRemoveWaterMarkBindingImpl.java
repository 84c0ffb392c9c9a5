/*
 * Concrete binding for the watermark-removal screen. It maps the inflated view tree into a 15-slot
 * array, links the included title bar as a child binding, and records which inputs changed in the
 * mDirtyFlags bitmask. The setters for funcationIndex and the click listener store the value, set
 * their bit and request a rebind. executeBindings later reads and clears the mask under the lock
 * and touches only the views whose inputs changed. Every pass ends by flushing the included
 * binding, so the parent and the title bar update together.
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
 * Slot 0 is the root, 1 to 5 the tagged views, 6 the included title bar and 7 to 14 the views
 * found by id. The tab at funcationIndex gets the selected underline, the others the default.
 */
public class ActivityVideoRemoveWaterMarkBindingImpl extends ActivityVideoRemoveWaterMarkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array size of 15 must equal the count passed to mapBindings. The include table is
        // attached to slot 0, the root view that contains the include tag.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"include_titlebar"},
            new int[] {6},
            new int[] {R.layout.include_titlebar});
        // These views have an id but no binding expression, so mapBindings stores them at the
        // fixed slots listed here. The constructor casts each slot to a type, so these indices
        // must stay in step with the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_video, 7);
        sViewsWithIds.put(R.id.videoView, 8);
        sViewsWithIds.put(R.id.imageEditor, 9);
        sViewsWithIds.put(R.id.cropView, 10);
        sViewsWithIds.put(R.id.recyclerview, 11);
        sViewsWithIds.put(R.id.layout_text_import, 12);
        sViewsWithIds.put(R.id.edit_text, 13);
        sViewsWithIds.put(R.id.layout_bottom, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityVideoRemoveWaterMarkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and builds the array that the private constructor reads.
        // It is computed as an argument because Java requires super to be called before anything
        // else in a constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityVideoRemoveWaterMarkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single case in onFieldChange, which is id 0 for the
        // included title bar.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.dalletor.basics.widget.view.CropView) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
            , (com.dalletor.basics.widget.view.sticker.ImageEditorView) bindings[9]
            , (com.dalletor.basics.databinding.IncludeTitlebarBinding) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.dalletor.basics.widget.view.VideoEditView) bindings[8]
            );
        // Makes this binding the title bar's container, so rebind requests from the title bar are
        // routed through this parent instead of being scheduled on their own.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The layout tags were needed only to find these views during mapBindings. Clearing them
        // frees each view's tag slot, and setRootTag then marks the root as belonging to this
        // binding.
        this.mboundView0.setTag(null);
        this.btnAddText.setTag(null);
        this.tvFour.setTag(null);
        this.tvOne.setTag(null);
        this.tvThree.setTag(null);
        this.tvTwo.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass sets the title texts and the tab backgrounds
        // even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the mask instead of OR-ing into it loses nothing, because bit 0x8
                // already passes every mask tested in executeBindings (0xa, 0xc and 0x8).
                mDirtyFlags = 0x8L;
        }
        // The included binding keeps its own dirty flags, so it has to be invalidated separately.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if this binding has any dirty bit or the title bar still has
            // unapplied changes. The lock is released before the child is asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 6 lead to the two setters below. Any other id returns false, which tells the
        // caller that this layout does not declare that variable.
        if (2 == variableId) {
            setFuncationIndex((Integer) variable);
        }
        else if (6 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFuncationIndex(int FuncationIndex) {
        // Example: setFuncationIndex(2) sets bit 0x2. The next pass enters the 0xa branch, so
        // threeSelected becomes true and tvThree gets the selected drawable, while the other three
        // tabs get the default one.
        this.mFuncationIndex = FuncationIndex;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property observers with id 2, the same id that setVariable dispatches on.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x4 falls inside the 0xc mask, so the next pass reapplies the listener to all
            // six clickable targets, including the title bar.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same lifecycle owner on to the included binding, so both bindings use one
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included title bar, is observed. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.dalletor.basics.databinding.IncludeTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.dalletor.basics.databinding.IncludeTitlebarBinding IncludeTitle, int fieldId) {
        // Only field id 0 of the title bar counts as a change. It sets bit 0x1, and returning true
        // tells the base class that this binding is dirty.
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
            // The mask is copied and zeroed under the lock. A setter that runs during this pass
            // therefore sets fresh bits and triggers another pass, and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read into a local once, so every view in this pass sees the same
        // values.
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        int funcationIndex = mFuncationIndex;
        boolean oneSelected = false;
        boolean twoSelected = false;
        boolean threeSelected = false;
        boolean fourSelected = false;
        // 0xa combines funcationIndex (0x2) with a full invalidate (0x8). An index outside 0 to 3
        // leaves all four booleans false, so every tab gets the default background.
        if ((dirtyFlags & 0xaL) != 0) {
            oneSelected = funcationIndex == 0;
            twoSelected = funcationIndex == 1;
            threeSelected = funcationIndex == 2;
            fourSelected = funcationIndex == 3;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.btnAddText.setOnClickListener(onClickListener);
            this.includeTitle.setOnClickListener(onClickListener);
            this.tvFour.setOnClickListener(onClickListener);
            this.tvOne.setOnClickListener(onClickListener);
            this.tvThree.setOnClickListener(onClickListener);
            this.tvTwo.setOnClickListener(onClickListener);
        }
        // This branch runs only on a full invalidate, because both titles are constants.
        if ((dirtyFlags & 0x8L) != 0) {
            this.includeTitle.setTitleStr("视频去水印");
            this.includeTitle.setTitleStrRight("生成");
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // For each tab, the selected state and the background drawable are switched together
            // from the same boolean.
            this.tvOne.setSelected(oneSelected);
            com.dalletor.basics.adapter.ViewBackgroundHelper.setDrawableBackground(this.tvOne, oneSelected ? R.drawable.shape_tv_drawable_bottom_selected : R.drawable.shape_tv_drawable_bottom_default, 18, 4);
            this.tvTwo.setSelected(twoSelected);
            com.dalletor.basics.adapter.ViewBackgroundHelper.setDrawableBackground(this.tvTwo, twoSelected ? R.drawable.shape_tv_drawable_bottom_selected : R.drawable.shape_tv_drawable_bottom_default, 18, 4);
            this.tvThree.setSelected(threeSelected);
            com.dalletor.basics.adapter.ViewBackgroundHelper.setDrawableBackground(this.tvThree, threeSelected ? R.drawable.shape_tv_drawable_bottom_selected : R.drawable.shape_tv_drawable_bottom_default, 18, 4);
            this.tvFour.setSelected(fourSelected);
            com.dalletor.basics.adapter.ViewBackgroundHelper.setDrawableBackground(this.tvFour, fourSelected ? R.drawable.shape_tv_drawable_bottom_selected : R.drawable.shape_tv_drawable_bottom_default, 18, 4);
        }
        // Flushes the included binding's pending changes within this same pass, including the
        // titles and the listener set just above.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): funcationIndex
        flag 2 (0x4L): onClickListener
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
