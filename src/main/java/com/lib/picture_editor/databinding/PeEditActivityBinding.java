/*
 * Holds typed references into the main edit screen layout: a FrameLayout root holding the IMGView
 * canvas and the ViewSwitcher for the operation bars. The inflate overloads inflate that layout
 * and hand its root to bind. bind looks up both children by ID, in order, and either returns a
 * complete binding or throws, naming the first missing view.
 */
package com.lib.picture_editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lib.picture_editor.IMGView;
import com.lib.picture_editor.R;

/**
 * 主编辑界面布局文件
 */
public final class PeEditActivityBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final IMGView pcCanvas;

    @NonNull
    public final ViewSwitcher vsOp;

    private PeEditActivityBinding(@NonNull FrameLayout rootView, @NonNull IMGView pcCanvas,
            @NonNull ViewSwitcher vsOp) {
        this.rootView = rootView;
        this.pcCanvas = pcCanvas;
        this.vsOp = vsOp;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PeEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PeEditActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so that root is the layout's own FrameLayout. The
        // optional attach happens afterwards and needs a non-null parent.
        View root = inflater.inflate(R.layout.pe_edit_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PeEditActivityBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each lookup stores its ID in id before searching, so code after a break knows which view
        // was missing. For example, a layout without vs_op passes the canvas check and leaves id
        // at R.id.vs_op, so the exception names that resource.
        missingId: {
            id = R.id.pc_canvas;
            IMGView pcCanvas = rootView.findViewById(id);
            if (pcCanvas == null) {
                break missingId;
            }

            id = R.id.vs_op;
            ViewSwitcher vsOp = rootView.findViewById(id);
            if (vsOp == null) {
                break missingId;
            }

            // The root is cast only after both children are found, so a root that is not a
            // FrameLayout throws ClassCastException rather than the missing-view error.
            return new PeEditActivityBinding((FrameLayout) rootView, pcCanvas, vsOp);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
