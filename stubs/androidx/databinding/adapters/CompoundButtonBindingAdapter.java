// Stands in for the data binding runtime (androidx.databinding:databinding-adapters, not served).
package androidx.databinding.adapters;

import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;

import androidx.databinding.InverseBindingListener;

/**
 * Binding adapters of CompoundButton.
 */
public class CompoundButtonBindingAdapter {
    /**
     * Sets the checked-change listener. attrChange serves two-way binding, which no layout here
     * uses (the bindings pass null).
     */
    public static void setListeners(CompoundButton view, OnCheckedChangeListener listener,
            InverseBindingListener attrChange) {
        // Ignores attrChange, which the library calls after each checked change.
        view.setOnCheckedChangeListener(listener);
    }
}
