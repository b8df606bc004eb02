/*
 * Broadcast receiver that forwards the stored target, the context and the intent to zzcg.tDgmK on
 * every broadcast, without checking the intent's action itself.
 */
package app.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.ads.internal.util.zzcg;

public final class IntentForwardReceiver extends BroadcastReceiver {
    public final zzcg target;

    public IntentForwardReceiver(zzcg target) {
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        zzcg.tDgmK(this.target, context, intent);
    }
}
