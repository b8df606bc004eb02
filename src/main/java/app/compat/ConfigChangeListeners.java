package app.compat;

import android.content.res.Configuration;

import app.util.ValueCallback;

/**
 * Registers and removes listeners for configuration change events.
 */
public interface ConfigChangeListeners {

    /**
     * Listeners receive the Configuration delivered with each configuration change event.
     */
    void addOnConfigurationChangedListener(ValueCallback<Configuration> listener);

    void removeOnConfigurationChangedListener(ValueCallback<Configuration> listener);
}
