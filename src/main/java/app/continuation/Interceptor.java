package app.continuation;

/**
 * The context element that intercepts continuations, held under InterceptorKey.
 */
public interface Interceptor extends ContextElement {
}
