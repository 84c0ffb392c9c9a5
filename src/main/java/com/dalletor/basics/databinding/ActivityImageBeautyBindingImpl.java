/*
 * Binds the image beauty screen's views to three variables: a checked-change listener shared by
 * four radio buttons, a checked index that picks which panel and edit icon show, and a click
 * listener passed to the included title bar. Each setter stores its value, sets one bit in
 * mDirtyFlags under a lock on this, and schedules a rebind. executeBindings later snapshots and
 * clears those bits and pushes only the affected values into the views. The included title bar is
 * a child binding whose invalidation, lifecycle owner and pending state follow this one.
 */
package com.dalletor.basics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityImageBeautyBindingImpl extends ActivityImageBeautyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // The include_titlebar layout sits inside the root layout (slot 0), and its binding lands
        // in slot 8 of the 12-slot bindings array.
        sIncludes.setIncludes(0, 
            new String[] {"include_titlebar"},
            new int[] {8},
            new int[] {com.lxd.zsdeflerzxcvbnh.R.layout.include_titlebar});
        // Views found by id go into slots 9, 10 and 11, so slots 1 to 7 hold the other views
        // mapBindings finds in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lxd.zsdeflerzxcvbnh.R.id.iv_img_edit, 9);
        sViewsWithIds.put(com.lxd.zsdeflerzxcvbnh.R.id.seekbar, 10);
        sViewsWithIds.put(com.lxd.zsdeflerzxcvbnh.R.id.radiogroup, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;

    /**
     * mapBindings walks root and fills a 12-slot array, which the private constructor casts slot
     * by slot into the view fields.
     */
    public ActivityImageBeautyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityImageBeautyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up is the count of observed local fields. The only one is the included
        // title binding, registered as field 0 by setContainedBinding below, which is why
        // onFieldChange handles only localFieldId 0.
        super(bindingComponent, root, 1
            , (com.dalletor.basics.databinding.IncludeTitlebarBinding) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[10]
            );
        setContainedBinding(this.includeTitle);
        // The tags mapBindings used are cleared from each mapped view. invalidateAll runs last,
        // once every field is set, to force a first full binding pass.
        this.ivEditType.setTag(null);
        this.layoutEdit.setTag(null);
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.radiobuttonFour.setTag(null);
        this.radiobuttonOne.setTag(null);
        this.radiobuttonThree.setTag(null);
        this.radiobuttonTwo.setTag(null);
        this.recyclerview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x10 is the full-invalidation bit, and every view-updating test in executeBindings
        // (0x10, 0x12, 0x14, 0x18) includes it. It replaces the field rather than ORing into it,
        // because 0x10 alone already triggers every view update.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit or the included title bar has its
        // own. The lock is released before the child is asked.
        synchronized(this) {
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
        // Dispatches on the variable ids 5, 1 and 6. Any other id changes nothing and returns
        // false, so the caller learns this layout has no such variable. For id 1 the value must be
        // a non-null Integer, since the cast unboxes it.
        boolean variableSet = true;
        if (5 == variableId) {
            setOnCheckedChangeListener((android.widget.CompoundButton.OnCheckedChangeListener) variable);
        }
        else if (1 == variableId) {
            setCheckedIndex((int) variable);
        }
        else if (6 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * All three setters follow one pattern: store the value, OR in their own dirty bit (0x2, 0x4
     * or 0x8) under the lock, notify observers of the property id, then request a rebind. The
     * views therefore change in a later executeBindings pass, not in the setter.
     */
    @Override
    public void setOnCheckedChangeListener(@Nullable android.widget.CompoundButton.OnCheckedChangeListener OnCheckedChangeListener) {
        this.mOnCheckedChangeListener = OnCheckedChangeListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setCheckedIndex(int CheckedIndex) {
        this.mCheckedIndex = CheckedIndex;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * The included title bar gets the same lifecycle owner, so its own bindings run under the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.dalletor.basics.databinding.IncludeTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.dalletor.basics.databinding.IncludeTitlebarBinding IncludeTitle, int fieldId) {
        // fieldId 0 means the whole child binding changed. The 0x1 bit makes hasPendingBindings
        // report true, but no test in executeBindings reads 0x1, so such a pass only reaches
        // executeBindingsOn(includeTitle).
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
        // Snapshot and clear happen under the lock. A setter that runs during this pass sets its
        // bit in the cleared field and schedules the next pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.widget.CompoundButton.OnCheckedChangeListener onCheckedChangeListener = mOnCheckedChangeListener;
        int checkedIndex = mCheckedIndex;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        boolean checkedIndexInt0 = false;
        boolean checkedIndexInt1 = false;
        boolean checkedIndexInt2 = false;
        boolean checkedIndexInt3 = false;
        boolean checkedIndexInt1OrCheckedIndexInt2 = false;
        boolean layoutEditVisible = false;
        int recyclerviewViewGONERecyclerviewViewVISIBLE = 0;
        int layoutEditViewVISIBLEViewGONE1 = 0;
        int ivEditTypeImageViewResIvEditTypeIntMipmapAaSyBhd = 0;
        int ivEditTypeImageViewResIvEditTypeIntMipmapAaSyLdIvEditTypeIntMipmapAaSyDbd1 = 0;

        // Bits above 0x10 exist only in the local copy. They record which branch each later test
        // needs, so checkedIndex is compared with 2 and 3 only when earlier results have not
        // already decided the outcome.
        if ((dirtyFlags & 0x14L) != 0) {
                checkedIndexInt1 = (checkedIndex) == (1);
                checkedIndexInt0 = (checkedIndex) == (0);
                if(checkedIndexInt1) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                if(checkedIndexInt0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
                // the list is shown only for index 0
                recyclerviewViewGONERecyclerviewViewVISIBLE = checkedIndexInt0 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // 0x800 is set only when checkedIndex is not 1, so for index 1 checkedIndexInt2 stays
        // false without being computed.
        if ((dirtyFlags & 0xa00L) != 0) {
                checkedIndexInt2 = (checkedIndex) == (2);
                if((dirtyFlags & 0x800L) != 0) {
                    if(checkedIndexInt2) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            checkedIndexInt1OrCheckedIndexInt2 = checkedIndexInt1 || checkedIndexInt2;
            if(checkedIndexInt1OrCheckedIndexInt2) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
        }
        // For index 3, checkedIndexInt2 is false, which sets 0x20000, and the 1-or-2 test is
        // false, which sets 0x8000. Only then is the index compared with 3, picking aa_sy_bhd,
        // while every other index reaching this branch gets aa_sy_ld.
        if ((dirtyFlags & 0x28000L) != 0) {
                checkedIndexInt3 = (checkedIndex) == (3);
                if ((dirtyFlags & 0x20000L) != 0) {
                    if(checkedIndexInt3) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                    ivEditTypeImageViewResIvEditTypeIntMipmapAaSyBhd = checkedIndexInt3 ? com.lxd.zsdeflerzxcvbnh.R.mipmap.aa_sy_bhd : com.lxd.zsdeflerzxcvbnh.R.mipmap.aa_sy_ld;
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {
                // the edit panel is shown for indexes 1, 2 and 3
                layoutEditVisible = checkedIndexInt1OrCheckedIndexInt2 || checkedIndexInt3;
                if(layoutEditVisible) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
                layoutEditViewVISIBLEViewGONE1 = layoutEditVisible ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // When 0x800 is unset (index 1, or a pass where 0x14 is clear), the intermediate icon is
        // reset to 0. For index 1 that value is never used, because the next step picks aa_sy_ld
        // directly.
        if ((dirtyFlags & 0x800L) != 0) {
                if (checkedIndexInt2) {
                        ivEditTypeImageViewResIvEditTypeIntMipmapAaSyBhd = com.lxd.zsdeflerzxcvbnh.R.mipmap.aa_sy_dbd;
                }
        }
        else {
                ivEditTypeImageViewResIvEditTypeIntMipmapAaSyBhd = 0;
        }
        if ((dirtyFlags & 0x14L) != 0) {
                // Results by index: 0 shows the list, hides the edit panel and gets aa_sy_ld. 1
                // shows the edit panel with aa_sy_ld. 2 takes the 0x800 branch and gets aa_sy_dbd.
                // 3 gets aa_sy_bhd. Any other value, such as 4, hides both panels and gets
                // aa_sy_ld.
                ivEditTypeImageViewResIvEditTypeIntMipmapAaSyLdIvEditTypeIntMipmapAaSyDbd1 = checkedIndexInt1 ? com.lxd.zsdeflerzxcvbnh.R.mipmap.aa_sy_ld : ivEditTypeImageViewResIvEditTypeIntMipmapAaSyBhd;
        }
        // The fixed title texts and the radio buttons' backgrounds are applied only on full
        // invalidation, never when a single variable changes.
        if ((dirtyFlags & 0x10L) != 0) {
            this.includeTitle.setTitleStr("图片美化");
            this.includeTitle.setTitleStrRight("保存");
            com.dalletor.basics.adapter.ViewBackgroundHelper.applyBackground(this.radiobuttonFour, 0x12, 0x4);
            com.dalletor.basics.adapter.ViewBackgroundHelper.applyBackground(this.radiobuttonOne, 0x12, 0x4);
            com.dalletor.basics.adapter.ViewBackgroundHelper.applyBackground(this.radiobuttonThree, 0x12, 0x4);
            com.dalletor.basics.adapter.ViewBackgroundHelper.applyBackground(this.radiobuttonTwo, 0x12, 0x4);
        }
        // The title bar gets the click listener when that listener or everything is dirty.
        if ((dirtyFlags & 0x18L) != 0) {
            this.includeTitle.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.ivEditType.setImageResource(ivEditTypeImageViewResIvEditTypeIntMipmapAaSyLdIvEditTypeIntMipmapAaSyDbd1);
            this.layoutEdit.setVisibility(layoutEditViewVISIBLEViewGONE1);
            this.recyclerview.setVisibility(recyclerviewViewGONERecyclerviewViewVISIBLE);
        }
        // The shared checked-change listener is set with a null inverse listener, so checking a
        // button does not write back into checkedIndex.
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.radiobuttonFour, onCheckedChangeListener, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.radiobuttonOne, onCheckedChangeListener, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.radiobuttonThree, onCheckedChangeListener, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.radiobuttonTwo, onCheckedChangeListener, (androidx.databinding.InverseBindingListener)null);
        }
        // Runs the title bar's own pending bindings after this pass has set its texts and
        // listener, so those appear in the same frame of work.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
