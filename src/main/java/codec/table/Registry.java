/*
 * Lazily creates a DefaultRegistry on the first getInstance call, unless INSTANCE was already set.
 */
package codec.table;

public abstract class Registry {
    public static Registry INSTANCE = null;

    public static Registry getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new DefaultRegistry();
        }

        return INSTANCE;
    }

}
