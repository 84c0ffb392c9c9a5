/*
 * Concrete binding for the included title bar, driven by three variables: a click listener, the
 * title text and the right-hand title text. Each setter stores its value, ORs a bit into
 * mDirtyFlags and requests a rebind. When this binding is contained in a parent, that request goes
 * to the parent, which flushes this binding through executeBindingsOn. executeBindings applies
 * only the groups whose own bit or the invalidate bit is set: the listener on the back button and
 * right title, the title text, and the right text together with its visibility.
 */
package com.dalletor.basics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lxd.zsdeflerzxcvbnh.R;

/**
 * Slot 0 is the root, 1 to 3 the tagged back button, title and right title, and 4 the status
 * bar found by id. The right title is hidden while titleStrRight is empty.
 */
public class IncludeTitlebarBindingImpl extends IncludeTitlebarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The status bar is the only view with an id and no binding expression. It goes to slot 4
        // and becomes the second constructor argument.
        sViewsWithIds.put(R.id.statusBar, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public IncludeTitlebarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IncludeTitlebarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Constructor order is not slot order: the status bar from slot 4 is the second argument.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.viterbi.common.widget.view.StatusBarView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivLeftBack.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTitleRight.setTag(null);
        setRootTag(root);
        // Starts with bit 0x8, so the first pass applies all three groups, using null values for
        // anything not yet set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 passes 0x9, 0xa and 0xc alike, so replacing the mask covers every group.
                mDirtyFlags = 0x8L;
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
        // Ids 6, 10 and 11 map to the listener, the title and the right title.
        // ActivityVideoRemoveWaterMarkBindingImpl calls the typed setters directly instead of
        // going through this method.
        if (6 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (10 == variableId) {
            setTitleStr((String) variable);
        }
        else if (11 == variableId) {
            setTitleStrRight((String) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setTitleStr(@Nullable String TitleStr) {
        this.mTitleStr = TitleStr;
        synchronized(this) {
            // Bit 0x2 feeds only the 0xa branch, so a new title rewrites tvTitle and leaves the
            // listener and the right title untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setTitleStrRight(@Nullable String TitleStrRight) {
        this.mTitleStrRight = TitleStrRight;
        synchronized(this) {
            // Bit 0x4 drives the 0xc branch, which updates both the text and the visibility of the
            // right title.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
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
            // The mask is taken and cleared under the lock, so setters called during the pass mark
            // fresh bits for the next one.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        String titleStr = mTitleStr;
        String titleStrRight = mTitleStrRight;
        if ((dirtyFlags & 0x9L) != 0) {
            // The back button and the right title share one listener, so a single handler receives
            // clicks from both and has to tell them apart by the view passed to onClick.
            this.ivLeftBack.setOnClickListener(onClickListener);
            this.tvTitleRight.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.tvTitle.setText(titleStr);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Example: an empty or null titleStrRight makes isEmpty true, so the view is GONE and
            // takes no space. A label such as the parent screen's right title makes it VISIBLE.
            this.tvTitleRight.setText(titleStrRight);
            this.tvTitleRight.setVisibility(android.text.TextUtils.isEmpty(titleStrRight) ? android.view.View.GONE : android.view.View.VISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): titleStr
        flag 2 (0x4L): titleStrRight
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
