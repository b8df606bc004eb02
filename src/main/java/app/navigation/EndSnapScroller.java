/*
 * A RecyclerView smooth scroller that, in horizontal and vertical layouts alike, ends each scroll
 * with the target item's right or bottom edge aligned to the list's.
 */
package app.navigation;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

import org.jetbrains.annotations.Nullable;

public final class EndSnapScroller extends LinearSmoothScroller {

    public EndSnapScroller(@Nullable Context context) {
        super(context);
    }

    @Override
    public int getHorizontalSnapPreference() {
        return SNAP_TO_END; // 设置为end进行平滑移动
    }

    @Override
    public int getVerticalSnapPreference() {
        return SNAP_TO_END; // 对于垂直滚动同样适用
    }
}
