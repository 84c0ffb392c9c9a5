/*
 * Feeds a RecyclerView from its own list of SimpleRecycleItemModel rows. addAllAndClear replaces
 * that list and redraws every row. getItemViewType turns each item's itemType into a layout
 * resource id, which onCreateViewHolder inflates directly through data binding. onBindViewHolder
 * hands the item to the row's binding and routes a tap on the row to the OnItemClickListener, if
 * one is set.
 */
package com.dalletor.basics.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalletor.basics.base.adapter.BaseRecyclerAdapter;
import com.dalletor.basics.bean.SimpleRecycleItemModel;
import com.dalletor.basics.common.EditMenuItems;
import com.lxd.zsdeflerzxcvbnh.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists SimpleRecycleItemModels, each row inflated through its data binding layout with the model
 * as its simpleRecycleItemModel variable: text colours as item_text_color, frames as
 * item_img_match, other pictures as item_img.
 */
public class RecyclerModelAdapter<T extends SimpleRecycleItemModel> extends RecyclerView.Adapter<RecyclerModelAdapter.BindingHolder> {
    /**
     * BR id of the simpleRecycleItemModel variable (see DataBinderMapperImpl's BR table).
     */
    private static final int BR_SIMPLE_RECYCLE_ITEM_MODEL = 8;

    private final LayoutInflater inflater;
    /**
     * The adapter keeps its own list: addAllAndClear copies the caller's entries, so later changes
     * to the caller's list reach the rows only when it is passed in again.
     */
    private final List<T> items = new ArrayList<>();
    private BaseRecyclerAdapter.OnItemClickListener<T> onItemClickListener;

    public RecyclerModelAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public void setOnItemClickListener(BaseRecyclerAdapter.OnItemClickListener<T> listener) {
        onItemClickListener = listener;
    }

    /**
     * Replaces the rows with list.
     */
    public void addAllAndClear(List<T> list) {
        // A null list leaves the adapter empty.
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        // Redraws every row, because the whole content may have changed.
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        // Throws IndexOutOfBoundsException outside 0 to getItemCount() - 1.
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the layout resource id itself, so onCreateViewHolder needs no lookup:
        // itemType 444 gives item_text_color, 222 gives item_img_match, and anything else, such as
        // a sticker (333), gives item_img. The model's mViewType is not read here.
        T item = items.get(position);
        if (item.getItemType() == EditMenuItems.TYPE_TEXT_COLOR) {
            return R.layout.item_text_color;
        }
        return item.getItemType() == EditMenuItems.TYPE_FRAME ? R.layout.item_img_match : R.layout.item_img;
    }

    @NonNull
    @Override
    public BindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new BindingHolder(DataBindingUtil.inflate(inflater, viewType, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final BindingHolder holder, int position) {
        holder.binding.setVariable(BR_SIMPLE_RECYCLE_ITEM_MODEL, items.get(position));
        // Applies the binding now rather than on the next frame, so a recycled row is not drawn
        // once with the previous item's picture or colour.
        holder.binding.executePendingBindings();
        // Each bind sets a new listener, which replaces the one from the row's last bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens instead of being captured from
                // position, so it stays right after rows move. NO_POSITION means the row is being
                // removed, and the tap is dropped.
                int pos = holder.getAdapterPosition();
                if (onItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(v, pos, items.get(pos));
                }
            }
        });
    }

    /**
     * Holds the binding of one row.
     */
    public static class BindingHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        BindingHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
