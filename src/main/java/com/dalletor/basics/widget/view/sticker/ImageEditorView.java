/*
 * Holds an ordered list of stickers, drawn first to last so later ones lie on top, and at most one
 * selected sticker whose handles show. A down event picks what the gesture does: delete, scale or
 * rotate through the selected sticker's hit tests, or otherwise select the top-most sticker under
 * the finger for moving. Later move events pass finger deltas or positions to the selected
 * sticker. Stickers added before the view has a size wait in pending until onSizeChanged.
 */
package com.dalletor.basics.widget.view.sticker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Draws ImageStickers over its background and lets the user edit the selected one: drag it to
 * move, drag its handles to delete, scale or rotate it. Stickers stay inside the view.
 */
public class ImageEditorView extends View {
    private final List<Sticker> stickers = new ArrayList<>();
    /**
     * Bitmaps added while the view had no size; they are turned into stickers in onSizeChanged.
     */
    private final List<Bitmap> pending = new ArrayList<>();
    /**
     * The view's own bounds, handed to each sticker as its limit.
     */
    private final RectF limitRect = new RectF();
    private Sticker selected;
    private TouchMode mode = TouchMode.NONE;
    private float lastX;
    private float lastY;

    public ImageEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Adds the bitmap as a sticker in the middle and selects it; before the view has a size the
     * sticker waits for it.
     */
    public void addSticker(Bitmap bitmap) {
        if (getWidth() == 0 || getHeight() == 0) {
            pending.add(bitmap);
            return;
        }
        ImageSticker sticker = new ImageSticker(getContext(), bitmap, limitRect);
        stickers.add(sticker);
        select(sticker);
    }

    public List<BaseSticker> getSticks() {
        // Read-only view of the list; callers cannot add or remove stickers through it.
        return Collections.unmodifiableList(stickers);
    }

    /** Hides every handle, e.g. before the view is saved as a picture. */
    public void clearSelection() {
        select(null);
    }

    public void clearStickers() {
        stickers.clear();
        pending.clear();
        selected = null;
        invalidate();
    }

    /**
     * Selecting null deselects all; otherwise only the given sticker is marked selected with its
     * handles shown.
     */
    private void select(Sticker sticker) {
        selected = sticker;
        for (Sticker s : stickers) {
            s.setSelected(s == sticker);
            s.setShowHandles(s == sticker);
        }
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Set before the waiting stickers are built, so they are made with the real bounds.
        limitRect.set(0, 0, w, h);
        // Copied first because addSticker may add back to pending while the loop runs.
        List<Bitmap> waiting = new ArrayList<>(pending);
        pending.clear();
        for (Bitmap bitmap : waiting) {
            addSticker(bitmap);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mode = TouchMode.NONE;
                // Handles of the selected sticker are checked before any sticker body, in the
                // order delete, scale, rotate.
                if (selected != null && selected.isDeleteHit(event)) {
                    stickers.remove(selected);
                    select(null);
                    // Returns with mode NONE, so the rest of the gesture moves nothing.
                    return true;
                } else if (selected != null && selected.isScaleHit(event)) {
                    mode = TouchMode.SCALE;
                } else if (selected != null && selected.isRotateHit(event)) {
                    mode = TouchMode.ROTATE;
                } else {
                    Sticker hit = null;
                    // The top-most sticker under the finger wins.
                    for (int i = stickers.size() - 1; i >= 0 && hit == null; i--) {
                        if (stickers.get(i).contains(event)) hit = stickers.get(i);
                    }
                    // A down on empty space passes null and deselects every sticker.
                    select(hit);
                    if (hit != null) mode = TouchMode.MOVE;
                }
                lastX = x;
                lastY = y;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (selected != null) {
                    if (mode == TouchMode.MOVE) {
                        selected.translate(x - lastX, y - lastY);
                    } else if (mode == TouchMode.SCALE) {
                        // Scale takes the per-event finger delta, while rotate takes the absolute
                        // finger position.
                        selected.scale(x - lastX, y - lastY);
                    } else if (mode == TouchMode.ROTATE) {
                        selected.rotate(x, y);
                    }
                    invalidate();
                }
                lastX = x;
                lastY = y;
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mode = TouchMode.NONE;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
