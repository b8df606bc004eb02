/*
 * Reserves horizontal gaps between grid items through GridItemInfo, can reserve a bottom gap, and
 * paints divider rectangles over the children in onDrawOver. Both getItemOffsets and onDrawOver
 * turn a child's adapter position into a data index by subtracting the module's start position,
 * and both skip invalid indices. onDrawOver sets topBound and bottomBound at the start of each
 * pass, and drawDividers clips to them so nothing is painted over the padding. Subclasses can
 * adjust offsets through onSetItemOffsets, and both setters return this so calls can be chained.
 */
package ui.decoration;

import adapter.AdapterItem;
import adapter.ItemListAdapter;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import grid.GridItemInfo;

public class GridDividerDecoration  extends RecyclerView.ItemDecoration {

    public AdapterItem module;

    public int dividerHeight;

    public int dividerColor;

    public Paint dividerPaint;

    /**
     * Built with the divider height as item spacing, so the horizontal gap between columns matches
     * the divider thickness.
     */
    public final GridItemInfo spacing;

    public GridDividerDecoration(ItemListAdapter module, int dividerHeight){
        this(module, dividerHeight, 0);
    }

    public GridDividerDecoration(ItemListAdapter module, int dividerHeight, int extraSpacing){
        this.dividerHeight = 1;
        // Default color, used until setDividerColor replaces it.
        this.dividerColor = Color.parseColor("#dddddd");
        this.module = module;
        this.dividerHeight = dividerHeight;
        this.spacing = new GridItemInfo(dividerHeight, extraSpacing);
        dividerPaint = new Paint();
        dividerPaint.setColor(dividerColor);
    }

    /**
     * When true, rows above the last get a bottom offset and a bottom divider while the last row
     * gets neither. When false, no bottom offset is reserved, yet a bottom divider is drawn under
     * every row.
     */
    public boolean includeLast;

    /**
     * Vertical clip bounds, recomputed from the parent's padding at the start of each draw pass.
     */
    public int topBound;

    public int bottomBound;

    /**
     * Hook that runs after the standard offsets are set; it does nothing here, and subclasses may
     * change outRect.
     */
    public void onSetItemOffsets(Rect outRect, int position){

    }

    /**
     * The bottom divider spans the view's width starting just below its bottom margin. The right
     * divider runs from the view's top down to the bottom divider's lower edge, or to the view's
     * bottom in the last row. For example, a view with bottom 200, no margin and a height of 2
     * gets a bottom strip from 200 to 202, and in a non-last row its right strip also ends at 202.
     */
    public void drawDividers(RecyclerView.LayoutParams params, Canvas c, View view, int index, int count, int dividerSize, int itemCount){
        int currentTop, currentBottom;
        // draw bottom divider
        int left = view.getLeft();
        int right = view.getRight();
        currentTop = view.getBottom() + params.bottomMargin;
        currentBottom = currentTop + dividerHeight;
        currentTop = currentTop < topBound ? topBound : currentTop;
        currentBottom = currentBottom > bottomBound ? bottomBound : currentBottom;
        // A clip that leaves top at or below bottom means the strip is outside the visible area,
        // so nothing is drawn.
        if(currentTop < currentBottom && (!includeLast || isNotInLastRow(index))){
            c.drawRect(left, currentTop, right, currentBottom, dividerPaint);
        }
        // draw right divider
        currentTop = view.getTop();
        currentBottom = isNotInLastRow(index) ? currentBottom : view.getBottom();
        currentTop = currentTop < topBound ? topBound : currentTop;
        currentBottom = currentBottom > bottomBound ? bottomBound : currentBottom;
        // Vertical dividers appear only where GridItemInfo reports that the index has a right
        // neighbour divider.
        if(currentTop < currentBottom && spacing.hasRightDivider(index)){
            c.drawRect(right, currentTop, right + dividerHeight, currentBottom, dividerPaint);
        }
    }

    public final int getDividerOffset(int position){
        // With includeLast set, 10 items and 3 spans, positions 0 to 8 get dividerHeight as bottom
        // offset and position 9 gets 0.
        return (includeLast && isNotInLastRow(position)) ? dividerHeight : 0;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view) - module.getStartPosition();

        if (isValidPosition(position)) {
            int[] pair = spacing.count(position, module.getSpanCount());
            // The horizontal insets come from GridItemInfo, and the bottom inset comes from
            // getDividerOffset.
            outRect.set(pair[0], 0, pair[1], getDividerOffset(position));
            onSetItemOffsets(outRect, position);
        } else {
            // no space if position is not between range, or the view was already removed
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // no divider
        if(dividerHeight == 0){
            return;
        }
        // The clip bounds are taken from the parent's padding so dividers stay within the padded
        // content area.
        topBound = parent.getPaddingTop();
        bottomBound = parent.getHeight() - parent.getPaddingBottom();
        int childCount = parent.getChildCount();
        int index, childAdapterIndex;
        View childView;
        RecyclerView.LayoutParams params;
        for (index = 0; index < childCount; index++) {
            childView = parent.getChildAt(index);
            // Each visible child is mapped back to its data index, because only children in the
            // data range are drawn over.
            childAdapterIndex = parent.getChildAdapterPosition(childView) - module.getStartPosition();
            if(isValidPosition(childAdapterIndex)){
                params = (RecyclerView.LayoutParams) childView.getLayoutParams();
                drawDividers(params, c, childView, childAdapterIndex, module.getSpanCount(), dividerHeight, module.size());
            }
        }

    }

    /**
     * The last row starts at size-1 minus (size-1) mod spanCount. With 3 spans, 10 items give 9
     * (row 9) and 11 items give 9 (rows 9 and 10). With one span, only the final item is in the
     * last row.
     */
    public boolean isNotInLastRow(int position){
        final int spanCount = module.getSpanCount();
        if(spanCount == 1){return position < module.size() - 1;}
        int mod = (module.size() - 1) % spanCount;
        return position < module.size() - 1 - mod;
    }

    public boolean isValidPosition(int position) {
        // invalid if list is empty
        if (module.size() == 0) { return false; }
        // invalid if there is no item at position
        if (module.getItem(position) == null) {
            return false;
        }
        // invalid if position out of range
        return position >= 0 && position < module.size();
    }

    /**
     * The paint is updated right away, so the next draw pass uses the new color.
     */
    public GridDividerDecoration setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        dividerPaint.setColor(dividerColor);
        return this;
    }
    /**
     * Returns this so it can be chained after setDividerColor.
     */
    public GridDividerDecoration setIncludeLast(boolean includeLast) {
        this.includeLast = includeLast;
        return this;
    }
}
