/*
 * Error listener that passes every LoadError unchanged to the wrapped TaskBase's fail method, with
 * no logging or filtering of its own.
 */
package app.ads;

import app.component.ErrorListener;
import app.component.LoadError;
import app.component.TaskBase;

public final class ErrorForwarder implements ErrorListener {
    public final TaskBase delegate;

    public ErrorForwarder(TaskBase taskBase) {
        this.delegate = taskBase;
    }

    @Override
    public final void onError(LoadError loadError) {
        delegate.fail(loadError);
    }
}
