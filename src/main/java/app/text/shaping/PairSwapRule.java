/*
 * Base for rules that reorder a glyph list in place, swapping each glyph with the one before it
 * when the subclass lists its text as a swap target.
 */
package app.text.shaping;

import glyph.GlyphInfo;

import java.util.List;

public abstract class PairSwapRule implements ShapingRule {
    
    public final GlyphInfo nextGlyph(List<GlyphInfo> glyphs, int index) {
        int nextIndex = index + 1;
        if (nextIndex < glyphs.size()) {
            return glyphs.get(nextIndex);
        }
        return null;
    }
    
    public abstract List<String> getSwapTargets();
    
    // Moves every glyph listed in getSwapTargets() in front of the glyph it follows.
    @Override
    public void apply(List<GlyphInfo> glyphs) {
        for (int i = 0; i < glyphs.size(); i++) {
            GlyphInfo currentGlyph = glyphs.get(i);
            GlyphInfo nextGlyph = nextGlyph(glyphs, i);
            
            if (nextGlyph != null && getSwapTargets().contains(nextGlyph.text)) {
                glyphs.set(i, nextGlyph);
                glyphs.set(i + 1, currentGlyph);
                // Skips past the moved pair: [K, E] becomes [E, K] and checking resumes two slots
                // later, so K is not swapped again.
                i++;
            }
        }
    }
}
