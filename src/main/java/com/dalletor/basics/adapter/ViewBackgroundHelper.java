package com.dalletor.basics.adapter;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

/**
 * Binding adapters that size the drawables of text views and tabs. Sizes are in dp.
 */
public class ViewBackgroundHelper {

    /**
     * Gives every compound drawable of view the size width x height, e.g. the 43dp icon above the
     * label of a tool entry.
     */
    @BindingAdapter({"drawableWidth", "drawableHeight"})
    public static void setSize(TextView view, int width, int height) {
        // The relative order is start, top, end, bottom, so index 3 is the drawable under the
        // text.
        Drawable[] drawables = view.getCompoundDrawablesRelative();
        for (Drawable drawable : drawables) {
            resize(view, drawable, width, height);
        }
        // Setting the drawables again makes the view lay out with their new bounds. This setter
        // uses the bounds already on each drawable.
        view.setCompoundDrawablesRelative(drawables[0], drawables[1], drawables[2], drawables[3]);
    }

    /**
     * Shows drawableRes under the text (a tab's underline) sized width x height; 0 removes it.
     */
    @BindingAdapter({"drawableBottomRes", "drawableBottomWidth", "drawableBottomHeight"})
    public static void setDrawableBackground(TextView view, int drawableRes, int width, int height) {
        Drawable[] drawables = view.getCompoundDrawablesRelative();
        Drawable bottom = drawableRes == 0 ? null : ContextCompat.getDrawable(view.getContext(), drawableRes);
        // With drawableRes 0, bottom is null and resize does nothing, so the slot under the text
        // is emptied.
        resize(view, bottom, width, height);
        view.setCompoundDrawablesRelative(drawables[0], drawables[1], drawables[2], bottom);
    }

    /**
     * Sizes the drawable the layout put under the text (a selector that follows the checked state)
     * to width x height.
     */
    @BindingAdapter({"drawableBottomWidth", "drawableBottomHeight"})
    public static void applyBackground(TextView view, int width, int height) {
        Drawable[] drawables = view.getCompoundDrawablesRelative();
        // Only the drawable under the text is resized. The other three keep their bounds.
        resize(view, drawables[3], width, height);
        view.setCompoundDrawablesRelative(drawables[0], drawables[1], drawables[2], drawables[3]);
    }

    private static void resize(TextView view, Drawable drawable, int width, int height) {
        if (drawable != null) {
            float density = view.getResources().getDisplayMetrics().density;
            // Sizes are converted from dp to px. For example, 18 x 4 dp at density 3 gives 54 x 12
            // px.
            drawable.setBounds(0, 0, Math.round(width * density), Math.round(height * density));
        }
    }
}
