/*
 * Shares one click listener between the image view and the included title bar, and sets the title
 * bar's text. mDirtyFlags uses three bits: 0x1 for a change in the child binding, 0x2 after
 * setOnClickListener and 0x4 for invalidateAll. executeBindings takes and clears the bits under
 * the lock. It pushes the listener when 0x2 or 0x4 is set, writes the title only on 0x4, and ends
 * by running the child's pending bindings.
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
 * Slot 0 is the root, 1 the extract button (tagged), 2 the included title bar and 3 the
 * address field found by id.
 */
public class ActivityVideoExtractBindingImpl extends ActivityVideoExtractBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are four slots: the root, the image view, the title bar include and the edit text
        // found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_titlebar"},
            new int[] {2},
            new int[] {R.layout.include_titlebar});
        sViewsWithIds = new SparseIntArray();
        // The edit text is found by id into slot 3; nothing here sets its text or listeners.
        sViewsWithIds.put(R.id.edit_video_path, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityVideoExtractBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityVideoExtractBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments come in field order: edit text (3), title bar (2), then image view (1),
        // not in slot order.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (com.dalletor.basics.databinding.IncludeTitlebarBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the image view's tag after capture, as for the root.
        this.ivExtract.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x4 and drops any pending 0x1 or 0x2, since a full
                // refresh re-applies both the listener and the title.
                mDirtyFlags = 0x4L;
        }
        // Cascades so the title bar's own views are refreshed too.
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
        boolean variableSet = true;
        // Id 6 is onClickListener; any other id returns false and stores nothing.
        if (6 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // The listener is stored before the flag is set, so the pass that sees 0x2 reads this
        // value; passing null sets null on both views on the next pass.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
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
                return onChangeIncludeTitle((com.dalletor.basics.databinding.IncludeTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.dalletor.basics.databinding.IncludeTitlebarBinding IncludeTitle, int fieldId) {
        // fieldId 0 means the whole child changed; any other id is ignored.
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
            // Resetting under the lock means a listener set during this pass raises 0x2 again for
            // the next one.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // For example, flags of 0x4 from construction give 0x4 & 0x6 = 0x4, so the listener (still
        // null) is set on both views and the title is written; flags of 0x2 alone only re-set the
        // listener.
        if ((dirtyFlags & 0x6L) != 0) {
            this.includeTitle.setOnClickListener(onClickListener);
            this.ivExtract.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The fixed title text is written only on a full refresh.
            this.includeTitle.setTitleStr("视频提取");
        }
        // The child runs last, so it sees the listener and title set above.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
