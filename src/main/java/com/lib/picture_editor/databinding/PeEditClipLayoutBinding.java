/*
 * Binds the crop-mode bottom toolbar, a ConstraintLayout holding cancel and done text views and
 * rotate and reset image buttons. The inflate overloads inflate the layout unattached, optionally
 * add it to a parent, and then call bind. bind fetches the four children by ID in declaration
 * order and builds the binding only when all are present; otherwise it throws, naming the missing
 * ID.
 */
package com.lib.picture_editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lib.picture_editor.R;

/**
 * 编辑界面底部工具栏 裁剪模式布局文件
 */
public final class PeEditClipLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared as a TextView, like ibClipDone, so the view with this ID must be a TextView or a
     * subclass of it. The result of findViewById is cast to this type when bind assigns it.
     */
    @NonNull
    public final TextView ibClipCancel;

    @NonNull
    public final TextView ibClipDone;

    @NonNull
    public final ImageButton ibClipRotate;

    /**
     * An ImageButton despite its prefix, so a plain TextView under tv_clip_reset would fail the
     * cast in bind with a ClassCastException.
     */
    @NonNull
    public final ImageButton tvClipReset;

    private PeEditClipLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView ibClipCancel, @NonNull TextView ibClipDone,
            @NonNull ImageButton ibClipRotate, @NonNull ImageButton tvClipReset) {
        this.rootView = rootView;
        this.ibClipCancel = ibClipCancel;
        this.ibClipDone = ibClipDone;
        this.ibClipRotate = ibClipRotate;
        this.tvClipReset = tvClipReset;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PeEditClipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PeEditClipLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the ConstraintLayout itself, which bind casts. A
        // true attachToParent with a null parent throws at addView.
        View root = inflater.inflate(R.layout.pe_edit_clip_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PeEditClipLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The first null lookup ends the block, so only one missing ID is reported even when
        // several views are absent, and later lookups are never attempted.
        missingId: {
            id = R.id.ib_clip_cancel;
            TextView ibClipCancel = rootView.findViewById(id);
            if (ibClipCancel == null) {
                break missingId;
            }

            id = R.id.ib_clip_done;
            TextView ibClipDone = rootView.findViewById(id);
            if (ibClipDone == null) {
                break missingId;
            }

            id = R.id.ib_clip_rotate;
            ImageButton ibClipRotate = rootView.findViewById(id);
            if (ibClipRotate == null) {
                break missingId;
            }

            id = R.id.tv_clip_reset;
            ImageButton tvClipReset = rootView.findViewById(id);
            if (tvClipReset == null) {
                break missingId;
            }

            // rootView is cast only here, after every child exists, so a wrong root type surfaces
            // as a ClassCastException.
            return new PeEditClipLayoutBinding((ConstraintLayout) rootView, ibClipCancel,
                    ibClipDone, ibClipRotate, tvClipReset);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
