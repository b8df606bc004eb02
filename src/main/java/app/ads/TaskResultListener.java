/*
 * Adapts TaskBase to ResultListener: every value onResult receives, including null, is stored as
 * the task's result through setResult.
 */
package app.ads;

import app.component.ResultListener;
import app.component.TaskBase;

import com.google.android.gms.ads.internal.util.zzbk;

public final class TaskResultListener extends TaskBase implements ResultListener {
    public TaskResultListener(zzbk owner) {
    }

    @Override
    public final void onResult(Object obj) {
        super.setResult(obj);
    }
}
