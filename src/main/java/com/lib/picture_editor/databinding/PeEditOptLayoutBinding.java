/*
 * Binds the edit screen's bottom toolbar. Its LinearLayout root holds the mode RadioGroup with
 * doodle and mosaic buttons, clip, text and undo buttons, an IMGColorGroup with a red
 * IMGColorRadio, a sub-panel LinearLayout and ViewSwitcher, and cancel and done controls. The
 * inflate overloads inflate the layout and delegate to bind. bind resolves twelve views in a fixed
 * order and returns a binding only when every one is found. Lookups search only under rootView, so
 * the tv_cancel and tv_done IDs, which the text dialog layout also uses, resolve to this layout's
 * own views.
 */
package com.lib.picture_editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lib.picture_editor.IMGColorGroup;
import com.lib.picture_editor.IMGColorRadio;
import com.lib.picture_editor.R;

/**
 * 编辑界面底部工具栏布局文件
 */
public final class PeEditOptLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton btnClip;

    @NonNull
    public final ImageButton btnText;

    @NonNull
    public final ImageButton btnUndo;

    /**
     * Here the color group is a descendant found by ID. In the color-picker binding it is the root
     * view itself.
     */
    @NonNull
    public final IMGColorGroup cgColors;

    @NonNull
    public final IMGColorRadio crRed;

    @NonNull
    public final LinearLayout layoutOpSub;

    @NonNull
    public final RadioButton rbDoodle;

    @NonNull
    public final RadioButton rbMosaic;

    @NonNull
    public final RadioGroup rgModes;

    /**
     * An ImageButton, while tvDone is a TextView, so the views under these two IDs must match
     * those types or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ImageButton tvCancel;

    @NonNull
    public final TextView tvDone;

    @NonNull
    public final ViewSwitcher vsOpSub;

    private PeEditOptLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnClip,
            @NonNull ImageButton btnText, @NonNull ImageButton btnUndo,
            @NonNull IMGColorGroup cgColors, @NonNull IMGColorRadio crRed,
            @NonNull LinearLayout layoutOpSub, @NonNull RadioButton rbDoodle,
            @NonNull RadioButton rbMosaic, @NonNull RadioGroup rgModes, @NonNull ImageButton tvCancel,
            @NonNull TextView tvDone, @NonNull ViewSwitcher vsOpSub) {
        this.rootView = rootView;
        this.btnClip = btnClip;
        this.btnText = btnText;
        this.btnUndo = btnUndo;
        this.cgColors = cgColors;
        this.crRed = crRed;
        this.layoutOpSub = layoutOpSub;
        this.rbDoodle = rbDoodle;
        this.rbMosaic = rbMosaic;
        this.rgModes = rgModes;
        this.tvCancel = tvCancel;
        this.tvDone = tvDone;
        this.vsOpSub = vsOpSub;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PeEditOptLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PeEditOptLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is the layout's LinearLayout root.
        // Attaching afterwards requires a non-null parent.
        View root = inflater.inflate(R.layout.pe_edit_opt_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PeEditOptLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id tracks the lookup in progress. If layout_op_sub were absent, the first five lookups
        // would succeed, id would stay at R.id.layout_op_sub when the block is left, and the error
        // would name that resource. rb_doodle and the later IDs would not be checked.
        missingId: {
            id = R.id.btn_clip;
            ImageButton btnClip = rootView.findViewById(id);
            if (btnClip == null) {
                break missingId;
            }

            id = R.id.btn_text;
            ImageButton btnText = rootView.findViewById(id);
            if (btnText == null) {
                break missingId;
            }

            id = R.id.btn_undo;
            ImageButton btnUndo = rootView.findViewById(id);
            if (btnUndo == null) {
                break missingId;
            }

            id = R.id.cg_colors;
            IMGColorGroup cgColors = rootView.findViewById(id);
            if (cgColors == null) {
                break missingId;
            }

            id = R.id.cr_red;
            IMGColorRadio crRed = rootView.findViewById(id);
            if (crRed == null) {
                break missingId;
            }

            id = R.id.layout_op_sub;
            LinearLayout layoutOpSub = rootView.findViewById(id);
            if (layoutOpSub == null) {
                break missingId;
            }

            id = R.id.rb_doodle;
            RadioButton rbDoodle = rootView.findViewById(id);
            if (rbDoodle == null) {
                break missingId;
            }

            id = R.id.rb_mosaic;
            RadioButton rbMosaic = rootView.findViewById(id);
            if (rbMosaic == null) {
                break missingId;
            }

            id = R.id.rg_modes;
            RadioGroup rgModes = rootView.findViewById(id);
            if (rgModes == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            ImageButton tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_done;
            TextView tvDone = rootView.findViewById(id);
            if (tvDone == null) {
                break missingId;
            }

            id = R.id.vs_op_sub;
            ViewSwitcher vsOpSub = rootView.findViewById(id);
            if (vsOpSub == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all twelve lookups succeed. A different
            // root type therefore fails here with ClassCastException, not with the missing-view
            // message.
            return new PeEditOptLayoutBinding((LinearLayout) rootView, btnClip, btnText, btnUndo,
                    cgColors, crRed, layoutOpSub, rbDoodle, rbMosaic, rgModes, tvCancel, tvDone,
                    vsOpSub);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
