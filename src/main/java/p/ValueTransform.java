/*
 * Declares a single operation that turns one untyped Object value into another.
 */
package p;

public interface ValueTransform {
    Object apply(Object value);
}
