/*
 * Declares a single method that returns the current time as a long; each implementation chooses
 * the source.
 */
package app.time;

public interface Clock {
    long now();
}
