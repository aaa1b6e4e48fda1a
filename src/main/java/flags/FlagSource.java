/*
 * Supplies a single value on demand through getValue, typed only as Object.
 */
package flags;

public interface FlagSource {
    Object getValue();
}
