/*
 * Shows a list of text choices in a focusable popup under an anchor view. showPop builds one row
 * per entry, colours any row whose text matches the selected entry, and on a tap dismisses the
 * popup before passing the row view, its index and its entry to the BaseAdapterOnClick. Each call
 * replaces the kept popupWindow with a new one.
 */
package com.viterbi.common.widget.pop;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.viterbi.common.c.SelectionEntity;

import java.util.List;

/**
 * A drop-down list of choices under an anchor view; the current choice is highlighted and a tap
 * closes the list and reports the chosen entry.
 */
public class SingleSelectedPop {
    private final Activity activity;
    private PopupWindow popupWindow;

    public SingleSelectedPop(Activity activity) {
        this.activity = activity;
    }

    public void showPop(View anchor, List<SelectionEntity> list, SelectionEntity selected, BaseAdapterOnClick onClick) {
        float density = activity.getResources().getDisplayMetrics().density;
        LinearLayout items = new LinearLayout(activity);
        items.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < list.size(); i++) {
            final int position = i;
            final SelectionEntity item = list.get(i);
            // Matching is by text, so every entry with the same text as selected is highlighted; a
            // null selected highlights none.
            boolean isSelected = selected != null && item.getText().equals(selected.getText());
            TextView tv = new TextView(activity);
            tv.setText(item.getText());
            tv.setTextColor(isSelected ? Color.parseColor("#3F7CF6") : Color.DKGRAY);
            tv.setPadding((int) (16 * density), (int) (10 * density), (int) (16 * density), (int) (10 * density));
            tv.setOnClickListener(v -> {
                popupWindow.dismiss();
                onClick.baseOnClick(v, position, item);
            });
            items.addView(tv);
        }
        ScrollView scroll = new ScrollView(activity);
        scroll.addView(items);
        // At least as wide as the anchor and never under 160 dp; for example a 100 px anchor at
        // density 2.0 gets 320 px.
        popupWindow = new PopupWindow(scroll, Math.max(anchor.getWidth(), (int) (160 * density)),
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(anchor);
    }
}
