/*
 * Which gesture a sticker touch is driving: none, move, scale or rotate.
 */
package com.dalletor.basics.widget.view.sticker;

public enum TouchMode {
    NONE,
    MOVE,
    SCALE,
    ROTATE
}
