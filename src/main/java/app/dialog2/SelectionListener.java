/*
 * Receives ImageUserPopup's two choices, each with the gravity given to showAtAnchor.
 */
package app.dialog2;

public interface SelectionListener {
    /**
     * Called from the first row, after the popup is dismissed.
     */
    void onSelected(int gravity);

    /**
     * Called from the second row, after the popup is dismissed.
     */
    void onConfirmed(int gravity);
}
