/*
 * Binds activity_frame_diagram in one mapBindings pass that fills a 9-slot array, which the
 * private constructor casts into the typed fields. The included title bar is tracked as local
 * field 0. State lives in mDirtyFlags, guarded by synchronized(this): invalidateAll and
 * onChangeIncludeTitle set bits, hasPendingBindings reads them, and executeBindings clears them
 * and applies the work. Only a full refresh, bit 0x2, writes the title text, while every pass runs
 * the include's pending bindings.
 */
package com.dalletor.basics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityFrameDiagramBindingImpl extends ActivityFrameDiagramBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 9 equals the slot count: slot 0 is the root, slot 1 is the title bar include, and
        // slots 2 to 8 hold the id-mapped views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"include_titlebar"},
            new int[] {1},
            new int[] {com.lxd.zsdeflerzxcvbnh.R.layout.include_titlebar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lxd.zsdeflerzxcvbnh.R.id.player, 2);
        sViewsWithIds.put(com.lxd.zsdeflerzxcvbnh.R.id.con_01, 3);
        sViewsWithIds.put(com.lxd.zsdeflerzxcvbnh.R.id.textView17, 4);
        sViewsWithIds.put(com.lxd.zsdeflerzxcvbnh.R.id.tv_01, 5);
        sViewsWithIds.put(com.lxd.zsdeflerzxcvbnh.R.id.textView18, 6);
        sViewsWithIds.put(com.lxd.zsdeflerzxcvbnh.R.id.sb_single, 7);
        sViewsWithIds.put(com.lxd.zsdeflerzxcvbnh.R.id.tv_save, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityFrameDiagramBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 9 entries, just enough for the highest slot, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityFrameDiagramBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order. For example, textView18 (slot 6) is
        // passed before tv01 (slot 5), so a wrong index here would put a view in the wrong field
        // or throw on the cast.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.dalletor.basics.databinding.IncludeTitlebarBinding) bindings[1]
            , (xyz.doikki.videoplayer.player.VideoView) bindings[2]
            , (com.jaygoo.widget.RangeSeekBar) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // Links the include as local field 0, the id that onFieldChange switches on.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, so that includeTitle is already assigned when invalidateAll uses it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone marks a full refresh, and executeBindings writes the title only when
                // it sees this bit.
                mDirtyFlags = 0x2L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use, then asks the include.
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
            // No variables are handled here: every id reports success and nothing changes.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the title bar on the same lifecycle owner as this binding.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the include registered in the constructor; other ids fall
                // through to false.
                return onChangeIncludeTitle((com.dalletor.basics.databinding.IncludeTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.dalletor.basics.databinding.IncludeTitlebarBinding IncludeTitle, int fieldId) {
        // 0 means the whole included binding changed
        if (fieldId == 0) {
            // Bit 0x1 records the change. It makes a rebind pending but does not cause the title
            // to be written again.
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
        // Reading and zeroing the flags in one locked step keeps a change made during the pass
        // from being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With flags of 0x2 after invalidateAll, the title is written. With only 0x1, the test
        // gives 0 and the title stays as it was.
        if ((dirtyFlags & 0x2L) != 0) {

            this.includeTitle.setTitleStr("抽取帧图");
        }
        // Always executed, so the include applies its own changes even when no outer bit was set.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
