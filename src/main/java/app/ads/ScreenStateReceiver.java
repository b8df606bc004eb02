/*
 * Broadcast receiver that turns two system actions into a boolean for its owner: USER_PRESENT
 * passes true to zzs.orpvix and SCREEN_OFF passes false. Any other action returns early without
 * calling it.
 */
package app.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.ads.internal.util.zzq;
import com.google.android.gms.ads.internal.util.zzs;

public final class ScreenStateReceiver extends BroadcastReceiver {
    public final zzs owner;

    public ScreenStateReceiver(zzs owner, zzq source) {
        this.owner = owner;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        zzs target;
        boolean unlocked;
        // A null action matches neither branch, because equals is called on the string literal. It
        // therefore falls through to the early return without a NullPointerException.
        String action = intent.getAction();
        if ("android.intent.action.USER_PRESENT".equals(action)) {
            target = this.owner;
            unlocked = true;
        } else if ("android.intent.action.SCREEN_OFF".equals(action)) {
            target = this.owner;
            unlocked = false;
        } else {
            return;
        }
        zzs.orpvix(target, unlocked);
    }
}
