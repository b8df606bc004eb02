package app.dialog2;

/**
 * Callback contract for menu actions.
 */
public interface  MenuActionListener {

    /**
     * Each callback receives an item position as an int.
     */
    void  onOption1(int position);

    void  onOption2(int position);

    void onOption3(int  position);

    void  onOption4(int  position);

}
