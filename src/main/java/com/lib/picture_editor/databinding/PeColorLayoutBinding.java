/*
 * Wraps the color-picker layout, whose root view is itself an IMGColorGroup, and gives typed
 * access to that group and to its white IMGColorRadio. Both inflate overloads inflate the layout
 * and pass its root to bind. A caller holding an already inflated root can call bind directly.
 * bind resolves the child by ID and throws at once if it is absent.
 */
package com.lib.picture_editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lib.picture_editor.IMGColorGroup;
import com.lib.picture_editor.IMGColorRadio;
import com.lib.picture_editor.R;

/**
 * 颜色选择器布局文件
 */
public final class PeColorLayoutBinding implements ViewBinding {
    @NonNull
    private final IMGColorGroup rootView;

    @NonNull
    public final IMGColorGroup cgColors;

    @NonNull
    public final IMGColorRadio crWhite;

    private PeColorLayoutBinding(@NonNull IMGColorGroup rootView, @NonNull IMGColorGroup cgColors,
            @NonNull IMGColorRadio crWhite) {
        this.rootView = rootView;
        this.cgColors = cgColors;
        this.crWhite = crWhite;
    }

    @Override
    @NonNull
    public IMGColorGroup getRoot() {
        return rootView;
    }

    @NonNull
    public static PeColorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PeColorLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the call return the layout's own root instead of the parent, which
        // is what bind needs. Attaching is then done by hand, so attachToParent true with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.pe_color_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PeColorLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // The root itself is the color group, so cgColors and rootView end up holding the same
            // object. A root of any other type fails here with a ClassCastException before any
            // lookup runs.
            IMGColorGroup cgColors = (IMGColorGroup) rootView;

            id = R.id.cr_white;
            IMGColorRadio crWhite = rootView.findViewById(id);
            if (crWhite == null) {
                break missingId;
            }

            return new PeColorLayoutBinding((IMGColorGroup) rootView, cgColors, crWhite);
        }
        // Reached only through the break, while id still holds the ID whose lookup returned null.
        // getResourceName turns that number into the full resource name shown in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
