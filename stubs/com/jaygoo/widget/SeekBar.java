// Stands in for one thumb of jaygoo's RangeSeekBar (com.jaygoo.widget, not served).
package com.jaygoo.widget;

/**
 * One thumb of a RangeSeekBar; its value lies within the bar's range.
 */
public class SeekBar {
    float value;

    /** The thumb's value. */
    public float getProgress() {
        return value;
    }
}
