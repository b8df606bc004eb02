/*
 * Groups resource attribute identifier arrays for styled-attribute lookups, one array per
 * attribute set, plus a zero constant named NONE. The arrays are public and mutable, so any change
 * made to their contents would be seen by every reader.
 */
package app.resources.ids;

public final class StyleableIds {
    public static final int[] colorAttrs = {16843173, 16843551, 16844359, 2130968623, 2130969237};
    public static final int[] iconAttrs = {2130968973};
    public static final int NONE = 0;
    public static final int[] paddingAttrs = {2130969060, 2130969061, 2130969062, 2130969063, 2130969064, 2130969065, 2130969066};
    public static final int[] sizeAttrs = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    /**
     * Its first entry repeats the first entry of colorAttrs.
     */
    public static final int[] marginAttrs = {16843173, 16844052};
    public static final int[] textAppearanceAttrs = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969058, 2130969067, 2130969068, 2130969069, 2130969880};
}
