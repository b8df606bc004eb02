/*
 * A shared, stateless zero-argument function that returns Unit; super(0) declares its arity, and
 * INSTANCE lets every caller reuse one object.
 */
package typewriter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** TypeWriterView's default typing-end callback: does nothing. */
public final class DefaultTypeEndAction extends Lambda<Unit> implements Function0<Unit> {
    public static final DefaultTypeEndAction INSTANCE = new DefaultTypeEndAction();

    public DefaultTypeEndAction() {
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
