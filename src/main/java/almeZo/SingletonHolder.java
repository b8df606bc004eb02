/*
 * Holds one shared Companion instance; Companion has no fields or behaviour.
 */
package almeZo;

import org.jetbrains.annotations.NotNull;

public final class SingletonHolder {
    @NotNull
    public static final Companion INSTANCE = new Companion();

    public static final class Companion {
        public Companion() {
        }

    }
}
