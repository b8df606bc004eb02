/*
 * A zero-argument Kotlin function object that returns Unit and has no effect; INSTANCE is one
 * shared object, so callers need not allocate another.
 */
package typewriter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** TypeWriterView's default size-change callback: does nothing. */
public final class DefaultSizeChangeAction extends Lambda<Unit> implements Function0<Unit> {
    public static final DefaultSizeChangeAction INSTANCE = new DefaultSizeChangeAction();

    public DefaultSizeChangeAction() {
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
