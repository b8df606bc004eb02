/*
 * Runnable that first passes its task and the current thread to zzb.tDgmK, then calls the task's
 * zza.
 */
package app.ads;

import com.google.android.gms.ads.internal.util.zzb;

public final class DeferredTaskRunner implements Runnable {
    public final zzb task;

    public DeferredTaskRunner(zzb task) {
        this.task = task;
    }

    @Override
    public final void run() {
        zzb.tDgmK(this.task, Thread.currentThread());
        this.task.zza();
    }
}
