/*
 * Holds one fixed resource id integer, assigned once in a static initializer.
 */
package app.ids;

public final class ResIds {
    public static final int resourceId;

    static {
        resourceId = 2131297030;
    }
}
