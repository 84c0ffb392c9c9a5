/*
 * Shares one click listener between the save button and the included title bar, and sets the title
 * bar's texts. mDirtyFlags holds three bits: 0x1 for a change reported by the child binding, 0x2
 * when setOnClickListener stores a new listener, and 0x4 for a full refresh from invalidateAll.
 * executeBindings takes and clears the bits under the lock. It pushes the listener when 0x2 or 0x4
 * is set, writes the fixed texts only on 0x4, and then runs the child's pending bindings.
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
 * Slot 0 is the root, 1 the tagged save button, 2 the included title bar and 3 to 4 the views
 * found by id. One click listener serves the save button and the title bar.
 */
public class ActivityVideoEditSuccedBindingImpl extends ActivityVideoEditSuccedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are five slots: the root, the save button, the title bar include and two views
        // found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The root in slot 0 includes include_titlebar, whose binding fills slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"include_titlebar"},
            new int[] {2},
            new int[] {R.layout.include_titlebar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_video, 3);
        sViewsWithIds.put(R.id.videoView, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityVideoEditSuccedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityVideoEditSuccedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, observes the included title bar binding.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (com.dalletor.basics.databinding.IncludeTitlebarBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.dalletor.basics.widget.view.VideoEditView) bindings[4]
            );
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the save button's tag, as for the root, now that mapBindings has captured it.
        this.btnSave.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, but 0x4 falls inside the 0x6 mask, so the first pass also pushes
                // the listener. That listener is null until setOnClickListener is called.
                mDirtyFlags = 0x4L;
        }
        // Cascades so the title bar's own views refresh as well.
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
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Marks only the listener bit, so the next pass re-sets listeners without rewriting
            // the title texts.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that bindable property 6 changed.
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
        // fieldId 0 means the whole child changed; any specific property id is ignored.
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
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // The 0x6 mask covers both the listener bit and the full-refresh bit. For example, after
        // setOnClickListener alone the flags are 0x2: 0x2 & 0x6 is non-zero, so both views get the
        // listener, while 0x2 & 0x4 is zero, so the texts stay as they are.
        if ((dirtyFlags & 0x6L) != 0) {
            this.btnSave.setOnClickListener(onClickListener);
            // The title bar's binding receives the same listener, so clicks there and on the save
            // button reach one handler, which can tell them apart by the clicked view.
            this.includeTitle.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The fixed title and right-side texts are written only on a full refresh.
            this.includeTitle.setTitleStr("编辑完成");
            this.includeTitle.setTitleStrRight("首页");
        }
        // Runs the child's pending work after this pass has pushed the listener and texts into it.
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
