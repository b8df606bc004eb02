/*
 * Adds no behaviour to SpanHelper: the constructor passes extraOffset on as edgeSpacing, and count
 * returns getOffsets' two-element start/end array unchanged.
 */
package grid;

import org.jetbrains.annotations.NotNull;

import util.SpanHelper;

/**
 * The grid spacing of util.SpanHelper under the name the item decorations use: spacing between two
 * columns, extraOffset before the first and after the last.
 */
public final class GridItemInfo extends SpanHelper {
    public GridItemInfo(int spacing, int extraOffset) {
        super(spacing, extraOffset);
    }

    /**
     * The start and end offsets of the item at position in a grid of spanCount columns.
     */
    @NotNull
    public final int[] count(int position, int spanCount) {
        // Same result as getOffsets; spanCount must be positive.
        return getOffsets(position, spanCount);
    }
}
