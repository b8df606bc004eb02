/*
 * Callback that accepts a single primitive int, so no boxing takes place.
 */
package app.callback;

public interface IntConsumer {

    void accept(int value);
}
