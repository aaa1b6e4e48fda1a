/*
 * Supplies one value on demand as an untyped Object.
 */
package app.apk;

public interface ValueSupplier {
    Object supply();
}
