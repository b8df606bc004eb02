package adapter;

import UwYUqV.UxfYxsn_2;

import app.callback.IndexedConsumer;

/**
 * Adapts the three-argument listener to IndexedConsumer, passing item, position and type through
 * unchanged.
 */
public final class ListenerWrapper implements IndexedConsumer {
    public final UxfYxsn_2 listener;
    public ListenerWrapper(UxfYxsn_2 listener) {
        this.listener = listener;
    }
    @Override
    public void accept(Object item, int position, int type) {
        this.listener.tDgmK(item, position, type);
    }
}
