/*
 * Supplies the analytics client on demand: invoke asks FirebaseAnalytics for the instance bound to
 * the context held by AppContextHolder, so the lazy delegate in AnalyticsLogger creates it on
 * first use.
 */
package almeZo;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.navigation.AppContextHolder;

public final class AnalyticsInstanceProvider extends Lambda<FirebaseAnalytics> implements Function0<FirebaseAnalytics> {
    public static final AnalyticsInstanceProvider INSTANCE = new AnalyticsInstanceProvider();

    public AnalyticsInstanceProvider() {
        super(0);
    }

    @Override
    @NotNull
    public final FirebaseAnalytics invoke() {
        return FirebaseAnalytics.getInstance(AppContextHolder.INSTANCE.getContext());
    }
}
