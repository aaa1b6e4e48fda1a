package app.functions;

import app.coroutines.ContinuationImpl;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class ChainedIdentityTransform extends ContinuationImpl {
    // Checks the result and passes it through unchanged.
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return result;
    }

    /**
     * Both arguments go to the ContinuationImpl constructor; nothing extra is stored here.
     */
    public ChainedIdentityTransform(Continuation completion, CoroutineContext context) {
        super(completion, context);
    }
}
