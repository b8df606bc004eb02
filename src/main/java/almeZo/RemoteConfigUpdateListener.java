/*
 * Reacts to pushed remote configuration changes by rerunning the shared fetch callback with FALSE.
 * The new values are then fetched, activated and stored without calling the initial-load listener.
 * Errors from the update stream are only logged.
 */
package almeZo;

import android.util.Log;

import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.ConfigUpdateListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class RemoteConfigUpdateListener implements ConfigUpdateListener {
    public final Function1<Boolean, Unit> fetchCallback;

    public RemoteConfigUpdateListener(Function1<? super Boolean, Unit> fetchCallback) {
        // The unchecked cast narrows the wildcard type so that invoke can be called with a
        // Boolean.
        this.fetchCallback = (Function1<Boolean, Unit>) fetchCallback;
    }

    @Override
    public void onUpdate(@NotNull ConfigUpdate configUpdate) {
        Intrinsics.checkNotNullParameter(configUpdate, "configUpdate");
        StringBuilder sb = new StringBuilder();
        sb.append("onUpdate() called with: configUpdate = ").append(configUpdate);
        // FALSE marks this run as an update, so applyRemoteConfig skips the caller's listener.
        this.fetchCallback.invoke(Boolean.FALSE);
    }

    @Override
    public void onError(@NotNull FirebaseRemoteConfigException error) {
        Intrinsics.checkNotNullParameter(error, "error");
        Log.e("FirebaseUtil", "onError: ", error);
    }
}
