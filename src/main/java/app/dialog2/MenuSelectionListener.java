/*
 * Pair of callbacks, each receiving the index an action applies to.
 */
package app.dialog2;

public interface MenuSelectionListener {
   void onFirstAction(int index);

   void onSecondAction(int index);
}
