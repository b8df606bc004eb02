/*
 * Holds app-wide settings for app-open ads and starts their loading. init starts the Mobile Ads
 * SDK, stores the consent flag and ad unit id, and initialises AppOpenAdHelper with the
 * application context. loadAd then requests an ad with the stored unit id and reports the ad, or
 * null, to the caller's block through AppOpenAdLoadListener.
 */
package ads.appopen;

import android.content.Context;

import com.blankj.utilcode.util.NetworkUtils;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class AppOpenAdManager {
    public static boolean consentGranted = true;
    @NotNull
    public static String adUnitId = "YOUR_APP_OPEN_AD_UNIT_ID";

    @NotNull
    public static final AppOpenAdManager INSTANCE = new AppOpenAdManager();

    private AppOpenAdManager() {
    }

    public void init(@NotNull Context context, boolean isConsentGranted) {
        MobileAds.initialize(context, (it) -> {
        });

        consentGranted = isConsentGranted;
        adUnitId = "YOUR_APP_OPEN_AD_UNIT_ID";
        AppOpenAdHelper.INSTANCE.init(context.getApplicationContext());
    }


    public void loadAd(@NotNull Context context, @NotNull Function1<? super AppOpenAd, Unit> block) {

        // With no connection the request is skipped and the block gets null at once, the same
        // signal as a failed load.
        if (!NetworkUtils.isConnected()) {
            block.invoke(null);
            return;
        }

        AdRequest request = new AdRequest.Builder().build();

        AppOpenAd.load(context, adUnitId, request, new AppOpenAdLoadListener(block));
    }

}
