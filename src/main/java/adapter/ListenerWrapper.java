/*
 * Adapts a Kotlin three-argument function to IndexedConsumer, passing item, position and type
 * through and discarding its return value.
 */
package adapter;

import kotlin.jvm.functions.Function3;

import app.callback.IndexedConsumer;

public final class ListenerWrapper implements IndexedConsumer {
    public final Function3 listener;
    public ListenerWrapper(Function3 listener) {
        this.listener = listener;
    }
    @Override
    public void accept(Object item, int position, int type) {
        this.listener.invoke(item, position, type);
    }
}
