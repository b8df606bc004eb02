/*
 * An item decoration that adds a fixed bottom gap below the last item of a RecyclerView and no gap
 * elsewhere. It reads the adapter's item count on every offset query, so the gap follows whichever
 * item is currently last.
 */
package app.chat.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class BottomSpaceDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public BottomSpaceDecoration(int i) {
        this.spacing = i;
    }

    @Override
    public void getItemOffsets(@NotNull Rect rect, @NotNull View view, @NotNull RecyclerView recyclerView, @NotNull RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        boolean z = true;
        // With 5 items, position 4 gives 4 + 1 == 5 and keeps the spacing. A missing adapter gives
        // no spacing at all.
        if (adapter == null || childAdapterPosition + 1 != adapter.getItemCount()) {
            z = false;
        }
        // Only the last item gets the bottom space
        if (z) {
            rect.set(0, 0, 0, this.spacing);
        } else {
            // Explicitly zeroed so non-last items get no offset.
            rect.set(0, 0, 0, 0);
        }
    }
}
