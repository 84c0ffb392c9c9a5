/*
 * Minimal sticker contract: accept a tint colour and draw itself onto a canvas.
 */
package com.dalletor.basics.widget.view.sticker;

import android.graphics.Canvas;

import androidx.annotation.NonNull;

public interface BaseSticker {

    /**
     * @param color 贴图颜色
     */
    void setTint(int color);

    /**
     * 绘制贴图
     */
    void draw(@NonNull Canvas canvas);

}
