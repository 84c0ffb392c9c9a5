/*
 * Supplies ViewPager pages, one for each path in the list it is given. Each page is an inflated
 * image layout that shows its file decoded to a bitmap and loaded through Glide. Pages are added
 * to and removed from the container as the pager asks.
 */
package com.dalletor.basics.ui.main.photo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.lxd.zsdeflerzxcvbnh.R;

import java.io.File;
import java.util.List;

public class PhotoShowAdapter extends PagerAdapter {




    List<String> list;
    Context mContext;

    public PhotoShowAdapter(List<String> list, Context mContext) {
        this.list = list;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Each page view is itself the key object that instantiateItem returns, so matching is by
        // identity.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        View inflate = View.inflate(mContext, R.layout.item_head_img, null);
        File file = new File(list.get(position));
        // decodeFile reads the whole image into memory at full size and returns null if the file
        // can't be decoded. Glide then gets that bitmap rather than the path.
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        ImageView imageView = inflate.findViewById(R.id.iv_item_head_img);
        Glide.with(mContext).load(bitmap).into(imageView);

        container.addView(inflate);
        return inflate;
    }


    /**
     * 重新加载数据
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE marks every existing page as stale, so on notifyDataSetChanged all pages
        // are destroyed and built again from the current list.
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

}
