/*
 * Lifecycle callback contract with loading and enabled flags; CallbackDefaults holds static
 * fallbacks that report false and ignore start and resume.
 */
package app.dialog2;

import org.jetbrains.annotations.NotNull;

public interface LifecycleCallbacks extends LifecycleBase {

    boolean isEnabled();

    boolean isLoading();

    void onDestroy();

    void onStart();

    void onStop();

    void onPause();

    void onResume();

    /**
     * Only isEnabled, isLoading, onStart and onResume have fallbacks; onDestroy, onStop and
     * onPause must be implemented.
     */
    final class CallbackDefaults {

        public static boolean isEnabled(@NotNull LifecycleCallbacks $this) {
            return false;
        }

        public static boolean isLoading(@NotNull LifecycleCallbacks $this) {
            return false;
        }

        public static void onStart(@NotNull LifecycleCallbacks $this) {
        }

        public static void onResume(@NotNull LifecycleCallbacks $this) {
        }
    }
}
