/*
 * Gives each grid item horizontal spacing from GridItemInfo and vertical spacing on the side
 * chosen by EdgeType. The data index is the child's adapter position minus the adapter's start
 * position. Indices outside the data list get zero offsets. The left and right values swap in a
 * right-to-left locale. The direction is read from LanguageManager's locale once and then cached,
 * and GridItemInfo is created lazily from spacing and extraOffset.
 */
package ui.decoration;

import adapter.ItemListAdapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.locale.LanguageManager;

import androidx.core.text.TextUtilsCompat;

import grid.GridItemInfo;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EdgeSpacingDecoration extends RecyclerView.ItemDecoration {

    @NotNull
    public final ItemListAdapter<?> viewModule;

    public final int spacing;

    public final int extraOffset;

    @NotNull
    public final EdgeSpacingDecoration.EdgeType edgeType;

    public final GridItemInfo getItemInfo() {
        return (GridItemInfo)this.itemInfo.getValue();
    }

    /**
     * An empty list is invalid. Otherwise the position needs a non-null item and must fall within
     * 0 to size-1.
     */
    public final boolean isValidPosition(int position) {
        if (viewModule.size() == 0) {
            return false;
        } else {
            return viewModule.getItem(position) != null ? (position >= 0 && position < viewModule.size()) : false;
        }
    }

    public EdgeSpacingDecoration(@NotNull ItemListAdapter<?> viewModule, int spacing, int extraOffset, @NotNull EdgeType topBottomType) {
        super();
        this.viewModule = viewModule;
        this.spacing = spacing;
        this.extraOffset = extraOffset;
        Intrinsics.checkNotNullParameter(viewModule, "viewModule");
        Intrinsics.checkNotNullParameter(topBottomType, "topBottomType");
        this.edgeType = topBottomType;
        final class SpanInfoInitializer extends Lambda<GridItemInfo> implements Function0<GridItemInfo> {
            public SpanInfoInitializer() {
                super(0);
            }

            @Override
            public final GridItemInfo invoke() {
                return new GridItemInfo(EdgeSpacingDecoration.this.spacing, EdgeSpacingDecoration.this.extraOffset);
            }
        }
        // GridItemInfo is built on the first getItemInfo call from the final spacing and
        // extraOffset, so those values cannot change afterwards.
        this.itemInfo = LazyKt.lazy((Function0)(new SpanInfoInitializer()));
    }

    public EdgeSpacingDecoration(@NotNull ItemListAdapter<?> viewModule, int spacing, int extraOffset) {
        this(viewModule, spacing, extraOffset, EdgeType.Bottom);
    }

    /**
     * Default-argument constructor: mask bit 4 replaces extraOffset with 0 and bit 8 replaces the
     * edge type with Bottom. For example, mask 12 applies both.
     */
    public EdgeSpacingDecoration(ItemListAdapter viewModule, int spacing, int extraOffset, EdgeType topBottomType, int defaultMask, DefaultConstructorMarker marker) {
        this(viewModule, spacing, (defaultMask & 4) != 0 ? 0 : extraOffset, (defaultMask & 8) != 0 ? EdgeType.Bottom : topBottomType);
    }

    @Override
    public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // With one leading item from getStartPosition, adapter position 5 maps to data index 4. A
        // removed view reports RecyclerView.NO_POSITION (-1), which gives a negative index that
        // fails validation.
        final int dataPosition = parent.getChildAdapterPosition(view) - this.viewModule.getStartPosition();
        if(isValidPosition(dataPosition)){
            // pair[0] and pair[1] are the left and right insets for a left-to-right layout.
            int[] pair = getItemInfo().count(dataPosition, this.viewModule.getSpanCount());
            Intrinsics.checkNotNullExpressionValue(pair, "itemInfo.count(dataPosition, viewModule.spanCount)");
            int top = 0, bottom = 0;
            // TOP puts the spacing above the item; Bottom and All both put it below.
            switch (this.edgeType){
                case TOP:
                    top = spacing;
                    bottom = 0;
                    break;
                case Bottom:
                    top = 0;
                    bottom = spacing;
                    break;
                case All:
                    top = 0;
                    bottom = spacing;
                    break;
            }
            // In right-to-left layouts the sides swap, so a pair of {8, 4} gives left 4 and right
            // 8.
            outRect.set(isRtl() ? pair[1] : pair[0],  top, isRtl() ? pair[0] : pair[1], bottom);
        } else {
            // no space if position is not between range, or the view was already removed
            outRect.set(0, 0,0, 0);
        }

    }

    @NotNull
    public final Lazy itemInfo;

    @Nullable
    public Boolean isRtlCache;

    /**
     * The first call caches the direction, so later locale changes are not seen by this decoration
     * instance.
     */
    public final boolean isRtl() {
        if(isRtlCache == null){
            // layout direction 1 is right-to-left
            isRtlCache = TextUtilsCompat.getLayoutDirectionFromLocale(LanguageManager.INSTANCE.getLocale()) == 1;
        }
        Boolean cached = isRtlCache;
        // Falls back to left-to-right if the cache is somehow null.
        return cached != null ? (boolean)cached : false;
    }

    public enum EdgeType {
        TOP,
        Bottom,
        All
    }
}
