/*
 * Holds a fixed drawable resource id, set once in a static initializer.
 */
package app.rangeseek.attr;

public final class IndicatorDrawableRes {
    public static final int resId;

    static {
        resId = 2131230979;
    }
}
