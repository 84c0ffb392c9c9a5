/*
 * Contract for a view that draws a base bitmap under a list of stickers, confined to a clip
 * rectangle, and can clear them.
 */
package com.dalletor.basics.widget.view.sticker;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;

import java.util.List;

interface StickerHost {

    /**
     * 设置待编辑的底图
     */
    void setBaseBitmap(Bitmap base, Matrix matrix);

    /**
     * @param clipRect 允许贴图的裁剪区域
     */
    void setClipRect(RectF clipRect);

    /**
     * 设置需要绘制的贴图
     */
    void setStickers(List<BaseSticker> stickers);

    /**
     * 清除所有贴图
     */
    void clear();
}
