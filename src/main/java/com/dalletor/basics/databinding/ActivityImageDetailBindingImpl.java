/*
 * Implements the image detail binding: it maps the three-slot layout, forwards a click listener to
 * the included title bar, and sets the image view's background from the item model's imgBgRes.
 * Setters store a value, set a dirty bit under a lock on this, and schedule a rebind.
 * executeBindings snapshots the bits and updates only what they select. The title bar is a
 * contained child binding whose invalidation, lifecycle owner and pending state follow this one's.
 */
package com.dalletor.basics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityImageDetailBindingImpl extends ActivityImageDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the image view and slot 2 the title bar's binding. No views
        // are looked up by id, so sViewsWithIds is null.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_titlebar"},
            new int[] {2},
            new int[] {com.lxd.zsdeflerzxcvbnh.R.layout.include_titlebar});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;

    public ActivityImageDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityImageDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. The only one is the title bar, registered
        // as field 0 by setContainedBinding.
        super(bindingComponent, root, 1
            , (com.dalletor.basics.databinding.IncludeTitlebarBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        setContainedBinding(this.includeTitle);
        this.ivImg.setTag(null);
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Dirty bits: 0x1 means the title bar changed, 0x2 the click listener, 0x4 the
                // item model and 0x8 everything. Every view-updating test below (0x8, 0xa, 0xc)
                // includes 0x8.
                mDirtyFlags = 0x8L;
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
        // Ids 8 and 6 map to the two setters. Any other id changes nothing and returns false.
        if (8 == variableId) {
            setSimpleRecycleItemModel((com.dalletor.basics.bean.SimpleRecycleItemModel) variable);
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
     * Both setters store the value, OR in their bit under the lock, notify the property id and
     * defer the view update to the next binding pass.
     */
    @Override
    public void setSimpleRecycleItemModel(@Nullable com.dalletor.basics.bean.SimpleRecycleItemModel SimpleRecycleItemModel) {
        this.mSimpleRecycleItemModel = SimpleRecycleItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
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
    private boolean onChangeIncludeTitle(com.dalletor.basics.databinding.IncludeTitlebarBinding IncludeTitle, int fieldId) {
        // A whole-child change (fieldId 0) sets 0x1 so hasPendingBindings reports true.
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
        // Snapshot and clear happen under the lock, so a setter called during this pass marks bits
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        int simpleRecycleItemModelImgBgRes = 0;
        com.dalletor.basics.bean.SimpleRecycleItemModel simpleRecycleItemModel = mSimpleRecycleItemModel;

        // With a null model, imgBgRes stays 0, and setBackgroundResource(0) below removes the
        // background. A model whose imgBgRes holds a drawable id puts that drawable behind the
        // image.
        if ((dirtyFlags & 0xcL) != 0) {
                if (simpleRecycleItemModel != null) {
                    // read simpleRecycleItemModel.imgBgRes
                    simpleRecycleItemModelImgBgRes = simpleRecycleItemModel.getImgBgRes();
                }
        }
        // The fixed title texts are set only on full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            this.includeTitle.setTitleStr("水印素材");
            this.includeTitle.setTitleStrRight("下载");
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.includeTitle.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.ivImg.setBackgroundResource(simpleRecycleItemModelImgBgRes);
        }
        // The title bar's own bindings run after this pass has set its texts and listener.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
