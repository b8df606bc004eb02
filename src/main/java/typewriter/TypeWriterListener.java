/*
 * Called by TypeStepRunnable after it clears the typing flag.
 */
package typewriter;

/**
 * Told by TypeWriterView when it has typed out all of its text.
 */
public interface TypeWriterListener {
    void onTypeEnd();
}
