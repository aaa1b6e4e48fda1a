/*
 * Holds a unique sentinel object, which callers compare by identity rather than by value.
 */
package app.dispatch;

public final class DispatchSymbols {
    /**
     * The reusable state of an InterceptedContinuation while a dispatcher has claimed it.
     */
    public static final Object CLAIMED = new Object();
}
