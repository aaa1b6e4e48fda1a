package app.continuation;

/**
 * A continuation's context: its elements by key.
 */
public interface ApiRequest {
    ContextElement get(InterceptorKey key);
}
