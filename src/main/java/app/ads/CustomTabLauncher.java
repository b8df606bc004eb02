/*
 * Opens a URI in a custom tab through a Launcher built on the session that the CustomTabSession
 * activates, then hands the same context back to that session as an Activity.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.google.android.gms.ads.internal.util.zzs;

import app.component.CustomTabSession;
import app.component.Launchable;
import app.component.PackageHelper;
import app.customtabs.Launcher;
import app.customtabs.Session;

public final class CustomTabLauncher implements Launchable {
    public final CustomTabSession launchCallback;
    public final Context context;
    public final Uri uri;

    public CustomTabLauncher(zzs owner, CustomTabSession launchCallback, Context context, Uri uri) {
        this.launchCallback = launchCallback;
        this.context = context;
        this.uri = uri;
    }

    @Override
    public final void launch() {
        Session activateSession = launchCallback.activateSession();
        Launcher build = new Launcher.Builder(activateSession).build();
        // The intent is pinned to the package name PackageHelper returns for this context before
        // launch uses it.
        build.intent.setPackage(PackageHelper.getPackageName(this.context));
        build.launch(this.context, this.uri);
        // The cast requires the context to be an Activity. Any other Context throws
        // ClassCastException, but only after the launch has already run.
        launchCallback.launchFrom((Activity) this.context);
    }
}
