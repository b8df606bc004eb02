/*
 * Declares the callback contract for a RangeSeekBar: one method delivers new left and right
 * values, and two bracket a touch-tracking gesture.
 */
package app.rangeseek.attr;

import com.jaygoo.widget.RangeSeekBar;

public interface OnRangeChangedListener {

    void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);

    void onStartTrackingTouch(RangeSeekBar view, boolean isLeft);

    void onStopTrackingTouch(RangeSeekBar view, boolean isLeft);
}
