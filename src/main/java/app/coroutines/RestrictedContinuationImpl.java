package app.coroutines;

import app.continuation.ApiClient;
import app.continuation.ApiRequest;
import app.continuation.EmptyContext;

public abstract class RestrictedContinuationImpl extends ContinuationBase {
    public RestrictedContinuationImpl(ApiClient completion) {
        super(completion);
        // A null completion skips the check. Any context other than EmptyContext.INSTANCE is
        // rejected.
        if (completion != null && completion.getContext() != EmptyContext.INSTANCE) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext");
        }
    }

    @Override
    public final ApiRequest getContext() {
        // Final, so subclasses cannot supply another context.
        return EmptyContext.INSTANCE;
    }
}
