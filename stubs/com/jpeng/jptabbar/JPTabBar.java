// Stands in for com.jpeng.jptabbar.JPTabBar (not served): a bottom tab bar. setContainer builds one
// tab per title from the hosting activity's fields marked @Titles, @SeleIcons and @NorIcons; a tap on
// a tab shows its page and paging selects the matching tab.
package com.jpeng.jptabbar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ActivityUtils;
import com.jpeng.jptabbar.anno.NorIcons;
import com.jpeng.jptabbar.anno.SeleIcons;
import com.jpeng.jptabbar.anno.Titles;

import java.lang.reflect.Field;

public class JPTabBar extends LinearLayout {
    /**
     * This stub ignores the bar's XML attributes, so the selected and normal tab colors stay fixed
     * at these two values. The public JPTabBar takes them from its TabSelectColor and
     * TabNormalColor attributes.
     */
    private static final int SELECTED_COLOR = Color.parseColor("#3F7CF6");
    private static final int NORMAL_COLOR = Color.parseColor("#999999");
    private String[] titles = new String[0];
    private int[] seleIcons;
    private int[] norIcons;

    public JPTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setContainer(ViewPager pager) {
        readHostFields();
        removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < titles.length; i++) {
            final int index = i;
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, (int) (4 * density), 0, (int) (4 * density));
            ImageView icon = new ImageView(getContext());
            tab.addView(icon, new LayoutParams((int) (24 * density), (int) (24 * density)));
            TextView title = new TextView(getContext());
            title.setText(titles[i]);
            title.setTextSize(12);
            title.setGravity(Gravity.CENTER);
            tab.addView(title);
            tab.setOnClickListener(v -> pager.setCurrentItem(index, false));
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setSelectTab(position);
            }
        });
        setSelectTab(pager.getCurrentItem());
    }

    private void setSelectTab(int index) {
        for (int i = 0; i < getChildCount(); i++) {
            LinearLayout tab = (LinearLayout) getChildAt(i);
            boolean on = i == index;
            tab.setSelected(on);
            int[] icons = on ? seleIcons : norIcons;
            if (icons != null && i < icons.length) {
                ((ImageView) tab.getChildAt(0)).setImageResource(icons[i]);
            }
            ((TextView) tab.getChildAt(1)).setTextColor(on ? SELECTED_COLOR : NORMAL_COLOR);
        }
    }

    /** Reads the annotated title and icon fields of the activity this bar sits in. */
    private void readHostFields() {
        Object host = ActivityUtils.getActivityByContext(getContext());
        for (Class<?> c = host == null ? null : host.getClass(); c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                try {
                    if (field.isAnnotationPresent(Titles.class)) {
                        titles = (String[]) value(field, host);
                    } else if (field.isAnnotationPresent(SeleIcons.class)) {
                        seleIcons = (int[]) value(field, host);
                    } else if (field.isAnnotationPresent(NorIcons.class)) {
                        norIcons = (int[]) value(field, host);
                    }
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    private static Object value(Field field, Object owner) throws IllegalAccessException {
        field.setAccessible(true);
        return field.get(owner);
    }
}
