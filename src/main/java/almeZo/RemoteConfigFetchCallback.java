/*
 * Fetches and activates remote configuration, then copies two values into ProfileStore. invoke
 * takes a Boolean that says whether this is the initial load, and fetchConfig starts the
 * asynchronous fetch. On a successful task, applyRemoteConfig stores the free-times count and a
 * cashier type, and calls the listener only for the initial load. A failed task changes nothing.
 */
package almeZo;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class RemoteConfigFetchCallback extends Lambda implements Function1 {
    public final FirebaseRemoteConfig remoteConfig;
    public final Function0<Unit> callback;

    public RemoteConfigFetchCallback(FirebaseRemoteConfig remoteConfig, Function0<Unit> callback) {
        super(1);
        this.remoteConfig = remoteConfig;
        this.callback = callback;
    }

    public static final void applyRemoteConfig(FirebaseRemoteConfig remoteConfig, boolean force, Function0<Unit> callbackUnit, Task task) {
        Intrinsics.checkNotNullParameter(remoteConfig, "$remoteConfig");
        Intrinsics.checkNotNullParameter(task, "it");
        if (task.isSuccessful()) {
            // The long value is narrowed to int, so a value outside the int range wraps around.
            int freeTimes = (int) remoteConfig.getLong("free_times");
            ProfileStore.INSTANCE.setRemoteFreeTimes(freeTimes);
            String cashierName = remoteConfig.getString("cashier_name");
            Intrinsics.checkNotNullExpressionValue(cashierName, "remoteConfig.getString(\"cashier_name\")");
            StringBuilder sb = new StringBuilder();
            sb.append("loadRemoteConfig() called ").append(cashierName);
            // Only the exact string B maps to cashier type 1; any other value maps to 0.
            int cashierType = Intrinsics.areEqual(cashierName, "B") ? 1 : 0;
            ProfileStore.INSTANCE.setCashierType(cashierType);
            // The listener only runs for the initial fetch, not for pushed config updates
            if (force && callbackUnit != null) {
                callbackUnit.invoke();
            }
        }
    }

    public final void fetchConfig(boolean force) {
        // fetchAndActivate runs asynchronously and its completion listener runs later, so this
        // method returns before any value is applied.
        remoteConfig.fetchAndActivate().addOnCompleteListener(task -> {
            applyRemoteConfig(remoteConfig, force, callback, task);
        });
    }

    @Override
    public Object invoke(Object o) {
        // Unboxes the argument, so a null or non-Boolean argument throws; callers pass TRUE for
        // the initial load and FALSE for updates.
        fetchConfig(((Boolean) o));
        return Unit.INSTANCE;
    }
}
