/*
 * A grid item decoration that gives each item horizontal insets from a lazily built SpanHelper and
 * a fixed bottom spacing. The insets are mirrored for right-to-left locales. The layout direction
 * is read once from LanguageManager's locale and then kept in this instance.
 */
package app.chat.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.locale.LanguageManager;
import androidx.core.text.TextUtilsCompat;
import util.SpanHelper;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    /**
     * Null means the direction is not resolved yet. After the first isRtl call it holds the
     * result.
     */
    @Nullable
    public Boolean booleanCache;
    public final int spacing;
    public final int spanCount;
    @NotNull
    public final Lazy spanHelper$delegate;

    public final SpanHelper getSpanHelper() {
        return (SpanHelper) this.spanHelper$delegate.getValue();
    }

    // Resolved once from the app locale, then cached
    public final boolean isRtl() {
        Boolean bool = this.booleanCache;
        if (bool == null) {
            // A layout direction of 1 is View.LAYOUT_DIRECTION_RTL. A locale change after this
            // point does not reach this instance.
            this.booleanCache = Boolean.valueOf(TextUtilsCompat.getLayoutDirectionFromLocale(LanguageManager.INSTANCE.getLocale()) == 1);
        }
        Boolean bool2 = this.booleanCache;
        if (bool2 != null) {
            return bool2.booleanValue();
        }
        return false;
    }

    public GridSpacingDecoration(int i, int i2, int i3, int i4) {
        this.spacing = i2;
        this.spanCount = i3;
        // The first and fourth constructor arguments go to the SpanHelper, and spanCount is passed
        // on each getOffsets call instead.
        this.spanHelper$delegate = LazyKt.lazy(new SpanHelperProvider(i, i4));
    }

    public GridSpacingDecoration(int i, int i2, int i3) {
        this(i, i2, i3, 0);
    }

    // Kotlin default-arguments constructor: last argument defaults to 0
    public GridSpacingDecoration(int i, int i2, int i3, int i4, int i5, DefaultConstructorMarker marker) {
        // Bit 8 marks the fourth parameter as omitted. For example, (3, 16, 3, 99, 8, null)
        // becomes (3, 16, 3, 0).
        this(i, i2, i3, (i5 & 8) != 0 ? 0 : i4);
    }

    @Override
    public void getItemOffsets(@NotNull Rect rect, @NotNull View view, @NotNull RecyclerView recyclerView, @NotNull RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
        int[] offsets = getSpanHelper().getOffsets(childAdapterPosition, this.spanCount);
        // In LTR offsets[0] is the left inset and offsets[1] the right one, and RTL swaps them.
        // Top is always 0 and bottom is the fixed spacing.
        rect.set(isRtl() ? offsets[1] : offsets[0], 0, isRtl() ? offsets[0] : offsets[1], this.spacing);
    }
}
