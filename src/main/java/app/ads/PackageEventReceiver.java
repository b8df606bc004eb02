/*
 * Broadcast receiver that, for any intent, refreshes EventRecorder and then calls zzd.zza with the
 * context. It never reads the intent's action or extras, and it keeps neither constructor
 * argument.
 */
package app.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.ads.internal.util.zzd;
import com.google.android.gms.ads.internal.util.zzo;
import com.google.android.gms.ads.internal.util.zzs;

import app.component.EventRecorder;

public final class PackageEventReceiver extends BroadcastReceiver {
    public PackageEventReceiver(zzs owner, zzo source) {
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        EventRecorder.refresh();
        zzd.zza(context);
    }
}
