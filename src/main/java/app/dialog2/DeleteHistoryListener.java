/*
 * One no-argument callback, so a lambda can implement it.
 */
package app.dialog2;

/**
 * Told when the user confirms clearing the chat history in DeleteHistoryPopup.
 */
public interface DeleteHistoryListener {
    void onDeleteHistory();
}
