/*
 * Binds activity_format by finding every view once through mapBindings, then keeping the included
 * title bar in sync and setting its title text. A single long, mDirtyFlags, records the pending
 * work: bit 0x2 means a full refresh that sets the title, and bit 0x1 means the included binding
 * reported a change. invalidateAll, onChangeIncludeTitle and hasPendingBindings write or read
 * these flags under synchronized(this). executeBindings takes the flags and clears them, applies
 * the title when needed, and then runs the include's own pending bindings.
 */
package com.dalletor.basics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityFormatBindingImpl extends ActivityFormatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Declares one include inside the root view (slot 0): the include_titlebar layout fills
        // binding slot 1. The size 15 equals the number of slots that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"include_titlebar"},
            new int[] {1},
            new int[] {com.lxd.zsdeflerzxcvbnh.R.layout.include_titlebar});
        // Maps each view id to its slot in the bindings array. The ids take slots 2 to 14, while
        // slot 0 is the root and slot 1 is the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lxd.zsdeflerzxcvbnh.R.id.player, 2);
        sViewsWithIds.put(com.lxd.zsdeflerzxcvbnh.R.id.con_01, 3);
        sViewsWithIds.put(com.lxd.zsdeflerzxcvbnh.R.id.textView17, 4);
        sViewsWithIds.put(com.lxd.zsdeflerzxcvbnh.R.id.tv_01, 5);
        sViewsWithIds.put(com.lxd.zsdeflerzxcvbnh.R.id.con_02, 6);
        sViewsWithIds.put(com.lxd.zsdeflerzxcvbnh.R.id.tv_02, 7);
        sViewsWithIds.put(com.lxd.zsdeflerzxcvbnh.R.id.con_03, 8);
        sViewsWithIds.put(com.lxd.zsdeflerzxcvbnh.R.id.tv_03, 9);
        sViewsWithIds.put(com.lxd.zsdeflerzxcvbnh.R.id.con_04, 10);
        sViewsWithIds.put(com.lxd.zsdeflerzxcvbnh.R.id.tv_04, 11);
        sViewsWithIds.put(com.lxd.zsdeflerzxcvbnh.R.id.con_05, 12);
        sViewsWithIds.put(com.lxd.zsdeflerzxcvbnh.R.id.tv_05, 13);
        sViewsWithIds.put(com.lxd.zsdeflerzxcvbnh.R.id.tv_save, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityFormatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and returns a 15-entry array indexed by
        // the slots declared above. The private constructor then casts those entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityFormatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of tracked local fields: the title bar include, which has id 0 in
        // onFieldChange. Slots are passed in the superclass parameter order, not slot order; for
        // example, con01 comes from slot 3 and includeTitle from slot 1.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.dalletor.basics.databinding.IncludeTitlebarBinding) bindings[1]
            , (xyz.doikki.videoplayer.player.VideoView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // Registers the include as local field 0, so that changes it reports arrive at
        // onFieldChange.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag that mapBindings read from the root view. setRootTag then stores
        // this binding against root, so a later bind on the same view can return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, because it uses includeTitle and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment overwrites the flags instead of ORing into them, so a pending
                // 0x1 is dropped. That loses nothing, since the include is invalidated here and
                // executeBindings runs it on every pass.
                mDirtyFlags = 0x2L;
        }
        includeTitle.invalidateAll();
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts, so this returns true while the title bar has
        // unbound changes even when the outer flags are 0.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is handled: nothing is stored and every call returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included title bar observes the same lifecycle owner.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0, the title bar include, is the only one; any other id returns
                // false, meaning no rebind is needed.
                return onChangeIncludeTitle((com.dalletor.basics.databinding.IncludeTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.dalletor.basics.databinding.IncludeTitlebarBinding IncludeTitle, int fieldId) {
        // 0 means the whole included binding changed
        if (fieldId == 0) {
            // Sets bit 0x1, which executeBindings never tests. Such a change only makes
            // hasPendingBindings true and leads to a pass that runs the include's pending work.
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
        // The flags are copied and zeroed in one locked step and the copy is used afterwards, so
        // flags set by another thread during the pass stay for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after invalidateAll the copy is 0x2, so the title is set. If only the
        // include changed, the copy is 0x1; since 0x1 & 0x2 is 0, the title is left alone.
        if ((dirtyFlags & 0x2L) != 0) {

            // A fixed literal that is written on every full refresh.
            this.includeTitle.setTitleStr("转换格式");
        }
        // Sits outside the flag test, so the include applies its own changes on every pass.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
