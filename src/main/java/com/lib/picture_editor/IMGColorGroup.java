package com.lib.picture_editor;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.RadioGroup;

/**
 * 颜色选择组：一组 IMGColorRadio，报告选中的颜色。
 */
public class IMGColorGroup extends RadioGroup {

    public IMGColorGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The colour of the checked radio; red when none is checked. */
    public int getCheckColor() {
        // With nothing checked the id is -1, no view matches, and red is returned.
        IMGColorRadio radio = findViewById(getCheckedRadioButtonId());
        return radio != null ? radio.getColor() : Color.RED;
    }
}
