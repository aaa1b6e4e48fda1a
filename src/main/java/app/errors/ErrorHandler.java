/*
 * Turns a HandlerException into a result object.
 */
package app.errors;

public interface ErrorHandler {
    Object handleThrowable(HandlerException error);
}
