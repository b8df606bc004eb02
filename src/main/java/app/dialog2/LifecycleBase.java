package app.dialog2;

/**
 * Parent of LifecycleCallbacks: the menu listener of ChatTopMenuPopup is also the listener its
 * DeleteHistoryPopup reports to.
 */
public interface LifecycleBase extends DeleteHistoryListener {
}
