/*
 * Listener subclass of zzcz: when zze receives a non-null value, it passes that value's zzb field
 * and the stored Context to the click handler's tDgmK, with both flags set to true.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.ads.internal.client.zzcz;
import com.google.android.gms.ads.internal.util.zzaw;

public final class ClickHandlerListener extends zzcz {
    public final Context context;
    public final zzaw clickHandler;

    public ClickHandlerListener(zzaw clickHandler, Context context) {
        this.clickHandler = clickHandler;
        this.context = context;
    }

    @Override
    public final void zze(zze status) {
        // A null status is ignored, so the click handler is not called.
        if (status == null) {
            return;
        }
        this.clickHandler.tDgmK(this.context, status.zzb, true, true);
    }
}
