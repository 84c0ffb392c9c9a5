/*
 * Binds each string in the list to its cell's image: a path is loaded with Glide, and an empty
 * string or null clears the cell.
 */
package com.dalletor.basics.ui.main.head;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lxd.zsdeflerzxcvbnh.R;
import com.viterbi.common.base.BaseRecylerAdapter;

import java.util.List;

/**
 * Grid of saved image paths; an empty path is an empty cell.
 */
public class MakeHeadAdapter extends BaseRecylerAdapter<String> {

    public MakeHeadAdapter(Context context, List<String> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    protected void convert(ViewHolder holder, String item, int position) {
        ImageView imageView = holder.getView(R.id.iv_item_head_img);
        // Clearing matters because recycled cells keep their last request. Without it, an empty
        // slot could show another item's picture.
        if (TextUtils.isEmpty(item)) {
            Glide.with(mContext).clear(imageView);
        } else {
            Glide.with(mContext).load(item).into(imageView);
        }
    }
}
