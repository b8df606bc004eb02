// Stand-in for RangeSeekBar (com.jaygoo.widget), which no registry serves: one thumb of the bar, holding its value.
package com.jaygoo.widget;

public class SeekBar {
    float progress;

    public float getProgress() {
        return progress;
    }
}
