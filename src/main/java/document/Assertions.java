/*
 * Throws IllegalStateException with the given message whenever the condition is false; otherwise
 * it returns and does nothing.
 */
package document;

public final class Assertions {
    public static void check(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
