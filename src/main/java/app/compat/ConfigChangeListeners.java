package app.compat;

import android.content.res.Configuration;

import androidx.core.util.Consumer;

/**
 * Registers and removes listeners for configuration change events.
 */
public interface ConfigChangeListeners {

    /**
     * Listeners receive the Configuration delivered with each configuration change event.
     */
    void addOnConfigurationChangedListener(Consumer<Configuration> listener);

    void removeOnConfigurationChangedListener(Consumer<Configuration> listener);
}
