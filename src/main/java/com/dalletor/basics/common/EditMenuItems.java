package com.dalletor.basics.common;

import com.dalletor.basics.bean.SimpleRecycleItemModel;
import com.lxd.zsdeflerzxcvbnh.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The item lists of the watermark screens: frames (222), stickers and text colours (444).
 */
public class EditMenuItems {
    /**
     * These values also pick the row layout in RecyclerModelAdapter: 444 uses item_text_color, 222
     * uses item_img_match and anything else uses item_img.
     */
    public static final int TYPE_FRAME = 222;
    public static final int TYPE_STICKER = 333;
    public static final int TYPE_TEXT_COLOR = 444;

    /** Frames: each picture is shown over the video and scaled to its full size on export. */
    public static List<SimpleRecycleItemModel> getFrameItems() {
        int[] frames = {R.mipmap.image_kuang_item_one, R.mipmap.image_kuang_item_two,
                R.mipmap.image_kuang_item_three, R.mipmap.image_kuang_item_four};
        List<SimpleRecycleItemModel> items = new ArrayList<>();
        for (int res : frames) {
            // The same picture is used for the list and the full size.
            items.add(new SimpleRecycleItemModel(TYPE_FRAME, TYPE_FRAME, res, res));
        }
        return items;
    }

    /** Sticker pictures, given the view type the caller checks on a click. */
    public static List<SimpleRecycleItemModel> getStickerItems(int viewType) {
        int[] stickers = {R.mipmap.aa_mb_1, R.mipmap.aa_mb_2, R.mipmap.aa_mb_3, R.mipmap.aa_mb_4};
        List<SimpleRecycleItemModel> items = new ArrayList<>();
        for (int res : stickers) {
            // itemType stays 333 whatever viewType is passed, so the row layout is always
            // item_img.
            items.add(new SimpleRecycleItemModel(TYPE_STICKER, viewType, res, res));
        }
        return items;
    }

    /** Colours of the text watermark. */
    public static List<SimpleRecycleItemModel> getTextColorItems() {
        // ARGB ints with alpha byte FF, so every colour is fully opaque.
        int[] colors = {0xFFFFFFFF, 0xFF000000, 0xFFFF3B30, 0xFFFFCC00, 0xFF34C759, 0xFF007AFF, 0xFFAF52DE};
        List<SimpleRecycleItemModel> items = new ArrayList<>();
        // Each call builds new models, so the selected flags of one list never affect another.
        for (int color : colors) {
            items.add(new SimpleRecycleItemModel(TYPE_TEXT_COLOR, TYPE_TEXT_COLOR, color));
        }
        return items;
    }
}
