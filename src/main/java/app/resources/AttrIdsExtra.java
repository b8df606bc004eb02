/*
 * Three int constants. alphaAttr and tintAttr also appear as entries of StyleableAttrs.themeAttrs.
 */
package app.resources;

public final class AttrIdsExtra {
    public static final int styleAttr = 2130969464;
    public static final int tintAttr = 2130969237;
    public static final int alphaAttr = 2130968623;
}
