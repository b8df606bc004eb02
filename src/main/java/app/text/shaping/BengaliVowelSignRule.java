/*
 * Reorders Bengali glyph runs in two passes. First, apply replaces each glyph whose text is one of
 * two listed signs with a pair of glyphs. Then the inherited pass moves each glyph whose text is
 * in VOWEL_SIGNS ahead of the glyph before it. New glyphs come from the cache, keyed by
 * one-character string, or else are built from the charInfo pair.
 */
package app.text.shaping;

import glyph.GlyphInfo;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class BengaliVowelSignRule extends PairSwapRule {
    public static final String[] VOWEL_SIGNS = {"ি", "ে", "ৈ"};
    public final Map<Integer, int[]> charInfo;
    public final Map<String, GlyphInfo> glyphCache;
    
    public BengaliVowelSignRule(Map<Integer, int[]> charInfo, Map<String, GlyphInfo> glyphCache) {
        this.charInfo = charInfo;
        this.glyphCache = glyphCache;
    }
    
    @Override
    public List<String> getSwapTargets() {
        return Arrays.asList(VOWEL_SIGNS);
    }
    
    public final void splitGlyph(int position, List<GlyphInfo> glyphInfo, char firstChar, char secondChar) {
        GlyphInfo firstGlyph = glyphFor(firstChar);
        GlyphInfo secondGlyph = glyphFor(secondChar);
        
        glyphInfo.set(position, firstGlyph);
        // Inserting grows the list by one, and the loop in apply then visits the inserted second
        // glyph, which matches neither sign.
        glyphInfo.add(position + 1, secondGlyph);
    }
    
    public final GlyphInfo glyphFor(char c) {
        GlyphInfo glyph = glyphCache.get(String.valueOf(c));
        if (glyph != null) {
            return glyph;
        }
        
        // A char missing from both maps leaves charData null, and the index access then throws
        // NullPointerException.
        int[] charData = charInfo.get((int) c);
        int cluster = charData[0];
        int category = charData[1];
        return new GlyphInfo(cluster, category, String.valueOf(c));
    }
    
    // Splits the two-part vowel signs into their components before reordering.
    @Override
    public void apply(List<GlyphInfo> glyphs) {
        for (int i = 0; i < glyphs.size(); i++) {
            GlyphInfo glyph = glyphs.get(i);
            
            if (glyph.text.equals("ো")) {
                splitGlyph(i, glyphs, 'ে', (char)2494);
            } else if (glyph.text.equals("ৌ")) {
                splitGlyph(i, glyphs, 'ে', (char)2519);
            }
        }
        
        super.apply(glyphs);
    }
}
