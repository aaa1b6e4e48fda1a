package app.functions;

import app.continuation.ApiClient;
import app.coroutines.RestrictedContinuationImpl;

import kotlin.ResultKt;

/**
 * Adds no state of its own; everything beyond l is inherited from RestrictedContinuationImpl.
 */
public final class IdentityTransform extends RestrictedContinuationImpl {
    // Checks the result and passes it through unchanged.
    @Override
    public final Object l(Object result) {
        ResultKt.throwOnFailure(result);
        return result;
    }

    public IdentityTransform(ApiClient completion) {
        super(completion);
    }
}
