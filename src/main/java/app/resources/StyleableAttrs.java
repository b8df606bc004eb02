/*
 * Int arrays and small int constants, all assigned once in the static initializer. Each array
 * lists its values in ascending order, and the scalar fields range from 0 to 11. None of them is a
 * compile-time constant, so they are read at run time and cannot serve as switch case labels.
 */
package app.resources;

public final class StyleableAttrs {
    /**
     * The fields are declared roughly alphabetically, in blank-line groups, but the static block
     * assigns them in a different order, so look each one up by name.
     */
    public static final int alphaValue;
    public static final int animDuration;
    public static final int backgroundTint;
    public static final int[] buttonAttrs;
    public static final int bordersEnabled;
    public static final int strokeColor;
    public static final int checkedFlag;
    public static final int contentMode;
    public static final int cornerStyle;
    public static final int dividerColor;
    public static final int drawableEnd;
    public static final int drawablePadding;
    public static final int dropdownWidth;
    public static final int elevationLevel;
    public static final int enabledState;
    public static final int[] frameAttrs;
    public static final int gravityMode;
    public static final int hintColor;
    public static final int iconSize;
    public static final int layoutStyle;
    public static final int[] listAttrs;
    public static final int maxLines;
    public static final int minHeight;
    public static final int minWidth;
    public static final int paddingStart;
    public static final int popupStyle;
    public static final int radiusCorner;
    public static final int rotationAngle;

    public static final int scaleType;
    public static final int showDividers;
    public static final int shadowRadius;
    public static final int shadowTint;
    public static final int spacingFactor;

    public static final int[] chipAttrs;
    public static final int textColor;
    public static final int[] textAttrs;
    public static final int[] themeAttrs;

    public static final int titleSize;
    public static final int tintMode;

    public static final int visibility;
    public static final int defaultState;
    public static final int foregroundColor;

    static {
        frameAttrs = new int[]{2130969527, 2130969635};

        // themeAttrs ends with the values of AttrIdsExtra.alphaAttr and tintAttr, and its first
        // entry equals the first entry of listAttrs.
        themeAttrs = new int[]{
                16843173,
                16843551,
                16844359,
                2130968623,
                2130969237
        };

        // chipAttrs holds seven consecutive values, 2130969060 through 2130969066.
        chipAttrs = new int[]{
                2130969060,
                2130969061,
                2130969062,
                2130969063,
                2130969064,
                2130969065,
                2130969066
        };

        // buttonAttrs has ten entries: five smaller values first, then 2130969058, 2130969067 to
        // 2130969069 and 2130969880, all still ascending.
        buttonAttrs = new int[]{
                16844082,
                16844083,
                16844095,
                16844143,
                16844144,
                2130969058,
                2130969067,
                2130969068,
                2130969069,
                2130969880
        };

        // textAttrs is the longest array, with twelve entries, so its positions run from 0 to 11,
        // the same span the scalar fields below cover.
        textAttrs = new int[]{
                16843165,
                16843166,
                16843169,
                16843170,
                16843171,
                16843172,
                16843265,
                16843275,
                16844048,
                16844049,
                16844050,
                16844051
        };

        listAttrs = new int[]{
                16843173,
                16844052
        };

        // Many scalar fields share a value; for example, bordersEnabled, layoutStyle, contentMode
        // and animDuration are all 2, so a value alone does not tell which field produced it.
        bordersEnabled = 2;
        defaultState = 0;
        titleSize = 7;
        layoutStyle = 2;
        contentMode = 2;
        iconSize = 0;
        paddingStart = 6;
        textColor = 1;
        maxLines = 1;
        minWidth = 0;
        minHeight = 0;
        gravityMode = 3;
        animDuration = 2;
        // elevationLevel (10) and shadowRadius (11) are the only values above 9, which is the
        // highest position in buttonAttrs.
        elevationLevel = 10;
        backgroundTint = 4;
        strokeColor = 5;
        radiusCorner = 1;
        cornerStyle = 6;
        shadowRadius = 11;
        tintMode = 4;
        drawableEnd = 9;
        drawablePadding = 8;
        dividerColor = 5;
        visibility = 1;
        scaleType = 7;
        hintColor = 4;
        dropdownWidth = 3;
        popupStyle = 3;
        enabledState = 1;
        checkedFlag = 0;
        spacingFactor = 5;
        alphaValue = 4;
        rotationAngle = 6;
        shadowTint = 9;
        showDividers = 3;
        foregroundColor = 8;
    }
}
