/*
 * Holds one color resource identifier as a compile-time int constant.
 */
package app.resources.ids;

public final class ColorIds {
    public static final int colorValue = 2130968965;
}
