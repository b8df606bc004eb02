package app.compat;

import androidx.core.util.Consumer;

/**
 * Registers and removes listeners for trim memory events.
 */
public interface TrimMemoryListeners {

    /**
     * Listeners receive an Integer value with each trim memory event.
     */
    void addOnTrimMemoryListener(Consumer<Integer> listener);

    void removeOnTrimMemoryListener(Consumer<Integer> listener);
}
