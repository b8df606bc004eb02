/*
 * Builds the version string sent with every analytics event by joining a fixed version number and
 * a fixed suffix with an underscore; AnalyticsLogger computes it once through a lazy delegate.
 */
package almeZo;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AppVersionProvider extends Lambda<String> implements Function0<String> {
    public static final AppVersionProvider INSTANCE = new AppVersionProvider();

    public AppVersionProvider() {
        super(0);
    }

    @Override
    @NotNull
    public final String invoke() {
        StringBuilder sb = new StringBuilder();
        sb.append("2.2.0.0_").append("online");
        return sb.toString();
    }
}
