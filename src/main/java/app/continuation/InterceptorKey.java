package app.continuation;

/**
 * The key under which a context holds its Interceptor.
 */
public final class InterceptorKey {
    public static final InterceptorKey INSTANCE = new InterceptorKey();

    private InterceptorKey() {
    }
}
