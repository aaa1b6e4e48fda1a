/*
 * Yields a flag value as an untyped Object that callers must cast.
 */
package O1;

public interface FlagSupplier {
    Object getFlagValue();
}
