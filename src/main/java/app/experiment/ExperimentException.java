/*
 * Checked exception for experiment failures, carrying a message and optionally the exception that
 * caused it.
 */
package app.experiment;

public class ExperimentException extends Exception {

    public ExperimentException(String message) {
        super(message);
    }

    public ExperimentException(String message, Exception cause) {
        super(message, cause);
    }

}
