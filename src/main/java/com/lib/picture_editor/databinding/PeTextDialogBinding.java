/*
 * Binds the dialog layout for adding or editing text: a LinearLayout root holding an EditText for
 * the input and cancel and done text views. The inflate overloads inflate the layout unattached,
 * attach it to the parent when asked, and pass the root to bind. bind looks up the three children
 * by ID and throws, naming the first missing one, or returns the filled binding.
 */
package com.lib.picture_editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lib.picture_editor.R;

/**
 * 添加、编辑文本对话框布局文件
 */
public final class PeTextDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etText;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvDone;

    private PeTextDialogBinding(@NonNull LinearLayout rootView, @NonNull EditText etText,
            @NonNull TextView tvCancel, @NonNull TextView tvDone) {
        this.rootView = rootView;
        this.etText = etText;
        this.tvCancel = tvCancel;
        this.tvDone = tvDone;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PeTextDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PeTextDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With false, the returned view is the dialog's own LinearLayout rather than the parent. A
        // null parent combined with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.pe_text_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PeTextDialogBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The lookups run in the order etText, tvCancel, tvDone, with id updated before each one.
        // If both tv_cancel and tv_done were absent, only tv_cancel would appear in the message.
        missingId: {
            id = R.id.et_text;
            EditText etText = rootView.findViewById(id);
            if (etText == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_done;
            TextView tvDone = rootView.findViewById(id);
            if (tvDone == null) {
                break missingId;
            }

            // rootView must be a LinearLayout. The cast runs after the three children are found,
            // so a different root type throws ClassCastException here.
            return new PeTextDialogBinding((LinearLayout) rootView, etText, tvCancel, tvDone);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
