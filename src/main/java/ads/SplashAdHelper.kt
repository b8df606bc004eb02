/*
 * Loads an app-open ad with the context AppOpenAdHelper keeps and shows it over activity. onDone
 * is the single way out of the splash, on every path.
 */
package ads

import android.app.Activity
import ads.appopen.AppOpenAdHelper
import ads.appopen.AppOpenAdManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

/** The app-open ad of the splash screen: [onDone] runs once the ad is closed, or at once when none loads. */
object SplashAdHelper {
    fun show(activity: Activity, onDone: () -> Unit) {
        // Reading AppOpenAdHelper.context before init throws UninitializedPropertyAccessException,
        // since the property is lateinit.
        AppOpenAdManager.INSTANCE.loadAd(AppOpenAdHelper.context) { ad ->
            if (ad == null) {
                onDone()
            } else {
                ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() = onDone()
                    // A failure to show ends the splash the same way a close does, so the user is
                    // never left waiting.
                    override fun onAdFailedToShowFullScreenContent(error: AdError) = onDone()
                })
                ad.show(activity)
            }
        }
    }
}
