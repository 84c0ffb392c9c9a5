package com.dalletor.basics.bean;

import androidx.databinding.ObservableBoolean;

import java.io.Serializable;

/**
 * One entry of an item list: a picture (imgRes shown in the list, imgBgRes the full picture) or a
 * text colour (textColorInt). itemType tells what the entry does (EditMenuItems' TYPE_FRAME,
 * TYPE_STICKER, TYPE_TEXT_COLOR); mViewType is the kind of row the list gives it. selected rebinds
 * its row when it changes.
 */
public class SimpleRecycleItemModel implements Serializable {
    /**
     * The two types are fixed at construction. No setter changes any field except selected.
     */
    private final int itemType;
    private final int mViewType;
    private int imgRes;
    private int imgBgRes;
    private int textColorInt;
    /**
     * This field is public and final so layouts can observe it. Setting it rebinds the row without
     * replacing the model.
     */
    public final ObservableBoolean selected = new ObservableBoolean(false);

    /**
     * A picture entry. textColorInt stays 0.
     */
    public SimpleRecycleItemModel(int itemType, int mViewType, int imgRes, int imgBgRes) {
        this.itemType = itemType;
        this.mViewType = mViewType;
        this.imgRes = imgRes;
        this.imgBgRes = imgBgRes;
    }

    /**
     * A text colour entry.
     */
    public SimpleRecycleItemModel(int itemType, int mViewType, int textColorInt) {
        // imgRes and imgBgRes stay 0.
        this.itemType = itemType;
        this.mViewType = mViewType;
        this.textColorInt = textColorInt;
    }

    public int getItemType() {
        return itemType;
    }

    public int getmViewType() {
        return mViewType;
    }

    public int getImgRes() {
        return imgRes;
    }

    public int getImgBgRes() {
        return imgBgRes;
    }

    public int getTextColorInt() {
        return textColorInt;
    }
}
