// Stands in for the listener of jaygoo's RangeSeekBar (com.jaygoo.widget, not served).
package com.jaygoo.widget;

/**
 * Told when the values of a RangeSeekBar change and when a drag starts and stops.
 */
public interface OnRangeChangedListener {
    void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);

    void onStartTrackingTouch(RangeSeekBar view, boolean isLeft);

    void onStopTrackingTouch(RangeSeekBar view, boolean isLeft);
}
