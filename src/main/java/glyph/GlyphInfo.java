/*
 * Immutable value holding one glyph's cluster, category and text, all set once by the constructor
 * and read directly as public fields.
 */
package glyph;

/**
 * One glyph of a shaped run: the two font values the shaping rules look it up by, and the text it
 * stands for.
 */
public class GlyphInfo {
    public final int cluster;
    public final int category;
    public final String text;

    public GlyphInfo(int cluster, int category, String text) {
        this.cluster = cluster;
        this.category = category;
        this.text = text;
    }
}
