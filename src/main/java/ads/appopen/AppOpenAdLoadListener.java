/*
 * Adapts the app-open ad load callback to a single Kotlin function. A loaded ad is passed to the
 * block, and a failed load passes null, so callers handle both outcomes in one place.
 */
package ads.appopen;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class AppOpenAdLoadListener extends AppOpenAd.AppOpenAdLoadCallback {
    public final Function1<AppOpenAd, Unit> block;

    public AppOpenAdLoadListener(@NotNull Function1<? super AppOpenAd, Unit> block) {
        // The unchecked cast drops the wildcard so the block can be invoked directly with an
        // AppOpenAd.
        this.block = (Function1<AppOpenAd, Unit>)block;
    }


    @Override
    public void onAdFailedToLoad(@NotNull LoadAdError p0) {
        block.invoke((AppOpenAd)null);
        new StringBuilder().append("onAdFailedToLoad() called with: p0 = ").append(p0);
    }

    @Override
    public void onAdLoaded(@NotNull AppOpenAd p0) {
        block.invoke(p0);
        new StringBuilder().append("onAdLoaded() called with: p0 = ").append(p0);
    }

}
