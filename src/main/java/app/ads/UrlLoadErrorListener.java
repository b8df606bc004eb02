/*
 * Error listener for a single URL load. On failure it logs the URL together with the error text,
 * then completes the callback with a null result rather than through a failure path.
 */
package app.ads;

import com.google.android.gms.ads.internal.util.zzbo;

import app.component.AdLog;
import app.component.ErrorListener;
import app.component.LoadError;

public final class UrlLoadErrorListener implements ErrorListener {
    public final TaskResultListener callback;
    public final String url;

    public UrlLoadErrorListener(zzbo owner, String str, TaskResultListener taskResultListener) {
        this.url = str;
        this.callback = taskResultListener;
    }

    @Override
    public final void onError(LoadError loadError) {
        AdLog.error("Failed to load URL: " + this.url + "\n" + loadError.toString());
        callback.onResult(null);
    }
}
