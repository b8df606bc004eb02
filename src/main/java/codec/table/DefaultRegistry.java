/*
 * Empty concrete Registry that getInstance creates when no instance is set.
 */
package codec.table;

public final class DefaultRegistry extends Registry {

}
