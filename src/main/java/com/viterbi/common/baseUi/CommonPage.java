/*
 * Builds in code the page layout the common screens share and installs it as the activity's
 * content view: a white vertical root holding a bar with a back arrow and the title, then a
 * content column the caller fills. Callers call create once in onCreate and add their views to the
 * returned column.
 */
package com.viterbi.common.baseUi;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Builds the plain page the common screens share: a bar with a back arrow and the title, then a
 * vertical content area that is returned to the caller.
 */
class CommonPage {

    static LinearLayout create(Activity activity, String title) {
        float density = activity.getResources().getDisplayMetrics().density;
        // Converts 16 dp to pixels; at density 2.0 this gives 32.
        int pad = (int) (16 * density);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setFitsSystemWindows(true);
        LinearLayout bar = new LinearLayout(activity);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView back = new TextView(activity);
        back.setText("〈");
        back.setTextSize(20);
        back.setPadding(pad, pad, pad, pad);
        back.setOnClickListener(v -> activity.finish());
        bar.addView(back);
        TextView titleView = new TextView(activity);
        titleView.setText(title);
        titleView.setTextSize(18);
        titleView.setTextColor(Color.BLACK);
        bar.addView(titleView);
        root.addView(bar);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(pad, 0, pad, pad);
        // Height 0 with weight 1 lets the content column take all the height left under the bar.
        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        activity.setContentView(root);
        return content;
    }
}
