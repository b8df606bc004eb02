/*
 * Holds one dimension resource identifier as a compile-time int constant.
 */
package app.resources.ids;

public final class DimenIds {
    public static final int spacingDimen = 2131165281;
}
