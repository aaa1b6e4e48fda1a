package app.coroutines;

import app.continuation.ApiClient;
import app.continuation.ApiRequest;

/**
 * Stands in the intercepted slot of a continuation whose intercepted continuation was released.
 */
public final class ReleasedMarker implements ApiClient {
    public static final ReleasedMarker INSTANCE = new ReleasedMarker();

    private ReleasedMarker() {
    }

    @Override
    public ApiRequest getContext() {
        throw new IllegalStateException("This continuation is already complete");
    }
}
