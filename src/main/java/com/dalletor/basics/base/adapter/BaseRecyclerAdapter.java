package com.dalletor.basics.base.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the list adapters; holds the item click listener type they report taps through.
 */
public abstract class BaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /**
     * Receives the tapped view, its adapter position and the item at that position.
     */
    public interface OnItemClickListener<T> {
        void onItemClick(View view, int position, T item);
    }
}
