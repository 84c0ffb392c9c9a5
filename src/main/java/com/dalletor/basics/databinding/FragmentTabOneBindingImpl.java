/*
 * Concrete binding for fragment_tab_one that wires one shared click listener to sixteen views and
 * applies a fixed size to eight text views. The public constructor lets mapBindings collect 35
 * view slots from the root, and the private one hands them to the parent in its parameter order. A
 * long of dirty bits records what changed: setOnClickListener sets bit 0x1 and invalidateAll sets
 * 0x2. executeBindings takes and clears the bits under the object's lock, then applies only the
 * groups those bits select. The setter may be called before or after the first rebind, because
 * executeBindings always reads the latest listener.
 */
package com.dalletor.basics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dalletor.basics.adapter.ViewBackgroundHelper;
import com.lxd.zsdeflerzxcvbnh.R;

public class FragmentTabOneBindingImpl extends FragmentTabOneBinding {

    /**
     * There are no included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots 17 to 34 of the bindings array. Slots 0 to 16, the root and the
        // views that carry bindings, are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBar, 17);
        sViewsWithIds.put(R.id.tv_title, 18);
        sViewsWithIds.put(R.id.tvHeadTitile, 19);
        sViewsWithIds.put(R.id.iv_banner, 20);
        sViewsWithIds.put(R.id.container5, 21);
        sViewsWithIds.put(R.id.constraintLayout, 22);
        sViewsWithIds.put(R.id.imageView2, 23);
        sViewsWithIds.put(R.id.imageView6, 24);
        sViewsWithIds.put(R.id.imageView9, 25);
        sViewsWithIds.put(R.id.textView3, 26);
        sViewsWithIds.put(R.id.imageView8, 27);
        sViewsWithIds.put(R.id.textView4, 28);
        sViewsWithIds.put(R.id.textView, 29);
        sViewsWithIds.put(R.id.textView2, 30);
        sViewsWithIds.put(R.id.constraintLayout2, 31);
        sViewsWithIds.put(R.id.imageView10, 32);
        sViewsWithIds.put(R.id.rv_one_show, 33);
        sViewsWithIds.put(R.id.tv_title_two, 34);
    }
    /**
     * Root ConstraintLayout taken from slot 0, kept so its tag can be cleared.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentTabOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is one more than the highest slot used, 34, so every index read below fits the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentTabOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. Each cast picks the slot for the matching
        // parameter: for example, ivAddHead comes from slot 3, and tvTitle from slot 18 through
        // R.id.tv_title.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (com.viterbi.common.widget.view.StatusBarView) bindings[17]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        // Clears the tags of the sixteen views from slots 1 to 16 that executeBindings writes to,
        // after mapBindings has already located them.
        this.ivAddHead.setTag(null);
        this.ivBeauty.setTag(null);
        this.ivMdsy.setTag(null);
        this.ivPhotoNb.setTag(null);
        this.ivSpjz.setTag(null);
        this.ivTppj.setTag(null);
        this.ivTpqsy.setTag(null);
        this.ivTqsp.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCjsp.setTag(null);
        this.tvCqzt.setTag(null);
        this.tvSpdf.setTag(null);
        this.tvSpys.setTag(null);
        this.tvTjsy.setTag(null);
        this.tvTppj.setTag(null);
        this.tvTpzq.setTag(null);
        this.tvZhgs.setTag(null);
        // Links the root view to this binding so a later bind or lookup on that view can find it.
        setRootTag(root);
        // Sets the full-rebind bit so the first pass applies both the listener and the sizes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone already selects every group in
                // executeBindings; the listener check masks with 0x3.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; the lock matches the one used by every
            // writer of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the only variable id this binding accepts, the same id setOnClickListener passes to
        // notifyPropertyChanged. The cast throws ClassCastException if the object is not an
        // OnClickListener.
        if (6 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            // Unknown ids are reported back as not set, and no state changes.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // Stored before the bit is set, so a pass that sees 0x1 reads this value.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // ORed in so a pending 0x2 full rebind is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 6 are told before the rebind is requested.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so a setter that runs during this pass sets a
            // fresh bit and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // Example: after the constructor the bits are 0x2, so 0x2 & 0x3 is nonzero and all sixteen
        // views get the current listener, which is null if none was set. After a later
        // setOnClickListener alone the bits are 0x1, and only this block runs.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivAddHead.setOnClickListener(onClickListener);
            this.ivBeauty.setOnClickListener(onClickListener);
            this.ivMdsy.setOnClickListener(onClickListener);
            this.ivPhotoNb.setOnClickListener(onClickListener);
            this.ivSpjz.setOnClickListener(onClickListener);
            this.ivTppj.setOnClickListener(onClickListener);
            this.ivTpqsy.setOnClickListener(onClickListener);
            this.ivTqsp.setOnClickListener(onClickListener);
            this.tvCjsp.setOnClickListener(onClickListener);
            this.tvCqzt.setOnClickListener(onClickListener);
            this.tvSpdf.setOnClickListener(onClickListener);
            this.tvSpys.setOnClickListener(onClickListener);
            this.tvTjsy.setOnClickListener(onClickListener);
            this.tvTppj.setOnClickListener(onClickListener);
            this.tvTpzq.setOnClickListener(onClickListener);
            this.tvZhgs.setOnClickListener(onClickListener);
        }
        // Only a full rebind reapplies the sizes, since nothing in this binding changes them. Each
        // of the eight views gets ViewBackgroundHelper.setSize with the arguments 43, 43.
        if ((dirtyFlags & 0x2L) != 0) {
                    ViewBackgroundHelper.setSize(this.tvCjsp, 43, 43);
                    ViewBackgroundHelper.setSize(this.tvCqzt, 43, 43);
                    ViewBackgroundHelper.setSize(this.tvSpdf, 43, 43);
                    ViewBackgroundHelper.setSize(this.tvSpys, 43, 43);
                    ViewBackgroundHelper.setSize(this.tvTjsy, 43, 43);
                    ViewBackgroundHelper.setSize(this.tvTppj, 43, 43);
                    ViewBackgroundHelper.setSize(this.tvTpzq, 43, 43);
                    ViewBackgroundHelper.setSize(this.tvZhgs, 43, 43);
        }
    }
    // dirty flag: 0x1 onClickListener changed, 0x2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
