/*
 * Sends analytics events and loads remote configuration. Each log method fills a Bundle with its
 * own hd_ keys and passes it to logEvent. logEvent stamps the app version and the current user id
 * on that Bundle and hands it to the analytics client; the version and the client come from lazy
 * delegates built on first access. loadRemoteConfig applies fetch settings, runs one initial fetch
 * through RemoteConfigFetchCallback, and registers RemoteConfigUpdateListener so that pushed
 * updates rerun the same callback.
 */
package almeZo;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class AnalyticsLogger {

    @NotNull
    public static final AnalyticsLogger INSTANCE = new AnalyticsLogger();

    @NotNull
    public static String homeTopRightLabel = "首页右上角";

    /**
     * Computed once, on the first getAppVersion call, by AppVersionProvider; later calls reuse
     * that string.
     */
    @NotNull
    public static final Lazy appVersion$delegate = LazyKt.lazy(AppVersionProvider.INSTANCE);

    /**
     * Built on the first logEvent rather than at class load, so the context is read from
     * AppContextHolder at that moment.
     */
    @NotNull
    public static final Lazy firebaseAnalytics$delegate = LazyKt.lazy(AnalyticsInstanceProvider.INSTANCE);

    public static String getAppVersion() {
        return (String) appVersion$delegate.getValue();
    }

    public static FirebaseAnalytics getFirebaseAnalytics() {
        return (FirebaseAnalytics) firebaseAnalytics$delegate.getValue();
    }

    /**
     * Logs HdEventCashier with both names plus the A/B group read from ProfileStore at call time.
     */
    public static void logCashierEvent(@NotNull String hd_name, @NotNull String hd_aname) {
        Intrinsics.checkNotNullParameter(hd_name, "hd_name");
        Intrinsics.checkNotNullParameter(hd_aname, "hd_aname");
        Bundle bundle = new Bundle();
        bundle.putString("hd_name", hd_name);
        bundle.putString("hd_aname", hd_aname);
        bundle.putString("hd_ab", ProfileStore.INSTANCE.getAbTest());
        Unit unit = Unit.INSTANCE;
        logEvent("HdEventCashier", bundle);
    }

    public static void logViewEvent(@NotNull String hd_title, @NotNull String hd_name) {
        Intrinsics.checkNotNullParameter(hd_title, "hd_title");
        Intrinsics.checkNotNullParameter(hd_name, "hd_name");
        Bundle bundle = new Bundle();
        bundle.putString("hd_title", hd_title);
        bundle.putString("hd_name", hd_name);
        Unit unit = Unit.INSTANCE;
        logEvent("HdEventView", bundle);
    }

    /**
     * Reports a price failure as HdPriceFail, with the remark stored under hd_title.
     */
    public static void logPriceFail(@NotNull String remark) {
        Intrinsics.checkNotNullParameter(remark, "remark");
        StringBuilder sb = new StringBuilder();
        sb.append("logCashierPriceFail() called with: remark = ").append(remark);
        Bundle bundle = new Bundle();
        bundle.putString("hd_title", remark);
        Unit unit = Unit.INSTANCE;
        logEvent("HdPriceFail", bundle);
    }

    /**
     * Uses the same keys as logViewEvent plus a fixed hd_click_type value, and logs the result as
     * HdEventClick.
     */
    public static void logClickEvent(@NotNull String hd_title, @NotNull String hd_name) {
        Intrinsics.checkNotNullParameter(hd_title, "hd_title");
        Intrinsics.checkNotNullParameter(hd_name, "hd_name");
        Bundle bundle = new Bundle();
        bundle.putString("hd_title", hd_title);
        bundle.putString("hd_name", hd_name);
        bundle.putString("hd_click_type", "按钮");
        Unit unit = Unit.INSTANCE;
        logEvent("HdEventClick", bundle);
    }

    /**
     * Writes into the caller's Bundle, so the passed params gain hd_app_version and hd_user_id,
     * and a caller that reuses the Bundle will see these keys. The user id is read from the live
     * user at send time, not cached.
     */
    public static void logEvent(@NotNull String name, @NotNull Bundle params) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(params, "params");
        params.putString("hd_app_version", getAppVersion());
        params.putString("hd_user_id", RobotRepository.INSTANCE.getLiveUser().getValue().getUid());
        getFirebaseAnalytics().logEvent(name, params);
    }

    /**
     * The listener runs at most once, after a successful initial fetch; pushed updates refetch
     * without calling it.
     */
    public static void loadRemoteConfig(@Nullable Function0<Unit> listener) {
        FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        Intrinsics.checkNotNullExpressionValue(firebaseRemoteConfig, "getInstance()");
        // Values fetched within the last 3600 seconds (one hour) are reused instead of going to
        // the server again; the fetch timeout is set to 2000 seconds.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600L)
                .setFetchTimeoutInSeconds(2000L)
                .build();
        Intrinsics.checkNotNullExpressionValue(configSettings, "Builder()\n            .s…000)\n            .build()");
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        // One callback object serves both paths: it is invoked here with TRUE for the initial
        // fetch, and later by the update listener with FALSE.
        Function1 fetchCallback = new RemoteConfigFetchCallback(firebaseRemoteConfig, listener);
        fetchCallback.invoke(Boolean.TRUE);
        firebaseRemoteConfig.addOnConfigUpdateListener(new RemoteConfigUpdateListener(fetchCallback));
    }

    /**
     * Logs HdEventActivity only while ProfileStore marks it pending, then clears the flag so later
     * calls do nothing until the flag is set again.
     */
    public static void logActivityEventIfFirst() {
        ProfileStore profileStore = ProfileStore.INSTANCE;
        if (profileStore.isActivityEventPending()) {
            logEvent("HdEventActivity", new Bundle());
            // Cleared only after logging; if logEvent throws, the flag stays set and the next call
            // tries again.
            profileStore.setActivityEventPending(false);
        }
    }

    @NotNull
    public static String getHomeTopRightLabel() {
        return homeTopRightLabel;
    }

    /**
     * Replaces the label returned by getHomeTopRightLabel; the parameter check rejects null.
     */
    public static void setHomeTopRightLabel(@NotNull String s) {
        Intrinsics.checkNotNullParameter(s, "<set-?>");
        homeTopRightLabel = s;
    }
}
