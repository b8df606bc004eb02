/*
 * Keeps the expanded flag and component id hint for an Expandable view, and saves them to a Bundle
 * and restores them. When a restore comes back expanded, it tells a CoordinatorLayout parent that
 * the view changed, so views depending on it are notified.
 */
package ui.expand;

import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * 用于 {@link Expandable} 视图的辅助方法。
 */
@SuppressWarnings({"WeakerAccess", "unused", "RedundantSuppression"})
public final class ExpandableHelper {
    /**
     * 视图
     */
    public final View view;
    /**
     * 当前是否展开
     */
    public boolean expanded = false;
    /**
     * 与展开内容关联的组件 ID，仅在重新创建视图时用作提示。默认为 0。
     */
    public int expandedComponentId = 0;

    /**
     * @param view - 实现 {@link Expandable} 接口的视图。
     */
    public ExpandableHelper(Expandable view) {
        // The argument must also be an Android View; otherwise this cast throws
        // ClassCastException.
        this.view = (View) view;
    }

    /**
     * 返回当前扩展状态
     *
     * @return 如果扩展则为真
     */
    public boolean isExpanded() {
        return expanded;
    }

    /**
     * 获取与展开的组件关联的 ID。
     *
     * @return - 展开的组件的 ID 或 0。
     */
    public int getExpandedComponentId() {
        return expandedComponentId;
    }

    /**
     * 保存当前状态
     */
    public Bundle saveState() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("expanded", expanded);
        // These keys must match the ones read in restoreState.
        bundle.putInt("expandedComponentIdHint", expandedComponentId);
        return bundle;
    }

    /**
     * 设置与展开的视图关联的 ID。
     *
     * @param expandedComponentId - 组件 ID。
     */
    public void setExpandedComponentId(int expandedComponentId) {
        this.expandedComponentId = expandedComponentId;
    }

    /**
     * 恢复保存的状态
     */
    public void restoreState(Bundle bundle) {
        // A bundle without these keys restores collapsed with id 0.
        expanded = bundle.getBoolean("expanded", false);
        expandedComponentId = bundle.getInt("expandedComponentIdHint", 0);
        if (expanded) {
            refreshParentLayout();
        }
    }

    /**
     * 通知父级 CoordinatorLayout 其依赖视图已变化。
     */
    public final void refreshParentLayout() {
        ViewParent parent = view.getParent();
        // Any other parent, or no parent, is ignored.
        if (parent instanceof CoordinatorLayout) {
            ((CoordinatorLayout) parent).dispatchDependentViewsChanged(view);
        }
    }
}
