/*
 * An empty final class with no fields or methods.
 */
package w;

public final class f_2 {
}
