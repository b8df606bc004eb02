/*
 * Computes a grid item's start and end offsets from its column, so the two offsets of every item
 * add up to the same share.
 */
package util;

import org.jetbrains.annotations.NotNull;

/**
 * Splits the horizontal spacing of a grid so that every column gets the same width: spacing
 * between two columns, edgeSpacing before the first and after the last.
 */
public class SpanHelper {
    public final int spacing;
    public final int edgeSpacing;

    public SpanHelper(int spacing, int edgeSpacing) {
        this.spacing = spacing;
        this.edgeSpacing = edgeSpacing;
    }

    /**
     * The start and end offsets of the item at position in a grid of spanCount columns.
     */
    @NotNull
    public final int[] getOffsets(int position, int spanCount) {
        // spanCount must be positive. E.g. spacing 10, edgeSpacing 20, 3 columns: share 20,
        // offsets [20,0], [10,10], [0,20], giving gaps of 10 and edges of 20; share is truncated
        // when the division is not exact.
        int column = position % spanCount;
        // Each item gives up the same share of the row's total spacing.
        int share = (2 * edgeSpacing + (spanCount - 1) * spacing) / spanCount;
        int start = edgeSpacing + column * (spacing - share);
        return new int[]{start, share - start};
    }
}
