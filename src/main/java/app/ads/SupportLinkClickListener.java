/*
 * Dialog click listener that, whichever button is pressed, opens a fixed support help page in the
 * host's context via zzs.zzP.
 */
package app.ads;

import android.content.DialogInterface;
import android.net.Uri;

import com.google.android.gms.ads.internal.util.zzs;
import com.google.android.gms.ads.internal.zzt;

public final class SupportLinkClickListener implements DialogInterface.OnClickListener {
    public final AdHost host;

    public SupportLinkClickListener(AdHost host) {
        this.host = host;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // zzt.zzp() runs first, and its return value is discarded.
        zzt.zzp();
        zzs.zzP(this.host.context, Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push"));
    }
}
