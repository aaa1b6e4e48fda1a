/*
 * Yields one value on demand as an untyped Object.
 */
package d1;

public interface b_2 {
    Object get();
}
