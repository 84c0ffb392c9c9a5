/*
 * Connects the image joining layout to its binding. mapBindings fills a 13-slot array, and the
 * constructor casts the slots into the parent's fields and clears the tags of the seven tagged
 * views. Each of the five setters stores its value, ORs in its own dirty bit, reports the property
 * by its BR id and requests a pass. executeBindings then applies only the groups whose bit, or the
 * full-pass bit 0x40, is set. The title bar is observed at local field 0, and its own pass runs
 * last.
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
 * Slot 0 is the root, 1 to 7 the tagged mode tabs and model pictures, 8 the included title
 * bar and 9 to 12 the views found by id. funcationIndex underlines one of the three mode tabs;
 * modelRes fills the four model pictures and modelIndex marks the picked one.
 */
public class ActivityImagePingJieBindingImpl extends ActivityImagePingJieBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 13 slots: the root, the seven tagged views, the title bar, and four views
        // found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The title bar's binding goes into slot 8, after the tagged views in slots 1 to 7.
        sIncludes.setIncludes(0, 
            new String[] {"include_titlebar"},
            new int[] {8},
            new int[] {R.layout.include_titlebar});
        sViewsWithIds = new SparseIntArray();
        // Slots 9 to 12 must match the casts in the private constructor, e.g. imageEditor at 10.
        sViewsWithIds.put(R.id.layout_img, 9);
        sViewsWithIds.put(R.id.imageEditor, 10);
        sViewsWithIds.put(R.id.layout_model, 11);
        sViewsWithIds.put(R.id.layout_bottom, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityImagePingJieBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityImagePingJieBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, so the slots appear out
        // of order, e.g. tvThree from slot 3 comes before tvTwo from slot 2.
        super(bindingComponent, root, 1
            , (com.dalletor.basics.widget.view.sticker.ImageEditorView) bindings[10]
            , (com.dalletor.basics.databinding.IncludeTitlebarBinding) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            );
        // Routes the title bar's rebind requests through this binding, so both run in one pass.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that marked these seven views for mapping.
        this.tvOne.setTag(null);
        this.tvThree.setTag(null);
        this.tvTwo.setTag(null);
        this.vModelFour.setTag(null);
        this.vModelOne.setTag(null);
        this.vModelThree.setTag(null);
        this.vModelTwo.setTag(null);
        setRootTag(root);
        // The first pass runs with the fields at their defaults: funcationIndex 0 underlines tab
        // one, modelIndex 0 marks model one, and a null modelRes sets resource 0 on all four
        // pictures.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full pass replaces the pending flags, and 0x40 matches every group test in
                // executeBindings.
                mDirtyFlags = 0x40L;
        }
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
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These are BR ids: 2 is funcationIndex, 6 onClickListener, 7 onClickModel, 4 modelRes and
        // 3 modelIndex. A value of the wrong type throws ClassCastException, and a null index
        // throws NullPointerException on unboxing.
        if (2 == variableId) {
            setFuncationIndex((Integer) variable);
        }
        else if (6 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (7 == variableId) {
            setOnClickModel((android.view.View.OnClickListener) variable);
        }
        else if (4 == variableId) {
            setModelRes((int[]) variable);
        }
        else if (3 == variableId) {
            setModelIndex((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFuncationIndex(int FuncationIndex) {
        // Every setter follows the same steps: store the value, set its bit under the lock, notify
        // observers of its BR id, and request a pass. The views change on the next pass, not here.
        this.mFuncationIndex = FuncationIndex;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setOnClickModel(@Nullable android.view.View.OnClickListener OnClickModel) {
        this.mOnClickModel = OnClickModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setModelRes(@Nullable int[] ModelRes) {
        this.mModelRes = ModelRes;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setModelIndex(int ModelIndex) {
        this.mModelIndex = ModelIndex;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the title bar observes with the same owner.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the title bar, is observed.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.dalletor.basics.databinding.IncludeTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.dalletor.basics.databinding.IncludeTitlebarBinding IncludeTitle, int fieldId) {
        // fieldId 0 means the whole title bar changed; only that marks this binding dirty.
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
            // The snapshot and clear happen under the lock, so a setter that runs during the pass
            // sets a bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the flags are cleared, so a setter that runs now still sets a
        // bit, and a later pass repeats its group.
        int funcationIndex = mFuncationIndex;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        android.view.View.OnClickListener onClickModel = mOnClickModel;
        int[] modelRes = mModelRes;
        int modelIndex = mModelIndex;
        // 0x44 is the onClickListener bit 0x4 or a full pass. One listener serves the title bar
        // and all three mode tabs, so it receives the tapped view to tell them apart.
        if ((dirtyFlags & 0x44L) != 0) {
            this.includeTitle.setOnClickListener(onClickListener);
            this.tvOne.setOnClickListener(onClickListener);
            this.tvTwo.setOnClickListener(onClickListener);
            this.tvThree.setOnClickListener(onClickListener);
        }
        // 0x48 is the onClickModel bit or a full pass; one listener serves all four model
        // pictures.
        if ((dirtyFlags & 0x48L) != 0) {
            this.vModelOne.setOnClickListener(onClickModel);
            this.vModelTwo.setOnClickListener(onClickModel);
            this.vModelThree.setOnClickListener(onClickModel);
            this.vModelFour.setOnClickListener(onClickModel);
        }
        // The title and right-hand text are fixed, so they are set only on a full pass.
        if ((dirtyFlags & 0x40L) != 0) {
            this.includeTitle.setTitleStr("图片拼接");
            this.includeTitle.setTitleStrRight("保存");
        }
        // 0x42 is the funcationIndex bit or a full pass. For example, 1 selects tvTwo and gives it
        // the selected underline at 18 by 4 dp, while tvOne and tvThree get the default underline;
        // a value outside 0 to 2 selects none of them.
        if ((dirtyFlags & 0x42L) != 0) {
            this.tvOne.setSelected(funcationIndex == 0);
            com.dalletor.basics.adapter.ViewBackgroundHelper.setDrawableBackground(this.tvOne, funcationIndex == 0 ? R.drawable.shape_tv_drawable_bottom_selected : R.drawable.shape_tv_drawable_bottom_default, 18, 4);
            this.tvTwo.setSelected(funcationIndex == 1);
            com.dalletor.basics.adapter.ViewBackgroundHelper.setDrawableBackground(this.tvTwo, funcationIndex == 1 ? R.drawable.shape_tv_drawable_bottom_selected : R.drawable.shape_tv_drawable_bottom_default, 18, 4);
            this.tvThree.setSelected(funcationIndex == 2);
            com.dalletor.basics.adapter.ViewBackgroundHelper.setDrawableBackground(this.tvThree, funcationIndex == 2 ? R.drawable.shape_tv_drawable_bottom_selected : R.drawable.shape_tv_drawable_bottom_default, 18, 4);
        }
        // 0x50 is the modelRes bit or a full pass. For example, the array {a, b} shows a in model
        // one and b in model two.
        if ((dirtyFlags & 0x50L) != 0) {
            // a picture with no entry in modelRes is cleared
            this.vModelOne.setImageResource(modelRes != null && modelRes.length > 0 ? modelRes[0] : 0);
            this.vModelTwo.setImageResource(modelRes != null && modelRes.length > 1 ? modelRes[1] : 0);
            this.vModelThree.setImageResource(modelRes != null && modelRes.length > 2 ? modelRes[2] : 0);
            this.vModelFour.setImageResource(modelRes != null && modelRes.length > 3 ? modelRes[3] : 0);
        }
        // 0x60 is the modelIndex bit or a full pass. For example, 3 selects only vModelFour at
        // alpha 1 and leaves the others at 0.5, while -1 fades all four.
        if ((dirtyFlags & 0x60L) != 0) {
            // the picked model is shown opaque, the others faded
            this.vModelOne.setSelected(modelIndex == 0);
            this.vModelOne.setAlpha(modelIndex == 0 ? 1f : 0.5f);
            this.vModelTwo.setSelected(modelIndex == 1);
            this.vModelTwo.setAlpha(modelIndex == 1 ? 1f : 0.5f);
            this.vModelThree.setSelected(modelIndex == 2);
            this.vModelThree.setAlpha(modelIndex == 2 ? 1f : 0.5f);
            this.vModelFour.setSelected(modelIndex == 3);
            this.vModelFour.setAlpha(modelIndex == 3 ? 1f : 0.5f);
        }
        // The title bar's own pass runs last, after its title, right-hand text and listener were
        // set above.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): funcationIndex
        flag 2 (0x4L): onClickListener
        flag 3 (0x8L): onClickModel
        flag 4 (0x10L): modelRes
        flag 5 (0x20L): modelIndex
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
