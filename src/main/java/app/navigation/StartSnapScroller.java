/*
 * A RecyclerView smooth scroller that ends each scroll with the target item's left or top edge
 * aligned to the list's start. It is the start-aligned counterpart of EndSnapScroller.
 */
package app.navigation;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

import org.jetbrains.annotations.Nullable;

public final class StartSnapScroller extends LinearSmoothScroller {

    public StartSnapScroller(@Nullable Context context) {
        super(context);
    }

    @Override
    public int getHorizontalSnapPreference() {
        return SNAP_TO_START; // 设置为start进行平滑移动
    }

    @Override
    public int getVerticalSnapPreference() {
        return SNAP_TO_START; // 对于垂直滚动同样适用
    }
}
