package app.continuation;

/**
 * A continuation: the context it runs in.
 */
public interface ApiClient {
    ApiRequest getContext();
}
