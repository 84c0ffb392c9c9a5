/*
 * Feeds a fixed set of sixteen bundled frame images into a RecyclerView. Each cell shows one
 * image, and a tap reports that image's resource id through OnItemClickListener to whoever
 * registered it.
 */
package com.dalletor.basics.ui.main.head;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lxd.zsdeflerzxcvbnh.R;

public class MakeHeadImgAdapter extends RecyclerView.Adapter<MakeHeadImgAdapter.MakeHeadImgHolder> {
    private Context mContext;

    /**
     * Cell order follows this array, and getItemCount is its length, so adding a resource here
     * adds a cell.
     */
    int[] images = {
            R.mipmap.iv_head01,
            R.mipmap.iv_head02,
            R.mipmap.iv_head03,
            R.mipmap.iv_head04,
            R.mipmap.iv_head05,
            R.mipmap.iv_head06,
            R.mipmap.iv_head07,
            R.mipmap.iv_head08,
            R.mipmap.iv_head09,
            R.mipmap.iv_head10,
            R.mipmap.iv_head11,
            R.mipmap.iv_head12,
            R.mipmap.iv_head13,
            R.mipmap.iv_head14,
            R.mipmap.iv_head15,
            R.mipmap.iv_head16
    };

    OnItemClickListener onItemClickListener;

    public MakeHeadImgAdapter(Context mContext) {
        this.mContext = mContext;

    }

    @Override
    public int getItemCount() {
        return images.length;
    }

    /**
     * This can be set after the adapter is attached, because the click lambda reads the field at
     * tap time.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull MakeHeadImgHolder holder, int position) {
        holder.iv.setImageResource(images[position]);
        // A new listener is attached on every bind, so a recycled view reports the image of the
        // position it was last bound to.
        holder.iv.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // Sends the resource id rather than the position, so callers need no access to the
                // array.
                onItemClickListener.onItemClick(images[position]);
            }
        });
    }

    @NonNull
    @Override
    public MakeHeadImgHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(mContext, R.layout.item_head_img, null);
        return new MakeHeadImgHolder(view);
    }

    public class MakeHeadImgHolder extends RecyclerView.ViewHolder {
        private ImageView iv;

        public MakeHeadImgHolder(@NonNull View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.iv_item_head_img);
        }
    }

    /**
     * Callback receiving the drawable resource id of the tapped frame.
     */
    public interface OnItemClickListener {
        void onItemClick(int imgRes);
    }

}
