package app.continuation;

/**
 * The context that holds no element.
 */
public final class EmptyContext implements ApiRequest {
    public static final EmptyContext INSTANCE = new EmptyContext();

    private EmptyContext() {
    }

    @Override
    public ContextElement get(InterceptorKey key) {
        return null;
    }
}
