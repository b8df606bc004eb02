/*
 * Contract for a pass that rewrites a glyph list in place.
 */
package app.text.shaping;

import glyph.GlyphInfo;

import java.util.List;

public interface ShapingRule {
    void apply(List<GlyphInfo> glyphs);
}
