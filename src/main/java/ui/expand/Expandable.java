package ui.expand;

/**
 * 可展开视图实现的通用接口。
 */
public interface Expandable {
    /**
     * 返回组件当前是否处于展开状态。
     *
     * @return - 如果展开则为真。
     */
    boolean isExpanded();
}
