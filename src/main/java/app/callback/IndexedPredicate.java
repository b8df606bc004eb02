/*
 * Test on an item that also receives its index and an iterations count.
 */
package app.callback;

/**
 * A functional interface suitable for predicating indexed items.
 */
public interface IndexedPredicate<T> {

    boolean test(T item, int index, int iterations);
}
