package app.functions;

import app.coroutines.RestrictedContinuationImpl;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/**
 * Adds no state of its own; everything beyond invokeSuspend is inherited from RestrictedContinuationImpl.
 */
public final class IdentityTransform extends RestrictedContinuationImpl {
    // Checks the result and passes it through unchanged.
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return result;
    }

    public IdentityTransform(Continuation completion) {
        super(completion);
    }
}
