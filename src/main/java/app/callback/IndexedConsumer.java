/*
 * Callback that receives an item along with its index and an iterations count.
 */
package app.callback;

/**
 * A functional interface suitable for consuming indexed items.
 */
public interface IndexedConsumer<T> {

    void accept(T item, int index, int iterations);
}
