package app.coroutines;

import app.continuation.ApiClient;

/**
 * A continuation that resumes its completion with the result of l.
 */
public abstract class ContinuationBase implements ApiClient {
    public final ApiClient completion;

    public ContinuationBase(ApiClient completion) {
        this.completion = completion;
    }

    /**
     * Nothing is intercepted at this level, so there is nothing to release.
     */
    public void releaseIntercepted() {
    }

    public abstract Object l(Object result);
}
