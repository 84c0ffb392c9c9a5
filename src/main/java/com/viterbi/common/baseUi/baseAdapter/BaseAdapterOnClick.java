package com.viterbi.common.baseUi.baseAdapter;

import android.view.View;

/**
 * A tap on an entry of a list: the view, its position and its item.
 */
public interface BaseAdapterOnClick {
    /**
     * item is the entry at position, typed Object; the listener casts it.
     */
    void baseOnClick(View v, int position, Object item);
}
