/*
 * An unchecked exception that carries only a message, so callers need not declare it.
 */
package app.errors;

public class HandlerException extends RuntimeException {
    public HandlerException(String message) {
        super(message);
    }
}
