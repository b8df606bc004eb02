/*
 * Holds a fixed string resource id, set once in a static initializer.
 */
package app.rangeseek.attr;

public final class IndicatorStringRes {
    public static final int resId;

    static {
        resId = 2131099699;
    }
}
