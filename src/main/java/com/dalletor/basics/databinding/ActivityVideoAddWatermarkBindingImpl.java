/*
 * Concrete binding for the add-watermark screen. The constructor maps the inflated view tree into
 * a 15-slot array, assigns the typed fields, clears binding tags and invalidates everything.
 * Setters store a variable, set its bit in mDirtyFlags under a lock and request a rebind.
 * executeBindings later snapshots and clears the flags and updates only affected views: listeners
 * for 0x2, tab selection for 0x4, fixed titles for 0x8, a bit every branch also tests so full
 * invalidation refreshes all. The title bar is invalidated, rebound and given the lifecycle owner
 * alongside.
 */
package com.dalletor.basics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalletor.basics.adapter.ViewBackgroundHelper;
import com.lxd.zsdeflerzxcvbnh.R;

public class ActivityVideoAddWatermarkBindingImpl extends ActivityVideoAddWatermarkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 6 of the 15-slot array receives the included title bar binding, built from
        // include_titlebar inside the root in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"include_titlebar"},
            new int[] {6},
            new int[] {R.layout.include_titlebar});
        // Views found by id rather than by binding tag go into slots 7 to 14; slots 1 to 5 are the
        // tagged views that carry expressions, btnAddText and the four tabs.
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
    /**
     * Root ConstraintLayout taken from slot 0; here it is used only to clear its binding tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityVideoAddWatermarkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must run before the private constructor, because every typed field is cast
        // out of the array it returns.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityVideoAddWatermarkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves local id 0 for includeTitle, handled in
        // onFieldChange; each cast picks the slot the layout numbering assigns, so changing
        // sViewsWithIds without updating these indexes would give fields the wrong views.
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
        // The binding tags were only needed by mapBindings to find these views, so they are
        // cleared once mapping is done.
        this.btnAddText.setTag(null);
        setContainedBinding(this.includeTitle);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvFour.setTag(null);
        this.tvOne.setTag(null);
        this.tvThree.setTag(null);
        this.tvTwo.setTag(null);
        // Tags the root so a later bind on the same view finds this binding instead of creating
        // another.
        setRootTag(root);
        // Sets the dirty bits so the first executeBindings applies every value; it also replaces
        // the all-ones starting value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit: every branch mask in executeBindings (0xc, 0xa,
                // 0x8) includes it, so this one bit makes every section run.
                mDirtyFlags = 0x8L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true if either this binding or the title bar still has unapplied changes.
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
        // These ids are the same ones the two setters pass to notifyPropertyChanged; an unknown id
        // returns false so the caller knows nothing was stored, and for id 2 a null value fails
        // when unboxed to int.
        if (6 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (2 == variableId) {
            setFuncationIndex((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Only bit 0x2 is set, so the next pass reapplies listeners without recomputing the
            // tab backgrounds.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setFuncationIndex(int FuncationIndex) {
        this.mFuncationIndex = FuncationIndex;
        synchronized(this) {
            // Bit 0x4 alone triggers the tab branch (mask 0xc) but not the listener branch (mask
            // 0xa).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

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
    /**
     * Only fieldId 0 sets bit 0x1 and reports a change; no branch in executeBindings tests 0x1,
     * since the title bar is refreshed by executeBindingsOn instead.
     */
    private boolean onChangeIncludeTitle(IncludeTitlebarBinding IncludeTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing under the lock means a setter running during this pass either
        // lands in this snapshot or leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the variables into locals once, so every view in this pass sees the same values.
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        int funcationIndex = mFuncationIndex;
        boolean oneSelected = false;
        boolean twoSelected = false;
        boolean threeSelected = false;
        boolean fourSelected = false;
        int oneImage = 0;
        int twoImage = 0;
        int threeImage = 0;
        int fourImage = 0;

        // Example: funcationIndex 2 makes only threeSelected true, so tvThree is marked selected
        // and gets the selected bottom drawable while the other three tabs get the default one; an
        // index outside 0 to 3 leaves all four unselected.
        if ((dirtyFlags & 0xcL) != 0) {
            // the tab at funcationIndex is shown as selected
            oneSelected = funcationIndex == 0;
            fourSelected = funcationIndex == 3;
            twoSelected = funcationIndex == 1;
            threeSelected = funcationIndex == 2;
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= oneSelected ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= fourSelected ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= twoSelected ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= threeSelected ? 0x200L : 0x100L;
            }
            oneImage = oneSelected ? R.drawable.shape_tv_drawable_bottom_selected : R.drawable.shape_tv_drawable_bottom_default;
            fourImage = fourSelected ? R.drawable.shape_tv_drawable_bottom_selected : R.drawable.shape_tv_drawable_bottom_default;
            threeImage = threeSelected ? R.drawable.shape_tv_drawable_bottom_selected : R.drawable.shape_tv_drawable_bottom_default;
            twoImage = twoSelected ? R.drawable.shape_tv_drawable_bottom_selected : R.drawable.shape_tv_drawable_bottom_default;
        }

        // Mask 0xa covers a new listener (0x2) or a full invalidation (0x8); a null listener is
        // passed on unchanged.
        if ((dirtyFlags & 0xaL) != 0) {
            this.btnAddText.setOnClickListener(onClickListener);
            this.includeTitle.setOnClickListener(onClickListener);
            this.tvFour.setOnClickListener(onClickListener);
            this.tvOne.setOnClickListener(onClickListener);
            this.tvThree.setOnClickListener(onClickListener);
            this.tvTwo.setOnClickListener(onClickListener);
        }
        // The constant title texts are set only on full invalidation, since no variable feeds
        // them.
        if ((dirtyFlags & 0x8L) != 0) {
            this.includeTitle.setTitleStr("视频加水印");
            this.includeTitle.setTitleStrRight("生成");
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Each tab's selected state and drawable come from the same comparison, so they cannot
            // disagree.
            this.tvFour.setSelected(fourSelected);
            ViewBackgroundHelper.setDrawableBackground(this.tvFour, fourImage, 18, 4);
            this.tvOne.setSelected(oneSelected);
            ViewBackgroundHelper.setDrawableBackground(this.tvOne, oneImage, 18, 4);
            this.tvThree.setSelected(threeSelected);
            ViewBackgroundHelper.setDrawableBackground(this.tvThree, threeImage, 18, 4);
            this.tvTwo.setSelected(twoSelected);
            ViewBackgroundHelper.setDrawableBackground(this.tvTwo, twoImage, 18, 4);
        }
        // Runs the title bar's pending bindings after the setters above, so its new title and
        // listener apply in this same pass.
        executeBindingsOn(includeTitle);
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll overwrites it with 0x8 before any
     * pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): funcationIndex
        flag 3 (0x8L): null
    flag mapping end*/
}
