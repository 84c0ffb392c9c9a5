/*
 * Extends the drawable sticker with editing: hit tests for the sticker body and its delete, flip,
 * scale and rotate handles, plus move, scale and rotate steps driven by touch coordinates.
 */
package com.dalletor.basics.widget.view.sticker;

import android.view.MotionEvent;

public interface Sticker extends BaseSticker {

    /**
     * 进行缩放操作
     */
    void scale(float dx, float dy);

    /**
     * 设置是否显示变换操作手柄
     */
    void setShowHandles(boolean isShow);

    /**
     * 判断当前触摸点是否在贴图内
     */
    boolean contains(MotionEvent event);

    /**
     * 设置当前贴图是否已经被选中
     */
    void setSelected(boolean isSelected);

    /**
     * 判断当前触摸点是否击中删除按钮
     */
    boolean isDeleteHit(MotionEvent event);

    /**
     * 判断当前触摸点是否击中反转按钮
     */
    boolean isFlipHit(MotionEvent event);

    /**
     * 进行移动操作
     */
    void translate(float dx, float dy);

    /**
     * 进行旋转操作
     */
    void rotate(float dx, float dy);

    /**
     * 判断当前触摸点是否击中缩放按钮
     */
    boolean isScaleHit(MotionEvent event);

    /**
     * 判断当前触摸点是否击中旋转按钮
     */
    default boolean isRotateHit(MotionEvent event) {
        // Implementations that keep this default, such as TextSticker, never report a
        // rotate-handle hit.
        return false;
    }

    /**
     * @return 返回当前手柄显示状态
     */
    boolean isShowHandles();

}
