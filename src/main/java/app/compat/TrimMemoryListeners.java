package app.compat;

import app.util.ValueCallback;

/**
 * Registers and removes listeners for trim memory events.
 */
public interface TrimMemoryListeners {

    /**
     * Listeners receive an Integer value with each trim memory event.
     */
    void addOnTrimMemoryListener(ValueCallback<Integer> listener);

    void removeOnTrimMemoryListener(ValueCallback<Integer> listener);
}
